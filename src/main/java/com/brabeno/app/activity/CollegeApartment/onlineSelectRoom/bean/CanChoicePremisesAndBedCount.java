/*
 * Each field (building id, name, door position, orgId and the two choosable counts) has only a
 * getter, so unset values read as null or 0; being Serializable, an instance can be passed in an
 * Intent extra.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.io.Serializable;

/** A building with the beds and rooms that can still be chosen. */
public class CanChoicePremisesAndBedCount implements Serializable {
    private String premisesId;
    private String premisesName;
    private String doorPosition;
    private String orgId;
    private int canChoiceBedCount;
    private int canChoiceRoomCount;

    public String getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getDoorPosition() {
        return doorPosition;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getCanChoiceBedCount() {
        return canChoiceBedCount;
    }

    public int getCanChoiceRoomCount() {
        return canChoiceRoomCount;
    }
}
