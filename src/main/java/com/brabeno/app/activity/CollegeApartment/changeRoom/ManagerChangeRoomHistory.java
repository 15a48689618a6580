/*
 * Shows a manager a paged list of change-room application records fetched with GET requests,
 * optionally filtered by start date, end date and search text. onCreate binds the views, initViews
 * sets up the list and its load-more listener, and getManagerHistory then fetches page 1. Each
 * successful response goes to refreshUI, which replaces mList on a fresh query or appends to it
 * when ifLoadMore is set, and stores totalPage. The load-more listener requests another page only
 * while pageNum is below totalPage. The search button copies the filter fields into startTime,
 * endTime and searchContent, resets to page 1 and fetches again.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.schoolRepair.BaseFragmentActivity;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecord;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomApplyRecordPage;
import com.brabeno.app.adapter.ManagerChangeRoomAdapter;
import com.brabeno.app.adapter.SpaceGradeItemDecoration;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerChangeRoomHistory extends BaseFragmentActivity {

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
     * The page number sent with the next request is 1-based, and totalPage starts at 1. Before the
     * first response, load-more therefore requests nothing.
     */
    private int pageNum =1;
    private int totalPage =1;
    /**
     * When true, the next response is appended to mList instead of replacing it.
     */
    private boolean ifLoadMore;
    /**
     * The adapter is built on this list, so it is changed in place and the adapter is then
     * notified, never replaced.
     */
    private List<ChangeRoomApplyRecord> mList=new ArrayList<>();
    private ManagerChangeRoomAdapter mAdapter;
    /**
     * These are the filters last applied by the search button; null or empty values are left out
     * of the request.
     */
    private  String startTime;
    private  String endTime;
    private  String searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_change_room_history_layout);
        // Binding must come before initViews, which dereferences the bound views.
        ButterKnife.bind(this);
        initViews();
        getManagerHistory();
    }

    private void initViews() {
        mTitleTxt.setText("手动换宿记录");
        mTabLayout.setVisibility(View.GONE);
        ifLoadMore = false;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.useDefaultLoadMore();
        // The list is passed to the adapter once here; later updates work through mutating the
        // same instance.
        mAdapter = new ManagerChangeRoomAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceGradeItemDecoration(8));
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with totalPage 3 and pageNum 1, pageNum becomes 2 and page 2 is
                // fetched in append mode. At pageNum 3, no request is made and the view is told
                // there is no more data.
                if (pageNum < totalPage) {
                    pageNum++;
                    ifLoadMore = true;
                    getManagerHistory();
                    mRecyclerView.loadMoreFinish(false, true);
                } else {
                    mRecyclerView.loadMoreFinish(false, false);
                }
            }
        });
    }

    private void refreshUI(ChangeRoomApplyRecordPage changeRoomApplyRecordPage) {
        // A null page leaves the list, totalPage and the load-more state unchanged.
        if (changeRoomApplyRecordPage != null) {
            totalPage = changeRoomApplyRecordPage.getTotalPage();
            // A fresh query (page 1 or a new search) clears old rows first, so an empty result
            // shows an empty list.
            if (!ifLoadMore) {
                mList.clear();
            }
            if(changeRoomApplyRecordPage.getChangeRoomApplyRecord()!=null&&changeRoomApplyRecordPage.getChangeRoomApplyRecord().size()>0){
                mList.addAll(changeRoomApplyRecordPage.getChangeRoomApplyRecord());
            }
            mAdapter.notifyDataSetChanged();
            // Reports that more may follow; the listener itself decides against totalPage whether
            // to fetch.
            mRecyclerView.loadMoreFinish(false, true);
        }
    }


    private void getManagerHistory(){
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChangeRoomTask/getManageChangeRoomPage";
        RequestParams params = HttpTools.getRequestParams();
        // The user id, college id and token come from shared application state and are sent with
        // every request.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // Each filter is added only when non-empty, so the server sees no parameter at all rather
        // than an empty one.
        if(!TextUtils.isEmpty(startTime)){
            params.addQueryStringParameter("startTime", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            params.addQueryStringParameter("endTime", endTime);
        }
        if(!TextUtils.isEmpty(searchContent)){
            params.addQueryStringParameter("searchContent", searchContent);
        }
        // The page number is sent as text; it is the value already advanced by the load-more
        // listener or reset by a search.
        params.addQueryStringParameter("pageNum", pageNum+"");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success; any other code, or a missing code, falls
                    // through to the error toasts.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        // success
                        if (object.has("body")) {
                            JSONObject body = object.getJSONObject("body");
                            if (body.has("changeRoomApplyRecord")) {
                                // The records come as a nested JSON string under the body, which
                                // is parsed separately into a page object.
                                ChangeRoomApplyRecordPage changeRoomApplyRecordPage = JSONBuilder.getBuilder().jsonToObject(body.getString("changeRoomApplyRecord"), ChangeRoomApplyRecordPage.class);
                                refreshUI(changeRoomApplyRecordPage);
                            }
                            // The period label is set only when both bounds are present; the
                            // server's values are shown, not the local fields.
                            if(body.has("startTime")&& body.has("endTime")){
                                mBottomTitle.setText(body.getString("startTime")+" 至 "+body.getString("endTime"));
                            }
                            // The total count is shown in parentheses beside the title, for
                            // example "(12)".
                            if(body.has("count")){
                                mTitleCount.setText("("+body.getInt("count")+")");
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        // When the server sends both a code and a message, the toast shows them as
                        // "code : message".
                        if (object != null && object.has("code") && object.has("message")){
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        }else{
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                    // stopProcess is reached on both the normal path and the JSONException path.
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                // A failed load-more rolls the page back so the next scroll retries it. For
                // example, if fetching page 2 fails, pageNum returns to 1, and the next load-more
                // requests page 2 again.
                if (ifLoadMore && pageNum > 1) {
                    pageNum--;
                }
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Each clickable view in the layout is handled in this one method, dispatched by view id.
     */
    @OnClick({R.id.end_time, R.id.start_time,R.id.left_button,R.id.right_text,R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_time:
                showDateSelecterNormal(mEndTime);
                break;
            case R.id.start_time:
                showDateSelecterNormal(mStartTime);
                break;
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // The right-hand title button toggles the search panel.
                if(mSearchLayout.getVisibility()==View.GONE){
                    mSearchLayout.setVisibility(View.VISIBLE);
                }else{
                    mSearchLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.search_btn:
                // Order is checked only when both dates are filled; a start later than the end
                // shows a toast and breaks out before any state changes or a request is sent.
                if(!TextUtils.isEmpty(mStartTime.getText()) && !TextUtils.isEmpty(mEndTime.getText())){
                    if(TimeUtils.getMillSecondsByStringDate(mStartTime.getText().toString())>TimeUtils.getMillSecondsByStringDate(mEndTime.getText().toString())){
                        showCustomToast("开始时间不能大于结束时间");
                        break;
                    }
                }
                if(!TextUtils.isEmpty(mStartTime.getText())){
                    startTime = mStartTime.getText().toString();
                }
                if(!TextUtils.isEmpty(mEndTime.getText())){
                    endTime = mEndTime.getText().toString();
                }
                // Clearing the search box sets searchContent to null, so the next request omits
                // that filter.
                if(!TextUtils.isEmpty(mSearchEdit.getText())){
                    searchContent = mSearchEdit.getText().toString();
                } else {
                    searchContent = null;
                }
                // A new search always restarts at page 1 in replace mode, so earlier pages are
                // discarded.
                pageNum =1;
                ifLoadMore = false;
                getManagerHistory();
                // After a search, the panel's visibility is toggled, which normally hides the
                // panel opened to enter the filters.
                if(mSearchLayout.getVisibility()==View.GONE){
                    mSearchLayout.setVisibility(View.VISIBLE);
                }else{
                    mSearchLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
