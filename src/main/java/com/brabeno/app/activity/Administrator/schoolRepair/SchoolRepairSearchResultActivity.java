package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Repair;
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
 * 报修查询结果：符合筛选条件（startTime、endTime、unit、area、premises、category、project、state、accept、
 * maintainer、reviewstates）的报修单，逐页取完；点一行看详情
 */
public class SchoolRepairSearchResultActivity extends NormalActivity {
    /** 筛选条件：extra 名即请求参数名 */
    private static final String[] FILTERS = {"startTime", "endTime", "unit", "area", "premises", "category", "project",
            "state", "accept", "maintainer", "reviewstates"};
    protected final List<Repair> repairs = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    protected String title() {
        return "报修查询结果";
    }

    protected String url() {
        return Config.POST_REPAIR;
    }

    protected String label(Repair r) {
        return r.getSerialNumber() + " " + r.getAreaAndPremisesName() + " " + r.getCreateTime();
    }

    protected void open(Repair r) {
        startActivity(new Intent(context, SchoolRepairDetailActivity.class).putExtra("id", r.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(title());
        titleTxt.setTextColor(Color.WHITE);
        findViewById(R.id.left_button).setOnClickListener(this);
        ListView listView = (ListView) findViewById(R.id.lv_pick);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(repairs.get(position));
            }
        });
        reload();
    }

    protected void reload() {
        repairs.clear();
        rows.clear();
        adapter.notifyDataSetChanged();
        getPage(1);
    }

    private void getPage(final int curPage) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        for (String f : FILTERS) {
            String v = getIntent().getStringExtra(f);
            params.addQueryStringParameter(f, v == null ? "" : v);
        }
        params.addQueryStringParameter("curPage", curPage + "");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        JSONObject body = obj.getJSONObject("body");
                        List<Repair> list = JSONBuilder.getBuilder().jsonToObjects(body.optString("list"), Repair.class);
                        if (list != null) {
                            for (Repair r : list) {
                                repairs.add(r);
                                rows.add(label(r));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (curPage < body.optInt("totalPage")) {
                            getPage(curPage + 1);
                        } else if (repairs.isEmpty()) {
                            showCustomToast("没有符合条件的报修");
                        }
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
