/*
 * Wallet screen that fetches the balance, shows it in tvContent and keeps the raw string in
 * balance. The withdraw button opens GetCashActivity with that balance as "yu". When that screen
 * returns RESULT_OK the balance is fetched again, so the shown amount reflects the withdrawal. It
 * reuses a generic detail layout and sets its own title and button text.
 */
package com.brabeno.app.activity.mycash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * 我的钱包：余额，提现（GetCashActivity，带余额 yu），提现后刷新
 */
public class MyCashActivity extends NormalActivity {

    /**
     * Request code that links the withdrawal screen to its result in onActivityResult.
     */
    private static final int REQUEST_GET_CASH = 1;
    private TextView tvContent;
    private Button btnAction;
    /**
     * Last balance string from the server; null until the first successful fetch.
     */
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_detail_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("我的钱包");
        findViewById(R.id.left_button).setOnClickListener(this);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnAction = (Button) findViewById(R.id.btn_action);
        btnAction.setText("提现");
        btnAction.setOnClickListener(this);
        getBalance();
    }

    private void getBalance() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_MY_CASH_BY_BID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        // getJSONObject throws when body is missing, which ends in the catch
                        // toast. A missing balance field instead gives "" through optString.
                        balance = obj.getJSONObject("body").optString("balance");
                        tvContent.setText("余额:" + balance + "元");
                        // The button is made visible only here, after a successful fetch; the
                        // failure paths leave its visibility unchanged.
                        btnAction.setVisibility(View.VISIBLE);
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    showCustomToast("获取余额失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取余额失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.btn_action) {
            // The balance string is passed on as received, without parsing.
            startActivityForResult(new Intent(this, GetCashActivity.class).putExtra("yu", balance), REQUEST_GET_CASH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the withdraw request returning RESULT_OK triggers a refresh, so a cancelled
        // withdrawal leaves the shown balance as it was.
        if (requestCode == REQUEST_GET_CASH && resultCode == RESULT_OK) {
            getBalance();
        }
    }
}
