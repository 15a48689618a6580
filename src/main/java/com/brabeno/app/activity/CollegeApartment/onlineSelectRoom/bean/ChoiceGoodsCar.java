/*
 * Write-only goods choice: a count with the standard and goods ids; it has setters and no getters,
 * and unlike most beans here it is not Serializable.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

public class ChoiceGoodsCar {
    private int count;
    private String standardId;
    private String goodsId;

    public void setCount(int count) {
        this.count = count;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
