package com.brabeno.app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;

/**
 * Stands in for the payment SDK (WeChat / Alipay billing), which is not part of this build.
 * A billing stand-in: every payment answers unpaid (onFaile), and no score is usable.
 */
public class PayTool {
    private final Context context;
    private final String orderId;
    private final int module;

    private PayTool(Context context, String orderId, int module) {
        this.context = context;
        this.orderId = orderId;
        this.module = module;
    }

    /**
     * @param orderId 订单号(或设备号)
     * @param module  订单类型
     */
    public static PayTool getPayUtil(Context context, String orderId, int module) {
        return new PayTool(context, orderId, module);
    }

    /**
     * 可用积分：支付服务不在，无可用积分
     */
    public static UserScore getUseEableScore(double fee) {
        return null;
    }

    /**
     * 支付：未接入支付服务，回调未支付
     */
    public void pay(int payType, PayInfoBean payInfoBean, final PayInterface payInterface) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payInterface != null) {
                    payInterface.onFaile("未支付");
                }
            }
        });
    }
}
