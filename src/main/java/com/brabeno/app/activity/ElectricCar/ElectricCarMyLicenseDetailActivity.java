/*
 * Shows the current user's registered driving licence. onCreate sends one GET with token, user and
 * college. The reply fills five text fields, or only the name field with a not-registered message
 * when the body is absent. Errors and unparsable replies show toasts, and the left button closes
 * the screen.
 */
package com.brabeno.app.activity.ElectricCar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.ElectricCar.model.CarDriver;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 我的驾驶证：当前用户登记的驾驶证信息
 */
public class ElectricCarMyLicenseDetailActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ele_car_my_license_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("我的驾驶证");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        getLicense();
    }

    /**
     * The progress indicator is stopped first in each callback, before the reply is examined.
     */
    private void getLicense() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.ELE_CAR_GET_DRIVER_LICENSE_BY_USERID, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // A missing code reads as 0 through optInt and is reported like any
                            // other error code.
                            if (obj.optInt("code") != 200) {
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            } else if (obj.optJSONObject("body") == null) {
                                // Only the name field is written. The other four keep whatever the
                                // layout shows.
                                setTextMsg(R.id.tv_name, "您还没有登记驾驶证");
                            } else {
                                // The body is turned back into text and mapped onto CarDriver. A
                                // mapping failure falls into the catch and shows the generic
                                // toast.
                                CarDriver d = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), CarDriver.class);
                                setTextMsg(R.id.tv_name, "姓名:" + d.getName());
                                setTextMsg(R.id.tv_license_no, "驾驶证号:" + d.getLicenseNo());
                                setTextMsg(R.id.tv_drive_type, "准驾车型:" + d.getDriveType());
                                // Concatenation shows a missing value as "null", for example
                                // "有效期至:null".
                                setTextMsg(R.id.tv_license_date, "有效期至:" + d.getLicenseDate());
                                setTextMsg(R.id.tv_car_num, "驾驶车辆:" + d.getCarNum());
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
        }
    }
}
