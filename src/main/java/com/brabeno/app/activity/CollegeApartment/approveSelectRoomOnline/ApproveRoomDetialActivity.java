/*
 * Shows the details of one room tied to an online room-selection approval, and lets queued
 * bed-student pairings be saved back to the server. onCreate reads the approval record from the
 * launching Intent and puts the views into an empty state. Each onResume then fetches the room by
 * its choice id, and the response becomes roomDetialBean. From it, setViews copies fixed assets
 * and beds into the lists behind the two adapters and writes the text fields. Beds returned
 * through onActivityResult replace entries in bedList and queue a pair in list, which the
 * right-hand text posts in one request.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.ListView;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStuBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.WarpGridView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks on the back button, the energy query text and the save text all arrive through this
 * activity's onClick, since initViews registers the activity as their listener.
 */
public class ApproveRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_detial_num)
    TextView roomDetialNum;
    @Bind(R.id.room_detial_type)
    TextView roomDetialType;
    @Bind(R.id.room_detial_area)
    TextView roomDetialArea;
    @Bind(R.id.room_detial_basic_icon)
    ImageView roomDetialBasicIcon;
    @Bind(R.id.room_use_for)
    TextView roomUseFor;
    @Bind(R.id.room_fee)
    TextView roomFee;
    @Bind(R.id.room_detial_w_and_h)
    TextView roomDetialWAndH;
    @Bind(R.id.room_detial_electric_num)
    TextView roomDetialElectricNum;
    @Bind(R.id.room_detial_water_num)
    TextView roomDetialWaterNum;
    @Bind(R.id.floor_add_room_fixed_assets)
    TextView floorAddRoomFixedAssets;
    @Bind(R.id.floor_add_room_bed_count)
    TextView floorAddRoomBedCount;
    @Bind(R.id.floor_add_room_bed_list)
    WarpGridView floorAddRoomBedList;
    @Bind(R.id.floor_add_room_fixed_assets_list)
    ListView floorAddRoomFixedAssetsList;
    @Bind(R.id.room_detial_nenghao_query)
    TextView roomDetialNenghaoQuery;
    @Bind(R.id.room_detial_basic_title)
    TextView roomDetialBasicTitle;
    @Bind(R.id.room_detial_basic_name)
    TextView roomDetialBasicName;
    @Bind(R.id.room_detial_basic_code)
    TextView roomDetialBasicCode;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.room_detial_basic_layout)
    LinearLayout roomDetialBasicLayout;
    @Bind(R.id.room_detial_assets_layout)
    LinearLayout roomDetialAssetsLayout;
    @Bind(R.id.floor_add_room_fixed_assets_title)
    LinearLayout floorAddRoomFixedAssetsTitle;
    /**
     * Holds the last successful server response. It is null until the first load finishes, and
     * setViews does nothing while it is null.
     */
    private RoomDetialBean roomDetialBean;
    /**
     * Backs the assets adapter, which reads this field directly. The list is cleared and refilled
     * in place rather than replaced, so notifyDataSetChanged makes the new items visible.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();
    private GridVeiwAdapter bedAdapter;
    /**
     * Backs the bed grid. setViews rewrites it from each load, and onActivityResult and
     * deleteRoomMember edit it in place.
     */
    private List<BedList> bedList = new ArrayList<>();
    /**
     * Room summary taken from the response. It is null before the first load, so the energy query
     * screen opened before then receives a null extra.
     */
    private Room roomBasic;
    private List<NenghaoDetialBean> devInfoList;
    /**
     * Approval record from the Intent. Besides the room id, it supplies the bed number that the
     * grid highlights.
     */
    private ApproveDetail approveDetail;
    private String choiceRoomId;
    /**
     * Bed-student pairs waiting to be saved. Each accepted result in onActivityResult adds one,
     * and saveMember sends the whole list.
     */
    private List<BedStuBean> list = new ArrayList<>();

    /**
     * Order matters here. Binding must come before initViews touches the views, and choiceRoomId
     * must be set before onResume, which runs after this and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_room_detial_layout);
        ButterKnife.bind(this);
        // Without this extra choiceRoomId stays null and onResume never loads, so the screen keeps
        // the state initViews set.
        approveDetail = (ApproveDetail) getIntent().getSerializableExtra("approveDetail");
        if (approveDetail != null) {
            choiceRoomId = approveDetail.getChoiceRoomId();
        }
        list.clear();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(choiceRoomId)) {
            getRoomDetial(choiceRoomId);
        }
    }

    /**
     * Puts the screen into its pre-load state: the section layouts, asset list, asset header and
     * save text are hidden, and the listeners and both adapters are attached.
     */
    private void initViews() {
        roomDetialBasicLayout.setVisibility(View.GONE);
        roomDetialAssetsLayout.setVisibility(View.GONE);
        floorAddRoomFixedAssetsList.setVisibility(View.GONE);
        floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightText.setText("保存");
        rightText.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        roomDetialNenghaoQuery.setOnClickListener(this);
        // adapter is a field initialised when the activity object is constructed, so it already
        // exists here even though it is declared further down.
        floorAddRoomFixedAssetsList.setAdapter(adapter);
        bedList.clear();
        // roomBasic is still null when this runs from onCreate, since only setViews assigns it.
        // The grid therefore starts empty and the count reads "(0)".
        if(roomBasic != null && roomBasic.getBedList() != null && roomBasic.getBedList().size() > 0){
            bedList.addAll(roomBasic.getBedList());
        }
        bedAdapter = new GridVeiwAdapter(this);
        floorAddRoomBedList.setAdapter(bedAdapter);
        floorAddRoomBedCount.setText("(" + bedList.size() + ")");
        floorAddRoomBedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final BedList bedListBean = (BedList) parent.getAdapter().getItem(position);
                if (bedListBean.getIfAlreadyUse() != 1 && bedListBean.getBedStudent() != null) {
                }
            }
        });
    }

    /**
     * Routes the three registered clicks. Saving is refused with a toast while no pair is queued;
     * with two results received, list holds two entries and both go in one request.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == roomDetialNenghaoQuery) {
            // Passes roomBasic as the serializable extra "roomsBean". It is null if the load has
            // not finished yet.
            startActivity(new Intent(this, HouseManageNengHaoDetial.class).putExtra("roomsBean",roomBasic));
        } else if (v == rightText) {
            if (list.size() > 0) {
                saveMember();
            } else {
                showCustomToast("请先添加人员");
            }
        }
    }

    /**
     * Copies the loaded response into the screen. It assumes getRoomBasic returns a room, because
     * every text line below dereferences roomBasic.
     */
    private void setViews() {
        if (roomDetialBean != null) {
            roomBasic = roomDetialBean.getRoomBasic();
            // Both lists are cleared and refilled, and their adapters notified, so a reload
            // replaces items rather than appending them. A null list from the server leaves that
            // section empty.
            fixedAssetsList.clear();
            if (roomDetialBean.getFixedAssetsList() != null) {
                fixedAssetsList.addAll(roomDetialBean.getFixedAssetsList());
            }
            adapter.notifyDataSetChanged();
            bedList.clear();
            if (roomDetialBean.getBedList() != null) {
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
            devInfoList = roomDetialBean.getDevInfoList();
            roomDetialNum.setText(roomBasic.getRoomNum());
            // The type label depends on two flags. Only when spaceType and type are both 1 is the
            // room type name shown; for example, spaceType 2 with type 1 shows the space type
            // name. An empty name leaves the previous text in place.
            if (roomBasic.getSpaceType() == 1 && roomBasic.getType() == 1) {
                if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                    roomDetialType.setText(roomBasic.getRoomTypeName());
                }
            } else {
                if (!TextUtils.isEmpty(roomBasic.getSpaceTypeName())) {
                    roomDetialType.setText(roomBasic.getSpaceTypeName());
                }
            }
            if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                roomUseFor.setText(roomBasic.getRoomTypeName());
            }
            // Units are appended as literal text. A fee scale of 1200 shows as "1200元/学期", length
            // 5 and width 4 as "5 * 4", and area 20 as "20㎡".
            roomFee.setText(roomBasic.getFeeScale() + "元/学期");
            roomDetialWAndH.setText(roomBasic.getLength() + " * " + roomBasic.getWidth());
            roomDetialArea.setText(roomBasic.getArea() + "㎡");
            roomDetialElectricNum.setText(roomBasic.getElectricity());
            roomDetialWaterNum.setText(roomBasic.getWater());
            // The counts use the freshly filled lists, so three assets read "(3)". The asset
            // header is shown only when at least one asset exists.
            floorAddRoomFixedAssets.setText("(" + fixedAssetsList.size() + ")");
            if (fixedAssetsList.size() == 0) {
                floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
            } else {
                floorAddRoomFixedAssetsTitle.setVisibility(View.VISIBLE);
            }
            floorAddRoomBedCount.setText("(" + bedList.size() + ")");
            if (roomBasic.getRoomAllNum() != null) {
                roomDetialBasicCode.setText(roomBasic.getRoomAllNum());
            }
        }
    }

    /**
     * Fetches the room for a choice id with a GET request that carries the user id and token as
     * query parameters. On success, the parsed body becomes roomDetialBean and setViews redraws
     * the screen. The parameter shadows the field of the same name.
     */
    private void getRoomDetial(String choiceRoomId) {
        if(TextUtils.isEmpty(choiceRoomId)){
            showCustomToast("roomid为空");
        }else {
            showProcess();
            String url = "http://api.example:8080/api/app/apartment/choiceRoomApprove/getRoomDetailByChoiceRoomId";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("choiceRoomId", choiceRoomId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        // Only code 200 together with a body counts as data. A reply with a code
                        // and a message shows both, so code 500 with message "x" shows "500 : x";
                        // anything else gets a generic failure toast.
                        if (object != null && object.has("code") && object.optInt("code") == 200) {
                            if (object.has("body")) {
                                JSONObject body = object.getJSONObject("body");
                                // JSONBuilder maps the body object to RoomDetialBean. A null
                                // result is treated the same as a missing body.
                                RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
                                if (data != null) {
                                    ApproveRoomDetialActivity.this.roomDetialBean = data;
                                    setViews();
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                showCustomToast("没有更多数据了");
                            }
                        } else if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        // Runs after every handled branch, so the progress indicator closes
                        // whether or not data arrived.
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
     * 保存添加成员及宿舍的关系
     */
    private void saveMember() {
        // Posts the queued pairs as a JSON body, while the user id and token still travel as query
        // parameters.
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/bedStudentList/create";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type","application/json");
        try {
            // The serialized list is wrapped in an object under the key "list", so two queued
            // pairs are sent as {"list":[...]} holding both items.
            params.setBodyEntity(new StringEntity("{\"list\":" + JSONBuilder.getBuilder().toJson(list) + "}"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A success reply toasts and closes the screen. Error replies keep the screen
                    // and the queued pairs so the save can be tried again.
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
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Feeds the fixed-asset ListView straight from fixedAssetsList, using the position as the item
     * id.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return fixedAssetsList.size();
        }

        @Override
        public FixedAssets getItem(int position) {
            return fixedAssetsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ApproveRoomDetialActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                // The holder stores itself as the row's tag in its own constructor, so the new
                // object need not be kept. getTag below then finds it for new and recycled rows
                // alike.
                new AssetsHolder(convertView);
            }
            AssetsHolder holder = (AssetsHolder) convertView.getTag();
            FixedAssets fixedAssets = getItem(position);
            holder.assets_name.setText(fixedAssets.getName());
            // Count and price are turned into strings by concatenation, since passing an int to
            // setText would be read as a resource id.
            holder.assets_num.setText("" + fixedAssets.getCount());
            holder.assets_fee.setText(fixedAssets.getPrice() + "");
            return convertView;
        }
    };

    /**
     * 删除宿舍人员
     *
     * @param position 位置
     * @param item     选中的宿舍人员对象
     */
    private void deleteRoomMember(int position, BedList item) {
        // The bed leaves the grid before any request is made. A bed without an id is removed only
        // locally, and a server failure does not put it back.
        bedList.remove(item);
        bedAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(item.getId())) {
            showProcess();
            String url = "http://api.example:8080/api/app/houseManage/bed/empty";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("bedId", item.getId());
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        // Only code 200 shows a success toast. Other codes, or a reply without a
                        // code, just close the indicator.
                        if (object.has("code")) {
                            if (object.optInt("code") == 200) {
                                stopProcess();
                                showCustomToast("删除成功");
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
                    stopProcess();
                    showCustomToast("删除失败");
                }
            });
        }
    }

    /**
     * Accepts only request code 1001 paired with result code 1002. The Intent must carry a
     * serialized "bedListBean" and the grid "position"; a missing position defaults to -1, so
     * nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            BedList bean = (BedList) data.getSerializableExtra("bedListBean");
            int p = data.getIntExtra("position", -1);
            if (p > -1 && bean != null) {
                // Replaces the bed at that position, so p must lie within bedList; for example, p
                // 2 overwrites the third bed. Android delivers this before onResume, whose reload
                // rebuilds bedList from the server when a choice id is set, while the pair added
                // to list remains.
                bedList.set(p, bean);

                // Each accepted result queues one pair. The student id is set only if the bed
                // carries a student with a non-empty id, otherwise the pair holds just the bed id.
                // Returning twice for the same bed queues two pairs.
                BedStuBean bedStuBean = new BedStuBean();
                bedStuBean.setBedId(bean.getId());
                if(bean.getBedStudent() != null && bean.getBedStudent().getOrganStudentBean() != null &&
                        !TextUtils.isEmpty(bean.getBedStudent().getOrganStudentBean().getId())) {
                    bedStuBean.setStudentId(bean.getBedStudent().getOrganStudentBean().getId());
                }
                list.add(bedStuBean);
                bedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Renders each bed in bedList as either an empty slot or an occupant card, reading the outer
     * activity's list directly.
     */
    class GridVeiwAdapter extends BaseAdapter {

        private Context context;

        public GridVeiwAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return bedList != null ? bedList.size() : 0;
        }

        @Override
        public BedList getItem(int position) {
            // Returns null when the list is empty. With items present, an out-of-range position
            // still throws from get.
            return bedList != null && bedList.size() > 0 ? bedList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated without a parent, so inflate does not apply layout parameters from the
                // item's root.
                convertView = LayoutInflater.from(context).inflate(R.layout.hand_room_detial_item_gridview_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            final BedList item = getItem(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // A bed counts as empty only if it is not marked used and has no student. A used bed
            // without a student takes the occupant branch but fills only its highlight and bed
            // number.
            if (item.getIfAlreadyUse() != 1 && item.getBedStudent() == null) {
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                holder.roomUserLayout.setVisibility(View.GONE);
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                holder.roomUserLayout.setVisibility(View.GONE);
                String name = "";
                // The label is built from two codes. upAndDown 2 with position 2 gives "下铺 靠窗",
                // and position 1 adds nothing. An empty result leaves the earlier text in place.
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
                    name = name + "";
                } else if (item.getPosition() == 2) {
                    name = name + " 靠窗";
                } else if (item.getPosition() == 3) {
                    name = name + " 靠门";
                }
                if (!TextUtils.isEmpty(name)) {
                    holder.roomUserUpDown.setText(name);
                }
            } else {
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.GONE);
                holder.roomUserLayout.setVisibility(View.VISIBLE);
                // The bed whose number equals the approval's bed number is tinted opaque green.
                // Every other card gets the background captured when its holder was made, which
                // undoes the tint on recycled views.
                if(approveDetail != null && approveDetail.getBedNum().equals(item.getBedNum())){
                    holder.roomUserLayout.setBackgroundDrawable(new ColorDrawable(0xff73d260));
                } else {
                    holder.roomUserLayout.setBackgroundDrawable(holder.defaultBackground);
                }
                BedStudent bean = item.getBedStudent();
                if (bean != null) {
                    OrganStudentBean organStudentBean = bean.getOrganStudentBean();
                    if (organStudentBean != null) {
                        if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                            ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getName())) {
                            holder.roomUserName.setText(organStudentBean.getName());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getTelephone())) {
                            holder.roomUserPhone.setText(organStudentBean.getTelephone());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {
                            holder.roomUserNum.setText(organStudentBean.getStudentNo() + "");
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getFaculty())) {
                            holder.roomUserCollege.setText(organStudentBean.getFaculty() + "");
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getProgram())) {
                            holder.roomUserMajor.setText(organStudentBean.getProgram() + "");
                        }
                        // The college text is set first from the faculty, then overwritten by the
                        // organization's name when that name is non-empty.
                        if (organStudentBean.getOrganization() != null) {
                            if (!TextUtils.isEmpty(organStudentBean.getOrganization().getName())) {
                                holder.roomUserCollege.setText(organStudentBean.getOrganization().getName() + "");
                            }
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getProgram())) {
                            holder.roomUserMajor.setText(organStudentBean.getProgram() + "");
                        }
                        // Sex is stored as a string: "1" picks the female icon and "0" the male
                        // one. Any other value leaves the icon as it was.
                        if ("1".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexfemale);
                        } else if ("0".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexmale);
                        }
                    }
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
                    if (item.getPosition() == 1) {
                        name = name + "";
                    } else if (item.getPosition() == 2) {
                        name = name + " 靠窗";
                    } else if (item.getPosition() == 3) {
                        name = name + " 靠门";
                    }
                    if (!TextUtils.isEmpty(name)) {
                        holder.roomUserUpDown.setText(name);
                    }
                    // The listener captures this position and item and is set anew on each bind,
                    // so a recycled card acts on the bed it currently shows.
                    holder.roomDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteRoomMember(position, item);
                        }
                    });
                }
            }
            // The bed number is shown on both card kinds whenever it is present.
            if (!TextUtils.isEmpty(item.getBedNum())) {
                holder.roomTips.setText(item.getBedNum());
            }
            return convertView;
        }

        /**
         * ButterKnife binds these fields against a single grid cell.
         */
        class ViewHolder {
            @Bind(R.id.room_user_icon)
            ImageView roomUserIcon;
            @Bind(R.id.room_user_name)
            TextView roomUserName;
            @Bind(R.id.room_user_phone)
            TextView roomUserPhone;
            @Bind(R.id.room_user_college)
            TextView roomUserCollege;
            @Bind(R.id.room_user_major)
            TextView roomUserMajor;
            @Bind(R.id.room_user_num)
            TextView roomUserNum;
            @Bind(R.id.room_user_sex)
            ImageView roomUserSex;
            @Bind(R.id.room_user_icon_tip)
            TextView roomUserIconTip;
            @Bind(R.id.room_user_layout)
            RelativeLayout roomUserLayout;
            @Bind(R.id.room_tips)
            TextView roomTips;
            @Bind(R.id.room_delete)
            ImageView roomDelete;
            @Bind(R.id.room_empty_layout)
            RelativeLayout roomEmptyLayout;
            @Bind(R.id.room_item_gridview_img)
            ImageView roomItemGridviewImg;
            @Bind(R.id.room_item_gridview_tv)
            TextView roomItemGridviewTv;
            @Bind(R.id.room_gv_layout)
            RelativeLayout roomGvLayout;
            @Bind(R.id.room_user_up_down)
            TextView roomUserUpDown;
            @Bind(R.id.room_user_college_img)
            ImageView roomUserCollegeImg;
            @Bind(R.id.room_user_college_layout)
            LinearLayout roomUserCollegeLayout;
            @Bind(R.id.room_user_major_img)
            ImageView roomUserMajorImg;
            @Bind(R.id.room_user_major_layout)
            LinearLayout roomUserMajorLayout;
            @Bind(R.id.room_user_phone_img)
            ImageView roomUserPhoneImg;
            @Bind(R.id.room_user_phone_layout)
            LinearLayout roomUserPhoneLayout;
            @Bind(R.id.room_user_num_img)
            ImageView roomUserNumImg;
            @Bind(R.id.room_user_num_layout)
            LinearLayout roomUserNumLayout;
            Drawable defaultBackground;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                // Captured once, before any highlight is applied, so getView can restore the
                // layout's original background.
                defaultBackground = roomUserLayout.getBackground();
            }
        }
    }

    /**
     * Looks up the three asset text views by id and attaches itself to the row as its tag.
     */
    class AssetsHolder {
        TextView assets_name, assets_num, assets_fee;

        public AssetsHolder(View view) {
            assets_name = (TextView) view.findViewById(R.id.assets_name);
            assets_num = (TextView) view.findViewById(R.id.assets_num);
            assets_fee = (TextView) view.findViewById(R.id.assets_fee);
            view.setTag(this);
        }
    }
}
