/*
 * Withdraws the user's balance to a payment account in two server steps: requesting a verification
 * code for the user's phone, then verifying that code before handing off to a confirmation screen.
 * onCreate reads the balance string from the yu extra and binds the views. It also registers this
 * activity as click listener, so every tap is routed to onClick. Requesting a code starts a
 * one-second countdown, driven by handler messages, that keeps the request button disabled. A
 * confirmed result from GetCashDialogActivity is passed back to this activity's caller.
 */
package com.brabeno.app.activity.mycash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DecimalLengthInputFilter;
import com.brabeno.app.util.HttpTools;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCashActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.alipay_tv)
    EditText alipay_tv;
    @Bind(R.id.alipay_tv2)
    EditText alipay_tv2;
    @Bind(R.id.money_tv)
    EditText money_tv;
    @Bind(R.id.yu_money_tv)
    TextView yu_money_tv;
    @Bind(R.id.code)
    EditText code_et;
    @Bind(R.id.reset_pass)
    TextView reset_pass;
    @Bind(R.id.phone_tv)
    TextView phone_tv;
    @Bind(R.id.cash_tv)
    TextView cash_tv;
    /**
     * Balance as passed by the caller. It is displayed as is, and it is parsed with
     * Double.parseDouble when the amount is validated.
     */
    private String yu = "";
    /**
     * Countdown counter shared between onClick, which resets it to 60, and the handler, which
     * decrements it once per tick.
     */
    private int SECONDS = 60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_cash_layout);
        ButterKnife.bind(this);
        yu = getIntent().getStringExtra("yu");
        initTitle();
        initViews();
    }
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        titleTxt.setText("余额提现");
        titleTxt.setTextSize(16);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("提现");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
        right_text.setOnClickListener(this);
    }
    private void initViews(){
        yu_money_tv.setText(yu);
        phone_tv.setText(AppConstants.USERINFO.getPhone());
        // The amount input runs through DecimalLengthInputFilter with argument 2 and a
        // LengthFilter capping it at 8 characters, so 12345.67 fits exactly.
        InputFilter[] filters = {new DecimalLengthInputFilter(2),new InputFilter.LengthFilter(8)};
        money_tv.setFilters(filters);
        reset_pass.setOnClickListener(this);
        cash_tv.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_button:
                finish();
                break;
            case R.id.reset_pass:
                // The phone number is read from the label that initViews fills from
                // AppConstants.USERINFO, not from an input field.
                String phone = phone_tv.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    showCustomToast("没有接受验证码的手机号码");
                    return;
                }
                // Restarting at 60 with the button disabled shows 60S now and 59S after the first
                // tick. The button stays off until the handler reaches 0, so a second countdown
                // cannot be started meanwhile.
                SECONDS = 60;
                reset_pass.setEnabled(false);
                reset_pass.setText(SECONDS + "S");
                handler.sendEmptyMessageDelayed(100,1000);
                getIdentifyingCode(phone);
                break;
            case R.id.cash_tv:
                String phone2 = phone_tv.getText().toString();
                String account = alipay_tv.getText().toString();
                String account2 = alipay_tv2.getText().toString();
                String money = money_tv.getText().toString();
                String code = code_et.getText().toString();
                // Checks run in order and stop at the first failure with a toast: the account is
                // filled, then repeated, then both match, then an amount is entered. The code is
                // not checked here and goes to the server as typed.
                if (TextUtils.isEmpty(account)){
                    showCustomToast("支付宝账号不能为空");
                    return;
                }else if (TextUtils.isEmpty(account2)){
                    showCustomToast("请再次输入支付宝账号");
                    return;
                }else if (!account.equals(account2)){
                    showCustomToast("两次输入账号不一致");
                    return;
                }else if (TextUtils.isEmpty(money)){
                    showCustomToast("请输入提现金额");
                    return;
                }
                // The amount may equal the balance but not exceed it: with yu 50, an amount of 50
                // passes and 50.01 is rejected.
                if (Double.parseDouble(money)>Double.parseDouble(yu)){
                    showCustomToast("提现金额不能比余额大");
                    return;
                }else {
                    IdentifyingCode(phone2,code,account,Double.parseDouble(money));
                }
                break;
            default:
                break;
        }
    }
    /**
     * Only failures are reported. A response whose code is not 200 shows the server's message, a
     * network failure shows the library's message, and success needs no action because the
     * countdown is already running.
     */
    private void getIdentifyingCode(String phone){
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("phone",phone);
        http.send(HttpRequest.HttpMethod.POST, "http://social.example:8080/api/social/user/account/sendVercode", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    int code = obj.getInt("code");
                    if (code!=200){
                        showCustomToast(obj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showCustomToast(msg);
            }
        });
    }
    /**
     * account and money are final because the callback still reads them after this method has
     * returned.
     */
    private void IdentifyingCode(String phone,String code,final String account,final double money){
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("phone",phone);
        params.addQueryStringParameter("vercode",code);
        // The progress indicator shown here is stopped in both callbacks.
        showProcess();
        http.send(HttpRequest.HttpMethod.POST, "http://social.example:8080/api/social/user/account/vercode", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    int code = obj.getInt("code");
                    // Only code 200 proceeds. Any other code, a body that is not JSON, or a
                    // missing code field all end in the same retry toast.
                    if (code==200){
                        // handling fee, rounded up to cents; waived below 0.1
                        BigDecimal bg = new BigDecimal(money*0.0).setScale(2, RoundingMode.UP);
                        double sxf = bg.doubleValue();
                        if (sxf<0.1){
                            sxf = 0;
                        }
                        Intent intent = new Intent(GetCashActivity.this,GetCashDialogActivity.class);
                        // Amounts travel as strings built by concatenation. For example, money 100
                        // with sxf 0 gives txje "100.0", sxf "0.0" and sjdz "100.0".
                        intent.putExtra("txje",money+"");
                        intent.putExtra("sxf",sxf+"");
                        intent.putExtra("sjdz",(money-sxf)+"");
                        intent.putExtra("account",account);
                        // Request code 10003 is the value onActivityResult checks before closing
                        // this screen.
                        startActivityForResult(intent,10003);
                    }else {
                        showCustomToast("验证失败，请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCustomToast("验证失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showCustomToast("验证失败，请重试");
                stopProcess();
            }
        });
    }
    /**
     * Message 100 drives the countdown. Each tick decrements SECONDS, then either schedules the
     * next tick a second later or, on reaching 0, restores the label and enables the button.
     * Starting from 60, that is 60 ticks, about a minute.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==100){
                SECONDS--;
                if (SECONDS==0){
                    reset_pass.setText("获取验证码");
                    reset_pass.setEnabled(true);
                }else {
                    reset_pass.setText(SECONDS + "S");
                    handler.sendEmptyMessageDelayed(100,1000);
                }
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the dialog started above ends this screen, and it reports
        // RESULT_OK to this screen's own caller. Any other result leaves the form open for another
        // try.
        if (requestCode==10003&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        // Removing all pending messages stops a running countdown from updating reset_pass after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
