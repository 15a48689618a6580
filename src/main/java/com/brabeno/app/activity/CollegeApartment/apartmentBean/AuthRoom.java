/*
 * Carries the bed and person counts of one room, identified by its room number. It is a plain
 * mutable holder with a getter and setter for each of the four fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

public class AuthRoom {
    private String roomNum;
    private int bedAllCount;
    /**
     * Stored separately from bedAllCount; nothing here keeps it within bedAllCount.
     */
    private int notUseBedCount;
    private int personCount;

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getBedAllCount() {
        return bedAllCount;
    }

    public void setBedAllCount(int bedAllCount) {
        this.bedAllCount = bedAllCount;
    }

    public int getNotUseBedCount() {
        return notUseBedCount;
    }

    public void setNotUseBedCount(int notUseBedCount) {
        this.notUseBedCount = notUseBedCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }
}
