/*
 * Shows an online room-selection task as two tabs: organizations still waiting to choose and
 * organizations that have chosen. Each tab has a swipe list backed by an inner adapter. Each time
 * a tab becomes current, updateTab restyles both tab labels and calls getTask with "2" for the
 * waiting tab or "1" for the chosen tab. getTask does a GET for the task id taken from the
 * launching intent. On success it replaces the matching list, stores its size as that tab's count,
 * and refreshes both adapters. Tapping a row's child count or member count opens a next-level
 * screen. That screen gets the task id, the organization id and the same type number the tab uses
 * for fetching.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own tab-change listener. So every tab switch runs updateTab, which triggers
 * a fresh fetch for the tab just selected.
 */
public class AuthStudentSelectRoomActivity extends NormalActivity implements TabHost.OnTabChangeListener {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.wait_approve_List)
    XSwipeMenuListView waitApproveList;
    @Bind(R.id.over_list)
    XSwipeMenuListView overList;
    @Bind(R.id.tabHost)
    TabHost tabHost;
    @Bind(R.id.over_search_layout)
    LinearLayout overSearchLayout;
    /**
     * The inflated tab indicators and their title views. updateTab writes the counts and colours
     * into these title views directly, instead of looking them up from the TabWidget.
     */
    private View overView;
    private TextView overText;
    private View waitView;
    private TextView waitText;
    /**
     * Counts shown in the tab labels. Each is set from the size of the last non-null list fetched
     * for that tab.
     */
    int waitCount = 0;
    int overCount = 0;
    private int processCount = 0;
    private boolean isrun = false;

    /**
     * The adapters read waitTaskList and overTaskList live. getTask changes those lists in place,
     * never swapping in new objects, and then calls initViewData to redraw.
     */
    private WaitAdapter waitAdapter;
    private OverAdapter overAdapter;

    private List<Organization> waitTaskList = new ArrayList<>();
    private List<Organization> overTaskList = new ArrayList<>();
    /**
     * Task id read from the launch intent. getTask refuses to request without it, and every screen
     * opened from a row receives it.
     */
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_student_select_room_layout);
        ButterKnife.bind(this);
        // taskId must be set before initViews, because initViews calls updateTab, which fetches
        // straight away using taskId.
        taskId = getIntent().getStringExtra("taskId");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Notifies both adapters even though one fetch changes only one list. This keeps both lists in
     * step with their backing data.
     */
    private void initViewData() {
        waitAdapter.notifyDataSetChanged();
        overAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the two tabs from the same indicator layout and attaches the adapters. Pull-to-load
     * and pull-to-refresh are turned off, so new data comes only from tab changes and results
     * returning from child screens.
     */
    private void initViews() {
        overSearchLayout.setVisibility(View.GONE);
        tabHost.setup();
        waitView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        waitText = (TextView) waitView.findViewById(R.id.tab_title);
        waitText.setText("待选房");
        waitText.setTextSize(16);
        overView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        overText = (TextView) overView.findViewById(R.id.tab_title);
        overText.setText("已选房");
        overText.setTextSize(16);
        TabHost.TabSpec page1 = tabHost.newTabSpec("working").setIndicator(waitView).setContent(R.id.linearLayout_working);
        tabHost.addTab(page1);
        TabHost.TabSpec page2 = tabHost.newTabSpec("over").setIndicator(overView).setContent(R.id.linearLayout_over);
        tabHost.addTab(page2);
        // The tab-change listener is set only after the first updateTab. The first fetch, for the
        // waiting tab, therefore comes from the direct call here and not from a tab-change event.
        tabHost.setCurrentTab(0);
        updateTab(tabHost, waitCount, overCount);
        tabHost.setOnTabChangedListener(this);

        waitApproveList.setPullLoadEnable(false);
        waitApproveList.setPullRefreshEnable(false);
        // The adapters are created after updateTab has already started the first request.
        // getTask's callback calls initViewData, which needs both adapters, so this relies on the
        // response arriving after this method returns.
        waitAdapter = new WaitAdapter();
        waitApproveList.setAdapter(waitAdapter);
        overList.setPullLoadEnable(false);
        overList.setPullRefreshEnable(false);
        overAdapter = new OverAdapter();
        overList.setAdapter(overAdapter);

    }

    /**
     * Walks the TabWidget children. Index 0 is the waiting tab and index 1 the chosen tab, in the
     * order they were added. The current tab gets its underline and highlight colour and starts a
     * fetch, and the other tab is reset to black without its underline. The counts passed in are
     * the values from before this call's fetch. For example, if a fetch later stores 3 waiting
     * rows, the "(3)" suffix appears only the next time updateTab runs.
     */
    private void updateTab(final TabHost tabHost, int waitCount, int overCount) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            if (i == 0) {
                TextView line = (TextView) view.findViewById(R.id.line);
                waitText.setTextSize(16);
                waitText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                // A count of 0 shows the bare label with no "(0)" suffix.
                if (waitCount > 0) {
                    waitText.setText("待选房(" + waitCount + ")");
                } else {
                    waitText.setText("待选房");
                }
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    waitText.setTextColor(0xff5599e5);
                    getTask("2");
                } else {
                    line.setVisibility(View.GONE);
                    waitText.setTextColor(Color.BLACK);
                }
            } else if (i == 1) {
                TextView line = (TextView) view.findViewById(R.id.line);
                overText.setTextSize(16);
                overText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (overCount > 0)
                    overText.setText("已选房(" + overCount + ")");
                else
                    overText.setText("已选房");
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    overText.setTextColor(0xff5599e5);
                    getTask("1");
                } else {
                    line.setVisibility(View.GONE);
                    overText.setTextColor(Color.BLACK);
                }
            }
        }

    }

    /**
     * Only the back button has an action. A tap on the right-hand text reaches this method and
     * does nothing.
     */
    @Override
    @OnClick({R.id.left_button, R.id.right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                break;

            default:
                break;
        }

    }

    /**
     * Calls updateTab so that a switch to a tab both restyles the labels and reloads that tab's
     * list.
     */
    @Override
    public void onTabChanged(String tabId) {
        tabHost.setCurrentTabByTag(tabId);
        updateTab(tabHost, waitCount, overCount);
    }

    /**
     * Adapter for the waiting tab. Rows come from waitTaskList by position, and each row id is its
     * position.
     */
    class WaitAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return waitTaskList.size();
        }

        @Override
        public Organization getItem(int position) {
            return waitTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and the holder is stored as the view's tag. Every field and both
            // click listeners are set again for each position, so a recycled row never keeps a
            // previous item's data.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.auth_student_list_item, parent, false);
                convertView.setTag(new WorkViewHolder(convertView));
            }
            final Organization item = getItem(position);
            WorkViewHolder holder = (WorkViewHolder) convertView.getTag();
            if (item != null) {
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.itemMainName.setText(item.getName());
                } else {
                    holder.itemMainName.setText("");
                }
                if (!TextUtils.isEmpty(item.getChildOrgCount())) {
                    holder.itemChildCount.setText(item.getChildOrgCount());
                } else {
                    holder.itemChildCount.setText("");
                }
                // A new listener is attached on every bind, and it captures this row's item. An
                // empty child count ignores the tap.
                holder.itemChildCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(item.getChildOrgCount())) {
                            return;
                        }
                        // A non-empty child count must parse as an integer. A value of 0 or less
                        // does nothing, while a positive value such as "4" opens the next-level
                        // screen with type 2.
                        int childCount = Integer.valueOf(item.getChildOrgCount());
                        if (childCount > 0) {
                            startActivity(new Intent(AuthStudentSelectRoomActivity.this, AuthStudentSelectRoomNextActivity.class)
                                    .putExtra("taskId", taskId).putExtra("organizationId", item.getId()).putExtra("type", 2));
                        }
                    }
                });
                holder.itemPersonCount.setText(item.getMemberCount() + "");
                // Member count is an int shown as text. A value of 0 or less shows a toast instead
                // of opening the apply list.
                holder.itemPersonCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getMemberCount() > 0) {
                            startActivity(new Intent(AuthStudentSelectRoomActivity.this, AuthStudentSelectRoomApplyListActivity.class)
                                    .putExtra("taskId", taskId)
                                    .putExtra("orgId", item.getId()).putExtra("type", 2));
                        } else {
                            showCustomToast("授权人数为0");
                        }
                    }
                });
            }
            return convertView;
        }

        /**
         * Binds the three text views of auth_student_list_item once, when the row view is first
         * inflated.
         */
        class WorkViewHolder {
            @Bind(R.id.item_main_name)
            TextView itemMainName;
            @Bind(R.id.item_child_count)
            TextView itemChildCount;
            @Bind(R.id.item_person_count)
            TextView itemPersonCount;

            WorkViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Mirrors WaitAdapter over overTaskList. The only difference is that its child screens are
     * opened with type 1, which matches the "1" the chosen tab fetches with.
     */
    class OverAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return overTaskList.size();
        }

        @Override
        public Organization getItem(int position) {
            return overTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.auth_student_list_item, parent, false);
                convertView.setTag(new OverViewHolder(convertView));
            }
            final Organization item = getItem(position);
            OverViewHolder holder = (OverViewHolder) convertView.getTag();
            if (item != null) {
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.itemMainName.setText(item.getName());
                } else {
                    holder.itemMainName.setText("");
                }
                if (!TextUtils.isEmpty(item.getChildOrgCount())) {
                    holder.itemChildCount.setText(item.getChildOrgCount());
                } else {
                    holder.itemChildCount.setText("");
                }
                holder.itemChildCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(item.getChildOrgCount())) {
                            return;
                        }
                        int childCount = Integer.valueOf(item.getChildOrgCount());
                        if (childCount > 0) {
                            startActivity(new Intent(AuthStudentSelectRoomActivity.this, AuthStudentSelectRoomNextActivity.class)
                                    .putExtra("taskId", taskId).putExtra("organizationId", item.getId()).putExtra("type", 1));
                        }
                    }
                });
                holder.itemPersonCount.setText(item.getMemberCount() + "");
                holder.itemPersonCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getMemberCount() > 0) {
                            startActivity(new Intent(AuthStudentSelectRoomActivity.this, AuthStudentSelectRoomApplyListActivity.class)
                                    .putExtra("taskId", taskId).putExtra("orgId", item.getId()).putExtra("type", 1));
                        } else {
                            showCustomToast("授权人数为0");
                        }

                    }
                });

            }
            return convertView;
        }

        class OverViewHolder {
            @Bind(R.id.item_main_name)
            TextView itemMainName;
            @Bind(R.id.item_child_count)
            TextView itemChildCount;
            @Bind(R.id.item_person_count)
            TextView itemPersonCount;

            OverViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * type is "2" for the waiting list or "1" for the chosen list. The same value chooses which
     * list and count the response replaces. Any other value still sends the request, but no list
     * is touched, though both adapters are still notified.
     */
    private void getTask(final String type) {
        // With no task id, the method only shows a toast: no progress indicator is shown and no
        // request is sent.
        if (TextUtils.isEmpty(taskId)) {
            showCustomToast("taskId为空");
        } else {
            // Every path after this, whether success, JSON error or network failure, reaches
            // stopProcess, so the progress indicator never stays up.
            showProcess();
            String url = "http://campus.example:8080/api/app/apartment/onLineChoiceRoomTask/getAlreadyAndWaitChoice";
            RequestParams params = HttpTools.getRequestParams();
            // User id and token id come from shared login state, and the college id comes from a
            // shared constant. They must be set before this screen fetches.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("type", type);
            params.addQueryStringParameter("taskId", taskId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET,
                    url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String json = responseInfo.result.toString();
                                JSONObject object = new JSONObject(json);
                                // Only a code of 200 counts as success. A 200 response without
                                // "body" shows a no-more-data toast and keeps the old rows.
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    if (object.has("body")) {
                                        // getJSONArray throws JSONException if body is not an
                                        // array. The catch then stops the progress and shows a toast.
                                        JSONArray body = object.getJSONArray("body");
                                        List<Organization> list = JSONBuilder.getBuilder().jsonToObjects(body.toString(), Organization.class);
                                        // A null list leaves the current rows and count as they
                                        // were.
                                        if (list != null) {
                                            // For example, three organizations in body with type
                                            // "2" clear waitTaskList, add the three, and set
                                            // waitCount to 3. overTaskList and overCount stay
                                            // unchanged.
                                            if (type.equals("2")) {
                                                waitTaskList.clear();
                                                waitTaskList.addAll(list);
                                                waitCount = waitTaskList.size();
                                            } else if (type.equals("1")) {
                                                overTaskList.clear();
                                                overTaskList.addAll(list);
                                                overCount = overTaskList.size();
                                            }
                                        }
                                        initViewData();
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }
                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                                stopProcess();
                            } catch (JSONException e) {
                                stopProcess();
                                showCustomToast("获取数据失败");
                                e.printStackTrace();
                            }
                        }

                        // A transport failure leaves both lists and counts as they were.
                        @Override
                        public void onFailure(HttpException error, String msg) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    });
        }

    }

    /**
     * Only the one request and result code pair reloads a list, and it always reloads the waiting
     * list, whichever tab is current.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101 && resultCode == 1102) {
            getTask("2");
        }
    }

}
