/*
 * Shows how many floors a building has and opens StaffPremisesConfigEditActivity for editing. On
 * each onResume it fetches the floor room counts for the premisesId extra. On code 200 it replaces
 * the contents of the static areaPremisesRoomCountLists and shows 共N层. Because the fetch runs on
 * resume, returning from the edit screen shows the updated count.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 教工公寓设置 of one building (premisesId, premisesName): loads its floors' room counts into
 * areaPremisesRoomCountLists, which StaffPremisesConfigEditActivity reads; 编辑 opens it.
 */
public class StaffPremisesConfigActivity extends NormalActivity {
    /**
     * This list is static and public, so it outlives this screen and is shared with other classes.
     * It holds the result of the last successful fetch and is emptied and refilled in place rather
     * than replaced.
     */
    public static List<FloorRoomCountList> areaPremisesRoomCountLists = new ArrayList<>();
    private TextView right_text;
    private TextView content_tv;
    private String premisesId;
    private String premisesName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        premisesId = getIntent().getStringExtra("premisesId");
        premisesName = getIntent().getStringExtra("premisesName");
        ((TextView) findViewById(R.id.titleTxt)).setText(premisesName);
        content_tv = (TextView) findViewById(R.id.content_tv);
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("编辑");
        right_text.setTextColor(Color.WHITE);
        right_text.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means the fetch also runs on return from
        // another screen, each time with a progress indicator.
        getFloorRoomCountList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == right_text) {
            startActivity(new Intent(context, StaffPremisesConfigEditActivity.class)
                    .putExtra("premisesName", premisesName).putExtra("premisesId", premisesId));
        }
    }

    private void getFloorRoomCountList() {
        // Both callbacks call stopProcess first, so the indicator is dismissed on success, on an
        // error code, on a parse error and on failure alike.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        // Unlike the other requests here, this one goes straight through HttpUtils.send to a fixed
        // address and parses the reply by hand.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/app/staffHouseManage/getFloorRoomCountList", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // The reply is read as an object with code, message and body fields, and only
                    // code 200 parses body into FloorRoomCountList items.
                    if (obj.getInt("code") == 200) {
                        List<FloorRoomCountList> list = JSONBuilder.getBuilder().jsonToObjects(obj.getString("body"), FloorRoomCountList.class);
                        areaPremisesRoomCountLists.clear();
                        // Clearing first and skipping a null list means a null result leaves the
                        // list empty and the text reads 共0层.
                        if (list != null) areaPremisesRoomCountLists.addAll(list);
                        content_tv.setText("共" + areaPremisesRoomCountLists.size() + "层");
                    } else {
                        // With any other code, the old list and text stay as they were and the
                        // server's message is shown.
                        showCustomToast(obj.optString("message"));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing code or body field ends up here with a toast.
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
}
