/*
 * Holds one delivery-person application: address, free time, physical state, infectious flag and
 * remark, each with a getter and setter, plus a review status that has a getter only.
 */
package com.brabeno.app.applyDelivery.client;

/**
 * 配送员申请
 */
public class DeliverymanApply {
    private String id;
    private String userId;
    private String address;
    /**
     * Free time, physical state and infectious are boxed Integers, so each stays null until set
     * instead of defaulting to 0.
     */
    private Integer freeTime;
    private Integer physicalState;
    private Integer infectious;
    private String remark;
    /** 审核状态：0 审核中，1 已通过，2 未通过 */
    private Integer status;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(Integer freeTime) {
        this.freeTime = freeTime;
    }

    public Integer getPhysicalState() {
        return physicalState;
    }

    public void setPhysicalState(Integer physicalState) {
        this.physicalState = physicalState;
    }

    public Integer getInfectious() {
        return infectious;
    }

    public void setInfectious(Integer infectious) {
        this.infectious = infectious;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }
}
