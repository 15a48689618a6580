/*
 * Shows room-change approval requests in two tabs: pending (approveStatus "1") and done
 * (approveStatus "2"). Selecting a tab, or pressing search in a tab's box, calls getTask. getTask
 * sends a GET with the user, college and token from AppConstants, replaces that tab's list and
 * refreshes both adapters. It also stores waitCount and overCount, which updateTab later shows in
 * the tab labels. Both adapters draw the same row layout through WorkViewHolder. Tapping a pending
 * row opens its detail screen for a result, and a matching result reloads the pending list.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveCellListActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveList;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.WaitAlreadyApproveList;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:  换宿审批
 */

public class ApproveChangeRoom extends NormalActivity implements TabHost.OnTabChangeListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    /**
     * Pending rows, drawn by WaitAdapter from waitTaskList.
     */
    @Bind(R.id.wait_approve_List)
    XSwipeMenuListView waitApproveList;
    @Bind(R.id.over_list)
    XSwipeMenuListView overList;

    //Tab标题
    private TextView waitText;
    private TextView overText;
    private View waitView;
    private View overView;
    @Bind(R.id.tabHost)
    TabHost tabHost;
    @Bind(R.id.wait_search_edit)
    EditText waitSearchEdit;
    @Bind(R.id.wait_search_layout)
    LinearLayout waitSearchLayout;
    @Bind(R.id.over_search_edit)
    EditText overSearchEdit;
    @Bind(R.id.over_search_layout)
    LinearLayout overSearchLayout;
    /**
     * Totals from the latest successful response. updateTab appends them to the tab labels only
     * when they are greater than zero.
     */
    int waitCount = 0;
    int overCount = 0;
    //流程条数
    private int processCount = 0;
    private boolean isrun = false;
    private WaitAdapter waitAdapter;
    private OverAdapter overAdapter;
    //待审批
    private List<ApproveList> waitTaskList = new ArrayList<>();
    //已审批
    private List<ApproveList> overTaskList = new ArrayList<>();

    /**
     * The order matters: setContentView must come before ButterKnife.bind so the ids can be found,
     * and bind must come before initViews, which uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_select_room_layout);
        ButterKnife.bind(this);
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
     * Notifies both adapters, whichever list actually changed, so both ListViews re-read their
     * backing lists.
     */
    private void initViewData() {
        waitAdapter.notifyDataSetChanged();
        overAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the two tabs, styles them, issues the first pending-list request through updateTab,
     * then attaches the adapters and the two search listeners.
     */
    private void initViews() {
        titleTxt.setText("换宿审批");
        rightText.setVisibility(View.GONE);

        /*
        tab绑定
         */
        tabHost.setup();
        waitView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        waitText = (TextView) waitView.findViewById(R.id.tab_title);
        waitText.setText("待审批");
        waitText.setTextSize(16);
        overView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        overText = (TextView) overView.findViewById(R.id.tab_title);
        overText.setText("已审批");
        overText.setTextSize(16);

        // Tab order is relied on by updateTab: index 0 ("working") is pending and index 1 ("over")
        // is done.
        TabHost.TabSpec page1 = tabHost.newTabSpec("working").setIndicator(waitView).setContent(R.id.linearLayout_working);
        tabHost.addTab(page1);

        TabHost.TabSpec page2 = tabHost.newTabSpec("over").setIndicator(overView).setContent(R.id.linearLayout_over);
        tabHost.addTab(page2);
        tabHost.setCurrentTab(0);
        // The tab-change listener is attached only after this call, so setCurrentTab(0) triggers
        // nothing. This explicit updateTab is what styles the labels and loads the pending list
        // the first time.
        updateTab(tabHost, waitCount, overCount);
        tabHost.setOnTabChangedListener(this);

        // The adapters are created after updateTab has already sent the first request, and
        // initViewData dereferences them when that response arrives.
        waitApproveList.setPullLoadEnable(false);
        waitApproveList.setPullRefreshEnable(false);
        waitAdapter = new WaitAdapter();
        waitApproveList.setAdapter(waitAdapter);

        overList.setPullLoadEnable(false);
        overList.setPullRefreshEnable(false);
        overAdapter = new OverAdapter();
        overList.setAdapter(overAdapter);
        // The search key on the keyboard, or Enter, reloads the pending tab. If the box is empty,
        // "" is passed and getTask leaves out the search parameter, so the full pending list comes
        // back. Returning true consumes the action.
        waitSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions event can be null, so it is null-checked before getKeyCode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String searchContent = waitSearchEdit.getText().toString();
                    //按下完成后要做的动作
                    if (!TextUtils.isEmpty(searchContent)) {
                        getTask("1", searchContent);
                    } else {
                        getTask("1", "");
                    }
                    return true;
                }
                return false;
            }
        });
        // Same as the pending search box, but with status "2", so it reloads the done tab.
        overSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String searchContent = overSearchEdit.getText().toString();
                    //按下完成后要做的动作
                    if (!TextUtils.isEmpty(searchContent)) {
                        getTask("2", searchContent);
                    } else {
                        getTask("2", "");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Walks the tab widgets by index and restyles both labels. Only the current tab gets the
     * visible underline and highlight colour, and only the current tab's list is fetched, filtered
     * by its own search box. Each call therefore sends one request. Example: with waitCount 3 the
     * pending label becomes "待审批(3)"; with waitCount 0 the label text is not touched.
     */
    private void updateTab(TabHost tabHost, int waitCount, int overCount) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            if (i == 0) {
                // The underline is the R.id.line view inside the tab_layout inflated for that
                // tab's indicator.
                TextView line = (TextView) view.findViewById(R.id.line);
                waitText.setTextSize(16);
                waitText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (waitCount > 0) {
                    waitText.setText("待审批" + "(" + waitCount + ")");
                }

                // Only the selected tab fetches; the other tab just has its underline hidden and
                // its label turned black.
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    waitText.setTextColor(Color.rgb(85, 153, 229));
                    String searchContent = waitSearchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        getTask("1", searchContent);
                    } else {
                        getTask("1", "");
                    }
                } else {
                    line.setVisibility(View.GONE);
                    waitText.setTextColor(Color.BLACK);
                }
            } else if (i == 1) {
                TextView line = (TextView) view.findViewById(R.id.line);
                overText.setTextSize(16);
                overText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (overCount > 0) {
                    overText.setText("已审批" + "(" + overCount + ")");
                }
                // Same as index 0, but for the done tab, status "2" and overSearchEdit.
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    overText.setTextColor(Color.rgb(85, 153, 229));
                    String searchContent = overSearchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        getTask("2", searchContent);
                    } else {
                        getTask("2", "");
                    }

                } else {
                    line.setVisibility(View.GONE);
                    overText.setTextColor(Color.BLACK);
                }
            }
        }
    }

    /**
     * The back button closes the activity. rightText opens ApproveCellListActivity, although
     * initViews sets rightText to GONE.
     */
    @OnClick({R.id.left_button, R.id.right_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(ApproveChangeRoom.this, ApproveCellListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Fired after the user switches tabs. updateTab then restyles both labels and fetches the
     * newly selected tab's list using the current counts.
     */
    @Override
    public void onTabChanged(String tabId) {
        tabHost.setCurrentTabByTag(tabId);
        updateTab(tabHost, waitCount, overCount);
    }

    /**
     * 查询流程
     */
    private void getTask(final String approveStatus, String search) {
        // showProcess is matched by stopProcess in each path the code handles: success, a
        // JSONException and onFailure.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/changeRoomApprove/getWaitAlreadyApproveList";
        RequestParams params = HttpTools.getRequestParams();

        // The user and token come from AppConstants.TOKENINFO, so a token must already be stored
        // before this screen loads.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // "1" asks for pending items and "2" for done ones. The same value decides below which
        // local list the response replaces.
        params.addQueryStringParameter("approveStatus", approveStatus);
        // search is added only when it is non-empty, so "" requests the unfiltered list.
        if (!TextUtils.isEmpty(search)) {
            params.addQueryStringParameter("search", search);
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject json = new JSONObject(result);
                    // Only code 200 counts as success. Any other response shows its message if it
                    // has one, or a generic retry toast otherwise.
                    if (json != null && json.has("code") && json.optInt("code") == 200) {
                        if (json.has("body")) {
                            JSONObject body = json.getJSONObject("body");
                            WaitAlreadyApproveList waitAlreadyApproveList = JSONBuilder.getBuilder().jsonToObject(body.toString(), WaitAlreadyApproveList.class);
                            if (waitAlreadyApproveList != null) {
                                // Both totals are updated from every response, whichever tab
                                // asked. The labels show them only on the next updateTab call.
                                waitCount = waitAlreadyApproveList.getWaitCount();
                                overCount = waitAlreadyApproveList.getAlreadyCount();
                            }
                            // Only the requested tab's list is replaced. It is cleared before
                            // addAll, so a null or empty result leaves that tab empty instead of
                            // showing old rows; a done-tab search with no matches, for example,
                            // empties overTaskList.
                            if (approveStatus.equals("1")) {
                                waitTaskList.clear();
                                if (waitAlreadyApproveList != null && waitAlreadyApproveList.getApproveLists() != null && waitAlreadyApproveList.getApproveLists().size() > 0) {
                                    waitTaskList.addAll(waitAlreadyApproveList.getApproveLists());
                                }
                            } else if (approveStatus.equals("2")) {
                                overTaskList.clear();
                                if (waitAlreadyApproveList != null && waitAlreadyApproveList.getApproveLists() != null && waitAlreadyApproveList.getApproveLists().size() > 0) {
                                    overTaskList.addAll(waitAlreadyApproveList.getApproveLists());
                                }
                            }

                            initViewData();
                        } else {
                            // A 200 response with no body only shows a toast; both lists and both
                            // counts stay as they were.
                            showCustomToast("没有更多数据了");
                        }
                    } else if (json != null && json.has("code") && json.has("message")) {
                        showCustomToast(json.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    // stopProcess runs after every branch above, and also in the catch for
                    // malformed JSON.
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }

            }

            // On a network or HTTP failure the lists and counts are left unchanged and only a
            // toast is shown.
            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Serves the pending rows straight from waitTaskList, using each row's position as its id.
     */
    class WaitAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waitTaskList.size();
        }

        @Override
        public ApproveList getItem(int position) {
            return waitTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            // A row view is inflated only when there is none to reuse; its WorkViewHolder is
            // stored in the tag so later calls skip the findViewById work.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.approve_change_room_wait_item, parent, false);
                convertView.setTag(new WorkViewHolder(convertView));
            }
            WorkViewHolder holder = (WorkViewHolder) convertView.getTag();
            final ApproveList item = getItem(position);
            if (item != null) {
                // Status codes 1, 2 and 3 map to pending, approved and rejected labels; no other
                // value writes the label.
                if (item.getApproveStatus() == 1) {
                    holder.userApproveState.setText("待审批");
                } else if (item.getApproveStatus() == 2) {
                    holder.userApproveState.setText("已通过");
                } else if (item.getApproveStatus() == 3) {
                    holder.userApproveState.setText("未通过");
                }
                // Parts are appended only when non-empty. Example: area "A", building "B", floor
                // "3", room "302", bed "1" gives "AB|3层302房间1".
                String address = "";
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    address = item.getAreaName();
                }
                if (!TextUtils.isEmpty(item.getPremisesName())) {
                    address = address + item.getPremisesName() + "|";
                }
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    address = address + item.getFloorNum() + "层";
                }
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    address = address + item.getRoomNum() + "房间";
                }
                if (!TextUtils.isEmpty(item.getBedNum())) {
                    address = address + item.getBedNum();
                }
                holder.userAddress.setText(address);

                // When the row has no student bean, the whole block below is skipped, including
                // the avatar, name, age and time fields.
                OrganStudentBean organStudentBean = item.getOrganStudentBean();
                if (organStudentBean != null) {
                    if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                        ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    } else {
                        holder.userIcon.setImageResource(R.drawable.default_head);
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getName())) {
                        holder.userName.setText(organStudentBean.getName());
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getSex())) {
                        // Sex "0" shows 男 and "1" shows 女; any other value writes nothing.
                        if (organStudentBean.getSex().equals("0")) {
                            holder.userSex.setText("男");
                        } else if (organStudentBean.getSex().equals("1")) {
                            holder.userSex.setText("女");
                        }
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getBirthday())) {
                        // The age comes from NormalActivity.getAgeByBirthday with 岁 appended; with
                        // no birthday the field is cleared.
                        holder.userAge.setText(NormalActivity.getAgeByBirthday(organStudentBean.getBirthday()) + "岁");
                    } else {
                        holder.userAge.setText("");
                    }

                    if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {
                        holder.userNum.setText(organStudentBean.getStudentNo());
                    } else {
                        holder.userNum.setText("");
                    }
                    if (!TextUtils.isEmpty(item.getChangeRoomTime())) {
                        holder.userUpdateTime.setText(item.getChangeRoomTime());
                    } else {
                        holder.userUpdateTime.setText("");
                    }
                    // Built the same way as the address. Example: program "Math", grade "18",
                    // class "Class 2" gives "Math|18级Class 2".
                    String majorGradeClass = "";
                    if (!TextUtils.isEmpty(organStudentBean.getProgram())) {
                        majorGradeClass = organStudentBean.getProgram() + "|";
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getGradeName())) {
                        majorGradeClass = majorGradeClass + organStudentBean.getGradeName() + "级";
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getClassRealName())) {
                        majorGradeClass = majorGradeClass + organStudentBean.getClassRealName();
                    }
                    holder.userMajorGradeClass.setText(majorGradeClass);
                }
            }
            // The listener is set again on every getView call, so a reused row opens the item now
            // shown in it. Pending rows open the detail screen with state 1 and request code 1101,
            // which onActivityResult watches for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(ApproveChangeRoom.this, ApproveChangeRoomDetialActivity.class).
                            putExtra("changeRoomId", item.getChangeRoomId()).
                            putExtra("state", 1), 1101);
                }
            });

            return convertView;
        }

    }

    /**
     * Shared by both adapters. It binds the row's subviews once for each inflated row.
     */
    class WorkViewHolder {
        @Bind(R.id.user_approve_state)
        TextView userApproveState;
        @Bind(R.id.user_icon)
        CircleImageView userIcon;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.user_sex)
        TextView userSex;
        @Bind(R.id.user_age)
        TextView userAge;
        @Bind(R.id.user_num)
        TextView userNum;
        @Bind(R.id.user_update_time)
        TextView userUpdateTime;
        @Bind(R.id.user_major_grade_class)
        TextView userMajorGradeClass;
        @Bind(R.id.user_address)
        TextView userAddress;

        /**
         * ButterKnife.bind fills the fields above from the row view v.
         */
        WorkViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    //已审批Adapter
    class OverAdapter extends BaseAdapter {
        /**
         * Mirrors WaitAdapter over overTaskList, using the same layout and holder. It differs in
         * two ways: an empty name is cleared, and a tap opens the detail screen without a state
         * extra or a request code.
         */
        @Override
        public int getCount() {
            return overTaskList.size();
        }

        @Override
        public ApproveList getItem(int position) {
            return overTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.approve_change_room_wait_item, parent, false);
                convertView.setTag(new WorkViewHolder(convertView));
            }
            WorkViewHolder holder = (WorkViewHolder) convertView.getTag();
            final ApproveList item = getItem(position);
            if (item != null) {
                if (item.getApproveStatus() == 1) {
                    holder.userApproveState.setText("待审批");
                } else if (item.getApproveStatus() == 2) {
                    holder.userApproveState.setText("已通过");
                } else if (item.getApproveStatus() == 3) {
                    holder.userApproveState.setText("未通过");
                }
                String address = "";
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    address = item.getAreaName();
                }
                if (!TextUtils.isEmpty(item.getPremisesName())) {
                    address = address + item.getPremisesName() + "|";
                }
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    address = address + item.getFloorNum() + "层";
                }
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    address = address + item.getRoomNum() + "房间";
                }
                if (!TextUtils.isEmpty(item.getBedNum())) {
                    address = address + item.getBedNum();
                }
                holder.userAddress.setText(address);

                OrganStudentBean organStudentBean = item.getOrganStudentBean();
                if (organStudentBean != null) {
                    if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                        ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    } else {
                        holder.userIcon.setImageResource(R.drawable.default_head);
                    }
                    // Unlike WaitAdapter, this clears the name when it is empty, so a reused row
                    // does not keep the previous student's name.
                    if (!TextUtils.isEmpty(organStudentBean.getName())) {
                        holder.userName.setText(organStudentBean.getName());
                    } else {
                        holder.userName.setText("");
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getSex())) {
                        if (organStudentBean.getSex().equals("0")) {
                            holder.userSex.setText("男");
                        } else if (organStudentBean.getSex().equals("1")) {
                            holder.userSex.setText("女");
                        }
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getBirthday())) {
                        holder.userAge.setText(NormalActivity.getAgeByBirthday(organStudentBean.getBirthday()) + "岁");
                    } else {
                        holder.userAge.setText("");
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {
                        holder.userNum.setText(organStudentBean.getStudentNo());
                    } else {
                        holder.userNum.setText("");
                    }
                    if (!TextUtils.isEmpty(item.getChangeRoomTime())) {
                        holder.userUpdateTime.setText(item.getChangeRoomTime());
                    } else {
                        holder.userUpdateTime.setText("");
                    }
                    String majorGradeClass = "";
                    if (!TextUtils.isEmpty(organStudentBean.getProgram())) {
                        majorGradeClass = organStudentBean.getProgram() + "|";
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getGradeName())) {
                        majorGradeClass = majorGradeClass + organStudentBean.getGradeName() + "级";
                    }
                    if (!TextUtils.isEmpty(organStudentBean.getClassRealName())) {
                        majorGradeClass = majorGradeClass + organStudentBean.getClassRealName();
                    }
                    holder.userMajorGradeClass.setText(majorGradeClass);
                }
            }
            // Opened with plain startActivity, so coming back from a done item triggers no reload.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ApproveChangeRoom.this, ApproveChangeRoomDetialActivity.class).
                            putExtra("changeRoomId", item.getChangeRoomId()));
                }
            });

            return convertView;
        }

    }

    /**
     * Only the pair of request code 1101 and result 1102 reloads, and it reloads the pending list
     * unfiltered, ignoring any text in its search box. The response also updates both counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101 && resultCode == 1102) {
            getTask("1", "");
        }
    }
}
