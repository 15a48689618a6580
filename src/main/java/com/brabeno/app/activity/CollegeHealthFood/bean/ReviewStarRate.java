/*
 * Maps a star count to a score. Only the score has a setter, so the star count comes from outside
 * this class.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 星级对应分值 */
public class ReviewStarRate {
    private int starCount;
    private int score;

    public int getStarCount() {
        return starCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
