/*
 * A read-only holder for a reply's result and reason strings; it has no setters.
 */
package com.brabeno.app.xiaoli.entity;

/**
 * 支付宝下单的回复
 */
public class P2PTaskRechargeResp {
    private String result;
    private String reason;

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }
}
