/*
 * Describes one chosen bed in two groups that never overlap: ids (premises, college, task, bed,
 * room, user, floor) that have only setters, and display fields (area, building, floor, room, bed,
 * upAndDown, ifAir, airFee) that have only getters. An instance filled through the setters
 * therefore cannot report its place names through this class, and one read through the getters
 * exposes none of its ids.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.io.Serializable;

public class ChoiceRoom implements Serializable {
    private String premisesId;
    private String collegeId;
    private String taskId;
    private String areaName;
    private String premisesName;
    private String floorNum;
    private String roomNum;
    private String bedNum;
    private String upAndDown;
    private int ifAir;
    /**
     * airFee is a double, so amounts carry binary floating-point rounding; an unset fee reads as
     * 0.0.
     */
    private double airFee;
    private String bedId;
    private String roomId;
    private String userId;
    private String floorId;

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public int getIfAir() {
        return ifAir;
    }

    public double getAirFee() {
        return airFee;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }
}
