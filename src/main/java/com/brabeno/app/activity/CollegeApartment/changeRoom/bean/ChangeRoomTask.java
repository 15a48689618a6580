/*
 * Holds a college's room-change task: its id, an open flag, a process status, and counts of online
 * applications and administrator changes. All fields are read-only ints except the id.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** The college's online room-change task. */
public class ChangeRoomTask {
    private String id;
    private int ifOpen;
    private int processStatus;
    private int onLineApplyCount;
    private int adminChangeRoomCount;

    public String getId() {
        return id;
    }

    public int getIfOpen() {
        return ifOpen;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public int getOnLineApplyCount() {
        return onLineApplyCount;
    }

    public int getAdminChangeRoomCount() {
        return adminChangeRoomCount;
    }
}
