/*
 * Shows one floor of a premises: a header of occupancy counters and per-key room totals taken from
 * the rate bean in the intent, plus two room columns on either side of a middle direction label,
 * filled from the server. Loading is chained: getHouseUseType fetches room use types and, on a 200
 * code, calls getFloorData, which refills the room lists the column adapters were built over. The
 * two set-all buttons put both adapters into selection mode. One mode leads to the house-type
 * dialog and doSetHouseModel, the other to PublicTujiActivity. A successful house-type save, or
 * any ObserverManager notice, reruns the load chain.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PublicTujiActivity;
import com.brabeno.app.activity.CollegeApartment.view.ObserverListener;
import com.brabeno.app.activity.CollegeApartment.view.ObserverManager;
import com.brabeno.app.activity.CollegeProperty.model.HouseType;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.HeaderAndFooterWrapper;
import com.brabeno.app.adapter.SpaceItemDecoration;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers as an ObserverListener in initTitle and unregisters in onDestroy. Between those two
 * calls, observerUpData can trigger a reload at any time.
 */
public class PointFloorDetailActivity extends NormalActivity implements ObserverListener {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_text2)
    TextView rightText2;
    @Bind(R.id.manage_floor_room_count)
    TextView manageFloorRoomCount;
    @Bind(R.id.manage_floor_staff_room_count)
    TextView manageFloorStaffRoomCount;
    @Bind(R.id.manage_floor_ruzhu_and_empty_count)
    TextView manageFloorRuzhuAndEmptyCount;
    @Bind(R.id.manage_floor_ruzhu_rate)
    TextView manageFloorRuzhuRate;
    @Bind(R.id.floor_room_type_list)
    WarpGridView floorRoomTypeList;
    @Bind(R.id.house_manage_floor_hand_dis_layout)
    LinearLayout houseManageFloorHandDisLayout;
    @Bind(R.id.floor_left_listview)
    RecyclerView floorLeftListview;
    @Bind(R.id.left_scroll_view)
    NestedScrollView leftScrollView;
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    @Bind(R.id.floor_right_listview)
    RecyclerView floorRightListview;
    @Bind(R.id.right_scroll_view)
    NestedScrollView rightScrollView;
    @Bind(R.id.floor_shape_list_layout)
    RelativeLayout floorShapeListLayout;
    @Bind(R.id.floor_data_listview)
    XSwipeMenuListView_WrapScrollView floorDataListview;
    private RoomsAdapter roomsAdapter;
    @Bind(R.id.floor_list_layout)
    LinearLayout floorListLayout;
    @Bind(R.id.btn_lay)
    LinearLayout btnsLayout;
    @Bind(R.id.manage_house_model_set_all)
    TextView manageHouseModelSetAll;
    @Bind(R.id.manage_floor_set_all_tuji)
    TextView manageHouseModelSetAllTuji;
    /**
     * Intent extras read once in onCreate. premisesId and the id of floorRatesBean are the two
     * keys getFloorData requires; it stops with a toast when either is empty.
     */
    private String premisesId;
    private Premises premises;
    private HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;
    private String name;
    private StaffRecycleViewAdapter rightAdapter;
    private StaffRecycleViewAdapter leftAdapter;
    private View leftVeiw;
    private View rightView;
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft;
    private HeaderAndFooterWrapper headerAndFooterWrapperRight;
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates;
    /**
     * The column adapters are built over these lists in initViews. getFloorData refreshes them by
     * clear and addAll, followed by notifyDataSetChanged on both adapters.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    private List<Room> allRooms = new ArrayList<>();
    /**
     * Scratch list, rebuilt on every action click from both adapters' selections (left first, then
     * right). onResume empties it.
     */
    private List<Room> selectList = new ArrayList<>();

    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    /**
     * When the TAG extra is non-empty, initViews hides the set-all button bar. The value is also
     * passed to both column adapters.
     */
    private String TAG;
    /**
     * Filled by getHouseUseType only when a 200 reply has a non-empty body. The old contents are
     * replaced, not merged.
     */
    private List<PremiseTypeBean> premiseTypeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_floor_detail);

        // Binding has to come before every helper below, because they all touch bound views.
        ButterKnife.bind(this);
        // All extras are read before initTitle and setTopView, which render from name and
        // floorRatesBean.
        premisesId = getIntent().getStringExtra("premisesId");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        name = getIntent().getStringExtra("name");
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean)
                getIntent().getSerializableExtra("FloorRatesBean");
        TAG = getIntent().getStringExtra("TAG");
        initTitle();
        setTopView();
        // initViews creates leftAdapter and rightAdapter. onResume, onViewClicked and the network
        // callbacks all dereference them, so they must exist before onResume runs.
        initViews();
        // Starts the load chain that ends in getFloorData.
        getHouseUseType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start, and again whenever the activity comes back to the
        // front, for example returning from PublicTujiActivity. Each time it drops any selection
        // and turns off selection mode in both columns.
        selectList.clear();
        rightAdapter.setSelect(false);
        leftAdapter.setSelect(false);

        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so the manager no longer holds this activity as a listener.
        ObserverManager.getInstance().remove(this);
        super.onDestroy();
    }

    private void initViews() {
        // When premises is absent or has no floor position, the middle label keeps the text from
        // the layout.
        if (premises != null && !TextUtils.isEmpty(premises.getFloorPosition())) {
            middleDirection.setText(premises.getFloorPosition());
        }
        if (!TextUtils.isEmpty(TAG)) {
            btnsLayout.setVisibility(View.GONE);
        }

        // Two separate footer views are inflated because an Android view can have only one parent.
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new StaffRecycleViewAdapter(this, leftRoomsBeanList, 0,TAG);
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper<StaffRecycleViewAdapter>(leftAdapter);
        
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        // Both columns get the same spacing decoration, so rows on the two sides keep matching
        // offsets while their scrolling is mirrored.
        floorLeftListview.addItemDecoration(new SpaceItemDecoration(4));
        floorLeftListview.setAdapter(leftAdapter);

        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new StaffRecycleViewAdapter(this, rightRoomsBeanList, 1,TAG);
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper<StaffRecycleViewAdapter>(rightAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.addItemDecoration(new SpaceItemDecoration(4));
        floorRightListview.setAdapter(rightAdapter);

        setSyncScrollListener();

        roomsAdapter = new RoomsAdapter();
        floorDataListview.setAdapter(roomsAdapter);
        // Pull-to-refresh and load-more are both off, so this list is never refreshed by gestures.
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);
    }

    @Override
    public void observerUpData(String content) {
        getHouseUseType();
    }

    /**
     * Shows a row for each Room in allRooms: a running number, room number, area, use type and bed
     * figures.
     */
    class RoomsAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // A null or empty allRooms gives zero rows, so getItem is never asked for a position
            // in that case.
            return allRooms != null && allRooms.size() > 0 ? allRooms.size() : 0;
        }

        @Override
        public Room getItem(int position) {
            return allRooms != null && allRooms.size() > 0 ? allRooms.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated once and then recycled. The ViewHolder stored in the tag
                // avoids repeating the id lookups on reuse.
                convertView = LayoutInflater.from(context).inflate(R.layout.house_manage_floor_mainlv_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Room item = getItem(position);
            // The index column is position plus one, so the third row shows 3.
            holder.floorItemRoomNo.setText("" + (position+1));

            if(item != null){

                if(!TextUtils.isEmpty(item.getRoomNum())){
                    holder.floorItemRoomNumber.setText(item.getRoomNum());
                }

                // The area gets the square-metre sign appended; for example, an area of 20 shows
                // as 20㎡.
                holder.floorItemRoomArea.setText(item.getArea() + "㎡");
                if (!TextUtils.isEmpty(item.getRoomTypeName())) {
                    holder.floorItemRoomUse.setText(item.getRoomTypeName());
                } else {
                    holder.floorItemRoomUse.setText("");
                }
                // Joins person count and empty beds; for example, 3 and 1 produce 3人/1个.
                holder.floorItemRoomBed.setText(item.getPersonCount() + "人/" + item.getEmptyBed() + "个");
            }

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.floor_item_room_no)
            TextView floorItemRoomNo;
            @Bind(R.id.floor_item_room_number)
            TextView floorItemRoomNumber;
            @Bind(R.id.floor_item_room_area)
            TextView floorItemRoomArea;
            @Bind(R.id.floor_item_room_use)
            TextView floorItemRoomUse;
            @Bind(R.id.floor_item_room_bed)
            TextView floorItemRoomBed;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Forwards every scroll delta of the left column to the right one. It is attached only while a
     * touch on the left column is driving scrolling, and MyOnScrollListener detaches it once
     * scrolling settles.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);
        }
    };
    /**
     * Mirror of mLayerOSL: forwards scroll deltas of the right column to the left one.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorLeftListview.scrollBy(dx, dy);
        }
    };

    // Keeps the left and right room columns scrolling together
    private void setSyncScrollListener() {
        // Each container copies the other's position with scrollTo. View.scrollTo to the position
        // a view already has triggers no change callback, so the mirroring stops after one round.
        leftScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                rightScrollView.scrollTo(scrollX, scrollY);
            }
        });

        rightScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                leftScrollView.scrollTo(scrollX, scrollY);
            }
        });

        // Touch hooks that attach the forwarding listener only while this column is the one being
        // touched.
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false lets touches still reach the rows. onTouchEvent is called by
                // hand because RecyclerView only sends onTouchEvent to an item listener that
                // intercepted.
                if (rv.getScrollState()==RecyclerView.SCROLL_STATE_IDLE) { //判断是不是处于闲置状态
                    onTouchEvent(rv, e);
                }
                return false;
            }
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // On touch down, and only while the other column is idle, remember the offset and
                // start forwarding. The idle check stops a column from forwarding while the other
                // is still moving, which could otherwise let each column drive the other.
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mLayerOSL);
                }
            }
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Same hooks for the right column, forwarding its scrolls through mRoomOSL.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState()==RecyclerView.SCROLL_STATE_IDLE) { //判断是不是处于闲置状态
                    onTouchEvent(rv, e);
                }
                return false;
            }
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mRoomOSL);
                }
            }
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
    }

    // Removes itself from the list once scrolling comes to rest
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Removal waits for the idle state, so a fling keeps forwarding until it ends. The
            // next touch down attaches the listener again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    /**
     * Renders the header from floorRatesBean. When the bean is null, the whole header keeps its
     * layout defaults.
     */
    private void setTopView() {
        if (floorRatesBean != null) {
            // An empty occupancy rate shows as 0%.
            manageFloorRuzhuRate.setText(!TextUtils.isEmpty(floorRatesBean.getStaffOccupancyRate()) ? floorRatesBean.getStaffOccupancyRate() : "0%");
            manageFloorRoomCount.setText("" + floorRatesBean.getRoomCount());
            manageFloorStaffRoomCount.setText("" + floorRatesBean.getStaffRoomCount());
            // Joins person count and empty staff rooms; for example, 12 and 2 give 12人/2个.
            manageFloorRuzhuAndEmptyCount.setText(floorRatesBean.getPersonCount() + "人/" + floorRatesBean.getStaffEmptyRoomCount() + "个");
            // Each key is used as an index into ApartmentConst.MoRen_Room_Bed to get its label,
            // and the key's value is the number shown beside that label.
            Map<Integer, Integer> roomPersonCount = floorRatesBean.getRoomPersonCount();
            if (roomPersonCount != null && roomPersonCount.size() > 0) {
                List<HashMap<String, Integer>> mapList = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                    HashMap<String, Integer> map = new HashMap<>();
                    // Keys at or past the array length are skipped. With a six-entry array, for
                    // example, key 6 produces no grid cell. Each kept entry becomes its own
                    // one-entry map.
                    if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                        map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                        mapList.add(map);
                    }

                }
                // The grid gets an adapter only when the map has entries.
                RoomAdapter adapter = new RoomAdapter(mapList);
                floorRoomTypeList.setAdapter(adapter);
            }
        }
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(name)) {
            titleTxt.setText(name);
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setTextColor(Color.WHITE);
        }
        // The floor number gets an F suffix, so 3 becomes 3F.
        if (floorRatesBean!=null && !TextUtils.isEmpty(floorRatesBean.getFloorNum())) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setTextColor(Color.WHITE);
            tvTitle2.setText(floorRatesBean.getFloorNum() + "F");
        }

        // The toggles in onViewClicked compare the button text against these exact labels.
        // Changing a label here without changing those comparisons leaves the button doing
        // nothing.
        manageHouseModelSetAll.setText("户型设置");
        manageHouseModelSetAllTuji.setText("图集设置");

        // Both action texts start hidden. Each appears only in its matching selection mode.
        rightText.setVisibility(View.GONE);
        rightText2.setVisibility(View.GONE);

        leftButton.setVisibility(View.VISIBLE);

        // Registration happens here and is paired with the removal in onDestroy.
        ObserverManager.getInstance().add(this);
    }

    /**
     * Dispatches all five bound clicks by view id.
     */
    @OnClick({R.id.left_button, R.id.right_text, R.id.right_text2, R.id.manage_house_model_set_all, R.id.manage_floor_set_all_tuji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // right_text confirms house-type mode. It gathers selections from both columns,
                // left first, then fetches house types for those room ids. With nothing selected,
                // only a toast appears.
                selectList.clear();
                if (leftAdapter.getSelectList() != null && leftAdapter.getSelectList().size() > 0) {
                    selectList.addAll(leftAdapter.getSelectList());
                }
                if (rightAdapter.getSelectList() != null && rightAdapter.getSelectList().size() > 0) {
                    selectList.addAll(rightAdapter.getSelectList());
                }
                if (selectList.size() > 0) {
                    ArrayList<String> roomIds = new ArrayList<>();
                    for (Room item : selectList) {
                        roomIds.add(item.getId());
                    }

                    getHouseModelData(roomIds);

                } else {
                    showCustomToast("请选择编辑项");
                }
                break;
            // right_text2 confirms the other mode and passes the same kind of id list to
            // PublicTujiActivity under the roomIds extra.
            case R.id.right_text2:
                selectList.clear();
                if (leftAdapter.getSelectList() != null && leftAdapter.getSelectList().size() > 0) {
                    selectList.addAll(leftAdapter.getSelectList());
                }
                if (rightAdapter.getSelectList() != null && rightAdapter.getSelectList().size() > 0) {
                    selectList.addAll(rightAdapter.getSelectList());
                }
                if (selectList.size() > 0) {
                    ArrayList<String> roomIds = new ArrayList<>();
                    for (Room item : selectList) {
                        roomIds.add(item.getId());
                    }
                    startActivity(new Intent(context, PublicTujiActivity.class)
                            .putExtra("roomIds", roomIds));
                } else {
                    showCustomToast("请选择编辑项");
                }
                break;
            case R.id.manage_house_model_set_all:
                // The current label decides which way the toggle goes. Entering the mode turns on
                // selection in both columns, shows right_text and disables the other set-all
                // button, so the two modes never run together.
                String text = manageHouseModelSetAll.getText().toString();
                if (text.equals("户型设置")) {
                    rightAdapter.setSelect(true);
                    leftAdapter.setSelect(true);
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                    manageHouseModelSetAll.setText("取消户型设置");
                    rightText.setVisibility(View.VISIBLE);
                    rightText2.setVisibility(View.GONE);
                    manageHouseModelSetAllTuji.setEnabled(false);
                } else if (text.equals("取消户型设置")) {
                    rightAdapter.setSelect(false);
                    leftAdapter.setSelect(false);
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                    manageHouseModelSetAll.setText("户型设置");
                    rightText.setVisibility(View.GONE);
                    manageHouseModelSetAllTuji.setEnabled(true);
                }
                break;

            case R.id.manage_floor_set_all_tuji:
                // The same toggle for the second mode; it shows right_text2 instead and disables
                // the house-type button.
                String tujiText = manageHouseModelSetAllTuji.getText().toString();
                if (tujiText.equals("图集设置")) {
                    rightAdapter.setSelect(true);
                    leftAdapter.setSelect(true);
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                    manageHouseModelSetAllTuji.setText("取消图集设置");
                    rightText.setVisibility(View.GONE);
                    rightText2.setVisibility(View.VISIBLE);
                    manageHouseModelSetAll.setEnabled(false);
                } else if (tujiText.equals("取消图集设置")) {
                    rightAdapter.setSelect(false);
                    leftAdapter.setSelect(false);
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                    manageHouseModelSetAllTuji.setText("图集设置");
                    rightText2.setVisibility(View.GONE);
                    manageHouseModelSetAll.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取楼宇使用类型
     */
    private void getHouseUseType() {
        // Sends user, college and token as query parameters. Every reply and failure path below
        // calls stopProcess.
        showProcess();
        String url = "http://campus-api.example:8080/api/app/apartment/setting/room/type/get";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            Logs.log("根据获取楼宇类型**************************" + result);

                            JSONObject object = new JSONObject(result);
                            // Only a 200 code counts as success. An empty or missing body array
                            // gives a toast and leaves the previous type list in place.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONArray body = object.getJSONArray("body");
                                    List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                                    if (data != null) {
                                        if (data.size() <= 0) {
                                            showCustomToast("没有更多数据了");
                                        } else {
                                            premiseTypeBeanList.clear();
                                            premiseTypeBeanList.addAll(data);
                                            stopProcess();
                                        }
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                // A non-200 reply that has a message shows the code and message
                                // joined by a colon.
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();
                            // The floor load runs after any 200 reply, even one whose body array
                            // was empty or missing. A null floorRatesBean passes a null floor id,
                            // and getFloorData then stops with its toast.
                            if (object.has("code") && object.optInt("code") == 200) {
                                getFloorData(premisesId, floorRatesBean != null ? floorRatesBean.getId() : null);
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
                }
        );


    }

    private void getFloorData(String premisesId, String id) {
        // Both ids are required. An empty one shows a toast and no request is sent.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }

        if (TextUtils.isEmpty(id)) {
            showCustomToast("楼层id为空");
            return;
        }

        showProcess();
        String url = "http://campus-api.example:8080/api/app/houseManage/getApartmentFloorDetail";

        RequestParams params = HttpTools.getRequestParams();
        // Unlike the type request, this one takes the user id from USERINFO instead of TOKENINFO.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", id);

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // On a 200 code, the body object becomes the floor bean. Both room
                            // lists are cleared and refilled in place, then both adapters are told
                            // to redraw.
                            if (object.has("code") && object.optInt("code") == 200) {
                                JSONObject body = object.getJSONObject("body");
                                houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(),
                                        HouseManageFloorDetialBean.class);
                                if (houseManageFloorDetialBean != null) {
                                    leftRoomsBeanList.clear();
                                    rightRoomsBeanList.clear();
                                    leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                    rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                    leftAdapter.notifyDataSetChanged();
                                    rightAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Any other code shows the code and message.
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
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
     * 获取户型数据
     */
    private void getHouseModelData(final List<String> ids) {

        // Connectivity is checked first. When offline, only a toast appears and selection mode
        // stays on.
        if (NetworkState.hasInternet(PointFloorDetailActivity.this)) {
            showProcess();
            HttpUtils http = HttpTools.getHttpUtils();//htpp工具
            RequestParams params = HttpTools.getRequestParams();//请求参数
            String webApi = "http://campus-api.example:8080/api/app/apartment/property/housetype/get";
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());

            http.send(HttpRequest.HttpMethod.GET,
                    webApi,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            String result = responseInfo.result.toString();
                            try {
                                JSONObject object = new JSONObject(result);
                                // The code is read with optInt, so a reply with no code counts as
                                // 0 and takes the error branch.
                                if (object.optInt("code") == 200) {
                                    JSONArray obj = object.getJSONArray("body");
                                    List<HouseType> tmplist = JSONBuilder.getBuilder().jsonToObjects(obj.toString(), HouseType.class);
                                    stopProcess();
                                    if (tmplist != null && tmplist.size() > 0) {
                                        // Names and ids go into parallel arrays, so vals[i] labels
                                        // keys[i]. With two types, vals[1] is the second type's
                                        // name and keys[1] is its id.
                                        String[] vals = new String[tmplist.size()];
                                        String[] keys = new String[tmplist.size()];
                                        for (int i = 0; i < vals.length; i++) {
                                            vals[i] = tmplist.get(i).getName();
                                            keys[i] = tmplist.get(i).getId();
                                        }
                                        // The selected room ids are passed through the dialog and
                                        // on to doSetHouseModel.
                                        showHouseModelDialog(vals, keys, ids);
                                    } else {
                                        showCustomToast("没有获取到户型信息");
                                    }
                                } else {
                                    stopProcess();
                                    showCustomToast(object.optInt("code") + " " + object.optString("message"));
                                }
                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            showCustomToast("获取户型数据失败");
                        }
                    }
            );

        } else {
            showCustomToast("网络未连接");
        }
    }

    /**
     * Builds the house-type dialog. Tapping the type field opens a picker over vals and keys.
     */
    private void showHouseModelDialog(final String[] vals, final String[] keys, final List<String> ids) {
        View view = LayoutInflater.from(context).inflate(R.layout.house_model_select_dialog_layout, null);
        TextView editTitle = (TextView) view.findViewById(R.id.edit_title_text);

        final TextView tv = (TextView) view.findViewById(R.id.item_house_model);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showSelectDialog is given tv to fill. The OK handler later reads the chosen id
                // from tv's tag, so whatever fills the text must also set that tag.
                showSelectDialog(vals, keys, tv);
            }
        });

        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_button);
        TextView okButton = (TextView) view.findViewById(R.id.ok_button);


        final Dialog dialog = new Dialog(context, R.style.Theme_UMDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also leaves house-type mode: it restores the button label and re-enables
                // the other set-all button, as the toggle in onViewClicked does.
                dialog.dismiss();
                //全部户型设置按钮恢复默认
                rightAdapter.setSelect(false);
                leftAdapter.setSelect(false);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                manageHouseModelSetAll.setText("户型设置");
                rightText.setVisibility(View.GONE);
                manageHouseModelSetAllTuji.setEnabled(true);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valstr = tv.getText().toString().trim();
                // An empty choice keeps the dialog open and shows a toast. Otherwise the save
                // starts and the dialog closes without waiting for the reply.
                if (TextUtils.isEmpty(valstr)) {
                    showCustomToast("户型不能为空");
                } else {
                    String modelId = tv.getTag().toString();
                    doSetHouseModel(modelId, ids);
                    dialog.dismiss();
                }


            }
        });
    }

    /**
     * 设置户型
     */
    private void doSetHouseModel(String modelId, List<String> ids) {
        if (NetworkState.hasInternet(this)) {
            showProcess();

            String url = "http://campus-api.example:8080/api/app/apartment/property/housetype/setRoomIdsProperty";

            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            // The chosen type id goes in the query string, and the room ids go in the JSON body.
            params.addQueryStringParameter("roomPropertyId", modelId);
            params.setHeader("Content-Type", "application/json");
            try {
                // The body wraps the JSONBuilder form of the id list under an ids key. If the
                // builder writes lists as JSON arrays, ids a and b give {"ids":["a","b"]}. An
                // encoding failure is only logged, and the request is then sent with no body
                // entity.
                params.setBodyEntity(new StringEntity("{\"ids\":" + JSONBuilder.getBuilder().toJson(ids) + "}", "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                stopProcess();
                                // On success, selection mode is left exactly as on cancel, and
                                // getHouseUseType reloads the rooms so the new types appear.
                                if (object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("设置成功");
                                    //全部户型设置按钮恢复默认
                                    rightAdapter.setSelect(false);
                                    leftAdapter.setSelect(false);
                                    leftAdapter.notifyDataSetChanged();
                                    rightAdapter.notifyDataSetChanged();
                                    manageHouseModelSetAll.setText("户型设置");
                                    rightText.setVisibility(View.GONE);
                                    manageHouseModelSetAllTuji.setEnabled(true);
                                    getHouseUseType();

                                } else {
                                    showCustomToast(object.optInt("code") + " " + object.optString("message"));
                                }
                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                            }
                            stopProcess();
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            showCustomToast("提交数据失败");
                        }
                    });


        } else {
            showCustomToast("网络未连接");
        }
    }


    /**
     * Backs the room-type grid. Each item is a one-entry map from label to count, built in
     * setTopView.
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
                // The loop sets the texts once per entry. With the one-entry maps from setTopView
                // it runs once, so label L with count 4 shows "L:" and "4".
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    holder.itemName.setText(entry.getKey() + ":");
                    holder.itemNum.setText("" + String.valueOf(entry.getValue()));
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
