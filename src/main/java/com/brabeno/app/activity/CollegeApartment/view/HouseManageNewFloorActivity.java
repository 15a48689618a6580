/*
 * Shows the rooms of one floor of a building in two modes: a layout mode with two RecyclerView
 * columns (left and right rooms), kept scrolling together, and a list mode with a single ListView
 * of all rooms. onCreate reads the building id, building, floor statistics bean, floor id list,
 * name and TAG from the intent, then fills the header and statistics and builds the adapters. Each
 * onResume fetches room types and, on success, the layout-mode rooms of currentFloorId. The floor
 * popup and the mode switch change currentFloorId or the mode and reload. The two setting buttons
 * collect rooms picked in both column adapters and pass their ids on. The room lists are shared
 * with their adapters and are always refilled in place.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.CollegeApartment.ApartmentConst;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorWaterElcYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.OpenSetRoomKongTiaoActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PublicTujiActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.HeaderAndFooterWrapper;
import com.brabeno.app.adapter.SpaceItemDecoration;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 寝室管理--楼层布局页面
 */
public class HouseManageNewFloorActivity extends NormalActivity {
    private String premisesId;//楼宇id
    private Premises premises;//楼信息
    private HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;//楼层实体类bean
    /**
     * Starts as the id of the intent's floor bean and is replaced by the floor popup. The mode
     * switch, the add-room footers and the onResume reload all read it.
     */
    private String currentFloorId;//当前显示的楼层id
    /**
     * Overwritten by both getFloorData and getListFloorData; it holds whichever response arrived
     * last.
     */
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    /**
     * The same list instance is handed to leftAdapter in initViews and refilled in place by
     * getFloorData. Assigning a new list here would detach it from the adapter.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    /**
     * Shared with rightAdapter in the same way as leftRoomsBeanList.
     */
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * Read directly by RoomsAdapter for list mode; getListFloorData clears and refills it.
     */
    private List<Room> allRooms = new ArrayList<>();
    /**
     * Replaced by the intent extra in onCreate and may become null there. Position i in the floor
     * popup maps to the id at index i.
     */
    private ArrayList<String> floorIdLists = new ArrayList<>();
    private String name;
    /**
     * One label per floor id, built in initViews; popAdapter reads it directly.
     */
    private ArrayList<String> popFloors = new ArrayList<>();
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_text2)
    TextView rightText2;
    @Bind(R.id.manage_floor_ruzhu_rate)
    TextView manageFloorRuzhuRate;
    @Bind(R.id.manage_floor_switch)
    TextView manageFloorSwitch;
    @Bind(R.id.manage_floor_room_count)
    TextView manageFloorRoomCount;
    @Bind(R.id.manage_floor_all_bed_count)
    TextView manageFloorAllBedCount;
    @Bind(R.id.manage_floor_ruzhu_and_empty_count)
    TextView manageFloorRuzhuAndEmptyCount;
    @Bind(R.id.floor_left_listview)
    RecyclerView floorLeftListview;
    @Bind(R.id.floor_right_listview)
    RecyclerView floorRightListview;
    @Bind(R.id.floor_shape_list_layout)
    RelativeLayout floorShapeListLayout;
    @Bind(R.id.floor_data_listview)
    XSwipeMenuListView_WrapScrollView floorDataListview;
    @Bind(R.id.floor_list_layout)
    LinearLayout floorListLayout;
    @Bind(R.id.floor_room_type_list)
    WarpGridView floorRoomTypeList;
    @Bind(R.id.manage_floor_set_all)
    TextView manageFloorSetAll;
    @Bind(R.id.manage_floor_set_all_tuji)
    TextView manageFloorSetAllTuji;
    /**
     * Both column adapters are created in initViews. onResume and onClick use them without null
     * checks, so initViews must run in onCreate before the first onResume.
     */
    private RecycleViewNewAdapter leftAdapter;
    private RecycleViewNewAdapter rightAdapter;
    /**
     * The wrappers add the add-room footer after each column's rooms. They are what the
     * RecyclerViews display, so data changes are notified through them.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft;
    private HeaderAndFooterWrapper headerAndFooterWrapperRight;
    /**
     * Created only when there are floor ids; otherwise it stays null and the floor-switch title
     * does nothing.
     */
    private PopupWindow popupWindow;

    /**
     * Rooms picked in the left column followed by those picked in the right. It is cleared on each
     * onResume and before each collection.
     */
    private List<Room> selectList = new ArrayList<>();
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.shuidian_yilan)
    TextView shuidianYilan;
    @Bind(R.id.layout_yilan)
    TextView layoutYilan;
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    @Bind(R.id.left_scroll_view)
    NestedScrollView leftScrollView;
    @Bind(R.id.right_scroll_view)
    NestedScrollView rightScrollView;
    /**
     * When non-empty, initViews hides both setting buttons. It is also passed to both column
     * adapters and forwarded to the overview screens.
     */
    private String TAG;
    /**
     * Footer for the left column; tapping it opens the add-room screen with direction 0.
     */
    private View leftVeiw;
    /**
     * Footer for the right column (direction 1). It is inflated separately because one View can
     * only have one parent.
     */
    private View rightView;
    private List<PremiseTypeBean> premiseTypeBeanList = new ArrayList<>();//房间使用类型列表

    /**
     * Order matters. The layout is set and bound before any field is touched, and the intent is
     * read before initTitle, setTopView and initViews, since all three use the values read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_new_floor_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        name = getIntent().getStringExtra("name");
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
        // Without a floor bean the id stays null; every later fetch then stops at its empty-id
        // check with a toast.
        currentFloorId = floorRatesBean != null ? floorRatesBean.getId() : null;
        // Replaces the empty list from the field initializer. It is null when the extra is
        // missing, which initViews checks before building the popup.
        floorIdLists = getIntent().getStringArrayListExtra("floorIdLists");
        TAG = getIntent().getStringExtra("TAG");
        initTitle();
        setTopView();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. Selection mode ends, and after rooms are added or
        // edited elsewhere, the room types are fetched again and, through them, the layout-mode data.
        selectList.clear();
        manageFloorSetAll.setText("房间设置");
        manageFloorSetAllTuji.setText("图集设置");
        // Both adapters leave selection mode together, matching the button texts reset just above.
        rightAdapter.setSelect(false);
        leftAdapter.setSelect(false);
        // Layout-mode data is reloaded only through this call chain: getHouseUseType calls
        // getFloorData after a successful, non-empty type fetch.
        getHouseUseType();
    }

    private void initViews() {
        // The building's floor position text fills the middle label between the two columns; it is
        // left unchanged when empty.
        if (premises != null && !TextUtils.isEmpty(premises.getFloorPosition())) {
            middleDirection.setText(premises.getFloorPosition());
        }
        // With a TAG, neither setting button can be tapped, so selection mode is never entered
        // from this screen.
        if (!TextUtils.isEmpty(TAG)) {
            manageFloorSetAllTuji.setVisibility(View.GONE);
            manageFloorSetAll.setVisibility(View.GONE);
        }
        manageFloorSetAll.setOnClickListener(this);
        manageFloorSetAllTuji.setOnClickListener(this);
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        //设置左右列表滚动显示一致
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // The left adapter gets 0 and the right gets 1, the same values the footers send as
        // direction.
        leftAdapter = new RecycleViewNewAdapter(this, leftRoomsBeanList, 0, TAG);
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper(leftAdapter);
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        floorLeftListview.addItemDecoration(new SpaceItemDecoration(4));
        floorLeftListview.setAdapter(headerAndFooterWrapperLeft);
        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RecycleViewNewAdapter(this, rightRoomsBeanList, 1, TAG);
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper(rightAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.addItemDecoration(new SpaceItemDecoration(4));
        floorRightListview.setAdapter(headerAndFooterWrapperRight);
        // Must run after both RecyclerViews have their adapters, since the listeners it adds watch
        // those lists.
        setSyncScrollListener();


        manageFloorSwitch.setOnClickListener(this);
        roomsAdapter = new RoomsAdapter();
        // Created here, after the field initializers, so the list-mode ListView gets its adapter
        // before any data arrives.
        floorDataListview.setAdapter(roomsAdapter);
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);
        // Example: with three floor ids the popup lists "1楼", "2楼", "3楼", and tapping the second
        // row loads floorIdLists.get(1).
        if (floorIdLists != null && floorIdLists.size() > 0) {
            popFloors.clear();
            for (int i = 0; i < floorIdLists.size(); i++) {
                // Evaluated left to right: i + 1 is an int sum before the string joins, so i = 0
                // gives "1楼", not "01楼".
                popFloors.add(i + 1 + "楼");
            }
            initSwitchFloorPop();
        }

        //左边添加
        leftVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen gets the left direction, the building and the floor shown now.
                // After it closes, onResume reloads the floor.
                startActivity(new Intent(HouseManageNewFloorActivity.this, HouseManageRoomAddActivity.class)
                        .putExtra("direction", 0).putExtra("premisesId", premisesId).putExtra("floorId", currentFloorId));
            }
        });
        //右边添加
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HouseManageNewFloorActivity.this, HouseManageRoomAddActivity.class)
                        .putExtra("direction", 1).putExtra("premisesId", premisesId).putExtra("floorId", currentFloorId));
            }
        });

    }

    /**
     * 实现左右两边滚动同步
     */
    private void setSyncScrollListener() {
        //左右两边放在scrollView里滚动同步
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
        // Mirroring for the RecyclerViews themselves. On ACTION_DOWN, and only while the other
        // list is idle, this list's mirroring listener is attached. A list therefore starts
        // driving the other only when the other is not itself being scrolled, and the two scrollBy
        // paths don't feed each other.
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    // If the scroll offset still equals the one recorded on ACTION_DOWN, the
                    // listener is detached at once. Otherwise it stays until MyOnScrollListener
                    // removes it when scrolling goes idle.
                    if (rv.getScrollY() == mLastY) {
                        rv.removeOnScrollListener(mLayerOSL);
                    }
                }
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // An OnItemTouchListener's onTouchEvent is only called after onInterceptTouchEvent
                // returns true. Forwarding here, while idle, is what runs the DOWN/UP logic.
                // Returning false leaves touch handling to the RecyclerView.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // Mirror image of the left listener: it attaches mRoomOSL, which drives the left list, and
        // checks that the left list is idle.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == mLastY) {
                        rv.removeOnScrollListener(mRoomOSL);
                    }
                }
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Attached to the left list while it is being touched. Each scroll delta is applied to the
     * right list with scrollBy, so both move by the same dx and dy.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);
        }
    };
    /**
     * Counterpart of mLayerOSL: right-list deltas are applied to the left list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorLeftListview.scrollBy(dx, dy);
        }
    };

    /**
     * Both mirroring listeners extend this, so each one detaches itself once its list stops
     * scrolling. Mirroring then lasts for one gesture or fling, and the next ACTION_DOWN attaches
     * it again.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //停止滚动后移除同步监听
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    /**
     * Builds the floor popup from popAdapter, a field already set when this runs from initViews.
     * Tapping row n switches to floorIdLists.get(n), sets the title to (n + 1) + "F", reloads
     * whichever mode is visible and closes the popup. Example: the third row loads index 2 and
     * shows "3F".
     */
    private void initSwitchFloorPop() {

        View view = getLayoutInflater()
                .inflate(R.layout.sr_dialog_layout4, null,
                        true);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(popAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                String floorId = floorIdLists.get(position);
                currentFloorId = floorId;
                tvTitle2.setText((position + 1) + "F");

                if (floorShapeListLayout.getVisibility() == View.VISIBLE) {

                    getFloorData(premisesId, floorId);
                } else {
                    getListFloorData(floorId);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);

        popupWindow.setWidth(RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set together with outside-touchable and focusable, so a touch
        // outside the popup or the back key closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }


    /**
     * Fills the statistics bar from the floor bean; nothing is shown without one. Occupancy is
     * persons × 100 / beds, rounded half-up to two places. Example: 7 persons in 12 beds gives 700
     * / 12 = 58.333…, shown as "58.33%". A floor with no beds shows "0.0%" instead of dividing by
     * zero.
     */
    private void setTopView() {
        if (floorRatesBean != null) {
            if (floorRatesBean.getBedCount() != 0) {
                BigDecimal bd = new BigDecimal((double) (floorRatesBean.getPersonCount() * 100) / floorRatesBean.getBedCount());

                manageFloorRuzhuRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
            } else {
                manageFloorRuzhuRate.setText("0.0%");
            }

            manageFloorRoomCount.setText(floorRatesBean.getRoomCount() + "");
            manageFloorAllBedCount.setText(floorRatesBean.getBedCount() + "");
            manageFloorRuzhuAndEmptyCount.setText(floorRatesBean.getPersonCount() + "人/" + floorRatesBean.getEmptyBedCount() + "个");
            //设置房间适用类型
            Map<Integer, Integer> map = floorRatesBean.getRoomPersonCount();
            if (map != null && map.size() > 0) {
                List<HashMap<String, Integer>> list = new ArrayList<>();

                for (Map.Entry<Integer, Integer> entry : map.entrySet()) {

                    HashMap<String, Integer> hashMap = new HashMap<>();
                    if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                        hashMap.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                        list.add(hashMap);
                    }
                }
                RoomAdapter adapter = new RoomAdapter(list);
                floorRoomTypeList.setAdapter(adapter);
            }

        }
    }

    /**
     * Sets the title texts and makes the activity the click listener for the header views. The
     * initial "房间设置" and "图集设置" texts must match the literals onClick compares against, because
     * those texts are the selection state.
     */
    private void initTitle() {
        if (!TextUtils.isEmpty(name)) {
            titleTxt.setText(name);
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setTextColor(Color.WHITE);
        }
        // The floor number comes from the bean only here. Later popup switches overwrite tvTitle2
        // with their own (position + 1) + "F".
        if (floorRatesBean != null && !TextUtils.isEmpty(floorRatesBean.getFloorNum())) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setTextColor(Color.WHITE);
            tvTitle2.setText(floorRatesBean.getFloorNum() + "F");
        }
        manageFloorSetAll.setText("房间设置");
        manageFloorSetAllTuji.setText("图集设置");
        rightText.setTextColor(Color.WHITE);
        rightText.setText("楼层切换");
        rightText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
        shuidianYilan.setOnClickListener(this);
        layoutYilan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == manageFloorSwitch) {
            // The switch label names the other mode. Each toggle reloads currentFloorId, the
            // floor currently shown.
            if (floorShapeListLayout.getVisibility() == View.VISIBLE) {
                floorShapeListLayout.setVisibility(View.GONE);
                floorListLayout.setVisibility(View.VISIBLE);
                manageFloorSwitch.setText("切换图层>>");
                getListFloorData(currentFloorId);
            } else {
                floorShapeListLayout.setVisibility(View.VISIBLE);
                floorListLayout.setVisibility(View.GONE);
                manageFloorSwitch.setText("切换列表>>");
                getFloorData(premisesId, currentFloorId);
            }
        } else if (v == rightText) {//楼层切换
            // popupWindow is null when the intent carried no floor ids. The same tap then opens
            // the popup below the title text or closes it if already showing.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(rightText);
                }
            }
        } else if (v == rightText2) {//排序
            // Sends the current order of both columns to the server; see updateRoomSort.
            updateRoomSort();
        } else if (v == manageFloorSetAll) {//房间设置
            // The button text holds the state. The first tap on "房间设置" turns on selection in both
            // columns and changes the text to "下一步"; the next tap collects the picks. This branch
            // never sets the text back; onResume does. The local name hides the field of the same name.
            String name = manageFloorSetAll.getText().toString();

            if (name.equals("房间设置")) {
                rightAdapter.setSelect(true);
                leftAdapter.setSelect(true);
                headerAndFooterWrapperLeft.notifyDataSetChanged();
                headerAndFooterWrapperRight.notifyDataSetChanged();
                manageFloorSetAll.setText("下一步");
            } else if (name.equals("下一步")) {
                // Picks are gathered from both adapters, left first. Example: picking room A on
                // the left and B on the right sends roomIds [A's id, B's id].
                selectList.clear();
                if (leftAdapter.getSelectList() != null && leftAdapter.getSelectList().size() > 0) {
                    selectList.addAll(leftAdapter.getSelectList());
                }
                if (rightAdapter.getSelectList() != null && rightAdapter.getSelectList().size() > 0) {
                    selectList.addAll(rightAdapter.getSelectList());

                }
                //房间ID列表
                if (selectList.size() > 0) {

                    ArrayList<String> roomIds = new ArrayList<String>();
                    for (Room bean : selectList) {
                        roomIds.add(bean.getId());
                    }

                    startActivity(new Intent(this, OpenSetRoomKongTiaoActivity.class).putExtra("roomIds", roomIds).putExtra("premisesId", premisesId));
                } else {
                    // With nothing picked, the screen stays in selection mode and only shows a
                    // toast.
                    showCustomToast("请选择编辑项");
                }

            }


        } else if (v == manageFloorSetAllTuji) {//图集设置
            // Same two-step text state as the room-setting button, but it leads to
            // PublicTujiActivity and sends only the room ids. Both buttons switch both columns
            // into selection, and each keeps its "下一步" text until onResume resets it.
            String name = manageFloorSetAllTuji.getText().toString();
            if (name.equals("图集设置")) {
                rightAdapter.setSelect(true);
                leftAdapter.setSelect(true);
                headerAndFooterWrapperLeft.notifyDataSetChanged();
                headerAndFooterWrapperRight.notifyDataSetChanged();
                manageFloorSetAllTuji.setText("下一步");
            } else if (name.equals("下一步")) {
                selectList.clear();
                if (leftAdapter.getSelectList() != null && leftAdapter.getSelectList().size() > 0) {
                    selectList.addAll(leftAdapter.getSelectList());
                }
                if (rightAdapter.getSelectList() != null && rightAdapter.getSelectList().size() > 0) {
                    selectList.addAll(rightAdapter.getSelectList());

                }
                if (selectList.size() > 0) {

                    ArrayList<String> roomIds = new ArrayList<String>();
                    for (Room bean : selectList) {
                        roomIds.add(bean.getId());
                    }

                    startActivity(new Intent(this, PublicTujiActivity.class).putExtra("roomIds", roomIds));
                } else {
                    showCustomToast("请选择编辑项");
                }

            }
        } else if (v == shuidianYilan) {
            // The overview screens get the same building, floor list, floor bean, TAG and name
            // this screen received.
            startActivity(new Intent(this, HouseManageFloorWaterElcYiLanActivity.class).putExtra("floorIdLists", floorIdLists).putExtra("premisesId", premisesId).putExtra("FloorRatesBean", floorRatesBean)
                    .putExtra("premises", premises).putExtra("TAG", TAG).putExtra("name", name));
        } else if (v == layoutYilan) {
            startActivity(new Intent(this, HouseManageFloorYiLanActivity.class).putExtra("floorIdLists", floorIdLists).putExtra("premisesId", premisesId).putExtra("premises", premises).putExtra("FloorRatesBean", floorRatesBean).putExtra("TAG", TAG).putExtra("name", name));
        }
    }

    /**
     * Reads popFloors directly, so its rows always follow that list. Position n is also the index
     * into floorIdLists used by the popup's click handler.
     */
    BaseAdapter popAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return popFloors.size();
        }

        @Override
        public String getItem(int position) {
            return popFloors.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(HouseManageNewFloorActivity.this).inflate(
                        R.layout.pop_list_item, parent, false);
            }
            String item = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(item);
            return convertView;
        }

    };

    private String[] menuStrings = new String[]{
            "水电一览", "布局一览", "切换列表"};
    BaseAdapter menuPopAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return menuStrings.length;
        }

        @Override
        public String getItem(int position) {
            return menuStrings[position];
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(HouseManageNewFloorActivity.this).inflate(
                        R.layout.pop_list_item, parent, false);
            }
            String item = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(item);
            return convertView;
        }

    };

    private RoomsAdapter roomsAdapter;


    /**
     * Grid adapter for the statistics bar. Each item is a single-entry map built in setTopView.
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
            // The holder is stored as the view's tag, so recycled rows reuse their bound TextViews
            // instead of binding again.
            RoomViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.premises_floor_room_type_item, parent, false);
                viewHolder = new RoomViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RoomViewHolder) convertView.getTag();
            }
            HashMap<String, Integer> item = getItem(position);
            if (item != null) {
                // Each item has one entry, so the loop sets the label and count once. With more
                // entries, the last one iterated would be the one shown.
                for (Map.Entry<String, Integer> entry : item.entrySet()) {
                    viewHolder.itemName.setText(entry.getKey() + ":");
                    viewHolder.itemNum.setText("" + String.valueOf(entry.getValue()));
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

    /**
     * List-mode adapter reading allRooms directly, so getListFloorData only needs to refill that
     * list and notify. An empty list gives zero rows and getItem returns null.
     */
    class RoomsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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

            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(
                        HouseManageNewFloorActivity.this).inflate(
                        R.layout.house_manage_floor_mainlv_item, parent,
                        false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Room item = getItem(position);
            // The first column is the 1-based row position, not the room's own number, which goes
            // in floorItemRoomNumber.
            viewHolder.floorItemRoomNo.setText(position + 1 + "");

            if (item != null) {
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    viewHolder.floorItemRoomNumber.setText(item.getRoomNum());
                } else {
                    viewHolder.floorItemRoomNumber.setText("");
                }
                // Area is shown as given with "㎡" appended.
                viewHolder.floorItemRoomArea.setText(item.getArea() + "㎡");
                //房间使用类型
                if (!TextUtils.isEmpty(item.getRoomTypeName())) {

                    viewHolder.floorItemRoomUse.setText(item.getRoomTypeName());
                } else {
                    viewHolder.floorItemRoomUse.setText("");
                }

                // Shows persons and empty beds as "persons人/empty个". Example: 3 persons and 1
                // empty bed show "3人/1个".
                viewHolder.floorItemRoomBed
                        .setText(item.getPersonCount() + "人/" + item.getEmptyBed() + "个");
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
            @Bind(R.id.floor_item_room_bed)
            TextView floorItemRoomBed;
            @Bind(R.id.floor_item_room_use)
            TextView floorItemRoomUse;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * 根据获取楼宇类型bean
     */
    private void getHouseUseType() {
        showProcess();
        String urlStr = "http://server.example:8080/api/app/apartment/setting/room/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, urlStr,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            Logs.log("根据获取楼宇类型**************************" + result);
                            JSONObject obj = new JSONObject(result);
                            if (obj != null && obj.has("code") && obj.optInt("code") == 200) {
                                if (obj.has("body")) {
                                    JSONArray body = obj.getJSONArray("body");
                                    List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                                    if (data != null && data.size() > 0) {
                                        premiseTypeBeanList.clear();
                                        premiseTypeBeanList.addAll(data);
                                        // Progress is stopped before getFloorData, which starts
                                        // its own indicator.
                                        stopProcess();
                                        getFloorData(premisesId, currentFloorId);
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
                                // A server error with both code and message is shown as "code :
                                // message", for example "500 : …".
                                if (obj != null && obj.has("code") && obj.has("message")) {

                                    showCustomToast(obj.optInt("code") + " : " + obj.optString("message"));
                                } else {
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
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    //排序房间列表
    private void updateRoomSort() {
        showProcess();
        String urlStr = "http://server.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            List<Room> roomsList = new ArrayList<>();
            roomsList.clear();
            roomsList.addAll(leftRoomsBeanList);
            roomsList.addAll(rightRoomsBeanList);
            StringEntity strent = new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(roomsList) + "}", "utf-8");
            params.setBodyEntity(strent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.PUT, urlStr,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            JSONObject obj = new JSONObject(result);
                            // A 200 code shows "更新成功", a code with a message shows "code :
                            // message", and anything else shows a generic failure toast. Progress
                            // stops in each case.
                            if (obj != null && obj.has("code") && obj.optInt("code") == 200) {
                                showCustomToast("更新成功");
                            } else if (obj != null && obj.has("code") && obj.has("message")) {
                                showCustomToast(obj.optInt("code") + " : " + obj.optString("message"));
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

    /**
     * 获取列表模式的对应楼层的数据
     */
    private void getListFloorData(String floorId) {
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }
        if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
            return;
        }
        showProcess();
        String urlStr = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetailList";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorId);
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, urlStr,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        // Progress stops as soon as a response arrives, before parsing. A code
                        // other than 200 leaves allRooms and the list unchanged, without a toast.
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject obj = new JSONObject(result);
                            if (obj.has("code") && obj.optInt("code")
                                    == 200) {
                                // getJSONObject throws when body is missing or not an object; the
                                // catch below handles that.
                                JSONObject body = obj.getJSONObject("body");
                                houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                if (houseManageFloorDetialBean != null) {
                                    // allRooms is cleared and refilled in place. The adapter is
                                    // notified after every refill, including an empty one.
                                    allRooms.clear();
                                    if (houseManageFloorDetialBean.getAllRooms() != null && houseManageFloorDetialBean.getAllRooms().size() > 0) {
                                        allRooms.addAll(houseManageFloorDetialBean.getAllRooms());
                                    }
                                    roomsAdapter.notifyDataSetChanged();

                                }

                            }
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

    /**
     * 获取对应楼层的数据
     */
    private void getFloorData(String premisesId, String floorId) {
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }
        if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
            return;
        }
        showProcess();
        String urlStr = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorId);
        HttpUtils httpUtils = HttpTools.getHttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, urlStr,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject obj = new JSONObject(result);
                            if (obj.has("code") && obj.optInt("code")
                                    == 200) {
                                JSONObject body = obj.getJSONObject("body");
                                houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                if (houseManageFloorDetialBean != null) {
                                    // Both lists are cleared before either is filled, so the left
                                    // and right columns always come from the same response.
                                    leftRoomsBeanList.clear();
                                    rightRoomsBeanList.clear();
                                    leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                    rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                    // The wrappers, not the inner adapters, are notified because
                                    // the RecyclerViews display the wrappers, which also place the
                                    // footer after the rooms.
                                    headerAndFooterWrapperLeft.notifyDataSetChanged();
                                    headerAndFooterWrapperRight.notifyDataSetChanged();
                                    stopProcess();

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
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

}
