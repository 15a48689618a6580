package com.brabeno.app.activity.BodyCheck.model;

import java.io.Serializable;

/**
 * 体检学生
 */
public class Physicalstu implements Serializable {
    private String userId;
    private String phone;
    private String physicalExamId;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhysicalExamId() {
        return physicalExamId;
    }
}
