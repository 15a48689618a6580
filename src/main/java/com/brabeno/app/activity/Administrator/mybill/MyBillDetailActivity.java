/*
 * Shows the details of one payment record, identified by an out-trade number passed in the
 * launching Intent. onCreate binds the views and sets up the title bar, and when the number is
 * present getDetailData requests the record with a GET call. On a 200 response the JSON body is
 * mapped into a UserPayRecord, and initView copies its fields into the text views. The progress
 * display starts before the request and is stopped on every outcome, and any click closes the
 * screen.
 */
package com.brabeno.app.activity.Administrator.mybill;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are package-private rather than private because the companion ViewBinder in this
 * package assigns them directly.
 */
public class MyBillDetailActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.et_oder_number)
    TextView et_oder_number;
    @Bind(R.id.et_pay_time)
    TextView et_pay_time;
    @Bind(R.id.et_pay_person)
    TextView et_pay_person;
    @Bind(R.id.et_in_people)
    TextView et_in_people;
    @Bind(R.id.et_pay_type)
    TextView et_pay_type;
    @Bind(R.id.et_money)
    TextView et_money;
    @Bind(R.id.et_project)
    TextView et_project;
    @Bind(R.id.ll_name522)
    LinearLayout ll_name522;
    @Bind(R.id.et_supplier)
    TextView et_supplier;
    @Bind(R.id.ll_name53)
    LinearLayout ll_name53;
    @Bind(R.id.title1_tv)
    TextView title1_tv;
    @Bind(R.id.value1_tv)
    TextView value1_tv;
    @Bind(R.id.ll_name54)
    LinearLayout ll_name54;
    @Bind(R.id.title2_tv)
    TextView title2_tv;
    @Bind(R.id.value2_tv)
    TextView value2_tv;
    @Bind(R.id.ll_name55)
    LinearLayout ll_name55;
    @Bind(R.id.title3_tv)
    TextView title3_tv;
    @Bind(R.id.value3_tv)
    TextView value3_tv;
    /**
     * Overwritten in onCreate with the Intent extra, which is null when the extra was not
     * supplied.
     */
    private String outTradeNo = "";
    private UserPayRecord userPayRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bill_detail_layout);
        ButterKnife.bind(this);
        outTradeNo = getIntent().getStringExtra("outTradeNo");
        initTitle();
        // A missing number skips the request entirely, leaving the title bar and the layout's
        // default texts.
        if (outTradeNo != null) {
            getDetailData(outTradeNo);
        }
    }

    /**
     * Both the back button and the right text use this activity as click listener, so a tap on
     * either reaches onClick; the right text is configured but stays hidden.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("账单详情");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * The null check makes a call before a record has loaded do nothing.
     */
    private void initView() {
        if (userPayRecord != null) {
            et_oder_number.setText(userPayRecord.getOrderNo());
            et_pay_time.setText(userPayRecord.getPayTime());
            et_pay_person.setText(userPayRecord.getNickName());
            et_in_people.setText(userPayRecord.getPayeeName());
            // Only types 1 and 2 have labels; any other value leaves the payment type field as it
            // was.
            switch (userPayRecord.getType()){
                case 1:
                    et_pay_type.setText("微信支付");
                    break;
                case 2:
                    et_pay_type.setText("支付宝支付");
                    break;
            }
            et_money.setText(userPayRecord.getAmount()+"");
            // Unlisted source codes leave the project field unchanged; only source 14 has an extra
            // row, which it reveals and fills with the supplier.
            switch (userPayRecord.getSource()){
                case 11:
                    et_project.setText("文献共享订单");
                    break;
                case 12:
                    et_project.setText("餐饮订单");
                    break;
                case 13:
                    et_project.setText("通勤车订单");
                    break;
                case 14:
                    et_project.setText("卧具订单");
                    ll_name522.setVisibility(View.VISIBLE);
                    et_supplier.setText(userPayRecord.getPayeeSupplier());
                    break;
                case 20:
                    et_project.setText("配送费收入");
                    break;
            }
            // Only the first three source features are shown, one per row
            Map<String, String> map = userPayRecord.getSourceFeature();
            // A null or empty map leaves all three feature rows untouched.
            if (map != null && map.size() > 0) {
                // i counts entries from 1, so the first entry fills row one and a fourth or later
                // entry matches no case. Row order follows the map's iteration order, so which
                // three are shown depends on the map type getSourceFeature returns.
                int i = 0;
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    i++;
                    switch (i){
                        case 1:
                            ll_name53.setVisibility(View.VISIBLE);
                            title1_tv.setText(entry.getKey());
                            value1_tv.setText(entry.getValue());
                            break;
                        case 2:
                            ll_name54.setVisibility(View.VISIBLE);
                            title2_tv.setText(entry.getKey());
                            value2_tv.setText(entry.getValue());
                            break;
                        case 3:
                            ll_name55.setVisibility(View.VISIBLE);
                            title3_tv.setText(entry.getKey());
                            value3_tv.setText(entry.getValue());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Any click, whether on the back button or the hidden right text, ends the screen after the
     * parent's handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        finish();
    }


    /**
     * The result reaches the screen only through the callback below, which stops the progress
     * display on each path.
     */
    private void getDetailData(String id) {
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        // User id and token are added only when checkUserState passes; otherwise the request
        // carries just the trade number.
        if (checkUserState()) {
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        }
        params.addQueryStringParameter("outTradeNo", id);

        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/social/user/account/record/getDetail",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.d("info", "get car Detail" + responseInfo.result);
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            Log.d("info", "code" + String.valueOf(obj.optInt("code")));
                            // A non-200 code is shown with the server's message; for example, code
                            // 500 with message "error" gives the toast "500 error".
                            if (obj.optInt("code") == 200) {
                                // Unlike the opt methods, getJSONObject throws JSONException when
                                // body is missing or not an object, which lands in the catch
                                // below.
                                JSONObject object = obj.getJSONObject("body");
                                userPayRecord = JSONBuilder.getBuilder().jsonToObject(object.toString(), UserPayRecord.class);
                                initView();
                                stopProcess();
                            } else {
                                stopProcess();
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("获取数据失败");
                        }
                    }

                    // Network or HTTP failures end the same way as a parse error: the progress
                    // display is stopped and a generic failure message is shown.
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
}
