/*
 * Read-only statistics row of id, name and count; with no setters, unset fields read as null, null
 * and 0.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.io.Serializable;

/**
 * 统计的一行：名称与人数；选房统计的还有院系、楼宇或申请日期（id）
 */
public class ChoiceRoomStatistics implements Serializable {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
