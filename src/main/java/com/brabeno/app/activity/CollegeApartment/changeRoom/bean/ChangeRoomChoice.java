package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** An online room-change application: the chosen bed and the reason. */
public class ChangeRoomChoice {
    private String afterBedId;
    private String reason;

    public String getAfterBedId() {
        return afterBedId;
    }

    public void setAfterBedId(String afterBedId) {
        this.afterBedId = afterBedId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
