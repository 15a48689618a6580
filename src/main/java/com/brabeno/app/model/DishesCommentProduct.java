/*
 * Per-product part of a review: product text, an integer star rating and a remark, all read-only.
 */
package com.brabeno.app.model;

/** 商品评价 */
public class DishesCommentProduct {
    private String product;
    private int star;
    private String text;

    public String getProduct() {
        return product;
    }

    public int getStar() {
        return star;
    }

    public String getText() {
        return text;
    }
}
