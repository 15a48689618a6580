// Plain stand-in (not rebuilt) for Alipay's PayTask. Billing stand-in: every payment answers unpaid
// (resultStatus 6001, cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};result={};memo={用户取消}";
    }
}
