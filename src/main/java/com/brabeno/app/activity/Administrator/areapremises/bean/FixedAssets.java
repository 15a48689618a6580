/*
 * Serializable record of one fixed asset, holding its name, count and price; RoomDetialBean keeps
 * a list of these. Count and price are boxed, so either can be null when no value is set.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

import java.io.Serializable;

public class FixedAssets implements Serializable {
    private String name;
    private Integer count;
    private Double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
