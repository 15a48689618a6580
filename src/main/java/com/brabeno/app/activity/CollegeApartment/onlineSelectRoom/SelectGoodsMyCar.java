/*
 * Shows the user's cart of selected goods and lets them pay for it. On create it fetches the cart
 * list, turns each entry into a text row and sums the prices rounded to cents. Leaving, by the
 * left button or back, returns result 1102 with the total truncated to whole yuan. The pay button
 * charges the total, and on success returns 1103 without data.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrderDetail;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.pay.PayInterface;
import com.brabeno.app.pay.PayTool;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：列出已选的卧具，返回 1102（allMoney，整元：开启者按 int 读取）；支付成功返回 1103。
 */
public class SelectGoodsMyCar extends NormalActivity {

    /**
     * Backing rows for the ArrayAdapter. They are edited in place and then followed by
     * notifyDataSetChanged, so the adapter must keep this same list instance.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView allMoneyText;
    /**
     * Running cart total in yuan, kept at two decimals by the rounding in the fetch loop. It stays
     * 0 until a fetch succeeds.
     */
    private double allMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_goods_my_car_layout);
        allMoneyText = (TextView) findViewById(R.id.car_all_money);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.car_list)).setAdapter(adapter);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.goods_pay).setOnClickListener(this);
        getCarList();
    }

    private void getCarList() {
        // Paired with stopProcess in both callbacks, so the progress indicator closes on success
        // and on failure.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_CAR_LIST, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result.toString());
                    // Code 200 with a body array counts as data. Anything else shows the server
                    // message, or 没有更多数据了 when there is none.
                    if (object.optInt("code") == 200 && object.has("body")) {
                        List<GoodsOrderDetail> list = JSONBuilder.getBuilder().jsonToObjects(object.getJSONArray("body").toString(), GoodsOrderDetail.class);
                        rows.clear();
                        // Reset before summing, so a repeated fetch does not add onto an older
                        // total.
                        allMoney = 0;
                        for (GoodsOrderDetail item : list) {
                            rows.add(item.getGoodsName() + " " + item.getStandardName() + "X" + item.getCount() + " " + item.getTotalPrice() + "元");
                            // Rounding on each step stops binary drift from building up. Example:
                            // 0.1 + 0.2 is 0.30000000000000004, ×100 gives 30.000000000000004, and
                            // Math.round then /100.0 gives 0.3.
                            allMoney = Math.round((allMoney + item.getTotalPrice()) * 100) / 100.0; // 按分取整
                        }
                        adapter.notifyDataSetChanged();
                        allMoneyText.setText("合计：" + allMoney + "元");
                    } else {
                        showCustomToast(object.optString("message", "没有更多数据了"));
                    }
                } catch (Exception e) {
                    // A parse error is only logged: the rows and total keep their previous values,
                    // and no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                // The (int) cast drops the fraction, so a total of 25.8 returns 25.
                setResult(1102, new Intent().putExtra("allMoney", (int) allMoney));
                finish();
                break;
            case R.id.goods_pay:
                PayInfoBean payInfo = new PayInfoBean();
                // Pays the rounded double total, not the truncated int that is returned on
                // leaving.
                payInfo.totalFee = allMoney;
                PayTool.getPayUtil(context, "", 15).pay(0, payInfo, new PayInterface() {
                    @Override
                    public void onSucess(String msg) {
                        showCustomToast(msg);
                        // 1103 carries no Intent, so the caller gets no allMoney on a successful
                        // payment.
                        setResult(1103);
                        finish();
                    }

                    @Override
                    public void onFaile(String msg) {
                        // A failed payment only shows the message and stays on this screen.
                        showCustomToast(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the same 1102 result as the left button, so leaving by either path reports the
        // total.
        setResult(1102, new Intent().putExtra("allMoney", (int) allMoney));
        super.onBackPressed();
    }
}
