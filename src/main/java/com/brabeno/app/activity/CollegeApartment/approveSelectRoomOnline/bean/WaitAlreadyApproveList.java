/*
 * A list of approval rows with waiting and already-approved counts, which are stored separately
 * and need not equal the list's size.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.util.List;

public class WaitAlreadyApproveList {
    private List<ApproveList> approveLists;
    private int waitCount;
    private int alreadyCount;

    public List<ApproveList> getApproveLists() {
        return approveLists;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public int getAlreadyCount() {
        return alreadyCount;
    }
}
