/*
 * Holds one car's outing as read from the server: car number, record id, start time, total income,
 * total count and the pay records of that outing. The fields have no setters or constructor, so
 * only reflection, such as JSON mapping, fills them. Unlike the other electric-car models it is
 * not Serializable.
 */
package com.brabeno.app.activity.ElectricCar.model;

import java.util.List;

/**
 * 电瓶车出车信息
 */
public class BatteryCarOut {
    private String carNum;
    private String recordId;
    private String startTime;
    private double totalIncome;
    private int totalCount;
    private List<BatteryCarPayRecord> batteryCarPayRecords;

    public String getCarNum() {
        return carNum;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<BatteryCarPayRecord> getBatteryCarPayRecords() {
        return batteryCarPayRecords;
    }
}
