/*
 * Shows one floor of a building either as two facing columns of rooms or as a flat room list, and
 * lets the user switch floors, open bed details, add rooms and save the room order. Intent extras
 * give the building, the starting floor and the floor lists; onResume fetches room types and, when
 * types come back, reloads the current floor through getFloorData or getListFloorData, depending
 * on which container is visible. currentFloorId and floorRatesBean are shared by the header, the
 * floor popup, the mode toggle and the add-room footers, and change together when a floor is
 * picked. A bed chosen in the detail screen is handed back to this activity's caller. The two room
 * columns scroll together through paired listeners.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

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
import android.widget.ImageView;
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorWaterElcYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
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
 * Acts as an ObserverListener: initTitle adds it to ObserverManager and onDestroy removes it, and
 * between those points each observerUpData call starts the same reload chain as onResume.
 */
public class FastChangeRoomHouseThingFloorActivity extends NormalActivity implements ObserverListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_lefttext)
    TextView titleLefttext;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_button)
    ImageButton rightButton;
    @Bind(R.id.right_button_left)
    ImageButton rightButtonLeft;
    @Bind(R.id.all_count_text)
    TextView allCountText;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_text2)
    TextView rightText2;
    @Bind(R.id.location_search_image)
    ImageView locationSearchImage;
    @Bind(R.id.delete)
    ImageView delete;
    @Bind(R.id.location_search_title_edit)
    RelativeLayout locationSearchTitleEdit;
    @Bind(R.id.manage_floor_room_count)
    TextView manageFloorRoomCount;
    @Bind(R.id.manage_floor_ruzhu_rate)
    TextView manageFloorRuzhuRate;
    @Bind(R.id.manage_floor_all_bed_count)
    TextView manageFloorAllBedCount;
    @Bind(R.id.manage_floor_ruzhu_and_empty_count)
    TextView manageFloorRuzhuAndEmptyCount;
    @Bind(R.id.floor_room_type_list)
    WarpGridView floorRoomTypeList;
    @Bind(R.id.manage_floor_switch)
    TextView manageFloorSwitch;
    @Bind(R.id.shuidian_yilan)
    TextView shuidianYilan;
    @Bind(R.id.layout_yilan)
    TextView layoutYilan;
    @Bind(R.id.layout_tongji)
    TextView layoutTongji;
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
    @Bind(R.id.floor_list_layout)
    LinearLayout floorListLayout;
    private String name;//楼宇信息
    /**
     * Sent with every floor request and by both add-room footers; when it is empty, getFloorData
     * and getListFloorData show a toast and send nothing.
     */
    private String premisesId;
    private HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;//楼层信息
    private String currentFloorId;//当前显示的楼层id
    private HouseManageFloorDetialBean houseManageFloorDetialBean;//楼层详细信息

    /**
     * Backing lists for the two room columns, handed to their adapters once in initViews and never
     * reassigned; getFloorData clears and refills them, then notifies the wrappers.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * List-mode rooms read by RoomsAdapter and refilled by getListFloorData. updateRoomSort builds
     * its own local list of the same name, so sending an order leaves this field untouched.
     */
    private List<Room> allRooms = new ArrayList<>();
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft;//适配器
    private HeaderAndFooterWrapper headerAndFooterWrapperRight;//适配器
    private RecycleViewAdapter leftAdapter;//适配器
    private Premises premises;//楼宇和楼层相关信息
    /**
     * Indexed by popup position alongside floorRates, so entry i of each has to describe the same
     * floor.
     */
    private ArrayList<String> floorIdLists = new ArrayList<>();
    /**
     * Popup labels built from floorRates in initViews; popAdapter reads them by position.
     */
    private ArrayList<String> popFloors = new ArrayList<>();
    private List<HouseManagePremiseDetialBean.FloorRatesBean> floorRates;//每层楼信息
    /**
     * Emptied on every onResume while both adapters' select flags are turned off.
     */
    private List<Room> selectList = new ArrayList<>();
    private RecycleViewAdapter rightAdapter;//适配器
    /**
     * Footer rows of the left and right columns; clicking one opens the room-add screen for that
     * side.
     */
    private View leftVeiw;
    private View rightView;
    /**
     * Built only when floorRates has entries; otherwise it stays null, which the floor-switch
     * click checks for.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced by each non-empty room-type response in getHouseUseType.
     */
    private List<PremiseTypeBean> premiseTypeBeanList = new ArrayList<>();
    // 菜单数值
    private String[] menuStrings = new String[]{"水电一览", "布局一览", "切换列表"};
    /**
     * Read from the intent, given to both column adapters and forwarded to the two overview
     * screens.
     */
    private String TAG;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_change_room_house_thing_floor);
        ButterKnife.bind(this);
        // Extras are read before any view setup because initTitle, setTopView and initViews all
        // use name, floorRatesBean, premises or floorRates.
        premisesId = getIntent().getStringExtra("premisesId");
        premises = (Premises) getIntent().getSerializableExtra("premises");
        name = getIntent().getStringExtra("name");
        // floorRatesBean fills the header and gives currentFloorId, the floor id for the first
        // load, the mode switch and the add-room footers.
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
        // Without a FloorRatesBean extra this stays null, so the first floor fetch shows the
        // empty-floor-id toast instead of sending a request.
        currentFloorId = floorRatesBean != null ? floorRatesBean.getId() : null;
        floorIdLists = getIntent().getStringArrayListExtra("floorIdLists");
        // An absent floorRates extra leaves this null, and initViews then builds no floor popup.
        floorRates = (List<HouseManagePremiseDetialBean.FloorRatesBean>) getIntent().getSerializableExtra("floorRates");
        TAG = getIntent().getStringExtra("TAG");
        // Order matters. initViews builds the adapters that onResume and the network callbacks
        // touch. getHouseUseType runs in onResume, after them, because its success path calls
        // getFloorData, which notifies those adapters.
        initTitle();
        setTopView();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, for example from the room-add or detail screens, so a half-made
        // selection does not survive leaving the page. It also makes the first load, and reloads
        // the floor on return so a room added meanwhile shows.
        selectList.clear();
        // Select flags are turned off before the wrappers are notified, so the redrawn rows show
        // no selection.
        rightAdapter.setSelect(false);
        leftAdapter.setSelect(false);
        headerAndFooterWrapperLeft.notifyDataSetChanged();
        headerAndFooterWrapperRight.notifyDataSetChanged();
        getHouseUseType();

    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so ObserverManager stops calling observerUpData on this
        // activity once it is gone.
        ObserverManager.getInstance().remove(this);
        super.onDestroy();
    }

    private void initViews() {
        if (premises != null) {
            // The middle label keeps its layout text unless the building carries a non-empty floor
            // position.
            if (!TextUtils.isEmpty(premises.getFloorPosition()))
                middleDirection.setText(premises.getFloorPosition());
        }
        layoutTongji.setOnClickListener(this);
        // Two footers are inflated because a single view can be attached to only one parent list.
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);

        // One listener shared by both columns: the clicked item is read as a BedList, and its room
        // opens in the detail screen for result with request 1101, which onActivityResult matches.
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BedList bed = (BedList) parent.getItemAtPosition(position);
                Intent intent = new Intent(context, HandChangeRoomDetialActivity.class);
                intent.putExtra("roomId", bed.getRoomId());
                intent.putExtra("TAG", "TAG");
                startActivityForResult(intent, 1101);
            }
        };
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // The left adapter gets 0 and the right one 1, the same values the footers pass as
        // direction.
        leftAdapter = new RecycleViewAdapter(this, leftRoomsBeanList, 0, TAG, onItemClickListener);
        // The wrapper, not the inner adapter, is set on the RecyclerView, which is why every later
        // refresh notifies the wrapper.
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper(leftAdapter);
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        floorLeftListview.addItemDecoration(new SpaceItemDecoration(4));
        floorLeftListview.setAdapter(headerAndFooterWrapperLeft);

        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RecycleViewAdapter(this, rightRoomsBeanList, 1, TAG, onItemClickListener);
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper(rightAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.addItemDecoration(new SpaceItemDecoration(4));
        floorRightListview.setAdapter(headerAndFooterWrapperRight);
        // Set up once both columns have their adapters and decorations, linking their scroll views
        // and RecyclerViews.
        setSyncScrollListener();
        manageFloorSwitch.setOnClickListener(this);
        // roomsAdapter is a field declared further down; list mode shows nothing until
        // getListFloorData fills allRooms.
        roomsAdapter = new RoomsAdapter();
        floorDataListview.setAdapter(roomsAdapter);
        // Pull refresh and load-more are off, so the list changes only through getListFloorData.
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);

        if (floorRates != null && floorRates.size() > 0) {
            popFloors.clear();
            for (int i = 0; i < floorRates.size(); i++) {
                // Stops at the first null entry: for floorRates [A, null, C] the popup lists only
                // A, while floorIdLists and floorRates keep all three, so only positions before
                // the null line up.
                if (floorRates.get(i) == null) break;
                popFloors.add(floorRates.get(i).getFloorNum() + "楼");
            }
            // The popup is created only here, after popFloors is filled.
            initSwitchFloorPop();
        }
        // 添加内容
        leftVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a room on the left side of the current floor. The list refreshes in
                // onResume on return, not from this call.
                startActivity(new Intent(context, HouseManageRoomAddActivity.class)
                        .putExtra("direction", 0)
                        .putExtra("premisesId", premisesId)
                        .putExtra("floorId", currentFloorId));
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left footer but with direction 1; currentFloorId is read at click
                // time, so it follows the last floor picked.
                startActivity(new Intent(context, HouseManageRoomAddActivity.class)
                        .putExtra("direction", 1)
                        .putExtra("premisesId", premisesId)
                        .putExtra("floorId", currentFloorId));
            }
        });
    }
    @Override
    public void observerUpData(String content) {
        // The content string is not used; any notification reloads room types and, through them,
        // the current floor.
        getHouseUseType();
    }
    /**
     * Added to the left list during a drag; each dx, dy it sees is applied to the right list with
     * scrollBy, and MyOnScrollListener detaches it when the left list goes idle.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);
        }
    };
    /**
     * Mirror of mLayerOSL: added to the right list during a drag, it replays that list's offsets
     * on the left list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorLeftListview.scrollBy(dx, dy);
        }
    };

    /**
     * Base of both forwarders; when the list it is attached to reaches SCROLL_STATE_IDLE it
     * removes itself, so forwarding lasts for one drag plus any fling that follows.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    /**
     * Links the columns twice: the two NestedScrollViews copy each other's position, and each
     * RecyclerView, while touched, temporarily forwards its scroll offsets to the other.
     */
    private void setSyncScrollListener() {

        leftScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Echoes stop on their own: if the left view reaches y = 120, the right one is
                // moved to 120, its callback asks the left for 120, where it already is, and no
                // further change is reported.
                rightScrollView.scrollTo(scrollX, scrollY);
            }
        });

        rightScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                leftScrollView.scrollTo(scrollX, scrollY);
            }
        });

        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            // Returning false lets the list keep handling its own touches; this listener only
            // watches them.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 列表静止时才转发触摸事件
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {

                    // Because false is returned, the list never sends later events to this
                    // listener's onTouchEvent, so it is called by hand here, and only while the
                    // list is idle.
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // A press starts forwarding only when the other list is idle, and records this
                // list's getScrollY as the reference.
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

        // Same scheme for the right list, which forwards through mRoomOSL and waits for the left
        // list to be idle.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 列表静止时才转发触摸事件
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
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
     * Builds the floor popup over popAdapter; picking a row makes that floor current, refreshes
     * the header, fetches the floor in the visible mode and then closes the popup.
     */
    private void initSwitchFloorPop() {
        View layout = getLayoutInflater().inflate(R.layout.sr_dialog_layout4, null, true);
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        listView.setAdapter(popAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes floorIdLists and floorRates directly, so both must be aligned
                // with popFloors.
                String floorId = floorIdLists.get(position);
                currentFloorId = floorId;
                floorRatesBean = floorRates.get(position);
                // setTopView runs after floorRatesBean is replaced, so the header counts belong to
                // the new floor.
                setTopView();
                // The title here is the popup position plus one, so position 2 shows 3F.
                tvTitle2.setText((position + 1) + "F");
                if (floorShapeListLayout.getVisibility() == View.VISIBLE) {
                    getFloorData(premisesId, floorId);
                } else
                    getListFloorData(floorId);
                popupWindow.dismiss();

            }
        });
        popupWindow = new PopupWindow(this);

        popupWindow.setContentView(layout);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background together with the outside-touchable and focusable settings lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Field initializer, so it exists before initSwitchFloorPop runs in onCreate.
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
            // Rows are inflated once and reused; only the text changes per position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.pop_list_item, parent, false);
            }
            String text = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(text);
            return convertView;
        }
    };

    /**
     * Same row layout as popAdapter, over menuStrings.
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
                convertView = LayoutInflater.from(context).inflate(R.layout.pop_list_item, parent, false);
            }
            String text = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.pop_item_tv);
            textView.setText(text);
            return convertView;
        }
    };

    /**
     * Fills the header from floorRatesBean; with no bean the header keeps its previous values.
     */
    private void setTopView() {
        if (floorRatesBean != null) {
            //入住率
            if (floorRatesBean.getBedCount() != 0) {
                // Example: 45 people in 60 beds gives 45 * 100 / 60.0 = 75.0, shown as 75.00%; 1
                // in 3 gives 33.333…, shown as 33.33%.
                BigDecimal bd = new BigDecimal(floorRatesBean.getPersonCount() * 100 / (double) floorRatesBean.getBedCount());
                manageFloorRuzhuRate.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
            } else {
                // Zero beds would divide by zero, so that case shows 0.0% directly, with one
                // decimal place instead of two.
                manageFloorRuzhuRate.setText("0.0%");
            }
            manageFloorRoomCount.setText(floorRatesBean.getRoomCount() + "");
            manageFloorAllBedCount.setText(floorRatesBean.getBedCount() + "");
            manageFloorRuzhuAndEmptyCount.setText(floorRatesBean.getPersonCount() + "人/" + floorRatesBean.getEmptyBedCount() + "个");
            //房间信息
            Map<Integer, Integer> roomPersonCount = floorRatesBean.getRoomPersonCount();
            // Keys index ApartmentConst.MoRen_Room_Bed to pick each label; keys at or past its
            // length are dropped.
            if (roomPersonCount != null && roomPersonCount.size() > 0) {
                List<HashMap<String, Integer>> mapList = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : roomPersonCount.entrySet()) {
                    // Each entry becomes its own single-entry map, so each grid cell holds one
                    // label and its count.
                    HashMap<String, Integer> map = new HashMap<>();
                    if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                        map.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                        mapList.add(map);
                    }
                }
                // A new adapter per call; when the map is null or empty, the grid keeps whatever
                // it showed before.
                RoomAdapter adapter = new RoomAdapter(mapList);
                floorRoomTypeList.setAdapter(adapter);
            }
        }

    }

    /**
     * Grid adapter for the room-type counts that setTopView builds.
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
                // Maps from setTopView hold one entry, so this loop writes each cell once; with
                // more entries, only the last one would stay visible.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    holder.itemName.setText(entry.getKey() + ":");
                    holder.itemNum.setText(String.valueOf(entry.getValue()));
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

    private void initTitle() {
        // The title and the floor label appear only when their values are non-empty.
        if (!TextUtils.isEmpty(name)) {
            titleTxt.setText(name);
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setTextColor(Color.WHITE);
        }
        if (floorRatesBean != null) {
            if (!TextUtils.isEmpty(floorRatesBean.getFloorNum())) {
                tvTitle2.setVisibility(View.VISIBLE);
                tvTitle2.setTextColor(Color.WHITE);
                tvTitle2.setText(floorRatesBean.getFloorNum() + "F");
            }
        }
        rightText.setTextColor(Color.WHITE);
        rightText.setText("楼层切换");
        rightText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
        shuidianYilan.setOnClickListener(this);
        layoutYilan.setOnClickListener(this);
        // Registration happens here and is undone in onDestroy.
        ObserverManager.getInstance().add(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatch is by view identity; every view given this activity as its listener in
        // initTitle and initViews arrives here.
        if (v == leftButton) {
            finish();
        } else if (v == manageFloorSwitch) {
            // Toggles between layered and list mode. Each switch fetches again for
            // currentFloorId, which is the floor currently shown.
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
        } else if (v == rightText) {
            // popupWindow is null when the intent carried no floor rates, and the click then does
            // nothing.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else
                    popupWindow.showAsDropDown(rightText);
            }
        } else if (v== rightText2) {
            // Sends the current order of both columns to the server.
            updateRoomSort();
        }else if(v==shuidianYilan){
            // Both overview screens receive the same building and floor extras this screen got.
            startActivity(new Intent(context, HouseManageFloorWaterElcYiLanActivity.class)
                    .putExtra("floorIdLists", floorIdLists)
                    .putExtra("premisesId", premisesId)
                    .putExtra("FloorRatesBean", floorRatesBean)
                    .putExtra("premises", premises)
                    .putExtra("TAG",TAG)
                    .putExtra("name", name));

        }else if(v==layoutYilan){
            startActivity(new Intent(context, HouseManageFloorYiLanActivity.class)
                    .putExtra("floorIdLists", floorIdLists)
                    .putExtra("premisesId", premisesId)
                    .putExtra("premises", premises)
                    .putExtra("FloorRatesBean", floorRatesBean)
                    .putExtra("TAG",TAG)
                    .putExtra("name", name));
        }else if(v==layoutTongji){
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1101 from the bed-detail screen with result 1102 counts; the bed is handed
        // to this screen's caller with RESULT_OK and the screen closes. Without a bed extra the
        // screen stays open.
        if (requestCode == 1101 && resultCode == 1102) {
            BedList bedList = (BedList) data.getSerializableExtra("bed");
            if (bedList != null) {
                Intent intent = new Intent();
                intent.putExtra("bed", bedList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Loads room types; a 200 reply with a non-empty body replaces premiseTypeBeanList and then
     * reloads the current floor. An empty or missing body shows a toast and does not reload.
     */
    private void getHouseUseType() {
        showProcess();
        String url = "http://server.example:8080/api/app/apartment/setting/room/type/get";
        RequestParams params = HttpTools.getRequestParams();
        // Identity comes from the stored token info plus the selected college.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();

        http.send(HttpRequest.HttpMethod.GET, url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            Logs.log("根据获取楼宇类型**************************" + result);

                            JSONObject object = new JSONObject(result);

                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONArray body = object.getJSONArray("body");
                                    List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                                    if (data != null) {
                                        // An empty type list ends the chain here, and the floor is
                                        // not reloaded.
                                        if (data.size() <= 0) {
                                            showCustomToast("没有更多数据了");
                                        } else {
                                            premiseTypeBeanList.clear();
                                            premiseTypeBeanList.addAll(data);
                                            stopProcess();
                                            // Reloads the floor currently shown, in whichever
                                            // mode is showing.
                                            if (floorShapeListLayout.getVisibility() == View.VISIBLE) {
                                                getFloorData(premisesId, currentFloorId);
                                            } else
                                                getListFloorData(currentFloorId);

                                        }
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }

                            } else if (object != null && object.has("code") && object.has("message")) {
                                // Server errors are shown as the code, a colon and the message.
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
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
     * Sends the rooms of both columns as one ordered list with PUT; success only shows a toast,
     * and no list is reloaded.
     */
    private void updateRoomSort() {
        showProcess();
        String url = "http://server.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            // Left rooms come first, then right: left [101, 102] and right [201] are sent as
            // roomList [101, 102, 201].
            List<Room> allRooms = new ArrayList<>();
            allRooms.clear();
            allRooms.addAll(leftRoomsBeanList);
            allRooms.addAll(rightRoomsBeanList);
            // The body is an object with a single roomList array of the serialized rooms.
            String content = "{\"roomList\":" +
                    JSONBuilder.getBuilder().toJson(allRooms) + "}";
            StringEntity stringEntity = new StringEntity(content, "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();

        http.send(HttpRequest.HttpMethod.PUT, url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();

                            JSONObject object = new JSONObject(result);

                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("更新成功");
                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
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

    private RoomsAdapter roomsAdapter;

    /**
     * List-mode adapter over the allRooms field; rows follow the order the server returned.
     */
    class RoomsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // An empty list yields zero rows, so getItem is not asked for any position.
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
                convertView = LayoutInflater.from(context).inflate(R.layout.house_manage_floor_mainlv_item,
                        parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Room item = getItem(position);
            // The first column is the row number, position + 1, not a field of the room.
            holder.floorItemRoomNo.setText((position + 1) + "");
            if (item != null) {
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    holder.floorItemRoomNumber.setText(item.getRoomNum());
                }
                holder.floorItemRoomArea.setText(item.getArea() + "㎡");
                if (!TextUtils.isEmpty(item.getRoomTypeName())) {
                    holder.floorItemRoomUse.setText(item.getRoomTypeName());
                } else {
                    // Cleared explicitly so a reused row does not keep another room's type.
                    holder.floorItemRoomUse.setText("");
                }
                // Person count and empty-bed count are shown together in one text.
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
     * 非图层模式
     */
    private void getListFloorData(String floorId) {
        // Either empty id shows a toast and sends nothing.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");

        } else {
            showProcess();
            String url = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetailList";
            RequestParams params = HttpTools.getRequestParams();
            // userId here comes from USERINFO, not from TOKENINFO as in getHouseUseType.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("premisesId", premisesId);
            params.addQueryStringParameter("floorId", floorId);
            HttpUtils http = HttpTools.getHttpUtils();

            http.send(HttpRequest.HttpMethod.GET, url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            // Progress is hidden first, so every parse outcome leaves it closed.
                            stopProcess();
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // A non-200 reply leaves allRooms and the list unchanged, with no
                                // message.
                                if (object.has("code") && object.optInt("code") == 200) {
                                    JSONObject body = object.getJSONObject("body");
                                    houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                    if (houseManageFloorDetialBean != null) {
                                        // Cleared before refilling, so a floor with no rooms
                                        // empties the list.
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
    }

    // 得到楼层中房间的布局
    private void getFloorData(String premisesId, String floorId) {

        // Same id checks as getListFloorData; this method takes premisesId as a parameter, and its
        // callers pass the field.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");

        } else {
            showProcess();
            String url = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetail";
            RequestParams params = HttpTools.getRequestParams();
            // Unlike the list request, no collegeId is sent.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            params.addQueryStringParameter("floorId", floorId);
            HttpUtils http = HttpTools.getHttpUtils();

            http.send(HttpRequest.HttpMethod.GET, url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            stopProcess();
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // A non-200 reply leaves both columns as they were.
                                if (object.has("code") && object.optInt("code") == 200) {
                                    JSONObject body = object.getJSONObject("body");
                                    houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                    if (houseManageFloorDetialBean != null) {
                                        // Both columns are replaced together from the same reply,
                                        // and then both wrappers are notified.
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

}
