/*
 * Lets the user mark which rooms of one building are staff apartments and submit that choice. The
 * floor list shared with StaffPremisesConfigActivity feeds an expandable list: each group is a
 * floor, and its single child shows the floor's left and right room lists. pointsList holds one
 * FloorPoints per floor, with the same index as that list, and its left and right state lists line
 * up with the floor's rooms. The room adapters read and change those states, and updateRooms
 * collects the rooms chosen as staff. The save row posts the ids of updateRooms and closes the
 * screen on code 200.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorPoints;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.util.DisplayImg;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.CustomeExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑
 */
public class StaffPremisesConfigEditActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.house_res_listview)
    CustomeExpandableListView houseResListview;
    @Bind(R.id.house_res_update_num)
    TextView houseResUpdateNum;
    @Bind(R.id.house_res_update)
    LinearLayout houseResUpdate;
    /**
     * Reads the static list of StaffPremisesConfigActivity when this activity is constructed. It
     * must be non-null by then, because initTitle and the adapter call size on it.
     */
    private List<FloorRoomCountList> areaPremisesRoomCountLists = StaffPremisesConfigActivity.areaPremisesRoomCountLists;
    private MyAdapter adapter;
    private List<FloorPoints> pointsList = new ArrayList<>();
    /**
     * Rooms to submit as staff apartments. It can hold a duplicate briefly after an add, until the
     * HashSet pass in setMainPoints or setChildPoints removes it.
     */
    private List<Room> updateRooms = new ArrayList<>();
    private String premisesName;
    private String premisesId;
    /**
     * Comma-separated, quoted room ids, built in onClick and placed in the request body by
     * UpDatePremises.
     */
    private String ids = "";
    /**
     * Created with the activity on the UI thread, so the delayed label refresh in setChildPoints
     * runs there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_premises_config_edit);
        premisesName = getIntent().getStringExtra("premisesName");
        premisesId = getIntent().getStringExtra("premisesId");
        // Binding must follow setContentView, and initTitle must follow binding because it writes
        // to bound views. initViews comes last so the adapter sees a filled pointsList.
        ButterKnife.bind(this);
        initTitle();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(premisesName)) {
            titleTxt.setText(premisesName);
        }
        // The selection starts from the rooms the data already marks as staff. Those rooms are
        // added again in the loop below.
        updateRooms.clear();
        if (areaPremisesRoomCountLists.size() > 0) {
            for (int i = 0; i < areaPremisesRoomCountLists.size(); i++) {
                FloorPoints floorPoints = new FloorPoints();
                //主状态-1未判断，1已选，0未选
                floorPoints.setMainState(-1);
                //楼层详情
                HouseManageFloorDetialBean houseManageFloorDetialBean = areaPremisesRoomCountLists.get(i).getApartmentFloorDetail();
                if (houseManageFloorDetialBean != null) {
                    List<Room> leftRooms = houseManageFloorDetialBean.getLeftRooms();
                    List<Room> rightRooms = houseManageFloorDetialBean.getRightRooms();
                    if (leftRooms != null && leftRooms.size() > 0) {//左边房间
                        List<Integer> leftState = new ArrayList<>();
                        for (int a = 0; a < leftRooms.size(); a++) {
                            Room item = leftRooms.get(a);
                            //spaceType：1房间、type:1——学生   2——教工
                            if (item.getSpaceType() == 1 && item.getType() == 2) {//教工
                                leftState.add(1);
                                updateRooms.add(item);
                            } else if (item.getType() == 1) {//学生
                                leftState.add(1);
                            } else {
                                leftState.add(0);
                            }
                        }
                        floorPoints.setLeftState(leftState);
                    }
                    if (rightRooms != null && rightRooms.size() > 0) {//右边房间
                        List<Integer> rightState = new ArrayList<>();
                        for (int b = 0; b < rightRooms.size(); b++) {
                            Room item = rightRooms.get(b);
                            //spaceType：1房间、type:1——学生   2——教工
                            if (item.getSpaceType() == 1 && item.getType() == 2) {//教工
                                rightState.add(1);
                                updateRooms.add(item);
                            } else if (item.getType() == 1) {//学生
                                rightState.add(1);
                            } else {
                                rightState.add(0);
                            }
                        }
                        floorPoints.setRightState(rightState);
                    }
                }
                // One FloorPoints is added per floor, even when the floor has no detail, so
                // pointsList indexes stay equal to group positions.
                pointsList.add(floorPoints);
            }
            // The count label is set only when at least one floor exists.
            houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
        }
    }

    private void initViews() {
        adapter = new MyAdapter();
        houseResListview.setAdapter(adapter);
        // Sends a click on the save row to the house_res_update case of onClick. The annotation
        // below binds only the back button and the right text.
        houseResUpdate.setOnClickListener(this);
    }

    @OnClick({R.id.left_button, R.id.right_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.house_res_update:
                // Builds the id list by appending each id in quotes plus a comma, then drops the
                // last comma. Example: ids 12 and 15 become "12","15".
                if (updateRooms.size() > 0) {
                    ids = "";
                    for (Room item : updateRooms) {
                        ids = ids + "\"" + item.getId() + "\",";
                    }
                    if (ids.length() > 0) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    UpDatePremises();
                } else {
                    // With nothing selected the request is still sent, carrying an empty ids
                    // array.
                    ids = "";
                    UpDatePremises();
                }
                break;
        }
    }

    //提交更新
    private void UpDatePremises() {
        // Without a building id no request is made; only a toast is shown.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇Id为空");
        } else {
            showProcess();
            String url = "http://app-server.example:8080/api/app/staffHouseManage/updateRoomType";
            RequestParams params = HttpTools.getRequestParams();
            // Identity and building go in the query string, while the room ids travel as a JSON
            // body. AppConstants.USERINFO and TOKENINFO must be set before this call.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            params.setHeader("Content-Type", "application/json");
            try {
                // The body reads like {"ids": ["12","15"]}. If the encoding exception occurs, the
                // body stays unset and the request is still sent.
                params.setBodyEntity(new StringEntity("{" + "\"ids\": [" + ids + "]" + "} ", "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //POST请求
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    // Only a response whose code is 200 shows success and closes the screen. A
                    // missing or other code just dismisses the progress dialog, and a body that is
                    // not JSON lands in the catch.
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject temp = new JSONObject(result);
                        if (temp.has("code")) {
                            Integer code = temp.optInt("code");
                            if (code == 200) {
                                showCustomToast("提交成功");
                                finish();
                            }
                        }
                        stopProcess();
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                    }
                    stopProcess();
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // A network or server failure keeps the screen open so the user can try again.
                    stopProcess();
                    showCustomToast("获取数据失败");
                }
            });
        }
    }

    /**
     * @param mainItem 判断子项正负
     */
    private void ifShowCheck(FloorRoomCountList mainItem, FloorPoints floorPoints, MyAdapter.MainViewHolder holder) {
        // Judges a floor that has no state yet. Only spaces with spaceType 1 count. Main state
        // becomes 1 when none of them is empty (allCnt equals students plus staff), else 0. With
        // no rooms at all the state stays -1. Only the state changes here; the caller shows it on
        // the checkbox.
        HouseManageFloorDetialBean item = mainItem.getApartmentFloorDetail();
        if (item != null) {
            List<Room> roomList = new ArrayList<>();
            List<Room> leftRooms = item.getLeftRooms();
            List<Room> rightRooms = item.getRightRooms();
            if (leftRooms != null && leftRooms.size() > 0) {
                roomList.addAll(leftRooms);
            }
            if (rightRooms != null && rightRooms.size() > 0) {
                roomList.addAll(rightRooms);
            }
            int allCnt = 0, stuCnt = 0, staffCnt = 0, emptyCnt = 0;
            if (roomList.size() > 0) {
                for (Room room : roomList) {
                    if (room.getSpaceType() == 1) {//房间
                        allCnt++;
                        if (room.getType() == 1) {//学生
                            stuCnt++;
                        } else if (room.getType() == 2) {//教工
                            staffCnt++;
                        } else {
                            emptyCnt++;
                        }
                    }
                }
                // Example: two student rooms, one staff room and one empty room give allCnt 4
                // against 3, so the state is 0. Without the empty room it is 3 against 3, so the
                // state is 1.
                if (allCnt == (stuCnt + staffCnt)) {//没有空房
                    floorPoints.setMainState(1);//已选
                } else {
                    floorPoints.setMainState(0);//半选
                }
            }
        }
    }

    /**
     * 由父Item改变子Item
     */
    private void setMainPoints(FloorRoomCountList mainItem, int position, boolean isChecked) {
        // position must be a valid floor index, because get throws otherwise.
        FloorPoints floorPoints = pointsList.get(position);
        //主状态-1未判断，1已选，0未选
        if (isChecked) {//选中
            if (floorPoints != null) {
                floorPoints.setMainState(1);//主状态选中
                List<Integer> leftState = floorPoints.getLeftState();
                List<Integer> rightState = floorPoints.getRightState();
                if (leftState != null) {
                    // replaceAll edits the state list in place, so every 0 becomes 1, non-room
                    // spaces included. Example: [1,0,0] becomes [1,1,1].
                    Collections.replaceAll(leftState, 0, 1);//全修改1
                    floorPoints.setLeftState(leftState);
                }
                if (rightState != null) {//这里可能会有空
                    Collections.replaceAll(rightState, 0, 1);//全修改1
                    floorPoints.setRightState(rightState);
                }

                if (mainItem != null && mainItem.getApartmentFloorDetail() != null) {
                    if (mainItem.getApartmentFloorDetail().getLeftRooms() != null) {
                        List<Room> leftRoomsBeans = mainItem.getApartmentFloorDetail().getLeftRooms();
                        for (Room room : leftRoomsBeans) {
                            // Only rooms with ifShowChoice 1 that are not student rooms join
                            // updateRooms. The state list can therefore show more checks than
                            // rooms gained.
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1 && room.getType() != 1) {
                                updateRooms.add(room);
                            }
                        }
                    }
                    if (mainItem.getApartmentFloorDetail().getRightRooms() != null) {
                        List<Room> rightRoomsBeans = mainItem.getApartmentFloorDetail().getRightRooms();
                        for (Room room : rightRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1 && room.getType() != 1) {
                                updateRooms.add(room);
                            }
                        }
                    }
                }
            }
        } else {//未选中
            if (floorPoints != null) {
                floorPoints.setMainState(0);//主状态未选中
                List<Integer> leftState = floorPoints.getLeftState();
                List<Integer> rightState = floorPoints.getRightState();
                if (leftState != null) {
                    // Every 1 becomes 0, including the initial 1 of student rooms, so they no
                    // longer count as done for this floor.
                    Collections.replaceAll(leftState, 1, 0);//全修改
                    floorPoints.setLeftState(leftState);
                }
                if (rightState != null) {//这里可能会有空
                    Collections.replaceAll(rightState, 1, 0);//全修改
                    floorPoints.setRightState(rightState);
                }
                if (mainItem != null && mainItem.getApartmentFloorDetail() != null) {
                    if (mainItem.getApartmentFloorDetail().getLeftRooms() != null) {
                        List<Room> leftRoomsBeans = mainItem.getApartmentFloorDetail().getLeftRooms();
                        for (Room room : leftRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1 && room.getType() != 1) {
                                // remove drops one matching occurrence. The HashSet pass after
                                // each change keeps at most one copy, so one call is enough.
                                updateRooms.remove(room);
                            }
                        }
                    }
                    if (mainItem.getApartmentFloorDetail().getRightRooms() != null) {
                        List<Room> rightRoomsBeans = mainItem.getApartmentFloorDetail().getRightRooms();
                        for (Room room : rightRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1 && room.getType() != 1) {
                                updateRooms.remove(room);
                            }
                        }
                    }
                }
            }
        }
        pointsList.set(position, floorPoints);//赋值回去
        // Removes duplicates as judged by Room's equals and hashCode. The list order is not kept.
        Set set = new HashSet(updateRooms);
        updateRooms.clear();
        updateRooms.addAll(set);
        // The redraw makes the floor checkbox and the room checkboxes show the new states.
        adapter.notifyDataSetChanged();
        houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
    }

    private void openPositionListViewChild(boolean isexPand, int expandPosition) {
        // isexPand is the expanded flag the group view received when it was bound: an expanded
        // floor collapses and a collapsed one expands. An index beyond the group count is ignored.
        if (isexPand) {
            if (expandPosition < adapter.getGroupCount()) {
                houseResListview.collapseGroup(expandPosition);
            }
        } else {
            if (expandPosition < adapter.getGroupCount()) {
                houseResListview.expandGroup(expandPosition);
            }
        }
    }

    /**
     * Expands every floor in turn.
     */
    private void openListViewChild() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            houseResListview.expandGroup(i);
        }
    }

    /**
     * 由子Item改变父Item
     */
    private void setChildPoints(int groupPosition, int type, int position, boolean isChecked) {
        // type 0 means the left list and type 1 the right. position must fall inside that side's
        // state list, or the change is skipped silently. The caller has already added the room to
        // updateRooms or removed it.
        if (pointsList.size() > 0) {
            //一组数据
            FloorPoints floorPoints = pointsList.get(groupPosition);
            if (isChecked) {//选中
                if (floorPoints != null) {
                    if (type == 0) {//左边
                        List<Integer> leftState = floorPoints.getLeftState();
                        if (leftState != null && leftState.size() > 0 && leftState.size() > position) {
                            leftState.set(position, 1);//改变一个值
                            floorPoints.setLeftState(leftState);
                        }
                    } else if (type == 1) {//右边
                        List<Integer> rightState = floorPoints.getRightState();
                        if (rightState != null && rightState.size() > 0 && rightState.size() > position) {
                            rightState.set(position, 1);//改变一个值
                            floorPoints.setRightState(rightState);
                        }
                    }
                }
            } else {//未选中
                if (floorPoints != null) {
                    if (type == 0) {//左边
                        List<Integer> leftState = floorPoints.getLeftState();
                        if (leftState != null && leftState.size() > 0 && leftState.size() > position) {
                            leftState.set(position, 0);//改变一个值
                            floorPoints.setLeftState(leftState);
                        }
                    } else if (type == 1) {//右边
                        List<Integer> rightState = floorPoints.getRightState();
                        if (rightState != null && rightState.size() > 0 && rightState.size() > position) {
                            rightState.set(position, 0);//改变一个值
                            floorPoints.setRightState(rightState);
                        }
                    }
                }
            }
            // Recomputes the floor state from all room states: 1 only when every state is 1; all
            // zeros and any mix both give 0. Example: [1,1,0] gives 0 and [1,1,1] gives 1. With no
            // states the floor keeps its old value.
            List<Integer> allState = new ArrayList<>();
            List<Integer> leftState = floorPoints.getLeftState();
            if (leftState != null && leftState.size() > 0) {
                allState.addAll(leftState);
            }
            List<Integer> rightState = floorPoints.getRightState();
            if (rightState != null && rightState.size() > 0) {
                allState.addAll(rightState);
            }
            if (allState.size() > 0) {//这里还要确定改主状态的选状态
                int first = allState.get(0);
                boolean ifSame = true;
                for (Integer i : allState) {
                    if (i != first) {
                        ifSame = false;
                        break;
                    }
                }
                if (first == 1 && ifSame == true) {//全选
                    floorPoints.setMainState(1);
                } else if (first == 0 && ifSame == true) {//全不选
                    floorPoints.setMainState(0);
                } else {//半选
                    floorPoints.setMainState(0);
                }
            }

            pointsList.set(groupPosition, floorPoints);
            Set set = new HashSet(updateRooms);
            updateRooms.clear();
            updateRooms.addAll(set);
            adapter.notifyDataSetChanged();
            // The label refresh is delayed by 1000 ms. Each quick toggle posts its own refresh,
            // and each one reads updateRooms only when it runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
                }
            }, 1000);
        }
    }

    //二级item
    class ItemAdapter extends BaseAdapter {
        private Context context;
        private List<Room> list;
        /**
         * The floor's state list for this side, in the same order as list.
         */
        private List<Integer> points;
        /**
         * 0 for left and 1 for right, passed on to setChildPoints.
         */
        private int type;
        private int groupPosition;

        public ItemAdapter(Context context, int groupPosition, List<Room> list, List<Integer> points, int type) {
            this.context = context;
            this.list = list;
            this.points = points;
            this.type = type;
            this.groupPosition = groupPosition;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Room getItem(int position) {
            return list.get(position);
        }

        public int getPoints(int postion) {
            // Returns -1 when the side has no state list. The box then stays unchecked and a click
            // changes nothing.
            return points != null ? points.get(postion) : -1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The holder is kept in the view's tag so a recycled row skips the lookups.
                convertView = getLayoutInflater().inflate(R.layout.staff_premises_config_lv_child_item_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            final Room item = getItem(position);
            if (item != null) {
                // Three kinds of cell: a student room shows no checkbox, a staff room or any other
                // room shows one, and a non-room space shows its name and icon with no checkbox.
                if (item.getSpaceType() == 1) {//房间
                    holder.itemNormalLayout.setVisibility(View.VISIBLE);
                    holder.itemSpecialLayout.setVisibility(View.GONE);
                    if (item.getType() == 1) {//学生公寓
                        // Student rooms cannot be toggled here.
                        holder.checkBox.setVisibility(View.GONE);
                        holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_student_shape);
                        holder.itemNum.setTextColor(0xff2070c4);//字色
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setText(item.getRoomNum());
                        } else {
                            holder.itemNum.setText("");
                        }
                        holder.itemType.setTextColor(0xff2070c4);
                        holder.itemType.setText("学生公寓");
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_disable_bg_shape);//底图
                    } else if (item.getType() == 2) {//教工公寓
                        holder.checkBox.setVisibility(View.VISIBLE);
                        holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_student_shape);
                        holder.itemNum.setTextColor(0xff2070c4);//字色
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setText(item.getRoomNum());
                        } else {
                            holder.itemNum.setText("");
                        }
                        holder.itemType.setTextColor(0xff2070c4);
                        holder.itemType.setText("教工公寓");
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_blue_bg_shape);//底图
                    } else {//空房间
                        holder.checkBox.setVisibility(View.VISIBLE);
                        // For an empty room the number and type texts are set only when the data
                        // has them.
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_shape);
                            holder.itemNum.setText(item.getRoomNum());
                            holder.itemNum.setTextColor(Color.WHITE);
                        }
                        if (!TextUtils.isEmpty(item.getSpaceTypeName())) {
                            holder.itemType.setTextColor(0xff2070c4);
                            holder.itemType.setText(item.getSpaceTypeName());
                        }
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_lv_item_shape);//底图
                    }
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.itemNormalLayout.setVisibility(View.GONE);
                    holder.itemSpecialLayout.setVisibility(View.VISIBLE);
                    holder.itemSpecialLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_bg_shape);//底色
                    if (!TextUtils.isEmpty(item.getSpaceTypeName())) {
                        holder.itemSpecialName.setText(item.getSpaceTypeName());//名字
                    }
                    DisplayImg.displayImage(item.getSpaceIcon(), holder.itemSpecialImg);//图标
                }
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // The checkbox follows the stored state, not its own last value. Any state other than
            // 1 shows unchecked.
            if (getPoints(position) == 0) {
                holder.checkBox.setChecked(false);
            } else if (getPoints(position) == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The listener is attached on every bind because a recycled row would otherwise act on
            // the position and room of an earlier row.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIUtil.isFastDoubleClick()) {
                        // The action depends on the stored state. updateRooms changes first, then
                        // setChildPoints updates the state, the floor state and the label.
                        if (getPoints(position) == 0) {
                            holder.checkBox.setChecked(true);
                            updateRooms.add(item);
                            setChildPoints(groupPosition, type, position, true);
                        } else if (getPoints(position) == 1) {
                            holder.checkBox.setChecked(false);
                            updateRooms.remove(item);
                            setChildPoints(groupPosition, type, position, false);
                        }
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_num)
            TextView itemNum;
            @Bind(R.id.item_type)
            TextView itemType;
            @Bind(R.id.checkbox)
            CheckBox checkBox;
            @Bind(R.id.item_normal_layout)
            RelativeLayout itemNormalLayout;
            @Bind(R.id.item_special_img)
            ImageView itemSpecialImg;
            @Bind(R.id.item_special_name)
            TextView itemSpecialName;
            @Bind(R.id.item_special_layout)
            RelativeLayout itemSpecialLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Groups are floors. Each floor has a single child that holds its left and right room lists.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return areaPremisesRoomCountLists.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always one child per floor: the view holding both side lists.
            return 1;
        }

        @Override
        public FloorRoomCountList getGroup(int groupPosition) {
            return areaPremisesRoomCountLists.get(groupPosition);
        }

        public FloorPoints getGroupPoints(int groupPosition) {
            // Returns null when no FloorPoints exists at that position.
            return pointsList.size() > 0 && groupPosition < pointsList.size() ? pointsList.get(groupPosition) : null;
        }

        @Override
        public HouseManageFloorDetialBean getChild(int groupPosition, int childPosition) {
            // Returns null when the list is empty or the floor has no detail.
            HouseManageFloorDetialBean bean = null;
            if (areaPremisesRoomCountLists.size() > 0 && areaPremisesRoomCountLists.get(groupPosition) != null) {
                bean = areaPremisesRoomCountLists.get(groupPosition).getApartmentFloorDetail();
            }
            if (bean == null) {
                bean = null;
            }
            return bean;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
            final FloorRoomCountList mainItem = getGroup(groupPosition);
            final FloorPoints floorPoints = getGroupPoints(groupPosition);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.house_res_premises_list_item2, parent, false);
                convertView.setTag(new MainViewHolder(convertView));
            }
            final MainViewHolder holder = (MainViewHolder) convertView.getTag();
            if (mainItem != null) {
                if (!TextUtils.isEmpty(mainItem.getFloorNum())) {
                    holder.flNum.setText(mainItem.getFloorNum() + "F");//楼层
                }
                holder.roomCount.setText("" + mainItem.getAllRoomCount());//所有房间
                holder.hostelCount.setText(mainItem.getStudentRoomCount() + "");//学生公寓
                holder.emptyCount.setText(mainItem.getEmptyRoomCount() + "");//空房
                // The counts are compared as strings. The disabled box gets no listener from this
                // branch and cannot be toggled.
                if (mainItem.getStudentRoomCount().equals("0") && mainItem.getEmptyRoomCount().equals("0")) {
                    //都为0，说明都是教工公寓，即显示选中并不可编辑
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(false);
                } else {
                    holder.checkBox.setEnabled(true);
                    //主状态-1未判断，1已选，0未选
                    if (floorPoints != null) {
                        if (floorPoints.getMainState() == 0) {//未选
                            holder.checkBox.setChecked(false);
                        } else if (floorPoints.getMainState() == 1) {//已选
                            holder.checkBox.setChecked(true);
                        } else {//判断子项数据正负
                            // State -1: it is judged from the room data, and the checkbox then
                            // shows the result.
                            ifShowCheck(mainItem, floorPoints, holder);
                            holder.checkBox.setChecked(floorPoints.getMainState() == 1);
                        }
                    }
                    // A floor at 0 selects all its rooms and a floor at 1 clears them. At -1,
                    // which stays only for a floor without rooms, a click does nothing.
                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UIUtil.isFastDoubleClick()) {
                                if (floorPoints != null) {
                                    if (floorPoints.getMainState() == 0) {//未选时全选
                                        holder.checkBox.setChecked(true);
                                        setMainPoints(mainItem, groupPosition, true);
                                    } else if (floorPoints.getMainState() == 1) {//全选后可以全不选
                                        holder.checkBox.setChecked(false);
                                        setMainPoints(mainItem, groupPosition, false);
                                    }
                                }
                            }
                        }
                    });
                }
            }
            // A tap on the floor header toggles whether its room lists are shown.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIUtil.isFastDoubleClick()) {
                        if (mainItem != null) {
                            openPositionListViewChild(isExpanded, groupPosition);
                        }
                    }
                }
            });

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.premises_config_list_child_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            // New room adapters are built on every bind and given this floor's state lists, so
            // room clicks change the same states the floor checkbox reads. floorPoints is expected
            // here because initTitle adds one per floor.
            HouseManageFloorDetialBean bean = getChild(groupPosition, childPosition);
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            if (bean != null) {
                final List<Room> leftRooms = bean.getLeftRooms();
                final List<Room> rightRooms = bean.getRightRooms();
                FloorPoints floorPoints = getGroupPoints(groupPosition);
                List<Integer> leftPoints = floorPoints.getLeftState();
                List<Integer> rightPoints = floorPoints.getRightState();
                if (leftRooms != null && leftRooms.size() > 0) {
                    final ItemAdapter leftAdapter = new ItemAdapter(context, groupPosition, leftRooms, leftPoints, 0);
                    holder.leftList.setAdapter(leftAdapter);
                } else {
                    // A null adapter empties a recycled list when this side has no rooms.
                    holder.leftList.setAdapter(null);
                }
                if (rightRooms != null && rightRooms.size() > 0) {
                    final ItemAdapter rightAdapter = new ItemAdapter(context, groupPosition, rightRooms, rightPoints, 1);
                    holder.rightList.setAdapter(rightAdapter);
                } else {
                    holder.rightList.setAdapter(null);
                }
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class ViewHolder {
            @Bind(R.id.left_list)
            ListView leftList;
            @Bind(R.id.right_list)
            ListView rightList;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class MainViewHolder {
            @Bind(R.id.checkbox)
            CheckBox checkBox;
            @Bind(R.id.fl_num)
            TextView flNum;
            @Bind(R.id.room_count)
            TextView roomCount;
            @Bind(R.id.hostel_count)
            TextView hostelCount;
            @Bind(R.id.empty_count)
            TextView emptyCount;

            MainViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
