/*
 * Serializable score summary for one card-reader window in a college mess hall: window number,
 * hall name, overall score, a text field and four per-aspect counts, all read-only through
 * getters.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 卡机窗口评分汇总 */
public class BusinessCommentAmount implements Serializable {
    private String windowNo;
    private String collegeMessHallName;
    private double score;
    private String overtopStr;
    /**
     * The four counts are floats while score is a double; all read as zero when unset.
     */
    private float environmentScoreCount;
    private float serviceScoreCount;
    private float qualityScoreCount;
    private float priceScoreCount;

    public String getWindowNo() {
        return windowNo;
    }

    public String getCollegeMessHallName() {
        return collegeMessHallName;
    }

    public double getScore() {
        return score;
    }

    public String getOvertopStr() {
        return overtopStr;
    }

    public float getEnvironmentScoreCount() {
        return environmentScoreCount;
    }

    public float getServiceScoreCount() {
        return serviceScoreCount;
    }

    public float getQualityScoreCount() {
        return qualityScoreCount;
    }

    public float getPriceScoreCount() {
        return priceScoreCount;
    }
}
