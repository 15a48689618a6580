/*
 * Payment helper with two paths. getUseEableScore runs an HTTP GET on its own thread and blocks
 * the caller for up to 15 seconds while waiting for the parsed UserScore; it returns null on any
 * failure. pay makes no request and only posts a failure callback to the main thread. Instances
 * come only from getPayUtil.
 */
package com.brabeno.app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the payment SDK (WeChat / Alipay billing), which is not part of this build.
 * A billing stand-in: every payment answers unpaid (onFaile). The usable score is asked of the campus API.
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
     * 可用积分：按用户和金额向 Config.GET_USER_ENABLE_SCORE 查询（阻塞，在自己的线程上请求，主线程也可调用）；失败为 null
     */
    public static UserScore getUseEableScore(final double fee) {
        // FutureTask runs the network call off the calling thread while get still hands back its
        // result or its exception.
        FutureTask<UserScore> task = new FutureTask<UserScore>(new Callable<UserScore>() {
            @Override
            public UserScore call() throws Exception {
                // userId and tokenId are URL-encoded. fee is appended as Java prints a double:
                // 12.5 gives fee=12.5, and ten million gives fee=1.0E7.
                String url = Config.GET_USER_ENABLE_SCORE + "?userId=" + URLEncoder.encode(AppConstants.USERINFO.getId(), "utf-8")
                        + "&tokenId=" + URLEncoder.encode(String.valueOf(AppConstants.TOKENINFO.getTokenId()), "utf-8") + "&fee=" + fee;
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // The \\A delimiter makes the whole response one token. An empty body gives an
                    // empty string, which JSONObject rejects with an exception, so the method
                    // returns null.
                    Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                    JSONObject json = new JSONObject(in.hasNext() ? in.next() : "");
                    // Only code 200 yields a parsed body; any other code returns null.
                    return json.optInt("code") == 200 ? JSONBuilder.getBuilder().jsonToObject(json.optString("body"), UserScore.class) : null;
                } finally {
                    conn.disconnect();
                }
            }
        });
        new Thread(task).start();
        try {
            // A timeout, an interruption, or any exception thrown inside call is printed and
            // turned into null.
            return task.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 支付：未接入支付服务，回调未支付
     */
    public void pay(int payType, PayInfoBean payInfoBean, final PayInterface payInterface) {
        // Posting to the main looper runs the callback later, after pay has returned, even when
        // pay itself is called on the main thread.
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
