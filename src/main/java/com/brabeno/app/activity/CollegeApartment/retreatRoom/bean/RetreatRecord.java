/*
 * Read-only row of a move-out record: id, student name, sex as an int code, card number, room, bed
 * and creation time; with no setters, unset fields read as null or 0.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom.bean;

/** One row of the move-out records. */
public class RetreatRecord {
    private String retreatId;
    private String name;
    private int sex;
    private String cardNo;
    private String roomNum;
    private String bedNum;
    private String createTime;

    public String getRetreatId() {
        return retreatId;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getBedNum() {
        return bedNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
