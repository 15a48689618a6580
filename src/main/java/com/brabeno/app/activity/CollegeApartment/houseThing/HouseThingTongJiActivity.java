/*
 * Shows one of five headcount reports for the current college, switched by five tab views. TABS
 * and URLS are parallel arrays: tab i is highlighted and its data is fetched from URLS[i]. show
 * clears the list, recolors the tabs, requests that report and fills rows with one name and count
 * per entry. currentTab guards both callbacks, so a reply for a tab that is no longer selected is
 * dropped.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoomStatistics;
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
 * 统计报表：本校住宿学生按房型、年级、专业、民族、年龄的人数
 */
public class HouseThingTongJiActivity extends NormalActivity {
    /**
     * The order must match URLS. A new report needs an entry in both arrays at the same index.
     */
    private static final int[] TABS = {R.id.tongji_type, R.id.tongji_grade, R.id.tongji_major, R.id.tongji_nation, R.id.tongji_age};
    private static final String[] URLS = {Config.GET_TYPE_STATISTICS, Config.GET_GRADE_STATISTICS, Config.GET_MAJOR_STATISTICS,
            Config.GET_NATION_STATISTICS, Config.GET_AGE_STATISTICS};
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The last tab passed to show. Each callback compares its own tab against this value.
     */
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_thing_tongji_layout);
        // The extra read here is keyed "tag" in lowercase.
        TAG = getIntent().getStringExtra("tag");
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("统计报表");
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        for (int id : TABS) findViewById(id).setOnClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.tongji_list)).setAdapter(adapter);
        // The screen opens on the first report, the one at index 0.
        show(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
        for (int i = 0; i < TABS.length; i++) {
            if (v.getId() == TABS[i]) show(i);
        }
    }

    /** 选中第 tab 项并取其统计 */
    private void show(final int tab) {
        // Set before the request is sent, so a slower reply for the previous tab fails the check
        // in its callback.
        currentTab = tab;
        // The old report is cleared at once, so a stale list never stays under a newly highlighted
        // tab.
        rows.clear();
        adapter.notifyDataSetChanged();
        // The selected tab gets the blue color and every other tab the dark grey.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(i == tab ? 0xFF5599E5 : 0xFF333333);
        }
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, URLS[tab], params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A dropped stale reply also skips stopProcess. Stopping the progress is left to
                // the callback of the current request.
                if (tab != currentTab) return;
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    // Clearing again matters when the same tab is tapped twice. Both replies pass
                    // the tab check, and without this the second would be appended to the first.
                    rows.clear();
                    List<ChoiceRoomStatistics> list = JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"), ChoiceRoomStatistics.class);
                    if (list != null) {
                        // Each entry becomes one row: its name, two spaces, then the count
                        // followed by the per-person suffix.
                        for (ChoiceRoomStatistics b : list) rows.add(b.getName() + "  " + b.getCount() + "人");
                    }
                    if (rows.isEmpty()) showCustomToast("暂无住宿学生");
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed gets the same failure toast as a network
                    // error.
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (tab != currentTab) return;
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
