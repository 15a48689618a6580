/*
 * Holds one BMI range, lowerLimit to upperLimit, with desc describing it.
 * WeightStandardListActivity reads all three for its row label.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 体重评价标准: a BMI range and its meaning */
public class BmiStandard {
    private String id;
    private double lowerLimit;
    private double upperLimit;
    private String desc;

    public double getLowerLimit() {
        return lowerLimit;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public String getDesc() {
        return desc;
    }
}
