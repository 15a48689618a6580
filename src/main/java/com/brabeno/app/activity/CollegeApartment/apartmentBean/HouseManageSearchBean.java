/*
 * Holds one room search hit: the room id and number with the names of its campus area and
 * building. The values are read only through getters.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

public class HouseManageSearchBean implements Serializable {
    private String id;
    private String roomNum;
    private String collegeAreaName;
    private String premisesName;

    public String getId() {
        return id;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getCollegeAreaName() {
        return collegeAreaName;
    }

    public String getPremisesName() {
        return premisesName;
    }
}
