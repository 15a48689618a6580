/*
 * Read-only summary of one area's door-lock settings: the area name, its entrance list and
 * entrance count, member, student and employee counts, enabled and denabled counts, and a
 * per-premises breakdown in list. It has no setters, so an instance keeps whatever values it was
 * built with.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.bean;

import java.util.List;

public class LockSetBean {
    private int entranceCount;
    private List<Entrance> entrances;
    private String areaName;
    private int memberCount;
    private List<LockSetChildBean> list;
    private int studentCount;
    private int employeeCount;
    private int enabledCount;
    private int denabledCount;

    public int getEntranceCount() {
        return entranceCount;
    }

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<LockSetChildBean> getList() {
        return list;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }

    public int getDenabledCount() {
        return denabledCount;
    }
}
