/*
 * Sends HTTP requests through xUtils and reads replies shaped as a JSON object with code, message
 * and body. The generic request method turns body into one object or a list through JSONBuilder,
 * can show a failure toast, and then passes the results to a CallBack. The two fixed calls read
 * tokenId and userId from AppConstants.TOKENINFO. One of them stores a RongYun token into
 * AppConstants.rongYunToken, and the other posts the JPush registration id. All results arrive
 * later in callbacks, so nothing is available when send returns.
 */
package com.brabeno.app.util;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.model.RongYunToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 网络请求工具
 */
public class HttpTools {

    /**
     * Each call builds a new HttpUtils, so no client settings carry over from one request to the
     * next.
     */
    public static HttpUtils getHttpUtils() {
        return new HttpUtils();
    }

    public static RequestParams getRequestParams() {
        return new RequestParams();
    }

    /**
     * 发送请求并把回复 {code,message,body} 解析为对象（body 为对象）或列表（body 为数组）。
     * code 不是 200 时若 showFailToast 为真则吐司 failToast（为空时吐司 message）。
     */
    public static <T> void request(final Context context, String url, RequestParams params, HttpRequest.HttpMethod method,
                                   final Class<T> cls, final String failToast, final boolean showFailToast,
                                   final CallBack<T> callBack) {
        getHttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logs.log(responseInfo.result);
                T item = null;
                List<T> list = null;
                // code starts at -1, so a reply that is not JSON or has no code counts as a
                // failure below; at most one of item and list gets set.
                int code = -1;
                String message = null;
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    code = obj.optInt("code", -1);
                    message = obj.optString("message");
                    // The JSON type of body picks the result: an object fills item, an array fills
                    // list, and any other value or a missing body leaves both null while code and
                    // message still pass on.
                    Object body = obj.opt("body");
                    if (body instanceof JSONObject) {
                        item = JSONBuilder.getBuilder().jsonToObject(body.toString(), cls);
                    } else if (body instanceof JSONArray) {
                        list = JSONBuilder.getBuilder().jsonToObjects(body.toString(), cls);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (code != 200 && showFailToast) {
                    // failToast wins over the server text: with failToast empty and message "busy"
                    // the toast reads "busy", and if both are empty no toast appears.
                    String msg = !TextUtils.isEmpty(failToast) ? failToast : message;
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showS(context, msg);
                    }
                }
                if (callBack != null) {
                    // onBack runs for every reply that reaches onSuccess, including non-200 codes,
                    // so the callback has to check code itself.
                    callBack.onBack(item, list, code);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure has no server message, so only a non-empty failToast is
                // shown; the library's msg goes to onFail.
                if (showFailToast && !TextUtils.isEmpty(failToast)) {
                    ToastUtil.showS(context, failToast);
                }
                if (callBack != null) {
                    callBack.onFail(msg);
                }
            }
        });
    }

    /**
     * 取融云 token（存入 AppConstants.rongYunToken）
     */
    public static void getRongYunTokenByUserIdToConnect() {
        RequestParams params = getRequestParams();
        // TOKENINFO is used directly, so it must be set before this is called.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_RONG_COULD_TOKEN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // optInt without a default gives 0 for a missing code, so such a reply is
                    // ignored.
                    if (obj.optInt("code") == 200) {
                        Object body = obj.opt("body");
                        RongYunToken token = null;
                        // body may be an object mapped to RongYunToken, or a bare string used as
                        // the token and paired with the current userId.
                        if (body instanceof JSONObject) {
                            token = JSONBuilder.getBuilder().jsonToObject(body.toString(), RongYunToken.class);
                        } else if (body instanceof String) {
                            token = new RongYunToken();
                            token.setToken((String) body);
                            token.setUserId(AppConstants.TOKENINFO.getUserId());
                        }
                        // When code is not 200 or body has neither shape, any earlier token stays
                        // in place.
                        if (token != null) {
                            AppConstants.rongYunToken = token;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure is only logged, and nothing retries it.
                Logs.log("getRongYunToken " + msg);
            }
        });
    }

    /**
     * 上报极光推送 registrationId
     */
    public static void sendJPushRegId(Context context) {
        RequestParams params = getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("regId", JPushInterface.getRegistrationID(context));
        // The reply is logged, not parsed, so its outcome leaves app state unchanged.
        getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SEND_JPUSH_REGID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logs.log("sendJPushRegId " + responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Logs.log("sendJPushRegId " + msg);
            }
        });
    }
}
