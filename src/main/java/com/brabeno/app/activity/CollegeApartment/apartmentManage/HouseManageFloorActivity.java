/*
 * Shows one floor of a building: occupancy figures at the top, and the floor's rooms either as two
 * side-by-side columns with the building's floor position text between them or as a single
 * numbered list, plus actions that open room-setting, picture-set and overview screens. onCreate
 * reads the building and floor from the Intent, fills the header and builds the adapters, then
 * requests the room types. Only when that request returns a non-empty list does it load the column
 * view through getFloorData. The two columns share their scroll position through a pair of
 * NestedScrollView listeners and through scroll listeners that copy each RecyclerView's motion to
 * the other. Picking a floor in the pop-up replaces floorRatesBean and reloads whichever view is
 * visible, and each ObserverManager notification restarts the room-type load.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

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
import com.brabeno.app.activity.CollegeApartment.view.ObserverListener;
import com.brabeno.app.activity.CollegeApartment.view.ObserverManager;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.HeaderAndFooterWrapper;
import com.brabeno.app.adapter.RecycleViewAdapter;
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
 * 宿舍管理楼层及收起
 */

public class HouseManageFloorActivity extends NormalActivity implements ObserverListener {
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
    RecyclerView floorLeftListview;//左边列表
    @Bind(R.id.floor_right_listview)
    RecyclerView floorRightListview;//右边列表
    @Bind(R.id.floor_shape_list_layout)
    RelativeLayout floorShapeListLayout;//外部图形列表布局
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
     * Read from the Intent. When it is non-empty, both selection buttons are hidden. It is also
     * passed to both room adapters and forwarded to the two overview screens.
     */
    private String TAG;//如果为空则是正常添加数 不为为空则是其他
    private String premisesId;//楼宇id
    private String name;//楼宇名字
    private Premises premises;//楼宇
    /**
     * The floor now shown. setTopView reads its counts, and its id serves as the floorId for every
     * load and for the add-room screens. It is replaced when another floor is picked from the
     * pop-up.
     */
    private HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;//楼层详情
    /**
     * Kept in step with floorIdLists: the pop-up indexes both lists with the same row position, so
     * they have to list the floors in the same order.
     */
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates;//楼层组
    /**
     * Backing list of the left column adapter. The adapter holds this same instance, so
     * getFloorData clears and refills it in place instead of assigning a new list.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * Backing list of the single-list view (RoomsAdapter), refilled by getListFloorData.
     */
    private List<Room> allRooms = new ArrayList<>();
    private RecycleViewAdapter leftAdapter;
    private RecycleViewAdapter rightAdapter;
    /**
     * The RecyclerViews are attached to these wrappers, which add the add-room footer after each
     * column. Change notifications therefore go to the wrappers, not to the inner adapters.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft;
    private HeaderAndFooterWrapper headerAndFooterWrapperRight;
    /**
     * One footer per column. Tapping one opens the add-room screen with direction 0 for the left
     * column and 1 for the right.
     */
    private View leftVeiw, rightView;
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    private ArrayList<String> floorIdLists = new ArrayList<>();//楼层id组
    private RoomsAdapter roomsAdapter;
    private PopupWindow popupWindow;
    /**
     * Labels for the floor pop-up: one per floorRates entry up to the first null entry, each being
     * the floor number followed by 楼.
     */
    private ArrayList<String> popFloors = new ArrayList<>();
    /**
     * 已经选中的房间
     **/
    private List<Room> selectList = new ArrayList<>();

    /**
     * The order of steps matters. initTitle and setTopView read the fields just taken from the
     * Intent. initViews creates the adapters that onResume and the load callbacks use.
     * getHouseUseType starts the first network load last. getStringArrayListExtra replaces the
     * field's empty list with null when the caller passed no floor ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_floor_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        name = getIntent().getStringExtra("name");
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
        floorIdLists = getIntent().getStringArrayListExtra("floorIdLists");
        floorRates = (List<HouseManagePremiseDetialBean.FloorRatesBean>) getIntent().getSerializableExtra("floorRates");
        TAG = getIntent().getStringExtra("TAG");
        initTitle();
        setTopView();
        initViews();
        getHouseUseType();
    }

    /**
     * Leaves selection mode every time the screen comes back, for example from the room-setting or
     * picture-set screen. It clears the chosen rooms, restores both button labels, turns selection
     * off in both adapters and redraws through the wrappers. Right after onCreate it simply sets
     * the starting state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectList.clear();
        manageFloorSetAll.setText("房间设置");
        manageFloorSetAllTuji.setText("图集设置");
        rightAdapter.setSelect(false);
        leftAdapter.setSelect(false);
        headerAndFooterWrapperLeft.notifyDataSetChanged();
        headerAndFooterWrapperRight.notifyDataSetChanged();
    }

    /**
     * Unregisters before the superclass teardown so that update notifications stop reaching this
     * activity.
     */
    @Override
    protected void onDestroy() {
        ObserverManager.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * Builds both column lists with their footers, the single list and the floor pop-up. It has to
     * run before onResume, which uses the adapters and wrappers created here.
     */
    private void initViews() {
        if (premises != null && !TextUtils.isEmpty(premises.getFloorPosition())) {
            middleDirection.setText(premises.getFloorPosition());
        }
        // A non-empty TAG hides both selection buttons. Their listeners are still set below, but a
        // view that is GONE receives no taps.
        if (!TextUtils.isEmpty(TAG)) {
            manageFloorSetAllTuji.setVisibility(View.GONE);
            manageFloorSetAll.setVisibility(View.GONE);
        }
        manageFloorSetAll.setOnClickListener(this);
        manageFloorSetAllTuji.setOnClickListener(this);
        // Inflated without a parent, so the layout params on the footer's XML root are not
        // applied.
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is 0 for the left column and 1 for the right, the same values the
        // footers pass as direction.
        leftAdapter = new RecycleViewAdapter(this, leftRoomsBeanList, 0, TAG);
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper(leftAdapter);
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        floorLeftListview.addItemDecoration(new SpaceItemDecoration(4));
        floorLeftListview.setAdapter(headerAndFooterWrapperLeft);

        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RecycleViewAdapter(this, rightRoomsBeanList, 1, TAG);
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper(rightAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.addItemDecoration(new SpaceItemDecoration(4));
        floorRightListview.setAdapter(headerAndFooterWrapperRight);
        setSyncScrollListener();
        manageFloorSwitch.setOnClickListener(this);
        roomsAdapter = new RoomsAdapter();
        floorDataListview.setAdapter(roomsAdapter);
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);
        // The pop-up is only built when floors were passed in. Otherwise popupWindow stays null
        // and onClick ignores taps on the floor-switch text.
        if (floorRates != null && floorRates.size() > 0) {
            popFloors.clear();
            for (int i = 0; i < floorRates.size(); i++) {
                // The label loop stops at the first null entry, so floors after it get no row in
                // the pop-up.
                if (floorRates.get(i) == null) {
                    break;
                }
                popFloors.add(floorRates.get(i).getFloorNum() + "楼");
            }
            initSwitchFloorPop();
        }
        // Both footer listeners read floorRatesBean when tapped, not when created, so after a
        // floor switch they add rooms to the floor now shown.
        leftVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HouseManageFloorActivity.this, HouseManageRoomAddActivity.class).putExtra("direction", 0)
                        .putExtra("premisesId", premisesId).putExtra("floorId", floorRatesBean.getId()));
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HouseManageFloorActivity.this, HouseManageRoomAddActivity.class).putExtra("direction", 1)
                        .putExtra("premisesId", premisesId).putExtra("floorId", floorRatesBean.getId()));
            }
        });
    }

    /**
     * Called through ObserverManager when a change is reported. The content string is ignored, and
     * the whole load chain restarts from the room types, ending in a reload of the column view.
     */
    @Override
    public void observerUpData(String content) {
        getHouseUseType();
    }

    /**
     * Two mechanisms keep the columns aligned. The NestedScrollView pair mirrors scroll positions.
     * The RecyclerView touch listeners attach a one-shot scroll listener that replays each scroll
     * step on the other list.
     */
    private void setSyncScrollListener() {
        leftScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moving the other view to the same position fires that view's listener, which
                // scrolls this one to where it already is. That call changes nothing and fires no
                // further event, so the mirroring ends after one round.
                rightScrollView.scrollTo(scrollX, scrollY);
            }
        });

        rightScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                leftScrollView.scrollTo(scrollX, scrollY);
            }
        });


        // Starts following only while the other list is idle, so a list that its partner is moving
        // does not push motion back at the same time.
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Always returns false, so the gesture is never claimed. Because RecyclerView
                // calls a listener's onTouchEvent only after it intercepts, the event is passed on
                // by hand here, and only while this list is idle.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //mRecyclerView的滚动状态如果是空闲时，则交给当前控件自己处理
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // On finger-down, with the right list idle, it records the offset and attaches
                // mLayerOSL so that this list's scroll steps drive the right list. On finger-up at
                // an unchanged offset it detaches the listener again. Otherwise MyOnScrollListener
                // removes it once scrolling settles.
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mLayerOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        // Mirror of the left listener: gestures on the right list attach mRoomOSL, which drives
        // the left list, and only while the left list is idle.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //mRecyclerView的滚动状态如果是空闲时，则交给当前控件自己处理
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mRoomOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

    }

    /**
     * Replays each scroll step of the left list on the right list. For example, a drag that moves
     * the left list by dy = 30 calls scrollBy(0, 30) on the right list. As a MyOnScrollListener,
     * it detaches itself when the left list stops.
     */
    private final RecyclerView.OnScrollListener mLayerOSL =
            new MyOnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    floorRightListview.scrollBy(dx, dy);
                }
            };
    /**
     * Same for the other direction: each scroll step of the right list is applied to the left
     * list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL =
            new MyOnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    floorLeftListview.scrollBy(dx, dy);
                }
            };

    /**
     * Builds the floor picker once. Its rows come from popFloors through popAdapter, and a row tap
     * switches the floor shown.
     */
    private void initSwitchFloorPop() {
        View layout = getLayoutInflater().inflate(
                R.layout.sr_dialog_layout4, null, true);
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        listView.setAdapter(popAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes floorIdLists and floorRates alike. Both have to
                // list the floors in pop-up order, and each has to hold at least as many entries
                // as popFloors.
                String floorId = floorIdLists.get(position);
                floorRatesBean = floorRates.get(position);
                setTopView();
                // The title is built from the row position, not from the floor number: the third
                // row (position 2) shows 3F.
                tvTitle2.setText(position + 1 + "F");
                // Reloads whichever view is showing: the column layout when it is visible,
                // otherwise the single list.
                if (floorShapeListLayout.getVisibility() == View.VISIBLE) {
                    getFloorData(premisesId, floorId);
                } else {
                    getListFloorData(floorId);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(layout);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 加这两句点击空白处时隐藏掉
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 才能点击外面区域消失
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the pop-up take the back key and outside touches, so it closes
        // without extra handling.
        popupWindow.setFocusable(true);
    }

    /**
     * Each row is a plain label from popFloors. A reused convertView only has its text replaced.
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
                convertView = LayoutInflater.from(HouseManageFloorActivity.this).inflate(R.layout.pop_list_item, parent, false);
            }
            String text = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(text);
            return convertView;
        }
    };

    private String[] menuStrings = {"水电一览", "布局一览", "切换列表"};

    /**
     * Same row pattern as popAdapter, but over the fixed menuStrings array, so getCount always
     * returns 3.
     */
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
                convertView = LayoutInflater.from(HouseManageFloorActivity.this).inflate(R.layout.pop_list_item, parent, false);
            }
            String text = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(text);
            return convertView;
        }
    };

    /**
     * Fills the header from floorRatesBean, or does nothing when it is null.
     */
    private void setTopView() {
        if (floorRatesBean != null) {
            if (floorRatesBean.getBedCount() != 0) {
                // Occupancy as a percentage. personCount × 100 is computed as an int, then divided
                // as a double and rounded half-up to two places. For example, 45 people in 60 beds
                // gives 4500.0 / 60 = 75.0, shown as 75.00%, and 1 person in 3 beds shows 33.33%.
                // The zero-bed branch avoids the division and shows 0.0% instead.
                BigDecimal bd = new BigDecimal((double) (floorRatesBean.getPersonCount() * 100) / floorRatesBean.getBedCount());
                manageFloorRuzhuRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
            } else {
                manageFloorRuzhuRate.setText("0.0%");
            }
            manageFloorRoomCount.setText(floorRatesBean.getRoomCount() + "");
            manageFloorAllBedCount.setText(floorRatesBean.getBedCount() + "");
            // People and empty beds, shown as N人/M个.
            manageFloorRuzhuAndEmptyCount.setText(floorRatesBean.getPersonCount() + "人/" + floorRatesBean.getEmptyBedCount() + "个");
            // Each key is used as an index into ApartmentConst.MoRen_Room_Bed to get the row
            // label, so keys at or beyond the array's length are dropped.
            Map<Integer, Integer> roomPersonCount = floorRatesBean.getRoomPersonCount();
            if (roomPersonCount != null && roomPersonCount.size() > 0) {
                List<HashMap<String, Integer>> mapList = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                    HashMap<String, Integer> map = new HashMap<>();
                    if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                        map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                        mapList.add(map);
                    }
                }
                // A new adapter replaces the grid's adapter on every call. When the map is null or
                // empty, the grid keeps the rows it showed before.
                RoomAdapter adapter = new RoomAdapter(mapList);
                floorRoomTypeList.setAdapter(adapter);
            }
        }
    }

    /**
     * Sets the header labels, wires the clicks handled in onClick, and registers for
     * ObserverManager updates. onDestroy undoes the registration.
     */
    private void initTitle() {
        if (!TextUtils.isEmpty(name)) {
            titleTxt.setText(name);
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setTextColor(Color.WHITE);
        }
        // The floor title uses the floor number from the Intent's bean: floor number 5 shows 5F.
        if (floorRatesBean != null && !TextUtils.isEmpty(floorRatesBean.getFloorNum())) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setTextColor(Color.WHITE);
            tvTitle2.setText(floorRatesBean.getFloorNum() + "F");
        }
        // onClick compares the buttons' text against these labels to pick a state, so any change
        // here has to match the strings tested there.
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
        ObserverManager.getInstance().add(this);
    }

    /**
     * Dispatches by comparing identity with the bound views.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == manageFloorSwitch) {
            // Toggles between the column layout and the single list, and loads the data for the
            // view now shown. The button label always names the other view.
            if (floorShapeListLayout.getVisibility() == View.VISIBLE) {
                floorShapeListLayout.setVisibility(View.GONE);
                floorListLayout.setVisibility(View.VISIBLE);
                manageFloorSwitch.setText("切换图层>>");
                getListFloorData(floorRatesBean.getId());
            } else {
                floorShapeListLayout.setVisibility(View.VISIBLE);
                floorListLayout.setVisibility(View.GONE);
                manageFloorSwitch.setText("切换列表>>");
                getFloorData(premisesId, floorRatesBean.getId());
            }
        } else if (v == rightText) {
            // The floor-switch text opens or closes the pop-up. With no floors passed in there is
            // no pop-up, and the tap does nothing.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(rightText);
                }
            }
        } else if (v == rightText2) {
            updateRoomSort();
        } else if (v == manageFloorSetAll) {//设置
            String buttonText = manageFloorSetAll.getText().toString();
            if (buttonText.equals("房间设置")) {
                rightAdapter.setSelect(true);
                leftAdapter.setSelect(true);
                headerAndFooterWrapperLeft.notifyDataSetChanged();
                headerAndFooterWrapperRight.notifyDataSetChanged();
                manageFloorSetAll.setText("下一步");
            } else if (buttonText.equals("下一步")) {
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
                    // The selection is not cleared here. onResume resets it when the user comes
                    // back.
                    startActivityForResult(new Intent(this, OpenSetRoomKongTiaoActivity.class).putExtra("roomIds", roomIds).putExtra("premisesId", premisesId), 2001);
                } else {
                    showCustomToast("请选择编辑项");
                }
            }
        } else if (v == manageFloorSetAllTuji) {//图集
            String buttonText = manageFloorSetAllTuji.getText().toString();
            if (buttonText.equals("图集设置")) {
                rightAdapter.setSelect(true);
                leftAdapter.setSelect(true);
                headerAndFooterWrapperLeft.notifyDataSetChanged();
                headerAndFooterWrapperRight.notifyDataSetChanged();
                manageFloorSetAllTuji.setText("下一步");
            } else if (buttonText.equals("下一步")) {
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
                    startActivityForResult(new Intent(this, PublicTujiActivity.class).putExtra("roomIds", roomIds), 2002);
                } else {
                    showCustomToast("请选择编辑项");
                }
            }
        } else if (v == shuidianYilan) {
            // Both overview screens receive the same extras this activity got, with the current
            // floor bean, so they open on the floor now shown.
            startActivity(new Intent(this, HouseManageFloorWaterElcYiLanActivity.class)
                    .putExtra("floorIdLists", floorIdLists).putExtra("premisesId", premisesId)
                    .putExtra("FloorRatesBean", floorRatesBean).putExtra("premises", premises).putExtra("TAG", TAG).putExtra("name", name));
        } else if (v == layoutYilan) {
            startActivity(new Intent(this, HouseManageFloorYiLanActivity.class)
                    .putExtra("floorIdLists", floorIdLists).putExtra("premisesId", premisesId)
                    .putExtra("premises", premises).putExtra("FloorRatesBean", floorRatesBean).putExtra("TAG", TAG).putExtra("name", name));
        }
    }

    /**
     * Base of the one-shot sync listeners. Each one removes itself when its list's scrolling
     * returns to idle, so later scrolls of that list drive nothing until a new touch attaches it
     * again.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //在滚动停止时，清除滚动监听
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }


    /**
     * Grid adapter for the per-type counts in the header. Each row holds a one-entry map from
     * label to count.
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
                // setTopView puts exactly one entry in each map, so the loop sets both texts once.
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

    /**
     * 房间类型
     **/
    private List<PremiseTypeBean> premiseTypeBeanList = new ArrayList<>();

    /**
     * First step of the load chain. It fetches the room types, and only on a 200 response with a
     * non-empty body array does it store them in premiseTypeBeanList and go on to getFloorData for
     * the current floor. Every other outcome shows a toast or logs the parse error and stops
     * there, so the columns are not loaded.
     */
    private void getHouseUseType() {
        showProcess();
        String url = "http://campus-server.example:8080/api/app/apartment/setting/room/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(
                HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            Logs.log("根据获取楼宇类型**************************" + result);
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code")
                                    && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONArray body = object.getJSONArray("body");
                                    List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                                    if (data != null) {
                                        if (data.size() <= 0) {
                                            showCustomToast("没有更多数据了");
                                        } else {
                                            premiseTypeBeanList.clear();
                                            premiseTypeBeanList.addAll(data);
                                            // Stops the spinner before getFloorData starts its
                                            // own. The return then skips the shared stopProcess
                                            // further down.
                                            stopProcess();
                                            getFloorData(premisesId, floorRatesBean.getId());
                                            return;
                                        }
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code")
                                    && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : "
                                        + object.optString("message"));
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
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Adapter for the single-list view over allRooms. getCount and getItem report an empty list
     * when allRooms is null or empty.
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
            if (convertView == null) {
                convertView = LayoutInflater.from(HouseManageFloorActivity.this).inflate(R.layout.house_manage_floor_mainlv_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Room item = getItem(position);
            // Rows are numbered by position from 1, not by room number: the third row shows 3.
            holder.floorItemRoomNo.setText(position + 1 + "");
            if (item != null) {
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    holder.floorItemRoomNumber.setText(item.getRoomNum());
                }
                holder.floorItemRoomArea.setText(item.getArea() + "㎡");
                // The type text is set to empty when the room has no type name, so a reused row
                // does not keep the previous room's type.
                if (!TextUtils.isEmpty(item.getRoomTypeName())) {
                    holder.floorItemRoomUse.setText(item.getRoomTypeName());
                } else {
                    holder.floorItemRoomUse.setText("");
                }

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
     * Sends the current order of both columns to the server by PUT, as a JSON body of the form
     * {"roomList": [...]}, left rooms first, then right. The local allRooms hides the field of the
     * same name, so the single-list data is left as it is.
     */
    private void updateRoomSort() {
        showProcess();
        String url = "http://campus-server.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            List<Room> allRooms = new ArrayList<>();
            allRooms.clear();
            allRooms.addAll(leftRoomsBeanList);
            allRooms.addAll(rightRoomsBeanList);
            // StringEntity is encoded as utf-8, a charset every Java runtime supports. The checked
            // exception still has to be caught.
            params.setBodyEntity(new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(allRooms) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(
                HttpRequest.HttpMethod.PUT, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code")
                                    && object.optInt("code") == 200) {
                                // On success the code only shows a toast; the lists are not
                                // reloaded.
                                showCustomToast("更新成功");
                            } else if (object != null && object.has("code")
                                    && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : "
                                        + object.optString("message"));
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
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Loads the single-list view for the given floor. It checks both ids first. On a 200 response
     * it replaces allRooms with the floor's full room list, which is empty when the server sends
     * none, and redraws. Any other code is dropped without a message.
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
        String url = "http://campus-server.example:8080/api/app/houseManage/getApartmentFloorDetailList";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        // Stops the spinner before parsing, so it closes whether or not the body
                        // parses. The catch calls stopProcess again.
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object.has("code") && object.optInt("code") == 200) {
                                JSONObject body = object.getJSONObject("body");
                                houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                if (houseManageFloorDetialBean != null) {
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
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Loads the column view for the given floor. It checks both ids first, then on a 200 response
     * refills both column lists in place and notifies the wrappers. The adapters keep pointing at
     * the same list objects.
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
        String url = "http://campus-server.example:8080/api/app/houseManage/getApartmentFloorDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.addQueryStringParameter("floorId", floorId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object.has("code") && object.optInt("code") == 200) {
                                JSONObject body = object.getJSONObject("body");
                                houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                if (houseManageFloorDetialBean != null) {
                                    // Both lists are cleared before the refill, so a side with
                                    // fewer rooms than before keeps no rows from the previous
                                    // floor.
                                    leftRoomsBeanList.clear();
                                    rightRoomsBeanList.clear();
                                    leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                    rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                    headerAndFooterWrapperLeft.notifyDataSetChanged();
                                    headerAndFooterWrapperRight.notifyDataSetChanged();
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

}
