/*
 * Serializable canteen record holding its id, name, recipe count, college, window number and user
 * id. It travels between the window-config list and its editor as an Intent extra. Through the
 * accessors, id and recipeCount can only be read and userId can only be written.
 */
package com.brabeno.app.activity.Administrator.cardconfig.bean;

import java.io.Serializable;

public class CollegeMessHallName implements Serializable {
    private String id;
    private String name;
    private int recipeCount;
    private String collegeId;
    private String windowNo;
    private String userId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getWindowNo() {
        return windowNo;
    }

    public void setWindowNo(String windowNo) {
        this.windowNo = windowNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
