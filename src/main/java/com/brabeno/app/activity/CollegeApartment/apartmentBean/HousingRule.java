/*
 * A plain mutable holder for one rule: two string values and an int type, each with a setter. It
 * is Serializable and checks nothing.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

/**
 * 分房规则：指定值(民族)、生源地值(省份)和规则类型
 */
public class HousingRule implements Serializable {
    private String appointValue;
    private String placeValue;
    /**
     * type is a bare int; no values for it are defined here.
     */
    private int type;

    public String getAppointValue() {
        return appointValue;
    }

    public void setAppointValue(String appointValue) {
        this.appointValue = appointValue;
    }

    public String getPlaceValue() {
        return placeValue;
    }

    public void setPlaceValue(String placeValue) {
        this.placeValue = placeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
