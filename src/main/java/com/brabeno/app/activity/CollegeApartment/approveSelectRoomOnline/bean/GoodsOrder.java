/*
 * One goods order: its detail lines, a creation time string and a double total. Nothing here
 * checks that total equals the sum of the lines.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsOrder implements Serializable {
    private List<GoodsOrderDetail> goodsOrderDetailList;
    private String createTime;
    private double total;

    public List<GoodsOrderDetail> getGoodsOrderDetailList() {
        return goodsOrderDetailList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTotal() {
        return total;
    }
}
