/*
 * Read-only data holder for one building's id, name and staff info text. It has no setters, so the
 * fields start as null.
 */
package com.brabeno.app.activity.CollegeApartment.managerSetting.bean;

/**
 * 一栋楼宇及其管理人员
 */
public class PremisesWorkerPersonnel {
    private String id;
    private String name;
    private String workerPersonnelInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWorkerPersonnelInfo() {
        return workerPersonnelInfo;
    }
}
