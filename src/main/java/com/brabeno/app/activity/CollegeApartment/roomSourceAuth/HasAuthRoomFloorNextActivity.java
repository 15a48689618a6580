/*
 * Shows one floor's rooms and beds and lets the user pick beds whose authorisation is then
 * removed. A floor summary arrives as an intent extra and fills the header, and each resume
 * fetches the floor's left and right rooms into two RecyclerViews whose scrolling is mirrored; a
 * toggle swaps that graphic view for a list of rooms fetched from a second endpoint. Checkbox taps
 * on either side update per-side selection flag lists and the shared addBed list, but those flag
 * lists are only built by setPointsData when the title's right button enters remove mode, so that
 * step must come first. Pressing the button again posts the chosen bed ids and closes the screen
 * on success.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.AuthRoom;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomPoints;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.HasAuthRoomFloorRecycleViewAdapter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.widget.swipemenulistview.SwipeMenu;
import com.brabeno.app.widget.swipemenulistview.SwipeMenuCreator;
import com.brabeno.app.widget.swipemenulistview.SwipeMenuItem;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HasAuthRoomFloorNextActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.house_manage_title_layout)
    RelativeLayout houseManageTitleLayout;
    //楼层房间总数
    @Bind(R.id.floor_select_usefor_room)
    TextView floorSelectUseforRoom;
    //楼层床位使用情况
    @Bind(R.id.floor_select_usefor_bed)
    TextView floorSelectUseforBed;
    //入住率
    @Bind(R.id.floor_select_all_bed_count)
    TextView floorSelectAllBedCount;
    @Bind(R.id.house_manage_floor_hand_dis_layout)
    LinearLayout houseManageFloorHandDisLayout;
    //房间图例
    @Bind(R.id.floor_left_listview)
    RecyclerView floorLeftListview;
    @Bind(R.id.floor_right_listview)
    RecyclerView floorRightListview;
    //房间图例布局
    @Bind(R.id.floor_shape_list_layout)
    RelativeLayout floorShapeListLayout;
    @Bind(R.id.floor_data_listview)
    XSwipeMenuListView_WrapScrollView floorDataListview;
    @Bind(R.id.floor_list_layout)
    LinearLayout floorListLayout;
    @Bind(R.id.floor_switch)
    TextView floorSwitch;
    /**
     * FloorListAdapter reads authRoomList directly, so the list view updates by refilling that
     * list and notifying this adapter.
     */
    private FloorListAdapter floorListAdapter;
    /**
     * Floor summary passed in under "FloorRatesBean"; its id drives every fetch, and when it is
     * null the header fill and the resume fetch are both skipped.
     */
    private FloorAuth floorRatesBean;
    private int position;
    private String floorPosition;
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    private HasAuthRoomFloorRecycleViewAdapter leftAdapter;
    private HasAuthRoomFloorRecycleViewAdapter rightAdapter;
    /**
     * These two lists are handed to the adapters in initViews, so they keep the same identity;
     * each fetch clears and refills them in place.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    // 左右两侧房间及床位的选中状态
    private List<RoomPoints> leftRoomPoints = new ArrayList<>();
    /**
     * Each entry lines up by index with the room at the same position in the matching room list:
     * roomPoint is 0 for unselected, 1 once at least one bed is chosen and 2 for rooms failing the
     * spaceType/type test in setPointsData, while bedPoints holds 0 or 1 per bed in the room's bed
     * order.
     */
    private List<RoomPoints> rightRoomPoints = new ArrayList<>();
    /**
     * Beds chosen on both sides together; its size is the count shown after each tap, and its ids
     * form the request body in saveAuth.
     */
    private List<BedList> addBed = new ArrayList<>();
    private List<AuthRoom> authRoomList = new ArrayList<>();
    /**
     * sex defaults to -1 when the extra is absent; it and orgId go unchanged as query parameters
     * on both floor fetches.
     */
    private int sex;
    private String orgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks up every bound view inside
        // it.
        setContentView(R.layout.has_auth_room_floor_next_layout);
        ButterKnife.bind(this);
        // Extras are read before initTitle and setTopView because both of them use these values.
        floorRatesBean = (FloorAuth) getIntent().getSerializableExtra("FloorRatesBean");
        position = getIntent().getIntExtra("position", -1);
        floorPosition = getIntent().getStringExtra("floorPosition");
        sex = getIntent().getIntExtra("sex", -1);
        orgId = getIntent().getStringExtra("orgId");
        initTitle();
        setTopView();
        // initViews must run before the first onResume fetch, since that fetch's callback notifies
        // leftAdapter and rightAdapter, which are created there.
        initViews();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as the reload
        // when the user returns to the screen.
        if (floorRatesBean != null && !TextUtils.isEmpty(floorRatesBean.getId())) {
            getFloorData(floorRatesBean.getId());
        }
    }

    private int TAG = 0;

    private void initTitle() {
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        floorSwitch.setOnClickListener(this);
        if (!TextUtils.isEmpty(floorPosition)) {
            middleDirection.setText(floorPosition);
        } else {
            middleDirection.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // The right text works as a two-state button keyed on its label: "移除床位" (remove beds)
        // enters remove mode and "移除" (remove) submits. The floor switch likewise toggles between
        // list and graphic views by its label.
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            // Labels are compared after trimming, so the strings tested here and those passed to
            // setText must match exactly or the button stops responding.
            String string = rightText.getText().toString().trim();
            if (string.equals("移除床位")) {
                rightText.setText("移除");
                // Entering remove mode drops earlier choices and rebuilds every selection flag to
                // 0 from the rooms currently loaded.
                addBed.clear();
                setPointsData(leftRoomsBeanList, rightRoomsBeanList);
            } else if (string.equals("移除")) {
                // With nothing chosen the label stays "移除", so the user remains in remove mode.
                if (addBed.size() <= 0) {
                    showCustomToast("请选择需要移除的房间床位");
                } else {
                    // The label returns to its first state before the request is sent; addBed
                    // keeps its contents until the next entry into remove mode clears it.
                    rightText.setText("移除床位");
                    saveAuth();
                }
            }
        } else if (v == floorSwitch) {
            String floorStr = floorSwitch.getText().toString().trim();
            if (floorStr.equals("切换列表查看")) {
                floorListLayout.setVisibility(View.VISIBLE);
                floorShapeListLayout.setVisibility(View.GONE);
                floorSwitch.setText("切换图形查看");
                // Opening the list view fetches the room list each time; floorRatesBean must be
                // non-null here, because unlike onResume this path does not check it.
                getListFloorData(floorRatesBean.getId());
            } else if (floorStr.equals("切换图形查看")) {
                floorSwitch.setText("切换列表查看");
                floorListLayout.setVisibility(View.GONE);
                floorShapeListLayout.setVisibility(View.VISIBLE);
                // Going back to the graphic view refetches the rooms, which replaces the room
                // lists but leaves the selection flags as they were.
                getFloorData(floorRatesBean.getId());
            }

        }
    }

    /**
     * 初始化列表和左右房间图例，左右滑动一致
     */
    private void initViews() {
        // Pull-to-refresh and load-more are off; the list is filled only by getListFloorData.
        floorDataListview.setPullRefreshEnable(false);
        floorDataListview.setPullLoadEnable(false);
        floorListAdapter = new FloorListAdapter(authRoomList);
        floorDataListview.setAdapter(floorListAdapter);
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Each row's swipe menu gets one red delete item 90 dp wide with a white title.
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                deleteItem.setWidth(dp2px(90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        floorDataListview.setMenuCreator(creator);
        floorDataListview.setOnMenuItemClickListener(new XSwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position here is the row index from the menu listener and hides the activity
                // field of the same name; the toast appears only when that room's person count is
                // 0.
                AuthRoom authRoom = floorListAdapter.getItem(position);
                if (authRoom.getPersonCount() == 0) {
                    showCustomToast("删除没有入住人员的房间");
                }
            }
        });
        addBed.clear();
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new HasAuthRoomFloorRecycleViewAdapter(this, leftRoomsBeanList, leftRoomPoints, new HasAuthRoomFloorRecycleViewAdapter.OnRecycleAdapterItemClickListener() {
            @Override
            public void onItemCheckClickListener(Object o, int tag, int tagChild, int Type, CheckBox isCheck) {
                if (Type == 0) {
                    Room room = (Room) o;
                    if (isCheck.isChecked()) {
                        addMainPoint(0, room, tag);
                    } else {
                        removeMainPoint(0, room, tag);
                    }
                } else if (Type == 1) {
                    BedList bed = (BedList) o;
                    if (isCheck.isChecked()) {
                        addChildPoint(0, bed, tag, tagChild);
                    } else {
                        removeChildPoint(0, bed, tag, tagChild);

                    }

                }
                // Refreshes the count after every tap in the label that setTopView filled with the
                // occupancy rate, replacing it; with three beds chosen it reads "共选择3个空床" (3 empty
                // beds chosen).
                floorSelectAllBedCount.setText("共选择" + addBed.size() + "个空床");
            }
        });
        floorLeftListview.setAdapter(leftAdapter);
        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        // The right side repeats the left handler with side 1, so changes go to rightRoomPoints
        // and rightAdapter while both sides feed the same addBed.
        rightAdapter = new HasAuthRoomFloorRecycleViewAdapter(this, rightRoomsBeanList, rightRoomPoints, new HasAuthRoomFloorRecycleViewAdapter.OnRecycleAdapterItemClickListener() {
            @Override
            public void onItemCheckClickListener(Object o, int tag, int tagChild, int Type, CheckBox isCheck) {
                if (Type == 0) {
                    Room room = (Room) o;
                    if (isCheck.isChecked()) {
                        addMainPoint(1, room, tag);
                    } else {
                        removeMainPoint(1, room, tag);
                    }
                } else if (Type == 1) {
                    BedList bed = (BedList) o;
                    if (isCheck.isChecked()) {
                        addChildPoint(1, bed, tag, tagChild);
                    } else {
                        removeChildPoint(1, bed, tag, tagChild);
                    }
                }
                floorSelectAllBedCount.setText("共选择" + addBed.size() + "个空床");
            }
        });
        floorRightListview.setAdapter(rightAdapter);
        //实现recyclerview的同步滚动
        setSyncScrollListener();
    }

    /**
     * Mirrors scrolling between the two room lists. A touch-down on one list while the other is
     * idle attaches a listener that replays each dx/dy onto the other list with scrollBy. That
     * listener removes itself when its list goes idle, or on touch-up if the list did not move.
     * Requiring the other list to be idle keeps both mirror listeners from being attached at once,
     * where each scrollBy would be echoed back.
     */
    private void setSyncScrollListener() {
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // RecyclerView only passes onTouchEvent to an item touch listener after it
                // intercepts, so while idle the event is forwarded by hand; returning false leaves
                // normal scrolling and item clicks alone.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    this.onTouchEvent(rv, e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && HasAuthRoomFloorNextActivity.this.floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // The scroll offset at touch-down is compared at touch-up to tell a tap from a
                    // drag.
                    this.mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    // With no movement between down and up no scroll will settle to idle, so the
                    // listener is removed here instead of by MyOnScrollListener.
                    if (rv.getScrollY() == mLastY)
                        rv.removeOnScrollListener(mLayerOSL);
                }
            }


            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    this.onTouchEvent(rv, e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && HasAuthRoomFloorNextActivity.this.floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    this.mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == mLastY)
                        rv.removeOnScrollListener(mRoomOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Attached to the left list and copies its deltas onto the right list; the right list's own
     * mirror listener is attached only on a touch-down, so these scrollBy calls are not sent back.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            HasAuthRoomFloorNextActivity.this.floorRightListview.scrollBy(dx, dy);
        }
    };
    /**
     * Counterpart attached to the right list, replaying its deltas onto the left one.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            HasAuthRoomFloorNextActivity.this.floorLeftListview.scrollBy(dx, dy);
        }
    };

    /**
     * Base for both mirror listeners: once the scrolling list settles to idle, including after a
     * fling, it detaches itself so the next touch starts fresh.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                recyclerView.removeOnScrollListener(this);
        }
    }

    /**
     * 点击图例取消选择床位
     *
     * @param type      0左1右
     */
    private void removeChildPoint(int type, BedList bed, int tag, int childTag) {
        // Unchecks one bed: it leaves addBed and its flag becomes 0, then the room flag is
        // recomputed as 1 if any bed is still chosen, else 0. For example, flags [1,1,0] with bed
        // 0 unchecked become [0,1,0] and the room stays 1, while [1,0,0] becomes [0,0,0] and the
        // room drops to 0.
        if (type == 0) {
            // List.remove(Object) takes out the first entry equal to this bed, so the match
            // depends on BedList equality.
            addBed.remove(bed);
            RoomPoints roomPoint = leftRoomPoints.get(tag);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            bedsPoint.set(childTag, 0);
            roomPoint.setBedPoints(bedsPoint);
            roomPoint.setRoomPoint(0);
            for (int i : bedsPoint) {
                if (i == 1) {
                    roomPoint.setRoomPoint(1);
                }
            }
            leftRoomPoints.set(tag, roomPoint);
            // The whole flag list is passed back to the adapter after each change so it redraws
            // with the new state.
            leftAdapter.setRoomPoints(leftRoomPoints);
        } else if (type == 1) {
            addBed.remove(bed);
            RoomPoints roomPoint = rightRoomPoints.get(tag);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            bedsPoint.set(childTag, 0);
            roomPoint.setBedPoints(bedsPoint);
            roomPoint.setRoomPoint(0);
            for (int i : bedsPoint) {
                if (i == 1) {
                    roomPoint.setRoomPoint(1);
                }
            }
            rightRoomPoints.set(tag, roomPoint);
            rightAdapter.setRoomPoints(rightRoomPoints);
        }
    }

    /**
     * @param type      0左1右
     */
    private void addChildPoint(int type, BedList bed, int tag, int childTag) {
        // Checks one bed: its flag becomes 1, the room flag is set to 1 outright since this bed is
        // now chosen, and the bed is appended to addBed without checking whether it is already
        // there. tag and childTag must be valid indices into the points list and that room's
        // bedPoints, which exist only after setPointsData.
        if (type == 0) {
            RoomPoints roomPoint = leftRoomPoints.get(tag);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            bedsPoint.set(childTag, 1);
            roomPoint.setBedPoints(bedsPoint);
            roomPoint.setRoomPoint(1);
            addBed.add(bed);
            leftRoomPoints.set(tag, roomPoint);
            leftAdapter.setRoomPoints(leftRoomPoints);
        } else if (type == 1) {
            RoomPoints roomPoint = rightRoomPoints.get(tag);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            bedsPoint.set(childTag, 1);
            roomPoint.setBedPoints(bedsPoint);
            roomPoint.setRoomPoint(1);
            addBed.add(bed);
            rightRoomPoints.set(tag, roomPoint);
            rightAdapter.setRoomPoints(rightRoomPoints);
        }
    }


    /**
     * 去除房间中的所以床位
     *
     * @param type 0左1右
     */

    private void removeMainPoint(int type, Room room, int tag) {
        // Unchecks a whole room: the room flag becomes 0, and each bed in room.getBedList() is
        // removed from addBed with its flag at the same position set to 0, so bedPoints needs at
        // least as many entries as the room has beds.
        if (type == 0) {
            List<BedList> bedListBeanList = room.getBedList();
            RoomPoints roomPoint = leftRoomPoints.get(tag);
            roomPoint.setRoomPoint(0);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            for (int j = 0; j < bedListBeanList.size(); j++) {
                BedList bed = bedListBeanList.get(j);
                addBed.remove(bed);
                bedsPoint.set(j, 0);
            }
            roomPoint.setBedPoints(bedsPoint);
            leftRoomPoints.set(tag, roomPoint);
            leftAdapter.setRoomPoints(leftRoomPoints);
        } else if (type == 1) {
            List<BedList> bedListBeanList = room.getBedList();
            RoomPoints roomPoint = rightRoomPoints.get(tag);
            roomPoint.setRoomPoint(0);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            for (int j = 0; j < bedListBeanList.size(); j++) {
                BedList bed = bedListBeanList.get(j);
                addBed.remove(bed);
                bedsPoint.set(j, 0);
            }
            roomPoint.setBedPoints(bedsPoint);
            rightRoomPoints.set(tag, roomPoint);
            rightAdapter.setRoomPoints(rightRoomPoints);
        }
    }

    /**
     * 设置添加房间中的所以床位
     *
     * @param type 0左1右
     */

    private void addMainPoint(int type, Room room, int tag) {
        // Checks a whole room: the flag becomes 1 and each bed in the room's list is appended to
        // addBed with its flag set to 1 at the same index. For example, a room with beds A, B and
        // C ends with bedPoints [1,1,1] and adds three entries to addBed.
        if (type == 0) {
            List<BedList> bedListBeanList = room.getBedList();
            RoomPoints roomPoint = leftRoomPoints.get(tag);
            roomPoint.setRoomPoint(1);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            for (int i = 0; i < bedListBeanList.size(); i++) {
                BedList bed = bedListBeanList.get(i);
                addBed.add(bed);
                bedsPoint.set(i, 1);
            }
            roomPoint.setBedPoints(bedsPoint);
            leftRoomPoints.set(tag, roomPoint);
            leftAdapter.setRoomPoints(leftRoomPoints);
        } else if (type == 1) {
            List<BedList> bedListBeanList = room.getBedList();
            RoomPoints roomPoint = rightRoomPoints.get(tag);
            roomPoint.setRoomPoint(1);
            List<Integer> bedsPoint = roomPoint.getBedPoints();
            for (int m = 0; m < bedListBeanList.size(); m++) {
                BedList bed = bedListBeanList.get(m);
                addBed.add(bed);
                bedsPoint.set(m, 1);
            }
            roomPoint.setBedPoints(bedsPoint);
            rightRoomPoints.set(tag, roomPoint);
            rightAdapter.setRoomPoints(rightRoomPoints);
        }
    }

    private void setTopView() {
        if (floorRatesBean != null) {
            floorSelectUseforRoom.setText(floorRatesBean.getRoomAllCount() + "");
            //未使用的床位和全部床位
            floorSelectUseforBed.setText(floorRatesBean.getNotUseBedCount() + "/" + floorRatesBean.getBedAllCount());
            // Occupancy is person count over all beds as a percentage, rounded half-up to two
            // places, with personCount * 100 computed in int before the cast. For example, 7
            // people in 30 beds gives 700 / 30 = 23.333..., shown as "23.33%", and 45 of 60 shows
            // "75.0%" because doubleValue drops the trailing zero. A bed count of zero shows
            // "0.0%" and skips the division.
            if (floorRatesBean.getBedAllCount() != 0) {
                BigDecimal bigDecimal = new BigDecimal((double) (floorRatesBean.getPersonCount() * 100) / floorRatesBean.getBedAllCount());
                floorSelectAllBedCount.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
            } else {
                floorSelectAllBedCount.setText("0.0%");
            }
        }

    }

    /**
     * 移除所选床位的授权
     */
    private void saveAuth() {
        // Collects the ids of every chosen bed in selection order for the JSON body
        // {"bedIds":[...]}; userId here comes from the token info, while the two fetches read it
        // from the user info.
        List<String> bedIds = new ArrayList<>();
        for (int i = 0; i < addBed.size(); i++) {
            BedList bed = addBed.get(i);
            bedIds.add(bed.getId());
        }
        // The progress indicator shown here is stopped on every path through both callbacks.
        showProcess();
        String url = "http://apartment-api.example:8080/api/app/housingAuthority/removeBedAuthority";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity("{\"bedIds\":" + JSONBuilder.getBuilder().toJson(bedIds) + "}", "utf-8"));//设置请求参数
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String retString = responseInfo.result.toString();
                    // Code 200 shows a success toast and closes the screen, and a code with a
                    // message is shown as "code : message"; anything else gets a generic failure
                    // toast. A reply that is not JSON is only printed, and the indicator is
                    // closed.
                    JSONObject object = new JSONObject(retString);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("移除成功");
                        HasAuthRoomFloorNextActivity.this.finish();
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

    private void getFloorData(String floorId) {
        // An empty id only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
        } else {
            showProcess();
            String url = "http://apartment-api.example:8080/api/app/housingAuthority/getBedByFloorIdLook";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("floorId", floorId);
            params.addQueryStringParameter("sex", sex + "");
            params.addQueryStringParameter("orgId", orgId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    // The indicator is stopped before parsing, so a parse error cannot leave it
                    // showing.
                    stopProcess();
                    try {
                        String retString = responseInfo.result.toString();
                        JSONObject object = new JSONObject(retString);
                        // Any code other than 200 is passed over with no message, leaving the
                        // previous rooms on screen.
                        if (object.has("code") && object.optInt("code") == 200) {
                            JSONObject body = object.getJSONObject("body");
                            // The body object becomes the floor detail bean whose left and right
                            // room lists feed the two RecyclerViews.
                            houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                            if (houseManageFloorDetialBean != null) {
                                leftRoomsBeanList.clear();
                                rightRoomsBeanList.clear();
                                // The lists are refilled in place because the adapters were built
                                // on these same list objects. The selection flag lists are left
                                // alone, so setPointsData must run again (by entering remove mode)
                                // before rooms can be checked.
                                leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                leftAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();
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
    }

    private void getListFloorData(String floorId) {
        if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
        } else {
            showProcess();
            String url = "http://apartment-api.example:8080/api/app/housingAuthority/getAlreadyAuthorityRoomByFloorId";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("floorId", floorId);
            params.addQueryStringParameter("sex", sex + "");
            params.addQueryStringParameter("orgId", orgId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    stopProcess();
                    try {
                        String retString = responseInfo.result.toString();
                        JSONObject object = new JSONObject(retString);
                        if (object.has("code") && object.optInt("code") == 200) {
                            JSONArray body = object.getJSONArray("body");
                            // The body array becomes a list of AuthRoom rows for the list view.
                            List<AuthRoom> list = JSONBuilder.getBuilder().jsonToObjects(body.toString(), AuthRoom.class);
                            // A null or empty result keeps the old rows and shows a "no more data"
                            // toast.
                            if (list != null && list.size() > 0) {
                                authRoomList.clear();
                                authRoomList.addAll(list);
                                floorListAdapter.notifyDataSetChanged();
                            } else {
                                showCustomToast("没有更多数据了");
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
    }


    /**
     * Builds fresh selection flags for each side, one RoomPoints per room in the room list's
     * order, so the adapter's room index also indexes here. Rooms with spaceType 1 and type 1
     * start at 0 with one 0 per bed; the rest get 2 and no bedPoints. For example, left rooms
     * [eligible with 2 beds, other] give [{0,[0,0]}, {2}]. A side whose room list is null or empty
     * keeps its previous flags.
     */
    private void setPointsData(List<Room> leftRooms, List<Room> rightRooms) {
        if (leftRooms != null && leftRooms.size() > 0) {
            leftRoomPoints.clear();
            for (Room room : leftRooms) {
                RoomPoints roomPoint = new RoomPoints();
                roomPoint.setRoomPoint(2);
                if (room.getSpaceType() == 1 && room.getType() == 1) {
                    roomPoint.setRoomPoint(0);
                    List<Integer> bedsPoint = new ArrayList<>();
                    List<BedList> bedListBeanList = room.getBedList();
                    // An eligible room without beds keeps roomPoint 0 but gets no bedPoints list.
                    if (bedListBeanList != null && bedListBeanList.size() > 0) {
                        for (BedList bed : bedListBeanList) {
                            bedsPoint.add(0);
                        }
                        roomPoint.setBedPoints(bedsPoint);
                    }

                }
                leftRoomPoints.add(roomPoint);
            }
        }

        if (rightRooms != null && rightRooms.size() > 0) {
            rightRoomPoints.clear();
            for (Room room : rightRooms) {
                RoomPoints roomPoint = new RoomPoints();
                roomPoint.setRoomPoint(2);
                if (room.getSpaceType() == 1 && room.getType() == 1) {
                    roomPoint.setRoomPoint(0);
                    List<Integer> bedsPoint = new ArrayList<>();
                    List<BedList> bedListBeanList = room.getBedList();
                    if (bedListBeanList != null && bedListBeanList.size() > 0) {
                        for (BedList bed : bedListBeanList) {
                            bedsPoint.add(0);
                        }
                        roomPoint.setBedPoints(bedsPoint);
                    }
                }
                rightRoomPoints.add(roomPoint);
            }
        }
        // The rebuilt lists go to both adapters so every checkbox redraws unchecked.
        leftAdapter.setRoomPoints(leftRoomPoints);
        rightAdapter.setRoomPoints(rightRoomPoints);


    }

    /**
     * Holds one row's five labels, bound once when the row view is inflated and kept in the view's
     * tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.floor_num)
        TextView floorNum;
        @Bind(R.id.floor_all_rooms)
        TextView floorAllRooms;
        @Bind(R.id.floor_all_beds)
        TextView floorAllBeds;
        @Bind(R.id.floor_use_beds)
        TextView floorUseBeds;
        @Bind(R.id.floor_unuse_beds)
        TextView floorUnuseBeds;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adapter over the shared authRoomList, which it reads live; callers change that list and then
     * call notifyDataSetChanged.
     */
    class FloorListAdapter extends BaseAdapter {
        private List<AuthRoom> authRooms;

        public FloorListAdapter(List<AuthRoom> authRooms) {
            this.authRooms = authRooms;
        }

        @Override
        public int getCount() {
            return authRooms.size();
        }

        @Override
        public AuthRoom getItem(int position) {
            return authRooms.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids follow list order rather than the room.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its ViewHolder in the tag; only a fresh inflate
            // creates a new one.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.has_auth_floor_room_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            AuthRoom authRoom = getItem(position);
            if (authRoom != null) {
                // The first column is a 1-based row number, not a value from the room; the third
                // row shows "3".
                holder.floorNum.setText((position + 1) + "");
                holder.floorAllRooms.setText(authRoom.getRoomNum());
                holder.floorAllBeds.setText(String.valueOf(authRoom.getBedAllCount()));
                holder.floorUseBeds.setText(String.valueOf(authRoom.getPersonCount()));
                holder.floorUnuseBeds.setText(String.valueOf(authRoom.getNotUseBedCount()));
            }

            return convertView;
        }
    }
}
