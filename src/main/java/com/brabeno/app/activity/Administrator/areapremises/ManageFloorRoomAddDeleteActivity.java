/*
 * Shows one floor's rooms in two side-by-side columns, left and right. The user can delete rooms,
 * open the add-room screen for either side, and save the current room order. onCreate reads the
 * building id, floor id and a Premises item from the intent and builds the views. onResume then
 * fetches the floor detail, which fills the two room lists backing the column adapters. Delete and
 * save send requests carrying the user and token ids, and on a reply with code 200 they update a
 * list or close the screen. Touch listeners keep the two columns scrolling together.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.FloorAddDeteleRecycleViewAdapter;
import com.brabeno.app.adapter.HeaderAndFooterWrapper;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.UIUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on NormalActivity: this class's onClick calls the superclass onClick, and showProcess,
 * stopProcess and showCustomToast are inherited.
 */
public class ManageFloorRoomAddDeleteActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_button)
    ImageButton rightButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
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
    @Bind(R.id.middle_direction)
    TextView middleDirection;
    /**
     * 楼层id,楼字id
     */
    private String floorId, premisesId;
    /**
     * Holds the last parsed floor detail. It is replaced on each successful fetch and is only read
     * inside that callback.
     */
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    /**
     * Rooms of the left column, the list object passed to the left adapter. getFloorData refills
     * it in place, deleteRoom shrinks it, and updateRoomSort sends it ahead of the right list.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * The Premises passed by the caller; initTitle reads its floor position for the middle label.
     */
    private Premises item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the views exist. Both must precede
        // initTitle and initViews, which use the bound views. initTitle also reads item, so the
        // extras are read first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_floor_room_layout);
        ButterKnife.bind(this);
        premisesId = getIntent().getStringExtra("premisesId");
        floorId = getIntent().getStringExtra("floorId");
        item = (Premises) getIntent().getSerializableExtra("item");
        initTitle();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here means both columns reload after returning from the add-room screen, because
        // onResume runs again. The first load also happens here, since onResume follows onCreate.
        getFloorData(premisesId, floorId);
    }

    /**
     * Each wrapper holds one column adapter plus one footer view, which is the add-room tap target
     * for that side. The lists display the wrappers rather than the inner adapters, so refreshes
     * are sent to the wrappers.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapperLeft, headerAndFooterWrapperRight;
    private View leftVeiw, rightView;
    private FloorAddDeteleRecycleViewAdapter leftAdapter, rirhtAdapter;

    private void initViews() {
        // Two separate footer instances are inflated because an Android view can have only one
        // parent.
        leftVeiw = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        rightView = LayoutInflater.from(this).inflate(R.layout.house_manage_floor_foot_layout, null);
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        // Column flag 0 marks the left adapter. Only click type 0 is acted on, as a delete. A
        // blank id, or a position at or past the list size, is ignored, so remove never gets an
        // out-of-range index.
        leftAdapter = new FloorAddDeteleRecycleViewAdapter(this, leftRoomsBeanList, 0,
                new FloorAddDeteleRecycleViewAdapter.OnFloorRoomClick() {
                    @Override
                    public void onclick(int position, String id, int type) {
                        switch (type) {
                            case 0:
                                if (TextUtils.isEmpty(id) || position >= leftRoomsBeanList.size()) {
                                } else {
                                    deleteRoom(position, id, 0);
                                }
                                break;

                        }
                    }
                });
        headerAndFooterWrapperLeft = new HeaderAndFooterWrapper(leftAdapter);
        headerAndFooterWrapperLeft.addFootView(leftVeiw);
        floorLeftListview.setAdapter(headerAndFooterWrapperLeft);

        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        // Same as the left side, but with column flag 1, and deletes go to the right list.
        rirhtAdapter = new FloorAddDeteleRecycleViewAdapter(this, rightRoomsBeanList, 1, 
                new FloorAddDeteleRecycleViewAdapter.OnFloorRoomClick() {
            @Override
            public void onclick(int position, String id, int type) {
                switch (type) {
                    case 0:
                        if (TextUtils.isEmpty(id) || position >= rightRoomsBeanList.size()) {
                        } else {
                            deleteRoom(position, id, 1);
                        }
                        break;

                }
            }
        });
        headerAndFooterWrapperRight = new HeaderAndFooterWrapper(rirhtAdapter);
        headerAndFooterWrapperRight.addFootView(rightView);
        floorRightListview.setAdapter(headerAndFooterWrapperRight);
        // Footer taps open the add-room screen with direction 0 for left or 1 for right, plus both
        // ids. A quick second tap is dropped by UIUtil.isFastDoubleClick, so only one screen
        // opens.
        leftVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtil.isFastDoubleClick()) {
                    startActivity(new Intent(ManageFloorRoomAddDeleteActivity.this,
                            HouseManageRoomAddActivity.class).putExtra("direction", 0).
                            putExtra("premisesId", premisesId).putExtra("floorId", floorId));
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtil.isFastDoubleClick()) {
                    startActivity(new Intent(ManageFloorRoomAddDeleteActivity.this,
                            HouseManageRoomAddActivity.class).putExtra("direction", 1)
                            .putExtra("premisesId", premisesId).putExtra("floorId", floorId));
                }
            }
        });
        setSyncScrollListener();
    }


    /**
     * Pressing one list while the other is idle adds a mirroring scroll listener to the pressed
     * list, and each onScrolled then calls scrollBy on the other list with the same dx and dy.
     * That listener removes itself when the pressed list goes idle, or on release if its scrollY
     * is unchanged. Requiring the other list to be idle stops a list that is being moved by
     * scrollBy from attaching its own listener and echoing the movement back.
     */
    private void setSyncScrollListener() {
        floorLeftListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // RecyclerView calls an item touch listener's onTouchEvent only after
                // onInterceptTouchEvent returns true. So events seen while this list is idle are
                // forwarded by hand, and false is returned so the list still handles its own
                // scrolling.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                if (e.getAction() == MotionEvent.ACTION_DOWN
                        && floorRightListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // The press offset is recorded here so that ACTION_UP can tell whether the
                    // view moved.
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLayerOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    int pastVerticalOffset = rv.getScrollY();
                    // An unchanged offset means no drag happened, as with a plain tap, so the
                    // listener is dropped at once instead of waiting for an idle state change.
                    if (pastVerticalOffset == mLastY) {
                        rv.removeOnScrollListener(mLayerOSL);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Mirror image of the left listener: pressing the right list while the left is idle
        // attaches mRoomOSL, which drives the left list.
        floorRightListview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                if (e.getAction() == MotionEvent.ACTION_DOWN
                        && floorLeftListview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRoomOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    int pastVerticalOffset = rv.getScrollY();
                    if (pastVerticalOffset == mLastY) {
                        rv.removeOnScrollListener(mRoomOSL);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Base for both mirroring listeners. Once its list reaches SCROLL_STATE_IDLE, including after
     * a fling ends, it detaches itself, so mirroring lasts for one gesture.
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
     * Attached to the left list, it forwards each scroll delta to the right list. For example, a
     * 40 px drag on the left gives onScrolled with dy 40, and the right list then scrolls by 40.
     */
    private final RecyclerView.OnScrollListener mLayerOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            floorRightListview.scrollBy(dx, dy);

        }
    };
    /**
     * Attached to the right list, it forwards each delta to the left list.
     */
    private final RecyclerView.OnScrollListener mRoomOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            floorLeftListview.scrollBy(dx, dy);
        }
    };

    private void initTitle() {
        titleTxt.setText("楼层查看");
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        rightText.setText("保存");
        rightText.setTextColor(Color.WHITE);
        rightText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        // The caller must supply the "item" extra, since item is dereferenced here. An empty floor
        // position leaves the middle label blank.
        if (!TextUtils.isEmpty(item.getFloorPosition())) {
            middleDirection.setText(item.getFloorPosition());
        } else
            middleDirection.setText("");
    }

    @Override
    public void onClick(View v) {
        // A quick repeat tap is dropped before the superclass sees it. The back button closes
        // without saving, and the save text sends the current order.
        if (!UIUtil.isFastDoubleClick()) {
            super.onClick(v);
            if (v == leftButton) {
                finish();
            }else if(v==rightText){
                updateRoomSort();
            }
        }
    }


    /**
     * @param position 位置
     * @param roomId   房间id
     * @param type     0 左 1右
     */
    private void deleteRoom(final int position, String roomId, final int type) {
        // Sends a DELETE with the user, token and room ids as query parameters. Only a reply with
        // code 200 removes the row locally: it uses the position captured at click time, takes the
        // list chosen by type, and refreshes that side's wrapper. Any other code changes nothing
        // and shows no message.
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/deleteRoomById";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("roomId", roomId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.DELETE, url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(final ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                showCustomToast("删除成功");
                                if (type == 0) {
                                    leftRoomsBeanList.remove(position);
                                    headerAndFooterWrapperLeft.notifyDataSetChanged();
                                } else if (type == 1) {
                                    rightRoomsBeanList.remove(position);
                                    headerAndFooterWrapperRight.notifyDataSetChanged();
                                }

                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON lands here and is only logged.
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
     * 更新次序房间
     */
    private void updateRoomSort() {
        // Saves the order as shown, left rooms first and then right rooms, as one array under
        // roomList in a JSON PUT body. For example, left [A, B] and right [C] are sent as [A, B,
        // C].
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/updateRoomSort";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            List<Room> allRooms=new ArrayList<>();
            allRooms.clear();
            allRooms.addAll(leftRoomsBeanList);
            allRooms.addAll(rightRoomsBeanList);
            params.setBodyEntity(new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(allRooms) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(final ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Code 200 closes the screen. Otherwise the server's code and message
                            // are shown when both are present, or else a generic retry message.
                            // The progress indicator stays up until the reply has been handled.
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

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * 获取楼层信息
     *
     * @param premisesId 楼宇id
     * @param floorId    楼层id
     */
    private void getFloorData(String premisesId, String floorId) {
        // Both ids are required. If either is empty, a toast is shown and no request is made, and
        // this repeats on each onResume.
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
            http.send(HttpRequest.HttpMethod.GET, url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(final ResponseInfo<Object> responseInfo) {
                            stopProcess();
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // Any code other than 200 is ignored without a message, and the
                                // rows already shown stay as they are.
                                if (object.has("code") && object.optInt("code") == 200) {
                                    JSONObject body = object.getJSONObject("body");
                                    houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                                    if (houseManageFloorDetialBean!=null){
                                        // The lists are cleared and refilled in place, keeping the
                                        // same instances handed to the adapters in initViews.
                                        // Clearing first stops repeated resumes from duplicating
                                        // rooms.
                                        leftRoomsBeanList.clear();
                                        rightRoomsBeanList.clear();
                                        leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                                        rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                                        headerAndFooterWrapperLeft.notifyDataSetChanged();
                                        headerAndFooterWrapperRight.notifyDataSetChanged();
                                        manageFloorCount.setText(houseManageFloorDetialBean.getCurrentFloorNum());
                                        // The total room count is turned into text by appending an
                                        // empty string.
                                        manageFloorRoomCount.setText(houseManageFloorDetialBean.getAllRoomCount()+"");
                                    }

                                }
                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // On a network failure the rows shown before stay in place.
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    });
        }


    }
}
