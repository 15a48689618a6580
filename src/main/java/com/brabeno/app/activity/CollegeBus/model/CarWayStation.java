/*
 * Serializable, read-only holder of a station's id, name and coordinates. Latitude and longitude
 * are primitive doubles, so a missing value reads as 0.0 rather than null.
 */
package com.brabeno.app.activity.CollegeBus.model;

import java.io.Serializable;

/**
 * 途经站点
 */
public class CarWayStation implements Serializable {
    private String id;
    private String name;
    private double latitude;
    private double longitude;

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
