/*
 * Holds one building's id, name and room counts: all rooms, staff apartments and student
 * dormitories. All of it is read-only through getters.
 */
package com.brabeno.app.activity.CollegeProperty.model;

/** 楼宇的房间数：全部、教工公寓、学生宿舍 */
public class StaffPremisesRoomCount {
    private String premisesId;
    private String premisesName;
    /**
     * There are no setters, and an int field never assigned reads as 0.
     */
    private int allRoomCount;
    private int staffRoomCount;
    private int studentRoomCount;

    public String getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public int getAllRoomCount() {
        return allRoomCount;
    }

    public int getStaffRoomCount() {
        return staffRoomCount;
    }

    public int getStudentRoomCount() {
        return studentRoomCount;
    }
}
