/*
 * Mutable serializable point; Premises keeps a list of these as its outline.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 轮廓上的一点(经纬度)
 */
public class Coordinate implements Serializable {
    /**
     * Both are primitive doubles, so an unset point reads as 0.0, 0.0.
     */
    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
