/*
 * Holds one entry of the apartment home grid: a display name, a drawable resource id, an int type
 * and a count. It has plain getters and setters and checks none of the values.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

/**
 * 学生公寓首页的一个功能项：名称、图标、类型、角标数
 */
public class ApartmentBean {
    private String name;
    private int resId;
    private int type;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
