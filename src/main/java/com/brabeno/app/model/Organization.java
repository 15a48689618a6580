package com.brabeno.app.model;

import java.io.Serializable;

/**
 * Serializable organization node with id, name, child organization count and member count, all
 * read-only.
 */
public class Organization implements Serializable {
    private String id;
    private String name;
    /**
     * childOrgCount is a String while memberCount is an int that reads 0 when unset.
     */
    private String childOrgCount;
    private int memberCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChildOrgCount() {
        return childOrgCount;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
