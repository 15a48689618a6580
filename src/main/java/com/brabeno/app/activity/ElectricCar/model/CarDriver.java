/*
 * Holds a driver's licence data: name, phone, licence number, drive type, licence date and
 * assigned car number. It is Serializable, so it can be passed in an Intent. The id is stored but
 * has no getter, so only reflection or serialization reaches it.
 */
package com.brabeno.app.activity.ElectricCar.model;

import java.io.Serializable;

/**
 * 电瓶车司机（驾驶证）
 */
public class CarDriver implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String licenseNo;
    private String driveType;
    private String licenseDate;
    private String carNum;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getDriveType() {
        return driveType;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public String getCarNum() {
        return carNum;
    }
}
