package com.brabeno.app.model;

import java.io.Serializable;

/** 商品 */
public class Product implements Serializable {
    private String id;
    private String name;
    private double price;
    private int pickCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getPickCount() {
        return pickCount;
    }

    public void setPickCount(int pickCount) {
        this.pickCount = pickCount;
    }
}
