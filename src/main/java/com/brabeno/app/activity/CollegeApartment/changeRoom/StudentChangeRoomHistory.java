/*
 * Shows a student's change-room application records as a paged list, filtered by approval tab, an
 * optional date range and search text, and fetched from a server over HTTP GET. Every fetch goes
 * through getStudentHistory, which reads the shared filter fields and pageNum and hands the parsed
 * page to refreshUI. The ifLoadMore flag decides whether refreshUI appends to mList or replaces
 * it. Scrolling to the end sets the flag and bumps pageNum, while a tab change or a search resets
 * pageNum to 1 and clears the flag. mList is the list given to the adapter, so each change to it
 * is followed by notifyDataSetChanged.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.schoolRepair.BaseFragmentActivity;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecord;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecordPage;
import com.brabeno.app.adapter.SpaceGradeItemDecoration;
import com.brabeno.app.adapter.StudentChangeRoomAdapter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentChangeRoomHistory extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.bottom_title)
    TextView mBottomTitle;
    @Bind(R.id.title_layout)
    LinearLayout mTitleLayout;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.right_text)
    LinearLayout mRightText;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.search_btn)
    TextView mSearchBtn;
    @Bind(R.id.search_edit)
    EditText mSearchEdit;
    @Bind(R.id.search_layout)
    LinearLayout mSearchLayout;
    @Bind(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * Passed to the adapter once in initViews and afterwards only mutated in place, never
     * reassigned.
     */
    private List<ChangeRoomApplyRecord> mList = new ArrayList<>();
    private StudentChangeRoomAdapter mAdapter;
    /**
     * Position of the selected tab, 0 to 3, sent as the approveStatus query value; 0 is the first
     * tab.
     */
    private int approveStatus = 0;
    /**
     * Filters copied from the search panel only when the search button is pressed, and null when
     * the matching input was empty, so editing the inputs without searching leaves later requests
     * unchanged.
     */
    private String startTime;
    private String endTime;
    private String searchContent;
    /**
     * pageNum is the 1-based page to request next; totalPage comes from the last response and
     * bounds load-more, and starting both at 1 means no load-more happens before a first page
     * arrives.
     */
    private int pageNum = 1;
    private int totalPage = 1;
    /**
     * True while a load-more request is outstanding, telling refreshUI to append rather than
     * replace.
     */
    private boolean ifLoadMore;
    /**
     * Views must be bound before initViews uses them, and the adapter must exist before the first
     * fetch delivers results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_change_room_history_layout);
        ButterKnife.bind(this);
        initViews();
        getStudentHistory();
    }
    /**
     * Registers this activity as click listener for the five controls handled in onClick, builds
     * the four filter tabs whose positions double as approveStatus values, and sets up the list
     * with its load-more callback.
     */
    private void initViews(){
        ifLoadMore=false;
        mLeftButton.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"),0);
        mTabLayout.addTab(mTabLayout.newTab().setText("待审批"),1);
        mTabLayout.addTab(mTabLayout.newTab().setText("已通过"),2);
        mTabLayout.addTab(mTabLayout.newTab().setText("未通过"),3);
        // Attached after the tabs are added; the initial load comes from onCreate, not from a tab
        // selection.
        mTabLayout.addOnTabSelectedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.useDefaultLoadMore();
        mAdapter=new StudentChangeRoomAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceGradeItemDecoration(8));
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 3, reaching the end at page 1 requests page 2, at page 2
                // requests page 3, and at page 3 only reports that nothing more is available.
                if (pageNum<totalPage){
                    pageNum++;
                    ifLoadMore=true;
                    getStudentHistory();
                    mRecyclerView.loadMoreFinish(false, true);
                } else {
                    mRecyclerView.loadMoreFinish(false, false);
                }
            }
        });
    }
    /**
     * Takes totalPage from every non-null page, so the load-more bound follows the latest
     * response. A non-empty page is appended during load-more and replaces the list otherwise. An
     * empty page clears the list only for a fresh query, so already loaded rows stay when a later
     * page comes back empty. A null page changes nothing.
     */
    private void refreshUI(ChangeRoomApplyRecordPage changeRoomApplyRecordPage){
        if (changeRoomApplyRecordPage!=null){
            totalPage=changeRoomApplyRecordPage.getTotalPage();
            if (changeRoomApplyRecordPage.getChangeRoomApplyRecord()!=null&&changeRoomApplyRecordPage.getChangeRoomApplyRecord().size()>0){
                if (!ifLoadMore){
                    mList.clear();
                }
                mList.addAll(changeRoomApplyRecordPage.getChangeRoomApplyRecord());
                mAdapter.notifyDataSetChanged();
                // Reset after use so the next fetch replaces the list unless onLoadMore sets the
                // flag again.
                ifLoadMore=false;
                mRecyclerView.loadMoreFinish(false, true);
            } else if (!ifLoadMore){
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dispatches the clicks registered in initViews after the base class has handled the view. The
     * right text toggles the search panel, and each date field is passed to
     * showDateSelecterNormal.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v==mLeftButton){
            finish();
        } else if(v==mRightText){
            if (mSearchLayout.getVisibility()==View.GONE){
                mSearchLayout.setVisibility(View.VISIBLE);
            } else {
                mSearchLayout.setVisibility(View.GONE);
            }
        } else if (v==mStartTime){
            showDateSelecterNormal(mStartTime);
        } else if (v==mEndTime){
            showDateSelecterNormal(mEndTime);
        } else if(v==mSearchBtn){
            // The range is checked only when both dates are filled. Both are converted to
            // milliseconds, and a start later than the end shows a toast and returns, leaving the
            // previous filters and list unchanged.
            if (!TextUtils.isEmpty(mStartTime.getText())&&!TextUtils.isEmpty(mEndTime.getText())){
                long startTimeLong= TimeUtils.getMillSecondsByStringDate(mStartTime.getText().toString());
                long endTimeLong= TimeUtils.getMillSecondsByStringDate(mEndTime.getText().toString());
                if (startTimeLong>endTimeLong){
                    showCustomToast("开始时间不能大于结束时间");
                    return;
                }
            }
            // Blank inputs become null so getStudentHistory leaves the parameter out instead of
            // sending an empty value.
            if (!TextUtils.isEmpty(mStartTime.getText())){
                startTime=mStartTime.getText().toString();
            } else {
                startTime=null;
            }
            if (!TextUtils.isEmpty(mEndTime.getText())){
                endTime=mEndTime.getText().toString();
            } else {
                endTime=null;
            }
            if (!TextUtils.isEmpty(mSearchEdit.getText())){
                searchContent=mSearchEdit.getText().toString();
            } else {
                searchContent=null;
            }
            // A new search restarts from the first page and replaces the list.
            pageNum=1;
            ifLoadMore=false;
            getStudentHistory();
            // Toggles the panel the same way as the right text, so searching from an open panel
            // closes it.
            if (mSearchLayout.getVisibility()==View.GONE){
                mSearchLayout.setVisibility(View.VISIBLE);
            } else {
                mSearchLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Builds a GET request from the session's user, college and token plus the current filters and
     * page, and updates the date-range label before sending. The response arrives asynchronously:
     * code 200 with a body feeds refreshUI and the count label, and other outcomes show a toast.
     * stopProcess runs after success handling, on a JSONException and on failure.
     */
    private void getStudentHistory(){
        String url="http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getStudentChangeRoomPage";
        RequestParams params= HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId",AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
        if (!TextUtils.isEmpty(startTime)){
            params.addQueryStringParameter("startTime",startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            params.addQueryStringParameter("endTime",endTime);
        }
        if (!TextUtils.isEmpty(searchContent)){
            params.addQueryStringParameter("searchContent",searchContent);
        }
        // Example: with only an end time set, the label reads " - " followed by that date; with
        // neither set, it is cleared.
        if (!TextUtils.isEmpty(startTime)||!TextUtils.isEmpty(endTime)){
            mBottomTitle.setText((!TextUtils.isEmpty(startTime)?startTime:"")+" - "+(!TextUtils.isEmpty(endTime)?endTime:""));
        } else {
            mBottomTitle.setText("");
        }
        // Always sent, so the first tab sends approveStatus 0 too; pageNum goes as the 1-based
        // page.
        params.addQueryStringParameter("approveStatus",approveStatus+"");
        params.addQueryStringParameter("pageNum",pageNum+"");
        HttpUtils http= HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result=responseInfo.result.toString();
                    JSONObject object=new JSONObject(result);
                    // A response without code 200 shows the server's message when it carries one,
                    // and a generic retry toast otherwise.
                    if (object!=null&&object.has("code")&&object.optInt("code")==200){
                        if (object.has("body")){
                            JSONObject body=object.getJSONObject("body");
                            if (body.has("changeRoomApplyRecord")){
                                // The record page is read as text from the changeRoomApplyRecord
                                // key and mapped by JSONBuilder; without that key the list is left
                                // as it was.
                                ChangeRoomApplyRecordPage changeRoomApplyRecordPage= JSONBuilder.getBuilder().jsonToObject(body.getString("changeRoomApplyRecord"),ChangeRoomApplyRecordPage.class);
                                refreshUI(changeRoomApplyRecordPage);
                            }
                            if (body.has("count")){
                                // Shown in parentheses, so a count of 12 displays as (12).
                                mTitleCount.setText("("+body.getInt("count")+")");
                            }
                        } else {
                            // A 200 response with no body is reported as having no more data.
                            showCustomToast("没有更多数据了");
                        }
                    } else if (object!=null&&object.has("code")&&object.has("message")){
                        showCustomToast(object.optString("message"));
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

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Switching tabs restarts paging at page 1 and empties the list at once, so rows from the old
     * status are not shown while the new page loads. The selected tab's label is rewritten as bold
     * HTML.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        approveStatus=tab.getPosition();
        pageNum=1;
        ifLoadMore=false;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (tab.getPosition()==0){
            tab.setText(Html.fromHtml("<b>全部</b>"));
        } else if (tab.getPosition()==1) {
            tab.setText(Html.fromHtml("<b>待审批</b>"));
        } else if (tab.getPosition()==2) {
            tab.setText(Html.fromHtml("<b>已通过</b>"));
        } else if (tab.getPosition()==3) {
            tab.setText(Html.fromHtml("<b>未通过</b>"));
        }
        getStudentHistory();
    }

    /**
     * No action, so reselecting the current tab does not fetch again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
