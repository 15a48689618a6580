/*
 * Serializable per-person statistics row: a name, a user id and a set of int counters. All
 * counters are primitives, so any count absent from the filled data reads 0 rather than null.
 * Every field has only a getter.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 考勤统计（每人一行）
 */
public class SignStatistics implements Serializable {
    private String name;
    /**
     * The meanings and units of these counters are not defined in this class; treat them as opaque
     * values as received.
     */
    private int normalDay;
    private int unusual;
    private int unusualTotal;
    private int leave;
    private int normal;
    private int normalMin;
    private int overtime;
    private int goout;
    private int normalInTotal;
    /** 统计的人员id */
    private String userId;

    public String getName() {
        return name;
    }

    public int getNormalDay() {
        return normalDay;
    }

    public int getUnusual() {
        return unusual;
    }

    public int getUnusualTotal() {
        return unusualTotal;
    }

    public int getLeave() {
        return leave;
    }

    public int getNormal() {
        return normal;
    }

    public int getNormalMin() {
        return normalMin;
    }

    public int getOvertime() {
        return overtime;
    }

    public int getGoout() {
        return goout;
    }

    public int getNormalInTotal() {
        return normalInTotal;
    }

    public String getUserId() {
        return userId;
    }
}
