/*
 * Holds one paragraph of a goods standard's description, either an image list or a remark;
 * AddGoodsBeiXuanActivity fills only one per paragraph, and Serializable lets it travel inside
 * GoodsStandard extras.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import com.brabeno.app.model.ImageContainer;

import java.io.Serializable;
import java.util.List;

public class ApartmentGoodsStandardImage implements Serializable {
    private List<ImageContainer> image;
    private String remark;

    public List<ImageContainer> getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }

    public void setImage(List<ImageContainer> image) {
        this.image = image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
