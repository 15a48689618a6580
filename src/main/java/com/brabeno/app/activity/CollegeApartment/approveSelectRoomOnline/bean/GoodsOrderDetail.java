/*
 * One line of a goods order, with goods and standard names, a standard id, count, unit price and
 * line total. totalPrice is stored, not computed. With count 2 and unitPrice 15.5 it returns
 * whatever was stored, not necessarily 31.0.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.io.Serializable;

public class GoodsOrderDetail implements Serializable {
    private String goodsName;
    private String standardName;
    private int count;
    private double totalPrice;
    private String standardId;
    private double unitPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getStandardName() {
        return standardName;
    }

    public int getCount() {
        return count;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getStandardId() {
        return standardId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }
}
