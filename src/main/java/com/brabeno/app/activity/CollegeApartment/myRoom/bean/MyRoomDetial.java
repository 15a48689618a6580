/*
 * Read-only data holder for the current user's room detail. It carries personal and room fields, a
 * money total, and four lists: meter info, fixed assets, goods orders and the room's beds. Nothing
 * here fills or validates the fields, so any of them can be null.
 */
package com.brabeno.app.activity.CollegeApartment.myRoom.bean;

import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrderDetail;

import java.util.List;

/**
 * 我的房间：本人床位、房间、水电表、固定资产、物品订单和室友
 */
public class MyRoomDetial {
    private String name;
    private String phone;
    private String address;
    private String roomNum;
    private String bedNum;
    /**
     * An int code rather than a boolean. Its values are not defined in this class.
     */
    private int upAndDown;
    private String smallPortrait;
    private String studentId;
    private String roomId;
    /**
     * A double. Totals shown from it use default double formatting unless formatted by the caller.
     */
    private double totalMoney;
    /**
     * Each of the four lists is null, not empty, when absent from the source, so callers should
     * check before iterating.
     */
    private List<NenghaoDetialBean> devInfoList;
    private List<FixedAssets> fixedAssetsList;
    private List<GoodsOrderDetail> goodsOrderList;
    private List<BedList> bedList;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getBedNum() {
        return bedNum;
    }

    public int getUpAndDown() {
        return upAndDown;
    }

    public String getSmallPortrait() {
        return smallPortrait;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getRoomId() {
        return roomId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public List<NenghaoDetialBean> getDevInfoList() {
        return devInfoList;
    }

    public List<FixedAssets> getFixedAssetsList() {
        return fixedAssetsList;
    }

    public List<GoodsOrderDetail> getGoodsOrderList() {
        return goodsOrderList;
    }

    public List<BedList> getBedList() {
        return bedList;
    }
}
