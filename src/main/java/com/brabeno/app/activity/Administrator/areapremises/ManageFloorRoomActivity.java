/*
 * Shows one floor of a premises as two side-by-side room lists that scroll together, reloads them
 * from the server on every resume, and can send the combined room order back. onCreate reads
 * premisesId, floorId, bottomName and item from the launching Intent, then builds the title bar,
 * the two RecyclerViews with their scroll-mirroring listeners, and the popup menu. getFloorData
 * refills leftRoomsBeanList and rightRoomsBeanList in place, so the adapters made in initViews
 * keep showing the current data. Tapping rightText PUTs left rooms followed by right rooms and
 * closes on code 200. The menu button opens the add/delete or edit screen with the same ids.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.FloorRecycleViewAdapter;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.PopListMenu;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageFloorRoomActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_button)
    ImageButton rightButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.manage_floor_room_count)
    TextView manageFloorRoomCount;
    @Bind(R.id.manage_floor_count)
    TextView manageFloorCount;
    @Bind(R.id.floor_left_listview)
    RecyclerView floorLeftListview;
    @Bind(R.id.floor_right_listview)
    RecyclerView floorRightListview;
    @Bind(R.id.floor_shape_list_layout)
    LinearLayout floorShapeListLayout;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;

    /**
     * Both adapters are created once in initViews and hold the list instances below; only their
     * contents change afterwards.
     */
    private FloorRecycleViewAdapter leftAdapter;
    private FloorRecycleViewAdapter rirhtAdapter;
    private PopListMenu popListMenu;
    /**
     * The item click handler compares the tapped label against these entries, and addItems is fed
     * this same array, so the labels and the two branches always agree.
     */
    private String[] menus = new String[] {"添加删除", "房间编辑" };
    private String premisesId;
    private String floorId;
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    private String bottomName;
    /**
     * Owned by the activity and shared with the adapters, so they are cleared and refilled, never
     * reassigned; a new list object would leave an adapter showing the old one.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * Premises passed through unchanged to both sub-screens and read by initTitle for the floor
     * position text.
     */
    private Premises item;

    /**
     * ButterKnife.bind must precede initTitle and initViews because both use bound views, and the
     * extras must be read first because initTitle uses bottomName and item.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_floor_room_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        floorId = getIntent().getStringExtra("floorId");
        bottomName = getIntent().getStringExtra("bottomName");
        item = (Premises) getIntent().getSerializableExtra("item");
        initTitle();
        initViews();
        initPop();
    }

    /**
     * Loading here instead of in onCreate means returning from the add/delete or edit screen shows
     * the rooms as they are now.
     */
    @Override protected void onResume() {
        super.onResume();
        getFloorData(premisesId, floorId);
    }

    private void initPop() {
        // The dismiss callback does nothing; the popup is closed explicitly in the item handler
        // and in onClick.
        popListMenu = new PopListMenu(this, new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {

            }
        });
        popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected label is read back from the popup's adapter; an empty or null label
                // skips both branches.
                String str = (String) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(str)) {
                    if (menus[0].equals(str)) {
                        startActivity(new Intent(ManageFloorRoomActivity.this, ManageFloorRoomAddDeleteActivity.class).putExtra(
                                "premisesId", premisesId).putExtra("floorId", floorId).putExtra("item", item));

                    } else if (menus[1].equals(str)) {
                        startActivity(new Intent(ManageFloorRoomActivity.this, ManageFloorRoomEditActivity.class).putExtra("premisesId",
                                premisesId).putExtra("floorId", floorId).putExtra("item", item));
                    }
                }
                // Dismissal runs for every tapped row, including one matching neither label.
                popListMenu.dismiss();
            }
        });
        popListMenu.addItems(menus);
    }

    private void initViews() {
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // The left list gets flag 0 and the right list flag 1; each adapter is bound to the list
        // that getFloorData later refills.
        leftAdapter = new FloorRecycleViewAdapter(this, leftRoomsBeanList, 0);
        floorLeftListview.setAdapter(leftAdapter);
        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        rirhtAdapter = new FloorRecycleViewAdapter(this, rightRoomsBeanList, 1);
        floorRightListview.setAdapter(rirhtAdapter);
        setSyncScrollListener();
    }

    // Keeps the left and right room lists scrolling together
    private void setSyncScrollListener() {
        // onInterceptTouchEvent always returns false, so the RecyclerView keeps handling the
        // gesture itself and onTouchEvent is reached only through the explicit call made while
        // this list is idle. On ACTION_DOWN it records scrollY and attaches mLayerOSL so the left
        // list's scrolling is copied to the right list.
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // The listener is attached only while the right list is idle, so a touch on the
                // left list during a right-list scroll does not start mirroring from the left as
                // well.
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mLayerOSL);
                }
            }

            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Mirror image of the left handler: a touch on the right list while the left is idle
        // attaches mRoomOSL, which drives the left list.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP && rv.getScrollY() == mLastY) {
                    rv.removeOnScrollListener(mRoomOSL);
                }
            }

            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Replays each left-list delta on the right list: if the left list moves dy = 40, the right
     * list gets scrollBy(0, 40).
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);
        }
    };
    /**
     * Replays each right-list delta on the left list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorLeftListview.scrollBy(dx, dy);
        }
    };

    /**
     * Removes itself when the list it watches goes idle, so a mirror lasts one gesture, fling
     * included, and the next ACTION_DOWN has to attach it again.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    private void initTitle() {
        titleTxt.setText("楼层查看");
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        // When bottomName is empty, tvTitle2 keeps the visibility and text set in the layout.
        if (!TextUtils.isEmpty(bottomName)) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(bottomName);
            tvTitle2.setTextColor(Color.WHITE);
        }
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        // The activity itself is the click listener; onClick tells the three views apart by
        // reference.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        // With no item or an empty floor position, middleDirection is explicitly blanked.
        if (item != null && !TextUtils.isEmpty(item.getFloorPosition())) {
            middleDirection.setText(item.getFloorPosition());
        } else {
            middleDirection.setText("");
        }
    }

    @Override public void onClick(View v) {
        // NormalActivity's handling runs first, then the branches below act only on this screen's
        // three title views.
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            updateRoomSort();
        } else if (v == rightButton) {
            // popListMenu is built in onCreate, so the rebuild branch runs only if it is null at
            // click time.
            if (popListMenu != null) {
                if (popListMenu.isShowing()) {
                    popListMenu.dismiss();
                } else {
                    popListMenu.showAsDropDown(rightButton);
                }
            } else {
                initPop();
                popListMenu.showAsDropDown(rightButton);
            }
        }
    }

    /**
     * Sends userId and tokenId from TOKENINFO as query parameters and a JSON body of the form
     * {"roomList": [...]}, with every left room before every right room, so the server receives
     * the current order of both lists. The progress indicator is shown before the request and
     * stopped on each callback path.
     */
    private void updateRoomSort() {
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            List<Room> allRooms = new ArrayList<>();
            allRooms.clear();
            allRooms.addAll(leftRoomsBeanList);
            allRooms.addAll(rightRoomsBeanList);
            params.setBodyEntity(new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(allRooms) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Code 200 shows a success toast and closes the screen; any other code that
                    // comes with a message shows both; a reply without these fields gets a generic
                    // failure toast.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("更新成功");
                        finish();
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

            @Override public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * An empty premisesId or floorId shows a toast and sends no request. Unlike updateRoomSort,
     * userId comes from USERINFO.getId() here.
     */
    private void getFloorData(String premisesId, String floorId) {
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (TextUtils.isEmpty(floorId)) {
            showCustomToast("楼层id为空");
        } else {
            showProcess();
            final String url = "http://api.example:8080/api/app/houseManage/getApartmentFloorDetail";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            params.addQueryStringParameter("floorId", floorId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
                @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
                    // The indicator is stopped before parsing; the JSONException path stops it a
                    // second time.
                    stopProcess();
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        // A reply whose code is not 200 leaves the lists and counters unchanged,
                        // with no message.
                        if (object.has("code") && object.optInt("code") == 200) {
                            JSONObject body = object.getJSONObject("body");
                            houseManageFloorDetialBean =
                                    JSONBuilder.getBuilder().jsonToObject(body.toString(),
                                            HouseManageFloorDetialBean.class);
                            if (houseManageFloorDetialBean != null) {
                                // The update time alone decides whether changeTimeLayout is shown;
                                // an empty phone leaves layoutChangePhone with whatever text it
                                // already had.
                                if (!TextUtils.isEmpty(houseManageFloorDetialBean.getUpdateTime())) {
                                    changeTimeLayout.setVisibility(View.VISIBLE);
                                    layoutChangeTime.setText(houseManageFloorDetialBean.getUpdateTime());
                                    if (!TextUtils.isEmpty(houseManageFloorDetialBean.getUpdateUserPhone())) {
                                        layoutChangePhone.setText(houseManageFloorDetialBean.getUpdateUserPhone());
                                    }
                                } else {
                                    changeTimeLayout.setVisibility(View.GONE);
                                }
                                // Both lists are cleared and refilled before either adapter is
                                // notified, so each redraw sees the complete new data.
                                leftRoomsBeanList.clear();
                                rightRoomsBeanList.clear();
                                leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                leftAdapter.notifyDataSetChanged();
                                rirhtAdapter.notifyDataSetChanged();
                                manageFloorCount.setText(houseManageFloorDetialBean.getCurrentFloorNum());
                                // Concatenating the room count with a string turns it into text
                                // before it reaches setText.
                                manageFloorRoomCount.setText(houseManageFloorDetialBean.getAllRoomCount() + "");
                            }
                        }
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                        showCustomToast("获取数据失败");
                    }
                }

                // A network or HTTP failure leaves the previous lists on screen and only shows a
                // toast.
                @Override public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                }
            });
        }
    }

}
