package com.brabeno.app.model;

import java.io.Serializable;

/**
 * Serializable part entry with a name, an integer quantity, a standard, a unit and a double price,
 * all read-only.
 */
public class Parts implements Serializable {
    private String name;
    private int quantity;
    private String standard;
    private String unit;
    /**
     * Price is stored per entry; no line total such as quantity times price is kept here.
     */
    private double price;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStandard() {
        return standard;
    }

    public String getUnit() {
        return unit;
    }

    public double getPrice() {
        return price;
    }
}
