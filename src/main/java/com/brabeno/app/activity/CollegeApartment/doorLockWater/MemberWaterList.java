/*
 * Shows a paged list of door access records for one member, with a header of that member's details
 * and filters by period, date range and search text. The member comes either from a record passed
 * in the Intent or from memberId/userId extras. onResume resets to page 1 and picks one of two GET
 * requests, by userId when set, otherwise by memberId. Both requests add the current filter from
 * mSearchBean and the page number, parse the response body into mAccessWaterListDetial and pass it
 * to frashUI, which replaces or appends to mList and fills the header. The load-more listener
 * advances pageNo until it reaches totalPage, and isLoadMore tells frashUI to append rather than
 * replace.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterListDetial;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.SearchBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.MemberWaterListAdapter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DateTimePicker;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.activities.PhotoActivity;

public class MemberWaterList extends NormalActivity {


    /**
     * Bound fields have package visibility so that MemberWaterList$$ViewBinder can assign them;
     * making them private would break binding.
     */
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.lock_list)
    SwipeMenuRecyclerView mLockList;
    @Bind(R.id.right_text)
    TextView mRightText;
    @Bind(R.id.today_box)
    CheckBox mTodayBox;
    @Bind(R.id.week_box)
    CheckBox mWeekBox;
    @Bind(R.id.month_box)
    CheckBox mMonthBox;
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
    @Bind(R.id.top_icon)
    ImageView mTopIcon;
    @Bind(R.id.top_name)
    TextView mTopName;
    @Bind(R.id.top_sex)
    TextView mTopSex;
    @Bind(R.id.top_nation)
    TextView mTopNation;
    @Bind(R.id.top_age)
    TextView mTopAge;
    @Bind(R.id.top_person_no)
    TextView mTopPersonNo;
    @Bind(R.id.top_card_no)
    TextView mTopCardNo;
    @Bind(R.id.top_room_no)
    TextView mTopRoomNo;
    @Bind(R.id.top_faculty)
    TextView mTopFaculty;
    @Bind(R.id.top_major)
    TextView mTopMajor;
    @Bind(R.id.top_grade)
    TextView mTopGrade;
    @Bind(R.id.top_time)
    TextView mTopTime;
    @Bind(R.id.top_inout)
    TextView mTopInout;

    //成员ID
    private String memberId;
    /**
     * Set only from the Intent extra. When non-empty it takes precedence over memberId in onResume
     * and on the search button.
     */
    private String userId;
    //页号
    private int pageNo = 1;
    /**
     * Overwritten by every successful response; load-more keeps fetching only while pageNo is
     * below this value.
     */
    private int totalPage = 1;
    /**
     * Shared with the adapter by reference, so it is only cleared and appended to in place, never
     * reassigned.
     */
    private List<AccessWaterBean> mList = new ArrayList<>();
    /**
     * Last parsed page. It stays null until a response with a body arrives, and while it is null
     * the load-more listener just ends the indicator.
     */
    private AccessWaterListDetial mAccessWaterListDetial;

    private MemberWaterListAdapter mAdapter;

    private AccessWaterBean mAccessWaterBean; //每一项详细信息

    /**
     * false makes the next frashUI replace mList, true makes it append. Only the load-more
     * listener sets it to true; the search button and onResume reset it.
     */
    private boolean isLoadMore;

    /**
     * Kept in step with the three checkboxes and copied into a SearchBean only when the search
     * button is pressed.
     */
    private int timeType = -1;//筛选时间 日、周、月
    /**
     * Only a search that passes the checks on the search button replaces this. Changing the form
     * alone therefore leaves the results unchanged until search is pressed again.
     */
    private SearchBean mSearchBean;//发出的筛选条件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_water_list_layout);
        ButterKnife.bind(this);
        // Null when the extra is absent; initViews then falls back to the plain memberId/userId
        // extras.
        mAccessWaterBean = (AccessWaterBean) getIntent().getSerializableExtra("mAccessWaterBean");
        initViews();
    }

    private void initViews() {
        // When a record is passed in, userId stays null, so every load goes through the memberId
        // request. The title is changed only if the record has a name.
        if (mAccessWaterBean != null) {//传入了流水项，取其成员信息
            if (!TextUtils.isEmpty(mAccessWaterBean.getMemberId())){
                memberId = mAccessWaterBean.getMemberId();
            }
            if (!TextUtils.isEmpty(mAccessWaterBean.getMemberName())) {
                mTitleName.setText(mAccessWaterBean.getMemberName() + "  门禁流水");
            }
        } else {//否则从Intent参数读取
            memberId = getIntent().getStringExtra("memberId");
            userId = getIntent().getStringExtra("userId");
        }


        mLeftButton.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mTodayBox.setOnClickListener(this);
        mWeekBox.setOnClickListener(this);
        mMonthBox.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mLockList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberWaterListAdapter(this, mList);
        mLockList.useDefaultLoadMore();
        mLockList.setAdapter(mAdapter);
        // With pageNo 1 and totalPage 3, the listener fetches page 2 and then page 3; at page 3 it
        // reports that no more data exists. Here memberId is tried before userId, the reverse of
        // the order in onResume and on the search button.
        mLockList.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mAccessWaterListDetial != null) {
                    if (pageNo < totalPage) {
                        pageNo++;
                        isLoadMore = true;
                        if (!TextUtils.isEmpty(memberId)){
                            getMemberDoorLockList();
                        }else if (!TextUtils.isEmpty(userId)){
                            getMyStatementList();
                        }
                        // Ends the load-more indicator right after starting the asynchronous
                        // request; frashUI ends it again when the page arrives.
                        mLockList.loadMoreFinish(false, true);
                    } else {
                        mLockList.loadMoreFinish(false, false);
                    }
                } else {
                    mLockList.loadMoreFinish(false, false);
                }
            }
        });

    }
    /**
     * refresh  view
     */
    private void frashUI() {
        // Does nothing when the last response held no list. On a fresh load mList is cleared
        // first, so page 1 replaces everything; on load-more the new page is appended.
        if (mAccessWaterListDetial != null) {
            if (mAccessWaterListDetial.getList() != null) {
                if (!isLoadMore) {//全部刷新
                    mList.clear();
                }
                mList.addAll(mAccessWaterListDetial.getList());
                mAdapter.notifyDataSetChanged();
                mLockList.loadMoreFinish(false, true);

                // The header always shows mList.get(0). After a load-more this is still the first
                // record of page 1.
                if (mList.size() > 0) {
                    final AccessWaterBean accessWaterBean = mList.get(0);
                    if (accessWaterBean !=null){
                        final String imgUrl = accessWaterBean.getMemberPhoto();
                        // With an empty photo URL, the previously shown image and its click
                        // listener stay in place.
                        if(!TextUtils.isEmpty(imgUrl)){
                            ImageLoader.getInstance().displayImage(imgUrl, mTopIcon, App.getPortraitImageLoaderDisplayOpition());
                            mTopIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Uri uri = Uri.parse(imgUrl);
                                    // The photo URL is handed to PhotoActivity as a Uri under the
                                    // "photo" extra.
                                    Intent pintent = new Intent(context, PhotoActivity.class);
                                    pintent.putExtra("photo", uri);
                                    startActivity(pintent);
                                }
                            });

                        }
                        if (!TextUtils.isEmpty(accessWaterBean.getMemberName())){
                            mTopName.setText(accessWaterBean.getMemberName());
                        }else mTopName.setText("");

                        if (!TextUtils.isEmpty(accessWaterBean.getCardNo())){
                            mTopCardNo.setText(accessWaterBean.getCardNo());
                        }else mTopCardNo.setText("");

                        if (!TextUtils.isEmpty(accessWaterBean.getApartmentInfo())){
                            mTopRoomNo.setText(accessWaterBean.getApartmentInfo());
                        }else mTopRoomNo.setText("");

                        if (!TextUtils.isEmpty(accessWaterBean.getOptime())){
                            mTopTime.setText(accessWaterBean.getOptime());
                        }else mTopTime.setText("");

                        // Time and direction turn green for the 进门 value and red for the 出门 value.
                        // Any other non-empty value keeps whatever color was set before.
                        if (!TextUtils.isEmpty(accessWaterBean.getInOut())){
                            mTopInout.setText(accessWaterBean.getInOut());
                            if(accessWaterBean.getInOut().equals("进门")){
                                  mTopTime.setTextColor(this.getResources().getColor(R.color.green));
                                    mTopInout.setTextColor(this.getResources().getColor(R.color.green));
                            }else if(accessWaterBean.getInOut().equals("出门")){
                                mTopTime.setTextColor(this.getResources().getColor(R.color.red));
                                mTopInout.setTextColor(this.getResources().getColor(R.color.red));
                            }
                        }else mTopInout.setText("");

                        //性别：0:男 1:女
                        if (accessWaterBean.getSex() == 1){
                            mTopSex.setText("女");
                        }else if (accessWaterBean.getSex() == 0){
                            mTopSex.setText("男");
                        }else mTopSex.setText("");


                        if (!TextUtils.isEmpty(accessWaterBean.getPeoples())){
                            transValue(2, mTopNation, accessWaterBean.getPeoples());
                        }else mTopNation.setText("");

                        // Age is derived from the birthday string by getAgeByBirthday and shown
                        // with the 岁 suffix.
                        if (!TextUtils.isEmpty(accessWaterBean.getBirthday())){
                            mTopAge.setText(getAgeByBirthday(accessWaterBean.getBirthday())+"岁");
                        }else mTopAge.setText("");

                        if (!TextUtils.isEmpty(accessWaterBean.getMemberNo())){
                            mTopPersonNo.setText(accessWaterBean.getMemberNo());
                        }else mTopPersonNo.setText("");

                    }


                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The parent handler runs first for every click; the clicked view is then matched by
        // identity against the bound fields.
        super.onClick(v);
        if (v == mLeftButton) {//返回
            finish();
        } else if (v == mRightText) {//自定义搜索
            if (mSearchLayout.getVisibility() == View.VISIBLE) {
                mSearchLayout.setVisibility(View.GONE);
            } else {
                mSearchLayout.setVisibility(View.VISIBLE);
            }
            //搜索按钮
        } else if (v == mSearchBtn) {
            // A new SearchBean is built from the current form on each press; the time is copied in
            // only when a period box is checked.
            SearchBean searchBean = new SearchBean();
            if (timeType != -1) {
                searchBean.setTime(timeType);
            }
            if (!TextUtils.isEmpty(mSearchEdit.getText())) {
                searchBean.setSearchStr(mSearchEdit.getText().toString());
            }
            if (!TextUtils.isEmpty(mStartTime.getText()) && !TextUtils.isEmpty(mEndTime.getText())) {
                // A negative comparison result aborts with a toast and leaves mSearchBean and the
                // list unchanged. The date range is sent only when both ends are filled; a single
                // filled end is not sent, but it still counts as a condition in the check below.
                if (DateTimePicker.compareDateByString(mStartTime.getText().toString(), mEndTime.getText().toString()) < 0) {
                    showCustomToast("结束时间不能早于开始时间");
                    return;
                } else {
                    searchBean.setStartTime(mStartTime.getText().toString());
                    searchBean.setEndTime(mEndTime.getText().toString());
                }
            }

            if (timeType == -1 && TextUtils.isEmpty(mStartTime.getText()) && TextUtils.isEmpty(mEndTime.getText()) && TextUtils.isEmpty(mSearchEdit.getText())) {
                showCustomToast("请选择筛选条件");
            } else {
                mSearchBean = searchBean;
                // Starts again from page 1 in replace mode so the filtered results replace the
                // list. Here userId takes precedence over memberId.
                pageNo = 1;
                isLoadMore = false;
                if (!TextUtils.isEmpty(userId)) getMyStatementList(); else getMemberDoorLockList();
                // Toggles the search panel after a search is sent, the same way the right-text
                // button does.
                if (mSearchLayout.getVisibility() == View.VISIBLE) {
                    mSearchLayout.setVisibility(View.GONE);
                } else {
                    mSearchLayout.setVisibility(View.VISIBLE);
                }
            }
            //最近一天
        } else if (v == mTodayBox) {
            // Example: checking week after today sets timeType to 2 and unchecks today, and
            // unchecking the checked box sets it back to -1. setChecked does not fire this click
            // handler, so there is no recursion.
            if (mTodayBox.isChecked()) {
                timeType = 1;
                mWeekBox.setChecked(false);
                mMonthBox.setChecked(false);
            } else {
                timeType = -1;
                mTodayBox.setChecked(false);
            }
        } else if (v == mWeekBox) {
            if (mWeekBox.isChecked()) {
                timeType = 2;
                mTodayBox.setChecked(false);
                mMonthBox.setChecked(false);
            } else {
                timeType = -1;
                mWeekBox.setChecked(false);
            }

        } else if (v == mMonthBox) {
            if (mMonthBox.isChecked()) {
                timeType = 3;
                mTodayBox.setChecked(false);
                mWeekBox.setChecked(false);
            } else {
                timeType = -1;
                mMonthBox.setChecked(false);
            }
            //时间的开 始时间
        } else if (v == mStartTime) {
            showDateSelecterNormal(mStartTime);
            //时间的结束时间
        } else if (v == mEndTime) {
            showDateSelecterNormal(mEndTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
            // This runs after onCreate and again on every return, so the first load happens here.
            // Each return reloads page 1 in replace mode and keeps the current mSearchBean.
            pageNo = 1;
            isLoadMore = false;
            if (!TextUtils.isEmpty(userId)){
                getMyStatementList();
            }else {
                getMemberDoorLockList();
            }

    }

    /**
     * 获成员门禁流水
     */
    private void getMemberDoorLockList() {
        // Without memberId no request is sent and the progress indicator is never shown.
        if (TextUtils.isEmpty(memberId)) {
            showCustomToast("memberId 为空");
            return;
        }
        showProcess();
        String url = "http://social.campus-app.example:8080/api/app/entrance/statement/getMemberStatement";
        RequestParams params = HttpTools.getRequestParams();
        // collegeId comes from indexCollegeId when it is set, otherwise from the logged-in user's
        // info.
        if (!TextUtils.isEmpty(AppConstants.indexCollegeId)) {
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        } else {
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        }
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        if (!TextUtils.isEmpty(memberId)) {
            params.addQueryStringParameter("memberId", memberId);
        }
        // Filters are added on every request, including load-more pages, so all pages follow the
        // same search.
        addSearch(params);
        params.addQueryStringParameter("curPage", "" + pageNo);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Any code other than 200 only stops the progress indicator, with no message
                    // and no change of state.
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            mAccessWaterListDetial = JSONBuilder.getBuilder().jsonToObject(object.getString("body"),AccessWaterListDetial.class);
                            // totalPage is updated before the count check, so a zero-result
                            // response also sets the page limit.
                            totalPage = mAccessWaterListDetial.getTotalPage();
                            int totalCount = mAccessWaterListDetial.getTotalCount();//如果是0提示无数据
                            // A zero total clears the list even in load-more mode and shows the
                            // no-data toast.
                            if (totalCount != 0) {
                                frashUI();
                            } else {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                showCustomToast("抱歉，暂时无法找到您的数据信息");
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    }

                    stopProcess();
                } catch (JSONException e) {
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

    /** 筛选条件：time 1日 2周 3月，起止日期，搜索词 */
    private void addSearch(RequestParams params) {
        // Adds nothing until a search has been made. Example: checking week and typing A adds
        // time=2 and searchStr=A. time is added only when it is positive, and each text value only
        // when it is non-empty.
        if (mSearchBean == null) return;
        if (mSearchBean.getTime() > 0) params.addQueryStringParameter("time", "" + mSearchBean.getTime());
        if (!TextUtils.isEmpty(mSearchBean.getStartTime())) params.addQueryStringParameter("startTime", mSearchBean.getStartTime());
        if (!TextUtils.isEmpty(mSearchBean.getEndTime())) params.addQueryStringParameter("endTime", mSearchBean.getEndTime());
        if (!TextUtils.isEmpty(mSearchBean.getSearchStr())) params.addQueryStringParameter("searchStr", mSearchBean.getSearchStr());
    }

    //按用户ID获取门禁流水
    private void getMyStatementList() {
        // Sends userId as given with no emptiness check; every caller checks it first.
        showProcess();
        String url = "http://social.campus-app.example:8080/api/app/entrance/statement/getMyStatement";
        RequestParams params = HttpTools.getRequestParams();
        if (!TextUtils.isEmpty(AppConstants.indexCollegeId)) {
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        } else {
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        }
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", userId);
        addSearch(params);
        params.addQueryStringParameter("curPage", "" + pageNo);
        HttpUtils http = HttpTools.getHttpUtils();
        // Handles the response exactly as getMemberDoorLockList does: it parses the body, updates
        // totalPage, and either calls frashUI or clears the list when the total is zero.
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            mAccessWaterListDetial = JSONBuilder.getBuilder().jsonToObject(object.getString("body"),AccessWaterListDetial.class);
                            totalPage = mAccessWaterListDetial.getTotalPage();
                            int totalCount = mAccessWaterListDetial.getTotalCount();//如果是0提示无数据
                            if (totalCount != 0) {
                                frashUI();
                            } else {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                showCustomToast("抱歉，暂时无法找到您的数据信息");
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    }

                    stopProcess();
                } catch (JSONException e) {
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

}
