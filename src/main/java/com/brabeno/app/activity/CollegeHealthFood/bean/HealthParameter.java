/*
 * Holds one health parameter: number, name, unit and the range lowerLimit to upperLimit, plus desc
 * and an element with its elementId. It also has resultId, examinationDate and resule.
 * HealthParamConfigActivity labels it from name, limits and unit. It passes the object to
 * AddHealthParamActivity as the Serializable extra hp and posts the returned copy as JSON.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import java.io.Serializable;

/** 身体健康参数 */
public class HealthParameter implements Serializable {
    private String id;
    private String number;
    private String name;
    private String unit;
    /**
     * The limits are primitive doubles, so they read 0 until set. The list label prints them as
     * e.g. 3.9~6.1.
     */
    private double lowerLimit;
    private double upperLimit;
    private String desc;
    private String element;
    private String elementId;
    private String resultId;
    /**
     * Kept as a String rather than a date type, so its format is whatever the data holds.
     */
    private String examinationDate;
    private double resule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getExaminationDate() {
        return examinationDate;
    }

    public void setExaminationDate(String examinationDate) {
        this.examinationDate = examinationDate;
    }

    public double getResule() {
        return resule;
    }

    public void setResule(double resule) {
        this.resule = resule;
    }
}
