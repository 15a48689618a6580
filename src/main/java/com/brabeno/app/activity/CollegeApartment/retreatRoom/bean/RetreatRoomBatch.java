/*
 * Pairs one RetreatRoom holding the shared move-out details with the ids of the students it
 * applies to; both are stored and returned as given, not copied.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom.bean;

import java.util.List;

/** One move-out for several students. */
public class RetreatRoomBatch {
    private RetreatRoom retreatRoom;
    private List<String> studentIds;

    public RetreatRoom getRetreatRoom() {
        return retreatRoom;
    }

    public void setRetreatRoom(RetreatRoom retreatRoom) {
        this.retreatRoom = retreatRoom;
    }

    public List<String> getStudentIds() {
        return studentIds;
    }

    public void setStudentIds(List<String> studentIds) {
        this.studentIds = studentIds;
    }
}
