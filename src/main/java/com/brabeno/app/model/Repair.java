/*
 * Read-only, serializable record of one repair order: identifiers, the requester's nick name,
 * location text, a cost figure, a nested Summary, and the review outcome with the reviewer's name,
 * phone, time and reason. Every field has only a getter, so the object is filled from outside and
 * then only read.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class Repair implements Serializable {
    private String id;
    private String serialNumber;
    private String nickName;
    /**
     * Times are kept as the strings received and are never parsed here.
     */
    private String createTime;
    private String areaAndPremisesName;
    /**
     * Primitive double, so an absent value reads as 0.0 rather than null.
     */
    private double costOption;
    /**
     * Nested costs, bills and before and after images; null until filled, so check it before
     * reaching into it.
     */
    private Summary summary;
    /**
     * Int code that defaults to 0 when unset; its values are not defined in this class.
     */
    private int reviewStatus;
    private String reviewUserName;
    private String reviewUserPhone;
    private String reviewCreateTime;
    private String reviewReason;
    private String stateName;
    private String projectName;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAreaAndPremisesName() {
        return areaAndPremisesName;
    }

    public double getCostOption() {
        return costOption;
    }

    public Summary getSummary() {
        return summary;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewUserName() {
        return reviewUserName;
    }

    public String getReviewUserPhone() {
        return reviewUserPhone;
    }

    public String getReviewCreateTime() {
        return reviewCreateTime;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public String getStateName() {
        return stateName;
    }

    public String getProjectName() {
        return projectName;
    }
}
