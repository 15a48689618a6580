/*
 * Read-only sign-in entry: time and address as strings, a remark, and an int type that reads 0
 * when unset, which is neither of the documented codes.
 */
package com.brabeno.app.model;

/**
 * 一条签到记录（type 1 异常，3 正常；remark 如“迟到”）
 */
public class SignRecord {
    private String signTime;
    private String address;
    private String remark;
    private int type;

    public String getSignTime() {
        return signTime;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }
}
