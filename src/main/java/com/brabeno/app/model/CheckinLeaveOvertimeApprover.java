/*
 * One approver on a leave or overtime request: nickname, approval status, update time, reason and
 * the linked user, all read-only.
 */
package com.brabeno.app.model;

/**
 * 请假/加班单的审批人
 */
public class CheckinLeaveOvertimeApprover {
    private String id;
    private String nickName;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int approveStatus;
    private String updateTime;
    private String reason;
    private User user;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReason() {
        return reason;
    }

    public User getUser() {
        return user;
    }
}
