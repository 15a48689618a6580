/*
 * Filter for move-out records: date range, name, card number, identity number, room number and
 * building id, each a String with a getter and a setter. Being Serializable lets
 * RetreatRoomRecordSearch return it in an Intent extra. No field is validated or parsed, so the
 * date strings pass on exactly as the date views showed them, and RetreatRoomRecordSearch sets a
 * field to null when it was left empty.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom.bean;

import java.io.Serializable;

/** The filter of the move-out records. */
public class RetreatSearch implements Serializable {
    private String startTime;
    private String endTime;
    private String name;
    private String cardNo;
    private String identityNo;
    private String roomNum;
    private String premisesId;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }
}
