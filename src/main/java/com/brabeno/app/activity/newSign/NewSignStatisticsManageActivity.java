/*
 * Shows a per-person attendance statistics table for one sign setup (signId) over one of four
 * periods: year, month, week or today. Each period has its own tab and its own pull-to-refresh
 * list. The period index dataType comes from the launching intent, selects the starting tab, and
 * is rewritten on every tab change; tab changes, date picks and pull-downs all lead to onRefresh
 * and then getStatisticsList. That request sends the token, period, signId and optional start and
 * end dates, and its callback fills the one statisticsList that all four adapters read. A sequence
 * number plus the captured period let a reply overtaken by a newer request or a tab switch only
 * stop its own list's spinner.
 */
package com.brabeno.app.activity.newSign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TabHost;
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
import com.brabeno.app.model.SignStatistics;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.widget.MyLandCalendarDialog;
import com.brabeno.app.widget.callendar.OnChooseListener;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All four lists register this activity as their pull listener, so onRefresh does not know which
 * list was pulled and relies on dataType to pick one.
 */
public class NewSignStatisticsManageActivity extends NormalActivity implements XSwipeMenuListView.IXListViewListener {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tv_title2;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.listview1)
    XSwipeMenuListView listview1;
    @Bind(R.id.listview2)
    XSwipeMenuListView listview2;
    @Bind(R.id.listview3)
    XSwipeMenuListView listview3;
    @Bind(R.id.listview4)
    XSwipeMenuListView listview4;
    @Bind(R.id.tv_start_time2)
    TextView tv_start_time2;
    @Bind(R.id.tv_end_time2)
    TextView tv_end_time2;
    private TabHost tabHost;
    private Context mContext;
    private LayoutInflater inflater;
    private int tab=0;
    private TextView tabButton1;
    private TextView tabButton2;
    private TextView tabButton3;
    private TextView tabButton4;
    /**
     * The one data list behind all four adapters; whichever tab is showing, its rows come from
     * here, and a refresh replaces its contents.
     */
    private List<SignStatistics> statisticsList=new ArrayList<>();
    /**
     * Period index 0 to 3 (year, month, week, today); it doubles as the tab index, the "type"
     * query value and the selector for which list's spinner to stop.
     */
    private int dataType;
    /**
     * Passed through unchanged to the request and to the per-user screen opened from a row.
     */
    private String signId;
    private int currentPage = 1;
    private int pageSize = 0;
    private int totalPage = 0;
    /**
     * Set by onRefresh and cleared once a reply, failure or the offline path has stopped the
     * refresh spinner; it decides whether a successful reply replaces the list.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Bumped once per request; a callback whose captured number no longer equals this field
     * belongs to an overtaken request and is discarded.
     */
    private int requestSeq = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_sign_statistics_manage_layout);
        ButterKnife.bind(this);
        // A missing extra falls back to 0, the yearly tab.
        dataType = getIntent().getIntExtra("dataType",0);
        signId = getIntent().getStringExtra("signId");
        mContext = this;
        inflater=LayoutInflater.from(mContext);
        // Order matters: the views must be bound first, initTab may already trigger a refresh
        // through the tab listener, and initViews must attach the adapters before any reply
        // arrives.
        initTitle();
        initTab();
        initViews();
        // Loads the starting tab's data; the date fields are still empty, so no start or end bound
        // is sent.
        onRefresh();
    }

    /**
     * Fills the title bar and sets the subtitle from dataType; it is called again on every tab
     * change so the subtitle follows the selected period.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("考勤统计");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        tv_title2.setTextColor(Color.WHITE);
        tv_title2.setVisibility(View.VISIBLE);
        // Values outside 0 to 3 match no case and leave the subtitle text unchanged.
        switch (dataType){
            case 0:
                tv_title2.setText("本年");
                break;
            case 1:
                tv_title2.setText("本月");
                break;
            case 2:
                tv_title2.setText("本周");
                break;
            case 3:
                tv_title2.setText("今日");
                break;
        }

        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("打印");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
        right_text.setOnClickListener(this);
    }
    /**
     * Builds four indicator views from the same layout and registers them as tabs "tab1" to
     * "tab4". The first tab starts highlighted: white text and a yellow underline. The others
     * start dimmed, half-transparent white text with a transparent underline, and the listener
     * below moves the highlight.
     */
    private void initTab() {
        RelativeLayout tab1=(RelativeLayout) inflater.inflate(R.layout.paper_tab_layout, null);
        tab1.setBackgroundColor(Color.parseColor("#5599e5"));
        tabButton1=(TextView) tab1.findViewById(R.id.tv_tab_1);
        // Declared final so the tab-change listener can capture it and recolour the underline
        // later.
        final TextView tabLine1=(TextView) tab1.findViewById(R.id.tv_tab_bottom_text);
        tabButton1.setText("本年");
        tabLine1.setBackgroundColor(Color.parseColor("#fada77"));
        tabButton1.setTextColor(Color.parseColor("#ffffffff"));

        RelativeLayout tab2=(RelativeLayout) inflater.inflate(R.layout.paper_tab_layout, null);
        tab2.setBackgroundColor(Color.parseColor("#5599e5"));
        tabButton2=(TextView) tab2.findViewById(R.id.tv_tab_1);
        final TextView tabLine2=(TextView) tab2.findViewById(R.id.tv_tab_bottom_text);
        tabButton2.setText("本月");
        tabLine2.setBackgroundColor(Color.parseColor("#00000000"));
        tabButton2.setTextColor(Color.parseColor("#80ffffff"));

        RelativeLayout tab3=(RelativeLayout) inflater.inflate(R.layout.paper_tab_layout, null);
        tab3.setBackgroundColor(Color.parseColor("#5599e5"));
        tabButton3=(TextView) tab3.findViewById(R.id.tv_tab_1);
        final TextView tabLine3=(TextView) tab3.findViewById(R.id.tv_tab_bottom_text);
        tabButton3.setText("本周");
        tabLine3.setBackgroundColor(Color.parseColor("#00000000"));
        tabButton3.setTextColor(Color.parseColor("#80ffffff"));

        RelativeLayout tab4=(RelativeLayout) inflater.inflate(R.layout.paper_tab_layout, null);
        tab4.setBackgroundColor(Color.parseColor("#5599e5"));
        tabButton4=(TextView) tab4.findViewById(R.id.tv_tab_1);
        final TextView tabLine4=(TextView) tab4.findViewById(R.id.tv_tab_bottom_text);
        tabButton4.setText("今日");
        tabLine4.setBackgroundColor(Color.parseColor("#00000000"));
        tabButton4.setTextColor(Color.parseColor("#80ffffff"));

        // setup() must run before addTab when the TabHost is found by id rather than hosted by a
        // TabActivity.
        tabHost=(TabHost) findViewById(R.id.tabhost);
        tabHost.setup();
        // Each tab's content is a container holding one of the four lists, so tab index and list
        // index line up with dataType.
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tab1).setContent(R.id.linear1));
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(tab2).setContent(R.id.linear2));
        tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator(tab3).setContent(R.id.linear3));
        tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator(tab4).setContent(R.id.linear4));
        // Each branch sets tab and dataType to the tab's index, highlights that tab, dims the
        // other three, and then falls through to reload.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equals("tab1")) {
                    tab=0;
                    dataType = 0;
                    tabButton1.setTextColor(Color.parseColor("#ffffffff"));
                    tabLine1.setBackgroundColor(Color.parseColor("#fada77"));

                    tabButton2.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine2.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton3.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine3.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton4.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine4.setBackgroundColor(Color.parseColor("#00000000"));

                } else if (tabId.equals("tab2")) {
                    tab=1;
                    dataType = 1;
                    tabButton1.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine1.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton2.setTextColor(Color.parseColor("#ffffffff"));
                    tabLine2.setBackgroundColor(Color.parseColor("#fada77"));

                    tabButton3.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine3.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton4.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine4.setBackgroundColor(Color.parseColor("#00000000"));
                }else if (tabId.equals("tab3")) {
                    tab=2;
                    dataType = 2;
                    tabButton1.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine1.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton2.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine2.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton3.setTextColor(Color.parseColor("#ffffffff"));
                    tabLine3.setBackgroundColor(Color.parseColor("#fada77"));

                    tabButton4.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine4.setBackgroundColor(Color.parseColor("#00000000"));
                }else if (tabId.equals("tab4")) {
                    tab=3;
                    dataType = 3;
                    tabButton1.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine1.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton2.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine2.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton3.setTextColor(Color.parseColor("#80ffffff"));
                    tabLine3.setBackgroundColor(Color.parseColor("#00000000"));

                    tabButton4.setTextColor(Color.parseColor("#ffffffff"));
                    tabLine4.setBackgroundColor(Color.parseColor("#fada77"));
                }
                // Re-runs initTitle so the subtitle matches the new period, then reloads for it
                // with the current date bounds.
                initTitle();
                onRefresh();
            }
        });
        // The listener is attached before this call, so starting on a tab other than the first
        // fires it. That issues one refresh here and another from onCreate, and requestSeq makes
        // only the later reply count.
        tabHost.setCurrentTab(dataType);
    }

    /**
     * Four adapters over the same statisticsList; each list gets its own instance, but all four
     * show identical rows.
     */
    MyAdapter adapter1;
    MyAdapter adapter2;
    MyAdapter adapter3;
    MyAdapter adapter4;
    /**
     * Enables pull-to-refresh on every list, disables pull-to-load, and routes both callbacks to
     * this activity.
     */
    private void initViews() {
        tv_start_time2.setOnClickListener(this);
        tv_end_time2.setOnClickListener(this);
        // Looks up the same view ButterKnife already bound to this field.
        listview1 = (XSwipeMenuListView) findViewById(R.id.listview1);
        listview1.setPullRefreshEnable(true);
        listview1.setPullLoadEnable(false);
        listview1.setXListViewListener(this);
        adapter1 = new MyAdapter();
        listview1.setAdapter(adapter1);


        listview2 = (XSwipeMenuListView) findViewById(R.id.listview2);
        listview2.setPullRefreshEnable(true);
        listview2.setPullLoadEnable(false);
        listview2.setXListViewListener(this);
        adapter2 = new MyAdapter();
        listview2.setAdapter(adapter2);


        listview3 = (XSwipeMenuListView) findViewById(R.id.listview3);
        listview3.setPullRefreshEnable(true);
        listview3.setPullLoadEnable(false);
        listview3.setXListViewListener(this);
        adapter3 = new MyAdapter();
        listview3.setAdapter(adapter3);


        listview4 = (XSwipeMenuListView) findViewById(R.id.listview4);
        listview4.setPullRefreshEnable(true);
        listview4.setPullLoadEnable(false);
        listview4.setXListViewListener(this);
        adapter4 = new MyAdapter();
        listview4.setAdapter(adapter4);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.tv_start_time2:
                pickDate(view.getId(), true);
                break;
            case R.id.tv_end_time2:
                pickDate(view.getId(), true);
                break;
        }
    }

    /**
     * Sends one GET for the current period and date range, and decides in the callback whether the
     * reply is still wanted. A reply counts only if no newer request was started and the tab has
     * not changed since it was sent. For example, request 3 sent for the month tab is ignored if
     * request 4 has gone out or dataType is now 2.
     */
    private void getStatisticsList(String startTimeStr, String endTimeStr) {
        showProcess();
        // Captured at send time so the callbacks can compare them with the live fields.
        final int type = dataType;
        final int seq = ++requestSeq;
        RequestParams requestParams = HttpTools.getRequestParams();
        requestParams.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        requestParams.addQueryStringParameter("type", dataType+"");
        requestParams.addQueryStringParameter("signId", signId);
        // Empty date text means no bound; the field text is sent as shown, in year-month-day form.
        if(!TextUtils.isEmpty(startTimeStr)){
            requestParams.addQueryStringParameter("start", startTimeStr);// 开始时间
        }
        if(!TextUtils.isEmpty(endTimeStr)){
            requestParams.addQueryStringParameter("end", endTimeStr);// 结束时间
        }
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET,
                "http://api.example:8080/api/sign/record/collect", requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        // A stale reply only hides the progress and stops the spinner of the list
                        // it was sent for, leaving statisticsList untouched.
                        if (seq != requestSeq || type != dataType) {
                            stopRefresh(type);
                            return;
                        }
                        try {
                            JSONObject response = new JSONObject(responseInfo.result);
                            // Only a code of 200 with a body counts as success; any other reply
                            // falls to the else branch, which shows the server's message.
                            if (response.getInt("code") == 200 && response.has("body")) {
                                List<SignStatistics> userList = JSONBuilder.getBuilder().jsonToObjects(response.optString("body"),SignStatistics.class);
                                // A null or empty parsed list is handled separately below, so a
                                // refresh that finds no rows still clears the table.
                                if(userList!=null&&userList.size()>0){
                                    // A refresh replaces the whole list rather than appending, so
                                    // pulling again never duplicates rows.
                                    if (isRefresh) {
                                        statisticsList.clear();
                                        statisticsList.addAll(userList);
                                        switch (dataType){
                                            case 0:
                                                listview1.stopRefresh();
                                                break;
                                            case 1:
                                                listview2.stopRefresh();
                                                break;
                                            case 2:
                                                listview3.stopRefresh();
                                                break;
                                            case 3:
                                                listview4.stopRefresh();
                                                break;
                                        }

                                        isRefresh = false;
                                    }
                                    if (isLoadMore) {
                                        statisticsList.addAll(userList);
                                        switch (dataType){
                                            case 0:
                                                listview1.stopLoadMore();
                                                break;
                                            case 1:
                                                listview2.stopLoadMore();
                                                break;
                                            case 2:
                                                listview3.stopLoadMore();
                                                break;
                                            case 3:
                                                listview4.stopLoadMore();
                                                break;
                                        }
                                        isLoadMore = false;
                                    }

                                    // All four adapters share statisticsList, so each is told to
                                    // redraw even though only one list is visible.
                                    adapter1.notifyDataSetChanged();
                                    adapter2.notifyDataSetChanged();
                                    adapter3.notifyDataSetChanged();
                                    adapter4.notifyDataSetChanged();
                                }else{
                                    // An empty result on refresh stops the spinner, empties the
                                    // list and redraws, so rows from the previous period do not
                                    // linger.
                                    if (isRefresh) {
                                        switch (dataType){
                                            case 0:
                                                listview1.stopRefresh();
                                                break;
                                            case 1:
                                                listview2.stopRefresh();
                                                break;
                                            case 2:
                                                listview3.stopRefresh();
                                                break;
                                            case 3:
                                                listview4.stopRefresh();
                                                break;
                                        }
                                        isRefresh = false;
                                        statisticsList.clear();

                                        adapter1.notifyDataSetChanged();
                                        adapter2.notifyDataSetChanged();
                                        adapter3.notifyDataSetChanged();
                                        adapter4.notifyDataSetChanged();

                                    }
                                    if (isLoadMore) {
                                        currentPage--;
                                        switch (dataType){
                                            case 0:
                                                listview1.stopLoadMore();
                                                break;
                                            case 1:
                                                listview2.stopLoadMore();
                                                break;
                                            case 2:
                                                listview3.stopLoadMore();
                                                break;
                                            case 3:
                                                listview4.stopLoadMore();
                                                break;
                                        }
                                        isLoadMore = false;
                                        ToastUtil.showS(context,"没有数据了");
                                    }
                                }

                            } else {
                                // The error text comes from the reply's "message" field; optString
                                // gives an empty string when it is absent.
                                showCustomToast(response.optString("message"));
                                if (isRefresh) {
                                    switch (dataType){
                                        case 0:
                                            listview1.stopRefresh();
                                            break;
                                        case 1:
                                            listview2.stopRefresh();
                                            break;
                                        case 2:
                                            listview3.stopRefresh();
                                            break;
                                        case 3:
                                            listview4.stopRefresh();
                                            break;
                                    }
                                    isRefresh = false;
                                }
                                if (isLoadMore) {
                                    currentPage--;
                                    switch (dataType){
                                        case 0:
                                            listview1.stopLoadMore();
                                            break;
                                        case 1:
                                            listview2.stopLoadMore();
                                            break;
                                        case 2:
                                            listview3.stopLoadMore();
                                            break;
                                        case 3:
                                            listview4.stopLoadMore();
                                            break;
                                    }
                                    isLoadMore = false;
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or handling error stops the active spinner and resets the
                            // flags just as a server error does, so the list does not stay stuck
                            // in refreshing state, and then shows a generic error toast.
                            if (isRefresh) {
                                switch (dataType){
                                    case 0:
                                        listview1.stopRefresh();
                                        break;
                                    case 1:
                                        listview2.stopRefresh();
                                        break;
                                    case 2:
                                        listview3.stopRefresh();
                                        break;
                                    case 3:
                                        listview4.stopRefresh();
                                        break;
                                }
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                currentPage--;
                                switch (dataType){
                                    case 0:
                                        listview1.stopLoadMore();
                                        break;
                                    case 1:
                                        listview2.stopLoadMore();
                                        break;
                                    case 2:
                                        listview3.stopLoadMore();
                                        break;
                                    case 3:
                                        listview4.stopLoadMore();
                                        break;
                                }
                                isLoadMore = false;
                            }
                            e.printStackTrace();
                            showCustomToast("出现未知错误");
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Unlike onSuccess, the progress is hidden here inside the guard, because
                        // the return skips the stopProcess call at the end.
                        if (seq != requestSeq || type != dataType) {
                            stopProcess();
                            stopRefresh(type);
                            return;
                        }
                        if (isRefresh) {
                            switch (dataType){
                                case 0:
                                    listview1.stopRefresh();
                                    break;
                                case 1:
                                    listview2.stopRefresh();
                                    break;
                                case 2:
                                    listview3.stopRefresh();
                                    break;
                                case 3:
                                    listview4.stopRefresh();
                                    break;
                            }
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            currentPage--;
                            switch (dataType){
                                case 0:
                                    listview1.stopLoadMore();
                                    break;
                                case 1:
                                    listview2.stopLoadMore();
                                    break;
                                case 2:
                                    listview3.stopLoadMore();
                                    break;
                                case 3:
                                    listview4.stopLoadMore();
                                    break;
                            }
                            isLoadMore = false;
                        }
                        stopProcess();
                        showCustomToast("拉取失败，请重试");
                    }
                });
    }
    /**
     * Stops the pull spinner on the list for the given period index; values outside 0 to 3 do
     * nothing.
     */
    private void stopRefresh(int type) {
        switch (type){
            case 0:
                listview1.stopRefresh();
                break;
            case 1:
                listview2.stopRefresh();
                break;
            case 2:
                listview3.stopRefresh();
                break;
            case 3:
                listview4.stopRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        String startTimeStr = tv_start_time2.getText().toString();
        String endTimeStr = tv_end_time2.getText().toString();

        // When offline, no request is sent, so the spinner and isRefresh must be reset here or the
        // list stays in refreshing state.
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            stopRefresh(dataType);
            isRefresh = false;
        } else {
            getStatisticsList(startTimeStr, endTimeStr);
        }
    }


    @Override
    public void onLoadMore() {
    }
    private MyLandCalendarDialog cDialog;
    private MyLandCalendarDialog canlendarDialog;
    /**
     * Opens a calendar dialog seeded with the field's current text and writes the chosen date back
     * into the field with the given id. Both callers pass true, so the dialog also offers a reset
     * that clears the date.
     */
    private void pickDate(int id, boolean isShowReset) {
        final TextView tv = (TextView) findViewById(id);
        if (isShowReset) {
            canlendarDialog = new MyLandCalendarDialog(this,
                    tv.getText().toString(), new OnChooseListener() {
                @Override
                public void onDaySelecte(int day, int month, int year, String week) {
                    Log.i("info", " dialog="+canlendarDialog);
                    // The dialog is stored in the field before show(), so it is set by the time a
                    // day can be chosen.
                    if (null != canlendarDialog) {
                        canlendarDialog.dismiss();
                    }
                    String monStr = "";
                    String dayStr = "";
                    // Pads to two digits so the text has a fixed form: month 3 becomes "03", month
                    // 11 stays "11", and day 5 becomes "05".
                    if(month<10){
                        monStr = "0"+month;
                    }else{
                        monStr = month+"";
                    }
                    if(day<10){
                        dayStr = "0"+day;
                    }else{
                        dayStr = day+"";
                    }
                    tv.setText(year + "-" + monStr + "-" + dayStr);
                    // Reloads at once so the new bound takes effect without a pull.
                    onRefresh();
                }
            }, new MyLandCalendarDialog.OnResetListener() {

                @Override
                public void onClick(View v) {
                    if (null != canlendarDialog) {
                        canlendarDialog.dismiss();
                    }
                    // An empty field means the next request omits that bound altogether.
                    tv.setText("");
                    onRefresh();
                }
            });
            canlendarDialog.show();
        } else {
            cDialog = new MyLandCalendarDialog(this,
                    tv.getText().toString(), new OnChooseListener() {
                @Override
                public void onDaySelecte(int day, int month, int year, String week) {
                    if (null != cDialog) {
                        cDialog.dismiss();
                    }
                    String monStr = "";
                    String dayStr = "";
                    if(month<10){
                        monStr = "0"+month;
                    }else{
                        monStr = month+"";
                    }
                    if(day<10){
                        dayStr = "0"+day;
                    }else{
                        dayStr = day+"";
                    }
                    tv.setText(year + "-" + monStr + "-" + dayStr);
                    onRefresh();
                }
            });

            cDialog.show();
        }

    }

    /**
     * Reads rows straight from statisticsList at each call, so any change to that list must be
     * followed by notifyDataSetChanged before the list is drawn again.
     */
    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return statisticsList.size();
        }

        @Override
        public Object getItem(int i) {
            return statisticsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, since the rows carry no id of their own here.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused as is, and every cell is rewritten below, so no value
            // from a previous row remains.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.sign_user_statistics_item_layout, null);
            }
            final SignStatistics signStatistics = statisticsList.get(i);

            TextView today_count_tv0 =(TextView) view.findViewById(R.id.today_count_tv0);
            TextView today_count_tv1 =(TextView) view.findViewById(R.id.today_count_tv1);
            TextView today_count_tv2 =(TextView) view.findViewById(R.id.today_count_tv2);
            TextView today_count_tv3 =(TextView) view.findViewById(R.id.today_count_tv3);
            TextView today_count_tv4 =(TextView) view.findViewById(R.id.today_count_tv4);
            TextView today_count_tv5 =(TextView) view.findViewById(R.id.today_count_tv5);
            TextView today_count_tv6 =(TextView) view.findViewById(R.id.today_count_tv6);
            TextView today_count_tv7 =(TextView) view.findViewById(R.id.today_count_tv7);


            // Eight columns: name, normal days, unusual over unusual total, leave, normal over
            // normal minimum, overtime, going out, and normal-in total. Number fields are turned
            // into text by appending "".
            today_count_tv0.setText(signStatistics.getName());
            today_count_tv1.setText(signStatistics.getNormalDay()+"");
            today_count_tv2.setText(signStatistics.getUnusual()+"/"+signStatistics.getUnusualTotal());
            today_count_tv3.setText(signStatistics.getLeave()+"");
            today_count_tv4.setText(signStatistics.getNormal()+"/"+signStatistics.getNormalMin());
            today_count_tv5.setText(signStatistics.getOvertime()+"");
            today_count_tv6.setText(signStatistics.getGoout()+"");
            today_count_tv7.setText(signStatistics.getNormalInTotal()+"");

            // Underlines the two cells that can be tapped for details.
            today_count_tv2.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
            today_count_tv4.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线

            // Each bind sets a new listener that holds this row's record, so a recycled view opens
            // the record it currently shows.
            today_count_tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,NewSignStatisticsByUserActivity.class);
                    intent.putExtra("signStatistics",signStatistics);
                    // This cell opens the per-user screen with type 1 and the other cell with type
                    // 3, each with the tapped record and the same signId.
                    intent.putExtra("dataType",1);
                    intent.putExtra("signId",signId);
                    startActivity(intent);
                }
            });
            today_count_tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,NewSignStatisticsByUserActivity.class);
                    intent.putExtra("signStatistics",signStatistics);
                    intent.putExtra("dataType",3);
                    intent.putExtra("signId",signId);
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
