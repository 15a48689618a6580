/*
 * Shows a paged list of charge records for the current college. Each page comes from a GET and
 * becomes one text line per record, appended to the rows list behind an ArrayAdapter. curPage is
 * the only paging state: a tap on the footer raises it before load runs, and a failed or non-200
 * reply lowers it again so the next tap retries the same page. The footer stays visible only while
 * curPage is below the reply's totalPage.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.ChargeRecord;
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
 * 能耗收费：本校的水电充值记录，新的在前，分页（点“加载更多”取下一页）
 */
public class EnergyChargeActivity extends NormalActivity {
    /**
     * The adapter's backing list. load appends to it and never clears it, so the rows of every
     * page loaded so far stay on screen.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView more;
    /**
     * The page number is 1-based and is sent as the curPage query value.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        findViewById(R.id.left_button).setOnClickListener(this);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText("能耗收费");
        titleTxt.setTextColor(Color.WHITE);
        ListView listView = (ListView) findViewById(R.id.lv_pick);
        more = new TextView(this);
        more.setText("加载更多");
        more.setPadding(0, dp2px(12), 0, dp2px(12));
        more.setOnClickListener(this);
        // The footer stays hidden until a reply says more pages exist.
        more.setVisibility(View.GONE);
        // The footer is added before setAdapter, which older ListView versions require for
        // footers.
        listView.addFooterView(more);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        load();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v == more) {
            // curPage is raised before load so the request asks for the next page; the error paths
            // in load undo this.
            curPage++;
            load();
        }
    }

    private void load() {
        // Both onSuccess and onFailure call stopProcess first, so the indicator is always closed.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("curPage", String.valueOf(curPage));
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_CHARGE_RECORD_PAGE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") != 200) {
                        // Stepping back lets the next tap ask for the same page again, and page 1
                        // is never lowered. For example, if page 3 fails, curPage goes from 3 to 2
                        // and the next tap requests 3 again.
                        if (curPage > 1) curPage--;
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    JSONObject body = obj.getJSONObject("body");
                    // A null result from jsonToObjects adds no rows.
                    List<ChargeRecord> list = JSONBuilder.getBuilder().jsonToObjects(body.optString("list"), ChargeRecord.class);
                    if (list != null) {
                        for (ChargeRecord c : list) {
                            // Each line is the pay time, then the premises name and room number
                            // joined with no space between them (a null becomes empty), then the
                            // electricity label for energyType 2 or the water label for any other
                            // value, then the fee with a yuan suffix, then the user name if it is
                            // not empty.
                            rows.add(c.getPayTime() + "  " + (c.getPremisesName() == null ? "" : c.getPremisesName())
                                    + (c.getRoomNum() == null ? "" : c.getRoomNum()) + "  " + (c.getEnergyType() == 2 ? "电费" : "水费")
                                    + c.getTotalFee() + "元" + (TextUtils.isEmpty(c.getUserName()) ? "" : "  " + c.getUserName()));
                        }
                    }
                    // rows holds every page so far, so this notice appears only while nothing has
                    // ever been loaded.
                    if (rows.isEmpty()) showCustomToast("暂无充值记录");
                    // With totalPage 3, curPage 2 shows the footer and curPage 3 hides it. A
                    // missing totalPage reads as 0 and hides it.
                    more.setVisibility(curPage < body.optInt("totalPage") ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                if (curPage > 1) curPage--;
                showCustomToast("获取数据失败");
            }
        });
    }
}
