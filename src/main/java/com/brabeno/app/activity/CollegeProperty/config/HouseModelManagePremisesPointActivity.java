/*
 * Shows one premises' details and its per-floor room list, and lets the user pick floors for batch
 * settings. onCreate takes the Premises extra, and initViews binds views and wires listeners.
 * Every onResume repaints the premises fields and refetches the detail from the server. A
 * successful fetch goes through refreshUI, which replaces premises, refills floorRates in place
 * and leaves selection mode. The right title text doubles as a mode switch: its current label
 * decides whether a click toggles the PopListMenu or sends the ticked floors onward. floorRates,
 * selectRates and isSetTuji are shared with FloorListAdapter, which reads them on every row bind.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HousePickerSchoolCoordActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.SetFloorTujiActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.PopListMenu;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views register the activity itself as their click listener, so all clicks arrive in the
 * overridden onClick below.
 */
public class HouseModelManagePremisesPointActivity extends NormalActivity {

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
    @Bind(R.id.premises_entrance)
    TextView premisesEntrance;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;
    @Bind(R.id.remark_lay)
    LinearLayout remarkLayout;
    @Bind(R.id.premise_house_detial_lv)
    WrapScrollViewListView premiseHouseDetialLv;


    /**
     * Built on the first click of the right text while it shows the initial label, then reused to
     * toggle between showing and dismissing.
     */
    private PopListMenu popListMenu;

    /**
     * Backing list of FloorListAdapter. The adapter holds this same instance, so the list is only
     * cleared and refilled, never reassigned.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = new ArrayList<>();
    /**
     * Floors ticked in selection mode, kept in tick order. Membership is tested with contains and
     * remove, so it relies on FloorRatesBean equality, and refreshUI empties it on every reload.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates = new ArrayList<>();
    private FloorListAdapter adapter;
    /**
     * True only while choosing floors; it makes row checkboxes visible and goes together with the
     * right text showing the second label.
     */
    private boolean isSetTuji = false;
    /**
     * Starts as the intent extra and is replaced by the server copy after a successful fetch;
     * getFloors reads its id for the request.
     */
    private Premises premises = null;
    /**
     * Null until the first successful fetch. The location row and row clicks read its premises.
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    private HouseManageChildBean item;
    private String TAG;
    private List<String[]> contentList;
    private String[] titleList;

    /**
     * Popup entries. Item clicks compare the clicked text with these by index, so reordering or
     * renaming them changes which branch runs.
     */
    private String[] menus = {"房间户型设置","房间图集设置"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_model_manage_premises_floor);

        // Null when the caller passed no premises extra.
        premises = (Premises) getIntent().getSerializableExtra("premises");

        // Calling finish() inside onCreate skips onStart and onResume, so getFloors, which
        // dereferences premises, is never reached without one.
        if (premises != null){
            initViews();
        } else {
            showCustomToast("参数传递错误");
            finish();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so edits made in the screens it starts are
        // reloaded. The local copy is painted first, and a successful fetch repaints with the
        // server copy.
        showPremisesInfo();
        getFloors();
    }



    private void initViews(){
        // Binding must come before the listener and adapter setup below, which all use bound
        // fields.
        ButterKnife.bind(this);
        isSetTuji = false;
        // The exact label text matters, because onClick compares against it to pick the action.
        rightText.setText("批量设置");
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }

    private void showPremisesInfo(){
        if (premises != null){
            if (!TextUtils.isEmpty(premises.getName())) titleTxt.setText(premises.getName());
            premiseNum.setText(premises.getNum());
            premiseBuildTime.setText(premises.getBuiltDay());
            // Concatenating with an empty string turns the numeric values into text; passing an
            // int straight to setText would be taken as a resource id.
            premiseBuildArea.setText(premises.getBuiltArea() + "");
            premiseFloorCount.setText(premises.getFloorCount() + "");
            premiseFloorRoomCount.setText(premises.getOneFloorRoomCount() + "");
            premiseRoomArea.setText(premises.getRoomArea() + "");
            premiseAllRoomCount.setText(premises.getRoomAllCount() +"");
            premiseAddress.setText(premises.getAddress());
            premiseAddressDetial.setText("(经度:" + premises.getLongitude() + "纬度:" + premises.getLatitude() + ")");
            // One label is shown when at least one coordinate exists, and the other for a null or
            // empty list.
            if (premises.getCoordinates() != null && premises.getCoordinates().size() > 0){
                premiseCoordinate.setText("已设置");
            } else {
                premiseCoordinate.setText("未设置");
            }
            if (!TextUtils.isEmpty(premises.getDescription())){
                // The remark row is only ever made visible here, never hidden, so once shown it
                // stays visible even if a later description is empty.
                remarkLayout.setVisibility(View.VISIBLE);
                premiseDesc.setText(premises.getDescription());
            }
            premiseType.setText(transValue(32, "" + premises.getType()));
            // The directions are overwritten only when non-empty, so a blank value leaves whatever
            // the view already shows.
            if (!TextUtils.isEmpty(premises.getDoorPosition())) premiseDoorDirection.setText(premises.getDoorPosition());
            if (!TextUtils.isEmpty(premises.getFloorPosition())) premiseFloorDirection.setText(premises.getFloorPosition());
            // The change-time row appears only when there is an update time; the phone is filled
            // only inside that row and only when present.
            if (!TextUtils.isEmpty(premises.getUpdateTime())){
                changeTimeLayout.setVisibility(View.VISIBLE);
                layoutChangeTime.setText(premises.getUpdateTime());
                if (!TextUtils.isEmpty(premises.getUpdateUserPhone())){
                    layoutChangePhone.setText(premises.getUpdateUserPhone());
                }
            } else {
                changeTimeLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that land inside the UIUtil.isFastDoubleClick window are ignored entirely.
        if (!UIUtil.isFastDoubleClick()) {
            if (v == leftButton){
                finish();
            } else if (v == rightText){
                // The label read back from the view is the mode flag. It must match the exact
                // strings set in initViews, initPop and refreshUI.
                String label = rightText.getText().toString();
                if (label.equals("批量设置")){
                    if (popListMenu != null){
                        if (popListMenu.isShowing()){
                            popListMenu.dismiss();
                        }else {
                            popListMenu.showAsDropDown(rightText);
                        }
                    }else {
                        initPop();
                        popListMenu.showAsDropDown(rightText);
                    }


                } else if (label.equals("下一步")){
                    // An empty selection stops with a toast. Otherwise the ids go out as an
                    // ArrayList in tick order: ticking floor B and then floor A sends B's id, then
                    // A's.
                    if (selectRates.size() > 0){
                        ArrayList<String> floorIds = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean item : selectRates){
                            floorIds.add(item.getId());
                        }

                        startActivity(new Intent(context, SetFloorTujiActivity.class).putExtra("floorIds", floorIds).putExtra("premisesId", premises.getId()));
                    }else{
                        showCustomToast("请选择楼层");
                    }
                }
            } else if (v == premiseAddressLocationLayout){
                // Uses the premises from the fetched detail, not the field, so nothing opens until
                // a fetch has succeeded and returned a premises.
                if (houseManagePremiseDetialBean != null){
                    Premises premises = houseManagePremiseDetialBean.getPremises();
                    if (premises != null){
                        Intent intent = new Intent(context, HousePickerSchoolCoordActivity.class);
                        intent.putExtra("premises", premises);
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, 1101);
                    }
                }
            }
        }
    }


    /**
     * 初始化弹窗选择
     */
    private void initPop() {
        // The dismiss listener does nothing; the item handler below closes the menu itself.
        popListMenu = new PopListMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by text, so the adapter's items must be the same strings
                // passed to addItems.
                String str = (String) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(str)){
                    if (menus[0].equals(str)){ //房间户型设置
                        // Passes premises, its id and the detail bean. The bean can still be null
                        // if no fetch has succeeded yet.
                        startActivity(new Intent(context, StaffFloorRoomsSetHouseModelActivity.class).putExtra("premises",premises)
                                .putExtra("premisesId",premises.getId()).putExtra("houseManagePremiseDetialBean",houseManagePremiseDetialBean));

                    }else if(menus[1].equals(str)){//房间图集设置
                        // Enters selection mode: the flag is set, the label switches so the next
                        // right-text click sends the selection, and the adapter is notified so
                        // visible rows re-bind and show their checkboxes.
                        isSetTuji = true;
                        rightText.setText("下一步");
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }


                }
                // Dismissed after any item click, including one whose text is empty.
                popListMenu.dismiss();
            }
        });
        popListMenu.addItems(menus);


    }


    private void getFloors(){
        // Each path through the callbacks below calls stopProcess exactly once to close this.
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/getApartmentPremisesDetail";
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.USERINFO and TOKENINFO must already be set, or these getters throw before
        // the request is sent.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premises.getId());

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    // Success requires code 200, a body and a non-null parsed bean. A missing
                    // body, null bean, other code or JSONException all end in the same toast, with
                    // the old data left on screen.
                    if (jsonObject.has("code") && jsonObject.optInt("code") == 200){
                        if (jsonObject.has("body")){
                            JSONObject object = jsonObject.getJSONObject("body");
                            HouseManagePremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(object.toString(), HouseManagePremiseDetialBean.class);
                            if (bean != null) {
                                houseManagePremiseDetialBean = bean;
                                stopProcess();
                                refreshUI();
                            }else {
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

            // On network failure the progress is closed and a toast shown; the list, the selection
            // and the mode are left as they were.
            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    private void refreshUI(){
        if (houseManagePremiseDetialBean != null){
            // This local variable shadows the field; this.floorRates below is the adapter's list.
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            // premises is kept when the response lacks one, so the id used by the next fetch stays
            // set.
            if (houseManagePremiseDetialBean.getPremises() != null) premises = houseManagePremiseDetialBean.getPremises();
            showPremisesInfo();
            // Every successful fetch, including the one from onResume, leaves selection mode and
            // forgets ticked floors, because new bean objects replace the old ones.
            isSetTuji = false;
            rightText.setText("批量设置");

            selectRates.clear();
            this.floorRates.clear();
            // A null or empty response list leaves the adapter empty instead of still showing the
            // previous floors.
            if (floorRates != null && floorRates.size() > 0){
                this.floorRates.addAll(floorRates);
            }
            // Needed because the list was changed in place rather than replaced.
            adapter.notifyDataSetChanged();

        }
    }


    /**
     * List.remove drops the first element equal to item.
     */
    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item){
        selectRates.remove(item);
    }

    /**
     * No duplicate check is done here; the checkbox handler only adds after a click leaves the box
     * checked.
     */
    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item){
        selectRates.add(item);
    }



    /**
     * Inner class, so at bind time it reads the activity's isSetTuji, selectRates, premises and
     * detail bean.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A holder is created once per inflated row and stored as its tag.
            if (convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.house_model_mgr_premises_floor_room_item, parent, false);
                convertView.setTag(new FloorViewHolder(convertView));
            }

            final FloorViewHolder holder = (FloorViewHolder) convertView.getTag();
            final HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
            if (item != null){

                // A floor number of 3 shows as "3F".
                holder.floorNum.setText(item.getFloorNum() + "F");
                holder.floorRoomNum.setText(item.getStaffRoomCount() + "");
                holder.floorRoomEmptyNum.setText(item.getStaffEmptyRoomCount() + "");
                // A null or empty occupancy rate shows "0%".
                holder.floorRoomPersonRate.setText((!TextUtils.isEmpty(item.getStaffOccupancyRate()))?item.getStaffOccupancyRate() : "0%");

                if (isSetTuji){
                    holder.checkbox.setVisibility(View.VISIBLE);
                }else{
                    holder.checkbox.setVisibility(View.GONE);
                }
                // The checked state is restored from selectRates on every bind, because a recycled
                // row still carries the previous floor's checkbox state.
                holder.checkbox.setChecked(selectRates.contains(item));
                // A click listener is used rather than a checked-change listener, so the
                // setChecked calls above and below never add or remove floors.
                holder.checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*** 防止快速点击**/
                        if (!UIUtil.isFastDoubleClick()) {

                            // The click has already toggled the box, so its new state tells
                            // whether to add or remove.
                            if (holder.checkbox.isChecked()){
                                addSelect(item);
                            }else {
                                removeSelect(item);
                            }
                        } else {
                            // On an ignored fast click the box has still toggled visually, so it
                            // is reset to match selectRates.
                            holder.checkbox.setChecked(selectRates.contains(item));
                        }
                    }
                });

                // Keys index ApartmentConst.MoRen_Room_Bed and values are counts. Each kept entry
                // becomes a one-entry map keyed by that array element; a key not below the array
                // length is dropped, so with a 4-element array key 4 is skipped.
                Map<Integer, Integer> roomPersonCount = item.getRoomPersonCount();
                if (roomPersonCount != null && roomPersonCount.size() > 0){
                    List<HashMap<String,Integer>> mapList = new ArrayList<>();
                    for (final Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()){
                        HashMap<String ,Integer> map = new HashMap<>();
                        if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length){
                            map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                            mapList.add(map);
                        }
                    }
                    // A new RoomAdapter is set on every bind. The empty one below clears room
                    // types left over from a recycled row.
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(mapList));
                }else {
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String,Integer>>()));
                }
            }

            final int finalPosition = position;
            // A click on the row outside the checkbox opens the floor detail, in either mode.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*** 防止快速点击**/
                    if (!UIUtil.isFastDoubleClick()) {
                        final List<String> floorIdLists = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : floorRates){
                            if (floorRatesBean != null) floorIdLists.add(floorRatesBean.getId());
                        }
                        // Reads the item for the captured position at click time.
                        HouseManagePremiseDetialBean.FloorRatesBean item = getItem(finalPosition);
                        // The detail bean is non-null here, because rows exist only after
                        // refreshUI has copied floors from a non-null bean.
                        startActivity(new Intent(context, PointFloorDetailActivity.class).putExtra("premisesId",premises.getId())
                                .putExtra("FloorRatesBean",item).putExtra("TAG",TAG)
                                .putExtra("premises", houseManagePremiseDetialBean.getPremises()).putExtra("name",titleTxt.getText().toString()));
                    }
                }
            });
            return convertView;
        }


        /**
         * Binds the row's child views once, through ButterKnife.bind(this, view).
         */
        class FloorViewHolder {

            @Bind(R.id.floor_num)
            TextView floorNum;
            @Bind(R.id.floor_room_num)
            TextView floorRoomNum;
            @Bind(R.id.floor_room_empty_num)
            TextView floorRoomEmptyNum;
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
     * Fills a floor's grid with room types and counts. Each item is a one-entry map from a label
     * to a count.
     */
    class RoomAdapter extends BaseAdapter{

        private List<HashMap<String,Integer>> mapList;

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
            // Every id is 0; nothing shown here reads item ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_type_item, parent, false);
                convertView.setTag(new RoomViewHolder(convertView));
            }

            RoomViewHolder holder = (RoomViewHolder) convertView.getTag();
            HashMap<String, Integer> map = getItem(position);
            if (map != null){
                // Maps built in FloorListAdapter hold one entry each, so one name and one count
                // are written: an entry "X" with 3 shows "X:" and "3". If a map held more entries,
                // the last one iterated would win.
                for (Map.Entry<String, Integer> entry : map.entrySet()){
                    holder.itemName.setText(entry.getKey() + ":");
                    holder.itemNum.setText(""+String.valueOf(entry.getValue()));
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

}
