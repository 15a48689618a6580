/*
 * Serializable holder that exposes only an id, through a getter.
 */
package com.brabeno.app.activity.CollegeBus.model;

import java.io.Serializable;

/**
 * 出车记录
 */
public class DrivingRecord implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
