package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

public class HouseManageChildBean implements Serializable {
    private String name;
    private double latitude;
    private double longitude;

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
