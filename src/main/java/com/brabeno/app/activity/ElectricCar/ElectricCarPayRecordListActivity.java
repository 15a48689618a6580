package com.brabeno.app.activity.ElectricCar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarPayRecord;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 乘车支付记录：一次出车（recordId）的全部乘客支付
 */
public class ElectricCarPayRecordListActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("乘车支付记录");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        getRecords(getIntent().getStringExtra("recordId"));
    }

    private void getRecords(String recordId) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("recordId", recordId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.ELE_CAR_GET_PAY_RECORD_LIST_BY_RECORDID, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            if (obj.optInt("code") == 200) {
                                List<BatteryCarPayRecord> list = JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"), BatteryCarPayRecord.class);
                                ((ListView) findViewById(R.id.lv_pick)).setAdapter(new PayRecListAdapter(context,
                                        list == null ? new ArrayList<BatteryCarPayRecord>() : list));
                            } else {
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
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
