/*
 * Shows one repair order, whose id arrives as the "id" extra. onCreate sets up the title bar and
 * back button, then getDetail shows the progress dialog and sends a GET carrying the user, token,
 * college and order id. The response is parsed into a Repair and copied field by field into
 * labelled text views. A non-200 code or any failure ends in a toast, and every path stops the
 * progress dialog.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Repair;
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
 * 报修详情（id）
 */
public class SchoolRepairDetailActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_repair_detail_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("报修详情");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        getDetail(getIntent().getStringExtra("id"));
    }

    private void getDetail(String id) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("id", id);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_REPAIR_BY_ID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Stopped before parsing, so the dialog also closes when parsing throws.
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        // The order sits under "body" and is mapped straight onto Repair.
                        Repair r = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), Repair.class);
                        setTextMsg(R.id.tv_number, "单号:" + r.getSerialNumber());
                        setTextMsg(R.id.tv_user, "报修人:" + r.getNickName());
                        setTextMsg(R.id.tv_time, "报修时间:" + r.getCreateTime());
                        setTextMsg(R.id.tv_address, "地点:" + r.getAreaAndPremisesName());
                        setTextMsg(R.id.tv_state, "状态:" + r.getStateName());
                        setTextMsg(R.id.tv_project, "项目:" + r.getProjectName());
                        // An order without a summary gets an empty description instead of a null
                        // pointer.
                        setTextMsg(R.id.tv_desc, r.getSummary() == null ? "" : r.getSummary().getDescription());
                    } else {
                        // Shows the server's code and message; for example, code 500 with message
                        // "x" gives "500 x".
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    // Any parse or view error, such as a malformed body, lands here.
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
        // Runs the parent's click handling before checking for the back button.
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }
}
