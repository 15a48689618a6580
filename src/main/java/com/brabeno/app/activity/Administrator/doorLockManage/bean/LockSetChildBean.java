package com.brabeno.app.activity.Administrator.doorLockManage.bean;

import java.io.Serializable;

public class LockSetChildBean implements Serializable {
    private String areaId;
    private String areaName;
    private String premisesId;
    private String premisesName;
    private int entranceCount;
    private int enabledCount;
    private int denabledCount;
    private int memberCount;
    private int studentCount;
    private int employeeCount;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public int getEntranceCount() {
        return entranceCount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }

    public int getDenabledCount() {
        return denabledCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }
}
