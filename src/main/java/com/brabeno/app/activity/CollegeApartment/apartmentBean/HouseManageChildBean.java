/*
 * Holds one building's id, name and coordinates, either filled in directly or copied from a
 * Premises. It is Serializable.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import com.brabeno.app.model.Premises;

import java.io.Serializable;

public class HouseManageChildBean implements Serializable {
    private String id;
    private String name;
    private double latitude;
    private double longitude;

    public HouseManageChildBean() {
    }

    /** 楼宇列表的一行 */
    public HouseManageChildBean(Premises premises) {
        // Copies the four values at construction, so later changes to the Premises are not seen; a
        // null premises throws NullPointerException.
        id = premises.getId();
        name = premises.getName();
        latitude = premises.getLatitude();
        longitude = premises.getLongitude();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
