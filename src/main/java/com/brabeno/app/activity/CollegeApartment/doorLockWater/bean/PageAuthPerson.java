/*
 * Holds one page of AuthPerson rows in the same page number, page count, total count and list
 * shape as AccessWaterListDetial, but it is not Serializable.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

import java.util.List;

public class PageAuthPerson {
    private int curPage;
    private int totalPage;
    private int totalCount;
    /**
     * Stays null until it is set, because nothing here gives it an empty list; check it before
     * iterating.
     */
    private List<AuthPerson> list;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AuthPerson> getList() {
        return list;
    }

    public void setList(List<AuthPerson> list) {
        this.list = list;
    }
}
