/*
 * Read-only pair of an integer key and its text value; with no setters, both keep whatever value
 * they had when the object was built.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

public class PremiseTypeBean {
    private String value;
    private int key;

    public String getValue() {
        return value;
    }

    public int getKey() {
        return key;
    }
}
