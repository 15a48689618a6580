package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import java.io.Serializable;

public class ApartmentGoodsStandardImage implements Serializable {
    private String image;
    private String remark;

    public String getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }
}
