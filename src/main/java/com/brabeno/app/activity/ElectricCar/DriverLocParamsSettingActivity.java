/*
 * Loads and edits the interval, in seconds, at which the college's drivers report their location.
 * onCreate sends a GET whose body fills the edit field. The right-side button sends the trimmed
 * value with a POST and closes the screen on success. Both requests go through one send method,
 * which chooses what to do with a 200 reply from the HTTP method it was called with. Every error
 * shows a toast and leaves the screen open.
 */
package com.brabeno.app.activity.ElectricCar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 司机定位参数：本校司机上报位置的间隔（秒），读取后可修改保存
 */
public class DriverLocParamsSettingActivity extends NormalActivity {
    /**
     * Filled by the GET reply and read back when saving.
     */
    private EditText etInterval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_loc_params_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("司机定位参数");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
        etInterval = (EditText) findViewById(R.id.et_interval);
        // The initial read. The screen shows a progress indicator until the reply arrives.
        send(HttpRequest.HttpMethod.GET, Config.ELE_CAR_GET_DRIVER_LOC_PARAMS, params());
    }

    /**
     * Builds a fresh set of token, user and college parameters on each call, so the extra
     * locationInterval added for saving never leaks into the GET.
     */
    private RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    /** GET 读取参数填入，POST 保存后关闭 */
    private void send(final HttpRequest.HttpMethod method, String url, RequestParams params) {
        showProcess();
        HttpTools.getHttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    } else if (method == HttpRequest.HttpMethod.GET) {
                        JSONObject body = obj.optJSONObject("body");
                        // An absent body clears the field, and a body without locationInterval
                        // also gives an empty string through optString.
                        etInterval.setText(body == null ? "" : body.optString("locationInterval"));
                    } else {
                        showCustomToast("保存成功");
                        finish();
                    }
                } catch (Exception e) {
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            // Only empty input is rejected. The text is sent as typed, with no check that it is a
            // number.
            String interval = etInterval.getText().toString().trim();
            if (TextUtils.isEmpty(interval)) {
                showCustomToast("请输入定位间隔");
                return;
            }
            RequestParams params = params();
            // The interval travels as a query-string parameter even though the request is a POST.
            params.addQueryStringParameter("locationInterval", interval);
            send(HttpRequest.HttpMethod.POST, Config.ELE_CAR_SET_DRIVER_LOC_PARAMS, params);
        }
    }
}
