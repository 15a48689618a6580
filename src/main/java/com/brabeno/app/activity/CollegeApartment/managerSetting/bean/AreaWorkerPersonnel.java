/*
 * Read-only data holder for an area name and the staff entries of that area's buildings. With no
 * setters or constructor, its fields stay null until filled by reflection.
 */
package com.brabeno.app.activity.CollegeApartment.managerSetting.bean;

import java.util.List;

/**
 * 一个区域及其各楼宇的管理人员
 */
public class AreaWorkerPersonnel {
    private String areaName;
    /**
     * Null, not empty, when nothing filled it, so callers iterating it must check.
     */
    private List<PremisesWorkerPersonnel> premisesWorkerPersonnelList;

    public String getAreaName() {
        return areaName;
    }

    public List<PremisesWorkerPersonnel> getPremisesWorkerPersonnelList() {
        return premisesWorkerPersonnelList;
    }
}
