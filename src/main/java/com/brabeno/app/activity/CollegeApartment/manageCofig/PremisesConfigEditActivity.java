/*
 * Lets a manager pick which rooms of one building are selected, floor by floor, and posts the
 * selected room ids to the server. The floor list is shared with PremisesConfigActivity. On each
 * resume two parallel structures are rebuilt from it: pointsList, which gives every floor a
 * floor-level state plus a 0/1 state for each room in its left and right lists, and updateRooms,
 * which holds the selected Room objects. MyAdapter shows one group row per floor with a checkbox,
 * and one child row that holds two ItemAdapter lists. Floor clicks go through setMainPoints and
 * room clicks through setChildPoints. Both keep the states and the save-bar count in step. Tapping
 * the save bar turns updateRooms into ids and calls UpDatePremises.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Context;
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

public class PremisesConfigEditActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.house_res_listview)
    CustomeExpandableListView houseResListview;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.house_res_update_num)
    TextView houseResUpdateNum;
    @Bind(R.id.house_res_update)
    LinearLayout houseResUpdate;
    /**
     * Refers to the same list object as PremisesConfigActivity's static field, taken when the
     * activity is constructed, not a copy. The group count, group data and child data all read it,
     * and pointsList is built index for index against it.
     */
    private List<FloorRoomCountList> areaPremisesRoomCountLists = PremisesConfigActivity.areaPremisesRoomCountLists;
    private String premisesName, premisesId;
    private MyAdapter adapter;
    /**
     * Holds one FloorPoints per floor, at the same index as the shared floor list. mainState 1
     * shows the floor checkbox as checked. leftState and rightState hold one 0/1 entry per room,
     * in the order of that floor's left and right room lists.
     */
    private List<FloorPoints> pointsList = new ArrayList<>();
    /**
     * Holds the rooms selected for saving. Its size is the count on the save bar, and its ids form
     * the request body. Between a click and the HashSet pass that follows it, the same room can
     * appear twice.
     */
    private List<Room> updateRooms = new ArrayList<>();
    /**
     * Holds quoted, comma-separated ids built in onClick. They are placed verbatim inside the JSON
     * array of the request body.
     */
    private String ids = "";
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. It is used
     * for the delayed count refresh in setChildPoints.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_res_premise_config_edit_layout);
        ButterKnife.bind(this);
        // Either extra may be missing. A missing name leaves the title text from the layout, and a
        // missing id makes the save stop with a toast.
        premisesName = getIntent().getStringExtra("premisesName");
        premisesId = getIntent().getStringExtra("premisesId");
    }

    @Override
    protected void onResume() {
        // Both init steps run on every resume. States and the selection are rebuilt from the
        // shared list, and a new adapter is set, so clicks that were not saved do not survive the
        // activity returning to the foreground.
        super.onResume();
        initTitle();
        initVeiws();
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(premisesName)) {
            titleTxt.setText(premisesName);
        }
        // Clearing first stops repeated resumes from appending a second set of entries for every
        // floor.
        updateRooms.clear();
        pointsList.clear();
        if (areaPremisesRoomCountLists.size() > 0) {
            for (int i = 0; i < areaPremisesRoomCountLists.size(); i++) {
                FloorPoints floorPoints = new FloorPoints();
                // Starts unchecked and flips to 1 as soon as any room on either side qualifies.
                floorPoints.setMainState(0);
                HouseManageFloorDetialBean houseManageFloorDetialBean = areaPremisesRoomCountLists.get(i).getApartmentFloorDetail();
                if (houseManageFloorDetialBean != null) {
                    List<Room> leftRooms = houseManageFloorDetialBean.getLeftRooms();
                    List<Room> rightRooms = houseManageFloorDetialBean.getRightRooms();
                    if (leftRooms != null && leftRooms.size() > 0) {
                        List<Integer> leftState = new ArrayList<>();
                        for (int a = 0; a < leftRooms.size(); a++) {
                            Room item = leftRooms.get(a);
                            // A room starts selected only with spaceType 1 and type 1. It gets
                            // state 1 and goes into updateRooms. Example: left rooms of type 1, 2,
                            // 1, all with spaceType 1, give leftState [1, 0, 1], mainState 1, and
                            // two rooms added.
                            if (item.getSpaceType() == 1 && item.getType() == 1) {
                                leftState.add(1);
                                floorPoints.setMainState(1);
                                updateRooms.add(item);
                            } else {
                                leftState.add(0);
                            }
                        }
                        // When a side's room list is null or empty, that side's state list is
                        // never set here, so readers must allow it to be null.
                        floorPoints.setLeftState(leftState);
                    }
                    if (rightRooms != null && rightRooms.size() > 0) {
                        List<Integer> rightState = new ArrayList<>();
                        for (int b = 0; b < rightRooms.size(); b++) {
                            Room item = rightRooms.get(b);
                            if (item.getSpaceType() == 1 && item.getType() == 1) {
                                rightState.add(1);
                                floorPoints.setMainState(1);
                                updateRooms.add(item);
                            } else {
                                rightState.add(0);
                            }
                        }
                        floorPoints.setRightState(rightState);
                    }
                }
                // The entry is added even when the floor has no detail, so pointsList keeps the
                // same length and indexes as the floor list.
                pointsList.add(floorPoints);
            }
            // Set only when there is at least one floor. With an empty list, the save bar keeps
            // the text it had before.
            houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
        }
    }

    private void initVeiws() {
        // The adapter reads the activity's lists directly. After a state change,
        // notifyDataSetChanged is enough to show it.
        adapter = new MyAdapter();
        houseResListview.setAdapter(adapter);
        // The save bar is wired here, not in the binder, which routes only left_button and
        // right_text. onClick's house_res_update case depends on this line.
        houseResUpdate.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text})
    public void onClick(View view) {
        // right_text reaches this method through the binder but has no case, so it falls through
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.house_res_update:
                if (updateRooms.size() > 0) {
                    ids = "";
                    // Each id is wrapped in double quotes and followed by a comma, and the last
                    // comma is then cut. Example: ids 5 and 9 give "5","9", and the body becomes
                    // {"ids": ["5","9"]}.
                    for (Room item : updateRooms) {
                        ids += "\"" + item.getId() + "\",";
                    }
                    if (ids.length() > 0) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    UpDatePremises();
                } else {
                    // With nothing selected the request is still sent, with an empty array:
                    // {"ids": []}.
                    ids = "";
                    UpDatePremises();
                }
                break;
            default:
                break;
        }
    }

    private void UpDatePremises() {
        // Without a building id no request is made and no progress indicator is shown.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇Id为空");
        } else {
            showProcess();
            String url = "http://server.example:8080/api/app/houseManage/updateRoomType";
            RequestParams params = HttpTools.getRequestParams();
            // userId and tokenId come from the global AppConstants session objects and go in the
            // query string. The room ids go only in the JSON body.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("premisesId", premisesId);
            params.setHeader("Content-Type", "application/json");
            try {
                // The body is assembled by string concatenation, so ids must already be valid JSON
                // array items, or an empty string.
                StringEntity entity = new StringEntity("{\"ids\": [" + ids + "]} ", "utf-8");
                params.setBodyEntity(entity);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            HttpUtils http = HttpTools.getHttpUtils();
            // onSuccess only means a response arrived. The outcome is decided by the code field in
            // the response JSON.
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        // A body that is not a JSON object lands in the JSONException branch,
                        // which hides the progress and shows the failure toast.
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object.has("code")) {
                            int code = object.optInt("code");
                            // Only code 200 closes the screen. Any other code, or a missing code,
                            // shows an error and keeps the screen open.
                            if (code == 200) {
                                showCustomToast("提交成功");
                                finish();
                            } else {
                                showCustomToast("提交失败");
                            }
                        } else {
                            showCustomToast("提交失败");
                        }
                        stopProcess();
                    } catch (JSONException e) {
                        stopProcess();
                        showCustomToast("提交失败");
                        e.printStackTrace();
                    }
                    stopProcess();
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                }
            });
        }
    }

    /**
     * Shows the floor checkbox only when at least one room on either side has spaceType 1 and
     * ifShowChoice 1, and hides it otherwise. For a floor with no detail the reused row keeps its
     * previous visibility.
     */
    private void ifShowCheck(FloorRoomCountList mainItem, MyAdapter.MainViewHolder holder) {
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
            boolean ifShow = false;
            if (roomList.size() > 0) {
                for (Room room : roomList) {
                    if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1) {
                        ifShow = true;
                    }
                }
            }
            if (ifShow) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks or unchecks a whole floor. Checking turns every 0 in both state lists into 1 and adds
     * every room with spaceType 1 and ifShowChoice 1 to updateRooms. Unchecking turns 1s into 0s
     * and removes the same rooms. Duplicates are then dropped, the list redrawn and the count
     * updated.
     */
    private void setMainPoints(FloorRoomCountList mainItem, int position, boolean isChecked) {
        FloorPoints floorPoints = pointsList.get(position);
        if (isChecked) {
            if (floorPoints != null) {
                floorPoints.setMainState(1);
                List<Integer> leftState = floorPoints.getLeftState();
                List<Integer> rightState = floorPoints.getRightState();
                if (leftState != null) {
                    // Collections.replaceAll changes the list in place, so the set call stores the
                    // same list again. Every index becomes 1, including rooms whose checkbox is
                    // hidden, while updateRooms only receives choosable rooms.
                    Collections.replaceAll(leftState, 0, 1);
                    floorPoints.setLeftState(leftState);
                }
                if (rightState != null) {
                    Collections.replaceAll(rightState, 0, 1);
                    floorPoints.setRightState(rightState);
                }
                if (mainItem != null && mainItem.getApartmentFloorDetail() != null) {
                    if (mainItem.getApartmentFloorDetail().getLeftRooms() != null) {
                        List<Room> leftRoomsBeans = mainItem.getApartmentFloorDetail().getLeftRooms();
                        for (Room room : leftRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1) {
                                // A room already in updateRooms is added again here. The HashSet
                                // pass below removes the copy.
                                updateRooms.add(room);
                            }
                        }
                    }
                    if (mainItem.getApartmentFloorDetail().getRightRooms() != null) {
                        List<Room> rightRoomsBeans = mainItem.getApartmentFloorDetail().getRightRooms();
                        for (Room room : rightRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1) {
                                updateRooms.add(room);
                            }
                        }
                    }
                }
            }
        } else {
            if (floorPoints != null) {
                floorPoints.setMainState(0);
                List<Integer> leftState = floorPoints.getLeftState();
                List<Integer> rightState = floorPoints.getRightState();
                if (leftState != null) {
                    Collections.replaceAll(leftState, 1, 0);
                    floorPoints.setLeftState(leftState);
                }
                if (rightState != null) {
                    Collections.replaceAll(rightState, 1, 0);
                    floorPoints.setRightState(rightState);
                }
                if (mainItem != null && mainItem.getApartmentFloorDetail() != null) {
                    if (mainItem.getApartmentFloorDetail().getLeftRooms() != null) {
                        List<Room> leftRoomsBeans = mainItem.getApartmentFloorDetail().getLeftRooms();
                        for (Room room : leftRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1) {
                                // List.remove drops one element equal to the room. The dedupe
                                // after every change keeps at most one such element in the list.
                                updateRooms.remove(room);
                            }
                        }
                    }
                    if (mainItem.getApartmentFloorDetail().getRightRooms() != null) {
                        List<Room> rightRoomsBeans = mainItem.getApartmentFloorDetail().getRightRooms();
                        for (Room room : rightRoomsBeans) {
                            if (room.getSpaceType() == 1 && room.getIfShowChoice() == 1) {
                                updateRooms.remove(room);
                            }
                        }
                    }
                }
            }
        }
        // Writes back the same FloorPoints object that was just modified. pointsList.get already
        // returned that reference.
        pointsList.set(position, floorPoints);
        // Rebuilding through a HashSet drops duplicates according to Room's equals and hashCode.
        // The resulting order is the set's iteration order, not click order. Example: [A, B, A]
        // becomes two rooms.
        HashSet hashSet = new HashSet(updateRooms);
        updateRooms.clear();
        updateRooms.addAll(hashSet);
        // Redraws group and child rows, so both the floor and the room checkboxes pick up the new
        // states.
        adapter.notifyDataSetChanged();
        houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
    }

    /**
     * isexPand is the group's expanded state captured when its row was bound: true collapses the
     * group and false expands it. Positions at or past the group count are ignored.
     */
    private void openPositionListViewChild(boolean isexPand, int expandPosition) {
        if (isexPand) {//收起
            if (expandPosition < adapter.getGroupCount()) {
                houseResListview.collapseGroup(expandPosition);
            }
        } else {//展开
            if (expandPosition < adapter.getGroupCount()) {
                houseResListview.expandGroup(expandPosition);
            }
        }
    }

    private void openListViewChild() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            houseResListview.expandGroup(i);
        }
    }

    /**
     * Updates one room's 0/1 state after a room checkbox click. type 0 means the left list and 1
     * the right, and position is the room's index in that list. The caller has already added or
     * removed the Room in updateRooms, so this method only adjusts states, dedupes and refreshes.
     */
    private void setChildPoints(int groupPosition, int type, int position, boolean isChecked) {
        // With no floors built nothing happens, not even the redraw or the count refresh.
        if (pointsList.size() > 0) {
            FloorPoints floorPoints = pointsList.get(groupPosition);
            if (isChecked) {
                if (floorPoints != null) {
                    if (type == 0) {//left
                        List<Integer> leftState = floorPoints.getLeftState();
                        // A side with no state list, or a position outside it, leaves the state
                        // and mainState unchanged.
                        if (leftState != null && leftState.size() > 0 && leftState.size() > position) {
                            leftState.set(position, 1);
                            floorPoints.setLeftState(leftState);
                            // Checking any single room marks the whole floor as checked.
                            floorPoints.setMainState(1);
                        }
                    } else if (type == 1) {//right
                        List<Integer> rightState = floorPoints.getRightState();
                        if (rightState != null && rightState.size() > 0 && rightState.size() > position) {
                            rightState.set(position, 1);
                            floorPoints.setRightState(rightState);
                            floorPoints.setMainState(1);
                        }
                    }
                }
            } else {
                if (floorPoints != null) {
                    if (type == 0) {//left
                        List<Integer> leftState = floorPoints.getLeftState();
                        if (leftState != null && leftState.size() > 0 && leftState.size() > position) {
                            leftState.set(position, 0);
                            floorPoints.setLeftState(leftState);
                            // On uncheck, mainState is recomputed from both sides' lists. It
                            // stays 1 while any entry in either list is still 1.
                            floorPoints.setMainState(0);
                            for (Integer i : leftState) {
                                if (i == 1) {
                                    floorPoints.setMainState(1);
                                }
                            }
                            // Example: leftState [1, 0] and rightState [0]. Unchecking left index
                            // 0 gives [0, 0], so mainState ends at 0. If rightState were [1],
                            // mainState would stay 1.
                            List<Integer> otherState = floorPoints.getRightState();
                            if (otherState != null) {
                                for (Integer i : otherState) {
                                    if (i == 1) {
                                        floorPoints.setMainState(1);
                                    }
                                }
                            }
                        }
                    } else if (type == 1) {//right
                        List<Integer> rightState = floorPoints.getRightState();
                        if (rightState != null && rightState.size() > 0 && rightState.size() > position) {
                            rightState.set(position, 0);
                            floorPoints.setRightState(rightState);
                            floorPoints.setMainState(0);
                            for (Integer i : rightState) {
                                if (i == 1) {
                                    floorPoints.setMainState(1);
                                }
                            }
                            List<Integer> otherState = floorPoints.getLeftState();
                            if (otherState != null) {
                                for (Integer i : otherState) {
                                    if (i == 1) {
                                        floorPoints.setMainState(1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            pointsList.set(groupPosition, floorPoints);
            // The same dedupe as in setMainPoints. It is needed because the room click adds the
            // room before calling here, so a room already selected through its floor can appear
            // twice.
            Set hashSet = new HashSet(updateRooms);
            updateRooms.clear();
            updateRooms.addAll(hashSet);
            adapter.notifyDataSetChanged();
            // The count is refreshed 1000 ms later through handler instead of at once. The
            // runnable reads updateRooms.size() when it runs, so it shows the count at that
            // moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    houseResUpdateNum.setText(Html.fromHtml("<b>保存</b> (当前楼宇已选择" + updateRooms.size() + "间公寓)"));
                }
            }, 1000);
        }
    }

    /**
     * Adapts the shared floor list: one group per floor and exactly one child per group. The child
     * row shows that floor's left and right rooms as two lists.
     */
    class MyAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return areaPremisesRoomCountLists.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public FloorRoomCountList getGroup(int groupPosition) {
            return areaPremisesRoomCountLists.get(groupPosition);
        }

        public FloorPoints getGroupPoints(int groupPosition) {
            // Returns null when pointsList is empty or shorter than the position, for example
            // before initTitle has built it.
            return pointsList.size() > 0 ? (groupPosition < pointsList.size() ? pointsList.get(groupPosition) : null) : null;
        }

        @Override
        public HouseManageFloorDetialBean getChild(int groupPosition, int childPosition) {
            HouseManageFloorDetialBean bean = null;
            // Returns null when the list is empty or the floor has no detail. getChildView then
            // leaves the row's two lists as they were.
            if (areaPremisesRoomCountLists.size() > 0) {
                if (areaPremisesRoomCountLists.get(groupPosition) != null) {
                    bean = areaPremisesRoomCountLists.get(groupPosition).getApartmentFloorDetail();
                }
            }
            return bean == null ? null : bean;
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
            // Row views are reused, so every binding below replaces the click listeners. The new
            // listeners capture this group's mainItem, floorPoints and position.
            if (convertView == null) {
                convertView = LayoutInflater.from(PremisesConfigEditActivity.this).inflate(R.layout.house_res_premises_list_item2, parent, false);
                convertView.setTag(new MainViewHolder(convertView));
            }
            MainViewHolder holder = (MainViewHolder) convertView.getTag();
            if (mainItem != null) {
                // An empty floor number leaves whatever text the reused view already held.
                if (!TextUtils.isEmpty(mainItem.getFloorNum())) {
                    holder.flNum.setText(mainItem.getFloorNum());
                }
                holder.roomCount.setText(mainItem.getAllRoomCount() + "");
                holder.hostelCount.setText(mainItem.getStudentRoomCount() + "");
                holder.emptyCount.setText(mainItem.getEmptyRoomCount() + "");
            }
            // Without a FloorPoints entry, the checkbox visibility and checked state stay as the
            // reused view had them.
            if (floorPoints != null) {
                ifShowCheck(mainItem, holder);
                if (floorPoints.getMainState() == 0) {
                    holder.checkBox.setChecked(false);
                } else if (floorPoints.getMainState() == 1) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }
            // Tapping the row expands or collapses it according to the isExpanded value captured
            // at bind time. Rapid repeat taps are dropped by UIUtil.isFastDoubleClick.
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
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIUtil.isFastDoubleClick()) {
                        if (floorPoints != null) {
                            // The click decides from the model's mainState, not from the
                            // CheckBox's own toggled state, and then sets the checkbox explicitly.
                            // A mainState other than 0 or 1 does nothing.
                            if (floorPoints.getMainState() == 0) {
                                holder.checkBox.setChecked(true);
                                setMainPoints(mainItem, groupPosition, true);
                            } else if (floorPoints.getMainState() == 1) {
                                holder.checkBox.setChecked(false);
                                setMainPoints(mainItem, groupPosition, false);
                            }
                        }
                    }
                }
            });
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PremisesConfigEditActivity.this).inflate(R.layout.premises_config_list_child_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            HouseManageFloorDetialBean bean = getChild(groupPosition, childPosition);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (bean != null) {
                List<Room> leftRooms = bean.getLeftRooms();
                List<Room> rightRooms = bean.getRightRooms();
                // Takes this floor's state lists so each side's ItemAdapter shares the very list
                // objects that setChildPoints and setMainPoints modify.
                FloorPoints floorPoints = getGroupPoints(groupPosition);
                List<Integer> leftPoints = floorPoints.getLeftState();
                List<Integer> rightPoints = floorPoints.getRightState();
                if (leftRooms != null && leftRooms.size() > 0) {
                    // A new ItemAdapter is created on every bind, so the lists always reflect the
                    // current states after notifyDataSetChanged.
                    ItemAdapter leftAdapter = new ItemAdapter(PremisesConfigEditActivity.this, groupPosition, leftRooms, leftPoints, 0);
                    holder.leftList.setAdapter(leftAdapter);
                } else {
                    // Clearing the adapter stops a reused row from showing another floor's rooms.
                    holder.leftList.setAdapter(null);
                }
                if (rightRooms != null && rightRooms.size() > 0) {
                    ItemAdapter rightAdapter = new ItemAdapter(PremisesConfigEditActivity.this, groupPosition, rightRooms, rightPoints, 1);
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

        class MainViewHolder {
            @Bind(R.id.fl_num)
            TextView flNum;
            @Bind(R.id.room_count)
            TextView roomCount;
            @Bind(R.id.hostel_count)
            TextView hostelCount;
            @Bind(R.id.empty_count)
            TextView emptyCount;
            @Bind(R.id.checkbox)
            CheckBox checkBox;

            MainViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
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
    }

    /**
     * Lists one side of a floor's rooms. points is the matching 0/1 list from FloorPoints, at the
     * same index as list. type 0 or 1 tells setChildPoints which side to update.
     */
    class ItemAdapter extends BaseAdapter {
        private int type;
        private int groupPosition;
        private Context context;
        private List<Room> list;
        private List<Integer> points;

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
            // -1 means this side has no state list. The checkbox then shows as unchecked and
            // clicks on it do nothing.
            return points != null ? points.get(postion) : -1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.premises_config_lv_child_item_item2, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            final Room item = getItem(position);
            if (item != null) {
                // Rooms with spaceType 1 use the normal layout with number, occupancy and type.
                // All others use the special layout with a name and an icon.
                if (item.getSpaceType() == 1) {
                    holder.itemNormalLayout.setVisibility(View.VISIBLE);
                    holder.itemSpecialLayout.setVisibility(View.GONE);
                    holder.itemRuzhuCount.setVisibility(View.VISIBLE);
                    if (item.getType() == 1) {//学生
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_student_shape);
                            holder.itemNum.setText(item.getRoomNum());
                            holder.itemNum.setTextColor(0xFF2070C4);
                        }
                        // Shows the person count when it is above zero and the bed count
                        // otherwise. Example: personCount 0 and bedAllCount 4 shows the bed text
                        // with 4.
                        if (item.getPersonCount() > 0) {
                            holder.itemRuzhuCount.setText("入住" + item.getPersonCount() + "人");
                        } else {
                            holder.itemRuzhuCount.setText("床位" + item.getBedAllCount() + "个");
                        }
                        holder.itemRuzhuCount.setTextColor(0xFFFFFFFF);
                        if (!TextUtils.isEmpty(item.getRoomTypeName())) {
                            holder.itemType.setTextColor(0xFF2070C4);
                            holder.itemType.setText(item.getRoomTypeName());
                        }
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_blue_bg_shape);
                    } else if (item.getType() == 2) {//教工
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_student_shape);
                            holder.itemNum.setText(item.getRoomNum());
                            holder.itemNum.setTextColor(0xFFFFFEFE);
                        }
                        if (item.getPersonCount() > 0) {
                            holder.itemRuzhuCount.setText("入住" + item.getPersonCount() + "人");
                        } else {
                            holder.itemRuzhuCount.setText("床位" + item.getBedAllCount() + "个");
                        }
                        holder.itemRuzhuCount.setTextColor(0xFFFFFFFF);
                        if (!TextUtils.isEmpty(item.getSpaceTypeName())) {
                            holder.itemType.setTextColor(0xFFFFFEFE);
                            holder.itemType.setText(item.getSpaceTypeName());
                        }
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_jiaogong_bg_shape);
                    } else {
                        if (!TextUtils.isEmpty(item.getRoomNum())) {
                            holder.itemNum.setBackgroundResource(R.drawable.house_manage_floor_item_shape);
                            holder.itemNum.setText(item.getRoomNum());
                            holder.itemNum.setTextColor(0xFFFFFFFF);
                        }
                        holder.itemRuzhuCount.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(item.getSpaceTypeName())) {
                            holder.itemType.setTextColor(0xFF2070C4);
                            holder.itemType.setText(item.getSpaceTypeName());
                        }
                        holder.itemNormalLayout.setBackgroundResource(R.drawable.house_manage_floor_lv_item_shape);
                    }
                } else {
                    holder.itemNormalLayout.setVisibility(View.GONE);
                    holder.itemSpecialLayout.setVisibility(View.VISIBLE);
                    holder.itemSpecialLayout.setBackgroundResource(R.drawable.house_manage_floor_item_student_bg_shape);
                    if (!TextUtils.isEmpty(item.getSpaceTypeName())) {
                        holder.itemSpecialName.setText(item.getSpaceTypeName());
                    }
                    DisplayImg.displayImage(item.getSpaceIcon(), holder.itemSpecialImg);
                }
                // Checkbox visibility follows ifShowChoice. Values other than 0 or 1 leave the
                // reused view's visibility as it was.
                if (item.getIfShowChoice() == 0) {
                    holder.checkBox.setVisibility(View.GONE);
                } else if (item.getIfShowChoice() == 1) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                }
            }
            // The checked state comes from points, not from any field of the Room.
            if (getPoints(position) == 0) {
                holder.checkBox.setChecked(false);
            } else if (getPoints(position) == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIUtil.isFastDoubleClick()) {
                        // The room is added to or removed from updateRooms here, before
                        // setChildPoints updates its state. As with the floor checkbox, the stored
                        // state, not the CheckBox toggle, decides the direction.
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
            @Bind(R.id.item_normal_layout)
            RelativeLayout itemNormalLayout;
            @Bind(R.id.item_num)
            TextView itemNum;
            @Bind(R.id.item_ruzhu_count)
            TextView itemRuzhuCount;
            @Bind(R.id.item_type)
            TextView itemType;
            @Bind(R.id.item_special_layout)
            RelativeLayout itemSpecialLayout;
            @Bind(R.id.item_special_img)
            ImageView itemSpecialImg;
            @Bind(R.id.item_special_name)
            TextView itemSpecialName;
            @Bind(R.id.checkbox)
            CheckBox checkBox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
