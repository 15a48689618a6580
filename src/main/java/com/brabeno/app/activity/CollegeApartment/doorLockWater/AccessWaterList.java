/*
 * Shows the access records of one entrance (an Entrance passed in as "item"), optionally limited
 * to one door number, as a paged list plus a header describing the first record. onResume resets
 * the paging state and loads page 1. Each server reply passes through frashUI, which replaces or
 * appends rows and fills the header from the first row. The first non-empty load after each resume
 * starts a periodic RxTimerUtil poll that sends the first row's time to the check endpoint, and a
 * true reply reloads page 1. onStop cancels that timer, and when a door number is given the header
 * also offers a remote open request after a confirmation dialog.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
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
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterListDetial;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.util.RxTimerUtil;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.AccessWaterListAdapter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.activities.PhotoActivity;

/**
 * Click handling runs through the activity itself: initViews registers this as the listener, and
 * onClick compares the clicked view with the bound fields.
 */
public class AccessWaterList extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.title_name_layout)
    LinearLayout mTitleNameLayout;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.student_over_time)
    TextView mStudentOverTime;
    @Bind(R.id.student_record)
    TextView mStudentRecord;
    @Bind(R.id.student_thing_layout)
    LinearLayout mStudentThingLayout;
    @Bind(R.id.lock_list)
    SwipeMenuRecyclerView mLockList;
    @Bind(R.id.top_icon)
    ImageView mTopIcon;
    @Bind(R.id.btn_open_door)
    TextView btnOpenDoor;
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
    /**
     * The page requested next. onResume and doRefresh set it to 1, and the load-more listener sets
     * it to the current page plus one before each request.
     */
    private int pageNo = 1;
    /**
     * Total page count taken from the last successful list reply; the load-more listener compares
     * pageNo against it to decide whether another page exists.
     */
    private int totalPage = 1;
    /**
     * The last parsed page reply. Its curPage drives the load-more step, and frashUI reads its
     * rows.
     */
    private AccessWaterListDetial mAccessWaterListDetial;
    private AccessWaterListAdapter mAdapter;
    private int doorNo = -1;//不为-1时，是使用门锁
    /**
     * When true, frashUI appends the new page to mList; when false, it clears mList first so the
     * reply replaces the old rows.
     */
    private boolean isLoadMore = false;
    /**
     * Rows shown in the list. The adapter is built on this same list object, so frashUI changes it
     * in place and then calls notifyDataSetChanged.
     */
    private List<AccessWaterBean> mList = new ArrayList<>();
    private Entrance mEntrance;
    private boolean ifRefresh = false;//用于开启定时器询问是否有需要刷新界面的最新数据
    /**
     * Set to true in onResume and cleared by frashUI once the poll timer is started, so each
     * resume starts the timer at most once.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras are read before initViews, because the title text and the door button
        // depend on mEntrance and doorNo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_water_list_layout);
        ButterKnife.bind(this);
        mEntrance = (Entrance) getIntent().getSerializableExtra("item");
        doorNo = getIntent().getIntExtra("doorNo", -1);
        initViews();
    }

    private void initViews() {
        // The block with the overtime and record entries starts hidden; nothing else in this class
        // makes it visible again.
        mStudentThingLayout.setVisibility(View.GONE);
        mLeftButton.setOnClickListener(this);
        mStudentOverTime.setOnClickListener(this);
        mStudentRecord.setOnClickListener(this);
        // Builds the subtitle from the premises name, the entrance name and the door. For example,
        // premises "A", entrance "East" and doorNo 2 give "A-East2号门". An empty premises name with
        // entrance "East" and doorNo -1 gives "-East".
        if (mEntrance != null) {
            String name = "";
            if (!TextUtils.isEmpty(mEntrance.getPremisesName())) {
                name = mEntrance.getPremisesName();
            }
            if (!TextUtils.isEmpty(mEntrance.getName())) {
                name = name + "-" + mEntrance.getName();
            }
            if (doorNo != -1) {
                name = name + doorNo + "号门";
            }
            mTitleBottom.setText(name);
        }

        mLockList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccessWaterListAdapter(this, mList);
        // The default load-more footer is turned on before the adapter is set, so scrolling to the
        // end of the list calls onLoadMore below.
        mLockList.useDefaultLoadMore();
        mLockList.setAdapter(mAdapter);
        mLockList.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is the current page plus one. With curPage 2 and totalPage 3, page
                // 3 is requested. With curPage 3, pageNo becomes 4, which is greater than
                // totalPage, so the list is told that no more pages remain. If no page has loaded
                // yet, nothing is requested.
                if (mAccessWaterListDetial != null) {
                    pageNo = mAccessWaterListDetial.getCurPage() + 1;
                    if (pageNo <= totalPage) {
                        isLoadMore = true;
                        if (mEntrance != null) {
                            getDoorLockDetialList(mEntrance.getPremisesId(), mEntrance.getId());
                        }
                        // This call reports that more data exists right away, before the request
                        // returns; frashUI reports the same again once rows arrive.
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
     * Updates both the list and the header from mAccessWaterListDetial. An empty or missing page
     * leaves mList unchanged, so the header still shows the old first row. The header always uses
     * mList.get(0), which is the first row of page 1, because later pages are only appended.
     */
    private void frashUI() {
        if (mAccessWaterListDetial != null) {
            if (mAccessWaterListDetial.getList() != null && mAccessWaterListDetial.getList().size() > 0) {
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(mAccessWaterListDetial.getList());
                mAdapter.notifyDataSetChanged();
                mLockList.loadMoreFinish(false, true);
            }
            // Each header field below is set to the value or to an empty string. This clears text
            // left over from an earlier first row, because the same header views are reused on
            // every load.
            if (mList.size() > 0) {
                final AccessWaterBean accessWaterBean = mList.get(0);
                if (accessWaterBean != null) {
                    final String imgUrl = accessWaterBean.getMemberPhoto();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ImageLoader.getInstance().displayImage(imgUrl, mTopIcon, App
                                .getPortraitImageLoaderDisplayOpition());
                        // The tap listener keeps the URL captured here, so tapping opens the photo
                        // of this first row in PhotoActivity even if the list changes later.
                        mTopIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri uri = Uri.parse(imgUrl);
                                Intent pintent = new Intent(context, PhotoActivity.class);
                                pintent.putExtra("photo", uri);
                                startActivity(pintent);
                            }
                        });
                    }
                    // The timer starts only on the first non-empty load after a resume and only
                    // while no refresh has been signalled. Each tick reads mList.get(0) at that
                    // moment, so after a reload the check is sent with the new first row's time.
                    if (!ifRefresh && isFirst) {
                        isFirst = false;
                        //开启定时器，询问是否有刷新界面的最新数据
                        RxTimerUtil.interval(30000, new RxTimerUtil.IRxNext() {
                            @Override
                            public void doNext(long number) {
                                if (mEntrance != null) {
                                    //true刷新界面
                                    getIfRefresh(mEntrance.getPremisesId(), mEntrance.getId(), mList.get(0).getOptime());
                                }
                            }
                        });
                    }
                    // The open-door button is shown only when a door number came with the intent.
                    // Its listener is set again on every load, which replaces the earlier one.
                    if (doorNo != -1) {
                        btnOpenDoor.setVisibility(View.VISIBLE);
                        btnOpenDoor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A disabled lock shows a toast and no dialog. Otherwise "取消" is
                                // the cancel button and "确定" is the only entry in the others
                                // array, so only position 0 sends the remote open for this door.
                                if (mEntrance.isEnabled()) {
                                    new AlertView("操作确认", "是否确认开门?", "取消", new String[]{"确定"}, null, context, AlertView.Style
                                            .Alert, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            switch (position) {
                                                case 0:
                                                    remoteOpen(mEntrance.getId(), doorNo + "");
                                                    break;
                                            }
                                        }
                                    }).show();
                                } else {
                                    showCustomToast("门锁已经被禁用");
                                }
                            }
                        });
                    } else {
                        btnOpenDoor.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getMemberName())) {
                        mTopName.setText(accessWaterBean.getMemberName());
                    } else {
                        mTopName.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getCardNo())) {
                        mTopCardNo.setText(accessWaterBean.getCardNo());
                    } else {
                        mTopCardNo.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getApartmentInfo())) {
                        mTopRoomNo.setText(accessWaterBean.getApartmentInfo());
                    } else {
                        mTopRoomNo.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getOptime())) {
                        mTopTime.setText(accessWaterBean.getOptime());
                    } else {
                        mTopTime.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getOrganization())) {
                        mTopFaculty.setText(accessWaterBean.getOrganization());
                    } else {
                        mTopFaculty.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getMajor())) {
                        mTopMajor.setText(accessWaterBean.getMajor());
                    } else {
                        mTopMajor.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getGrade())) {
                        mTopGrade.setText(accessWaterBean.getGrade());
                    } else {
                        mTopGrade.setText("");
                    }
                    // "进门" colours the time and direction text green, and "出门" colours it red. Any
                    // other value sets the text but keeps whatever colour the views already had.
                    if (!TextUtils.isEmpty(accessWaterBean.getInOut())) {
                        mTopInout.setText(accessWaterBean.getInOut());
                        if (accessWaterBean.getInOut().equals("进门")) {
                            mTopTime.setTextColor(getResources().getColor(R.color.green));
                            mTopInout.setTextColor(getResources().getColor(R.color.green));
                        } else if (accessWaterBean.getInOut().equals("出门")) {
                            mTopTime.setTextColor(getResources().getColor(R.color.red));
                            mTopInout.setTextColor(getResources().getColor(R.color.red));
                        }
                    } else {
                        mTopInout.setText("");
                    }
                    // Sex code 1 shows "女" and 0 shows "男"; any other value leaves the field
                    // blank.
                    if (accessWaterBean.getSex() == 1) {
                        mTopSex.setText("女");
                    } else if (accessWaterBean.getSex() == 0) {
                        mTopSex.setText("男");
                    } else {
                        mTopSex.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getPeoples())) {
                        transValue(2, mTopNation, accessWaterBean.getPeoples());
                    } else {
                        mTopNation.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getBirthday())) {
                        // The age text is the getAgeByBirthday result followed by "岁".
                        mTopAge.setText(getAgeByBirthday(accessWaterBean.getBirthday()) + "岁");
                    } else {
                        mTopAge.setText("");
                    }
                    if (!TextUtils.isEmpty(accessWaterBean.getMemberNo())) {
                        mTopPersonNo.setText(accessWaterBean.getMemberNo());
                    } else {
                        mTopPersonNo.setText("");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base activity still handles its own clicks before the
        // back button and the two placeholder entries are checked.
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        } else if (v == mStudentOverTime) {
            showCustomToast("暂未开放");
        } else if (v == mStudentRecord) {
            showCustomToast("暂未开放");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the foreground resets paging to page 1 in replace mode and re-arms the
        // timer start through isFirst. Without an entrance, nothing is loaded.
        if (mEntrance != null) {
            isFirst = true;
            ifRefresh = false;
            isLoadMore = false;
            pageNo = 1;
            getDoorLockDetialList(mEntrance.getPremisesId(), mEntrance.getId());
        }
    }

    /**
     * 获取门禁流水列表
     */
    private void getDoorLockDetialList(String premisesId, String entranceId) {
        // The progress indicator shown here is hidden on each path: success, non-200 code, JSON
        // error and failure.
        showProcess();

        String url = "http://social.example:8080/api/app/entrance/statement/getPremisesStatement";
        // 创建RequestParams对象，封装请求所需参数
        RequestParams params = HttpTools.getRequestParams();
        // collegeId and tokenId are always sent. premisesId and entranceId are sent only when
        // non-empty, doorNo only when it is not -1, and curPage always carries pageNo.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        if (!TextUtils.isEmpty(premisesId)) {
            params.addQueryStringParameter("premisesId", premisesId);
        }
        if (!TextUtils.isEmpty(entranceId)) {
            params.addQueryStringParameter("entranceId", entranceId);
        }
        if (doorNo != -1) {
            params.addQueryStringParameter("doorNo", doorNo + "");
        }
        //页码
        params.addQueryStringParameter("curPage", pageNo + "");
        HttpUtils http = HttpTools.getHttpUtils();
        // 发送请求
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A reply with a code other than 200 is dropped with no message. A 200 reply
                    // without a body shows the no-more-data toast and keeps the previous page
                    // state.
                    if (object.has("code") && object.optInt("code") == 200) {// 请求成功
                        if (object.has("body")) {
                            mAccessWaterListDetial = JSONBuilder.getBuilder().jsonToObject(object.getString("body"),
                                    AccessWaterListDetial.class);
                            // totalPage is updated before frashUI, so the next onLoadMore compares
                            // against the new count.
                            totalPage = mAccessWaterListDetial.getTotalPage();
                            frashUI();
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
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 设置检查是否有最新数据提示
     */
    private void getIfRefresh(String premisesId, String entranceId,String lastTime) {
        // Runs from the timer with no progress indicator. A network failure or a bad reply is
        // ignored, so a failed check just waits for the next tick.
        String url = "http://social.example:8080/api/app/entrance/statement/checkNew";
        // 创建RequestParams对象，封装请求所需参数
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        if (!TextUtils.isEmpty(premisesId)) {
            params.addQueryStringParameter("premisesId", premisesId);
        }
        if (!TextUtils.isEmpty(entranceId)) {
            params.addQueryStringParameter("entranceId", entranceId);
        }
        // lastTime is the time of the current first row; the body of the reply is read as a
        // boolean saying whether the list needs reloading.
        params.addQueryStringParameter("lastTime", lastTime);
        HttpUtils http = HttpTools.getHttpUtils();
        // 发送请求
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object.has("code") && object.optInt("code") == 200) {// 请求成功
                        if (object.has("body")) {
                            // The field is updated before doRefresh, so a true reply also stops
                            // frashUI from starting a second timer.
                            ifRefresh = object.getBoolean("body");
                            doRefresh(ifRefresh);
                        } else {
                            showCustomToast("暂时没有最新数据");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /**
     * 远程开门
     */
    private void remoteOpen(String entranceId, String doorNo) {
        // This doorNo parameter hides the int field of the same name and holds its text form.
        if (TextUtils.isEmpty(entranceId)) {
            showCustomToast("门锁id不能为空");
            return;
        }
        // Door "0" is sent as no door at all. For example, "0" becomes "" and the doorNo parameter
        // is left out, while "2" is sent as doorNo=2.
        if (!TextUtils.isEmpty(doorNo) && doorNo.equals("0")) {
            doorNo = "";
        }
        showProcess();
        String url = "http://social.example:8080/api/app/entrance/remoteOpen";
        // 创建RequestParams对象，封装请求所需参数
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // Unlike the two list requests, this POST also sends the current user's id together with
        // the entrance.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("entranceId", entranceId);
        if (!TextUtils.isEmpty(doorNo)) {
            params.addQueryStringParameter("doorNo", doorNo);
        }
        HttpUtils http = HttpTools.getHttpUtils();
        // 发送请求
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as opened. Any other code and a network failure both
                    // show the same failure toast.
                    if (object.has("code") && object.optInt("code") == 200) {// 请求成功
                        showCustomToast("开门成功");
                    } else {
                        showCustomToast("开启失败");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("开启失败");
            }
        });
    }

    /**
     * 对比数据成功后，刷新首页
     *
     * @param ifRefresh
     */
    private void doRefresh(boolean ifRefresh) {
        // Only a true result reloads anything: page 1 in replace mode, so frashUI clears mList
        // before adding the new rows.
        if (ifRefresh) {
            if (mEntrance != null) {
                isLoadMore = false;
                pageNo = 1;
                getDoorLockDetialList(mEntrance.getPremisesId(), mEntrance.getId());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the poll started in frashUI while the screen is not visible; onResume sets isFirst
        // again so the next non-empty load restarts it.
        RxTimerUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
