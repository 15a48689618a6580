/*
 * Shows one floor of a building: an occupancy summary, then either a two-column view of rooms with
 * their beds or a plain room list, and lets the user switch floors, assign students to beds, send
 * a room order and pick rooms for batch bed setup. onCreate reads the premises id, title, floor
 * summary bean and floor id list from the launching intent, fills the header and wires the
 * adapters. onResume then fetches room types and, once they arrive, loads the floor's rooms, so
 * the data reloads each time the screen comes back to the foreground. Whether floorShapeListLayout
 * is visible decides which request a floor switch sends: getFloorData refills the left and right
 * room lists behind the two recycler views, while getListFloorData refills allRooms behind the
 * list adapter. A bed tap opens a search screen for a result, and a returned bed with a student is
 * posted by saveMember, which reloads the floor on success.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStuBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.OpenSetRoomMessageActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.HandRecycleViewAdapter;
import com.brabeno.app.adapter.HeaderAndFooterWrapper;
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

public class HandHouseManageFloorActivity extends NormalActivity {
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
    @Bind(R.id.house_manage_floor_hand_dis_layout)
    LinearLayout houseManageFloorHandDisLayout;
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    @Bind(R.id.left_scroll_view)
    NestedScrollView leftScrollView;
    @Bind(R.id.right_scroll_view)
    NestedScrollView rightScrollView;

    /**
     * Footer views placed below the left and right room columns; tapping one opens the add-room
     * screen with direction 0 for the left column or 1 for the right.
     */
    private View leftVeiw;
    private View rightView;
    private String premisesId;
    private String name;
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    private HouseManagePremiseDetialBean.FloorRatesBean floorRatesBean;
    private HandRecycleViewAdapter leftAdapter;
    private HandRecycleViewAdapter rightAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft;
    private HeaderAndFooterWrapper headerAndFooterWrapperRight;
    /**
     * Backing lists handed to the two column adapters by reference; getFloorData clears and
     * refills them in place so the adapters see new rooms without being rebuilt.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<Room>();
    private List<Room> rightRoomsBeanList = new ArrayList<Room>();
    /**
     * Backing list for the list-mode adapter, read directly by RoomsAdapter and replaced in place
     * by getListFloorData.
     */
    private List<Room> allRooms = new ArrayList<Room>();
    private RoomsAdapter roomsAdapter;
    /**
     * Floor ids from the intent, kept index-aligned with popFloors: the label at position i in the
     * popup stands for the floor id at position i here.
     */
    private ArrayList<String> floorIdLists = new ArrayList<String>();
    private ArrayList<String> popFloors = new ArrayList<String>();

    private PopupWindow popupWindow;
    /**
     * Rooms gathered from both columns' selections on the second press of the batch-set button.
     */
    private List<Room> selectList = new ArrayList<>();
    /**
     * Replaced with the server's room type list on each successful getHouseUseType response.
     */
    private List<PremiseTypeBean> premiseTypeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_floor_layout);
        // Binding must come before initTitle, setTopView and initViews, which all write to the
        // bound fields.
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        name = getIntent().getStringExtra("name");
        // setTopView and initTitle each skip their summary output when this extra is absent.
        floorRatesBean = (HouseManagePremiseDetialBean.FloorRatesBean) getIntent().getSerializableExtra("FloorRatesBean");
        // May be null or empty; initViews then builds no floor popup and popupWindow stays null.
        floorIdLists = getIntent().getStringArrayListExtra("floorIdLists");
        initTitle();
        setTopView();
        initViews();
    }

    @Override
    protected void onResume() {
        // Runs on first display and again whenever a launched screen such as add room, room detail
        // or batch setup returns, so the floor is refetched through the room type request each
        // time.
        super.onResume();
        getHouseUseType();
    }

    private void initViews() {
        // Nothing else in this class changes this section's visibility.
        houseManageFloorHandDisLayout.setVisibility(View.GONE);
        manageFloorSetAll.setOnClickListener(this);
        // Each column gets its own footer instance because a view can have only one parent.
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);

        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // Both column adapters report bed taps the same way: the tapped bed, its position and a
        // sex value go to the search screen under request code 1001, and onActivityResult reads
        // the position and bed back.
        leftAdapter = new HandRecycleViewAdapter(this, leftRoomsBeanList, new HandRecycleViewAdapter.OnRecycleClickListener() {
            @Override
            public void onItemViewClick(int sex, int position, Object bedListBean) {
                // The cast requires the adapter to pass a BedList as the third argument, since the
                // bed travels as a serializable extra.
                startActivityForResult(
                        new Intent(context, SearchRoomMemberActivity.class).
                                putExtra("position", position).putExtra("sex", sex).putExtra("bedListBean", (BedList) bedListBean), 1001);
            }
        });
        // The wrapper adds the footer after the room rows, so changes are announced through the
        // wrapper's notify rather than the inner adapter's.
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper<HandRecycleViewAdapter>(leftAdapter);
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        floorLeftListview.setAdapter(headerAndFooterWrapperLeft);

        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new HandRecycleViewAdapter(this, rightRoomsBeanList, new HandRecycleViewAdapter.OnRecycleClickListener() {
            @Override
            public void onItemViewClick(int sex, int position, Object bedListBean) {
                startActivityForResult(
                        new Intent(context, SearchRoomMemberActivity.class)
                                .putExtra("position", position)
                                .putExtra("sex", sex).putExtra("bedListBean", (BedList) bedListBean), 1001);
            }
        });
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper<HandRecycleViewAdapter>(rightAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.setAdapter(headerAndFooterWrapperRight);
        setSyncScrollListener();

        manageFloorSwitch.setOnClickListener(this);
        roomsAdapter = new RoomsAdapter();
        floorDataListview.setAdapter(roomsAdapter);
        // Pull-to-refresh and load-more are both off, so the list only changes through
        // getListFloorData.
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);
        floorDataListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading through the parent's adapter keeps the position in step with any header
                // rows the list adds; RoomsAdapter returns null when allRooms is empty, which the
                // check below skips.
                Room room = (Room) parent.getAdapter().getItem(position);
                if (room != null) startActivity(new Intent(context, HandNewHouseManageRoomDetialActivity.class)
                        .putExtra("item", room).putExtra("roomId", room.getId()));
            }
        });

        //楼层列表
        if (floorIdLists != null && floorIdLists.size() > 0) {
            // Labels are numbered from 1 by index, not taken from the ids: three floor ids give
            // 1楼, 2楼 and 3楼.
            popFloors.clear();
            for (int i = 0; i < floorIdLists.size(); i++) {
                popFloors.add((i + 1) + "楼");
            }
            // Built only when there are floors to list; otherwise the floor switch click finds
            // popupWindow null and does nothing.
            initSwitchFloorPop();
        }
        // The footers send the floor id from the intent summary, not a floor picked later from the
        // popup.
        leftVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HandHouseManageFloorActivity.this, HouseManageRoomAddActivity.class).putExtra("direction", 0).
                        putExtra("premisesId", premisesId).putExtra("floorId", floorRatesBean.getId()));
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HandHouseManageFloorActivity.this, HouseManageRoomAddActivity.class).putExtra("direction", 1).
                        putExtra("premisesId", premisesId).putExtra("floorId", floorRatesBean.getId()));
            }
        });
    }

    /**
     * Keeps the two columns aligned at two levels: the enclosing NestedScrollViews mirror each
     * other's absolute position, and each RecyclerView forwards its own scroll deltas to the other
     * while a drag that started on it is under way.
     */
    private void setSyncScrollListener() {
        leftScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollTo on the other view fires that view's listener, which calls scrollTo back
                // with the same position; a View ignores a scrollTo to its current position, so
                // the mirroring stops after one round.
                rightScrollView.scrollTo(scrollX, scrollY);
            }
        });
        rightScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                leftScrollView.scrollTo(scrollX, scrollY);
            }
        });
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // An item touch listener's onTouchEvent is only called after intercept returns
                // true, so the check runs from here and false is returned to leave the touch with
                // the list and its rows.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(recyclerView, motionEvent);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Forwarding only starts when the other column is idle; if both lists forwarded at
                // once, each scrollBy would run the other's listener and the deltas would bounce
                // back and forth.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position at touch-down lets a tap that never scrolled detach the
                    // listener at ACTION_UP; a real drag leaves it attached until the scroll state
                    // goes idle.
                    mLastY = recyclerView.getScrollY();
                    recyclerView.addOnScrollListener(mLayerOSL);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && recyclerView.getScrollY() == mLastY) {
                    recyclerView.removeOnScrollListener(mLayerOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
            }
        });
        // Same logic as the left listener with the roles swapped: it attaches mRoomOSL and
        // requires the left column to be idle.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(recyclerView, motionEvent);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = recyclerView.getScrollY();
                    recyclerView.addOnScrollListener(mRoomOSL);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && recyclerView.getScrollY() == mLastY) {
                    recyclerView.removeOnScrollListener(mRoomOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
            }
        });


    }

    /**
     * Attached to the left list during a drag and passes each delta to the right list; a left
     * scroll of dy = 40 moves the right list 40 pixels the same way.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);
        }
    };

    /**
     * Counterpart attached to the right list, passing its deltas to the left list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorLeftListview.scrollBy(dx, dy);
        }

    };

    /**
     * Base for both forwarding listeners: it detaches itself when its list comes to rest, so a
     * fling keeps forwarding until it ends and the next touch-down attaches it again.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Removing here rather than at ACTION_UP lets the momentum after the finger lifts
            // still reach the other column.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    /**
     * Builds the floor popup once; its rows come from popAdapter over popFloors, and a pick loads
     * that floor in whichever mode is on screen, then closes the popup.
     */
    private void initSwitchFloorPop() {
        View layout = getLayoutInflater().inflate(R.layout.sr_dialog_layout4, null, true);
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        listView.setAdapter(popAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popFloors was built with one label per entry of floorIdLists, so every row
                // position is a valid index here.
                String floorId = floorIdLists.get(position);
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
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Fills the header from the intent summary: occupancy percentage, room and bed counts, people
     * and empty beds, and a grid of counts per room type.
     */
    private void setTopView() {
        if (floorRatesBean != null) {
            if (floorRatesBean.getBedCount() != 0) {
                // Percentage of beds taken, rounded half up to two places: 3 people in 8 beds give
                // 300.0 / 8 = 37.5, shown as 37.50%, and 1 in 3 gives 33.33%. The zero check above
                // matters because dividing by zero gives a non-finite double, which BigDecimal
                // rejects.
                BigDecimal b = new BigDecimal((double) (floorRatesBean.getPersonCount() * 100) / floorRatesBean.getBedCount());
                manageFloorRuzhuRate.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
            } else manageFloorRuzhuRate.setText("0.0%");

            manageFloorRoomCount.setText(floorRatesBean.getRoomCount() + "");
            manageFloorAllBedCount.setText(floorRatesBean.getBedCount() + "");
            manageFloorRuzhuAndEmptyCount.setText(floorRatesBean.getPersonCount() + "人/" + floorRatesBean.getEmptyBedCount() + "个");
            // Keys index ApartmentConst.MoRen_Room_Bed for a label, and each pair becomes a
            // one-entry map so RoomAdapter can show label and count.
            Map<Integer, Integer> roomBedMap = floorRatesBean.getRoomPersonCount();
            if (roomBedMap != null && roomBedMap.size() > 0) {
                List<HashMap<String, Integer>> addList = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : roomBedMap.entrySet()) {
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    // Keys at or beyond the array length are dropped: with a four-element array,
                    // key 4 is skipped while keys 0 to 3 are shown.
                    if (entry.getKey() < ApartmentConst.MoRen_Room_Bed.length) {
                        hashMap.put(ApartmentConst.MoRen_Room_Bed[entry.getKey()], entry.getValue());
                        addList.add(hashMap);
                    }
                }

                // With a null or empty map no adapter is set and the grid stays empty.
                RoomAdapter roomAdapter = new RoomAdapter(addList);
                floorRoomTypeList.setAdapter(roomAdapter);
            }
        }
    }

    /**
     * Shows the building name and the floor number with an F suffix, so floor number 3 reads 3F,
     * and registers this activity as click handler for the title buttons.
     */
    private void initTitle() {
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
        rightText.setText("楼层切换");
        // This label doubles as the state of the batch-set flow, since onClick compares the button
        // text to decide which step runs.
        manageFloorSetAll.setText("批量设置床位");
        rightText.setTextColor(Color.WHITE);
        rightText.setVisibility(View.GONE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
    }

    /**
     * Dispatches by comparing the clicked view with the bound fields, after the base class has
     * handled the click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == manageFloorSwitch) {
            // A visible shape layout means two-column mode is on; the branch swaps to the other
            // mode, relabels the button and fetches that mode's data for the intent floor, not for
            // a floor chosen from the popup.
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
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(rightText);
                }
            }
        } else if (v == rightText2) {
            updateRoomSort();
        } else if (v == manageFloorSetAll) {
            String title = manageFloorSetAll.getText().toString();
            // First press puts both column adapters into selection mode and moves the label to the
            // second step; the second press gathers what was selected.
            if (title.equals("批量设置床位")) {
                rightAdapter.setSelect(true);
                leftAdapter.setSelect(true);
                // Notifying through the wrappers redraws every row in its selection state.
                headerAndFooterWrapperLeft.notifyDataSetChanged();
                headerAndFooterWrapperRight.notifyDataSetChanged();
                manageFloorSetAll.setText("下一步");
            } else if (title.equals("下一步")) {
                // Cleared first so a repeated press does not stack earlier picks; left selections
                // are added before right ones.
                selectList.clear();
                if (leftAdapter.getSelectList() != null && leftAdapter.getSelectList().size() > 0)
                    selectList.addAll(leftAdapter.getSelectList());
                if (rightAdapter.getSelectList() != null && rightAdapter.getSelectList().size() > 0)
                    selectList.addAll(rightAdapter.getSelectList());

                // The ids go to the batch setup screen together with the premises id; with nothing
                // selected only a toast appears and the label stays on the second step.
                if (selectList.size()>0){
                    ArrayList<String>  roomIds = new ArrayList<>();
                    for (Room item : selectList){
                        roomIds.add(item.getId());
                    }
                    startActivity(new Intent(this, OpenSetRoomMessageActivity.class).
                            putExtra("roomIds",roomIds).putExtra("premisesId", premisesId));
                }else {
                    showCustomToast("请选择编辑项");
                }

            }
        }
    }

    /**
     * 获取楼宇类型
     */
    private void getHouseUseType() {
        // The progress indicator opened here is closed on every branch below: data found, empty or
        // missing body, bad code, JSON error and network failure.
        showProcess();
        final String url = "http://api.example:8080/api/app/apartment/setting/room/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    Logs.log("根据获取楼宇类型**************************" + result);
                    JSONObject object = new JSONObject(result);
                    // Only a 200 code with a non-empty body array goes on to the floor load; any
                    // other outcome shows a toast and the rooms are not fetched.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONArray array = object.getJSONArray("body");
                            List<PremiseTypeBean> temps = JSONBuilder.getBuilder().jsonToObjects(array.toString(), PremiseTypeBean.class);
                            if (temps != null && temps.size() > 0) {
                                premiseTypeBeanList.clear();
                                premiseTypeBeanList.addAll(temps);
                                stopProcess();
                                // The floor's rooms are chained after this response, so they load
                                // only once room types have arrived.
                                getFloorData(premisesId, floorRatesBean.getId());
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
                        if (object != null && object.has("code") && object.has("message")) {
                            // A server error shows its code and message joined by a colon, so code
                            // 500 with message M reads "500 : M".
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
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

    /**
     * 更新房间排序
     */
    private void updateRoomSort() {
        // Sends the order in which rooms currently sit in the two columns.
        showProcess();
        final String url = "http://api.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        //请求体拼接
        try {
            // The body lists every room on the floor, left column first and then right, wrapped as
            // an object with one roomList array; this is a local list, separate from the allRooms
            // field.
            List<Room> allRooms = new ArrayList<>();
            allRooms.clear();
            allRooms.addAll(leftRoomsBeanList);
            allRooms.addAll(rightRoomsBeanList);
            StringEntity postEntity = new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(allRooms) + "}", "utf-8");
            params.setBodyEntity(postEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        // Sent as PUT with the JSON body, while user and token stay in the query string.
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {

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
                    // Closed after any parsed response, whatever its code.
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
     * 获取列表数据
     */
    private void getListFloorData(String floorId) {
        // The ids are checked before progress is shown, so an empty id only shows a toast and no
        // request goes out.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
        } else {
            showProcess();
            final String url = "http://api.example:8080/api/app/houseManage/getApartmentFloorDetailList";
            RequestParams params = HttpTools.getRequestParams();
            // This request identifies the user by USERINFO's id, whereas the room type, sort and
            // save requests use TOKENINFO's user id.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("premisesId", premisesId);
            params.addQueryStringParameter("floorId", floorId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    // Progress is closed first so the branches below need not close it; a non-200
                    // code leaves allRooms and the list as they were.
                    stopProcess();
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object.has("code") && object.optInt("code") == 200) {
                            JSONObject body = object.getJSONObject("body");
                            houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                            if (houseManageFloorDetialBean != null) {
                                // allRooms is emptied even when the response holds no rooms, so
                                // the list then shows no rows.
                                allRooms.clear();
                                if (houseManageFloorDetialBean.getAllRooms() != null && houseManageFloorDetialBean.getAllRooms().size() > 0) {
                                    allRooms.addAll(houseManageFloorDetialBean.getAllRooms());
                                }
                                roomsAdapter.notifyDataSetChanged();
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
    }

    /**
     * 获取楼层详情
     */
    private void getFloorData(String premisesId, String floorId) {
        // Same guards as getListFloorData: an empty premises or floor id only shows a toast.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
        } else {
            showProcess();
            String url = "http://api.example:8080/api/app/houseManage/getApartmentFloorDetail";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            params.addQueryStringParameter("floorId", floorId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object.has("code") && object.optInt("code") == 200) {
                            JSONObject body = object.getJSONObject("body");

                            houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject
                                    (body.toString(), HouseManageFloorDetialBean.class);
                            if (houseManageFloorDetialBean != null) {
                                // An empty floor position clears the middle label instead of
                                // keeping the previous floor's text.
                                if (!TextUtils.isEmpty(houseManageFloorDetialBean.getFloorPosition())) {
                                    middleDirection.setText(houseManageFloorDetialBean.getFloorPosition());
                                } else {
                                    middleDirection.setText("");
                                }
                                // Both column lists are refilled in place and both wrappers
                                // notified; houseManageFloorDetialBean is shared with
                                // getListFloorData and holds whichever response arrived last.
                                leftRoomsBeanList.clear();
                                rightRoomsBeanList.clear();
                                leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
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

    /**
     * Feeds the floor popup from popFloors; row ids are positions, which the popup's click handler
     * maps to floorIdLists.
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
                convertView = LayoutInflater.from(HandHouseManageFloorActivity.this).inflate(R.layout.pop_list_item, parent, false);
            }
            String item = getItem(position);
            TextView tvName = ((TextView) convertView.findViewById(R.id.pop_item_tv));
            tvName.setText(item);
            return convertView;
        }
    };

    /**
     * 房间类型适配器
     */
    class RoomAdapter extends BaseAdapter {

        /**
         * Each map holds one room-type label mapped to its count, as built in setTopView.
         */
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
                // Each map from setTopView has one entry, so this loop sets the label and count
                // exactly once per row.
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
     * List-mode adapter reading allRooms directly; it reports zero rows and a null item when the
     * list is empty.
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
                convertView = LayoutInflater.from(HandHouseManageFloorActivity.this).inflate(R.layout.house_manage_floor_mainlv_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Room item = getItem(position);
            // Row numbers count from 1 by position, independent of the room number: the third row
            // shows 3.
            holder.floorItemRoomNo.setText(position + 1 + "");
            if (item != null) {
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    holder.floorItemRoomNumber.setText(item.getRoomNum());
                }
                holder.floorItemRoomArea.setText(item.getArea() + "㎡");
                if (!TextUtils.isEmpty(item.getTypeName())) {
                    holder.floorItemRoomUse.setText(item.getTypeName());
                } else {
                    holder.floorItemRoomUse.setText("");
                }
                // People and empty beds, so 2 people with 1 empty bed read 2人/1个.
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
     * Handles the bed search result: only request 1001 with result 1002 is taken, and the bed must
     * come back with a position and a bed bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001
                && resultCode == 1002) {
            BedList bedListBean = (BedList) data.getSerializableExtra("bedListBean");
            // -1 marks a missing position, which the check below rejects.
            int position = data.getIntExtra("position", -1);
            if (position > -1 && bedListBean != null) {
                BedStuBean bedStuBean = new BedStuBean();
                bedStuBean.setBedId(bedListBean.getId());
                // The student id is read through three nested levels, each checked for null; if
                // any level is missing the student id stays empty and nothing is saved.
                if (bedListBean.getBedStudent() != null) {
                    if (bedListBean.getBedStudent().getOrganStudentBean() != null) {
                        if (!TextUtils.isEmpty(bedListBean.getBedStudent().getOrganStudentBean().getId())) {
                            bedStuBean.setStudentId(bedListBean.getBedStudent().getOrganStudentBean().getId());
                        }
                    }
                }
                if (!TextUtils.isEmpty(bedStuBean.getBedId())
                        && !TextUtils.isEmpty(bedStuBean.getStudentId())
                        ) {
                    // Only a bed id and a student id that are both non-empty reach the server.
                    saveMember(bedStuBean.getBedId(),bedStuBean.getStudentId());
                }
            }
        }
    }

    /**
     *绑定成员
     * @param bedId
     * @param studentId
     */
    private void saveMember(String bedId , String studentId) {
        // Posts the bed and student pair as query parameters; a 200 code reloads the floor so the
        // columns show the new occupant.
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/bedStudent/create";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("studentId",studentId);
        params.addQueryStringParameter("bedId",bedId);

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("绑定成功");
                        stopProcess();
                        // The reload opens its own progress indicator, and the stopProcess after
                        // the branches still runs on this path once the reload has started.
                        getFloorData(premisesId, floorRatesBean.getId());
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
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }


}
