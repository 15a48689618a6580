/*
 * Shows two paged lists of room-retreat records in a TabHost, one list per tab, and keeps each
 * tab's paging and data apart. The field tag holds the active tab (1 or 2) and indexes pageNum and
 * totalPage as tag - 1. Pull-to-refresh, load-more and the return from the search screen each
 * adjust the active tab's page and call getRetreatPage. Its callback either replaces (page 1) or
 * appends to that tab's list and then notifies the adapter. Tab 1 loads in onCreate; tab 2 loads
 * only the first time it is selected.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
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
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRecord;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRecordPage;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatSearch;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RetreatRoomRecord extends NormalActivity implements XSwipeMenuListView.IXListViewListener {

    @Bind(R.id.listView1)
    XSwipeMenuListView listView1;

    @Bind(R.id.close_button)
    ImageButton mCloseButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.titleTxt_count)
    TextView mTitleTxtCount;
    @Bind(R.id.right_text)
    TextView mRightText;
    @Bind(R.id.tv_tab_1)
    Button tvTab1;
    @Bind(R.id.tv_tab_2)
    Button tvTab2;

    @Bind(R.id.tabhost)
    TabHost tabHost;

    @Bind(R.id.listView2)
    XSwipeMenuListView listView2;

    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    private MyAdapter mAdapter2;
    private MyAdapter mAdapter1;

    /**
     * Active tab, 1 or 2. The tab-change listener sets it, and refresh, load-more and the search
     * button read it.
     */
    private int tag = 1;
    /**
     * Current page and page count per tab: index 0 is tab 1 and index 1 is tab 2. initViews sets
     * both entries of each to 1.
     */
    private int[] pageNum = new int[2];
    private int[] totalPage = new int[2];
    /**
     * True until tab 2 is shown for the first time; that first switch triggers tab 2's first
     * fetch.
     */
    private boolean firsrComein = true;

    private List<RetreatRecord> mList1 = new ArrayList<RetreatRecord>();
    private List<RetreatRecord> mList2 = new ArrayList<RetreatRecord>();
    /**
     * Totals from the last successful response, shown in the two tab button labels.
     */
    private int graduateCount;
    private int waitCount;
    /**
     * Filter conditions returned by the search screen. Stays null until a search returns; after
     * that it is sent with every request for either tab.
     */
    private RetreatSearch mRetreatSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retreat_room_record_layout);
        ButterKnife.bind(this);
        // Must run before the first fetch, because initViews sets pageNum to 1 (the array
        // otherwise holds 0) and creates the adapters the callback notifies.
        initViews();
        getRetreatPage(tag);
    }

    private void initViews() {

        // Index 0 and 1 map each button to its tab, so a button click switches tabs and fires
        // onTabChanged.
        tvTab1.setOnClickListener(new MyOnClickListener(0));
        tvTab2.setOnClickListener(new MyOnClickListener(1));
        final Drawable drawable = getResources().getDrawable(R.drawable.tab_base);
        // The underline is half the screen width, e.g. 1080 px wide gives 540, at the drawable's
        // own minimum height. It is set on tab 1 here because the change listener does not run for
        // the initial tab.
        drawable.setBounds(0, 0, dm.widthPixels / 2, drawable.getMinimumHeight());
        tvTab1.setCompoundDrawables(null, null, null,drawable);
        tabHost.setup();
        // Each tab's content is one of the list views, so switching tabs swaps which list is
        // visible inside tabcontent.
        tabHost.addTab(tabHost
                .newTabSpec("tab1")
                .setIndicator("1")
                .setContent(R.id.listView1));
        tabHost.addTab(tabHost
                .newTabSpec("tab2")
                .setIndicator("2")
                .setContent(R.id.listView2));
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                // Gives the selected button full-white text and the underline, and the other
                // button half-transparent white text with no underline.
                if (tabId.equals("tab1")) {
                    tvTab1.setTextColor(Color.parseColor("#ffffffff"));
                    tvTab2.setTextColor(Color.parseColor("#80ffffff"));
                    tvTab1.setCompoundDrawables(null, null, null, drawable);
                    tvTab2.setCompoundDrawables(null, null, null, null);
                    tag = 1;
                } else if (tabId.equals("tab2")) {
                    tvTab1.setTextColor(Color.parseColor("#80ffffff"));
                    tvTab2.setTextColor(Color.parseColor("#ffffffff"));
                    tvTab1.setCompoundDrawables(null, null, null,null);
                    tvTab2.setCompoundDrawables(null, null, null, drawable);
                    tag = 2;
                    // Lazy first load for tab 2; later switches keep whatever it already holds.
                    if(firsrComein){
                        firsrComein=false;
                        getRetreatPage(tag);
                    }

                }
            }
        });

        for (int i = 0; i < pageNum.length; i++) {
            pageNum[i] = 1;
            totalPage[i] = 1;
        }

        listView1.setPullRefreshEnable(true);
        listView1.setPullLoadEnable(true);
        // Both lists share this activity as listener, so onRefresh and onLoadMore act on the tab
        // in tag rather than on the list that fired.
        listView1.setXListViewListener(this);
        // The adapters keep the same list objects, so the callback can change mList1 and mList2 in
        // place and just call notifyDataSetChanged.
        mAdapter1 = new MyAdapter(mList1);
        listView1.setAdapter(mAdapter1);

        listView2.setPullRefreshEnable(true);
        listView2.setPullLoadEnable(true);
        listView2.setXListViewListener(this);
        mAdapter2 = new MyAdapter(mList2);
        listView2.setAdapter(mAdapter2);
    }


    @OnClick({R.id.right_text, R.id.close_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                // Search opens only when the active tab has rows. Request code 1101 is the one
                // onActivityResult checks.
                if ((tag == 1 && mList1.size() > 0) || (tag == 2 && mList2.size() > 0)) {
                    startActivityForResult(new Intent(this, RetreatRoomRecordSearch.class),1101);
                } else {
                    showCustomToast("暂无数据，无法筛选");
                }
                break;
            case R.id.close_button:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
        } else {
            // Resetting to page 1 makes the callback clear the tab's list before adding, so a
            // refresh replaces the rows instead of appending.
            if (tag == 1) {
                listView1.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date()));
                pageNum[0] = 1;
            } else if (tag == 2) {
                listView2.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date()));
                pageNum[1] = 1;
            }
            getRetreatPage(tag);
        }
        // The indicators on both lists stop right after the call, whichever list was pulled and
        // whether or not a request went out.
        listView1.stopRefresh();
        listView2.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
        } else {
            // Example: with page 1 of 3, it moves to page 2 and fetches. Once pageNum equals
            // totalPage, only the toast is shown.
            if (pageNum[tag - 1] < totalPage[tag - 1]) {
                pageNum[tag - 1] = pageNum[tag - 1] + 1;
                getRetreatPage(tag);
            } else {
                showCustomToast("没有更多数据了");
            }
        }
        listView1.stopLoadMore();
        listView2.stopLoadMore();
    }

    private void getRetreatPage(int tag) {
        // Each callback path calls stopProcess to end this progress display.
        showProcess();
        String url = "http://app-server.example:8080/api/app/retreatRoom/getRetreatPage";
        RequestParams params = HttpTools.getRequestParams();
        // User, token and college come from the static state in AppConstants.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // Sends the stored page for the requested tab, after any increment by load-more or reset
        // by refresh.
        params.addQueryStringParameter("pageNum", pageNum[tag - 1] + "");
        // Tab 1 sends goWhere 2 and tab 2 sends goWhere 1.
        if (tag == 1) {
            params.addQueryStringParameter("goWhere", "2");
        } else {
            params.addQueryStringParameter("goWhere", "1");
        }
        // Only non-empty filter fields are added, so an untouched field in the search form does
        // not narrow the results.
        if (mRetreatSearch != null) {
            if (!TextUtils.isEmpty(mRetreatSearch.getStartTime())) {
                params.addQueryStringParameter("startTime", mRetreatSearch.getStartTime());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getEndTime())) {
                params.addQueryStringParameter("endTime", mRetreatSearch.getEndTime());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getName())) {
                params.addQueryStringParameter("name", mRetreatSearch.getName());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getCardNo())) {
                params.addQueryStringParameter("cardNo", mRetreatSearch.getCardNo());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getIdentityNo())) {
                params.addQueryStringParameter("identityNo", mRetreatSearch.getIdentityNo());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getRoomNum())) {
                params.addQueryStringParameter("roomNum", mRetreatSearch.getRoomNum());
            }
            if (!TextUtils.isEmpty(mRetreatSearch.getPremisesId())) {
                params.addQueryStringParameter("premisesId", mRetreatSearch.getPremisesId());
            }
        }
        HttpUtils http = HttpTools.getHttpUtils();
        // The callback reads the tag parameter captured at call time, not the field. A late
        // response therefore fills the list of the tab that asked, even if the user has switched
        // tabs since.
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Responses without code 200 change nothing and show no message.
                    if (object.has("code") && object.optInt("code") == 200) {
                        JSONObject body = object.getJSONObject("body");
                        // Each count updates its tab label when present, e.g. graduateCount 5
                        // gives the label 毕业退宿(5).
                        if (body.has("graduateCount")) {
                            graduateCount = body.getInt("graduateCount");
                            tvTab1.setText("毕业退宿(" + graduateCount + ")");
                        }
                        if (body.has("waitCount")) {
                            waitCount = body.getInt("waitCount");
                            tvTab2.setText("待重新安置住宿(" + waitCount + ")");
                        }
                        if(body.has("retreatRecordPage")){
                            RetreatRecordPage mRetreatRecordPage = JSONBuilder.getBuilder().jsonToObject(body.getString("retreatRecordPage"), RetreatRecordPage.class);
                            // Stored so that onLoadMore knows when the last page has been reached.
                            totalPage[tag - 1] = mRetreatRecordPage.getTotalPage();
                            if (tag == 1) {
                                // Page 1 replaces the list and later pages append. A null or empty
                                // page list leaves the rows as they are, but the adapter is still
                                // notified.
                                if(pageNum[0] == 1){
                                    mList1.clear();
                                }
                                if(mRetreatRecordPage.getList() != null && mRetreatRecordPage.getList().size() > 0){
                                    mList1.addAll(mRetreatRecordPage.getList());
                                }
                                mAdapter1.notifyDataSetChanged();
                            }else if (tag == 2) {
                                if(pageNum[1] == 1){
                                    mList2.clear();
                                }
                                if(mRetreatRecordPage.getList() != null && mRetreatRecordPage.getList().size() > 0){
                                    mList2.addAll(mRetreatRecordPage.getList());
                                }
                                mAdapter2.notifyDataSetChanged();
                            }
                        }

                    }
                } catch (JSONException e) {
                    // On a parse error the progress is stopped and the trace logged; the lists and
                    // labels keep their previous contents.
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Displays whichever list it is given, by reference, so changes made by the caller appear
     * after notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {
        private List<RetreatRecord> recordList;

        public MyAdapter(List<RetreatRecord> recordList) {
            this.recordList = recordList;
        }

        @Override
        public int getCount() {
            return recordList.size();
        }

        @Override
        public Object getItem(int i) {
            return recordList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh holder is filled on every call, and child views are looked up again even
            // when a recycled row view is passed in.
            ViewHolder holder = new ViewHolder();
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.retreat_room_record_list_item, null);
            }
            holder.mNo = (TextView) view.findViewById(R.id.no);
            holder.mTime = (TextView) view.findViewById(R.id.time);
            holder.mName = (TextView) view.findViewById(R.id.name);
            holder.mCardNo = (TextView) view.findViewById(R.id.card_no);
            holder.mRoomNumAndBed = (TextView) view.findViewById(R.id.room_num_and_bed);
            final RetreatRecord item = recordList.get(i);
            if(item != null){
                // Rows are numbered from 1 by position: position 0 shows 1.
                holder.mNo.setText("" + (i + 1));
                holder.mTime.setText(getNotNullString(item.getCreateTime()));
                holder.mName.setText(getNotNullString(item.getName()));
                holder.mCardNo.setText(getNotNullString(item.getCardNo()));
                // Room and bed are joined with a slash, e.g. 101/3.
                holder.mRoomNumAndBed.setText(getNotNullString((item.getRoomNum()+"/"+item.getBedNum())));
                // Sex 0 shows the male icon and 1 the female icon. Any other value clears the icon
                // so a recycled row does not keep the previous one.
                if(item.getSex() == 0){
                    holder.mName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sexmale), null);
                }else if(item.getSex() == 1){
                    holder.mName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sexfemale), null);
                }else{
                    holder.mName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The listener is set anew on each bind so it carries this row's retreatId to the
                // detail screen.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RetreatRoomRecord.this,RetreatRoomDetial.class);
                        intent.putExtra("retreatId",item.getRetreatId());
                        startActivity(intent);
                    }
                });
            }
            return view;
        }
    }

    public class MyOnClickListener implements View.OnClickListener {

        /**
         * Tab position this listener selects: 0 for tab 1, 1 for tab 2.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Selecting a different tab fires onTabChanged, which updates styles, tag and the lazy
            // load.
            tabHost.setCurrentTab(index);
        }

    }

    class ViewHolder {
        TextView mNo;
        TextView mTime;
        TextView mName;
        TextView mCardNo;
        TextView mRoomNumAndBed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1101: search screen request, 1102: search conditions returned
        if (requestCode == 1101 && resultCode == 1102) {
            mRetreatSearch = (RetreatSearch) data.getSerializableExtra("retreatSearch");
            // Refresh resets only the active tab to page 1 and refetches with the new filters. The
            // other tab picks them up on its next refresh or page load.
            onRefresh();
        }
    }
}
