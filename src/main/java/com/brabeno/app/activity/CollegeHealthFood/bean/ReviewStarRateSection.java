/*
 * Maps a score range, lowerLimit to upperLimit, to a star count; both limits can be changed
 * through setters. Nothing here checks that lower is at most upper or decides whether the ends are
 * inclusive.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 分值区间对应星级 */
public class ReviewStarRateSection {
    private int starCount;
    private double lowerLimit;
    private double upperLimit;

    public int getStarCount() {
        return starCount;
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }
}
