/*
 * Serializable, read-only holder of a schedule's id and name, with no setters in this class.
 */
package com.brabeno.app.activity.CollegeBus.model;

import java.io.Serializable;

/**
 * 班次（路线）
 */
public class CarSchedule implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
