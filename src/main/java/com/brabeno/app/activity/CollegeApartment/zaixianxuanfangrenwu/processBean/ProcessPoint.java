/*
 * Serializable holder for one step's id, college id, sort order and name. sort is an int, so an
 * unset one reads as 0. sort has a getter but no setter here, while collegeId can be set but not
 * read back.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean;

import java.io.Serializable;

/**
 * 审批流程的一步（审批人）
 */
public class ProcessPoint implements Serializable {
    private String id;
    private String collegeId;
    private int sort;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public int getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
