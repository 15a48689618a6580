/*
 * Loads the current user's delivery-person application when the screen is created, and again
 * whenever a "com.brabeno.app.delivery.apply" broadcast arrives, then shows its state and a single
 * action button. The button opens ApplyDeliveryActivity and passes update as true whenever an
 * application was loaded. The receiver is registered in onCreate and unregistered in onDestroy, so
 * the screen refreshes after each matching broadcast for as long as it exists.
 */
package com.brabeno.app.applyDelivery.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brabeno.app.R;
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
 * 我的配送员申请：申请状态；没申请过去申请，审核中或未通过可重新申请（update=true），提交后刷新
 */
public class DeliveryApplyStateActivity extends NormalActivity {

    /**
     * Indexed by the server's status: 0 under review, 1 already a delivery person, 2 not approved.
     */
    private static final String[] STATES = {"申请审核中", "您已是配送员", "申请未通过"};
    private TextView tvContent;
    private Button btnAction;
    /**
     * The last loaded application; it is null before the first answer arrives and when the user
     * has none, and onClick reads it.
     */
    private DeliverymanApply apply;

    private final BroadcastReceiver applied = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getApply();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_detail_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("配送员申请");
        findViewById(R.id.left_button).setOnClickListener(this);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnAction = (Button) findViewById(R.id.btn_action);
        btnAction.setOnClickListener(this);
        registerReceiver(applied, new IntentFilter("com.brabeno.app.delivery.apply"));
        getApply();
    }

    private void getApply() {
        RequestParams params = HttpTools.getRequestParams();
        // tokenId and userId come from static app state, which must already be set when this runs.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_APPLY_DELIVERY_INFO_BY_UID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // A code other than 200 shows the code and message and leaves the previous
                    // text and button as they were.
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    apply = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), DeliverymanApply.class);
                    // No body or no status gives -1; for example, a null status shows the
                    // no-application text with the apply button.
                    int status = apply == null || apply.getStatus() == null ? -1 : apply.getStatus();
                    // A status above 2 throws inside this try and ends in the failure toast.
                    tvContent.setText(status < 0 ? "您还没有申请配送员" : STATES[status]);
                    btnAction.setText(status < 0 ? "我要做个配送员" : "重新申请");
                    // Only status 1 hides the button; states 0, 2 and -1 keep it visible.
                    btnAction.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    showCustomToast("获取申请信息失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取申请信息失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.btn_action) {
            // update depends on whether an object was loaded, not on its status, so an application
            // in state 0 or 2 opens in update mode.
            startActivity(new Intent(this, ApplyDeliveryActivity.class).putExtra("update", apply != null));
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(applied);
        super.onDestroy();
    }
}
