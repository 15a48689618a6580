package com.brabeno.app.model;

import java.io.Serializable;

public class Product implements Serializable {
    private int pickCount;
    private double price;
    private String id;
    private String name;

    public int getPickCount() {
        return pickCount;
    }

    public double getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
