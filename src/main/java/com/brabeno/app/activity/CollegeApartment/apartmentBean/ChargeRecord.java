/*
 * Holds one water or electricity top-up record: device number, energy type, amount, payment
 * method, time, building, room and user. There are only getters, so an instance keeps the values
 * it was built with.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

/**
 * 水电充值记录
 */
public class ChargeRecord implements Serializable {
    private String id;
    private String deviceNum;
    private int energyType;//1水 2电
    private double totalFee;//金额(元)
    private int payType;//0微信 1支付宝
    private String payTime;
    private String premisesName;
    private String roomNum;
    private String userName;

    public String getDeviceNum() {
        return deviceNum;
    }

    public int getEnergyType() {
        return energyType;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getUserName() {
        return userName;
    }
}
