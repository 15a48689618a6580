package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;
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
