/*
 * Holds a house type's id and name, read through getters only.
 */
package com.brabeno.app.activity.CollegeProperty.model;

/** 户型 */
public class HouseType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
