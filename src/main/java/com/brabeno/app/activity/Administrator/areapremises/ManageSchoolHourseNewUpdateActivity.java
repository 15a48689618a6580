/*
 * Lets a user edit one existing building record and its unit, floor and room layout, then post the
 * whole record back to the server. onCreate takes a detail bean from the intent and sets up the
 * title bar. The first onResume reloads that record by id and fetches the building type list. A
 * successful detail load refills the shared unit list and, through handler message 1000, runs
 * initViews to fill the form and both lists. Save checks the form, writes non-empty values onto
 * the same Premises object and sends it as a JSON body. Picker screens return location, fence
 * coordinates and floor direction through onActivityResult, and deleting a room reloads the
 * detail.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesUnit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.model.Coordinate;
import com.brabeno.app.model.OrganEmployeeBean;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑楼栋
 */
public class ManageSchoolHourseNewUpdateActivity extends NormalActivity implements View.OnClickListener {
    private ImageButton right_button;

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;

    /*名称*/
    @Bind(R.id.manage_sr_add_name_lable)
    TextView manageSrAddNameLable;
    @Bind(R.id.manage_sr_add_name)
    EditText manageSrAddName;
    @Bind(R.id.manage_sr_add_name_layout)
    RelativeLayout manageSrAddNameLayout;

    /*排序码*/
    @Bind(R.id.manage_sr_add_paixuma_code_lable)
    TextView manageSrAddPaixumaCodeLable;
    @Bind(R.id.manage_sr_add_paixuma_code)
    EditText manageSrAddPaixumaCode;
    @Bind(R.id.manage_sr_add_paixuma_code_layout)
    RelativeLayout manageSrAddPaixumaCodeLayout;

    /*编号*/
    @Bind(R.id.manage_sr_add_unit_code_lable)
    TextView manageSrAddUnitCodeLable;
    @Bind(R.id.manage_sr_add_unit_code)
    EditText manageSrAddUnitCode;
    @Bind(R.id.manage_sr_add_unit_code_layout)
    RelativeLayout manageSrAddUnitCodeLayout;

    /*建成时间*/
    @Bind(R.id.manage_sr_add_build_time_lable)
    TextView manageSrAddBuildTimeLable;
    /**
     * Read-only text filled by the date picker opened from onClick; its text is saved as the built
     * day.
     */
    @Bind(R.id.manage_sr_build_time_code)
    TextView manageSrBuildTimeCode;
    @Bind(R.id.manage_sr_add_build_time_layout)
    RelativeLayout manageSrAddBuildTimeLayout;

    /*建筑面积*/
    @Bind(R.id.manage_sr_add_build_area_lable)
    TextView manageSrAddBuildAreaLable;
    @Bind(R.id.manage_sr_build_area_code)
    EditText manageSrBuildAreaCode;
    @Bind(R.id.manage_sr_add_build_area_layout)
    RelativeLayout manageSrAddBuildAreaLayout;

    /*层数*/
    @Bind(R.id.manage_sr_add_floor_no_lable)
    TextView manageSrAddFloorNoLable;
    @Bind(R.id.manage_sr_floor_no_code)
    EditText manageSrFloorNoCode;
    @Bind(R.id.manage_sr_add_floor_no_layout)
    RelativeLayout manageSrAddFloorNoLayout;

    /*平均每层房间数*/
    @Bind(R.id.manage_sr_add_floor_room_no_lable)
    TextView manageSrAddFloorRoomNoLable;
    @Bind(R.id.manage_sr_floor_room_no_code)
    EditText manageSrFloorRoomNoCode;
    @Bind(R.id.manage_sr_add_floor_room_no_layout)
    RelativeLayout manageSrAddFloorRoomNoLayout;

    /*平均房间面积*/
    @Bind(R.id.manage_sr_add_floor_room_area_lable)
    TextView manageSrAddFloorRoomAreaLable;
    @Bind(R.id.manage_sr_floor_room_area_code)
    EditText manageSrFloorRoomAreaCode;
    @Bind(R.id.manage_sr_add_floor_room_area_layout)
    RelativeLayout manageSrAddFloorRoomAreaLayout;

    @Bind(R.id.manage_sr_add_address_lable)
    TextView manageSrAddAddressLable;//所在街道
    @Bind(R.id.manage_sr_add_address)
    TextView manageSrAddAddress;//地址的内容
    @Bind(R.id.manage_sr_add_address_layout)
    RelativeLayout manageSrAddAddressLayout;

    /*电子围栏*/
    @Bind(R.id.manage_sr_add_dzwl_lable)
    TextView manageSrAddDzwlLable;
    /**
     * Shows the address returned by the location picker, or a marker text from the request-301
     * result; it is blank when the record has no address or no fence points.
     */
    @Bind(R.id.manage_sr_add_dzwl_biaozhu)
    TextView manageSrAddDzwlBiaozhu;
    @Bind(R.id.manage_sr_add_dzwl_layout)
    RelativeLayout manageSrAddDzwlLayout;

    /*楼栋类型*/
    @Bind(R.id.manage_sr_add_type_lable)
    TextView manageSrAddTypeLable;
    /**
     * The text shows the type name, and the tag holds the type code as a string, which updateArea
     * parses into the integer type.
     */
    @Bind(R.id.manage_sr_add_type)
    TextView manageSrAddType;
    @Bind(R.id.manage_sr_add_type_layout)
    RelativeLayout manageSrAddTypeLayout;

    /*楼栋简介*/
    @Bind(R.id.manage_sr_add_manager_xinxi)
    EditText manageSrAddManagerXinxi;

    @Bind(R.id.manage_premise_footer_layout)
    RelativeLayout managePremiseFooterLayout;

    //大门朝向
    @Bind(R.id.direction_name_value)
    TextView directionNameValue;

    /**
     * Holds the floor position text returned by FloorDirectionActivity; save requires it to be
     * non-empty and stores the text as it is.
     */
    @Bind(R.id.floor_direction_name_value)
    TextView floorDirectionNameValue;

    private String maxNum;
    private int maxSort;
    /**
     * Set in onCreate and cleared on the first onResume, so the network loads run once for each
     * instance and not every time the screen comes back to the front.
     */
    private boolean isOnCreate;
    /**
     * Seeded from the loaded record, replaced by a request-1201 result, and copied onto the record
     * only when non-empty.
     */
    private String picUserId;
    private String areaId;

    /**
     * Horizontal strip of units; initViews hides it when the record's structure is 1.
     */
    @Bind(R.id.unit_list_view)
    RecyclerView mUnitListView;

    /**
     * Vertical list of floors for whichever unit is currently shown, each row nesting its own room
     * list.
     */
    @Bind(R.id.floor_list_view)
    RecyclerView mFloorListView;


    private UnitAdapter mUnitAdapter;
    private UnitEditListAdapter mUnitEditListAdapter;

    /**
     * First comes from the intent extra, then is replaced by each successful detail load;
     * deleteRoom reloads using the id of its premises.
     */
    private PremisesHasUnitDetail premiseDetialBean;

    /**
     * Views are bound before initTitle because initTitle sets listeners and text on bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnCreate = true;
        setContentView(R.layout.manage_new_update_premise_layout);
        ButterKnife.bind(this);
        // If the extra is absent this stays null, onResume skips the detail request and item stays
        // null.
        premiseDetialBean = (PremisesHasUnitDetail) getIntent().getSerializableExtra("premiseDetialBean");
        initTitle();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a picker activity calls onResume again; without this guard the detail
        // reload would run initViews a second time and refill the form from the stored record,
        // wiping unsaved edits.
        if (isOnCreate) {
            isOnCreate = false;
            if (premiseDetialBean != null) {
                // item is set from the intent bean at once, so save has a record to write into
                // even before the server reply arrives.
                item = premiseDetialBean.getPremises();
                // The form and both lists are filled only when this request succeeds, through
                // handler message 1000.
                getPremiseDetial(premiseDetialBean.getPremises().getId());
            }
            // Runs separately from the detail request, so the two replies can arrive in either
            // order; the type picker waits for this one only.
            getPremiseType();
        }
    }

    /**
     * The record being edited; updateArea writes form values straight into this object and
     * serializes it as the request body.
     */
    private Premises item;

    /**
     * Wires the back, save and the two direction views to this activity's onClick; the remaining
     * listeners are set in initViews.
     */
    private void initTitle() {
        directionNameValue.setOnClickListener(this);
        floorDirectionNameValue.setOnClickListener(this);
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("编辑楼宇");
        titleTxt.setTextColor(getResources().getColor(R.color.white));
        titleTxt.setTextSize(18);
        leftButton.setOnClickListener(this);
        rightText.setText("保存");
        rightText.setTextColor(Color.WHITE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
    }

    /**
     * Called from handler message 1000 after each detail load, so every reload sets the listeners
     * again and builds new adapters over the same shared lists.
     */
    private void initViews() {


        // Only hides the strip; nothing in this method shows it again for other structure values.
        if (item != null && item.getStructure() == 1) {
            mUnitListView.setVisibility(View.GONE);
        }

        manageSrBuildTimeCode.setOnClickListener(this);
        manageSrAddDzwlLayout.setOnClickListener(this);
        manageSrAddTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // premiseTypeList stays empty until getPremiseType succeeds, so until then a toast
                // is shown instead of the dialog.
                if (premiseTypeList.size() > 0) {
                    // names and codes are parallel arrays built from the same type beans; save
                    // reads the type code from this view's tag, which initViews seeds from the
                    // record.
                    showSelectDialog(names, codes, manageSrAddType);
                } else {
                    showCustomToast("不存在可选的类型");
                }
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUnitListView.setLayoutManager(linearLayoutManager);
        // The unit adapter receives the handler and the shared unit list, which getPremiseDetial
        // clears and refills in place.
        mUnitAdapter = new UnitAdapter(this, handler, mPremisesUnitList);
        mUnitListView.setAdapter(mUnitAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mFloorListView.setLayoutManager(linearLayoutManager2);
        // The floor adapter keeps a reference to floorList; setData later copies a unit's floors
        // into that same list.
        mUnitEditListAdapter = new UnitEditListAdapter(this, floorList);
        mFloorListView.setAdapter(mUnitEditListAdapter);


        if (item != null) {//之前的编辑内容给回显在界面上面
            if (!TextUtils.isEmpty(item.getName())) {
                manageSrAddName.setText(item.getName());
            }
            // The label text comes from transValue for the numeric type, while the tag keeps the
            // raw code; for example type 3 gives the tag "3".
            manageSrAddType.setText(transValue(32, item.getType() + ""));
            manageSrAddType.setTag(item.getType() + "");
            if (!TextUtils.isEmpty(item.getDescription())) {
                manageSrAddManagerXinxi.setText(item.getDescription());
            }
            // Numeric fields are written without an empty check, so a stored value of 0 shows as
            // "0" in the box.
            manageSrAddPaixumaCode.setText(item.getSort() + "");
            if (!TextUtils.isEmpty(item.getBuiltDay())) {
                manageSrBuildTimeCode.setText(item.getBuiltDay());
            }
            manageSrBuildAreaCode.setText(item.getBuiltArea() + "");
            manageSrFloorNoCode.setText(item.getFloorCount() + "");
            manageSrFloorRoomNoCode.setText(item.getOneFloorRoomCount() + "");
            manageSrFloorRoomAreaCode.setText(item.getRoomArea() + "");
            if (!TextUtils.isEmpty(item.getNum())) {
                manageSrAddUnitCode.setText(item.getNum());
            }
            // Seeding picUserId keeps the current value on save unless a new person is picked.
            picUserId = item.getPicUserId();

            // Copying location and fence into fields lets save send them back unchanged unless the
            // pickers return new ones.
            longitude = item.getLongitude();
            latitude = item.getLatitude();
            coordinates = item.getCoordinates();
            // The address label is filled only when the record has both an address and at least
            // one fence point; otherwise the field address stays null and save leaves the record's
            // address as it is.
            if (!TextUtils.isEmpty(item.getAddress()) && coordinates != null && coordinates.size() > 0) {
                address = item.getAddress();
                manageSrAddDzwlBiaozhu.setText(item.getAddress());
            } else {
                manageSrAddDzwlBiaozhu.setText("");
            }

            if (!TextUtils.isEmpty(item.getDoorPosition())) {
                directionNameValue.setText(item.getDoorPosition());
            }
            if (!TextUtils.isEmpty(item.getFloorPosition())) {
                floorDirectionNameValue.setText(item.getFloorPosition());
            }
        } else {
            // Without a record, the location picker starts at the college's coordinates from the
            // logged-in user.
            User user = AppConstants.USERINFO;
            if (user != null) {
                College college = user.getCollege();
                longitude = college.getXxjd();
                latitude = college.getXxwd();
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // The area id comes from the loaded record; updateArea writes it back onto the
                // record and also sends it as a query parameter.
                updateArea(item.getAreaId());
                // The save request is asynchronous, so the keyboard closes while the request is
                // still running.
                closeSoftKeyboard();
                break;
            case R.id.manage_sr_build_time_code:
                showDateSelecterNormal(manageSrBuildTimeCode);
                break;
            case R.id.direction_name_value:
                // Eight fixed directions with parallel codes; save stores the text shown in the
                // view, not the code.
                String names[] = {"东", "南", "西", "北", "东南", "东北", "西南", "西北"};
                String codes[] = {"1", "2", "3", "4", "5", "6", "7", "8"};
                showSelectDialog(names, codes, directionNameValue);
                break;
            case R.id.floor_direction_name_value:
                // The current floor position goes to the picker as the extra "name"; its reply
                // comes back under request code 2101 with result code 2102.
                if (item != null && !TextUtils.isEmpty(item.getFloorPosition())) {
                    startActivityForResult(new Intent(this, FloorDirectionActivity.class).putExtra("name", item.getFloorPosition()), 2101);
                } else {
                    startActivityForResult(new Intent(this, FloorDirectionActivity.class), 2101);
                }
                break;
            case R.id.manage_sr_add_dzwl_layout:
                // Sends the current coordinates to the location picker, whose reply is handled
                // under request code 1101.
                Intent intent = new Intent(context, ManageSchoolCoordActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                startActivityForResult(intent, 1101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // A 1201 result carries either an employee or a student bean; its name goes into the
        // number field and its id into picUserId. Any other object leaves both as empty strings.
        if (requestCode == 1201 && resultCode == Activity.RESULT_OK) {
            Serializable obj = data.getSerializableExtra("selected");
            String id = "";
            String name = "";
            if (obj instanceof OrganEmployeeBean) {
                OrganEmployeeBean oe = (OrganEmployeeBean) obj;
                id = oe.getUserId();
                name = oe.getName();
            } else if (obj instanceof OrganStudentBean) {
                OrganStudentBean os = (OrganStudentBean) obj;
                id = os.getId();
                name = os.getName();
            }
            manageSrAddUnitCode.setText(name);
            picUserId = id;
        } else if (requestCode == 1101 && resultCode == Activity.RESULT_OK && data != null) {
            address = data.getStringExtra("address");
            longitude = data.getDoubleExtra("longitude", 0);
            latitude = data.getDoubleExtra("latitude", 0);
            // Fence points are replaced only when the picker reports a fence was set; otherwise a
            // toast is shown, but the address and coordinates above are still taken.
            isSetGeoFence = data.getBooleanExtra("isSetSignBound", false);
            if (data != null && isSetGeoFence) {
                coordinates = (List<Coordinate>) data.getSerializableExtra("coords");
            } else {
                showCustomToast("设置电子围栏失败");
            }
            // An empty returned address leaves the previous label text in place.
            if (!TextUtils.isEmpty(address)) {
                manageSrAddDzwlBiaozhu.setText(address);
            }
        } else if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            // On success the label shows the marker text and the fence points are replaced. On
            // failure the toast and hint change only if the label showed the marker text before.
            isSetGeoFence = data.getBooleanExtra("isSetSignBound", false);

            if (data != null && isSetGeoFence) {
                manageSrAddDzwlBiaozhu.setText("已标注");
                coordinates = (List<Coordinate>) data.getSerializableExtra("coords");
            } else {
                if (manageSrAddDzwlBiaozhu.getText().toString().equals("已标注")) {
                    showCustomToast("设置电子围栏失败");
                    manageSrAddDzwlBiaozhu.setHint("去标注");
                }
            }
        } else if (requestCode == 2101 && resultCode == 2102) {
            // Only the returned name is shown; save later stores this text as the floor position.
            String name = data.getStringExtra("name");
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(name)) {
                floorDirectionNameValue.setText(name);
            }

        }
    }

    /**
     * Zero means no coordinate chosen; save copies latitude and longitude only when they are
     * non-zero.
     */
    private double longitude = 0;//这是你标注的经度
    private double latitude = 0;//这是你标注的纬度
    private boolean isSetGeoFence = false;//是否已设置电子围栏
    /**
     * Null until the record has an address with fence points or the location picker returns one;
     * save writes it only when it is non-empty.
     */
    private String address;


    private int cost = 0;


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Only when every
     * check passes are the values copied onto the record and a POST sent.
     */
    private void updateArea(final String id) {
        // The name is trimmed only for this check; the untrimmed text is what gets saved.
        if (TextUtils.isEmpty(getEtText(R.id.manage_sr_add_name).trim())) {
            showCustomToast("请输入楼宇名");
        } else if (TextUtils.isEmpty(manageSrAddUnitCode.getText())) {
            showCustomToast("编号不能为空");
        } else if (TextUtils.isEmpty(manageSrAddPaixumaCode.getText())) {
            showCustomToast("请输入排序码");
        } else if ((!TextUtils.isEmpty(manageSrBuildAreaCode.getText()) && manageSrBuildAreaCode.getText().toString().startsWith("."))
                || (!TextUtils.isEmpty(manageSrBuildAreaCode.getText()) && manageSrBuildAreaCode.getText().toString().endsWith("."))) {
            showCustomToast("建筑面积输入有误");
        } else if ((!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText()) && manageSrFloorRoomAreaCode.getText().toString().startsWith("."))
                || (!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText()) && manageSrFloorRoomAreaCode.getText().toString().endsWith("."))) {
            showCustomToast("房间面积输入有误");
        } else if (TextUtils.isEmpty(directionNameValue.getText())) {
            showCustomToast("请设置大门朝向");
        } else if (TextUtils.isEmpty(floorDirectionNameValue.getText())) {
            showCustomToast("请设置过道方向");
        } else {
            // premise is the same object as item, so values written below stay on item whether or
            // not the request succeeds.
            Premises premise = item;
            // Each setter runs only for a non-empty value, so emptying an optional box such as the
            // description keeps the old value on the record.
            if (!TextUtils.isEmpty(id)) {
                premise.setAreaId(id);
            }
            if (!TextUtils.isEmpty(getEtText(R.id.manage_sr_add_name))) {
                premise.setName(getEtText(R.id.manage_sr_add_name));
            }
            if (!TextUtils.isEmpty(getEtText(R.id.manage_sr_add_manager_xinxi))) {
                premise.setDescription(getEtText(R.id.manage_sr_add_manager_xinxi));
            }
            if (!TextUtils.isEmpty(picUserId)) {
                premise.setPicUserId(picUserId);
            }
            if (!TextUtils.isEmpty(directionNameValue.getText().toString())) {
                premise.setDoorPosition(directionNameValue.getText().toString());
            }
            if (!TextUtils.isEmpty(floorDirectionNameValue.getText().toString())) {
                premise.setFloorPosition(floorDirectionNameValue.getText().toString());
            }
            if (!TextUtils.isEmpty(address)) {
                premise.setAddress(address);
            }

            // Both room rules are written on every save and are fixed at 1 on this screen.
            premise.setRoomNumMakeRule(roomNumMakeRule);
            premise.setRoomNumOrderByRule(roomNumOrderByRule);

            if (latitude != 0) {
                premise.setLatitude(latitude);
            }
            if (longitude != 0) {
                premise.setLongitude(longitude);
            }
            if (!TextUtils.isEmpty(manageSrAddUnitCode.getText().toString())) {
                premise.setNum(manageSrAddUnitCode.getText().toString());
            }
            // Fence points are sent only when at least one exists; an empty or null list keeps
            // whatever the record already holds.
            if (coordinates != null && coordinates.size() > 0) {//为了设置电子围栏
                premise.setCoordinates(coordinates);
            }
            // The type tag holds a string code, which is parsed to an integer.
            if (!TextUtils.isEmpty((String) manageSrAddType.getTag())) {
                premise.setType(Integer.valueOf((String) manageSrAddType.getTag()));
            }


            if (!TextUtils.isEmpty(manageSrAddPaixumaCode.getText().toString())) {
                premise.setSort(Integer.valueOf(manageSrAddPaixumaCode.getText().toString()));
            }


            if (!TextUtils.isEmpty(manageSrBuildTimeCode.getText().toString())) {
                premise.setBuiltDay(manageSrBuildTimeCode.getText().toString());
            }
            if (!TextUtils.isEmpty(manageSrBuildAreaCode.getText().toString())) {
                premise.setBuiltArea(Double.valueOf(manageSrBuildAreaCode.getText().toString()));
            }
            // Integer.valueOf parses the floor count and rooms-per-floor boxes, and Double.valueOf
            // parses the two area boxes; each box is skipped when empty.
            if (!TextUtils.isEmpty(manageSrFloorNoCode.getText().toString())) {
                premise.setFloorCount(Integer.valueOf(manageSrFloorNoCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrFloorRoomNoCode.getText().toString())) {
                premise.setOneFloorRoomCount(Integer.valueOf(manageSrFloorRoomNoCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText().toString())) {
                premise.setRoomArea(Double.valueOf(manageSrFloorRoomAreaCode.getText().toString()));
            }


            // The progress indicator opened here is closed by stopProcess on each callback path
            // below.
            showProcess();
            String url = "http://api.campus.example:8080/api/app/areaPremises/updatePremises";
            RequestParams params = HttpTools.getRequestParams();
            // Identity, college and area go as query parameters, while the record itself travels
            // as the JSON body.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("areaId", id);
            params.setHeader("Content-Type", "application/json");
            try {
                // The record is serialized with JSONBuilder and encoded as UTF-8 to match the JSON
                // content type set above.
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(premise), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logs.log(params);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    url, params, new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                Logs.log("根据条件获取承修组**************************" + result);
                                JSONObject object = new JSONObject(result);
                                // Code 200 returns result code 1102 to the calling screen and
                                // closes this one; a reply with code and message shows them as
                                // "code : message".
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("更新成功");
                                    setResult(1102);
                                    finish();
                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                                stopProcess();
                            } catch (JSONException e) {
                                stopProcess();
                                showCustomToast("发送失败，稍后请重试");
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
    }


    /*获取楼房的详细信息*/
    private void getPremiseDetial(final String premisesId) {
        // An empty id only shows a toast; otherwise a GET is sent with userId, collegeId and
        // premisesId as query parameters.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else {
            showProcess();
            String url = "http://api.campus.example:8080/api/app/areaPremises/getPremisesHasUnitById";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("premisesId", premisesId);

            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET,
                    url, params, new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // On code 200 with a body, the body is parsed into the detail
                                // bean, which replaces both premiseDetialBean and item.
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    if (object.has("body")) {
                                        JSONObject body = object.getJSONObject("body");
                                        PremisesHasUnitDetail data = JSONBuilder.getBuilder().jsonToObject(body.toString(), PremisesHasUnitDetail.class);
                                        if (data != null) {
                                            premiseDetialBean = data;
                                            item = premiseDetialBean.getPremises();
                                            // The unit list is cleared and refilled in place, so
                                            // the UnitAdapter built over it keeps a valid
                                            // reference.
                                            mPremisesUnitList.clear();
                                            if (data.getPremisesUnits().size() > 0) {
                                                mPremisesUnitList.addAll(data.getPremisesUnits());
                                            }
                                            // Form filling is queued as message 1000 on the
                                            // handler, which runs initViews and then shows the
                                            // first unit's floors.
                                            handler.sendEmptyMessage(1000);
                                        }
                                    } else {
                                        // A 200 reply without a body shows a toast and leaves the
                                        // form unfilled.
                                        showCustomToast("没有更多数据了");
                                    }
                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
                                stopProcess();
                            } catch (JSONException e) {
                                // A parse error only closes the progress indicator; no toast is
                                // shown here.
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
    }

    /*查询楼房的类型*/
    private List<PremiseTypeBean> premiseTypeList = new ArrayList<PremiseTypeBean>();

    /**
     * Starts as a one-element placeholder and is replaced by an array sized to the loaded type
     * list.
     */
    private String[] names = new String[1];//楼宇类型的名称

    /**
     * Parallel to names: index i of each comes from the same type bean.
     */
    private String[] codes = new String[1];//楼宇类型的编码

    /**
     * Loads the building types and builds the parallel name and code arrays that the type picker
     * in initViews uses.
     */
    private void getPremiseType() {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/setting/premises/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            Logs.log("根据获取楼宇类型**************************" + result);
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONArray body = object.getJSONArray("body");
                                    List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                                    if (data != null) {
                                        // An empty result keeps the previous list and arrays, so
                                        // the type picker keeps showing its toast.
                                        if (data.size() > 0) {
                                            premiseTypeList.clear();
                                            premiseTypeList.addAll(data);
                                            names = new String[data.size()];
                                            codes = new String[data.size()];
                                            // For example two beans with keys 1 and 2 give names
                                            // of length 2 and codes {"1", "2"}; each key is turned
                                            // into a string with + "".
                                            for (int i = 0; i < data.size(); i++) {
                                                names[i] = data.get(i).getValue();
                                                codes[i] = data.get(i).getKey() + "";
                                            }
                                        }
                                    }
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

    private int check;

    //楼栋单元列表
    private List<PremisesUnit> mPremisesUnitList = new ArrayList<PremisesUnit>();
    /**
     * The same list object the floor adapter holds; setData clears and refills it with a unit's
     * floors.
     */
    private List<HouseManageFloorDetialBean.FloorsBean> floorList = new ArrayList<>();

    /**
     * Message 1000 follows a detail load; message 1001 carries a PremisesUnit in obj whose floors
     * should be shown. The handler is also given to UnitAdapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1000:
                    // initViews must run first because it creates the adapters that the next lines
                    // notify and fill.
                    initViews();
                    mUnitAdapter.notifyDataSetChanged();
                    // The first unit's floors are shown by default; if that unit has no floors,
                    // the floor list keeps its earlier contents.
                    if (mPremisesUnitList.size() > 0 && mPremisesUnitList.get(0) != null
                            && mPremisesUnitList.get(0).getFloorList() != null
                            && mPremisesUnitList.get(0).getFloorList().size() > 0) {
                        mUnitEditListAdapter.setData(mPremisesUnitList.get(0).getFloorList());
                    }
                    break;
                case 1001:
                    // The unit strip is refreshed even when obj is null, but the floor list
                    // changes only for a non-null unit, emptied when that unit has no floors.
                    mUnitAdapter.notifyDataSetChanged();
                    PremisesUnit u = (PremisesUnit) msg.obj;
                    if (u != null) {
                        if (u != null && u.getFloorList() != null && u.getFloorList().size() > 0) {
                            mUnitEditListAdapter.setData(u.getFloorList());
                        } else {
                            mUnitEditListAdapter.setData(new ArrayList<HouseManageFloorDetialBean.FloorsBean>());
                        }
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * One row per floor, each holding a horizontal list of that floor's rooms with delete buttons.
     */
    class UnitEditListAdapter extends RecyclerView.Adapter<UnitEditListAdapter.UnitListHolder> {

        private Context context;
        private List<HouseManageFloorDetialBean.FloorsBean> mList;
        /**
         * Replaced on every bind, so it holds only the adapter of the row bound last.
         */
        private UnitEditRoomAdapter mRoomAdapter;

        public UnitEditListAdapter(Context context, List<HouseManageFloorDetialBean.FloorsBean> floorList) {
            this.context = context;
            mList = floorList;
        }

        @Override
        public UnitListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.unit_list_adapter_list_item, parent, false);
            return new UnitListHolder(view);
        }

        @Override
        public void onBindViewHolder(UnitListHolder holder, final int position) {

            final HouseManageFloorDetialBean.FloorsBean item = mList.get(position);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    // The floor label is set only when a floor number exists.
                    holder.floornum.setText(item.getFloorNum() + "层");
                }
                List<Room> roomList = item.getRoomList();
                // The horizontal layout manager is set only when the floor has rooms; a floor
                // without rooms gets an adapter over a new empty list.
                if (roomList != null && roomList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.roomlistview.setLayoutManager(linearLayoutManager);
                } else {
                    roomList = new ArrayList<Room>();
                }
                mRoomAdapter = new UnitEditRoomAdapter(context, roomList);

                holder.roomlistview.setAdapter(mRoomAdapter);

                // The last floor row uses a different background drawable from the others.
                if (position == getItemCount() - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.unit_floor_item_last_shape);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.unit_floor_item_shape);
                }

            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class UnitListHolder extends RecyclerView.ViewHolder {
            View itemView;
            RecyclerView roomlistview;
            TextView floornum;

            public UnitListHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                roomlistview = (RecyclerView) itemView.findViewById(R.id.room_list_view);
                floornum = (TextView) itemView.findViewById(R.id.floor_num);
            }
        }

        /**
         * Copies into the existing list instead of swapping the reference, so the activity's
         * floorList field stays the list shown.
         */
        public void setData(List<HouseManageFloorDetialBean.FloorsBean> floorList) {
            if (mList != null) {
                mList.clear();
                mList.addAll(floorList);
            } else {
                mList = floorList;
            }
            notifyDataSetChanged();

        }
    }


    /**
     * Shows the room numbers of one floor, each with a delete button that asks for confirmation
     * first.
     */
    class UnitEditRoomAdapter extends RecyclerView.Adapter<UnitEditRoomAdapter.UnitRoomHolder> {

        private Context context;
        private List<Room> roomList;

        public UnitEditRoomAdapter(Context context, List<Room> roomList) {
            this.context = context;
            this.roomList = roomList;
        }

        @Override
        public UnitRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.unit_room_edit_adapter_list_item, parent, false);
            return new UnitRoomHolder(view);
        }

        @Override
        public void onBindViewHolder(UnitRoomHolder holder, final int position) {

            final Room room = roomList.get(position);
            if (room != null) {
                // The text is reset to empty when there is no room number, so a reused row does
                // not keep an old number.
                if (!TextUtils.isEmpty(room.getRoomNum())) {
                    holder.roomnum.setText(room.getRoomNum());
                } else {
                    holder.roomnum.setText("");
                }
                holder.roomdelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirm dialog with a cancel button and one other button; only item
                        // position 0 starts the delete, and any other position does nothing.
                        AlertView alertView = new AlertView("操作确认", "是否确认删除该房间？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 0:
                                        deleteRoom(room.getId());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        alertView.show();
                    }
                });

            }
        }

        class UnitRoomHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView roomnum;
            ImageView roomdelete;

            public UnitRoomHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                roomnum = (TextView) itemView.findViewById(R.id.room_num);
                roomdelete = (ImageView) itemView.findViewById(R.id.room_delete);
            }
        }


        @Override
        public int getItemViewType(int position) {
            // Every row uses the same view type, so onCreateViewHolder always inflates one layout.
            return ITEM_TYPE_NORMAL;
        }

        public static final int ITEM_TYPE_NORMAL = 0x1111;
        public static final int ITEM_TYPE_FOOTER = 0x1113;

        @Override
        public int getItemCount() {
            return roomList.size();
        }
    }

    /**
     * Sends a DELETE for the room, with userId taken from the logged-in user's id and the token id
     * as query parameters.
     */
    private void deleteRoom(String roomId) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/houseManage/deleteRoomById";
        RequestParams p = HttpTools.getRequestParams();
        p.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        p.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        p.addQueryStringParameter("roomId", roomId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.DELETE,
                url, p, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            // The progress indicator closes before parsing; on code 200 the detail
                            // reload opens it again and rebuilds the floor and room lists.
                            stopProcess();
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only a code of 200 gives a toast and a reload; any other parsed
                            // reply shows nothing.
                            if (object.has("code") && object.optInt("code") == 200) {
                                showCustomToast("删除成功");
                                getPremiseDetial(premiseDetialBean.getPremises().getId());
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("删除失败");
                    }
                });
    }

    /**
     * Written onto the record on every save; nothing on this screen changes it from 1.
     */
    private int roomNumMakeRule = 1;//房间号生成规则
    private int roomNumOrderByRule = 1;//房间排序规则


    /**
     * Fence points from the loaded record or the latest successful picker result; save sends them
     * only when the list is non-empty.
     */
    private List<Coordinate> coordinates;//电子围栏的坐标信息


}
