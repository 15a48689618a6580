/*
 * Confirmation step for a withdrawal. It shows the amount, fee, net amount and account, passed in
 * as the string extras "txje", "sxf", "sjdz" and "account". On OK it posts the withdrawal, and
 * only a code-200 response finishes with RESULT_OK. Any other click finishes without a result, so
 * the caller can tell a completed withdrawal from a dismissal.
 */
package com.brabeno.app.activity.mycash;

import android.os.Bundle;
import android.view.View;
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
 * 提现确认：显示提现金额、手续费、实际到账和账号，确认后提现（Config.GET_CASH），成功返回 RESULT_OK
 */
public class GetCashDialogActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are only formatted for display, never recomputed, so the fee and net amount
        // appear exactly as the caller passed them.
        setContentView(R.layout.get_cash_dialog_layout);
        ((TextView) findViewById(R.id.tv_txje)).setText("提现金额:" + getIntent().getStringExtra("txje") + "元");
        ((TextView) findViewById(R.id.tv_sxf)).setText("手续费:" + getIntent().getStringExtra("sxf") + "元");
        ((TextView) findViewById(R.id.tv_sjdz)).setText("实际到账:" + getIntent().getStringExtra("sjdz") + "元");
        ((TextView) findViewById(R.id.tv_account)).setText("支付宝账号:" + getIntent().getStringExtra("account"));
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The return keeps the screen open while the request runs; it closes only from the success
        // callback.
        if (v.getId() == R.id.btn_ok) {
            getCash();
            return;
        }
        finish();
    }

    private void getCash() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // The amount and account sent are the same extras shown on screen, so what the user
        // confirms is what is submitted.
        params.addQueryStringParameter("money", getIntent().getStringExtra("txje"));
        params.addQueryStringParameter("account", getIntent().getStringExtra("account"));
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.GET_CASH, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // On a non-200 code the server message is shown and the screen stays open, so
                    // the user can try again or cancel.
                    if (obj.optInt("code") == 200) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showCustomToast(obj.optString("message"));
                    }
                } catch (Exception e) {
                    // A response that is not JSON is reported with the same toast as a network
                    // failure.
                    showCustomToast("提现失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("提现失败");
            }
        });
    }
}
