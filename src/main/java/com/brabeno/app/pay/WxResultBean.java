/*
 * Seven public String fields with no accessors, read and written directly.
 */
package com.brabeno.app.pay;

/**
 * 微信预支付订单（getAdvancedOrder 的 body）
 */
public class WxResultBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packag;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
