/*
 * Holds the access-record filter: a time choice, search text, and a start and end time.
 * WaterBaseFragment sends each of these only when it is set.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {
    /** -1: none */
    private int time = -1;
    /**
     * searchStr, startTime and endTime count as unset when null or empty, as checked by
     * TextUtils.isEmpty in WaterBaseFragment.
     */
    private String searchStr;
    private String startTime;
    private String endTime;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
