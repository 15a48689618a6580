/*
 * Holds one page of ChangeRoomApplyRecord entries with the current page and the total page count.
 * A paging caller compares the two to decide whether more pages exist.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

import java.util.List;

/** One page of room-change records. */
public class ChangeRoomApplyRecordPage {
    private int curPage;
    private int totalPage;
    /**
     * The list is null when the source omits it, so callers must check before iterating.
     */
    private List<ChangeRoomApplyRecord> changeRoomApplyRecord;

    public int getCurPage() {
        return curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ChangeRoomApplyRecord> getChangeRoomApplyRecord() {
        return changeRoomApplyRecord;
    }
}
