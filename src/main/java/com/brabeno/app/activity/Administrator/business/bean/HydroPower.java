/*
 * Serializable holder for a merchant's water and power meter numbers, the company behind each
 * meter, and a real name, phone and ID number. Every field is a String with a plain getter and
 * setter and no checks, so null or empty values pass through unchanged.
 */
package com.brabeno.app.activity.Administrator.business.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance travel as an Intent extra.
 */
public class HydroPower implements Serializable {
    private String waterMeterNo;
    private String waterCompany;
    private String powerMeterNo;
    private String powerCompany;
    private String realName;
    private String realPhone;
    private String realIdNo;

    public String getWaterMeterNo() {
        return waterMeterNo;
    }

    public void setWaterMeterNo(String waterMeterNo) {
        this.waterMeterNo = waterMeterNo;
    }

    public String getWaterCompany() {
        return waterCompany;
    }

    public void setWaterCompany(String waterCompany) {
        this.waterCompany = waterCompany;
    }

    public String getPowerMeterNo() {
        return powerMeterNo;
    }

    public void setPowerMeterNo(String powerMeterNo) {
        this.powerMeterNo = powerMeterNo;
    }

    public String getPowerCompany() {
        return powerCompany;
    }

    public void setPowerCompany(String powerCompany) {
        this.powerCompany = powerCompany;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public String getRealIdNo() {
        return realIdNo;
    }

    public void setRealIdNo(String realIdNo) {
        this.realIdNo = realIdNo;
    }
}
