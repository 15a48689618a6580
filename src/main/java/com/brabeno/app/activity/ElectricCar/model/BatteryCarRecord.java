/*
 * Describes a car on a run: record and schedule ids, driver name and small image, an image list,
 * car number, category, color, seat count, distance, minutes and a latitude/longitude pair. It
 * implements Serializable so RunningElectricCarListActivity can pass a whole record as an Intent
 * extra. Every field is read-only, with no setter.
 */
package com.brabeno.app.activity.ElectricCar.model;

import com.brabeno.app.model.ImageContainer;
import java.io.Serializable;
import java.util.List;

/**
 * 运行中的电瓶车
 */
public class BatteryCarRecord implements Serializable {
    private String recordId;
    private String scheduleId;
    private String driverName;
    private String driverSmallImageUrl;
    /**
     * As a field of a Serializable class, this list and the ImageContainer objects in it must
     * themselves be serializable whenever a non-null list is written into an Intent.
     */
    private List<ImageContainer> image;
    private String carNum;
    private String carCategory;
    private String color;
    private int seatNum;
    private double distance;
    private int minutes;
    private double latitude;
    private double longitude;

    public String getRecordId() {
        return recordId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverSmallImageUrl() {
        return driverSmallImageUrl;
    }

    public List<ImageContainer> getImage() {
        return image;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarCategory() {
        return carCategory;
    }

    public String getColor() {
        return color;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public double getDistance() {
        return distance;
    }

    public int getMinutes() {
        return minutes;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
