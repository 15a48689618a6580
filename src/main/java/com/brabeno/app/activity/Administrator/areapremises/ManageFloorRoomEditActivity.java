/*
 * Edits the room layout of one floor of a building: the order of rooms on its left and right
 * sides, and each room's space type. On resume it loads the floor detail into two room lists, each
 * shown in its own RecyclerView where rows can be reordered by a long-press drag. It also loads
 * the space types into a shared list that a popup offers when a room's type label is tapped. The
 * two lists scroll together. Tapping the right title text sends both lists in one PUT request,
 * left rooms first, and closes the screen when the server answers with code 200.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.FloorEditRecycleViewAdapter;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.PopObjListMenu;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageFloorRoomEditActivity extends NormalActivity {
    /**
     * The building and floor ids come from the intent extras and are passed to the floor-detail
     * request.
     */
    private String premisesId;
    private String floorId;
    /**
     * The building passed in by the caller; initTitle reads its floor position for the middle
     * label.
     */
    private Premises item;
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

    private FloorEditRecycleViewAdapter leftAdapter;
    /**
     * Adapter for the right-side list; it mirrors leftAdapter but works on rightRoomsBeanList.
     */
    private FloorEditRecycleViewAdapter rirhtAdapter;
    /**
     * One popup field is shared by both lists and replaced on every label tap, so the dismiss
     * inside a click handler acts on the most recently created popup.
     */
    private PopObjListMenu popListMenu;

    /**
     * The order of rooms in these two lists is the order sent by updateRoomSort; drags and type
     * choices change them in place.
     */
    private List<Room> leftRoomsBeanList = new ArrayList<>();
    private List<Room> rightRoomsBeanList = new ArrayList<>();
    /**
     * Stays null until a floor detail has been parsed successfully; onResume treats null as "not
     * loaded yet".
     */
    private HouseManageFloorDetialBean houseManageFloorDetialBean;
    /**
     * Space types offered in the popup, filled by getSpaceType; a response with an empty array
     * leaves the previous contents.
     */
    private List<PremiseTypeBean> list = new ArrayList<PremiseTypeBean>();
    @Bind(R.id.middle_direction)
    TextView middleDirection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_floor_room_edit_layout);
        ButterKnife.bind(this);
        // The intent must carry "item", because initTitle calls getFloorPosition on it directly.
        premisesId = getIntent().getStringExtra("premisesId");
        floorId = getIntent().getStringExtra("floorId");
        item = (Premises) getIntent().getSerializableExtra("item");
        initTitle();
        // initViews runs here, before onResume starts any request, so both adapters exist when the
        // floor-data callback notifies them.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Floor data is fetched only while nothing has loaded, so coming back to the screen keeps
        // the user's unsaved reordering; space types are fetched again on every resume.
        if (houseManageFloorDetialBean == null)
            getFloorData(premisesId, floorId);
        getSpaceType();
    }

    private void initViews() {
        floorLeftListview.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new FloorEditRecycleViewAdapter(this, leftRoomsBeanList, new FloorEditRecycleViewAdapter.OnFloorEditListener() {
            @Override
            public void onChange(int position, Room roomsBean) {
                // Writes the room edited by the adapter back into the activity's list at the same
                // position.
                leftRoomsBeanList.set(position, roomsBean);
            }

            @Override
            public void onTextViewClick(final int position, final TextView textView) {
                // The room is taken at tap time; the handler below updates this object and stores
                // it back at the same position.
                final Room item = leftRoomsBeanList.get(position);
                popListMenu = new PopObjListMenu(ManageFloorRoomEditActivity.this, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // The chosen entry is read from the popup's own adapter; a null entry ends
                        // the handler without closing the popup.
                        PremiseTypeBean premiseTypeBean = (PremiseTypeBean) parent.getAdapter().getItem(i);
                        if (premiseTypeBean == null) return;
                        // An empty type name leaves the label's old text in place.
                        if (!TextUtils.isEmpty(premiseTypeBean.getValue()))
                            textView.setText(premiseTypeBean.getValue());
                        int spaceTypes = premiseTypeBean.getKey();
                        // Type key 1 leaves the label color unchanged, and any other key turns it
                        // black. For example, choosing key 3 makes the text black, while key 1
                        // keeps whatever color the adapter gave it.
                        if (spaceTypes != 1)
                            textView.setTextColor(Color.BLACK);
                        if (item != null) {
                            // Both the key and the display name are stored on the room, so the
                            // saved JSON carries the new type.
                            item.setSpaceType(spaceTypes);
                            item.setSpaceTypeName(premiseTypeBean.getValue());
                            leftRoomsBeanList.set(position, item);
                        }
                        popListMenu.dismiss();
                    }
                });
                // The popup shows whatever the shared list holds at this moment, so it can be
                // empty if getSpaceType has not answered yet.
                popListMenu.addItems(list);
                popListMenu.showAsDropDown(textView);
            }
        });
        floorLeftListview.setAdapter(leftAdapter);
        // Allows vertical dragging only; the swipe flags are 0, so no swipe gesture is started and
        // onSwiped stays empty.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Only pairs of the adapter's MyViewHolder are moved. ItemTouchHelper calls onMove
                // each time the dragged row passes a neighbour, so a swap of the two positions
                // moves the row one step at a time. Dragging row 2 below row 3, for example, swaps
                // entries 2 and 3, and notifyItemMoved animates the change.
                if (viewHolder instanceof FloorEditRecycleViewAdapter.MyViewHolder && target instanceof FloorEditRecycleViewAdapter.MyViewHolder) {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    Collections.swap(leftRoomsBeanList, fromPosition, toPosition);
                    leftAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                // Returns true even when no swap happened.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on any row starts the drag without a separate handle.
                return true;
            }
        });
        helper.attachToRecyclerView(floorLeftListview);
        floorRightListview.setLayoutManager(new LinearLayoutManager(this));
        // Same wiring as the left list, but reading and writing rightRoomsBeanList.
        rirhtAdapter = new FloorEditRecycleViewAdapter(this, rightRoomsBeanList, new FloorEditRecycleViewAdapter.OnFloorEditListener() {
            @Override
            public void onChange(int position, Room roomsBean) {
                rightRoomsBeanList.set(position, roomsBean);
            }

            @Override
            public void onTextViewClick(final int position, final TextView textView) {
                final Room item = rightRoomsBeanList.get(position);
                popListMenu = new PopObjListMenu(ManageFloorRoomEditActivity.this, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                popListMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        PremiseTypeBean premiseTypeBean = (PremiseTypeBean) parent.getAdapter().getItem(i);
                        if (premiseTypeBean == null) return;
                        if (!TextUtils.isEmpty(premiseTypeBean.getValue()))
                            textView.setText(premiseTypeBean.getValue());
                        int spaceTypes = premiseTypeBean.getKey();
                        if (spaceTypes != 1)
                            textView.setTextColor(Color.BLACK);
                        if (item != null) {
                            item.setSpaceType(spaceTypes);
                            item.setSpaceTypeName(premiseTypeBean.getValue());
                            rightRoomsBeanList.set(position, item);
                        }
                        popListMenu.dismiss();
                    }
                });
                popListMenu.addItems(list);
                popListMenu.showAsDropDown(textView);
            }
        });
        floorRightListview.setAdapter(rirhtAdapter);
        ItemTouchHelper righthelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                if (viewHolder instanceof FloorEditRecycleViewAdapter.MyViewHolder && target instanceof FloorEditRecycleViewAdapter.MyViewHolder) {
                    // Swaps the two right-side entries and tells the right adapter about the move.
                    Collections.swap(rightRoomsBeanList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    rirhtAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        });
        righthelper.attachToRecyclerView(floorRightListview);

        // keep both lists scrolling together while the user drags or flings one of them
        floorLeftListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls caused by a finger drag or a fling are forwarded. scrollBy on the
                // other list does not put that list into a dragging or settling state, so its own
                // listener does not send the scroll back, and the two lists do not bounce scrolls
                // between each other.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    floorRightListview.scrollBy(dx, dy);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        floorRightListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Mirror of the left listener: a user scroll on the right list moves the left list
                // by the same delta.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    floorLeftListview.scrollBy(dx, dy);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Sets up the title bar and registers this activity as the click listener for the back button
     * and the save text, which onClick tells apart.
     */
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
        // An empty or missing floor position clears the middle label instead of leaving its layout
        // text.
        if (!TextUtils.isEmpty(item.getFloorPosition()))
            middleDirection.setText(item.getFloorPosition());
        else
            middleDirection.setText("");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The bound view fields are compared by identity to tell which title control was tapped.
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            updateRoomSort();
        }
    }

    /**
     * Shows progress, then sends the full room order as a JSON body of the form
     * {"roomList":[...]}, with the left rooms followed by the right rooms. With 3 left and 2 right
     * rooms, for example, entries 0 to 2 are left rooms and 3 to 4 are right rooms. userId and
     * tokenId still go in the query string.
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
            // If UTF-8 encoding fails, the body is not set and the request below is still sent.
            params.setBodyEntity(new StringEntity("{\"roomList\":" + JSONBuilder.getBuilder().toJson(allRooms) + "}", "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Code 200 shows a success toast and closes the screen. A code with a message
                    // shows both. Anything else shows a generic failure toast. Progress is stopped
                    // on every branch.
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
                    showCustomToast("发送失败，稍后请重试");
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
     * Checks both ids first; if either is empty it shows a toast and sends no request. The userId
     * here comes from USERINFO, while the other two requests take it from TOKENINFO.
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
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                // Progress stops as soon as any response arrives, before parsing.
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A response whose code is not 200 is ignored silently, and
                    // houseManageFloorDetialBean stays null, so the next resume asks again.
                    if (object.has("code") && object.optInt("code") == 200) {
                        JSONObject body = object.getJSONObject("body");
                        houseManageFloorDetialBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), HouseManageFloorDetialBean.class);
                        if (houseManageFloorDetialBean != null) {
                            // The list objects given to the adapters are cleared and refilled
                            // rather than replaced, then notifyDataSetChanged redraws both lists.
                            leftRoomsBeanList.clear();
                            rightRoomsBeanList.clear();
                            leftRoomsBeanList.addAll(houseManageFloorDetialBean.getLeftRooms());
                            rightRoomsBeanList.addAll(houseManageFloorDetialBean.getRightRooms());
                            leftAdapter.notifyDataSetChanged();
                            rirhtAdapter.notifyDataSetChanged();
                            manageFloorCount.setText(houseManageFloorDetialBean.getCurrentFloorNum());
                            // The room count is appended to an empty string, so setText receives
                            // text instead of a number.
                            manageFloorRoomCount.setText(houseManageFloorDetialBean.getAllRoomCount() + "");
                        }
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
     * Fetches the space types for the current user and the college in AppConstants.indexCollegeId.
     * It shows its own progress indicator, which the callback stops.
     */
    private void getSpaceType() {
        showProcess();
        String url = "http://campus-server.example:8080/api/app/apartment/setting/space/type/get";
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
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONArray body = object.getJSONArray("body");
                            // The body array is parsed into beans; the shared list is replaced
                            // only when at least one type comes back.
                            List<PremiseTypeBean> data = JSONBuilder.getBuilder().jsonToObjects(body.toString(), PremiseTypeBean.class);
                            if (data != null && data.size() > 0) {
                                list.clear();
                                list.addAll(data);
                            }
                        } else {
                            // A successful code with no body shows a "no more data" toast and
                            // leaves the list unchanged.
                            showCustomToast("没有更多数据了");
                        }
                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    // A response that cannot be parsed only stops the progress indicator, with no
                    // toast.
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure stops progress and shows a failure toast, and the popup keeps
                // any types loaded earlier.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
