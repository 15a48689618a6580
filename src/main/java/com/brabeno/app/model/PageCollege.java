/*
 * One page of colleges: this page's list plus the total page count, which reads 0 when unset.
 */
package com.brabeno.app.model;

import java.util.List;

/**
 * 热门学校分页
 */
public class PageCollege {
    private int totalPage;
    private List<College> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<College> getList() {
        return list;
    }
}
