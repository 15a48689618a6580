/*
 * A major name with its college count, an int that reads 0 when unset.
 */
package com.brabeno.app.model;

/**
 * 专业（及开设它的学校数）
 */
public class Faculty {
    private String name;
    private int collegeCount;

    public String getName() {
        return name;
    }

    public int getCollegeCount() {
        return collegeCount;
    }
}
