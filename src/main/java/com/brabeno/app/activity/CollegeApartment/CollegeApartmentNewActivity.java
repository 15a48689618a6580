/*
 * Builds the student-apartment home screen: three icon grids (personal, dormitory management,
 * daily records) whose items depend on the user's permissions, plus a title link to management
 * configuration. onCreate binds views, attaches one adapter per grid and requests permissions.
 * That request's callback, on success or failure, posts message 1002, and the handler then runs
 * getData to fill the lists and show or hide each section. Each onResume refetches room-selection
 * state, the pending-approval count and whether the link may show. Click handlers dispatch on each
 * bean's type code and read those fetched fields.
 */
package com.brabeno.app.activity.CollegeApartment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.ApartmentBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.EnergyChargeActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageMapActivity;
import com.brabeno.app.activity.CollegeApartment.approveChangeRoom.ApproveChangeRoom;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveSelectRoomActivity;
import com.brabeno.app.activity.CollegeApartment.changeRoom.ChangeRoomOnline;
import com.brabeno.app.activity.CollegeApartment.changeRoom.ManageChangeRoom;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.AccessWater;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.MemberWaterList;
import com.brabeno.app.activity.CollegeApartment.graduateRetreat.GraduateRetreatActivity;
import com.brabeno.app.activity.CollegeApartment.handDistributeRoom.HandHouseManageNewActivity;
import com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingNewActivity;
import com.brabeno.app.activity.CollegeApartment.manageCofig.ManageConfigActivity;
import com.brabeno.app.activity.CollegeApartment.myApartment.ApartmentNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.myRoom.MyRoomActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomOnlineActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomOnlineNoStartActivity;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.RetreatRoomActivity;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.RetreatRoomRecord;
import com.brabeno.app.activity.CollegeApartment.roomSourceAuth.RoomsAuthActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Resource;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;
import com.brabeno.app.widget.WrapScrollViewGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollegeApartmentNewActivity extends NormalActivity{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.college_apartment_mine)
    TextView collegeApartmentMine;
    @Bind(R.id.college_apartment_mine_list)
    WrapScrollViewGridView collegeApartmentMineList;
    @Bind(R.id.college_apartment_manage)
    TextView collegeApartmentManage;
    @Bind(R.id.college_apartment_sushe_manage_list)
    WrapScrollViewGridView collegeApartmentSusheManageList;
    @Bind(R.id.college_apartment_richang_manage_list)
    WrapScrollViewGridView collegeApartmentRichangManageList;
    @Bind(R.id.my_apartment_layout)
    LinearLayout myApartmentLayout;
    @Bind(R.id.apartment_manage_layout)
    LinearLayout apartmentManageLayout;
    @Bind(R.id.apartment_manage_richang_layout)
    LinearLayout apartmentManageRichangLayout;

    /**
     * Names and icon ids are read from resource arrays in getData and paired by index, so both
     * arrays must have the same length for the personal grid to be rebuilt.
     */
    private List<String> myApartmentStrings;
    private List<Integer> myApartmentImgIds;
    /**
     * Each of these lists is handed to its adapter in initViews and shared from then on. Updates
     * must therefore clear and refill the list in place; assigning a new list would leave the grid
     * showing the old one.
     */
    private List<ApartmentBean> myApartmentList = new ArrayList<ApartmentBean>();
    private List<ApartmentBean> apartmentSusheList = new ArrayList<ApartmentBean>();
    private List<ApartmentBean> apartmentRichangList = new ArrayList<ApartmentBean>();
    private MyAdapter myApartmentAdapter;
    private MyAdapter apartmentSusheAdapter;
    private MyAdapter apartmentRichangAdapter;
    /**
     * Set once in initViews from stored user data; it decides whether the personal grid is shown.
     */
    boolean hasMyApartmentPermissition;
    /**
     * The permission flags start false, and only the permission response sets them true. getData
     * and setSusheData turn each true flag into a grid item. getUserPermission runs only from
     * initViews, so these flags are not refreshed on resume.
     */
    boolean apartmentPermissition;//宿舍管理
    boolean roomAutoDPermissition;//自动分房
    boolean roomHandDPermissition;//手动分房
    boolean roomChoosePermissition;//选房审批
    boolean roomChangePermissition;//换宿审批
    boolean roomQuitPermissition;//退宿审批
    boolean enegyPermissition;//能耗收费
    boolean reportPermissition;//报表统计
    boolean dorminfoPermissition;//住宿信息
    boolean authPermissition;//房源授权
    boolean dailyRecordPermissition;//日常记录
    boolean doorLockPermissition;
    boolean visitorRecordPermissition;
    boolean parcelCollectPermissition;
    boolean pickUpRecordPermissition;
    boolean roomExaminePermissition;
    boolean findFromMapPermissition;
    boolean changeRoomPermissition;
    boolean retreatPermissition;
    boolean retreatRecordPermissition;
    /**
     * Mirrors the boolean body of the allowHouseManage response; the title's right-hand link
     * follows it.
     */
    private boolean ifAllowHouseManage;
    private boolean isSee = false;
    boolean goBackPermissition;
    /**
     * -1 means no response has set it yet, and the personal click handler treats that like 0 by
     * refusing room selection.
     */
    private int ifCanChoiceRoom=-1; //0表示不可以进行选房，1可以进行选房
    /**
     * Starts at 0, so tapping the change-room item shows the no-room dialog until a response sets
     * it to 1.
     */
    private int ifCanChangeRoom; //0表示不可以换房，1可以进行换房
    /**
     * Besides 0 and 1, the click handler also handles 2, which shows a not-started dialog. Any
     * other value, including -1, makes the tap do nothing.
     */
    private int ifTaskIfStart=-1;  //0表示选房任务未开启，1表示选房任务开启
    /**
     * Values of 0 or more are pushed onto the "选房审批" badge; 0 hides it.
     */
    private int waitApproveCount=-1;
    boolean manageSetPermissition;

    boolean graduateRetreatPermissition;
    /**
     * Created with no explicit looper, so it runs on the thread that constructs the activity, and
     * getData runs there when message 1002 arrives.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Message 1002 is sent only from getUserPermission's callbacks, on both success
                // and failure, so the grids are built after the permission flags are settled.
                case 1002:
                    getData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the ids can be found. initTitle and
        // initViews use the bound views, so they must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.college_apartment_layout);
        ButterKnife.bind(this);
        initTitle();
        initViews();
    }
    @Override
    protected void onResume() {
        super.onResume();
        getOnlineSelectRoomIfStart();
        getAllowHouseManage();
    }
    /**
     * Fetches the apartment index state for the current college, token and user. Each field
     * present in body is copied into ifCanChoiceRoom, ifTaskIfStart, waitApproveCount or
     * ifCanChangeRoom. A missing key keeps the value from an earlier response, and a response
     * whose code is not 200 changes nothing. The progress indicator shown here is closed in both
     * callbacks.
     */
    private void getOnlineSelectRoomIfStart() {
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/index/getApartmentIndex";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            // The callback is typed Object, so the result is turned into text
                            // before parsing. Text that is not a JSON object throws JSONException
                            // and skips every update.
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if(object!=null){
                                // optInt yields 0 when code is absent or not numeric, so such
                                // responses update nothing.
                                if(object.has("code") && object.optInt("code")==200){
                                    if(object.has("body")){
                                        JSONObject body =object.getJSONObject("body");
                                        if(body.has("ifCanChoiceRoom")){
                                            // getInt throws when a value is not numeric, and the
                                            // catch then skips the remaining keys. For example, a
                                            // non-numeric ifTaskIfStart leaves waitApproveCount
                                            // and ifCanChangeRoom at their earlier values, while
                                            // ifCanChoiceRoom already holds the new one.
                                            ifCanChoiceRoom =body.getInt("ifCanChoiceRoom");
                                        }
                                        if(body.has("ifTaskIfStart")){
                                            ifTaskIfStart =body.getInt("ifTaskIfStart");
                                        }
                                        if(body.has("waitApproveCount")){
                                            waitApproveCount =body.getInt("waitApproveCount");
                                        }
                                        if(body.has("ifCanChangeRoom")){
                                            ifCanChangeRoom =body.getInt("ifCanChangeRoom");
                                        }
                                        // The badge is set whenever a count was received, so a
                                        // later 0 clears a badge already shown. The item
                                        // is found by its name, which setSusheData adds only with
                                        // roomChoosePermissition. If this response arrives before
                                        // getData has filled apartmentSusheList, there is nothing
                                        // to mark here; setSusheData then applies the stored count
                                        // to the new beans.
                                        if(waitApproveCount>=0){
                                            // The loop does not stop at the first match. Every
                                            // item with that name is updated, and the adapter is
                                            // notified after each one.
                                            for(int i=0;i<apartmentSusheList.size();i++){
                                                ApartmentBean apartmentBean =apartmentSusheList.get(i);
                                                if(apartmentBean!=null){
                                                    if(apartmentBean.getName().equals("选房审批")){
                                                        apartmentBean.setCount(waitApproveCount);
                                                        apartmentSusheList.set(i,apartmentBean);
                                                        apartmentSusheAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            stopProcess();
                        }
                        stopProcess();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                    }
                });
    }

    /**
     * Asks the server whether the user may manage housing and shows the title's right-hand link
     * only when body is true. A parse error, missing code or request failure hides the link. A
     * code other than 200, or a missing body, leaves the link's visibility unchanged; on first
     * display that is GONE, from initTitle.
     */
    private void getAllowHouseManage() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/common/role/allowHouseManage", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result=responseInfo.result;
                        try {
                            JSONObject obj = new JSONObject(result);
                            if(obj.getInt("code") == 200){
                                if(obj.has("body")){
                                    // getBoolean throws if body cannot be read as a boolean, and
                                    // the catch below then hides the link.
                                    ifAllowHouseManage =obj.getBoolean("body");
                                    if(ifAllowHouseManage){
                                        right_text.setVisibility(View.VISIBLE);
                                    }else{
                                        right_text.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            right_text.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        right_text.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * The right-hand link starts hidden and is shown only by getAllowHouseManage. Both clickable
     * views use this activity as their listener, and onClick tells them apart by identity.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("学生公寓");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setText("管理配置");
        right_text.setTextColor(Color.WHITE);
        right_text.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
    }

    /**
     * Adapters are attached before any data arrives because getData only notifies them, and the
     * click listeners are installed once here. hasMyApartmentPermissition needs no network call,
     * so all three of its conditions are already evaluated when getData later runs.
     */
    private void initViews() {
        myApartmentAdapter = new CollegeApartmentNewActivity.MyAdapter(myApartmentList);
        collegeApartmentMineList.setAdapter(myApartmentAdapter);

        apartmentSusheAdapter = new CollegeApartmentNewActivity.MyAdapter(apartmentSusheList);
        collegeApartmentSusheManageList.setAdapter(apartmentSusheAdapter);

        apartmentRichangAdapter = new CollegeApartmentNewActivity.MyAdapter(apartmentRichangList);
        collegeApartmentRichangManageList.setAdapter(apartmentRichangAdapter);
        setGridViewClickListener();

        hasMyApartmentPermissition = AppConstants.USERINFO.getAuthStatus().intValue() == 3
                && AppConstants.USERINFO.getCollegeId().equals(AppConstants.indexCollegeId)
                && AppConstants.USERINFO.getUserType().intValue()==1;
            getUserPermission(AppConstants.indexCollegeId);
    }

    /**
     * Requests the resources the user holds in collegeId and sets one flag per recognised resource
     * id. Unmatched ids are ignored, and duplicates only set the same flag again. On success,
     * failure or bad JSON, message 1002 is posted afterwards, so getData runs with whatever flags
     * are set. After a failure every flag stays false, so both management sections are hidden.
     */
    private void getUserPermission(String collegeId) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", collegeId);
        HttpUtils httpUtils = HttpTools.getHttpUtils();

        httpUtils.send(HttpRequest.HttpMethod.GET,
                "http://server.example:8080/api/common/role/getUserPermission",
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        LogForYJP.i(TAG, "getUserPermission-->onSuccess: "
                                + responseInfo.result);

                        String result = responseInfo.result;
                        try
                        {
                            JSONObject jsonObject = new JSONObject(result);
                            // A code other than 200 sets no flags, but getData is still triggered
                            // below.
                            if(jsonObject.getInt("code")==200){
                                JSONArray resourceVos = jsonObject.getJSONArray("body");
                                // The body array is re-serialised and mapped to Resource objects
                                // by JSONBuilder. A null or empty result leaves every flag false.
                                List<Resource> resourceVosList = JSONBuilder.getBuilder().jsonToObjects(resourceVos.toString(), Resource.class);
                                if(resourceVosList !=null && resourceVosList.size()>0){
                                    for(Resource resource:resourceVosList){
                                        if(resource.getId().equals(ResourceId.APARTMENT_MANAGE.getId())){
                                            apartmentPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_DORMINFO_OPERATE.getId())){
                                            dorminfoPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_AUTHORIZATION_OPERATE.getId())){
                                            authPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_AUTO_ASSIGNMENT_OPERATE.getId())){
                                            // The flag is set and then cleared at once, so a
                                            // matching resource leaves roomAutoDPermissition false
                                            // and setSusheData adds no 自动分房 item. The room-quit,
                                            // report and daily-record blocks below follow the same
                                            // pattern.
                                            roomAutoDPermissition=true;//暂不开放
                                            roomAutoDPermissition=false;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_MANUAL_ASSIGNMENT_OPERATE.getId())){
                                            roomHandDPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_MAP_VIEW_OPERATE.getId())){
                                            findFromMapPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_CHOOSE_APPROVE_OPERATE.getId())){
                                            roomChoosePermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_CHANGE_APPROVE_OPERATE.getId())){
                                            roomChangePermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_QUIT_APPROVE_OPERATE.getId())){
                                            roomQuitPermissition=true;//暂不开放
                                            roomQuitPermissition=false;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ENERGY_CHARGE_OPERATE.getId())){
                                            enegyPermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_REPORT_OPERATE.getId())){
                                            reportPermissition=true;//暂不开放
                                            reportPermissition=false;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_DOOR_LOCK_OPERATE.getId())) {
                                            doorLockPermissition = true;
                                        }
                                        if (resource.getId().equals(ResourceId.APARTMENT_ENTRANCE_REVERT_OPERATE.getId())) {
                                            retreatPermissition = true;
                                        }
                                        if (resource.getId().equals(ResourceId.APARTMENT_ENTRANCE_REVERT_RECORD_OPERATE.getId())) {
                                            retreatRecordPermissition = true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_DAILY_RECORD.getId())) {
                                            // Because this leaves dailyRecordPermissition false,
                                            // getData hides the daily section and does not call
                                            // setRiChangData, even when goBackPermissition is
                                            // true.
                                            dailyRecordPermissition = true;//暂不开放
                                            dailyRecordPermissition=false;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_GO_BACK_OPERATE.getId())) {
                                            goBackPermissition = true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_VISITOR_RECORD_OPERATE.getId())) {
                                            visitorRecordPermissition = true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_PARCEL_COLLECT_OPERATE.getId())) {
                                            parcelCollectPermissition = true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_PICK_UP_RECORD_OPERATE.getId())) {
                                            pickUpRecordPermissition = true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_ROOM_EXAMINE_OPERATE.getId())){
                                            roomExaminePermissition=true;
                                        }
                                        if(resource.getId().equals(ResourceId.APARTMENT_MANAGE_CHANGE_ROOM_OPERATE.getId())){
                                            changeRoomPermissition=true;
                                        }
                                        if (resource.getId().equals(ResourceId.APARTMENT_GRADUATE_OPERATE.getId())) {
                                            graduateRetreatPermissition = true;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                        stopProcess();
                        // Posting to the handler, instead of calling getData directly, runs the
                        // grid rebuild as a separate handler message after the progress indicator
                        // has been closed.
                        handler.sendEmptyMessage(1002);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        handler.sendEmptyMessage(1002);
                        LogForYJP.i(TAG, "getUserPermission-->onFailure: " + s);
                    }
                });
    }
    /**
     * Rebuilds the grids from the current flags. Personal items come from resource arrays filtered
     * down to five names, while dormitory and daily items are built in code. Each section is shown
     * only when its gate is true, and a hidden section's list is not cleared.
     */
    private void getData() {
        myApartmentStrings = getStrRes(R.array.college_apartment_myapartment);
        myApartmentImgIds = getImgResIds(R.array.college_apartment_myapartment_img);
        if (hasMyApartmentPermissition) {
            myApartmentLayout.setVisibility(View.VISIBLE);
            // If either array is empty or their lengths differ, the personal list keeps what it
            // held before and its adapter is not notified.
            if (myApartmentStrings.size() > 0 && myApartmentImgIds.size() > 0
                    && myApartmentImgIds.size() == myApartmentStrings.size()) {
                myApartmentList.clear();
                for (int i = 0; i < myApartmentStrings.size(); i++) {
                    String name=myApartmentStrings.get(i);
                    // Only these five names are kept, but each kept item's type is its index i in
                    // the full array. The personal click handler switches on that index, so an
                    // item at index 8 opens MemberWaterList and one at index 1 opens
                    // MyRoomActivity.
                    if(name.equals("在线选房")){
                        ApartmentBean mb = new ApartmentBean();
                        mb.setName(myApartmentStrings.get(i));
                        mb.setResId(myApartmentImgIds.get(i));
                        mb.setType(i);
                        myApartmentList.add(mb);
                    }else if(name.equals("我的房间")){
                        ApartmentBean mb = new ApartmentBean();
                        mb.setName(myApartmentStrings.get(i));
                        mb.setResId(myApartmentImgIds.get(i));
                        mb.setType(i);
                        myApartmentList.add(mb);
                    }else if(name.equals("换宿申请")){
                        ApartmentBean mb = new ApartmentBean();
                        mb.setName(myApartmentStrings.get(i));
                        mb.setResId(myApartmentImgIds.get(i));
                        mb.setType(i);
                        myApartmentList.add(mb);
                    }else if(name.equals("门禁流水")){
                        ApartmentBean mb = new ApartmentBean();
                        mb.setName(myApartmentStrings.get(i));
                        mb.setResId(myApartmentImgIds.get(i));
                        mb.setType(i);
                        myApartmentList.add(mb);
                    }else if(name.equals("能耗查询")){
                        ApartmentBean mb = new ApartmentBean();
                        mb.setName(myApartmentStrings.get(i));
                        mb.setResId(myApartmentImgIds.get(i));
                        mb.setType(i);
                        myApartmentList.add(mb);
                    }
                }
                myApartmentAdapter.notifyDataSetChanged();
            }
        }else {
            myApartmentLayout.setVisibility(View.GONE);
        }
        if (apartmentPermissition) {
            apartmentManageLayout.setVisibility(View.VISIBLE);
            // Clearing before setSusheData appends keeps repeated calls from duplicating items.
            // The grid order follows the order of the checks in setSusheData.
            apartmentSusheList.clear();
            setSusheData();
            apartmentSusheAdapter.notifyDataSetChanged();
        }else {
            apartmentManageLayout.setVisibility(View.GONE);
        }
        if (dailyRecordPermissition) {
            apartmentManageRichangLayout.setVisibility(View.VISIBLE);
            apartmentRichangList.clear();
            setRiChangData();
            apartmentRichangAdapter.notifyDataSetChanged();
        }else {
            apartmentManageRichangLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Installs one item-click handler per grid. Each handler reads the tapped ApartmentBean from
     * the grid's adapter and switches on its type code, so codes must match those set when the
     * beans were built. Negative or unknown codes do nothing.
     */
    private void setGridViewClickListener() {
        collegeApartmentMineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApartmentBean apartmentBean=(ApartmentBean)parent.getAdapter().getItem(position);
                if(apartmentBean!=null && apartmentBean.getType()>=0){
                    switch (apartmentBean.getType()){
                        // Example: ifCanChoiceRoom 1 with ifTaskIfStart 0 opens the not-started
                        // screen, 1 and 1 opens selection, and 1 and 2 shows a dialog.
                        // ifCanChoiceRoom 0, or -1 before any response, shows the no-permission
                        // dialog.
                        case 0:
                            //在线选房
                            if(ifCanChoiceRoom==0){
                                SimpleDialog(CollegeApartmentNewActivity.this, "提示", "抱歉，您暂时无权进行选房，如有疑问，请联系您的辅导员。", null);
                                return;
                            }else if(ifCanChoiceRoom==1){
                                if(ifTaskIfStart==0){
                                    startActivity(new Intent(CollegeApartmentNewActivity.this,
                                            SelectRoomOnlineNoStartActivity.class));
                                }else if(ifTaskIfStart==1){
                                    startActivity(new Intent(CollegeApartmentNewActivity.this, SelectRoomOnlineActivity.class));
                                }else if(ifTaskIfStart==2){
                                    SimpleDialog(CollegeApartmentNewActivity.this, "提示", "抱歉，选房任务暂未开启，请联系您的辅导员。", null);
                                }
                            }else{
                                SimpleDialog(CollegeApartmentNewActivity.this, "提示", "抱歉，您暂时无权进行选房，如有疑问，请联系您的辅导员。", null);
                                return;
                            }
                            break;
                        case 1:
                            //我的房间
                            startActivity(new Intent(CollegeApartmentNewActivity.this, MyRoomActivity.class));
                            break;
                        case 3:
                            showCustomToast("功能暂未开放");
                            break;
                        case 4:
                            showCustomToast("功能暂未开放");
                            break;
                        case 5:
                            showCustomToast("功能暂未开放");
                            break;
                        // Only ifCanChangeRoom equal to 1 opens the change-room screen. The
                        // default 0, and any other value, show the no-room dialog.
                        case 6:
//                            "换宿申请"
                            if (ifCanChangeRoom==1) {
                                startActivity(new Intent(CollegeApartmentNewActivity.this, ChangeRoomOnline.class));
                            } else {
                                SimpleDialog(CollegeApartmentNewActivity.this, "提示", "抱歉，系统没有找到您的房间信息，请联系您的辅导员。", null);
                            }
                            break;
                        case 7:
                            showCustomToast("功能暂未开放");
                            break;
                        // The token's user id is passed as the extra named userId.
                        case 8:
//                           门禁流水
                            Intent intentAccess = new Intent(CollegeApartmentNewActivity.this, MemberWaterList.class);
                            intentAccess.putExtra("userId", AppConstants.TOKENINFO.getUserId());
                            startActivity(intentAccess);
                            break;
                        case 9:
//                            "能耗查询"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, ApartmentNengHaoDetial.class));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // These codes are the fixed types set in setSusheData, not grid positions. For example,
        // 地图找房 can sit anywhere from first to sixth in the grid but always carries type 13.
        collegeApartmentSusheManageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApartmentBean apartmentBean=(ApartmentBean)parent.getAdapter().getItem(position);
                if(apartmentBean!=null && apartmentBean.getType()>=0){
                    switch (apartmentBean.getType()){
                        case 0:
//                            "住宿信息"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, HouseThingNewActivity.class).putExtra("name", "住宿信息").putExtra("TAG", "noPro"));
                            break;
                        case 1:
                            //"房源授权"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, RoomsAuthActivity.class));
                            break;
                        case 2:
//                            "自动分房"
                            showCustomToast("功能暂未开放");
                            break;
                        case 3:
//                            "手动分房"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, HandHouseManageNewActivity.class));
                            break;
                        case 4:
//                            "选房审批"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, ApproveSelectRoomActivity.class));
                            break;
                        case 5:
//                            "换宿审批"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, ApproveChangeRoom.class));
                            break;
                        case 6:
//                            "退宿审批"
                            showCustomToast("功能暂未开放");
                            break;
                        case 7:
//                            "能耗收费"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, EnergyChargeActivity.class));
                            break;
                        case 8:
//                            "报表统计",
                            showCustomToast("功能暂未开放");
                            break;
                        case 9:
//                            "数字门禁"
                            startActivity(new Intent(CollegeApartmentNewActivity.this, AccessWater.class));
                            break;
                        case 10:
//                            "退宿办理",
                            startActivity(new Intent(CollegeApartmentNewActivity.this, RetreatRoomActivity.class));
                            break;
                        case 11:
//                            "退宿记录",
                            startActivity(new Intent(CollegeApartmentNewActivity.this, RetreatRoomRecord.class));
                            break;
                        case 12:
//                            "换宿管理",
                            startActivity(new Intent(CollegeApartmentNewActivity.this, ManageChangeRoom.class));
                            break;
                        case 13:
//                            "地图找房",
                            startActivity(new Intent(CollegeApartmentNewActivity.this, HouseManageMapActivity.class).putExtra("tag","noPro"));
                            break;
                        case 14:
//                            "毕业退房",
                            startActivity(new Intent(CollegeApartmentNewActivity.this, GraduateRetreatActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // The codes match those set in setRiChangData, and every case shows the not-open toast.
        collegeApartmentRichangManageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApartmentBean apartmentBean=(ApartmentBean)parent.getAdapter().getItem(position);
                if(apartmentBean!=null && apartmentBean.getType()>=0){
                    switch (apartmentBean.getType()){
                        case 0:
//                            "归寝记录"
                            showCustomToast("功能暂未开放");
                            break;
                        case 1:
//                            "访客登记"
                            showCustomToast("功能暂未开放");
                            break;
                        case 2:
//                            "包裹代收"
                            showCustomToast("功能暂未开放");
                            break;
                        case 3:
//                            "失捡登记"
                            showCustomToast("功能暂未开放");
                            break;
                        case 4:
//                            "寝室检查",
                            showCustomToast("功能暂未开放");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v == leftButton){
            finish();
        }else if(v==right_text){
            startActivity(new Intent(CollegeApartmentNewActivity.this,
                    ManageConfigActivity.class));
        }
    }

    /**
     * Appends one bean per true flag in a fixed order, each with the type code the dormitory click
     * handler switches on. Only 选房审批 gets a count here, and only when waitApproveCount is above 0;
     * for 0 or -1, setCount is not called.
     */
    private void setSusheData() {
        if (dorminfoPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("住宿信息");
            mb.setResId(R.drawable.college_apartment_sushe_ruzhurenyuan);
            mb.setType(0);
            apartmentSusheList.add(mb);
        }
        if (authPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("房源授权");
            mb.setResId(R.drawable.college_apartment_sushe_roomshouquan);
            mb.setType(1);
            apartmentSusheList.add(mb);
        }
        if (roomAutoDPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("自动分房");
            mb.setResId(R.drawable.college_apartment_sushe_zidongfenfang);
            mb.setType(2);
            apartmentSusheList.add(mb);
        }
        if (roomHandDPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("手动分房");
            mb.setResId(R.drawable.college_apartment_sushe_shoudongfenfang);
            mb.setType(3);
            apartmentSusheList.add(mb);
        }
        if (roomChoosePermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("选房审批");
            mb.setResId(R.drawable.college_apartment_sushe_fenfangshouquan);
            mb.setType(4);
            if (waitApproveCount > 0) {
                mb.setCount(waitApproveCount);
            }
            apartmentSusheList.add(mb);
        }
        if (findFromMapPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("地图找房");
            mb.setResId(R.drawable.find_premises_from_map);
            mb.setType(13);
            apartmentSusheList.add(mb);
        }
        if (roomChangePermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("换宿审批");
            mb.setResId(R.drawable.college_apartment_sushe_fangyuanguanli);
            mb.setType(5);
            apartmentSusheList.add(mb);
        }
        if (changeRoomPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("换宿管理");
            mb.setResId(R.drawable.manage_config_bed_change);
            mb.setType(12);
            apartmentSusheList.add(mb);
        }
        if (roomQuitPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("退宿审批");
            mb.setResId(R.drawable.college_apartment_sushe_tuisushenpi);
            mb.setType(6);
            apartmentSusheList.add(mb);
        }
        if (enegyPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("能耗收费");
            mb.setResId(R.drawable.college_apartment_sushe_nenghaoshoufei);
            mb.setType(7);
            apartmentSusheList.add(mb);
        }
        if (reportPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("报表统计");
            mb.setResId(R.drawable.college_apartment_sushe_baobiaotongji);
            mb.setType(8);
            apartmentSusheList.add(mb);
        }
        if (doorLockPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("数字门禁");
            mb.setResId(R.drawable.college_apartment_sushe_menjinliushui);
            mb.setType(9);
            apartmentSusheList.add(mb);
        }
        if (retreatPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("退宿办理");
            // 退宿办理 reuses the 退宿审批 icon, and 退宿记录 below reuses the 报表统计 icon; the items differ by
            // name and type.
            mb.setResId(R.drawable.college_apartment_sushe_tuisushenpi);
            mb.setType(10);
            apartmentSusheList.add(mb);
        }
        if (retreatRecordPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("退宿记录");
            mb.setResId(R.drawable.college_apartment_sushe_baobiaotongji);
            mb.setType(11);
            apartmentSusheList.add(mb);
        }
        if (graduateRetreatPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("毕业退房");
            mb.setResId(R.drawable.graduate_retreat_icon);
            mb.setType(14);
            apartmentSusheList.add(mb);
        }
    }

    /**
     * All five daily items depend on goBackPermissition, so the list gains either all five or
     * none. getData calls this only when dailyRecordPermissition is true.
     */
    private void setRiChangData() {
        if (goBackPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("归寝记录");
            mb.setResId(R.drawable.college_apartment_richang_guiqing);
            mb.setType(0);
            apartmentRichangList.add(mb);
        }
        if (goBackPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("访客登记");
            mb.setResId(R.drawable.college_apartment_richang_fangke);
            mb.setType(1);
            apartmentRichangList.add(mb);
        }
        if (goBackPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("包裹代收");
            mb.setResId(R.drawable.college_apartment_richang_baoguo);
            mb.setType(2);
            apartmentRichangList.add(mb);
        }
        if (goBackPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("失捡登记");
            mb.setResId(R.drawable.college_apartment_richang_shijian);
            mb.setType(3);
            apartmentRichangList.add(mb);
        }
        if (goBackPermissition) {
            ApartmentBean mb = new ApartmentBean();
            mb.setName("寝室检查");
            mb.setResId(R.drawable.college_apartment_sushe_qingshijiancha);
            mb.setType(4);
            apartmentRichangList.add(mb);
        }
    }

    /**
     * Reads the list it was given rather than a copy, so the activity edits that list and then
     * calls notifyDataSetChanged. Each grid has its own instance.
     */
    class MyAdapter extends BaseAdapter {
        private List<ApartmentBean> list;

        public MyAdapter(List<ApartmentBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no cells.
            return list != null ? list.size() : 0;
        }

        @Override
        public ApartmentBean getItem(int position) {
            // Returns null for a null or empty list, and the click handlers check for null before
            // reading the type.
            return list != null && list.size() > 0 ? list.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated only when no convertView is offered. Its ViewHolder is stored
            // as the tag, so recycled cells skip the id lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(CollegeApartmentNewActivity.this).inflate(R.layout.college_apartment_list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ApartmentBean ab = getItem(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (ab != null) {
                if (!TextUtils.isEmpty(ab.getName())) {
                    holder.collegeApartmentListName.setText(ab.getName());
                }
                if (ab.getResId() != 0) {
                    holder.collegeApartmentListImg.setImageResource(ab.getResId());
                }
                // The badge is set in both branches because a recycled cell may still show its
                // previous bean's badge. For example, a cell reused from a count of 3 is hidden
                // again when the new bean's count is 0.
                if (ab.getCount()!=0){//为0时也不显示
                    holder.collegeApartmentListPoint.setVisibility(View.VISIBLE);
                    holder.collegeApartmentListPoint.setText(ab.getCount() + "");
                }else{
                    holder.collegeApartmentListPoint.setVisibility(View.GONE);
                }

            }
            return convertView;
        }

        /**
         * Holds the three views of one grid cell; the constructor has ButterKnife fill them from
         * the inflated item view.
         */
        class ViewHolder {
            @Bind(R.id.college_apartment_list_name)
            TextView collegeApartmentListName;
            @Bind(R.id.college_apartment_list_img)
            ImageView collegeApartmentListImg;
            @Bind(R.id.college_apartment_list_point)
            TextView collegeApartmentListPoint;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }

        }
    }
}
