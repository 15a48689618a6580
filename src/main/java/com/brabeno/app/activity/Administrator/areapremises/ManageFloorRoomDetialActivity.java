/*
 * Shows the details of one room picked from a room list, and lets the user go on to editing the
 * room or to its energy readings. onCreate reads the passed Room into roomsBean and wires the
 * click handlers. Each onResume requests the room detail from the server by room id and reattaches
 * the list adapter. The response is parsed into roomDetialBean, and setViews copies its basic
 * info, meter fees, fixed assets and last change into the views, while the inner adapter renders
 * fixedAssetsList through AssetsHolder. roomBasic, which setViews fills, is what the edit screen
 * receives, so it stays null until a detail response has arrived.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学院—>宿舍管理——房间详情，对应布局
 */
public class ManageFloorRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_detial_basic_title)
    TextView roomDetialBasicTitle;
    @Bind(R.id.room_detial_num)
    TextView roomDetialNum;
    @Bind(R.id.room_detial_type)
    TextView roomDetialType;
    @Bind(R.id.room_detial_w_and_h)
    TextView roomDetialWAndH;
    @Bind(R.id.room_detial_area)
    TextView roomDetialArea;
    @Bind(R.id.room_detial_electric_num)
    TextView roomDetialElectricNum;
    @Bind(R.id.room_detial_water_num)
    TextView roomDetialWaterNum;
    @Bind(R.id.room_detial_balance)
    TextView roomDetialBalance;
    @Bind(R.id.room_detial_margin)
    TextView roomDetialMargin;
    @Bind(R.id.room_detial_nenghao_query)
    TextView roomDetialNenghaoQuery;
    @Bind(R.id.room_detial_fixed_assets)
    TextView roomDetialFixedAssets;
    @Bind(R.id.room_detial_list)
    ListView roomDetialList;
    @Bind(R.id.room_detial_fixed_assets_layout)
    LinearLayout roomDetialFixedAssetsLayout;
    @Bind(R.id.room_detial_basic_code)
    TextView roomDetialBasicCode;
    @Bind(R.id.room_door_direction)
    TextView roomDoorDirection;
    @Bind(R.id.room_window_direction)
    TextView roomWindowDirection;
    @Bind(R.id.room_detial_basic_kongtiao_icon)
    ImageView roomDetialBasicKongtiaoIcon;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;
    /**
     * Basic info from the latest detail response. It is null until setViews has run, and in that
     * case the edit screen receives a null extra.
     */
    private Room roomBasic;
    private List<BedList> bedList;
    /**
     * Meter devices of the room; setViews scans this list for a water entry and an electricity
     * entry.
     */
    private List<NenghaoDetialBean> devInfoList;
    /**
     * One list instance is kept for the adapter's whole lifetime. setViews clears and refills it
     * instead of replacing it, so the adapter, which reads this field, sees the current contents.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<FixedAssets>();//房间固定资产列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floor_room_detial_layout);
        // Must follow setContentView, because binding searches the layout just set; without it the
        // click wiring below would meet null fields.
        ButterKnife.bind(this);
        // The room passed by the list screen under the key item. It may be absent, and onResume
        // then skips the request.
        roomsBean = (Room) getIntent().getSerializableExtra("item");
        // The activity is the listener for all three views, and onClick tells them apart by
        // identity.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        roomDetialNenghaoQuery.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from the edit screen reloads
        // the detail. A missing room or id skips the request, and the screen keeps the layout's
        // default texts.
        if (roomsBean != null && roomsBean.getId() != null) {
            getRoomDetial(roomsBean.getId());
        }
        // Sets the adapter on each resume. At first fixedAssetsList is empty, so the list shows
        // nothing until a response fills it.
        initViews();

    }

    private void initViews() {
        roomDetialList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click; then the three screen-specific views are
        // checked.
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            // Passes the roomBasic from the last detail response, not the roomsBean from the list.
            startActivity(new Intent(ManageFloorRoomDetialActivity.this, HouseManageRoomAddActivity.class).putExtra("roomBasic", roomBasic));
        } else if (v == roomDetialNenghaoQuery) {
            // The energy screen gets the room as passed in from the list, under the key roomsBean.
            startActivity(new Intent(ManageFloorRoomDetialActivity.this, HouseManageNengHaoDetial.class).putExtra("roomsBean", roomsBean));
        }
    }

    private void setViews() {
        // Does nothing until a response has set roomDetialBean. Text fields whose new value is
        // empty keep what they showed before, so a later response with a blank value does not
        // clear an earlier one.
        if (roomDetialBean != null) {
            roomBasic = roomDetialBean.getRoomBasic();
            // Clearing before addAll stops duplicates piling up across repeated resumes. A null
            // asset list from the server leaves the list empty.
            fixedAssetsList.clear();
            if (roomDetialBean.getFixedAssetsList() != null) {
                fixedAssetsList.addAll(roomDetialBean.getFixedAssetsList());
            }
            adapter.notifyDataSetChanged();
            bedList = roomDetialBean.getBedList();
            devInfoList = roomDetialBean.getDevInfoList();
            if (!TextUtils.isEmpty(roomBasic.getRoomNum())) {
                roomDetialNum.setText(roomBasic.getRoomNum());
            }
            if (!TextUtils.isEmpty(roomBasic.getDoorPosition())) {
                roomDoorDirection.setText(roomBasic.getDoorPosition());
            }
            if (!TextUtils.isEmpty(roomBasic.getWindowPosition())) {
                roomWindowDirection.setText(roomBasic.getWindowPosition());
            }

            // Ratio and area are turned into text as they are, and the area gets a square-metre
            // unit; for example, 25.5 becomes 25.5㎡.
            roomDetialWAndH.setText(roomBasic.getRatio() + "");
            roomDetialArea.setText(roomBasic.getArea() + "㎡");
            if (!TextUtils.isEmpty(roomBasic.getElectricity())) {
                roomDetialElectricNum.setText(roomBasic.getElectricity());
            }
            if (!TextUtils.isEmpty(roomBasic.getWater())) {
                roomDetialWaterNum.setText(roomBasic.getWater());
            }
            // Entries are matched by exact device type text. The water meter's charge fee goes to
            // roomDetialBalance and the electricity meter's goes to roomDetialMargin. If several
            // entries share a type, the last one wins, and entries with other types or null
            // entries are ignored.
            if (devInfoList != null && devInfoList.size() > 0) {
                for (NenghaoDetialBean bean : devInfoList) {
                    if (bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())) {
                        roomDetialBalance.setText(bean.getChargeFee() + "");
                    } else if (bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())) {
                        roomDetialMargin.setText(bean.getChargeFee()+"");
                    }
                }
            }
            // With three assets the label reads 固定资产(3); an empty list leaves the label as the
            // layout defines it.
            if (fixedAssetsList.size() > 0) {
                roomDetialFixedAssets.setText("固定资产(" + fixedAssetsList.size() + ")");
            }
            // Only the value 1 shows the air-conditioning icon; any other value hides it.
            if (roomBasic.getIfAir() == 1) {
                roomDetialBasicKongtiaoIcon.setVisibility(View.VISIBLE);
            } else {
                roomDetialBasicKongtiaoIcon.setVisibility(View.GONE);
            }
            // For space type 1, room type 1 shows its room type name if that name is non-empty,
            // and any other room type shows the space type name. Every other space type shows the
            // space type name. In both branches the fixed-assets block is hidden.
            if (roomBasic.getSpaceType() == 1) {
                if (roomBasic.getType() == 1) {
                    if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                        roomDetialType.setText(roomBasic.getRoomTypeName());
                    }
                } else {
                    roomDetialType.setText(roomBasic.getSpaceTypeName());
                }
                roomDetialFixedAssetsLayout.setVisibility(View.GONE);
            } else {
                roomDetialFixedAssetsLayout.setVisibility(View.GONE);
                roomDetialType.setText(roomBasic.getSpaceTypeName());
            }
            if (roomBasic.getRoomAllNum() != null) {
                roomDetialBasicCode.setText(roomBasic.getRoomAllNum());
            }
            // The change block appears only when an update time exists. Inside it, the phone is
            // filled in only when it is present too.
            if (!TextUtils.isEmpty(roomBasic.getUpdateTime())) {
                changeTimeLayout.setVisibility(View.VISIBLE);
                layoutChangeTime.setText(roomBasic.getUpdateTime());
                if (!TextUtils.isEmpty(roomBasic.getUpdateUserPhone())) {
                    layoutChangePhone.setText(roomBasic.getUpdateUserPhone());
                }
            } else {
                changeTimeLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Reads fixedAssetsList directly, so notifyDataSetChanged after refilling that list is what
     * makes the new rows appear.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return fixedAssetsList.size();
        }

        @Override
        public FixedAssets getItem(int position) {
            return fixedAssetsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position in fixedAssetsList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // For a new row, the holder constructor stores itself as the view's tag. Reading the
            // tag below therefore works for both new and recycled rows.
            AssetsHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ManageFloorRoomDetialActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                holder = new AssetsHolder(convertView);
            }
            holder = (AssetsHolder) convertView.getTag();
            FixedAssets fixedAssets = getItem(position);
            // Count and price are turned into text by concatenation; for example, a count of 2
            // shows as 2.
            holder.assets_name.setText(fixedAssets.getName());
            holder.assets_num.setText(fixedAssets.getCount() + "");
            holder.assets_fee.setText(fixedAssets.getPrice() + "");
            return convertView;
        }
    };


    /**
     * Looks up the three text views of one asset row once and attaches itself to the row view as
     * its tag, so recycled rows skip the lookups.
     */
    class AssetsHolder {
        TextView assets_name, assets_num, assets_fee;

        public AssetsHolder(View view) {
            assets_name = (TextView) view.findViewById(R.id.assets_name);
            assets_num = (TextView) view.findViewById(R.id.assets_num);
            assets_fee = (TextView) view.findViewById(R.id.assets_fee);
            view.setTag(this);
        }
    }

    /**
     * Room passed in from the list screen; its id drives each detail request.
     */
    private Room roomsBean;//房间列表传过来的信息
    /**
     * Latest successfully parsed detail. It is replaced only when a parse yields a non-null bean,
     * so a failed request keeps the previous data on screen.
     */
    private RoomDetialBean roomDetialBean;//房间详情信息

    //房间详情对应信息列表获取
    private void getRoomDetial(String roomId) {
        // An empty id shows a toast and returns before showProcess is called.
        if (TextUtils.isEmpty(roomId)) {
            showCustomToast("roomid为空");
            return;
        }
        showProcess();
        String url = "http://campus-service.example:8080/api/app/houseManage/getRoomDetailByRoomId";

        RequestParams params = HttpTools.getRequestParams();
        // Every request sends the signed-in user's id and token from AppConstants.TOKENINFO,
        // together with the room id, as query parameters of a GET.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("roomId", roomId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {

                            String result = responseInfo.result
                                    .toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success, and then the detail is read from
                            // body. A response with code 401 and message expired shows the toast
                            // 401 : expired. Any other shape shows a generic retry message.
                            if (object != null
                                    && object
                                    .has("code")
                                    && object
                                    .optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // The body object is turned back into a string and mapped onto
                                    // RoomDetialBean.
                                    RoomDetialBean roomDetialBean1 = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
                                    if (roomDetialBean1 != null) {
                                        // The field is assigned before setViews runs, because
                                        // setViews reads roomDetialBean rather than taking a
                                        // parameter.
                                        roomDetialBean = roomDetialBean1;
                                        setViews();
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }

                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null
                                    && object.has("code")
                                    && object
                                    .has("message")) {
                                showCustomToast(object
                                        .optInt("code")
                                        + " : "
                                        + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            // stopProcess is reached after every parsed outcome here, after
                            // malformed JSON in the catch, and after a transport failure in
                            // onFailure.
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network or HTTP errors end the wait and keep whatever the screen already
                        // shows.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
}
