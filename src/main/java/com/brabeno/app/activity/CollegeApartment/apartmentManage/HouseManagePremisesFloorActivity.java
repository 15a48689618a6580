/*
 * Shows one building's details and per-floor occupancy, and lets the user pick floors for a batch
 * room setup. onCreate reads the building id and optional header objects from the intent. Each
 * onResume resets the title and selection, rebuilds the floor adapter and requests the building
 * detail over HTTP. The response is parsed into houseManagePremiseDetialBean, and refreshUI copies
 * it into the header views, the bed-type grid and the shared floorRates list that FloorListAdapter
 * shows. The right title text either toggles a popup menu or, in selection mode, sends the ids of
 * the checked floors, kept in selectRates, to OpenSetRoomMessageActivity.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.PopupWindow;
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
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.PopListMenu;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿舍楼管理（新）
 */
public class HouseManagePremisesFloorActivity extends NormalActivity {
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
    /**
     * Read from the intent and sent as the premisesId query parameter; it is also forwarded to
     * every screen started from here.
     */
    private String premisesId;
    /**
     * Used for the first title and forwarded by the two settings menu items. The location click
     * uses the premises inside the fetched detail instead.
     */
    private Premises premises;
    /**
     * When present with a non-empty name, its name replaces the premises name in the title on
     * every onResume.
     */
    private HouseManageChildBean item;
    /**
     * Any non-empty value hides the right title text, so no batch menu is offered. It is also
     * passed on to the floor detail screen.
     */
    private String TAG; //保存返回的activity标签
    private Handler handler = new Handler();
    /**
     * Recreated on every onResume by initViews, but always over the same floorRates list.
     */
    private FloorListAdapter adapter;
    /**
     * Null until the first successful response. The location click checks it, while the settings
     * menu items forward it as it is.
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    /**
     * Owned by the activity and handed to FloorListAdapter by reference, so refreshUI refills it
     * rather than replacing it.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates =new ArrayList<>();
    /**
     * True while floors are being chosen; getView shows checkboxes only then. initTitle and
     * refreshUI reset it.
     */
    private boolean isSetBed; //是否是批量设置床位
    /**
     * Holds the row beans themselves, so contains and remove depend on FloorRatesBean's equals. It
     * is cleared on resume and when new data arrives.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates =new ArrayList<>();//被选中的楼层

    /**
     * Popup taps are matched against positions 0, 1 and 2 of this array, so the order of the
     * entries decides which action a tap runs.
     */
    private String[] menus = {"房间信息设置", "房间图集设置", "固定资产设置"};
    /**
     * Created on the first tap of the right text and reused for later taps.
     */
    private PopListMenu popListMenu;

    /**
     * The title set here from premises is overwritten in onResume when item carries a name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_premises_new_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        premises = (Premises) getIntent().getSerializableExtra("premises");

        if (premises != null &&!TextUtils.isEmpty(premises.getName())) {
            titleTxt.setText(premises.getName());
        }
        TAG = getIntent().getStringExtra("TAG");
    }

    /**
     * Runs on every return to the screen. After a started screen closes, this leaves selection
     * mode, rebuilds the adapter and fetches the detail again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTitle();
        initViews();
        getPremiseDetial();

    }

    /**
     * Resets the header and the selection flag each time the screen resumes.
     */
    private void initTitle() {
        isSetBed = false;
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            titleTxt.setText(item.getName());
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        // The second title line shows the college name from the global user info when one is
        // present.
        User user = AppConstants.USERINFO;
        if (user != null) {
            if (user.getCollege() != null && !TextUtils.isEmpty(user.getCollege().getXxmc())) {
                tvTitle2.setText(user.getCollege().getXxmc());
            }
        }
        // onClick compares the right text against this exact string to open the menu, so the two
        // must stay identical.
        rightText.setText("批量设置");
        if(!TextUtils.isEmpty(TAG)){
            rightText.setVisibility(View.GONE);
        }
        // On the first resume the adapter is still null. On later resumes any floors chosen before
        // leaving are dropped, and the rows are redrawn so their checkboxes hide.
        if (adapter != null) {
            selectRates.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);
        // A new adapter on each resume, always over the activity's own floorRates, so the rows
        // show the previous data until the new request completes.
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap that UIUtil.isFastDoubleClick reports as too soon after the previous one is
        // ignored.
        if (UIUtil.isFastDoubleClick()) {
        } else {
            if (v == leftButton) {
                finish();
            } else if (v == rightText) {
                // The right text's current label picks the action: the label from initTitle
                // toggles the popup, and the label set by the first menu item sends the chosen
                // floors on.
                String string = rightText.getText().toString();
                if (string.equals("批量设置")) {
                    if (popListMenu != null) {
                        if (popListMenu.isShowing()) {
                            popListMenu.dismiss();
                        } else {
                            popListMenu.showAsDropDown(rightText);
                        }
                    } else {
                        initPop();
                        popListMenu.showAsDropDown(rightText);
                    }
                } else if (string.equals("下一步")) {
                    // With no floor checked, the next screen is not opened and a toast asks for a
                    // floor instead.
                    if(selectRates.size()>0) {
                        // Only the ids of the selected floors are sent; for example, two checked
                        // floors give a two-id list alongside premisesId.
                        ArrayList<String> floorIds = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean item : selectRates) {
                            floorIds.add(item.getId());
                        }
                        startActivity(new Intent(this, OpenSetRoomMessageActivity.class).putExtra("floorIds", floorIds).putExtra("premisesId", premisesId));
                    }else{
                        showCustomToast("请选择楼层");
                    }
                }
            }else if(v== premiseAddressLocationLayout){
                // Does nothing until a detail response has arrived. The premises from that
                // response, not the one from the intent, is sent with type 1 and request code
                // 1101.
                if (houseManagePremiseDetialBean != null) {
                    Premises premises = houseManagePremiseDetialBean.getPremises();
                    if (premises != null) {
                        Intent intent = new Intent(context, HousePickerSchoolCoordActivity.class);
                        intent.putExtra("premises", premises);
                        intent.putExtra("type", 1); //宿舍楼位置
                        startActivityForResult(intent, 1101);
                    }
                }
            }

        }
    }

    private void initPop() {
        // The dismiss listener does nothing, so closing the menu changes no state here.
        popListMenu = new PopListMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped text is matched against menus, which works because addItems below
                // fills the menu with these same strings.
                String str = (String) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(str)) {
                    if (menus[0].equals(str)) {
                        // The first item enters selection mode: the flag shows checkboxes on
                        // zero-person floors, and the new label turns the right text into the send
                        // action.
                        if (str.equals("房间信息设置")) {
                            isSetBed = true;
                            rightText.setText("下一步");
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else if (menus[1].equals(str)) {
                        // The second and third items open the same settings screen and differ only
                        // by type 1 or 2. houseManagePremiseDetialBean is forwarded even if no
                        // response has arrived yet.
                        startActivity(new Intent(HouseManagePremisesFloorActivity.this, HouseManagePremisesSettingFloorActivity.class)
                                .putExtra("type",1)
                                .putExtra("premises", premises)
                                .putExtra("premisesId", premisesId)
                                .putExtra("houseManagePremiseDetialBean", houseManagePremiseDetialBean)
                                .putExtra("item", item));
                    } else if (menus[2].equals(str)) {
                        startActivity(new Intent(HouseManagePremisesFloorActivity.this, HouseManagePremisesSettingFloorActivity.class)
                                .putExtra("type",2)
                                .putExtra("premises", premises)
                                .putExtra("premisesId", premisesId)
                                .putExtra("houseManagePremiseDetialBean", houseManagePremiseDetialBean)
                                .putExtra("item", item));
                    }
                }
                // The menu closes after every tap, including one on empty text.
                popListMenu.dismiss();
            }
        });
        popListMenu.addItems(menus);
    }

    /**
     * Copies the latest detail into the views and does nothing while no detail has arrived.
     */
    private void refreshUI() {
        if (houseManagePremiseDetialBean != null) {
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            HouseManagePremiseDetialBean.PremisesRateBean premisesRate = houseManagePremiseDetialBean.getPremisesRate();
            Premises premises1 = houseManagePremiseDetialBean.getPremises();
            // Text values that are empty leave the previous text in place, while area, room count,
            // location and the coordinate label are always rewritten.
            if (premises1 != null) {
                if (!TextUtils.isEmpty(premises1.getNum())) {
                    premiseNum.setText(premises1.getNum());
                }
                if (!TextUtils.isEmpty(premises1.getBuiltDay())) {
                    premiseBuildTime.setText(premises1.getBuiltDay());
                }
                premiseBuildArea.setText(premises1.getBuiltArea() + "㎡");
                premiseAllRoomCount.setText(premises1.getRoomAllCount() + "间");
                if (!TextUtils.isEmpty(premises1.getAddress())) {
                    premiseAddress.setText(premises1.getAddress());
                }
                premiseAddressDetial.setText("(经度:" + premises1.getLongitude() + "纬度:" + premises1.getLatitude() + ")");


                // The coordinates list only chooses between the set and unset labels; its points
                // are not shown.
                if (premises1.getCoordinates() != null && premises1.getCoordinates().size() > 0) {
                    premiseCoordinate.setText("已设置");
                } else {
                    premiseCoordinate.setText("未设置");
                }
            }

            if (premisesRate != null) {
                premiseAllBedNum.setText(premisesRate.getBedCount() + "");
                premiseEmptyBedNum.setText(premisesRate.getEmptyCount() + "");
                premiseRuzhuPersonNum.setText(premisesRate.getPersonCount() + "");
                // The rate is persons times 100 divided by beds, rounded half-up to two places.
                // For example, 7 persons in 9 beds gives 77.777… and shows 77.78%. doubleValue
                // drops trailing zeros, so 1 person in 2 beds shows 50.0%. Zero beds skips the
                // division.
                if (premisesRate.getBedCount() != 0) {
                    BigDecimal b = new BigDecimal((double) (premisesRate.getPersonCount() * 100) / premisesRate.getBedCount());
                    premiseRuzhuPersonRate.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
                } else {
                    premiseRuzhuPersonRate.setText("0.00%");
                }

                // Each key is an index into ApartmentConst.MoRen_Room_Bed. Each entry becomes a
                // one-pair map from that label to its count, and keys at or past the array length
                // are skipped.
                Map<Integer, Integer> roomPersonCount = premisesRate.getRoomPersonCount();
                if(roomPersonCount!=null&&roomPersonCount.size()>0){
                    List<HashMap<String,Integer>> mapList=new ArrayList<>();
                    Set<Map.Entry<Integer, Integer>> entries = roomPersonCount.entrySet();
                    for (Map.Entry<Integer,Integer> entry:entries){
                        HashMap<String,Integer> map=new HashMap<>();
                        if(entry.getKey()< ApartmentConst.MoRen_Room_Bed.length){
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()],entry.getValue());
                            mapList.add(map);
                        }
                    }
                    // When the map is null or empty, the grid keeps whatever adapter it had
                    // before.
                    RoomAdapter roomAdapter=new RoomAdapter(mapList);
                    premiseRoomList.setAdapter(roomAdapter);
                }
            }
            // New data clears the selection flag and the chosen floors, because the rows they
            // pointed at are about to be replaced.
            isSetBed=false;
            selectRates.clear();
            // The list is refilled in place because the adapter holds this same list. An empty or
            // missing floor list empties it.
            this.floorRates.clear();
            if (floorRates != null && floorRates.size() > 0) {
                this.floorRates.addAll(floorRates);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Sends a GET with the user id, token, college id and premisesId. The progress indicator shown
     * here is stopped on each handled success and failure path.
     */
    private void getPremiseDetial() {
        showProcess();
        String url = "http://social.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = HttpTools.getRequestParams();
        // USERINFO and TOKENINFO are dereferenced without a check, so this call needs a logged-in
        // user.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject jsonObject=new JSONObject(result);
                            // Only a code of exactly 200 with a body object counts as success. Any
                            // other code, a missing field or malformed JSON shows the same failure
                            // toast.
                            if(jsonObject.has("code")&&jsonObject.optInt("code")==200){
                                if(jsonObject.has("body")){
                                    JSONObject body = jsonObject.getJSONObject("body");
                                    // The body is serialized back to text and mapped onto the bean
                                    // by JSONBuilder. A null result counts as failure, and the
                                    // previous detail is kept.
                                    HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManagePremiseDetialBean.class);
                                    if (bean != null) {
                                        houseManagePremiseDetialBean = bean;
                                        stopProcess();
                                        refreshUI();
                                    } else {
                                        stopProcess();
                                        showCustomToast("获取数据失败");
                                    }
                                }else {
                                    stopProcess();
                                    showCustomToast("获取数据失败");
                                }
                            }else {
                                stopProcess();
                                showCustomToast("获取数据失败");
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A transport failure keeps the current detail and views and only shows
                        // the toast.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });

    }
    /**
     * Renders one row per floor from the list it was given, which is the activity's floorRates. It
     * reads the selection state from the activity's isSetBed and selectRates.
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
            return position;
        }

        /**
         * Rows are recycled, so a holder is bound only when a row is inflated, and every widget is
         * set again for each non-null item.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(convertView==null){
                convertView=getLayoutInflater().inflate(R.layout.premises_floor_room_item,parent,false);
                convertView.setTag(new FloorViewHolder(convertView));
            }
            final FloorViewHolder holder= (FloorViewHolder) convertView.getTag();
            final HouseManagePremiseDetialBean.FloorRatesBean item=getItem(position);
            if(item!=null){
                holder.floorNum.setText(item.getFloorNum());
                // Numbers are concatenated to an empty string so setText gets text; an int passed
                // directly would be read as a resource id.
                holder.floorRoomNum.setText(""+item.getRoomCount());
                holder.floorRoomAllBed.setText(""+item.getBedCount());
                holder.floorRoomEmptyBed.setText(""+item.getEmptyBedCount());
                holder.floorRoomPerson.setText(""+item.getPersonCount());
                // Same formula as the header but without doubleValue, so two places are kept: 3
                // persons in 4 beds shows 75.00%. Zero beds shows 0%.
                if (item.getBedCount() != 0) {
                    BigDecimal b = new BigDecimal((double) (item.getPersonCount() * 100) / item.getBedCount());
                    holder.floorRoomPersonRate.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                }else{
                    holder.floorRoomPersonRate.setText("0%");
                }
                // Only floors with a person count of zero can be picked, and only in selection
                // mode.
                if(isSetBed&&item.getPersonCount()==0){
                    holder.checkbox.setVisibility(View.VISIBLE);
                }else{
                    holder.checkbox.setVisibility(View.GONE);
                }
                // The checked state comes from selectRates rather than the recycled view, so a
                // reused row shows the box state of its own floor.
                holder.checkbox.setChecked(selectRates.contains(item));
                Map<Integer, Integer> roomPersonCount = item.getRoomPersonCount();
                if(roomPersonCount!=null&&roomPersonCount.size()>0){
                    List<HashMap<String,Integer>> mapList=new ArrayList<>();
                    Set<Map.Entry<Integer, Integer>> entries = roomPersonCount.entrySet();
                    for (Map.Entry<Integer,Integer> entry:entries){
                        HashMap<String,Integer> map=new HashMap<>();
                        if(entry.getKey()< ApartmentConst.MoRen_Room_Bed.length){
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()],entry.getValue());
                            mapList.add(map);
                        }
                    }
                    RoomAdapter roomAdapter=new RoomAdapter(mapList);
                    holder.floorRoomTypeList.setAdapter(roomAdapter);
                }else{
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String,Integer>>()));
                }
            }
            // A fresh listener on each bind captures this row's item. When it runs, the box has
            // already toggled, so its new state decides between add and remove.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtil.isFastDoubleClick()) {
                        // A tap too soon after the last one flips the box back and leaves
                        // selectRates unchanged.
                        holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    } else {
                        if(holder.checkbox.isChecked()){
                            addSelect(item);
                        }else{
                            removeSelect(item);
                        }
                    }
                }
            });

            // Opens the floor detail with the ids of all non-null floors, the whole floorRates
            // list, the tapped floor, the current title text and TAG.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtil.isFastDoubleClick()) {
                    } else {
                        ArrayList<String> floorIdLists=new ArrayList<>();
                        for(HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean:floorRates){
                            if (floorRatesBean!=null){
                                floorIdLists.add(floorRatesBean.getId());
                            }
                        }
                        HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
                        // floorRates is cast to Serializable to select that putExtra overload; the
                        // list the adapter holds is the activity's ArrayList.
                        startActivity(new Intent(HouseManagePremisesFloorActivity.this,HouseManageFloorActivity.class).putExtra("floorIdLists",floorIdLists).putExtra("floorRates", (Serializable) floorRates).putExtra("premisesId",premisesId).putExtra("FloorRatesBean",item).putExtra("TAG",TAG)
                                .putExtra("premises",houseManagePremiseDetialBean.getPremises()).putExtra("name",titleTxt.getText().toString()));

                    }
                }
            });
            return convertView;
        }
        /**
         * Holds one row's widgets; the constructor binds them from the inflated row.
         */
        class FloorViewHolder{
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
     * Removes the first element that equals item. Rows call this after their box becomes
     * unchecked.
     */
    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.remove(item);
    }

    /**
     * Appends without a duplicate check; rows call it only after their box becomes checked.
     */
    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.add(item);
    }
    /**
     * Shows one label and count per element. Each element is a one-pair map built by refreshUI or
     * FloorListAdapter.getView.
     */
    class RoomAdapter extends BaseAdapter{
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

        /**
         * Rows are recycled, so the label and count are rewritten for every non-null map.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView==null){
                convertView=getLayoutInflater().inflate(R.layout.premises_floor_room_type_item,parent,false);
                convertView.setTag(new RoomViewHolder(convertView));
            }
            RoomViewHolder holder= (RoomViewHolder) convertView.getTag();
            HashMap<String, Integer> map = getItem(position);
            if(map!=null){
                // Each map holds one pair, so the loop sets the name, with a colon added, and the
                // number once.
                Set<Map.Entry<String, Integer>> entries = map.entrySet();
                for (Map.Entry<String, Integer> entry:entries){
                    holder.itemName.setText(entry.getKey()+":");
                    holder.itemNum.setText(entry.getValue()+"");
                }
            }
            return convertView;
        }
        class RoomViewHolder{
            @Bind(R.id.item_name)
            TextView itemName;
            @Bind(R.id.item_num)
            TextView itemNum;
            RoomViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
