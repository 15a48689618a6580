/*
 * Leave or overtime request with its dates, reason, address, hours, type, three status codes, the
 * applicant, the full approver list and the current approver. All fields are read-only through
 * getters. Dates and hours are strings, so any parsing or formatting is left to the code that
 * reads them.
 */
package com.brabeno.app.model;

import java.util.List;

/**
 * 请假/加班单
 */
public class CheckinLeaveOvertime {
    private String id;
    private String createTime;
    private String startDateStr;
    private String endDateStr;
    private String reason;
    private String address;
    private String hour;
    /**
     * Type and the three status codes are primitive ints, so an unset value reads as 0 and cannot
     * be told apart from a real code 0.
     */
    private int type;
    private int status;
    private int approveStatus;
    private int currentApproverStatus;
    /**
     * Approvers of this request, in list order; null when not populated.
     */
    private List<CheckinLeaveOvertimeApprover> approverList;
    private User user;
    /**
     * Held as its own reference, not as an index into approverList.
     */
    private CheckinLeaveOvertimeApprover currentApprover;
    /** 旧签到接口的签到id、申请人id（列表行） */
    private String checkinId;
    private String userId;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getReason() {
        return reason;
    }

    public String getAddress() {
        return address;
    }

    public String getHour() {
        return hour;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public int getCurrentApproverStatus() {
        return currentApproverStatus;
    }

    public List<CheckinLeaveOvertimeApprover> getApproverList() {
        return approverList;
    }

    public User getUser() {
        return user;
    }

    public CheckinLeaveOvertimeApprover getCurrentApprover() {
        return currentApprover;
    }

    public String getCheckinId() {
        return checkinId;
    }

    public String getUserId() {
        return userId;
    }
}
