/*
 * Starts a payment through either the WeChat or the Alipay SDK. It first asks the server for an
 * order built from a PayInfoBean, then hands the server's answer to the chosen SDK. The caller
 * picks the channel with an int. A single shared instance keeps the latest call's channel, bean
 * and listener in fields, and the request builders and response callbacks read those fields later,
 * so a second pay call changes the state that earlier callbacks still use. The listener is also
 * held statically so other code can fetch it. In this class only the Alipay branch calls the
 * listener.
 */
package com.brabeno.app.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.IpUtil;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.xiaoli.entity.P2PTaskRechargeResp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描   述：支付的对外接口
 */
public class PayUtil {
    /**
     * App id used for both registerApp calls and for createWXAPI before a request is sent.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private Context context;
    /**
     * The single instance is created with the first context passed in, and that context is kept
     * for the life of the process.
     */
    private static PayUtil payUtil;
    private IWXAPI msgApi;
    private PayReq weixinReq;
    /**
     * Selects the channel: 0 means WeChat and -1 means Alipay. Any other value is stored, but no
     * request is sent.
     */
    private int payType = -1;
    /**
     * Static so that getPayInterface can return it without the instance. Each pay call replaces
     * it.
     */
    private static PayInterface payListener;
    private boolean isRegister;
    private PayInfoBean payInfoBean;

    private PayUtil(Context context) {
        this.context = context;
    }

    /**
     * 支付的入口：
     *
     * @param context
     * @return
     */
    public static PayUtil getPayUtil(Context context) {
        // Later calls return the existing instance and ignore their context argument.
        if (payUtil == null) {
            payUtil = new PayUtil(context);
        }
        return payUtil;
    }

    /**
     * 支付工具的初始化：
     */
    private void initPay() {
        // Registration happens here only for WeChat. weixinPay registers again once the server
        // answers.
        if (payType == 0) {
            WXAPIFactory.createWXAPI(context, null).registerApp(WX_APP_ID);
        }
    }


    /**
     * 支付方法：
     *
     * @param payType
     * @param payInfoBean
     * @param payListener
     */
    public void pay(int payType, PayInfoBean payInfoBean, PayInterface payListener) {
        // These fields must be set before initPay and the request methods run, because both read
        // them instead of taking parameters.
        this.payType = payType;
        this.payInfoBean = payInfoBean;
        this.payListener = payListener;
        initPay();//初始化支付
        if (payType == 0) {//微信支付
            weixinPay();
        } else if (payType == -1) {//支付宝支付：
            aliPay();

        }

    }

    /**
     * Returns the listener from the most recent pay call, or null if pay has never been called.
     */
    public static PayInterface getPayInterface() {
        return payListener;
    }


    //微信支付
    private void weixinPay() {
        String payUrl = "http://server.example:8080/api/app/wxPay/getAdvancedOrder";
        final RequestParams paramsRemarks = HttpTools.getRequestParams();
        // Passes the notify address to the server along with the order. The payment result is then
        // reported to the server, not to this class.
        paramsRemarks.addQueryStringParameter("url", "http://server.example:8080/api/app/wxPay/payNotify");//回调地址
        paramsRemarks.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        paramsRemarks.addQueryStringParameter("phone", AppConstants.USERINFO.getPhone());
        // Converts the amount to whole cents. The cast truncates toward zero, so 2.5 becomes "250"
        // and any fraction of a cent is dropped.
        paramsRemarks.addQueryStringParameter("money", "" + (int) (payInfoBean.totalFee * 100.0));
        paramsRemarks.addQueryStringParameter("ip", IpUtil.getNetWorkIp(context));
        // This is the bean's own type field, not the channel selector passed to pay.
        paramsRemarks.addQueryStringParameter("type", "" + payInfoBean.payType);
        paramsRemarks.addQueryStringParameter("payModule", "1");
        paramsRemarks.addQueryStringParameter("companyId", "" + payInfoBean.companyId);
        paramsRemarks.addQueryStringParameter("deviceNum", payInfoBean.deviceNum);
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        // The request is asynchronous: pay returns at once, and the callback runs later when the
        // response arrives.
        httpUtils.send(HttpRequest.HttpMethod.GET, payUrl, paramsRemarks, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // The code continues only when code is 200 and a body is present. Otherwise
                    // nothing happens: no toast and no listener call.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                        if (jsonObject.has("body")) {
                            JSONObject jsonBody = jsonObject.getJSONObject("body");
                            // Maps the body onto WxResultBean. If the mapping gives null, the
                            // payment is silently not started.
                            WxResultBean wxResult = JSONBuilder.getBuilder().jsonToObject(jsonBody.toString(), WxResultBean.class);
                            if (wxResult != null) {//正常微信
                                //调用微信支付功能：
                                msgApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
                                msgApi.registerApp(WX_APP_ID);
                                weixinReq = new PayReq();
                                weixinReq.appId = wxResult.appid;
                                weixinReq.partnerId = wxResult.partnerid;
                                weixinReq.prepayId = wxResult.prepayid;
                                // The bean's packag field fills PayReq.packageValue.
                                weixinReq.packageValue = wxResult.packag;
                                weixinReq.nonceStr = wxResult.nonceStr;
                                weixinReq.timeStamp = wxResult.timestamp;
                                weixinReq.sign = wxResult.sign;
                                msgApi.sendReq(weixinReq);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the caller gets no notification.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On network failure the user sees a toast, but the listener is not called.
                ToastUtil.showS(context, "请求网络超时");
            }
        });

    }

    //支付宝支付
    //调用后台的支付接口；
    private void aliPay() {
        final RequestParams paramsRemarks = HttpTools.getRequestParams();
        paramsRemarks.addQueryStringParameter("fee", "" + 0.01);
        paramsRemarks.addQueryStringParameter("companyId", "" + payInfoBean.companyId);
        paramsRemarks.addQueryStringParameter("deviceNum", payInfoBean.deviceNum);

        HttpUtils httpUtils = HttpTools.getHttpUtils();
        String payUrl = "http://server.example:8080/api/app/wxPay/getAdvancedOrder";
        httpUtils.send(HttpRequest.HttpMethod.POST, payUrl, paramsRemarks, new RequestCallBack<String>() {
            public void onSuccess(final ResponseInfo<String> responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // A result of "0" lets the payment go ahead. Any other value shows the
                    // server's reason.
                    P2PTaskRechargeResp info = JSONBuilder.getBuilder().jsonToObject(jsonObject.toString(), P2PTaskRechargeResp.class);
                    if ("0".equals(info.getResult())) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // PayTask.pay blocks, so it runs on a new thread. The cast means
                                // the context kept by getPayUtil must be an Activity.
                                PayTask alipay = new PayTask((Activity) context);
                                // The whole raw response string is passed as the order info.
                                String result = alipay.pay((String) responseInfo.result, true);
                                // Called on the background thread with the SDK result string,
                                // whatever that result is, so the listener must switch threads
                                // before touching the UI.
                                payListener.onSucess(result);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        ToastUtil.showS(context, info.getReason());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(HttpException paramHttpException, String paramString) {
                ToastUtil.showS(context, "请求网络超时");
            }
        });
    }
}
