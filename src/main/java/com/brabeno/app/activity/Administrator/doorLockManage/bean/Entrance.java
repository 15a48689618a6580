/*
 * Serializable door-lock entrance. The list, search, edit and access-log screens pass it as an
 * Intent extra, and DoorLockEdit sends it as the JSON body on save. The form writes the name,
 * premises, controller number, IP, gateway and mask through the setters, while area, member count
 * and face have getters only.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.bean;

import java.io.Serializable;

public class Entrance implements Serializable {
    private String premisesId;
    private String premisesName;
    private String name;
    private String id;
    /**
     * Drives the row suffix in DoorLockSetDetial: true means online opening is enabled, false
     * means it is disabled.
     */
    private boolean enabled;
    private boolean face;
    /**
     * Shown as the authorized-member count in DoorLockAuthDetial. It is 0 in a newly built
     * Entrance.
     */
    private int memberCount;
    private String areaId;
    private String areaName;
    /**
     * The type 2 search passes this value to DoorLockSetDetailBySnActivity as the "SN" extra. The
     * save form requires it to be non-empty.
     */
    private String controllerSn;
    private String controllerIp;
    private String gateway;
    private String subnetMask;

    public String getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFace() {
        return face;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getControllerSn() {
        return controllerSn;
    }

    public String getControllerIp() {
        return controllerIp;
    }

    public String getGateway() {
        return gateway;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }

    public void setPremisesName(String premisesName) {
        this.premisesName = premisesName;
    }

    public void setControllerSn(String controllerSn) {
        this.controllerSn = controllerSn;
    }

    public void setControllerIp(String controllerIp) {
        this.controllerIp = controllerIp;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }
}
