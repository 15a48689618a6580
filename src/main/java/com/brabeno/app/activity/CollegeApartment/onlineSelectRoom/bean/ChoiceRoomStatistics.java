package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.io.Serializable;

/**
 * 选房统计的一行：院系、楼宇或申请日期（id），名称与申请人数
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
