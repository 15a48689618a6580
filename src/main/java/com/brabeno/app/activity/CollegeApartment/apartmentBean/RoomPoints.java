/*
 * Holds one room's point value and a list of per-bed points. The setters store the given values as
 * they are, with no checks, and the list stays null until it is set.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.util.List;

public class RoomPoints {
    private int roomPoint;
    private List<Integer> bedPoints;

    public int getRoomPoint() {
        return roomPoint;
    }

    public void setRoomPoint(int roomPoint) {
        this.roomPoint = roomPoint;
    }

    public List<Integer> getBedPoints() {
        return bedPoints;
    }

    public void setBedPoints(List<Integer> bedPoints) {
        this.bedPoints = bedPoints;
    }
}
