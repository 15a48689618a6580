/*
 * Shows the floors of one premises as rows with bed, person and occupancy figures, and lets the
 * user select floors and move on to a per-floor settings screen. onCreate reads the intent extras.
 * Each onResume rebuilds the title, the right button and the adapter, then copies the detail
 * bean's floors into the floorRates list that the adapter shares. When type is 1 or 2, row
 * checkboxes add floors to or remove them from selectRates, and the right button sends the ids of
 * the selected floors on with request code 1101. A 1102 result closes this screen, and tapping a
 * row opens that floor's detail.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.PickerSchoolCoordActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseManagePremisesSettingFloorActivity extends NormalActivity {
    // 左侧的返回按钮
    @Bind(R.id.left_button)
    ImageButton leftButton;
    // 标题
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    // 右侧按钮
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
     * Replaced by a new instance in initViews on every onResume.
     */
    private FloorListAdapter adapter;

    /**
     * Read once from the intent. When it is null, onResume leaves the list empty and a click on
     * the address row does nothing.
     */
    private HouseManagePremiseDetialBean houseManagePremiseDetialBean;
    private String premisesId;
    /**
     * The adapter holds this same list, so it has to be changed in place and never reassigned.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = new ArrayList<>();
    /**
     * Ticked floors in the order they were ticked. onResume does not clear it, and rows use
     * contains on it to restore their ticks, so this relies on FloorRatesBean equality.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> selectRates = new ArrayList<>();
    private HouseManageChildBean item;
    /**
     * Read by getView to show or hide the row checkboxes. onResume resets it to false, then
     * initTitle sets it to true for type 1 or 2.
     */
    private boolean isSetBed;
    /**
     * Intent extra "type", 0 by default. Only 1 and 2 get an action on the right button; any other
     * value leaves that click with no handling here.
     */
    private int type = 0;
    /**
     * Used only for the first title in onCreate. The address click uses the premises held by the
     * detail bean instead.
     */
    private Premises premises;

    /**
     * ButterKnife.bind has to run after setContentView so the views exist, and before titleTxt is
     * touched. The title set here from premises is replaced in onResume when item has a name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_premises_new_layout);
        ButterKnife.bind(this);
        houseManagePremiseDetialBean = (HouseManagePremiseDetialBean) getIntent().getSerializableExtra("houseManagePremiseDetialBean");
        premisesId = getIntent().getStringExtra("premisesId");
        item = (HouseManageChildBean) getIntent().getSerializableExtra("item");
        type = getIntent().getIntExtra("type", 0);
        premises = (Premises) getIntent().getSerializableExtra("premises");
        if (premises != null) {
            if (!TextUtils.isEmpty(premises.getName())) {
                titleTxt.setText(premises.getName());
            }
        }
    }

    /**
     * Runs on first show and again on each return from a child screen. isSetBed is reset before
     * initTitle, so the flag depends on type alone. initViews builds a new adapter over the same
     * list before refreshUI refills it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isSetBed = false;
        initTitle();
        initViews();
        if (houseManagePremiseDetialBean != null) {
            refreshUI();
        }
    }

    /**
     * A name on item takes precedence over the premises name set in onCreate. tvTitle2 shows Xxmc
     * from the college of AppConstants.USERINFO when it is present. Types 1 and 2 both show the
     * right button with the same label and turn on isSetBed, so the checkboxes show at once.
     */
    private void initTitle() {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getName())) {
                titleTxt.setText(item.getName());
            }
        }
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setTextColor(Color.WHITE);
        User user = AppConstants.USERINFO;
        if (user != null && user.getCollege() != null) {
            if (!TextUtils.isEmpty(user.getCollege().getXxmc())) {
                tvTitle2.setText(user.getCollege().getXxmc());
            }
        }
        if (type == 1) {
            rightText.setVisibility(View.VISIBLE);
            isSetBed = true;
            rightText.setText("下一步");
        } else if (type == 2) {
            rightText.setVisibility(View.VISIBLE);
            isSetBed = true;
            rightText.setText("下一步");
        }
    }

    /**
     * All three listeners are the activity itself. onClick tells the clicks apart by comparing the
     * view with the bound fields.
     */
    private void initViews() {
        houseManagePremisesHandDisRoomLayout.setVisibility(View.GONE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        premiseAddressLocationLayout.setOnClickListener(this);
        adapter = new FloorListAdapter(floorRates);
        premiseHouseDetialLv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            // The action depends on both type and the current label. The settings label switches
            // the screen into selection mode. The label initTitle sets moves on, but only when at
            // least one floor is selected.
            String text = rightText.getText().toString();
            if (type == 1) {
                if (text.equals("房间图集设置")) {
                    isSetBed = true;
                    rightText.setText("下一步");
                    if (adapter != null) {
                        // Redraws the rows so that getView, now seeing isSetBed true, shows their
                        // checkboxes.
                        adapter.notifyDataSetChanged();
                    }
                } else if (text.equals("下一步")) {
                    // Floor ids go in the order the floors were ticked: ticking floors with ids a
                    // and then b sends [a, b]. An empty selection only shows a toast.
                    if (selectRates.size() > 0) {
                        ArrayList<String> floorIds = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean item : selectRates) {
                            floorIds.add(item.getId());
                        }
                        // onActivityResult checks request code 1101 to decide whether to close
                        // this screen as well.
                        startActivityForResult(new Intent(this, SetFloorTujiActivity.class)
                                .putExtra("floorIds", floorIds)
                                .putExtra("premisesId", premisesId), 1101);
                    } else {
                        showCustomToast("请选择楼层");
                    }
                }
            } else if (type == 2) {
                if (text.equals("固定资产设置")) {
                    isSetBed = true;
                    rightText.setText("下一步");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (text.equals("下一步")) {
                    if (selectRates.size() > 0) {
                        ArrayList<String> floorIds = new ArrayList<>();
                        for (HouseManagePremiseDetialBean.FloorRatesBean item : selectRates) {
                            floorIds.add(item.getId());
                        }
                        // Same flow as type 1, except that the selected floor ids go to
                        // SetFloorResActivity.
                        startActivityForResult(new Intent(this, SetFloorResActivity.class)
                                .putExtra("floorIds", floorIds)
                                .putExtra("premisesId", premisesId), 1101);
                    } else {
                        showCustomToast("请选择楼层");
                    }
                }
            }

        } else if (v == premiseAddressLocationLayout) {
            // Opens the coordinate picker at the stored longitude and latitude of the premises.
            // Nothing happens when the detail bean or its premises is null.
            if (houseManagePremiseDetialBean != null) {
                Premises premises = houseManagePremiseDetialBean.getPremises();
                if (premises != null) {
                    Intent intent = new Intent(context, PickerSchoolCoordActivity.class);
                    intent.putExtra("longitude", premises.getLongitude());
                    intent.putExtra("latitude", premises.getLatitude());
                    intent.putExtra("type", 1);
                    // The same request code 1101 is used, so a 1102 result from the picker also
                    // closes this screen.
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 下一级页面返回 1102 时一并关闭当前页面
        if (requestCode == 1101 && resultCode == 1102) {
            finish();
        }
    }

    private void refreshUI() {
        if (houseManagePremiseDetialBean != null) {
            // The local floorRates shadows the field, which is why the field is always written
            // through this.
            List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates = houseManagePremiseDetialBean.getFloorRates();
            // A null or empty floor list empties the rows. clear and addAll rather than
            // reassignment, because the adapter reads this exact list.
            this.floorRates.clear();
            if (floorRates != null && floorRates.size() > 0) {
                this.floorRates.addAll(floorRates);
            }
            // Needed because clear and addAll on the list do not notify the adapter by themselves.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An inner, non-static class, so getView can read isSetBed, selectRates, premisesId and the
     * activity's views. It keeps the list it was given, so changes that refreshUI makes in place
     * show up after notifyDataSetChanged.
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
            // The position is used as the id.
            return position;
        }

        /**
         * Reuses rows through the holder stored in the tag. Because a reused row still shows its
         * previous floor, every per-row state is set on each call: the texts, the checkbox
         * visibility and check, the room-type adapter and both listeners.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_item, parent, false);
                convertView.setTag(new FloorViewHolder(convertView));
            }
            FloorViewHolder holder = (FloorViewHolder) convertView.getTag();
            final HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
            if (item != null) {
                holder.floorNum.setText(item.getFloorNum());
                holder.floorRoomNum.setText(item.getRoomCount() + "");
                holder.floorRoomAllBed.setText(item.getBedCount() + "");
                holder.floorRoomEmptyBed.setText(item.getEmptyBedCount() + "");
                holder.floorRoomPerson.setText(item.getPersonCount() + "");
                // Occupancy is person count times 100 divided by bed count, rounded half up to two
                // decimals. For example 7 people in 9 beds gives 700/9 = 77.777…, shown as 77.78%.
                // Zero beds shows 0% instead of dividing by zero.
                if (item.getBedCount() != 0) {
                    BigDecimal bd = new BigDecimal(((double) (item.getPersonCount() * 100) / item.getBedCount()));
                    holder.floorRoomPersonRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                } else {
                    holder.floorRoomPersonRate.setText("0%");
                }
                if (isSetBed) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkbox.setVisibility(View.GONE);
                }
                // The check comes from selectRates, not from the reused view, so a reused row does
                // not keep another floor's tick.
                holder.checkbox.setChecked(selectRates.contains(item));
                // Each room-type key is an index into ApartmentConst.MoRen_Room_Bed for its label,
                // and keys at or beyond its length are dropped. Each kept entry becomes a map with
                // one entry: key 2 with value 5 becomes {MoRen_Room_Bed[2]: 5}. The cells follow
                // the iteration order of roomPersonCount.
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
                    // An empty adapter still has to replace the one that a reused row held.
                    holder.floorRoomTypeList.setAdapter(new RoomAdapter(new ArrayList<HashMap<String, Integer>>()));
                }

            }
            final FloorViewHolder finalHolder = holder;
            // The listener is set again on each call so it captures this position's item.
            // isChecked is read after the click has toggled the box, so it gives the new state,
            // which decides between add and remove.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHolder.checkbox.isChecked()) {
                        addSelect(item);
                    } else {
                        removeSelect(item);
                    }
                }
            });
            // A tap anywhere on the row opens the floor detail, whether or not selection mode is
            // on. It sends the ids of all non-null floors in list order, plus the tapped floor.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> floorIdLists = new ArrayList<>();
                    for (HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean : floorRates) {
                        if (floorRatesBean != null) {
                            floorIdLists.add(floorRatesBean.getId());
                        }
                    }
                    // Looks up the item by position at the moment of the click.
                    HouseManagePremiseDetialBean.FloorRatesBean item = getItem(position);
                    startActivity(new Intent(HouseManagePremisesSettingFloorActivity.this, HouseManageFloorActivity.class)
                            .putExtra("floorIdLists", floorIdLists)
                            .putExtra("premisesId", premisesId)
                            .putExtra("FloorRatesBean", item)
                            .putExtra("TAG", TAG)
                            .putExtra("premises",houseManagePremiseDetialBean.getPremises())
                            .putExtra("name", titleTxt.getText().toString())
                    );
                }
            });
            return convertView;
        }

        /**
         * Created once for each inflated row and stored as that row's tag. Binding with the row
         * view keeps the lookups inside that row.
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
     * List.remove takes out the first equal element only. addSelect appends without checking
     * membership, so each removal drops one occurrence.
     */
    private void removeSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.remove(item);
    }

    private void addSelect(HouseManagePremiseDetialBean.FloorRatesBean item) {
        selectRates.add(item);
    }

    /**
     * Fills one row's room-type grid: each cell shows a room-type label and its person count.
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

        /**
         * Each map built in FloorListAdapter holds one entry, so the loop sets the two text views
         * exactly once per cell.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_floor_room_type_item, parent, false);
                convertView.setTag(new RoomViewHolder(convertView));
            }
            RoomViewHolder holder = (RoomViewHolder) convertView.getTag();
            HashMap<String, Integer> map = getItem(position);
            if (map != null) {
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    holder.itemName.setText(entry.getKey() + ":");
                    holder.itemNum.setText(entry.getValue() + "");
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
