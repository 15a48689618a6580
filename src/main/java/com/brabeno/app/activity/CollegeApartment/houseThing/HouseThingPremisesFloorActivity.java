/*
 * Shows one premises' occupancy summary and its list of floors, and lets the user open a floor,
 * HouseThingTongJiActivity or a coordinate picker. onCreate reads the premises id and beans from
 * the intent. Every onResume resets the title, builds a fresh floor adapter and requests the
 * premises detail over HTTP. A successful response stores the parsed bean and calls refreshUI,
 * which fills the summary views and refills the shared floorRates list in place. FloorListAdapter
 * draws one row per floor, each with a nested RoomAdapter grid of per-type counts, and tracks
 * ticked floors in selectRates while isSetBed is on.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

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
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManagePremisesSettingFloorActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HousePickerSchoolCoordActivity;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseThingPremisesFloorActivity extends NormalActivity{

    /**
     * Read from the intent's "TAG" extra and passed on unchanged to the next screens, under "tag"
     * for the report screen and "TAG" for the floor screen.
     */
    private String TAG;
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
     * Sent as the premisesId query parameter of the detail request and forwarded to the floor and
     * settings screens. It is null when the intent lacks the extra.
     */
    private String premisesId;
    /**
     * The last successfully parsed detail. It stays null until the first request succeeds; the
     * location click and the menu's settings screens read it.
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    private Premises premises;
    /**
     * Optional entry from the intent. When its name is non-empty, it replaces the title on every
     * resume.
     */
    private HouseManageChildBean item;
    private PopListMenu popListMenu;
    private Handler handler=new Handler();
    private FloorListAdapter adapter;
    /**
     * The same list object every FloorListAdapter holds. refreshUI clears and refills it in place
     * instead of replacing it, so the adapter built in initViews always sees current data.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = new ArrayList<>();
    /**
     * Floors whose checkbox is ticked. Membership is tested with contains and remove, so it relies
     * on the floor bean's equals. It is cleared on resume and after each reload.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates = new ArrayList<>();
    /**
     * True only after the first menu entry is chosen. Rows then show checkboxes for floors with no
     * persons. initTitle and refreshUI turn it off again.
     */
    private boolean isSetBed;
    /**
     * Menu labels. The menu's click handler matches the clicked string against these by index, so
     * their order decides which action each entry runs.
     */
    private String[] menus = new String[]{"房间信息设置", "房间图集设置", "固定资产设置"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks every field up in it.
        setContentView(R.layout.house_manage_premises_new_layout);
        ButterKnife.bind(this);
        // Extras may be absent, leaving premisesId and the two beans null; the null checks here
        // and in initTitle allow for that.
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        // This sets only the initial title. onResume runs after onCreate, and initTitle replaces
        // the title with item's name whenever that name is non-empty.
        if (premises != null) {
            if (!TextUtils.isEmpty(premises.getName())) {
                titleTxt.setText(premises.getName());
            }
        }
        TAG = getIntent().getStringExtra("TAG");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order matters. initTitle clears selectRates and redraws the previous adapter before
        // initViews replaces it. The request comes last, so refreshUI, which runs only from its
        // callback, always finds this.adapter set.
        initTitle();
        initViews();
        getPremiseDetial();
    }

    private void initTitle() {
        // Each resume leaves checkbox mode, so returning from another screen shows plain rows.
        isSetBed = false;
        if (item != null) {
            if (!TextUtils.isEmpty(item.getName())) {
                titleTxt.setText(item.getName());
            }
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);

        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        // The second title line shows the college name of the global signed-in user. It keeps its
        // old text when the user, the college or the name is missing.
        User user= AppConstants.USERINFO;
        if (user != null) {
            if (user.getCollege() != null) {
                if (!TextUtils.isEmpty(user.getCollege().getXxmc())) {
                    tvTitle2.setText(user.getCollege().getXxmc());
                }
            }
        }
        rightText.setText("统计报表");
        // The adapter is null on the first resume because initViews has not run yet. Later resumes
        // drop the selections and redraw rows without checkboxes.
        if (adapter != null) {
            selectRates.clear();
            adapter.notifyDataSetChanged();
        }

    }

    private void initViews() {
        // Listeners are set again on every resume. setOnClickListener replaces the previous
        // listener, so a click is never delivered twice. Passing this works because NormalActivity
        // serves as the click listener that onClick overrides.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);

        // A new adapter is built on each resume but wraps the same floorRates list. Rows from an
        // earlier load stay visible until the new response arrives.
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that UIUtil.isFastDoubleClick flags are ignored for every view handled here.
        if (!UIUtil.isFastDoubleClick()) {
            if (v == leftButton) {
                finish();
            } else if (v == rightText) {
                startActivity(new Intent(context, HouseThingTongJiActivity.class).putExtra("tag", TAG));
            }else if(v==premiseAddressLocationLayout){
                // Acts only after a detail load that carried a premises; otherwise the click does
                // nothing. The picker is opened with type 1 and request code 1101.
                if(houseManagePremiseDetialBean!=null){
                    Premises premises =houseManagePremiseDetialBean.getPremises();
                    if(premises!=null){
                        Intent intent=new Intent(context, HousePickerSchoolCoordActivity.class);
                        intent.putExtra("premises",premises);
                        intent.putExtra("type",1);
                        startActivityForResult(intent, 1101);
                    }
                }
            }
        }
    }

    /**
     * Builds the settings menu from menus, with a dismiss listener that does nothing. The first
     * entry switches rows into checkbox mode and changes the right text. The second and third
     * entries open HouseManagePremisesSettingFloorActivity with type 1 or 2, plus the current
     * premises, id, detail bean and item.
     */
    private void initPop() {
        popListMenu = new PopListMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast to String assumes the menu's adapter returns the label strings added by
                // addItems.
                Object object=adapterView.getAdapter().getItem(position);
                if(object!=null){
                    String menuItem= (String) object;
                    if(!TextUtils.isEmpty(menuItem)){
                        // The inner check repeats menus[0] as a literal. Renaming that label
                        // requires changing both places, or this branch stops running.
                        if(menus[0].equals(menuItem)){
                            if(menuItem.equals("房间信息设置")){
                                isSetBed=true;
                                rightText.setText("下一步");
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else if(menus[1].equals(menuItem)){
                            startActivity(new Intent(HouseThingPremisesFloorActivity.this,HouseManagePremisesSettingFloorActivity.class)
                                    .putExtra("type",1)
                                    .putExtra("premises",premises)
                                    .putExtra("premisesId",premisesId)
                                    .putExtra("houseManagePremiseDetialBean",houseManagePremiseDetialBean)
                                    .putExtra("item",item));
                        }else if(menus[2].equals(menuItem)){
                            startActivity(new Intent(HouseThingPremisesFloorActivity.this,HouseManagePremisesSettingFloorActivity.class)
                                    .putExtra("type",2)
                                    .putExtra("premises",premises)
                                    .putExtra("premisesId",premisesId)
                                    .putExtra("houseManagePremiseDetialBean",houseManagePremiseDetialBean)
                                    .putExtra("item",item));
                        }
                    }
                }
                // Dismissed after every click, including clicks on a null or empty item.
                popListMenu.dismiss();
            }
        });
        popListMenu.addItems(menus);
    }

    /**
     * Copies the loaded detail into the views. Fields that are null or empty keep the text they
     * had. A null or empty floor list empties the floors on screen.
     */
    private void refreshUI() {
        if (houseManagePremiseDetialBean != null) {
            // This local floorRates shadows the field; this.floorRates below is the list the
            // adapter holds.
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            HouseManagePremiseDetialBean.PremisesRateBean premisesRateBean = houseManagePremiseDetialBean.getPremisesRate();
            Premises premises = houseManagePremiseDetialBean.getPremises();
            if (premises != null) {
                if (!TextUtils.isEmpty(premises.getNum())) {
                    premiseNum.setText(premises.getNum());
                }
                if (!TextUtils.isEmpty(premises.getBuiltDay())) {
                    premiseBuildTime.setText(premises.getBuiltDay());
                }
                // Unlike the checked fields above, area, room count and the longitude/latitude
                // line are written unconditionally.
                premiseBuildArea.setText(premises.getBuiltArea() + "㎡");
                premiseAllRoomCount.setText(premises.getRoomAllCount() + "间");
                if (!TextUtils.isEmpty(premises.getAddress())) {
                    premiseAddress.setText(premises.getAddress());
                }
                premiseAddressDetial.setText("(经度:"+premises.getLongitude()+"纬度:"+premises.getLatitude()+")");
                // The text depends only on whether the coordinate list has at least one entry, not
                // on what it contains.
                if(premises.getCoordinates()!=null&&premises.getCoordinates().size()>0){
                    premiseCoordinate.setText("已设置");
                }else{
                    premiseCoordinate.setText("未设置");
                }
            }

            if (premisesRateBean != null) {
                premiseAllBedNum.setText("" + premisesRateBean.getBedCount());
                premiseEmptyBedNum.setText("" + premisesRateBean.getEmptyCount());
                premiseRuzhuPersonNum.setText("" + premisesRateBean.getPersonCount());
                // The rate is persons times 100 divided by beds as a double, rounded half-up to
                // two places. doubleValue drops trailing zeros: 7 persons in 9 beds gives 700/9 =
                // 77.777…, shown as 77.78%, while 5 in 10 shows 50.0%. Zero beds skip the
                // division.
                if (premisesRateBean.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal((double) (premisesRateBean.getPersonCount() * 100) / premisesRateBean.getBedCount());
                    premiseRuzhuPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
                } else {
                    premiseRuzhuPersonRate.setText("0.00%");
                }
                // Each map entry becomes its own one-entry map, keyed by the name at index key in
                // ApartmentConst.MoRen_Room_Bed. Keys at or past the array's length are dropped,
                // so {0=3, 99=1} with a 4-name array yields a single grid cell. A null or empty
                // map leaves the grid's previous adapter in place.
                Map<Integer, Integer> roomPersonCount = premisesRateBean.getRoomPersonCount();
                if (roomPersonCount != null && roomPersonCount.size() > 0) {
                    List<HashMap<String, Integer>> mapList = new ArrayList<HashMap<String, Integer>>();
                    Iterator it = roomPersonCount.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        HashMap<String, Integer> map = new HashMap<String, Integer>();
                        // the key indexes the default room/bed type names
                        if(((int) entry.getKey())<ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[((int) entry.getKey())],(int)entry.getValue());
                            mapList.add(map);
                        }
                    }

                    RoomAdapter adapter = new RoomAdapter(mapList);
                    premiseRoomList.setAdapter(adapter);
                }
            }

            // A reload leaves checkbox mode and clears selections, since they refer to beans from
            // the previous load.
            isSetBed = false;
            selectRates.clear();

            // The list is refilled in place, so the adapter holding it needs only a notify. A null
            // or empty floor list leaves it empty.
            this.floorRates.clear();
            if (floorRates != null && floorRates.size() > 0) {
                this.floorRates.addAll(floorRates);
            }
            this.adapter.notifyDataSetChanged();

        }
    }

    /**
     * Requires AppConstants.USERINFO and TOKENINFO to be set, since their ids are read without
     * null checks. The progress indicator shown here is stopped on every path in the callbacks
     * below.
     */
    private void getPremiseDetial() {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = HttpTools.getRequestParams();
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
                            // The body is used only when code is 200, a body object is present and
                            // it parses into a non-null bean. Every other response, a JSON error
                            // and a transport failure all show the same failure toast and leave
                            // the previous bean and views untouched.
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManagePremiseDetialBean.class);
                                    if (bean != null) {
                                        houseManagePremiseDetialBean = bean;
                                        stopProcess();
                                        refreshUI();
                                    } else {
                                        stopProcess();
                                        showCustomToast("获取数据失败");
                                    }
                                } else {
                                    stopProcess();
                                    showCustomToast("获取数据失败");
                                }
                            } else {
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
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Removes one entry equal to item, using the bean's equals; nothing happens if no entry
     * matches.
     */
    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.remove(item);

    }

    /**
     * Appends without a duplicate check. The row checkbox calls this only when it becomes checked,
     * and each draw re-reads the checked state with contains.
     */
    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.add(item);
    }

    /**
     * Rows come straight from the list it is given, with the position used as the item id.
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
        public HouseManagePremiseDetialBean.FloorRatesBean getItem(int i) {
            return floorRates.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Rows are recycled. A holder is created only when a view is inflated, and every view
            // state below is reset on each call so nothing carries over from the floor the view
            // showed before.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.premises_floor_room_item, viewGroup, false);
                view.setTag(new FloorViewHolder(view));
            }

            final FloorViewHolder holder = (FloorViewHolder) view.getTag();

            final HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);

            if (item != null) {
                holder.floorNum.setText(item.getFloorNum());
                holder.floorRoomNum.setText("" + item.getRoomCount());
                holder.floorRoomAllBed.setText("" + item.getBedCount());
                holder.floorRoomEmptyBed.setText("" + item.getEmptyBedCount());
                holder.floorRoomPerson.setText("" + item.getPersonCount());
                // Uses the same formula as refreshUI but prints the BigDecimal itself, so two
                // places are kept: 5 of 10 shows 50.00%. Zero beds show 0% rather than 0.00%.
                if (item.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal((double) (item.getPersonCount() * 100) / item.getBedCount());
                    holder.floorRoomPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                } else {
                    holder.floorRoomPersonRate.setText("0%");
                }

                // The checkbox appears only in set-bed mode and only for floors with no persons.
                // Its checked state is read again from selectRates, because a recycled view may
                // have belonged to another floor.
                if(isSetBed&&item.getPersonCount()==0){
                    holder.checkbox.setVisibility(View.VISIBLE);
                }else{
                    holder.checkbox.setVisibility(View.GONE);
                }
                holder.checkbox.setChecked(selectRates.contains(item));

                // Same key-to-name mapping as the premises grid, except that a null or empty map
                // gets an empty adapter here, so a recycled row never keeps another floor's types.
                Map<Integer, Integer> roomPersonCount = item.getRoomPersonCount();
                if (roomPersonCount != null && roomPersonCount.size() > 0) {
                    List<HashMap<String, Integer>> mapList = new ArrayList<HashMap<String, Integer>>();
                    Iterator it = roomPersonCount.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        HashMap<String, Integer> map = new HashMap<String, Integer>();
                        // the key indexes the default room/bed type names
                        if(((int) entry.getKey())<ApartmentConst.MoRen_Room_Bed.length) {
                            map.put(ApartmentConst.MoRen_Room_Bed[((int) entry.getKey())],(int)entry.getValue());
                            mapList.add(map);
                        }
                    }

                    RoomAdapter adapter = new RoomAdapter(mapList);
                    holder.floorRoomTypeList.setAdapter(adapter);
                } else {
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String, Integer>>()));
                }
            }


            // Listeners are rebound on every draw so they capture this draw's holder and item.
            // isChecked already holds the new state when the click arrives. On a fast double click
            // the state is flipped back, which keeps it in step with selectRates.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UIUtil.isFastDoubleClick()) {
                        if(holder.checkbox.isChecked()){
                            addSelect(item);
                        }else{
                            removeSelect(item);
                        }
                    } else {
                        holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    }
                }
            });

            // Opening a floor sends the ids of all non-null floors, the whole list (an ArrayList,
            // so the Serializable cast holds), the tapped floor, TAG and the current title. The
            // list is filled only by refreshUI, which runs only once a detail bean is stored, so
            // houseManagePremiseDetialBean is set whenever a row can be clicked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIUtil.isFastDoubleClick()) {
                        ArrayList<String> floorIdLists = new ArrayList<String>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : floorRates) {
                            if (floorRatesBean != null) {
                                floorIdLists.add(floorRatesBean.getId());
                            }
                        }
                        HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
                        startActivity(new Intent(HouseThingPremisesFloorActivity.this, HouseThingFloorActivity.class).putExtra("floorIdLists", floorIdLists)
                                .putExtra("floorRates", (Serializable) floorRates)
                                .putExtra("premisesId", premisesId)
                                .putExtra("FloorRatesBean", item).putExtra("TAG", TAG)
                                .putExtra("premises", houseManagePremiseDetialBean.getPremises())
                                .putExtra("name", titleTxt.getText().toString()));
                    }
                }
            });
            return view;
        }


        /**
         * Built once per inflated row and kept in the row's tag; ButterKnife.bind fills its fields
         * by id within that row.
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
            @Bind(R.id.floor_room_type_list)
            WarpGridView floorRoomTypeList;
            @Bind(R.id.checkbox)
            CheckBox checkbox;

            FloorViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Each element is a one-entry map from a type name to a count. getView writes that entry into
     * the cell's name and number views.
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
        public HashMap<String, Integer> getItem(int i) {
            return mapList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.premises_floor_room_type_item, viewGroup, false);
                view.setTag(new RoomViewHolder(view));
            }
            RoomViewHolder holder = (RoomViewHolder) view.getTag();

            HashMap<String, Integer> map = getItem(position);
            if (map != null) {
                // The loop expects one entry. With several entries, the last one iterated would
                // overwrite the texts.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object val = entry.getValue();
                    holder.itemName.setText((String) key + ":");
                    holder.itemNum.setText("" + String.valueOf(val));
                }

            }
            return view;
        }


        /**
         * Kept in the cell's tag so recycled cells skip the view lookups.
         */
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
}
