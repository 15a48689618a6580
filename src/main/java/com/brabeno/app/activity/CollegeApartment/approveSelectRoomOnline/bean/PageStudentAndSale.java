/*
 * Wraps one page of StudentAndSale rows; getList returns null if no list was set.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.util.List;

public class PageStudentAndSale {
    private List<StudentAndSale> list;

    public List<StudentAndSale> getList() {
        return list;
    }
}
