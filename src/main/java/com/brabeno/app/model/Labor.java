package com.brabeno.app.model;

import java.io.Serializable;

/**
 * Serializable labor entry: a name, hours and rate as doubles, and the linked user; no total such
 * as hours times rate is stored here.
 */
public class Labor implements Serializable {
    private String name;
    private double hours;
    private double rate;
    private User user;

    public String getName() {
        return name;
    }

    public double getHours() {
        return hours;
    }

    public double getRate() {
        return rate;
    }

    public User getUser() {
        return user;
    }
}
