/*
 * Carries one abnormal-result notice for a person's check: userId, phone and the check id as in
 * Physicalstu, plus review items and the notice text. It has only setters and is not Serializable.
 */
package com.brabeno.app.activity.BodyCheck.model;

/**
 * 体检异常通知
 */
public class PhysicalAbnormal {
    private String userId;
    private String phone;
    private String physicalExamId;
    private String reviewItems;
    private String abnormalInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhysicalExamId(String physicalExamId) {
        this.physicalExamId = physicalExamId;
    }

    public void setReviewItems(String reviewItems) {
        this.reviewItems = reviewItems;
    }

    public void setAbnormalInfo(String abnormalInfo) {
        this.abnormalInfo = abnormalInfo;
    }
}
