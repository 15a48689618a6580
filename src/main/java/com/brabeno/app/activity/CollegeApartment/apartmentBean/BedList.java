/*
 * Describes one bed of a room: its number, placement ints, id, owning room id, usage and choice
 * flags, an optional occupant and an organisation name. Only bedStudent can be changed after
 * construction. It is Serializable, which Room needs because it holds a list of these.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

public class BedList implements Serializable {
    private String bedNum;
    private int upAndDown;
    private int position;
    private String id;
    private String roomId;
    private int ifAlreadyUse;
    private BedStudent bedStudent;
    private String authorityOrgName;
    private int choiceStatus;

    public String getBedNum() {
        return bedNum;
    }

    public int getUpAndDown() {
        return upAndDown;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getIfAlreadyUse() {
        return ifAlreadyUse;
    }

    public BedStudent getBedStudent() {
        return bedStudent;
    }

    public void setBedStudent(BedStudent bedStudent) {
        this.bedStudent = bedStudent;
    }

    public String getAuthorityOrgName() {
        return authorityOrgName;
    }

    public int getChoiceStatus() {
        return choiceStatus;
    }
}
