/*
 * One dish's review inside a window review: the dish, an integer star count with no range enforced
 * here, and text.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 菜品评价 */
public class OnecardProductComment {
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
