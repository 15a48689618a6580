/*
 * Records one passenger payment on an electric car: payer image, auth type, name, phone,
 * organization, pay count, total fee and pay time. payCount and totalFee are strings, so any
 * arithmetic needs parsing first. All fields are read-only and are filled only by reflection.
 */
package com.brabeno.app.activity.ElectricCar.model;

/**
 * 电瓶车乘车支付记录
 */
public class BatteryCarPayRecord {
    private String imageUrl;
    private int authType;
    private String name;
    private String phone;
    private String orgName;
    private String payCount;
    private String totalFee;
    private String payTime;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getAuthType() {
        return authType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPayTime() {
        return payTime;
    }
}
