/*
 * Sales summary for one goods item and one standard. It holds the number of persons who bought,
 * the units sold, the money taken, and a page of per-student purchases. Unlike several beans
 * beside it, it is not Serializable.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;

public class SaleDetail {
    private ApartmentGoods apartmentGoods;
    private GoodsStandard apartmentGoodsStandard;
    private int personCount;
    private int saleCount;
    /**
     * A double, so a value such as 0.1 + 0.2 shows binary rounding if printed unformatted.
     */
    private double money;
    private PageStudentAndSale studentAndSalePage;

    public ApartmentGoods getApartmentGoods() {
        return apartmentGoods;
    }

    public GoodsStandard getApartmentGoodsStandard() {
        return apartmentGoodsStandard;
    }

    public int getPersonCount() {
        return personCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public double getMoney() {
        return money;
    }

    public PageStudentAndSale getStudentAndSalePage() {
        return studentAndSalePage;
    }
}
