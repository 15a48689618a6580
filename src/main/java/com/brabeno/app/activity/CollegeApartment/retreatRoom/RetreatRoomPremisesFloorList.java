/*
 * Shows one building's occupancy detail: headline bed counts and occupancy rate, building facts
 * such as number, build date, area and coordinates, a grid of room types with counts, and a list
 * with one row per floor. Every onResume resets the title and selection state, attaches a fresh
 * floor adapter over the shared floorRates list, and requests the building detail again over HTTP.
 * A successful reply is stored in houseManagePremiseDetialBean, and refreshUI copies it into the
 * views and refills floorRates. Tapping the right-hand text opens the whole-building batch screen,
 * tapping a floor row opens that floor, and the address row opens the coordinate picker.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HousePickerSchoolCoordActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks arrive through the onClick inherited from NormalActivity, which is why initViews
 * registers the screen itself as the listener.
 */
public class RetreatRoomPremisesFloorList extends NormalActivity {
    /**
     * 返回
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    /**
     * 标题
     */
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    /**
     * 学校名称
     */
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    /**
     * 右侧按钮
     */
    @Bind(R.id.right_text)
    TextView rightText;
    /**
     * 所有床位
     */
    @Bind(R.id.premise_all_bed_num)
    TextView premiseAllBedNum;
    /**
     * 可用床位
     */
    @Bind(R.id.premise_empty_bed_num)
    TextView premiseEmptyBedNum;
    /**
     * 已入住人数
     */
    @Bind(R.id.premise_ruzhu_person_num)
    TextView premiseRuzhuPersonNum;
    /**
     * 入住率
     */
    @Bind(R.id.premise_ruzhu_person_rate)
    TextView premiseRuzhuPersonRate;
    /**
     * 房间列表
     */
    @Bind(R.id.premise_room_list)
    WarpGridView premiseRoomList;
    /**
     * 楼宇编号
     */
    @Bind(R.id.premise_num)
    TextView premiseNum;
    /**
     * 总房间数
     */
    @Bind(R.id.premise_all_room_count)
    TextView premiseAllRoomCount;
    /**
     * 建造时间
     */
    @Bind(R.id.premise_build_time)
    TextView premiseBuildTime;
    /**
     * 建筑面积
     */
    @Bind(R.id.premise_build_area)
    TextView premiseBuildArea;
    /**
     * 地址名称
     */
    @Bind(R.id.address_name)
    TextView addressName;
    /**
     * 地址详情
     */
    @Bind(R.id.premise_address)
    TextView premiseAddress;
    /**
     * 地址详情(经纬度)
     */
    @Bind(R.id.premise_address_detial)
    TextView premiseAddressDetial;
    /**
     * 定位图标
     */
    @Bind(R.id.premise_location_icon)
    ImageButton premiseLocationIcon;
    /**
     * 点击进入地图
     */
    @Bind(R.id.premise_address_location_layout)
    RelativeLayout premiseAddressLocationLayout;
    /**
     * 坐标显示
     */
    @Bind(R.id.premise_coordinate)
    TextView premiseCoordinate;
    /**
     * 楼层列表
     */
    @Bind(R.id.premise_house_detial_lv)
    WrapScrollViewListView premiseHouseDetialLv;
    /**
     * 楼宇id
     */
    private String premisesId;
    /**
     * 详情bean
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;

    private Handler handler = new Handler();
    /**
     * Backing list shared with FloorListAdapter. The adapter keeps this same instance, so
     * refreshUI refills it in place and then notifies; assigning a new list to this field would
     * leave the adapter showing the old rows.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = new ArrayList<>();
    /**
     * Floors whose checkbox is ticked. It is emptied whenever the title is reset and whenever
     * fresh data arrives, so a selection never survives a reload.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates = new ArrayList<>();
    /**
     * Recreated on every onResume in initViews, so the notify in initTitle acts on the adapter
     * made during the previous resume.
     */
    private FloorListAdapter adapter;
    /**
     * Gates the per-floor checkbox: a row shows it only when this is true and the floor has no
     * occupants. initTitle and refreshUI both set it to false.
     */
    private boolean isSetBed;
    /**
     * Optional extra whose name, when non-empty, becomes the title on each resume, taking
     * precedence over premises.
     */
    private HouseManageChildBean item;
    /**
     * Optional extra whose name sets the title once in onCreate; initTitle later overrides it when
     * item has a name.
     */
    private Premises premises;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in the
        // inflated hierarchy and fails on any missing id.
        setContentView(R.layout.house_manage_premises_new_layout);
        ButterKnife.bind(this);
        // premisesId is sent with the detail request and forwarded to later screens. item and
        // premises only feed the title and may be absent, since the casts accept null.
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        if(premises != null && !TextUtils.isEmpty(premises.getName())) {
            titleTxt.setText(premises.getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three steps run on every resume, not just the first. Returning from a floor or batch
        // screen therefore reloads the building from the server and discards any ticked floors.
        initTitle();
        initViews();
        getPremiseDetial();

    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // Resetting here, before the notify below, means the redrawn rows already hide their
        // checkboxes.
        isSetBed = false;
        if(item != null && !TextUtils.isEmpty(item.getName())) {
            titleTxt.setText(item.getName());
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        // The second title line shows the signed-in user's college name. It is left unchanged when
        // any link in that chain is null or the name is empty.
        User user = AppConstants.USERINFO;
        if(user != null && user.getCollege() != null && !TextUtils.isEmpty(user.getCollege().getXxmc())) {
            tvTitle2.setText(user.getCollege().getXxmc());
        }
        rightText.setText("楼宇批量退宿");
        // adapter is null on the first resume. On later resumes it is the one made on the previous
        // resume, which stays attached until initViews swaps it.
        if(adapter != null) {
            selectRates.clear();
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 初始化界面
     */
    private void initViews() {
        // Registering the same three views again on each resume only replaces their listener;
        // every click ends up in onClick.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);
        // The new adapter wraps the field list itself, not a copy, so rows already loaded stay
        // visible until refreshUI replaces them.
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One guard covers all three targets: a click counted as a fast double click is ignored
        // entirely.
        if(!UIUtil.isFastDoubleClick()) {
            if(v == leftButton) {
                finish();
            }else if(v == rightText) {
                // The batch screen receives the building id and the title's current text,
                // whichever source set it.
                startActivity(new Intent(this,RetreatRoomPremises.class)
                        .putExtra("premisesId",premisesId).putExtra("name",titleTxt.getText().toString()));
            }else if(v == premiseAddressLocationLayout) {
                // Does nothing until a detail response has been stored, or when that response has
                // no premises. The picker is started for a result with request code 1101 and type
                // 1.
                if(houseManagePremiseDetialBean != null) {
                    Premises premises = houseManagePremiseDetialBean.getPremises();
                    if(premises != null) {
                        Intent intent = new Intent(context, HousePickerSchoolCoordActivity.class);
                        intent.putExtra("premises", premises);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 1101);
                    }
                }
            }
        }

    }
    /**
     * 刷新界面
     */
    private void refreshUI() {
        // Runs only once a detail has been stored. Each section is filled only when its part of
        // the response is present, so missing parts leave earlier values on screen.
        if(houseManagePremiseDetialBean != null) {
            // This local floorRates shadows the field; the field is written through
            // this.floorRates further down.
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            HouseManagePremiseDetialBean.PremisesRateBean premisesRateBean = houseManagePremiseDetialBean.getPremisesRate();
            Premises premises = houseManagePremiseDetialBean.getPremises();
            if(premises != null) {
                if(!TextUtils.isEmpty(premises.getNum())) {
                    premiseNum.setText(premises.getNum());
                }
                if(!TextUtils.isEmpty(premises.getBuiltDay())) {
                    premiseBuildTime.setText(premises.getBuiltDay());
                }
                // Area and room count are appended to their unit text without any check.
                premiseBuildArea.setText(premises.getBuiltArea() + "㎡");
                premiseAllRoomCount.setText(premises.getRoomAllCount() + "间");
                if(!TextUtils.isEmpty(premises.getAddress())) {
                    premiseAddress.setText(premises.getAddress());
                }
                // Longitude and latitude are joined into one bracketed line as returned, with no
                // check.
                premiseAddressDetial.setText("(经度:" + premises.getLongitude()
                        + "纬度:" + premises.getLatitude()
                        + ")");
                // Coordinates count as set when the list has at least one entry; both null and
                // empty read as unset.
                if (premises.getCoordinates() != null && premises.getCoordinates().size()>0) {
                    premiseCoordinate.setText("已设置");
                } else {
                    premiseCoordinate.setText("未设置");
                }
            }
            if(premisesRateBean != null) {
                premiseAllBedNum.setText(premisesRateBean.getBedCount()+"");
                premiseEmptyBedNum.setText(premisesRateBean.getEmptyCount()+"");
                premiseRuzhuPersonNum.setText(premisesRateBean.getPersonCount()+"");
                // The rate is personCount*100/bedCount, with the multiplication done in int and
                // the division in double, then rounded half-up to two places. doubleValue drops
                // trailing zeros: 37 of 120 gives 3700/120 = 30.8333 and shows 30.83%, while 60 of
                // 120 shows 50.0%. Zero beds skips the division and shows 0.00%.
                if(premisesRateBean.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal((double) (premisesRateBean.getPersonCount() * 100) / premisesRateBean.getBedCount());
                    premiseRuzhuPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"%");
                }else {
                    premiseRuzhuPersonRate.setText("0.00%");
                }
                Map<Integer, Integer> roomPersonCount = premisesRateBean.getRoomPersonCount();
                // When the count map is null or empty, no adapter is set, so the grid keeps
                // whatever a previous load put there.
                if(roomPersonCount != null && roomPersonCount.size() > 0) {
                   List<HashMap<String,Integer>> mapList = new ArrayList<>();
                    // Each key indexes ApartmentConst.MoRen_Room_Bed to get the label shown for
                    // its count, and keys at or past the array length are skipped. Each kept entry
                    // becomes its own one-entry map, so RoomAdapter shows one label-count pair per
                    // cell.
                    for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                        HashMap<String, Integer> map = new HashMap<>();
                        if(entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                            mapList.add(map);
                        }
                    }
                    RoomAdapter adapter = new RoomAdapter(mapList);
                    premiseRoomList.setAdapter(adapter);
                }
            }
            // Selection is cleared together with the data, since ticked entries refer to the floor
            // objects being replaced.
            isSetBed = false;
            selectRates.clear();
            // The rows are replaced; with no floor sent they are emptied.
            this.floorRates.clear();
            if(floorRates != null && floorRates.size() > 0) {
                this.floorRates.addAll(floorRates);
            }
            // This is the adapter from initViews; the notify is needed because the list was
            // changed in place.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 查看楼宇详情
     */
    private void getPremiseDetial() {
        // The progress indicator opened here is closed on every path below, success or failure,
        // before any toast or redraw.
        showProcess();
        String url = "http://apartment.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = HttpTools.getRequestParams();
        // USERINFO and TOKENINFO are dereferenced directly, so this request needs a signed-in
        // session to be present.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();
        // A reply is only used when it is JSON with code 200 and a body object that parses into a
        // non-null bean. Every other outcome ends in the same failure toast.
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A missing code and any code other than 200 are treated alike as failure.
                    if (!object.has("code") || object.optInt("code") != 200) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    } else {
                        if(object.has("body")) {
                            // getJSONObject throws when body is present but is not an object; that
                            // case lands in the catch below, with the same toast.
                            JSONObject body = object.getJSONObject("body");
                            // The field is overwritten only after the null check, so a body that
                            // fails to parse keeps the previously loaded detail.
                            HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(body.toString(),HouseManagePremiseDetialBean.class);
                            if(bean != null) {
                                houseManagePremiseDetialBean = bean;
                                stopProcess();
                                // stopProcess runs before refreshUI, so the indicator is gone when
                                // the views update.
                                refreshUI();
                            }else {
                                stopProcess();
                                showCustomToast("获取数据失败");
                            }
                        }else {
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    }
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failures get the same message as bad replies, and any previously loaded
                // detail stays on screen.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Removes the first entry equal to item, so a floor that was added twice needs two removals.
     */
    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.remove(item);
    }

    /**
     * Appends without checking whether the item is already present.
     */
    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.add(item);
    }

    /**
     * Shows a list of single-entry label-to-count maps, one per cell. The building grid and each
     * floor row build their own instance.
     */
    class RoomAdapter extends BaseAdapter {
        private List<HashMap<String,Integer>> mapList;

        public RoomAdapter(List<HashMap<String, Integer>> mapList) {
            this.mapList = mapList;
        }

        @Override
        public int getCount() {
            // Both callers pass a non-null list, possibly empty; an empty list gives a grid with
            // no cells.
            return mapList.size();
        }

        @Override
        public HashMap<String, Integer> getItem(int position) {
            return mapList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every id is zero; nothing in this screen looks cells up by id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are inflated only when none is recycled. The holder stored in the tag lets
            // recycled cells skip a second binding.
            if(convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_type_item,parent,false);
                convertView.setTag(new RoomViewHolder(convertView));
            }
            RoomViewHolder holder = (RoomViewHolder) convertView.getTag();
            final HashMap<String, Integer> map = getItem(position);
            if (map != null) {
                // Each map holds one entry, so the loop sets the label and count once; with more
                // entries, only the last would remain.
                for(Map.Entry<String, Integer> entry : map.entrySet()){
                    holder.itemName.setText( entry.getKey()+":");
                    holder.itemNum.setText(""+String.valueOf(entry.getValue()));
                }
            }
            return convertView;
        }

        class RoomViewHolder{
            /**
             * 床位名称
             */
            @Bind(R.id.item_name)
            TextView itemName;
            /**
             * 床位数量
             */
            @Bind(R.id.item_num)
            TextView itemNum;

            RoomViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
    /**
     * Adapter over the activity's floorRates list. Each row shows one floor's counts and rate, its
     * room-type grid, and an optional checkbox, and opens that floor when tapped.
     */
    class FloorListAdapter extends BaseAdapter{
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
            // The position serves as the id, which stays stable only until refreshUI refills the
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_item,parent,false);
                convertView.setTag(new FloorViewHolder(convertView));
            }
            final FloorViewHolder holder = (FloorViewHolder) convertView.getTag();
            final HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
            if (item != null) {
                holder.floorNum.setText(item.getFloorNum());
                holder.floorRoomNum.setText(""+item.getRoomCount());
                holder.floorRoomAllBed.setText(""+item.getBedCount());
                holder.floorRoomEmptyBed.setText(""+item.getEmptyBedCount());
                holder.floorRoomPerson.setText(""+item.getPersonCount());
                // Uses the same formula as the building rate, but prints the rounded BigDecimal as
                // is, keeping two decimals: 60 of 120 shows 50.00%. Zero beds shows 0% rather than
                // 0.00%.
                if(item.getBedCount() != 0){
                    BigDecimal bd = new BigDecimal((double) (item.getPersonCount() * 100) / item.getBedCount());
                    holder.floorRoomPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP)+"%");
                }else {
                    holder.floorRoomPersonRate.setText("0%");
                }
                // Only empty floors can be ticked, and only while isSetBed is true; otherwise the
                // box is removed from the layout.
                if(isSetBed && item.getPersonCount() == 0) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                }else {
                    holder.checkbox.setVisibility(View.GONE);
                }
                Map<Integer, Integer> roomPersonCount = item.getRoomPersonCount();
                // Unlike the building grid, a null or empty map here installs an empty adapter.
                // The row view may be recycled and must not keep a previous floor's grid.
                if(roomPersonCount != null && roomPersonCount.size() > 0) {
                    List<HashMap<String,Integer>> mapList = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                        HashMap<String, Integer> map = new HashMap<>();
                        if(entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                            mapList.add(map);
                        }
                    }
                    RoomAdapter adapter = new RoomAdapter(mapList);
                    holder.floorRoomTypeList.setAdapter(adapter);
                } else {
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String, Integer>>()));
                }
            }
            // A new listener is set on every bind so it refers to the current row's item; a
            // recycled view would otherwise keep its old listener.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!UIUtil.isFastDoubleClick()) {
                        // isChecked already reflects the toggle that caused this click, so checked
                        // means add and unchecked means remove.
                        if(holder.checkbox.isChecked()){
                            addSelect(item);
                        }else {
                            removeSelect(item);
                        }
                    } else {
                        // When the click counts as a double click, the toggle is undone by
                        // restoring the state recorded in selectRates.
                        holder.checkbox.setChecked(selectRates.contains(item));
                    }
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!UIUtil.isFastDoubleClick()) {
                        //取出floorIdList
                        ArrayList<String> floorIdLists = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : floorRates) {
                            if(floorRatesBean != null) {
                                floorIdLists.add(floorRatesBean.getId());
                            }
                        }
                        // The item is fetched again by position at click time, rather than using
                        // the one captured when the row was bound.
                        HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
                        // The cast to Serializable holds because floorRates is the activity's
                        // ArrayList. houseManagePremiseDetialBean is non-null here, since rows
                        // exist only after refreshUI has run with a stored detail.
                        startActivity(new Intent(RetreatRoomPremisesFloorList.this,RetreatRoomFloor.class)
                                .putExtra("floorIdLists",floorIdLists)
                                .putExtra("floorRates", (Serializable) floorRates)
                                .putExtra("premisesId",premisesId)
                                .putExtra("FloorRatesBean",item)
                                .putExtra("premises",houseManagePremiseDetialBean.getPremises())
                                .putExtra("name",titleTxt.getText().toString()));
                    }
                }
            });
            return convertView;
        }

        class FloorViewHolder{
            /**
             * 楼层号
             */
            @Bind(R.id.floor_num)
            TextView floorNum;
            /**
             * 楼层总房间数
             */
            @Bind(R.id.floor_room_num)
            TextView floorRoomNum;
            /**
             * 楼层总床位
             */
            @Bind(R.id.floor_room_all_bed)
            TextView floorRoomAllBed;
            /**
             * 楼层剩余床位
             */
            @Bind(R.id.floor_room_empty_bed)
            TextView floorRoomEmptyBed;
            /**
             * 楼层入住人数
             */
            @Bind(R.id.floor_room_person)
            TextView floorRoomPerson;
            /**
             * 楼层入住率
             */
            @Bind(R.id.floor_room_person_rate)
            TextView floorRoomPersonRate;
            /**
             * checkbox
             */
            @Bind(R.id.checkbox)
            CheckBox checkbox;
            /**
             * 房间列表
             */
            @Bind(R.id.floor_room_type_list)
            WarpGridView floorRoomTypeList;

            /**
             * Binding through ButterKnife fills the eight fields once per inflated row.
             */
            FloorViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
}
