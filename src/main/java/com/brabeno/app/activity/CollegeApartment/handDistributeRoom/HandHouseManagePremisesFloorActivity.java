/*
 * Shows one apartment building's details and its per-floor occupancy, and lets a permitted user
 * clear all residents of the building. Each onResume resets the title, rebuilds the floor adapter
 * over the shared floorRates list and requests the details from the server. The success callback
 * stores the parsed bean and posts refreshUI, which fills the building fields and bed-type grid,
 * then refills floorRates and notifies the adapter. Tapping a floor row opens the floor screen,
 * while the clear action goes through a confirmation dialog, a PUT request and, on success,
 * another details fetch.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.PickerSchoolCoordActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HandHouseManagePremisesFloorActivity extends NormalActivity {
    /**
     * Queues work onto the main thread: the permission check after onResume and refreshUI after a
     * response is parsed.
     */
    private Handler handler = new Handler();
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.premise_all_bed_num)
    TextView premiseAllBedNum;
    @Bind(R.id.premise_empty_bed_num)
    TextView premiseEmptyBedNum;
    @Bind(R.id.premise_ruzhu_person_num)
    TextView premiseRuzhuPersonNum;
    @Bind(R.id.premise_ruzhu_person_rate)
    TextView premiseRuzhuPersonRate;
    @Bind(R.id.premise_room_list)
    WarpGridView premiseRoomList;
    @Bind(R.id.premise_num)
    TextView premiseNum;
    @Bind(R.id.premise_all_room_count)
    TextView premiseAllRoomCount;
    @Bind(R.id.premise_build_time)
    TextView premiseBuildTime;
    @Bind(R.id.premise_build_area)
    TextView premiseBuildArea;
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
    @Bind(R.id.premise_house_detial_lv)
    WrapScrollViewListView premiseHouseDetialLv;
    @Bind(R.id.house_manage_premises_hand_dis_room_layout)
    LinearLayout houseManagePremisesHandDisRoomLayout;

    /**
     * Recreated on every initViews call, always over the same floorRates list, so refreshUI can
     * refill that list and notify whichever adapter is current.
     */
    private FloorListAdapter adapter;
    /**
     * Passed in by the caller. Only its name is used, as the page title; a null item leaves the
     * title text as it was.
     */
    private HouseManageChildBean item;
    /**
     * Building id from the intent. It is sent with both requests and forwarded to the floor
     * screen, and the clear action does nothing when it is empty.
     */
    private String premisesId;
    /**
     * Backing list of the floor adapter. refreshUI clears and refills it in place instead of
     * replacing it, because the adapter keeps this very reference.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = new ArrayList<>();
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    /**
     * Reset to false on every onResume; while it is false, floor rows hide their checkboxes.
     */
    private boolean isSetBed;//是不是设置床位信息
    /**
     * Floors the user ticked, in tick order. addSelect does no duplicate check, and removeSelect
     * drops the first entry equal to the unticked floor.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates = new ArrayList<>();
    /**
     * Result of the clear-permission check; it decides whether the clear action in the title bar
     * is visible.
     */
    private boolean hasClear;
    /**
     * The confirmation dialog built most recently. Its button listeners dismiss whatever this
     * field holds, so it must be assigned before the dialog can be clicked.
     */
    private Dialog dialog;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_house_manage_premises_new_layout);
        ButterKnife.bind(this);
        // Extras are read once here. onResume runs after every onCreate and on each return to the
        // screen, and it does the view setup and loading.
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything is redone on each resume, so coming back from the floor screen or the
        // coordinate picker reloads fresh details and hides the row checkboxes.
        isSetBed = false;
        initTitle();
        initViews();
        getPremiseDetial();
        // Posted rather than run inline, so it runs on the main thread after onResume returns. By
        // then initTitle has already hidden the action, and only a user with the permission sees
        // it again.
        handler.post(new Runnable() {
            @Override
            public void run() {
                hasClear = judgePermission(ResourceId.APARTMENT_BED_CLEAR_OPERATE);
                if (hasClear) {
                    rightText.setVisibility(View.VISIBLE);
                } else {
                    rightText.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTitle() {
        // With no item or an empty name, the title keeps its previous text.
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            titleTxt.setText(item.getName());
        }

        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        // The second title line shows the school name of the logged-in user, but only when the
        // user, the college and the name are all present.
        if (AppConstants.USERINFO != null && AppConstants.USERINFO.getCollege() != null && !TextUtils.isEmpty(AppConstants.USERINFO.getCollege().getXxmc())) {
            String name = AppConstants.USERINFO.getCollege().getXxmc();
            tvTitle2.setText(name);
        }
        // Hidden by default; the posted permission check in onResume decides whether it shows.
        rightText.setVisibility(View.GONE);
        rightText.setText("清除入住人员");
    }

    private void initViews() {

        houseManagePremisesHandDisRoomLayout.setVisibility(View.GONE);
        // The activity itself is the click listener. Clicks arrive in onClick, which tells the
        // three views apart by identity.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);
        // The adapter gets the field list, not a copy, so later in-place refills by refreshUI
        // reach it.
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }


    public void onClick(View v) {
        // The base class sees the click first; the comparisons below then act only on this
        // screen's three views.
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            // The confirmation names the building by the current title text. The callback ignores
            // the message it receives and only needs a non-empty premisesId to start the clear.
            SimpleSureDialog(this, titleTxt.getText().toString(), new NormalActivity.OnDialogClick() {
                @Override
                public void onClick(String msg) {
                    if (!TextUtils.isEmpty(premisesId)) {
                        deleteTask(premisesId);
                    }
                }
            });


        } else if (v == premiseAddressLocationLayout) {
            Intent intent = new Intent(context, PickerSchoolCoordActivity.class);
            // Opens the coordinate picker for a result with request code 1101; onResume reloads
            // the details when the screen comes back.
            startActivityForResult(intent, 1101);
        }
    }

    //清除入住人员
    private void deleteTask(String premisesId) {
        // Each callback path below calls stopProcess, so the progress indicator ends on success,
        // parse error and network failure.
        showProcess();
        String url = "http://app-server.example:8080/api/app/houseManage/removeStudentBatch";     //得到URL  清除入住人员
        // User, token, college and building ids all go as query parameters, even though the method
        // is PUT.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Code 200 counts as success: a toast, then a fresh details fetch so the
                    // counts show the cleared building. Another code that comes with a message is
                    // shown as code and message, for example 500 : text. Anything else shows a
                    // generic failure toast.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {

                        showCustomToast("清除成功");
                        getPremiseDetial();
                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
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


    private void refreshUI() {
        // Does nothing until a details response has been parsed into the bean.
        if (houseManagePremiseDetialBean != null) {
            // This local shadows the field of the same name; the field is reached below through
            // this.floorRates.
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            HouseManagePremiseDetialBean.PremisesRateBean premisesRateBean = houseManagePremiseDetialBean.getPremisesRate();
            Premises premises = houseManagePremiseDetialBean.getPremises();
            if (premises != null) {
                // Empty strings leave the earlier text in place rather than blanking it.
                if (!TextUtils.isEmpty(premises.getNum())) {
                    premiseNum.setText(premises.getNum());
                }
                if (!TextUtils.isEmpty(premises.getBuiltDay())) {
                    premiseBuildTime.setText(premises.getBuiltDay());
                }
                // Area and room count are appended as they are, with unit suffixes. The coordinate
                // label only reports whether the coordinates list has any entries.
                premiseBuildArea.setText(premises.getBuiltArea() + "㎡");
                premiseAllRoomCount.setText(premises.getRoomAllCount() + "间");
                if (!TextUtils.isEmpty(premises.getAddress())) {
                    premiseAddress.setText(premises.getAddress());
                }
                premiseAddressDetial.setText("(经度:" + premises.getLongitude() + "纬度:" + premises.getLatitude() + ")");
                if (premises.getCoordinates() != null && premises.getCoordinates().size() > 0) {
                    premiseCoordinate.setText("已设置");
                } else {
                    premiseCoordinate.setText("未设置");
                }
            }

            if (premisesRateBean != null) {
                premiseAllBedNum.setText(premisesRateBean.getBedCount() + "");
                premiseEmptyBedNum.setText(premisesRateBean.getEmptyCount() + "");
                premiseRuzhuPersonNum.setText(premisesRateBean.getPersonCount() + "");

                // Occupancy is persons times 100 over beds, rounded half up to two places, then
                // shown as a double, which drops trailing zeros. For example, 3 persons in 8 beds
                // gives 300 / 8 = 37.5, shown as 37.5%. Zero beds shows 0.00% instead of dividing.
                if (premisesRateBean.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal((double) (premisesRateBean.getPersonCount() * 100) / premisesRateBean.getBedCount());
                    premiseRuzhuPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
                } else {
                    premiseRuzhuPersonRate.setText("0.00%");
                }


                // Integer keys index into ApartmentConst.MoRen_Room_Bed. Each entry becomes a
                // one-entry map from the label at that index to the count. Keys at or past the
                // array length are skipped, so a key of 4 with a four-element array adds nothing.
                Map<Integer, Integer> roomPersonCount = premisesRateBean.getRoomPersonCount();

                if (roomPersonCount != null && roomPersonCount.size() > 0) {
                    List<HashMap<String, Integer>> mapList = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {

                        HashMap<String, Integer> map = new HashMap<>();
                        if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                            mapList.add(map);
                        }

                    }
                    // A new adapter is set each time. When the map is null or empty, the grid
                    // keeps whatever adapter it had before.
                    RoomAdapter adapter = new RoomAdapter(mapList);
                    premiseRoomList.setAdapter(adapter);

                }
            }
            // A missing or empty floor list empties the rows on screen.
            this.floorRates.clear();
            if (floorRates != null && floorRates.size() > 0) {
                this.floorRates.addAll(floorRates);
            }
            // The adapter reads this same list object, so this notify is what redraws the rows
            // after the in-place refill.
            adapter.notifyDataSetChanged();
        }
    }

    private void getPremiseDetial() {

        // The progress indicator is stopped on success, on parse error and on network failure.
        showProcess();
        String url = "http://app-server.example:8080/api/app/houseManage/getApartmentPremisesDetail";     //得到URL  楼栋详情

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();

        // GET with the same identity parameters as the clear request; the response is expected as
        // JSON with a code and a body.
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();

                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 with a body updates the screen. The body is mapped onto
                    // HouseManagePremiseDetialBean and stored in the field before refreshUI is
                    // posted, so refreshUI reads the new bean. A 200 without a body shows a toast,
                    // and other codes show nothing.
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONObject body = object.getJSONObject("body");
                            houseManagePremiseDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManagePremiseDetialBean.class);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    refreshUI();
                                }
                            });
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    }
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


    /**
     * One row per floor from the list it was given, which is the activity's floorRates. The
     * adapter never copies that list, so changes to it appear after notifyDataSetChanged.
     */
    class FloorListAdapter extends BaseAdapter {

        private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates;

        public FloorListAdapter(List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates) {
            this.floorRates = floorRates;
        }

        @Override

        public int getCount() {
            return floorRates.size();
        }

        @Override
        public HouseManagePremiseDetialBean.FloorRatesBean getItem(int position) {
            return floorRates.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused. A new row stores its holder as the tag, and a recycled row hands
            // that holder back.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_item, parent, false);
                convertView.setTag(new FloorViewHolder(convertView));
            }
            final FloorViewHolder holder = (FloorViewHolder) convertView.getTag();
            final HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
            // Texts, checkbox visibility and the room grid are set only for a non-null floor.
            if (item != null) {

                holder.floorNum.setText(item.getFloorNum());
                holder.floorRoomNum.setText(item.getRoomCount() + "");
                holder.floorRoomAllBed.setText(item.getBedCount() + "");
                holder.floorRoomEmptyBed.setText(item.getEmptyBedCount() + "");
                holder.floorRoomPerson.setText(item.getPersonCount() + "");
                // Unlike the building rate, this keeps the BigDecimal's two places: 3 persons in 8
                // beds shows 37.50%, and zero beds shows 0%.
                if (item.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal((double) (item.getPersonCount() * 100) / item.getBedCount());
                    holder.floorRoomPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                } else {
                    holder.floorRoomPersonRate.setText(0 + "%");
                }


                // Visibility follows isSetBed on each bind, so flipping the flag reaches visible
                // rows only after a notifyDataSetChanged.
                if (isSetBed) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkbox.setVisibility(View.GONE);
                }


                // Uses the same index-to-label mapping as the building grid. A null or empty map
                // still gets an empty adapter, so a recycled row does not show the bed types of
                // the floor it held before.
                Map<Integer, Integer> roomPersonCount = item.getRoomPersonCount();
                if (roomPersonCount != null && roomPersonCount.size() > 0) {

                    List<HashMap<String, Integer>> mapList = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                        HashMap<String, Integer> map = new HashMap<>();
                        if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                            mapList.add(map);
                        }
                    }
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(mapList));
                } else {
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String, Integer>>()));
                }

            }
            // Both listeners are set again on every bind, so they capture this position and item
            // rather than those the view was first made for.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when the click listener runs, so isChecked
                    // is the new state: a tick adds the floor and an untick removes it.
                    if (holder.checkbox.isChecked()) {
                        addSelect(item);
                    } else {
                        removeSelect(item);
                    }
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids of every non-null floor, in list order, travel with the clicked floor's
                    // bean, the building id and the title text to the floor screen.
                    ArrayList<String> floorIdLists = new ArrayList<String>();
                    for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : floorRates) {
                        if (floorRatesBean != null) {
                            floorIdLists.add(floorRatesBean.getId());
                        }
                    }

                    // Looks up the floor by position again at click time instead of using the
                    // bind-time item.
                    HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
                    startActivity(new Intent(HandHouseManagePremisesFloorActivity.this, HandHouseManageFloorActivity.class)
                            .putExtra("floorIdLists", floorIdLists)
                            .putExtra("premisesId", premisesId)
                            .putExtra("FloorRatesBean", item)
                            .putExtra("name", titleTxt.getText().toString()));

                }
            });
            return convertView;
        }

        /**
         * Holds one row's views. The constructor binds them from the given row, so it must receive
         * a view inflated from the floor row layout.
         */
        class FloorViewHolder {
            @Bind(R.id.floor_num)
            TextView floorNum;
            @Bind(R.id.floor_room_num)
            TextView floorRoomNum;
            @Bind(R.id.floor_room_all_bed)
            TextView floorRoomAllBed;
            @Bind(R.id.floor_room_empty_bed)
            TextView floorRoomEmptyBed;
            @Bind(R.id.floor_room_person)
            TextView floorRoomPerson;
            @Bind(R.id.floor_room_person_rate)
            TextView floorRoomPersonRate;
            @Bind(R.id.checkbox)
            CheckBox checkbox;
            @Bind(R.id.floor_room_type_list)
            WarpGridView floorRoomTypeList;

            FloorViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows one label and count per list entry. Every map it is given holds a single entry, as
     * built in refreshUI and in FloorListAdapter.getView.
     */
    class RoomAdapter extends BaseAdapter {
        private List<HashMap<String, Integer>> mapList;

        public RoomAdapter(List<HashMap<String, Integer>> mapList) {
            this.mapList = mapList;
        }

        @Override
        public int getCount() {
            return mapList.size();
        }

        @Override
        public HashMap<String, Integer> getItem(int position) {
            return mapList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_type_item, parent, false);
                convertView.setTag(new RoomViewHolder(convertView));
            }
            RoomViewHolder holder = (RoomViewHolder) convertView.getTag();
            HashMap<String, Integer> map = getItem(position);

            if (map != null) {
                // With one entry per map, the loop sets each text once; a map with several entries
                // would leave only the last entry shown.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    holder.itemName.setText(entry.getKey() + ":");
                    holder.itemNum.setText(String.valueOf(entry.getValue()) + "");

                }

            }
            return convertView;
        }

        class RoomViewHolder {
            @Bind(R.id.item_name)
            TextView itemName;
            @Bind(R.id.item_num)
            TextView itemNum;

            RoomViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }


    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        // Relies on the bean's equals. Without an override, only the same object added earlier is
        // removed, and only its first occurrence.
        selectRates.remove(item);
    }

    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.add(item);

    }

    /**
     * Builds and shows a modal confirmation whose HTML text wraps content between fixed warnings,
     * parts of it in red. Cancel only closes it; OK closes it and then passes the shown plain text
     * to the callback, if there is one. Touches outside do not close it. The dialog is kept in the
     * field as well as returned.
     */
    public Dialog SimpleSureDialog(Context context, String content, final NormalActivity.OnDialogClick onDialogClick) {

        int layoutResId = R.layout.clear_student_warning_dialog_layout;
        View infoView = LayoutInflater.from(context).inflate(layoutResId, null);

        final TextView editText = (TextView) infoView.findViewById(R.id.dialog_content);
        String contentHtml = "是否确认<font color='#FF0000'>清除</font>" + content
                + "<font color='#FF0000'>所有</font>人员入住的信息,清除以后,<font color='#FF0000'>将无法恢复!请谨慎操作!!!</font>";

        Spanned result;
        // From Android N on, the fromHtml overload that takes a mode is used; older versions only
        // have the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(contentHtml);
        }

        editText.setText(result);

        TextView cancelButton = (TextView) infoView.findViewById(R.id.cancel_button);
        TextView okButton = (TextView) infoView.findViewById(R.id.ok_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the field when clicked, and the field is set further down before show, so
                // this closes this dialog unless another one was built since.
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(editText.getText().toString());
                }
            }
        });
        // Assigned before show, so the button listeners above, which read the field, find this
        // dialog.
        dialog = new Dialog(context, R.style.dialog_style);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(infoView, params);
        dialog.show();

        return dialog;

    }
}
