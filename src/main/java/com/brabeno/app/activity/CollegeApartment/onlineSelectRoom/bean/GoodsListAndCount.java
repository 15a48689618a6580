/*
 * Read-only pair of carCount and the goods list (ApartmentGoods); neither has a setter, and the
 * list is returned as stored, not copied.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import java.util.List;

public class GoodsListAndCount {
    private int carCount;
    private List<ApartmentGoods> apartmentGoodsList;

    public int getCarCount() {
        return carCount;
    }

    public List<ApartmentGoods> getApartmentGoodsList() {
        return apartmentGoodsList;
    }
}
