/*
 * Holds one result row: its id, the userId and parameterId it belongs to, a double result and the
 * examinationDate string. Every field except describe and batchNumber has a setter, so those two
 * are read-only here.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import java.io.Serializable;

/** 健康参数结果 */
public class HealthParameterResult implements Serializable {
    private String id;
    private String userId;
    private String parameterId;
    private double result;
    private String examinationDate;
    private int describe;
    /**
     * A long, so values beyond the int range fit.
     */
    private long batchNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }

    public String getExaminationDate() {
        return examinationDate;
    }

    public void setExaminationDate(String examinationDate) {
        this.examinationDate = examinationDate;
    }

    public int getDescribe() {
        return describe;
    }

    public long getBatchNumber() {
        return batchNumber;
    }
}
