/*
 * Two-method result callback; PayTool.pay calls onFaile on the main thread when it is given a
 * non-null listener.
 */
package com.brabeno.app.pay;

/**
 * 支付结果回调
 */
public interface PayInterface {
    void onSucess(String msg);

    void onFaile(String faileString);
}
