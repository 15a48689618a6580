/*
 * Serializable wrapper pairing a Repair with two id strings, beforeId and afterId; all three have
 * only getters.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class ReviewDetail implements Serializable {
    private Repair repair;
    private String beforeId;
    private String afterId;

    public Repair getRepair() {
        return repair;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public String getAfterId() {
        return afterId;
    }
}
