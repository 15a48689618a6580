/*
 * Data holder for air-conditioning fee settings: a fee, a supplier name and two payment account
 * strings, each with a getter and setter.
 */
package com.brabeno.app.activity.CollegeApartment.manageConfigAir.bean;

/**
 * 空调费配置
 */
public class ApartmentAir {
    /**
     * Stored as a double. Any text shown from it uses Java's default double formatting unless the
     * caller formats it.
     */
    private double fee;
    private String supplier;
    private String aliPayNum;
    private String wxPayNum;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getAliPayNum() {
        return aliPayNum;
    }

    public void setAliPayNum(String aliPayNum) {
        this.aliPayNum = aliPayNum;
    }

    public String getWxPayNum() {
        return wxPayNum;
    }

    public void setWxPayNum(String wxPayNum) {
        this.wxPayNum = wxPayNum;
    }
}
