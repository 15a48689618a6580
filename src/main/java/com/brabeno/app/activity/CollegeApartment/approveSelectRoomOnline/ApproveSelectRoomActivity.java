/*
 * Shows room-selection approval requests in two tabs, pending and already approved, each with its
 * own list and search box. At startup and after each tab change, updateTab restyles the tab labels
 * and calls getTask for the current tab's status ("1" pending, "2" approved). getTask fetches that
 * list over HTTP, replaces the matching backing list and the shared counts, and notifies both
 * adapters. Both adapters draw the same row layout, each from its own list. Tapping a pending row
 * opens the detail screen for a result, and a 1102 result reloads the pending list.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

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

//选房审批列表
public class ApproveSelectRoomActivity extends NormalActivity implements TabHost.OnTabChangeListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.wait_approve_List)
    XSwipeMenuListView waitApproveList;//待审批
    @Bind(R.id.over_list)
    XSwipeMenuListView overList;//已审批
    @Bind(R.id.tabHost)
    TabHost tabHost;
    /**
     * Tab indicator views built in initViews. updateTab rewrites their label text and colour, so
     * they must exist before its first call.
     */
    private TextView waitText;
    private View waitView;
    private TextView overText;
    private View overView;
    /**
     * Counts from the last response that carried a list. Each such response overwrites both
     * counts, whichever tab asked for it, and updateTab shows them in the labels.
     */
    int waitCount=0;
    int overCount=0;
    private int processCount=0;
    private boolean isrun=false;
    @Bind(R.id.wait_search_edit)
    EditText waitSearchEdit;
    @Bind(R.id.wait_search_layout)
    LinearLayout waitSearchLayout;
    @Bind(R.id.over_search_edit)
    EditText overSearchEdit;
    @Bind(R.id.over_search_layout)
    LinearLayout overSearchLayout;
    /**
     * Backing lists for the two adapters. getTask clears and refills one of them in place, so the
     * adapters keep reading the same list objects.
     */
    private List<ApproveList> waitTaskList=new ArrayList<>();//待审批集合
    private List<ApproveList> overTaskList=new ArrayList<>();//已审批集合
    private WaitAdapter waitAdapter;
    private OverAdapter overAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: layout, then binding, then initViews. initViews reads the bound
        // views, and its updateTab call starts the first fetch for the pending tab.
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
    private void initViewData(){
        // Both lists are redrawn even though a response changes only one of them; getTask's
        // success path is the caller.
        waitAdapter.notifyDataSetChanged();
        overAdapter.notifyDataSetChanged();

    }
    private void initViews() {
        // Builds the tabs, adapters and search handlers. The adapters are created after updateTab
        // starts the first request, and getTask's success callback, which notifies them, runs once
        // the response arrives.
        rightText.setVisibility(View.GONE);

        // setup() is required before addTab when the TabHost is looked up by id rather than hosted
        // by a TabActivity.
        tabHost.setup();

        // Each tab uses a custom indicator inflated from tab_layout. Its tab_title view is kept in
        // waitText or overText so updateTab can change it later.
        waitView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        waitText = (TextView) waitView.findViewById(R.id.tab_title);
        waitText.setText("待审批");
        waitText.setTextSize(16);

        overView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        overText = (TextView) overView.findViewById(R.id.tab_title);
        overText.setText("已审批");
        overText.setTextSize(16);

        // Tag "working" becomes tab 0 and shows the pending list container; "over" becomes tab 1.
        // updateTab depends on this index order.
        TabHost.TabSpec page1 = tabHost.newTabSpec("working").setIndicator(waitView).setContent(R.id.linearLayout_working);
        tabHost.addTab(page1);
        TabHost.TabSpec page2 = tabHost.newTabSpec("over").setIndicator(overView).setContent(R.id.linearLayout_over);
        tabHost.addTab(page2);

        // The first tab is selected before the listener is attached, so this selection does not
        // reach onTabChanged. updateTab is called directly instead, which also starts the first
        // pending fetch.
        tabHost.setCurrentTab(0);
        updateTab(tabHost,waitCount,overCount);
        tabHost.setOnTabChangedListener(this);

        // 设置PullRefreshListView上提加载时的加载页面是否可见
        waitApproveList.setPullLoadEnable(false);
        // 设置PullRefreshListView下拉刷新时的刷新页面是否可见
        waitApproveList.setPullRefreshEnable(false);
        waitAdapter =new WaitAdapter();
        waitApproveList.setAdapter(waitAdapter);

        // 设置PullRefreshListView上提加载时的加载页面是否可见
        overList.setPullLoadEnable(false);
        // 设置PullRefreshListView下拉刷新时的刷新页面是否可见
        overList.setPullRefreshEnable(false);
        overAdapter= new OverAdapter();
        overList.setAdapter(overAdapter);

        waitSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key event. The event can
                // be null for editor actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH|| (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    String searchContent =waitSearchEdit.getText()
                            .toString();
                    // Empty text starts no request and returns false, leaving the key to default
                    // handling; the list keeps what it shows. A non-empty search queries the
                    // pending status "1".
                    if (!TextUtils.isEmpty(searchContent)) {
                        getTask("1",searchContent);
                        return true;
                    }
                }
                return false;
            }
        });
        overSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH|| (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    String searchContent =overSearchEdit.getText()
                            .toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        // Same as the pending search box, but it queries the approved status "2".
                        getTask("2",searchContent);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Restyles the tabs by index: 0 is pending and 1 is approved. A label gains a count suffix
     * only when its count is above zero, e.g. waitCount 3 gives "待审批(3)". The current tab gets the
     * underline, blue text and a getTask call for its status with no search text, so each call
     * starts one request. The counts used are the ones held now, from an earlier response, not
     * from the request this call starts.
     */
    private void updateTab(TabHost tabHost,int waitCount,int overCount) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            if (i == 0) {
                // line is the underline inside the tab indicator, and it is visible only under the
                // current tab.
                TextView line = (TextView) view.findViewById(R.id.line);
                waitText.setTextSize(16);
                waitText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (waitCount > 0){
                    waitText.setText("待审批(" + waitCount + ")");
                }
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    waitText.setTextColor(0xff5599e5);
                    getTask("1","");
                } else {
                    line.setVisibility(View.GONE);
                    waitText.setTextColor(Color.BLACK);
                }
            } else if (i == 1) {
                TextView line = (TextView) view.findViewById(R.id.line);
                overText.setTextSize(16);
                overText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (overCount > 0){
                    overText.setText("已审批(" + overCount + ")");
                }
                if (tabHost.getCurrentTab() == i) {
                    line.setVisibility(View.VISIBLE);
                    overText.setTextColor(0xff5599e5);
                    getTask("2","");
                } else {
                    line.setVisibility(View.GONE);
                    overText.setTextColor(Color.BLACK);
                }
            }
        }
    }

    @OnClick({R.id.left_button, R.id.right_text})
    @Override
    public void onClick(View view) {
        // Reached through the generated binder's debouncing listeners, which pass the clicked view
        // so its id picks the branch.
        switch (view.getId()) {
            case R.id.left_button://返回
                finish();
                break;
            case R.id.right_text:
                startActivity( new Intent(ApproveSelectRoomActivity.this ,ApproveCellListActivity.class));
                break;
        }
    }
    @Override
    public void onTabChanged(String tabId) {
        // Runs after the user switches tabs. updateTab then reloads the newly current tab's list
        // from the server with no search text, which replaces any search results that tab showed.
        tabHost.setCurrentTabByTag(tabId);
        updateTab(tabHost,waitCount,overCount);
    }
    //待审批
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
            // Ids are only positions, so they do not stay stable across a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row is inflated and its holder stored as the tag, and a
            // reused row takes its holder back from that tag.
            if(convertView ==null) {
                convertView = getLayoutInflater().inflate(R.layout.approve_select_room_wait_item , parent, false);
                convertView.setTag(new WorkViewHolder(convertView));
            }
            WorkViewHolder holder =(WorkViewHolder) convertView.getTag();
            final ApproveList item =getItem(position);
            if(item!=null){
                // Status codes 1, 2 and 3 show pending, passed and rejected.
                if(item.getApproveStatus()==1){
                    holder.userApproveState. setText("待审批");
                }else if(item.getApproveStatus()==2){
                    holder.userApproveState. setText("已通过");
                }else if(item.getApproveStatus()==3){
                    holder.userApproveState. setText("未通过");
                }
                // The address joins only the non-empty parts. For example, area A, premises B,
                // floor 3, room 302 and bed 1 give "AB|3层302房间1".
                String address="";
                if(!TextUtils.isEmpty(item.getAreaName())){
                    address+=item.getAreaName();
                }
                if(!TextUtils.isEmpty(item.getPremisesName())){
                    address+=item.getPremisesName()+"|";
                }
                if(!TextUtils.isEmpty(item.getFloorNum())){
                    address+=item.getFloorNum()+"层";
                }
                if(!TextUtils.isEmpty(item.getRoomNum())){
                    address+=item.getRoomNum()+"房间";
                }
                if(!TextUtils.isEmpty(item.getBedNum())){
                    address+=item.getBedNum();
                }
                holder. userAddress.setText(address);
                // A reused row is emptied first, so a value the student lacks shows nothing
                // rather than the previous student's.
                holder.userIcon.setImageResource(R.drawable.default_head);
                holder.userName.setText("");
                holder.userSex.setText("");
                holder.userAge.setText("");
                holder.userNum.setText("");
                holder.userNation.setText("");
                holder.userPlace.setText("");
                holder.userPlaceCity.setText("");
                holder.userMajorGradeClass.setText("");
                // Student details come from the nested bean. When it is null, the fields cleared
                // above stay blank and the icon keeps the default head.
                OrganStudentBean organStudent =item.getOrganStudentBean();
                if(organStudent!=null){
                    // A non-empty URL is handed to ImageLoader with the app's portrait display
                    // options; otherwise the default head is set.
                    if(!TextUtils.isEmpty(organStudent.getImageUrl())){
                        ImageLoader.getInstance().displayImage(organStudent.getImageUrl(),holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    }else {
                        holder.userIcon.setImageResource(R.drawable.default_head);
                    }
                    if(!TextUtils.isEmpty(organStudent.getName())){
                        holder.userName.setText(organStudent.getName());
                    }
                    if(!TextUtils.isEmpty(organStudent.getSex())){
                        // Sex "0" shows 男 and "1" shows 女. Other codes leave the field empty.
                        if(organStudent.getSex().equals("0")){
                            holder.userSex.setText("男");
                        }else if(organStudent.getSex().equals("1")){
                            holder.userSex.setText("女");
                        }
                    }
                    if(!TextUtils.isEmpty(organStudent.getBirthday())){
                        // The age comes from getAgeByBirthday applied to the birthday string and
                        // gets the 岁 suffix, e.g. 20 shows as "20岁".
                        holder.userAge.setText(getAgeByBirthday(organStudent.getBirthday())+"岁");
                    }
                    if(!TextUtils.isEmpty(organStudent.getStudentNo())){
                        holder.userNum.setText(organStudent.getStudentNo());
                    }
                    if(!TextUtils.isEmpty(organStudent.getPeoples())){
                        // The nation is not set directly. It is passed to transValue together with
                        // 2 and the target view.
                        transValue(2,holder.userNation,organStudent.getPeoples());//民族
                    }
                    if(!TextUtils.isEmpty(organStudent.getNativePlace())){
                        holder.userPlace.setText(organStudent.getNativePlace());
                    }
                    if(!TextUtils.isEmpty(organStudent.getSourcePlace())){
                        holder.userPlaceCity.setText(organStudent.getSourcePlace());
                    }
                    // Major, grade and class join like the address. For example, program P, grade
                    // 18 and class 3 give "P|18级3班".
                    String majorGradeClass="";
                    if(!TextUtils.isEmpty(organStudent.getProgram())){
                        majorGradeClass+=organStudent.getProgram()+"|";
                    }
                    if(!TextUtils.isEmpty(organStudent.getGradeName())){
                        majorGradeClass+=organStudent.getGradeName()+"级";
                    }
                    if(!TextUtils.isEmpty(organStudent.getClassRealName())){
                        majorGradeClass+=organStudent.getClassRealName()+"班";
                    }
                    holder.userMajorGradeClass.setText(majorGradeClass);
                }
            }
            // A new listener is set on every bind, so a tap always uses the item at this position,
            // not the one the recycled row last showed. Pending rows open the detail screen with
            // state 1 and request code 1101, which onActivityResult checks.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult( new Intent(ApproveSelectRoomActivity.this ,ApproveDetialActivity.class)
                            .putExtra("choiceRoomId",item.getChoiceRoomId())
                            .putExtra("state",1)
                    ,1101);
                }
            });
            return convertView;
        }

        /**
         * Holds the row's subviews. They are bound once per inflated row, so getView does not
         * search the view tree again on each reuse.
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
            @Bind(R.id.user_nation)
            TextView userNation;
            @Bind(R.id.user_place)
            TextView userPlace;
            @Bind(R.id.user_place_city)
            TextView userPlaceCity;
            @Bind(R.id.user_major_grade_class)
            TextView userMajorGradeClass;
            @Bind(R.id.user_address)
            TextView userAddress;
            /**
             * Binds this holder's fields to the subviews of the given row view, which must be an
             * approve_select_room_wait_item row.
             */
            WorkViewHolder(View view) {
                ButterKnife.bind( this , view );
            }
        }
    }
    //已审批
    class OverAdapter extends BaseAdapter {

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
            // Ids are positions here too, and they change whenever getTask refills overTaskList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Fills rows the same way as the pending adapter, but from overTaskList and with its
            // own holder type; only a tap behaves differently.
            if(convertView ==null) {
                convertView = getLayoutInflater().inflate(R.layout.approve_select_room_wait_item , parent, false);
                convertView.setTag(new OverViewHolder(convertView));
            }
            OverViewHolder holder =(OverViewHolder) convertView.getTag();
            final ApproveList item =getItem(position);
            if(item!=null){
                if(item.getApproveStatus()==1){
                    holder.userApproveState. setText("待审批");
                }else if(item.getApproveStatus()==2){
                    holder.userApproveState. setText("已通过");
                }else if(item.getApproveStatus()==3){
                    holder.userApproveState. setText("未通过");
                }
                // Same address joining as the pending rows. Empty parts are skipped, so a row with
                // only a room number shows, for example, "302房间".
                String address="";
                if(!TextUtils.isEmpty(item.getAreaName())){
                    address+=item.getAreaName();
                }
                if(!TextUtils.isEmpty(item.getPremisesName())){
                    address+=item.getPremisesName()+"|";
                }
                if(!TextUtils.isEmpty(item.getFloorNum())){
                    address+=item.getFloorNum()+"层";
                }
                if(!TextUtils.isEmpty(item.getRoomNum())){
                    address+=item.getRoomNum()+"房间";
                }
                if(!TextUtils.isEmpty(item.getBedNum())){
                    address+=item.getBedNum();
                }
                holder. userAddress.setText(address);
                // A reused row is emptied first, so a value the student lacks shows nothing
                // rather than the previous student's.
                holder.userIcon.setImageResource(R.drawable.default_head);
                holder.userName.setText("");
                holder.userSex.setText("");
                holder.userAge.setText("");
                holder.userNum.setText("");
                holder.userNation.setText("");
                holder.userPlace.setText("");
                holder.userPlaceCity.setText("");
                holder.userMajorGradeClass.setText("");
                OrganStudentBean organStudent =item.getOrganStudentBean();
                if(organStudent!=null){
                    if(!TextUtils.isEmpty(organStudent.getImageUrl())){
                        ImageLoader.getInstance().displayImage(organStudent.getImageUrl(),holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    }else {
                        holder.userIcon.setImageResource(R.drawable.default_head);
                    }
                    if(!TextUtils.isEmpty(organStudent.getName())){
                        holder.userName.setText(organStudent.getName());
                    }
                    if(!TextUtils.isEmpty(organStudent.getSex())){
                        // Same sex mapping as the pending rows: "0" and "1" show 男 and 女, and
                        // other codes leave the field empty.
                        if(organStudent.getSex().equals("0")){
                            holder.userSex.setText("男");
                        }else if(organStudent.getSex().equals("1")){
                            holder.userSex.setText("女");
                        }
                    }
                    if(!TextUtils.isEmpty(organStudent.getBirthday())){
                        holder.userAge.setText(getAgeByBirthday(organStudent.getBirthday())+"岁");
                    }
                    if(!TextUtils.isEmpty(organStudent.getStudentNo())){
                        holder.userNum.setText(organStudent.getStudentNo());
                    }
                    if(!TextUtils.isEmpty(organStudent.getPeoples())){
                        // The nation goes through transValue with 2, the same as in pending rows.
                        transValue(2,holder.userNation,organStudent.getPeoples());//民族
                    }
                    if(!TextUtils.isEmpty(organStudent.getNativePlace())){
                        holder.userPlace.setText(organStudent.getNativePlace());
                    }
                    if(!TextUtils.isEmpty(organStudent.getSourcePlace())){
                        holder.userPlaceCity.setText(organStudent.getSourcePlace());
                    }
                    String majorGradeClass="";
                    if(!TextUtils.isEmpty(organStudent.getProgram())){
                        majorGradeClass+=organStudent.getProgram()+"|";
                    }
                    if(!TextUtils.isEmpty(organStudent.getGradeName())){
                        majorGradeClass+=organStudent.getGradeName()+"级";
                    }
                    if(!TextUtils.isEmpty(organStudent.getClassRealName())){
                        majorGradeClass+=organStudent.getClassRealName()+"班";
                    }
                    holder.userMajorGradeClass.setText(majorGradeClass);
                }
            }
            // Approved rows open the detail screen with no state and no request code, so returning
            // from it never reloads this list.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity( new Intent(ApproveSelectRoomActivity.this ,ApproveDetialActivity.class)
                            .putExtra("choiceRoomId",item.getChoiceRoomId())
                    );
                }
            });
            return convertView;
        }

        /**
         * Same subviews as the pending holder, bound from the same row layout.
         */
        class OverViewHolder {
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
            @Bind(R.id.user_nation)
            TextView userNation;
            @Bind(R.id.user_place)
            TextView userPlace;
            @Bind(R.id.user_place_city)
            TextView userPlaceCity;
            @Bind(R.id.user_major_grade_class)
            TextView userMajorGradeClass;
            @Bind(R.id.user_address)
            TextView userAddress;
            OverViewHolder(View view) {
                ButterKnife.bind( this , view );
            }
        }
    }
    //审批列表
    private void getTask(String approveStatus,String search){
        // Fetches one status's list, optionally filtered. The search parameter is sent only when
        // non-empty, so an empty string asks for the unfiltered list. The progress indicator is
        // shown first and is stopped in the success and failure callbacks.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/choiceRoomApprove/getWaitAlreadyApproveList";
        RequestParams params = HttpTools.getRequestParams();
        // Identity comes from the stored token info and the current college id, all sent as query
        // parameters of a GET request.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("approveStatus", approveStatus);//1待审批  2已审批
        if(!TextUtils.isEmpty(search)){
            params.addQueryStringParameter("search", search);
        }
        HttpUtils http= HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject jsonObject = new JSONObject( result );
                            // Success requires code 200. A 200 with a body replaces the data, and
                            // a 200 without a body shows a no-more-data toast. Another code with a
                            // message is shown as "code : message", and anything else shows a
                            // retry toast.
                            if(jsonObject!=null && jsonObject.has("code") && jsonObject.optInt("code") == 200 ){
                                if(jsonObject.has("body")){
                                    JSONObject body = jsonObject.getJSONObject("body");
                                    // The body is mapped into WaitAlreadyApproveList by
                                    // JSONBuilder. A null result, or one with no list, changes
                                    // nothing, but the adapters are still notified.
                                    WaitAlreadyApproveList waitAlreadyApproveList= JSONBuilder.getBuilder().jsonToObject(body.toString(),WaitAlreadyApproveList.class);
                                    // Counts and rows are replaced by whatever comes back, so a
                                    // search with no matches shows an empty list.
                                    if (waitAlreadyApproveList != null && waitAlreadyApproveList.getApproveLists()!= null){
                                        waitCount=waitAlreadyApproveList.getWaitCount();
                                        overCount=waitAlreadyApproveList.getAlreadyCount();
                                        // Only the list for the requested status is replaced. The
                                        // other tab keeps its rows, while both counts take this
                                        // response's values.
                                        if(approveStatus.equals("1")){
                                            waitTaskList.clear();
                                            waitTaskList.addAll(waitAlreadyApproveList.getApproveLists());
                                        }else if(approveStatus.equals("2")){
                                            overTaskList.clear();
                                            overTaskList.addAll(waitAlreadyApproveList.getApproveLists());
                                        }
                                    }
                                    initViewData();
                                }else {
                                    showCustomToast("没有更多数据了");
                                }
                            }else if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                                showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Network or HTTP failure stops the indicator and shows a fetch-failed
                        // toast. The lists and counts stay as they were.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1102 result for request 1101, the pending-row detail screen, reloads the pending
        // list, without search text. Other results leave both lists unchanged.
        if(requestCode==1101){
            if(resultCode==1102){
                getTask("1","");
            }
        }
    }
}
