/*
 * Holds the location of the bed a student occupies now, from area down to bed number and
 * upAndDown. All six fields are strings with getters only. It is Serializable so it can ride
 * inside ChangeRoomStudent in Intent extras.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

import java.io.Serializable;

/** The bed a student lives in now. */
public class CurrentRoomInfo implements Serializable {
    private String areaName;
    private String premisesName;
    private String floorNum;
    private String roomNum;
    private String bedNum;
    /**
     * upAndDown is the raw text as received. Nothing here parses it.
     */
    private String upAndDown;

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
}
