/*
 * One row of an approval list. It holds the bed location, the student, an int approveStatus, and
 * the ids and times for both the choice and the change. Unlike ApproveDetail it is not
 * Serializable, so it cannot go into an Intent as a Serializable extra. It exposes getters only.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import com.brabeno.app.model.OrganStudentBean;

public class ApproveList {
    private String choiceRoomTime;
    private int approveStatus;
    private String areaName;
    private String premisesName;
    private String floorNum;
    private String roomNum;
    private String bedNum;
    private OrganStudentBean organStudentBean;
    private String choiceRoomId;
    /**
     * Times are kept as Strings exactly as given, with no parsing or format check here.
     */
    private String changeRoomTime;
    private String changeRoomId;

    public String getChoiceRoomTime() {
        return choiceRoomTime;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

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

    public OrganStudentBean getOrganStudentBean() {
        return organStudentBean;
    }

    public String getChoiceRoomId() {
        return choiceRoomId;
    }

    public String getChangeRoomTime() {
        return changeRoomTime;
    }

    public String getChangeRoomId() {
        return changeRoomId;
    }
}
