/*
 * Read-only floor entry: floor number and id, the ifShow flag, and how many beds and rooms on it
 * can be chosen; with only getters, unset fields read as null or 0.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.io.Serializable;

public class CanChoiceFloorAndBedCount implements Serializable {
    private String floorNum;
    private String floorId;
    private int ifShow;
    private int canChoiceBedCount;
    private int canChoiceRoomCount;

    public String getFloorNum() {
        return floorNum;
    }

    public String getFloorId() {
        return floorId;
    }

    public int getIfShow() {
        return ifShow;
    }

    public int getCanChoiceBedCount() {
        return canChoiceBedCount;
    }

    public int getCanChoiceRoomCount() {
        return canChoiceRoomCount;
    }
}
