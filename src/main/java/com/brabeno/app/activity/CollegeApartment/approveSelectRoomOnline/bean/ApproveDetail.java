/*
 * Holds one approval record. It carries the bed location as area, premises, floor, room and bed
 * strings, the student, an int approveStatus, history steps and goods orders. It also carries a
 * group of change fields with a reason, before and after bed info, and ids. It is Serializable so
 * it can be put into an Intent or Bundle. Every field except the student is read-only through its
 * getter.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import com.brabeno.app.model.OrganStudentBean;
import java.io.Serializable;
import java.util.List;

public class ApproveDetail implements Serializable {
    private String choiceRoomId;
    private String bedNum;
    private OrganStudentBean organStudentBean;
    /**
     * An int, so it reads 0 when no value was given; this class does not define what each value
     * means.
     */
    private int approveStatus;
    private String areaName;
    private String premisesName;
    private String floorNum;
    private String roomNum;
    /**
     * Both lists stay null when no value was given, so callers must check for null before
     * iterating.
     */
    private List<ApproveHistoryStep> approveHistorySteps;
    private List<GoodsOrder> goodsOrderList;
    /**
     * The change fields sit alongside the choice fields in the same object, and nothing here
     * requires either group to be filled.
     */
    private String changeReason;
    private String changeAfterBedInfo;
    private String changeBeforeBedInfo;
    private String changeAfterBedId;
    private String changeBeforeBedId;
    private String changeRoomId;

    public String getChoiceRoomId() {
        return choiceRoomId;
    }

    public String getBedNum() {
        return bedNum;
    }

    public OrganStudentBean getOrganStudentBean() {
        return organStudentBean;
    }

    /**
     * The only setter, so callers can attach or replace the student after construction.
     * OrganStudentBean must itself be Serializable for this object to serialize without error.
     */
    public void setOrganStudentBean(OrganStudentBean organStudentBean) {
        this.organStudentBean = organStudentBean;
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

    public List<ApproveHistoryStep> getApproveHistorySteps() {
        return approveHistorySteps;
    }

    public List<GoodsOrder> getGoodsOrderList() {
        return goodsOrderList;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public String getChangeAfterBedInfo() {
        return changeAfterBedInfo;
    }

    public String getChangeBeforeBedInfo() {
        return changeBeforeBedInfo;
    }

    public String getChangeAfterBedId() {
        return changeAfterBedId;
    }

    public String getChangeBeforeBedId() {
        return changeBeforeBedId;
    }

    public String getChangeRoomId() {
        return changeRoomId;
    }
}
