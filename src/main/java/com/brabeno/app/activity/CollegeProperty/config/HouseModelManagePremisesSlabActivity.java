/*
 * Shows one building's details together with its units and floors, and opens batch settings for
 * it. onCreate reads the Premises extra, binds views and fills them from that object. onResume,
 * and a matching activity result, re-fetch the detail over HTTP, replace premises and refill
 * mPremisesUnitList, then post message 1000 to mHandler, which redraws the fields and shows the
 * first unit's floors. Message 1001 switches the floor list to a given unit. Clicks go through
 * onViewClicked, which finishes, toggles a lazily built popup menu, or opens SetSignBoundActivity.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.brabeno.app.activity.Administrator.areapremises.UnitAdapter;
import com.brabeno.app.activity.Administrator.areapremises.UnitListAdapter;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesUnit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.SetSignBoundActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.PopListMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类描述：单元楼栋查看
 */
public class HouseModelManagePremisesSlabActivity extends NormalActivity {

    /**
     * These fields are set by ButterKnife.bind in initViews, so none may be used before that call.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.premise_num)
    TextView premiseNum;
    @Bind(R.id.premise_type)
    TextView premiseType;
    @Bind(R.id.premise_build_time)
    TextView premiseBuildTime;
    @Bind(R.id.premise_build_area)
    TextView premiseBuildArea;
    @Bind(R.id.premise_floor_count)
    TextView premiseFloorCount;
    @Bind(R.id.premise_floor_room_count)
    TextView premiseFloorRoomCount;
    @Bind(R.id.premise_room_area)
    TextView premiseRoomArea;
    @Bind(R.id.premise_all_room_count)
    TextView premiseAllRoomCount;
    @Bind(R.id.premise_door_direction)
    TextView premiseDoorDirection;
    @Bind(R.id.premise_floor_direction)
    TextView premiseFloorDirection;
    @Bind(R.id.address_name)
    TextView addressName;
    @Bind(R.id.premise_address)
    TextView premiseAddress;
    @Bind(R.id.premise_address_detial)
    TextView premiseAddressDetial;
    @Bind(R.id.premise_location_icon)
    ImageButton premiseLocationIcon;
    @Bind(R.id.premise_address_location_layout)
    RelativeLayout premiseAddressLocationLayout;
    @Bind(R.id.premise_coordinate)
    TextView premiseCoordinate;
    @Bind(R.id.premise_desc)
    TextView premiseDesc;
    @Bind(R.id.remark_lay)
    LinearLayout remarkLayout;
    @Bind(R.id.premises_entrance)
    TextView premisesEntrance;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.unit_list_view)
    RecyclerView mUnitListView;
    @Bind(R.id.floor_list_view)
    RecyclerView mFloorListView;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;


    /**
     * Set first from the intent, then replaced by each successful detail fetch.
     */
    private Premises premises = null;  //楼宇实体
    private String premisesId;  //楼宇id

    private UnitAdapter mUnitAdapter;
    /**
     * This list is refilled in place by the fetch rather than replaced, and is the one handed to
     * UnitAdapter.
     */
    private List<PremisesUnit> mPremisesUnitList = new ArrayList<>();
    private UnitListAdapter mUnitListAdapter;
    private List<HouseManageFloorDetialBean.FloorsBean> floorList = new ArrayList<>();

    /**
     * Stays null until the first tap on right_text builds it.
     */
    private PopListMenu popListMenu;

    /**
     * Item clicks are matched back to these entries by string equality, so the order here decides
     * the settingType sent.
     */
    private String menus[] = {"房间户型设置", "房间图集设置"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_model_manage_premises_slab);
        // Without this extra the activity shows a toast and closes before any view is bound.
        premises = (Premises) getIntent().getSerializableExtra("premises");
        if (premises != null) {
            premisesId = premises.getId();
            initViews();
            showPremisesInfo();
        } else {
            showCustomToast("参数传递错误");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, including the first one after onCreate.
        getPremiseDetial();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Must run before any bound field is touched below.
        ButterKnife.bind(this);
        rightText.setText("批量设置");
        titleTxt.setText(premises.getName());
        // When the structure is 1, the unit strip is hidden but still gets its adapter, so later
        // notifyDataSetChanged calls stay valid.
        if (premises.getStructure() == 1) {
            mUnitListView.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The unit strip scrolls horizontally, while the floor list below keeps the default
        // vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUnitListView.setLayoutManager(linearLayoutManager);
        // mHandler is passed to the unit adapter, so messages such as 1001 can come from it.
        mUnitAdapter = new UnitAdapter(this, mHandler, mPremisesUnitList);
        mUnitListView.setAdapter(mUnitAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mFloorListView.setLayoutManager(linearLayoutManager2);
        mUnitListAdapter = new UnitListAdapter(this, floorList);
        mFloorListView.setAdapter(mUnitListAdapter);
    }

    /**
     * 展示楼宇信息
     */
    private void showPremisesInfo() {
        // Runs once at start-up and again on each message 1000, so fields not reset below keep
        // their earlier values.
        if (premises != null) {

            if (!TextUtils.isEmpty(premises.getName())) {
                titleTxt.setText(premises.getName());
            }
            premiseNum.setText(premises.getNum());
            premiseBuildTime.setText(premises.getBuiltDay());
            // Appending "" turns the numeric values into strings, so setText treats them as text
            // and not as resource ids.
            premiseBuildArea.setText(premises.getBuiltArea() + "");
            premiseFloorCount.setText(premises.getFloorCount() + "");
            premiseFloorRoomCount.setText(premises.getOneFloorRoomCount() + "");
            premiseRoomArea.setText(premises.getRoomArea() + "");
            premiseAllRoomCount.setText(premises.getRoomAllCount() + "");
            // The coordinate line that follows shows, for longitude 116.4 and latitude 39.9,
            // "(经度:116.4纬度:39.9)".
            premiseAddress.setText(premises.getAddress());
            //经纬度
            premiseAddressDetial.setText("(经度:" + premises.getLongitude() + "纬度:" + premises.getLatitude() + ")");
            // Only whether any coordinates exist is shown, not their values.
            if (premises.getCoordinates() != null && premises.getCoordinates().size() > 0) {
                premiseCoordinate.setText("已设置");
            } else {
                premiseCoordinate.setText("未设置");
            }
            //备注
            if (!TextUtils.isEmpty(premises.getDescription())) {
                // The remark block is only ever made visible here; an empty description on refresh
                // leaves it as it was.
                remarkLayout.setVisibility(View.VISIBLE);
                premiseDesc.setText(premises.getDescription());
            }
            // The type number is passed as a string, so type 2 becomes "2" for transValue.
            premiseType.setText(transValue(32, premises.getType() + ""));
            if (!TextUtils.isEmpty(premises.getDoorPosition())) {
                premiseDoorDirection.setText(premises.getDoorPosition());
            }
            if (!TextUtils.isEmpty(premises.getFloorPosition())) {
                premiseFloorDirection.setText(premises.getFloorPosition());
            }
            if (!TextUtils.isEmpty(premises.getUpdateTime())) {
                // If the update phone is empty, layoutChangePhone keeps whatever it showed before.
                changeTimeLayout.setVisibility(View.VISIBLE);
                layoutChangeTime.setText(premises.getUpdateTime());
                if (!TextUtils.isEmpty(premises.getUpdateUserPhone())) {
                    layoutChangePhone.setText(premises.getUpdateUserPhone());
                }
            } else {
                changeTimeLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 楼栋信息返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail refresh happens only for this request and result code pair.
        if (requestCode == 1101 && resultCode == 1102) {
            getPremiseDetial();
        }

    }

    /**
     * Stays null until a fetch succeeds, and is what the batch-setting screens receive.
     */
    private PremisesHasUnitDetail premiseDetialBean;

    /**
     * 获取楼宇详情
     */
    private void getPremiseDetial() {
        // With no id, no request is sent and only a toast is shown.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }
        // Each path through the callbacks below calls stopProcess; the JSON-error path calls it
        // too.
        showProcess();
        String url = "http://social.example:8080/api/app/areaPremises/getPremisesHasUnitById";
        RequestParams params = HttpTools.getRequestParams();
        //设置参数
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);

        //发送
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
                try {
                    String result = objectResponseInfo.result.toString();
                    JSONObject js = new JSONObject(result);
                    // Only a code of 200 with a body counts as success; any other code that comes
                    // with a message is shown as "code : message", for example "500 : error".
                    if (js != null && js.has("code") && js.optInt("code") == 200) {
                        if (js.has("body")) {
                            JSONObject object = js.getJSONObject("body");
                            PremisesHasUnitDetail bean = JSONBuilder.getBuilder().jsonToObject(object.toString(), PremisesHasUnitDetail.class);
                            if (bean != null) {
                                premiseDetialBean = bean;
                                premises = premiseDetialBean.getPremises();
                                // The old units are cleared first, so an empty unit list from the
                                // server leaves the strip empty.
                                mPremisesUnitList.clear();
                                if (premiseDetialBean.getPremisesUnits().size() > 0) {
                                    mPremisesUnitList.addAll(premiseDetialBean.getPremisesUnits());
                                }
                                // Drawing is left to mHandler through message 1000, not done
                                // inside the callback.
                                mHandler.sendEmptyMessage(1000);
                            } else {
                                showCustomToast("没有更多数据了");
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }

                    } else if (js != null && js.has("code") && js.has("message")) {
                        showCustomToast( js.optInt("code") +" : "+js.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();

                } catch (JSONException e) {
                    // On malformed JSON the spinner is stopped without any toast.
                    stopProcess();
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failure leaves the last loaded data on screen.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });


    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This message comes after a fetch: it refreshes the fields and the units, then
                // shows the first unit's floors.
                case 1000:

                    showPremisesInfo();
                    mUnitAdapter.notifyDataSetChanged();
                    // If the first unit has no floors, the floor list keeps its previous data.
                    if (mPremisesUnitList.size() > 0 && mPremisesUnitList.get(0) != null) {

                        if (mPremisesUnitList.get(0).getFloorList() != null && mPremisesUnitList.get(0).getFloorList().size() > 0) {
                            mUnitListAdapter.setData(mPremisesUnitList.get(0).getFloorList());
                        }
                    }
                    break;
                // msg.obj must be a PremisesUnit or null; with no floors the list is again left
                // unchanged.
                case 1001:
                    mUnitAdapter.notifyDataSetChanged();
                    PremisesUnit item = (PremisesUnit) msg.obj;
                    if (item != null) {
                        if (item.getFloorList() != null && item.getFloorList().size() > 0) {
                            mUnitListAdapter.setData(item.getFloorList());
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
     * Dispatches on view id; ids not listed here do nothing.
     */
    @OnClick({R.id.left_button, R.id.right_text, R.id.premise_address_location_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // Later taps toggle the existing popup between shown and dismissed.
                if (popListMenu != null) {
                    if (popListMenu.isShowing()) {
                        popListMenu.dismiss();
                    } else {
                        popListMenu.showAsDropDown(rightText);
                    }
                } else {
                    // The first tap builds the menu and shows it straight away.
                    initPop();
                    popListMenu.showAsDropDown(rightText);
                }
                break;
            case R.id.premise_address_location_layout:
                Intent intent1 = new Intent(context, SetSignBoundActivity.class);
                // Coordinates are passed only when there are some, so the next screen gets no
                // extra otherwise.
                if (premises.getCoordinates() != null && premises.getCoordinates().size() > 0) {
                    intent1.putExtra("coordinates", (Serializable) premises.getCoordinates());
                }
                startActivity(intent1);

                break;
        }
    }

    /**
     * Builds the batch-setting menu once; its dismiss listener does nothing.
     */
    private void initPop() {
        popListMenu = new PopListMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter item is read back as the menu text and matched against menus.
                String name = (String) adapterView.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(name)) {
                    // settingType is 1 for the first entry and 2 for the second; premiseDetialBean
                    // is null if no fetch has succeeded yet.
                    if (menus[0].equals(name)) {
                        startActivity(new Intent(context, HouseModelPremisesSlabMultiSettingActivity.class).
                                putExtra("settingType", 1).putExtra("PremisesHasUnitDetail", premiseDetialBean));
                    } else if (menus[1].equals(name)) {
                        startActivity(new Intent(context, HouseModelPremisesSlabMultiSettingActivity.class).
                                putExtra("settingType", 2).putExtra("PremisesHasUnitDetail", premiseDetialBean));

                    }
                }
                // The menu is closed on every item tap, even one that matches no entry.
                popListMenu.dismiss();
            }
        });
        popListMenu.addItems(menus);

    }

}
