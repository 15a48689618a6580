/*
 * Read-only page of records: current page, total pages and the rows; the list is returned as
 * stored, not copied, and is null when unset.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom.bean;

import java.util.List;

/** One page of move-out records. */
public class RetreatRecordPage {
    private int curPage;
    private int totalPage;
    private List<RetreatRecord> list;

    public int getCurPage() {
        return curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RetreatRecord> getList() {
        return list;
    }
}
