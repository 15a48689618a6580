/*
 * Wraps the image list of one review picture, each entry holding small and large versions.
 */
package com.brabeno.app.model;

import java.util.List;

/** 评价图片 */
public class DishesCommentImage {
    private List<ImageContainer> image;

    public List<ImageContainer> getImage() {
        return image;
    }
}
