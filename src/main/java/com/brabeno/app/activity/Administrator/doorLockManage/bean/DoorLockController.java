/*
 * Read-only lock-controller record: serial number, IP, the names of the buildings it serves, and a
 * member count. Unlike Entrance and DoorLock, it has no setters and does not implement
 * Serializable.
 */
package com.brabeno.app.activity.Administrator.doorLockManage.bean;

public class DoorLockController {
    private String controllerSn;
    private String controllerIp;
    private String premisesNames;
    private int memberCount;

    public String getControllerSn() {
        return controllerSn;
    }

    public String getControllerIp() {
        return controllerIp;
    }

    public String getPremisesNames() {
        return premisesNames;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
