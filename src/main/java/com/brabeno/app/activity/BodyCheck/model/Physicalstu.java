/*
 * One booked person on a task, read-only here and Serializable so it can pass as the "pStu" extra;
 * its name, exam name and booking time form the detail screen's rows.
 */
package com.brabeno.app.activity.BodyCheck.model;

import java.io.Serializable;

/**
 * 体检学生
 */
public class Physicalstu implements Serializable {
    private String userId;
    private String phone;
    private String physicalExamId;
    private String name;
    private String examName;
    private String orderTime;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhysicalExamId() {
        return physicalExamId;
    }

    public String getName() {
        return name;
    }

    public String getExamName() {
        return examName;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
