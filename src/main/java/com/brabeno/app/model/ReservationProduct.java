/*
 * Serializable line of a reservation: a product id and name, a count and a price.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/** 预约商品 */
public class ReservationProduct implements Serializable {
    private String id;
    private String name;
    private int count;
    /**
     * Boxed Double, so getPrice can return null; unbox it only after a null check.
     */
    private Double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Double getPrice() {
        return price;
    }
}
