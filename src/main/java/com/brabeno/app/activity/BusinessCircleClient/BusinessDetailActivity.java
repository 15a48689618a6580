/*
 * Shows one business from the "busId" extra and links to its booking, reviews, ranking and
 * delivery-time screens. onCreate starts two independent requests, one for the business details
 * and one for its delivery time slots. Buttons that need those results check them first, since
 * either may not have arrived yet. A time slot picked in ChooseYuYueTimeDialog comes back through
 * onActivityResult and is shown on the time button.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.BusinessCircleClient.delivery.ChooseYuYueTimeDialog;
import com.brabeno.app.activity.CollegeHealthFood.client.ChooseFilterCondicationActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.model.BusinessTakeoutTime;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情 (busId, name): address, phone and score; 我要预约, 我的预约, 查看评价, 营养排序 of its industry and
 * 送货时间 (its delivery time slots).
 */
public class BusinessDetailActivity extends NormalActivity {
    private String busId;
    /**
     * Null until the first request succeeds; the review and ranking buttons do nothing while it is
     * null.
     */
    private Business business;
    /**
     * Three states matter for the time button: null after a failed request, empty when the
     * business has no slots, and otherwise the list to choose from. It starts empty, so a tap
     * before the reply arrives reports that no slots are set.
     */
    private List<BusinessTakeoutTime> timeList = new ArrayList<>();
    private TextView content_tv;
    private TextView time_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_detail_layout);
        busId = getIntent().getStringExtra("busId");
        ((TextView) findViewById(R.id.titleTxt)).setText(getIntent().getStringExtra("name"));
        content_tv = (TextView) findViewById(R.id.content_tv);
        time_tv = (TextView) findViewById(R.id.time_tv);
        // All six buttons share this activity's onClick, which tells them apart by id.
        for (int id : new int[]{R.id.left_button, R.id.reserve_tv, R.id.my_reserve_tv, R.id.comment_tv, R.id.sort_tv, R.id.time_tv}) {
            findViewById(id).setOnClickListener(this);
        }
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", busId);
        HttpTools.request(context, Config.CLIENT_GET_BUSINESS_BY_ID, params, HttpRequest.HttpMethod.GET, Business.class, null, true, new CallBack<Business>() {
            @Override
            public void onBack(Business b, List<Business> list, int code) {
                // A null result leaves business null and the text empty.
                if (b == null) return;
                business = b;
                content_tv.setText(b.getAddress() + "\n电话：" + b.getMobile() + "\n评分：" + b.getScore().getScore() + "  " + b.getScore().getOvertopStr());
            }

            @Override
            public void onFail(String msg) {
                showCustomToast("获取数据失败");
            }
        });
        // A fresh params object, so the second request does not carry the first one's user, token
        // and id values.
        params = HttpTools.getRequestParams();
        params.addQueryStringParameter("businessId", busId);
        HttpTools.request(context, Config.GET_BUSINESS_TAKEOUT_TIME, params, HttpRequest.HttpMethod.GET, BusinessTakeoutTime.class, null, true, new CallBack<BusinessTakeoutTime>() {
            @Override
            public void onBack(BusinessTakeoutTime item, List<BusinessTakeoutTime> list, int code) {
                // A null list keeps the previous value.
                if (list != null) timeList = list;
            }

            @Override
            public void onFail(String msg) {
                timeList = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.reserve_tv:
                startActivity(new Intent(context, ResevationActivity.class).putExtra("busId", busId).putExtra("name", getIntent().getStringExtra("name")));
                break;
            case R.id.my_reserve_tv:
                startActivity(new Intent(context, MyAppointmentActivity.class).putExtra("id", busId));
                break;
            case R.id.comment_tv:
                if (business != null) startActivity(new Intent(context, ProductCommentListActivity.class).putExtra("business", business));
                break;
            case R.id.sort_tv:
                if (business != null) startActivity(new Intent(context, ChooseFilterCondicationActivity.class).putExtra("isJump", true)
                        .putExtra("industryId", business.getIndustryId()).putExtra("industryName", business.getIndustryName()));
                break;
            case R.id.time_tv:
                if (timeList == null) {
                    showCustomToast("获取数据失败");
                } else if (timeList.isEmpty()) {
                    showCustomToast("商家未设置送货时间");
                } else {
                    // Request code 1000 is the one matched in onActivityResult.
                    startActivityForResult(new Intent(context, ChooseYuYueTimeDialog.class).putExtra("timeList", (Serializable) timeList), 1000);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            BusinessTakeoutTime t = (BusinessTakeoutTime) data.getSerializableExtra("time");
            // For example, day "周一" with a slot from 11:00 to 12:00 shows 送货时间：周一 11:00-12:00, and
            // a missing slot resets the label to 送货时间.
            time_tv.setText(t == null ? "送货时间" : "送货时间：" + data.getStringExtra("day") + " " + t.getStartTime() + "-" + t.getEndTime());
        }
    }
}
