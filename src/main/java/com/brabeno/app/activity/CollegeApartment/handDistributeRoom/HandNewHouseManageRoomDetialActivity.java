/*
 * Shows one room's beds in a grid and lets the user fill empty beds, view occupants and clear
 * occupied beds, with each step backed by an HTTP request. onCreate reads a room id or a Room from
 * the intent, seeds the grid from that Room, then fetches the room detail; setViews uses the reply
 * to refill the grid and the header. Choosing an empty bed opens a member search whose result
 * arrives in onActivityResult, which updates the grid slot and queues a bed–student pair in list.
 * The right-hand text button posts that queue through saveMember, and clearing a bed through
 * deleteRoomMember also drops any queued pair for that bed.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStuBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.houseThing.StudentSimpleDetialActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.SuperAlertView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

//房间床位详情
public class HandNewHouseManageRoomDetialActivity extends NormalActivity {
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;//修改人电话
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;//修改时间
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;//修改时间layout
    @Bind(R.id.room_type)
    TextView roomType;//房间类型
    @Bind(R.id.room_area)
    TextView roomArea;//房间面积
    @Bind(R.id.hand_room_detial_layout)
    LinearLayout handRoomDetialLayout;
    @Bind(R.id.floor_add_room_bed_count)
    TextView floorAddRoomBedCount;
    @Bind(R.id.floor_add_room_bed_list)
    WarpGridView floorAddRoomBedList;
    /**
     * Backing data for the grid adapter, which reads this field directly; it is cleared and
     * refilled in place and then announced with notifyDataSetChanged.
     */
    private List<BedList> bedList = new ArrayList<BedList>();
    private GridVeiwAdapter bedAdapter;
    /**
     * Room id from the intent; when it is non-empty it is used for the detail request instead of
     * the id of the passed Room.
     */
    private String roomId;
    /**
     * Room passed in the intent, later replaced by the fetched basic room record. Its bed list
     * seeds the grid before the fetch returns, and its room type is sent as the sex extra when the
     * member search opens.
     */
    private Room roomsBean;
    /**
     * Last successful detail reply; setViews does nothing while it is null.
     */
    private RoomDetialBean roomDetialBean;
    /**
     * Basic room record taken from the detail reply in setViews, and the source of every header
     * text.
     */
    private Room roomBasic;
    /**
     * Gains one entry per bed filled in onActivityResult, loses entries in deleteRoomMember when
     * their bed is cleared, and is posted whole by saveMember; its size decides whether the save
     * button is shown.
     */
    private List<BedStuBean> list = new ArrayList<>();//要保存的人员信息

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist, and initViews must
     * follow bind because it uses those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_house_manage_room_detial_layout);
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("roomId");
        roomsBean = (Room) getIntent().getSerializableExtra("item");
        // Emptying the queue before initViews means initViews finds no pending entries and hides
        // the save button.
        list.clear();
        initViews();
        // When there is neither an id extra nor a Room with an id, no request is made and the grid
        // shows only the beds the passed Room carried, which may be none.
        if (!TextUtils.isEmpty(roomId)) {
            getRoomDetial(roomId);
        } else {
            if (roomsBean != null && !TextUtils.isEmpty(roomsBean.getId())) {
                //获取最新床位详情信息
                getRoomDetial(roomsBean.getId());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the detail section, attaches this activity's onClick to the two title buttons, copies
     * the passed Room's beds into the grid and installs the bed click handler.
     */
    private void initViews() {
        handRoomDetialLayout.setVisibility(View.VISIBLE);
        if (list.size() > 0) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
        rightText.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        //床位信息
        bedList.clear();
        // Beds are copied only from a Room that has a non-empty bed list; otherwise the grid stays
        // empty and the count reads "(0)".
        if (roomsBean != null && roomsBean.getBedList() != null && roomsBean.getBedList().size() > 0) {
            bedList.addAll(roomsBean.getBedList());
        }

        bedAdapter = new GridVeiwAdapter(this);
        floorAddRoomBedList.setAdapter(bedAdapter);
        // For a passed Room with 4 beds the count reads "(4)"; setViews rewrites it once the
        // detail reply arrives.
        floorAddRoomBedCount.setText("(" + bedList.size() + ")");

        floorAddRoomBedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A bed whose occupant has a non-empty student id leads to a permission check
                // before the details open. Any other bed opens the member search with request code
                // 1001, passing the grid position, the room type and the bed, so the result can be
                // written back into the same slot.
                BedList bedListBean = (BedList) parent.getAdapter().getItem(position);
                if (bedListBean != null && bedListBean.getBedStudent() != null && !TextUtils.isEmpty(bedListBean.getBedStudent().getStudentId())) {
                    checkAllowManageStudent(bedListBean.getBedStudent().getStudentId());//先检查他的权限
                } else {
                    Intent intent = new Intent(HandNewHouseManageRoomDetialActivity.this, SearchRoomMemberActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("sex", roomsBean.getRoomType());
                    intent.putExtra("bedListBean", bedListBean);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }

    /**
     * Back closes the screen. The right-hand text saves only when at least one bed assignment is
     * queued; otherwise a toast asks the user to add people first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            if (list.size() > 0) {
                saveMember();
            } else {
                showCustomToast("请先添加人员");
            }
        }
    }

    /**
     * 显示数据
     */
    private void setViews() {
        // The change-time row is shown only when the bed update time is non-empty. Inside that row
        // the phone text is set only when the phone is non-empty, and otherwise keeps its previous
        // text.
        if (roomDetialBean != null) {
            roomBasic = roomDetialBean.getRoomBasic();
            if (!TextUtils.isEmpty(roomBasic.getBedUpdateTime())) {
                if (!TextUtils.isEmpty(roomBasic.getBedUpdateUserPhone()))
                    layoutChangePhone.setText(roomBasic.getBedUpdateUserPhone());
                layoutChangeTime.setText(roomBasic.getBedUpdateTime());
                changeTimeLayout.setVisibility(View.VISIBLE);
            } else {
                changeTimeLayout.setVisibility(View.GONE);
            }
            //床位数据
            bedList.clear();
            // The grid is refilled from the reply, replacing any beds seeded from the intent Room;
            // a reply without a bed list leaves the grid empty.
            if (roomDetialBean.getBedList() != null) {
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
            //房间类型--差别
            if (roomBasic.getSpaceType() == 1 && roomBasic.getType() == 1) {//1 宿舍，2 公共空间
                if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                    roomType.setText(roomBasic.getRoomTypeName());
                }
            } else {
                if (!TextUtils.isEmpty(roomBasic.getSpaceTypeName())) {
                    roomType.setText(roomBasic.getSpaceTypeName());
                }
            }
            // The area is concatenated with the square-metre sign, so an area of 20 reads "20㎡".
            roomArea.setText(roomBasic.getArea() + "㎡");
            floorAddRoomBedCount.setText("(" + bedList.size() + ")");
        }
    }

    /**
     * 获取房间床位详情信息
     */
    private void getRoomDetial(String roomId) {
        // An empty id shows a toast and sends nothing, so no progress dialog is left open.
        if (TextUtils.isEmpty(roomId)) {
            showCustomToast("roomid为空");
        } else {
            showProcess();
            String url = "http://api.host.example:8080/api/app/houseManage/getRoomDetailByRoomId";
            // GET request with user id, token id and room id as query parameters, all read from
            // the shared token info.
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("roomId", roomId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET,
                    url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // Success needs code 200 and a body that parses into a
                                // RoomDetialBean. A missing body and a body that maps to null both
                                // give the same no-more-data toast.
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    if (object.has("body")) {
                                        JSONObject body = object.getJSONObject("body");
                                        RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
                                        if (data != null) {
                                            roomDetialBean = data;
                                            // roomsBean is replaced by the fetched basic record,
                                            // so later member searches send the fetched room type
                                            // rather than the one from the intent.
                                            roomsBean = roomDetialBean.getRoomBasic();
                                            setViews();
                                        } else {
                                            showCustomToast("没有更多数据了");
                                        }
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }
                                } else {
                                    // A failed reply with both fields shows them joined, so code
                                    // 500 with message "x" shows "500 : x"; a reply without them
                                    // shows a generic send-failed toast.
                                    if (object != null && object.has("code") && object.has("message")) {
                                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                    } else {
                                        showCustomToast("发送失败，稍后请重试");
                                    }
                                }
                                // The progress dialog closes on every parsed branch, and the catch
                                // below closes it when the reply is not JSON; that case only logs
                                // the error.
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
    }

    /**
     * 批量保存成员
     */
    private void saveMember() {
        // Posts every queued bed–student pair in one request and closes the screen when the server
        // accepts it.
        showProcess();
        String url = "http://api.host.example:8080/api/app/houseManage/bedStudentList/create";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The JSON content type is set because the body below is raw JSON, not form fields.
        params.setHeader("Content-Type", "application/json");
        try {
            // The serialized queue is wrapped under a list key, so two queued beds produce an
            // object whose list array holds two elements.
            params.setBodyEntity(new StringEntity("{\"list\":" + JSONBuilder.getBuilder().toJson(list)+"}"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // On code 200 the screen closes right away, so the grid is not
                            // refreshed here.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                showCustomToast("更新成功");
                                finish();
                            } else {
                                if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
                                }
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
     * 检测所选人是否有权限
     *
     * @param id
     */
    private void checkAllowManageStudent(final String id) {
        // Asks the server whether the current user may view this student and opens the student's
        // details only when the answer is yes. No progress dialog is shown for this request.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // Besides the user and token, the check is scoped by the college id held in the shared
        // constants and by the student id.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("id", id);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://api.host.example:8080/api/common/role/authManager",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JSONObject obj;
                        try {
                            obj = new JSONObject(responseInfo.result);
                            // getInt throws when the code is missing; the broad catch below
                            // swallows that, so the user then sees nothing.
                            if (obj.getInt("code") == 200) {
                                // A body that is missing or not a boolean counts as false and
                                // leads to the no-permission toast.
                                boolean ifCan = obj.optBoolean("body", false);
                                if (ifCan) {
                                    Intent intent = new Intent(context, StudentSimpleDetialActivity.class);
                                    intent.putExtra("studentId", id);
                                    startActivity(intent);
                                } else {
                                    showCustomToast("抱歉，您暂时无权查看该人员信息");
                                }
                            } else {
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        showCustomToast("数据加载失败，请稍后重试");
                    }
                });
    }

    /**
     * 删除房间成员
     */
    private void deleteRoomMember(final int position, final BedList item) {
        // Only a bed with a non-empty id sends the request; for any other bed the call does
        // nothing.
        if (!TextUtils.isEmpty(item.getId())) {
            showProcess();
            String url = "http://api.host.example:8080/api/app/houseManage/bed/empty";
            RequestParams params = HttpTools.getRequestParams();
            // This request sends the id from the user info record as userId, while the other
            // requests here use the token info's user id.
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("bedId", item.getId());
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                // Local state changes only on code 200; any other code just closes
                                // the progress dialog.
                                if (object.has("code") && object.optInt("code") == 200) {
                                    stopProcess();
                                    // With its student removed the bed renders as empty in
                                    // getView, whatever its used flag says.
                                    item.setBedStudent(null);
                                    // The loop runs backwards so that removing an entry shifts
                                    // only entries already checked; queued bed ids A, B, A with A
                                    // cleared lose index 2 and then index 0, leaving B.
                                    for (int i = list.size() - 1; i >= 0; i--) {
                                        if (item.getId().equals(list.get(i).getBedId())) {
                                            list.remove(i);
                                        }
                                    }
                                    // item is the object at that grid position, so set writes the
                                    // cleared bed back into the same slot before the grid redraws.
                                    bedList.set(position, item);
                                    bedAdapter.notifyDataSetChanged();
                                    showCustomToast("移除成功");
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
                            stopProcess();
                            showCustomToast("删除失败");
                        }
                    });
        }
    }

    /**
     * Only a member-search result, request 1001 with result 1002, is handled. The returned intent
     * must be present in that case, because it is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            BedList bean = (BedList) data.getSerializableExtra("bedListBean");
            // The default of -1 rejects a result that carries no position, so no slot is
            // overwritten.
            int position = data.getIntExtra("position", -1);
            if (position > -1 && bean != null) {
                bedList.set(position, bean);
                //添加成员数据
                BedStuBean bedStuBean = new BedStuBean();
                // The queued pair always carries the bed id, and it carries a student id only when
                // the returned occupant has a non-empty organisation-student id.
                bedStuBean.setBedId(bean.getId());
                if (bean.getBedStudent() != null && bean.getBedStudent().getOrganStudentBean() != null && !TextUtils.isEmpty(bean.getBedStudent().getOrganStudentBean().getId())) {
                    bedStuBean.setStudentId(bean.getBedStudent().getOrganStudentBean().getId());
                }
                list.add(bedStuBean);
                bedAdapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    rightText.setVisibility(View.VISIBLE);
                } else {
                    rightText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Grid adapter over the activity's bedList. The context it is given is used both to inflate
     * cells and to host the remove confirmation dialog.
     */
    class GridVeiwAdapter extends BaseAdapter {
        private Context context;

        public GridVeiwAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows bedList, so the grid shows one cell per bed, or none for an empty
            // list.
            return bedList != null ? bedList.size() : 0;
        }

        @Override
        public BedList getItem(int position) {
            // Returns null for an empty list; for a non-empty list the position must be within
            // range.
            return bedList != null && bedList.size() > 0 ? bedList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they do not follow a bed when the list is refilled.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each new cell gets a ViewHolder as its tag, so recycled cells skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hand_room_detial_item_gridview_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            final BedList item = getItem(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // A bed shows the add-person state only when it is not flagged as used (flag other
            // than 1) and has no student. A bed flagged as used but without a student takes the
            // other branch and shows the empty state there.
            if (item.getIfAlreadyUse() != 1 && item.getBedStudent() == null) {
                //显示空的添加人员
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                holder.roomUserLayout.setVisibility(View.GONE);
                holder.roomItemGridviewTv.setText("添加住宿人员");
                //上铺/下铺（1上铺，2下铺，3单床，4组合床）
                String name = "";
                if (item.getUpAndDown() == 1) {
                    name = "上铺";
                } else if (item.getUpAndDown() == 2) {
                    name = "下铺";
                } else if (item.getUpAndDown() == 3) {
                    name = "单床";
                } else if (item.getUpAndDown() == 4) {
                    name = "组合床";
                }
                // The position code adds a suffix to the bunk name: code 2 adds the by-window
                // text, code 3 adds the by-door text, and code 1 adds nothing. So bunk 2 with
                // position 3 gives the lower-bunk name followed by the by-door text.
                if (item.getPosition() == 1) {
                    name = "" + name;
                } else if (item.getPosition() == 2) {
                    name = name + " 靠窗";
                } else if (item.getPosition() == 3) {
                    name = name + " 靠门";
                }
                // When neither code is recognised the name stays empty and the label keeps the
                // text the cell already holds.
                if (!TextUtils.isEmpty(name)) {
                    holder.roomUserUpDown.setText(name);
                }
            } else {
                //显示人员
                holder.roomDelete.setVisibility(View.VISIBLE);
                holder.roomEmptyLayout.setVisibility(View.GONE);
                holder.roomUserLayout.setVisibility(View.VISIBLE);
                // This branch is taken when the bed is flagged as used or has a student; a student
                // without an organisation record still falls back to the empty layout below.
                BedStudent bean = item.getBedStudent();
                if (bean != null) {
                    final OrganStudentBean organStudentBean = bean.getOrganStudentBean();
                    if (organStudentBean != null) {
                        // The portrait loads only for a non-empty URL, using the app-wide portrait
                        // display options.
                        if (!TextUtils.isEmpty(organStudentBean.getImageUrl()))  {
                            ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                        }
                        // Each text is cleared when its value is missing, so a recycled cell never
                        // shows the previous occupant's data.
                        if (!TextUtils.isEmpty(organStudentBean.getName()))
                            holder.roomUserName.setText(organStudentBean.getName());
                        else
                            holder.roomUserName.setText("");
                        if (!TextUtils.isEmpty(organStudentBean.getTelephone()))
                            holder.roomUserPhone.setText(organStudentBean.getTelephone());
                        else
                            holder.roomUserPhone.setText("");
                        if (!TextUtils.isEmpty(organStudentBean.getStudentNo()))
                            holder.roomUserNum.setText(organStudentBean.getStudentNo());
                        else
                            holder.roomUserNum.setText("");
                        if (organStudentBean.getOrganization() != null && !TextUtils.isEmpty(organStudentBean.getOrganization().getName()))
                            holder.roomUserCollege.setText(organStudentBean.getOrganization().getName());
                        else
                            holder.roomUserCollege.setText("");
                        if (!TextUtils.isEmpty(organStudentBean.getProgram()))
                            holder.roomUserMajor.setText(organStudentBean.getProgram());
                        else
                            holder.roomUserMajor.setText("");
                        //1女生0男生
                        if ("1".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexfemale);
                        } else if ("0".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexmale);
                        }
                    }else {
                        //显示空的添加人员
                        holder.roomDelete.setVisibility(View.GONE);
                        holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                        holder.roomUserLayout.setVisibility(View.GONE);
                        holder.roomItemGridviewTv.setText("添加住宿人员");
                    }
                    //点击删除实现移除功能
                    holder.roomDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is set again on every bind and captures this cell's
                            // position, item and student, so the confirmation names the current
                            // occupant and an empty name shows empty brackets.
                            String name = organStudentBean.getName();
                            if (TextUtils.isEmpty(name)) {
                                name = "";
                            }
                            new SuperAlertView("移除人员警告", "是否确认将[" + name + "]从床位移除？移除后将无法恢复！请谨慎操作！",
                                    null,
                                    new String[]{"取消", "移除该人员"},
                                    null, context, SuperAlertView.Style.Alert,
                                    new com.bigkoo.alertview.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int pos) {
                                            // Index 1 is the remove button and starts
                                            // deleteRoomMember for this cell; index 0, cancel,
                                            // does nothing.
                                            switch (pos) {
                                                case 1:
                                                    deleteRoomMember(position, item);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }).show();
                        }
                    });
                } else {
                    //显示空的添加人员
                    holder.roomDelete.setVisibility(View.GONE);
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
                    holder.roomItemGridviewTv.setText("添加住宿人员");
                }

                //上铺/下铺（1上铺，2下铺，3单床，4组合床）
                String name = "";
                // The bunk label for an occupied bed is built the same way as for an empty bed, so
                // both states show where the bed is.
                if (item.getUpAndDown() == 1) {
                    name = "上铺";
                } else if (item.getUpAndDown() == 2) {
                    name = "下铺";
                } else if (item.getUpAndDown() == 3) {
                    name = "单床";
                } else if (item.getUpAndDown() == 4) {
                    name = "组合床";
                }

                if (item.getPosition() == 1) {
                    name = "" + name;
                } else if (item.getPosition() == 2) {
                    name = name + " 靠窗";
                } else if (item.getPosition() == 3) {
                    name = name + " 靠门";
                }
                if (!TextUtils.isEmpty(name)) {
                    holder.roomUserUpDown.setText(name);
                }
            }

            // The bed number is set only when it is non-empty; otherwise the cell keeps the text
            // it already holds.
            if (!TextUtils.isEmpty(item.getBedNum())) holder.roomTips.setText(item.getBedNum());
            return convertView;
        }

        /**
         * Holds the cell's views, bound once per inflated cell and reused through the view tag.
         */
        class ViewHolder {
            @Bind(R.id.room_tips)
            TextView roomTips;//床位号
            @Bind(R.id.room_item_gridview_img)
            ImageView roomItemGridviewImg;
            @Bind(R.id.room_item_gridview_tv)
            TextView roomItemGridviewTv;
            @Bind(R.id.room_empty_layout)
            RelativeLayout roomEmptyLayout;
            @Bind(R.id.room_user_icon)
            CircleImageView roomUserIcon;//住户头像
            @Bind(R.id.room_user_name)
            TextView roomUserName;//住户名称
            @Bind(R.id.room_user_sex)
            ImageView roomUserSex;//性别
            @Bind(R.id.room_user_phone_img)
            ImageView roomUserPhoneImg;//电话图标
            @Bind(R.id.room_user_phone)
            TextView roomUserPhone;//电话
            @Bind(R.id.room_user_phone_layout)
            LinearLayout roomUserPhoneLayout;
            @Bind(R.id.room_user_num_img)
            ImageView roomUserNumImg;//学号图标
            @Bind(R.id.room_user_num)
            TextView roomUserNum;//学号
            @Bind(R.id.room_user_num_layout)
            LinearLayout roomUserNumLayout;
            @Bind(R.id.room_user_college_img)
            ImageView roomUserCollegeImg;//学院图标
            @Bind(R.id.room_user_college)
            TextView roomUserCollege;//学院名称
            @Bind(R.id.room_user_college_layout)
            LinearLayout roomUserCollegeLayout;
            @Bind(R.id.room_user_major_img)
            ImageView roomUserMajorImg;//专业图标
            @Bind(R.id.room_user_major)
            TextView roomUserMajor;//专业名称
            @Bind(R.id.room_user_major_layout)
            LinearLayout roomUserMajorLayout;
            @Bind(R.id.room_user_up_down)
            TextView roomUserUpDown;//上下铺
            @Bind(R.id.room_gv_layout)
            RelativeLayout roomGvLayout;
            @Bind(R.id.room_user_layout)
            RelativeLayout roomUserLayout;
            @Bind(R.id.room_user_icon_tip)
            TextView roomUserIconTip;
            @Bind(R.id.room_delete)
            ImageView roomDelete;//移除按钮

            /**
             * Binds every annotated field from the inflated cell, which must contain each of these
             * ids.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
