/*
 * Read-only id and name pair; it does not implement Serializable.
 */
package com.brabeno.app.model;

/**
 * 考勤组
 */
public class Sign {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
