/*
 * Serializable holder of a vehicle's id, carNum and price, exposed only through getters. An unset
 * price reads as 0.0.
 */
package com.brabeno.app.activity.CollegeBus.model;

import java.io.Serializable;

/**
 * 车辆
 */
public class Car implements Serializable {
    private String id;
    private String carNum;
    private double price;

    public String getId() {
        return id;
    }

    public String getCarNum() {
        return carNum;
    }

    public double getPrice() {
        return price;
    }
}
