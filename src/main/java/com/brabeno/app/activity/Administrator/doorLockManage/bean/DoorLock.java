/*
 * Serializable building summary, passed as the "doorLock" extra to the per-building lock screens,
 * which read its premises id, premises name and area name. curPage, entranceCount and areaId can
 * be set but have no getter, so none of these classes read them back.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.bean;

import java.io.Serializable;

public class DoorLock implements Serializable {
    private int curPage;
    private int entranceCount;
    private String areaId;
    private String premisesId;
    private String premisesName;
    private String areaName;

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setEntranceCount(int entranceCount) {
        this.entranceCount = entranceCount;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }

    public void setPremisesName(String premisesName) {
        this.premisesName = premisesName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getAreaName() {
        return areaName;
    }
}
