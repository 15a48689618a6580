/*
 * Describes one floor: its rooms split into left and right sides plus a full list, its position
 * and number, a room count and who last updated it. sideRooms joins the two side lists into one
 * new list. The nested FloorsBean pairs a floor number with its rooms.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseManageFloorDetialBean implements Serializable {
    private List<Room> leftRooms;
    private List<Room> rightRooms;
    private List<Room> allRooms;
    private String floorPosition;
    private String currentFloorNum;
    private int allRoomCount;
    private String updateTime;
    private String updateUserPhone;

    public List<Room> getLeftRooms() {
        return leftRooms;
    }

    public List<Room> getRightRooms() {
        return rightRooms;
    }

    /** 左右两侧的房间，左侧在前 */
    public List<Room> sideRooms() {
        // A fresh list is built on each call, so callers may change it without touching leftRooms
        // or rightRooms; with both null it is empty. Example: left [101, 102] and right [103] give
        // [101, 102, 103].
        List<Room> rooms = new ArrayList<>();
        if (leftRooms != null) rooms.addAll(leftRooms);
        if (rightRooms != null) rooms.addAll(rightRooms);
        return rooms;
    }

    public List<Room> getAllRooms() {
        return allRooms;
    }

    public String getFloorPosition() {
        return floorPosition;
    }

    public String getCurrentFloorNum() {
        return currentFloorNum;
    }

    public int getAllRoomCount() {
        return allRoomCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserPhone() {
        return updateUserPhone;
    }

    public static class FloorsBean implements Serializable {
        private String floorNum;
        private List<Room> roomList;

        public String getFloorNum() {
            return floorNum;
        }

        public List<Room> getRoomList() {
            return roomList;
        }
    }
}
