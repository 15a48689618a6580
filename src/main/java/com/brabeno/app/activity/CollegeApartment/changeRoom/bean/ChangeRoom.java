/*
 * Holds a room change as an id, the target bed id, the student, the creating user, a remark, a
 * reason, and the target bed's area, building, floor, room, bed and upAndDown text. Only
 * afterBedId, studentId, createUser and remark have setters, so those four are the ones client
 * code can fill in. The rest arrive by reflection, for example from JSON. Serializable lets it
 * travel in Intent extras, inside ChangeRoomStudent or on its own.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

import java.io.Serializable;

/** A room change: the manual change sent by an administrator, or the target bed of an application. */
public class ChangeRoom implements Serializable {
    private String id;
    /**
     * afterBedId is the id of the target bed. The location fields below describe that bed as text.
     */
    private String afterBedId;
    private String studentId;
    private String createUser;
    private String remark;
    private String areaName;
    private String premisesName;
    private String floorNum;
    private String roomNum;
    private String bedNum;
    /**
     * upAndDown is kept as the raw string. No code here interprets it.
     */
    private String upAndDown;
    private String reason;

    public String getId() {
        return id;
    }

    public String getAfterBedId() {
        return afterBedId;
    }

    public void setAfterBedId(String afterBedId) {
        this.afterBedId = afterBedId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getBedNum() {
        return bedNum;
    }

    public String getUpAndDown() {
        return upAndDown;
    }

    public String getReason() {
        return reason;
    }
}
