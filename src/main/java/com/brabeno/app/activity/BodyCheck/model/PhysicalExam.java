/*
 * One check item, Serializable so AddCheckItemActivity can return it as the "examItem" extra; an
 * iconNum of 1 to 3 picks one of three icons, and 0 means none.
 */
package com.brabeno.app.activity.BodyCheck.model;

import java.io.Serializable;

/**
 * 体检项目
 */
public class PhysicalExam implements Serializable {
    private String id;
    private String examName;
    private int iconNum;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getIconNum() {
        return iconNum;
    }

    public void setIconNum(int iconNum) {
        this.iconNum = iconNum;
    }
}
