/*
 * Serializable delivery time slot with an id and start and end times kept as strings, so no time
 * parsing or ordering check happens here.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 送餐时间段 */
public class BusinessTakeoutTime implements Serializable {
    private String id;
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
