/*
 * Holds one room-change record for display: the change id, the student's name and number, the bed
 * before and after as ready-made text, the reason, an approval status, and who created it and
 * when. It has getters only, so its values come from reflection-based filling such as JSON
 * parsing.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** One room change in the administrators' history lists. */
public class ChangeRoomApplyRecord {
    private String changeRoomId;
    private String name;
    private String studentNo;
    /**
     * Both bed locations arrive as single preformatted strings, not as separate building, room and
     * bed fields.
     */
    private String changeBeforeBedInfo;
    private String changeAfterBedInfo;
    private String reason;
    /**
     * approveStatus is an int code. Its meanings are not defined in this class.
     */
    private int approveStatus;
    private String createUserName;
    private String createTime;

    public String getChangeRoomId() {
        return changeRoomId;
    }

    public String getName() {
        return name;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getChangeBeforeBedInfo() {
        return changeBeforeBedInfo;
    }

    public String getChangeAfterBedInfo() {
        return changeAfterBedInfo;
    }

    public String getReason() {
        return reason;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
