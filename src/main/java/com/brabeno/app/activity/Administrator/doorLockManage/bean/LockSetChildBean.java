/*
 * One premises row inside LockSetBean's list. It identifies the premises and its area by both name
 * and id, and carries the same counts as the area summary: entrances, members, students,
 * employees, enabled and denabled. Only getters exist, so a row cannot be changed once built.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.bean;

public class LockSetChildBean {
    private String premisesName;
    private int entranceCount;
    private int studentCount;
    private int employeeCount;
    private String areaId;
    private String premisesId;
    private String areaName;
    private int enabledCount;
    private int denabledCount;
    private int memberCount;

    public String getPremisesName() {
        return premisesName;
    }

    public int getEntranceCount() {
        return entranceCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public String getAreaName() {
        return areaName;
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
}
