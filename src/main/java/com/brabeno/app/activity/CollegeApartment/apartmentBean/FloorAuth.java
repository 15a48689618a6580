/*
 * Sums up one floor by id and floor number: its room, bed, free-bed and person counts. Every count
 * has a setter, but no setter here changes floorNum, so it keeps the value it was built with.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

public class FloorAuth implements Serializable {
    private String id;
    private int roomAllCount;
    /**
     * Stored separately from bedAllCount; nothing here checks it against bedAllCount.
     */
    private int notUseBedCount;
    private int bedAllCount;
    private int personCount;
    private String floorNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRoomAllCount() {
        return roomAllCount;
    }

    public void setRoomAllCount(int roomAllCount) {
        this.roomAllCount = roomAllCount;
    }

    public int getNotUseBedCount() {
        return notUseBedCount;
    }

    public void setNotUseBedCount(int notUseBedCount) {
        this.notUseBedCount = notUseBedCount;
    }

    public int getBedAllCount() {
        return bedAllCount;
    }

    public void setBedAllCount(int bedAllCount) {
        this.bedAllCount = bedAllCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public String getFloorNum() {
        return floorNum;
    }
}
