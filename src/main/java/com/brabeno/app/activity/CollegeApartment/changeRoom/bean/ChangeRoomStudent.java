/*
 * Bundles a student's current bed, the pending or past ChangeRoom, the student's own record, and
 * the application state. The state is an approval status, an ifShowAgainSend flag and a reason for
 * refusal. Serializable lets the whole object pass between screens, provided the nested types are
 * serializable too.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

import com.brabeno.app.model.OrganStudentBean;
import java.io.Serializable;

/** The signed-in student's room and online room-change application. */
public class ChangeRoomStudent implements Serializable {
    private CurrentRoomInfo currentRoomInfo;
    private ChangeRoom changeRoom;
    private OrganStudentBean organStudentBean;
    /**
     * approveStatus and ifShowAgainSend are int codes. This class gives no meanings for them, and
     * they read 0 when absent.
     */
    private int approveStatus;
    private int ifShowAgainSend;
    private String notPassReason;

    public CurrentRoomInfo getCurrentRoomInfo() {
        return currentRoomInfo;
    }

    public ChangeRoom getChangeRoom() {
        return changeRoom;
    }

    public OrganStudentBean getOrganStudentBean() {
        return organStudentBean;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public int getIfShowAgainSend() {
        return ifShowAgainSend;
    }

    public String getNotPassReason() {
        return notPassReason;
    }
}
