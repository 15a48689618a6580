/*
 * Serializable school record with a getter and setter for each field.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 学校：xxmc 名称，xxjd 经度，xxwd 纬度
 */
public class College implements Serializable {

    private String id;
    private String xxmc;
    /**
     * Coordinates are primitive doubles, so an unset one reads as 0.0; longitude is declared
     * before latitude here.
     */
    private double xxjd;
    private double xxwd;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getXxmc() { return xxmc; }
    public void setXxmc(String xxmc) { this.xxmc = xxmc; }
    public double getXxjd() { return xxjd; }
    public void setXxjd(double xxjd) { this.xxjd = xxjd; }
    public double getXxwd() { return xxwd; }
    public void setXxwd(double xxwd) { this.xxwd = xxwd; }
}
