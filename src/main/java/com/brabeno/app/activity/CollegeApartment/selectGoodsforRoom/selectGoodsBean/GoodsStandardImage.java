/*
 * Serializable holder for a list of ImageContainer objects, read and written through a plain
 * getter and setter.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import com.brabeno.app.model.ImageContainer;
import java.io.Serializable;
import java.util.List;

public class GoodsStandardImage implements Serializable {
    /**
     * Null until setImage is called.
     */
    private List<ImageContainer> image;

    public List<ImageContainer> getImage() {
        return image;
    }

    public void setImage(List<ImageContainer> image) {
        this.image = image;
    }
}
