/*
 * Stores one meter's detail record as independent fields behind getter and setter pairs:
 * identifiers, phone and status text, device number and area, the latest reading time, the
 * per-unit rate, balances, readings, usage and total fee. No method derives one value from another
 * or checks its input. Each setter keeps its argument as given and each getter returns it, so
 * numeric fields read 0.0 and text fields read null until set.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

/**
 * Implementing Serializable with no declared serialVersionUID means Java serialization computes
 * the stream identifier from the class's shape, so adding, removing or retyping a field makes
 * previously serialized copies fail to load.
 */
public class NenghaoDetialBean implements Serializable {
    /**
     * 设备ID
     */
    private String id;
    /**
     * 学校ID
     */
    private String companyId;
    /**
     * 电话
     */
    private String phone;
    /**
     * 预存电费
     */
    private double prepaidBalance;
    /**
     * 补贴电费
     */
    private String subsidyAmount;
    /**
     * 设备状态
     */
    private String deviceStatus;

    /**
     * 最近一次读表时间
     */
    private String currentReadDevceTime;

    /**
     * 设备编号
     */
    private String deviceNum;
    /**
     * 设备区划
     */
    private String deviceType;
    /**
     * 费率（每度）元
     */
    private double feeRate;

    /**
     * 剩余电费
     */
    private double remainderAmount;
    /**
     * 上次累计用电
     */
    private double lastChargeNum;
    /**
     * 当前累计用电
     */
    private double currentTotalNum;
    /**
     * 本次用电
     */
    private double usage;
    /**
     * 电费总额
     */
    private double chargeFee;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getPrepaidBalance() {
        return prepaidBalance;
    }

    public void setPrepaidBalance(double prepaidBalance) {
        this.prepaidBalance = prepaidBalance;
    }

    /**
     * Unlike the other money amounts, which are doubles, the subsidy is held as text; any
     * arithmetic with it needs the caller to parse it first, and it stays null when never set.
     */
    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getCurrentReadDevceTime() {
        return currentReadDevceTime;
    }

    public void setCurrentReadDevceTime(String currentReadDevceTime) {
        this.currentReadDevceTime = currentReadDevceTime;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public double getFeeRate() {
        return feeRate;
    }

    /**
     * Rate, usage and charge fee are each set on their own; the bean never computes the fee from
     * the other two.
     */
    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public double getRemainderAmount() {
        return remainderAmount;
    }

    public void setRemainderAmount(double remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public double getLastChargeNum() {
        return lastChargeNum;
    }

    public void setLastChargeNum(double lastChargeNum) {
        this.lastChargeNum = lastChargeNum;
    }

    public double getCurrentTotalNum() {
        return currentTotalNum;
    }

    public void setCurrentTotalNum(double currentTotalNum) {
        this.currentTotalNum = currentTotalNum;
    }

    /**
     * Usage is a separately stored value, not currentTotalNum minus lastChargeNum: with readings
     * of 120.0 and 100.0, getUsage still returns whatever setUsage last received, or 0.0 if it was
     * never called.
     */
    public double getUsage() {
        return usage;
    }

    public void setUsage(double usage) {
        this.usage = usage;
    }

    public double getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(double chargeFee) {
        this.chargeFee = chargeFee;
    }
}
