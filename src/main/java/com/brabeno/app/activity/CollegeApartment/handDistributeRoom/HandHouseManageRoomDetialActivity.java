/*
 * Shows one room for manual bed assignment and collects the students chosen for its empty beds so
 * they can be saved together. onCreate reads the room id or Room extra, builds the lists and click
 * handlers in initViews, then fetches the room detail; setViews fills the fields and refreshes
 * both adapters from that response. Tapping an empty bed opens a member search for a result;
 * onActivityResult writes the chosen student into bedList and appends a bed/student pair to list.
 * Save posts list in one request, and deleting a bed's occupant asks for confirmation, calls the
 * server, then drops that bed's entries from list. bedList and list are the shared state that the
 * adapter, results and requests all read or change.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.brabeno.app.activity.CollegeApartment.houseThing.StudentSimpleDetialActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.WarpGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

//手动分配-房间详情
public class HandHouseManageRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.room_detial_basic_title)
    TextView roomDetialBasicTitle;
    @Bind(R.id.room_detial_basic_icon)
    ImageView roomDetialBasicIcon;
    @Bind(R.id.room_detial_basic_name)
    TextView roomDetialBasicName;
    @Bind(R.id.room_detial_basic_code)
    TextView roomDetialBasicCode;
    @Bind(R.id.room_detial_num)
    TextView roomDetialNum;  //房间号
    @Bind(R.id.room_detial_type)
    TextView roomDetialType;  //房间布局
    @Bind(R.id.room_detial_w_and_h)
    TextView roomDetialWAndH;  //长宽
    @Bind(R.id.room_detial_area)
    TextView roomDetialArea;  //面积
    @Bind(R.id.room_detial_electric_num)
    TextView roomDetialElectricNum;  //电量
    @Bind(R.id.room_detial_water_num)
    TextView roomDetialWaterNum;  //水量
    @Bind(R.id.room_detial_nenghao_query)
    TextView roomDetialNenghaoQuery;  //能耗查询
    @Bind(R.id.floor_add_room_bed_count)
    TextView floorAddRoomBedCount;  //几个床
    @Bind(R.id.floor_add_room_bed_list)
    WarpGridView floorAddRoomBedList;  //床列表
    @Bind(R.id.floor_add_room_fixed_assets)
    TextView floorAddRoomFixedAssets;  //几个固定资产
    @Bind(R.id.floor_add_room_fixed_assets_title)
    LinearLayout floorAddRoomFixedAssetsTitle;
    @Bind(R.id.floor_add_room_fixed_assets_list)
    ListView floorAddRoomFixedAssetsList; //固定资产列表
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_use_for)
    TextView roomUseFor; //用于
    @Bind(R.id.room_fee)
    TextView roomFee;//费用
    @Bind(R.id.room_detial_basic_layout)
    LinearLayout roomDetialBasicLayout;//基本信息
    @Bind(R.id.room_detial_assets_layout)
    LinearLayout roomDetialAssetsLayout; //固定资产布局隐藏
    @Bind(R.id.room_type)
    TextView roomType; //房间类型隐藏
    @Bind(R.id.room_area)
    TextView roomArea;//面积隐藏
    @Bind(R.id.hand_room_detial_layout)
    LinearLayout handRoomDetialLayout; //父布局
    /**
     * Room id passed by the caller; when present it takes priority over roomsBean's id for the
     * detail request.
     */
    private String roomId;
    /**
     * Backs the fixed-assets adapter; setViews clears and refills it from the server response.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();
    /**
     * Basic room data taken from the server response in setViews; it is null until the detail
     * request succeeds.
     */
    private Room roomBasic;  //房间基本信息
    /**
     * Backs the bed grid: first seeded from the intent's Room, then replaced by the server's bed
     * list, and changed in place when a student is picked or removed.
     */
    private List<BedList> bedList = new ArrayList<>();
    private GridVeiwAdapter bedAdapter;
    /**
     * Energy-device entries from the response; setViews stores them, and the energy query page is
     * opened with roomsBean instead.
     */
    private List<NenghaoDetialBean> devInfoList;
    private RoomDetialBean roomDetialBean;
    /**
     * Room passed in the "item" extra; its bed list seeds the grid and its room type is sent to
     * the member search as the required sex.
     */
    private Room roomsBean;
    /**
     * When true the save button is hidden, so this page only displays the room.
     */
    private boolean isSearch;  // 是否是搜索进来


    /**
     * Bed/student pairs picked on this page but not yet saved; saveMember posts exactly this list,
     * and the save button refuses to post when it is empty.
     */
    private List<BedStuBean> list = new ArrayList<>();  //给床添加的人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // current content view.
        setContentView(R.layout.house_manage_room_detial_layout);
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("roomId");
        roomsBean = (Room) getIntent().getSerializableExtra("item");
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        // Clearing the list means a freshly created page starts with no pending assignments.
        list.clear();
        // initViews must run before the request, since setViews calls
        // bedAdapter.notifyDataSetChanged and would fail if bedAdapter were still null.
        initViews();

        // Chooses which id to load: roomId if non-empty, else the passed Room's id; with neither,
        // nothing is fetched and only the intent's beds are shown.
        if (!TextUtils.isEmpty(roomId)) {
            getRoomDetial(roomId);
        } else if (roomsBean != null && !TextUtils.isEmpty(roomsBean.getId())) {
            getRoomDetial(roomsBean.getId());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initViews() {
        // Only the outer container and the bed section start visible; the basic-info and assets
        // sections stay hidden, and setViews does not change them.
        handRoomDetialLayout.setVisibility(View.VISIBLE);
        roomDetialBasicLayout.setVisibility(View.GONE);
        roomDetialAssetsLayout.setVisibility(View.GONE);
        floorAddRoomFixedAssetsList.setVisibility(View.GONE);
        floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
        // Save is only offered when the page was not opened from a search.
        if (isSearch) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
        }

        rightText.setText("保存");
        // All three clickable views share the activity's onClick, which tells them apart by
        // identity.
        rightText.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        roomDetialNenghaoQuery.setOnClickListener(this);
        floorAddRoomFixedAssetsList.setAdapter(adapter);
        //床的
        bedList.clear();
        // Shows the beds carried in the intent straight away, so the grid is filled before the
        // network response arrives.
        if (roomsBean != null && roomsBean.getBedList() != null && roomsBean.getBedList().size() > 0) {
            bedList.addAll(roomsBean.getBedList());
        }
        bedAdapter = new GridVeiwAdapter(HandHouseManageRoomDetialActivity.this);
        floorAddRoomBedList.setAdapter(bedAdapter);
        // Count is shown in parentheses, e.g. a room with 4 beds shows "(4)"; setViews rewrites it
        // after loading.
        floorAddRoomBedCount.setText("(" + bedList.size() + ")");

        floorAddRoomBedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, i.e. from bedList, so it reflects any student
                // already picked on this page.
                BedList bedListBean = (BedList) parent.getAdapter().getItem(position);
                // A bed counts as empty only when it is not marked in use (ifAlreadyUse != 1) and
                // has no student; such a bed opens the member search with request code 1001, and
                // onActivityResult checks for that same code.
                if (bedListBean.getIfAlreadyUse() != 1 && bedListBean.getBedStudent() == null) {
                    Intent intent = new Intent(context,SearchRoomMemberActivity.class);
                    // The position travels to the search page and back so the result can be
                    // written to the same grid slot.
                    intent.putExtra("position",position);
                    intent.putExtra("sex",roomsBean.getRoomType());
                    intent.putExtra("bedListBean",bedListBean);
                    startActivityForResult(intent,1001);
                }else if(bedListBean.getBedStudent() != null){
                    Intent intent = new Intent(context, StudentSimpleDetialActivity.class); //跳到学生详情
                    intent.putExtra("studentId",bedListBean.getBedStudent().getStudentId());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == roomDetialNenghaoQuery) {
            //跳转到能耗查询页面
            startActivity(new Intent(HandHouseManageRoomDetialActivity.this, HouseManageNengHaoDetial.class).putExtra("roomsBean", roomsBean));
        } else if (v == rightText) {
            // Save only posts when at least one student has been picked; otherwise the user is
            // asked to add people first.
            if(list.size()>0){
                saveMember();
            }else{
                showCustomToast("请先添加人员");
            }
        }
    }

    /**
     * Adapter for the fixed-assets list, reading fixedAssetsList directly; count and price are
     * shown as plain numbers.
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
                convertView = LayoutInflater.from(HandHouseManageRoomDetialActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                // The holder stores itself as the row's tag in its constructor, so the tag read
                // below is always set for a newly inflated row.
                new AssetsHolder(convertView);
            }
            AssetsHolder holder = (AssetsHolder) convertView.getTag();
            FixedAssets fixedAssets = getItem(position);
            holder.assets_name.setText(fixedAssets.getName());
            holder.assets_num.setText(fixedAssets.getCount() + "");
            holder.assets_fee.setText(fixedAssets.getPrice() + "");
            return convertView;
        }
    };

    /**
     * Caches a row's three text views; it attaches itself to the view passed in, so creating it is
     * enough to reuse it on later rows.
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

    /**
     * Copies the loaded room detail into the screen; it does nothing if roomDetialBean is null and
     * expects getRoomBasic to be non-null, since roomBasic is read without a check.
     */
    private void setViews() {
        //基本信息
        if (roomDetialBean != null) {
            roomBasic = roomDetialBean.getRoomBasic();

            //固定资产
            fixedAssetsList.clear();
            if (roomDetialBean.getFixedAssetsList() != null) {
                fixedAssetsList.addAll(roomDetialBean.getFixedAssetsList());
            }
            adapter.notifyDataSetChanged();

            //床list
            bedList.clear();
            // The server's beds replace those seeded from the intent; a bed with no student in
            // this list shows as empty again.
            if (roomDetialBean.getBedList() != null) {
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
            //能耗
            devInfoList = roomDetialBean.getDevInfoList();

            roomDetialNum.setText(roomBasic.getRoomNum());
            // The type label uses the room-type name when spaceType and type are both 1, and the
            // space-type name otherwise; an empty name leaves the view's existing text.
            if (roomBasic.getSpaceType() == 1 && roomBasic.getType() == 1) {
                if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                    roomType.setText(roomBasic.getRoomTypeName());
                }
            } else {
                if (!TextUtils.isEmpty(roomBasic.getSpaceTypeName())) {
                    roomType.setText(roomBasic.getSpaceTypeName());
                }
            }

            if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                roomUseFor.setText(roomBasic.getRoomTypeName());
            }
            // Fee is shown per semester, e.g. a fee scale of 1200 gives "1200元/学期".
            roomFee.setText(roomBasic.getFeeScale() + "元/学期");

            // Dimensions are shown as length times width, e.g. 4 and 3 give "4 * 3".
            roomDetialWAndH.setText(roomBasic.getLength() + " * " + roomBasic.getWidth());
            roomArea.setText(roomBasic.getArea() + "㎡");
            roomDetialElectricNum.setText(roomBasic.getElectricity());
            roomDetialWaterNum.setText(roomBasic.getWater());

            floorAddRoomFixedAssets.setText("(" + fixedAssetsList.size() + ")");
            // The assets header is hidden when there are no assets and shown otherwise; the list
            // and its section stay hidden as set in initViews.
            if (fixedAssetsList.size() == 0) {
                floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
            } else {
                floorAddRoomFixedAssetsTitle.setVisibility(View.VISIBLE);
            }
            floorAddRoomBedCount.setText("(" + bedList.size() + ")");

            // The full room number replaces the code text only when present.
            if(roomBasic.getRoomAllNum() != null){
                roomDetialBasicCode.setText(roomBasic.getRoomAllNum());
            }

        }
    }

    private void getRoomDetial(String roomId) {
        // An empty id only shows a toast; no request is sent and no progress is shown.
        if (TextUtils.isEmpty(roomId)) {
            showCustomToast("roomid为空");
        } else {
            showProcess();
            String url = "";
            url = "http://social.example:8080/api/app/houseManage/getRoomDetailByRoomId";
            RequestParams params = HttpTools.getRequestParams();
            // The user and token ids identify the caller; they are read from
            // AppConstants.TOKENINFO, so a login must already have filled it.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("roomId", roomId);
            HttpUtils http = HttpTools.getHttpUtils();
            // The callback runs after the request completes; setViews is only reached on code 200
            // with a body that parses to a RoomDetialBean.
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object != null
                                && object.has("code")
                                && object.optInt("code") == 200) {
                            if (object.has("body")) {
                                JSONObject body = object.getJSONObject("body");
                                // The body object is turned back into text and mapped onto
                                // RoomDetialBean by JSONBuilder; a null result is treated the same
                                // as a missing body.
                                RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(),RoomDetialBean.class);
                                if (data != null) {
                                    roomDetialBean = data;
                                    setViews();
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                showCustomToast("没有更多数据了");
                            }
                        } else if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : "
                                    + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        // The progress indicator is stopped on every path, including a JSON parse
                        // error in the catch block.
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

    //保存人员信息
    private void saveMember(){
        showProcess();
        String url = "";
        url = "http://social.example:8080/api/app/houseManage/bedStudentList/create";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The pairs go in a JSON body rather than query parameters, so the content type is set to
        // JSON.
        params.setHeader("Content-Type","application/json");
        try {
            // Wraps the serialized list under a "list" key, e.g. two picks give
            // {"list":[{...},{...}]}, with each entry holding a bed id and, when known, a student
            // id.
            params.setBodyEntity(new StringEntity("{\"list\":" + JSONBuilder.getBuilder().toJson(list) + "}"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code")
                            && object.optInt("code") == 200) {
                        showCustomToast("更新成功");
                        // After a successful save the page closes; list is not cleared because the
                        // activity is finishing.
                        finish();
                    } else if (object != null && object.has("code")
                            && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : "
                                + object.optString("message"));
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
    //删除人员
    private void deleteRoomMember(int position,BedList item){
        // A bed without an id cannot be identified to the server, so nothing is sent.
        if (TextUtils.isEmpty(item.getId())) {
            return;
        }
        showProcess();
        String url = "";
        url = "http://social.example:8080/api/app/houseManage/bed/empty";
        RequestParams params = HttpTools.getRequestParams();
        // This request's user id comes from USERINFO, while the detail and save requests use
        // TOKENINFO.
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
                    // Local state changes only on code 200; other replies simply stop the progress
                    // indicator with no toast.
                    if (object.has("code") && object.optInt("code") == 200) { //删除成功
                        stopProcess();

                        // With no student the bed renders as empty: if it is not marked in use it
                        // shows the add prompt, and if it is, getView's null-student branch shows
                        // the same empty layout.
                        item.setBedStudent(null);
                        // Walks the list backwards so removing an entry does not shift entries
                        // still to be checked; every pending pick for this bed is dropped, not
                        // just the first.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (item.getId().equals(list.get(i).getBedId())) {
                                list.remove(i);
                            }
                        }
                        // Writes the updated bed back to its slot, which the adapter shows after
                        // notify.
                        bedList.set(position,item);
                        bedAdapter.notifyDataSetChanged();
                        showCustomToast("删除成功");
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
    /**
     * Adapter for the bed grid; it reads the activity's bedList directly, so changes to bedList
     * show after notifyDataSetChanged.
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
            // Returns null only when the list is empty, in which case getCount is 0 and the grid
            // asks for no items.
            return bedList != null && bedList.size() > 0 ? bedList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hand_room_detial_item_gridview_item, null);
                // The holder is stored as the tag so recycled cells reuse their bound child views.
                convertView.setTag(new ViewHolder(convertView));
            }
            final BedList item = getItem(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Empty-bed branch: hides the delete icon and user card, shows the add prompt and
            // builds a bed label.
            if (item.getIfAlreadyUse() != 1 && item.getBedStudent()==null) { //没人
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                holder.roomUserLayout.setVisibility(View.GONE);
                holder.roomItemGridviewTv.setText("添加住宿人员");//当前床铺没有人 显示图片
                String name="";
                // Bunk kind 1 to 4 picks the label; other values leave it empty.
                if(item.getUpAndDown()==1){
                    name="上铺";
                }else if(item.getUpAndDown()==2){
                    name="下铺";
                }else if(item.getUpAndDown()==3){
                    name="单床";
                }else if(item.getUpAndDown()==4){
                    name="组合床";
                }

                // Placement 2 or 3 adds a side after a space, so kind 2 with placement 2 gives "下铺
                // 靠窗"; placement 1 adds nothing.
                if(item.getPosition()==1){
                    name=""+name;
                }else if(item.getPosition()==2){
                    name=name+" "+"靠窗";
                }else if(item.getPosition()==3){
                    name=name+" "+"靠门";
                }
                // An empty label (unknown kind and placement 1 or other) leaves whatever text the
                // view already had.
                if(!TextUtils.isEmpty(name)){
                    holder.roomUserUpDown.setText(name);
                }

            } else { //有人
                holder.roomDelete.setVisibility(View.VISIBLE);
                holder.roomEmptyLayout.setVisibility(View.GONE);
                holder.roomUserLayout.setVisibility(View.VISIBLE);
                BedStudent bean =item.getBedStudent();
                if(bean!=null){
                    final OrganStudentBean organStudentBean =bean.getOrganStudentBean();
                    if(organStudentBean!=null){
                        // Each detail field is written only when present; the portrait loads
                        // asynchronously through the shared image loader with the app's portrait
                        // options.
                        if(!TextUtils.isEmpty(organStudentBean.getImageUrl())){
                            ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                        }
                        if(!TextUtils.isEmpty(organStudentBean.getName())){
                            holder.roomUserName.setText(organStudentBean.getName());
                        }
                        if(!TextUtils.isEmpty(organStudentBean.getTelephone())){
                            holder.roomUserPhone.setText(organStudentBean.getTelephone());
                        }
                        if(!TextUtils.isEmpty(organStudentBean.getStudentNo())){
                            holder.roomUserNum.setText(organStudentBean.getStudentNo());
                        }
                        if(organStudentBean.getOrganization()!=null&&!TextUtils.isEmpty(organStudentBean.getOrganization().getName())){
                            holder.roomUserCollege.setText(organStudentBean.getOrganization().getName());
                        }
                        if(!TextUtils.isEmpty(organStudentBean.getProgram())){
                            holder.roomUserMajor.setText(organStudentBean.getProgram());
                        }
                        // Sex "1" shows the female icon and "0" the male one; other values leave
                        // the icon unchanged.
                        if("1".equals(organStudentBean.getSex())){
                            holder.roomUserSex.setImageResource(R.drawable.sexfemale);
                        }else if("0".equals(organStudentBean.getSex())){
                            holder.roomUserSex.setImageResource(R.drawable.sexmale);
                        }

                    }else{
                        // Student record without details: shows the empty layout, though the
                        // delete listener below is still attached to the now-hidden icon.
                        holder.roomDelete.setVisibility(View.GONE);
                        holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                        holder.roomUserLayout.setVisibility(View.GONE);
                        holder.roomItemGridviewTv.setText("添加住宿人员");//当前床铺没有人 显示图片

                    }
                    // The listener captures this cell's position and item, so a confirmation
                    // deletes the bed shown in the cell when it was last bound.
                    holder.roomDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A missing name becomes an empty string so the confirmation text
                            // still reads without a name.
                            String name =organStudentBean.getName()==null? "":organStudentBean.getName();
                            SimpleSureDialog(HandHouseManageRoomDetialActivity.this, name,new OnDialogClick() {
                                @Override
                                public void onClick(String msg) {
                                    deleteRoomMember(position,item);

                                }
                            });
                        }
                    });
                }else{
                    holder.roomDelete.setVisibility(View.GONE);
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
                    holder.roomItemGridviewTv.setText("添加住宿人员");//当前床铺没有人 显示图片

                }
                // The same bunk and placement label is built for occupied beds so the card shows
                // where the student sleeps.
                String name="";
                if(item.getUpAndDown()==1){
                    name="上铺";
                }else if(item.getUpAndDown()==2){
                    name="下铺";
                }else if(item.getUpAndDown()==3){
                    name="单床";
                }else if(item.getUpAndDown()==4){
                    name="组合床";
                }

                if(item.getPosition()==1){
                    name=""+name;
                }else if(item.getPosition()==2){
                    name=name+" "+"靠窗";
                }else if(item.getPosition()==3){
                    name=name+" "+"靠门";
                }
                if(!TextUtils.isEmpty(name)){
                    holder.roomUserUpDown.setText(name);
                }

            }
            // The bed number is written only when present.
            if (!TextUtils.isEmpty(item.getBedNum())) {
                holder.roomTips.setText(item.getBedNum());
            }

            return convertView;
        }


        /**
         * Holds one grid cell's views, bound by ButterKnife against the inflated cell rather than
         * the activity.
         */
        class ViewHolder {
            @Bind(R.id.room_item_gridview_img)
            ImageView roomItemGridviewImg;
            @Bind(R.id.room_item_gridview_tv)
            TextView roomItemGridviewTv;
            @Bind(R.id.room_user_icon)
            CircleImageView roomUserIcon;
            @Bind(R.id.room_user_name)
            TextView roomUserName;
            @Bind(R.id.room_user_sex)
            ImageView roomUserSex;
            @Bind(R.id.room_user_college_img)
            ImageView roomUserCollegeImg;
            @Bind(R.id.room_user_college)
            TextView roomUserCollege;
            @Bind(R.id.room_user_college_layout)
            LinearLayout roomUserCollegeLayout;
            @Bind(R.id.room_user_major_img)
            ImageView roomUserMajorImg;
            @Bind(R.id.room_user_major)
            TextView roomUserMajor;
            @Bind(R.id.room_user_major_layout)
            LinearLayout roomUserMajorLayout;
            @Bind(R.id.room_user_num_img)
            ImageView roomUserNumImg;
            @Bind(R.id.room_user_num)
            TextView roomUserNum;
            @Bind(R.id.room_user_num_layout)
            LinearLayout roomUserNumLayout;
            @Bind(R.id.room_user_phone_img)
            ImageView roomUserPhoneImg;
            @Bind(R.id.room_user_phone)
            TextView roomUserPhone;
            @Bind(R.id.room_user_phone_layout)
            LinearLayout roomUserPhoneLayout;
            @Bind(R.id.room_user_icon_tip)
            TextView roomUserIconTip;
            @Bind(R.id.room_user_layout)
            RelativeLayout roomUserLayout;
            @Bind(R.id.room_empty_layout)
            RelativeLayout roomEmptyLayout;
            @Bind(R.id.room_delete)
            ImageView roomDelete;
            @Bind(R.id.room_gv_layout)
            RelativeLayout roomGvLayout;
            @Bind(R.id.room_tips)
            TextView roomTips;
            @Bind(R.id.room_user_up_down) //这里有可能是上下铺 门窗隐藏
            TextView roomUserUpDown;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }
    }
    /**
     * Handles the member search result: request code 1001 comes from the bed tap, and only result
     * code 1002 with a valid position and bed is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001&&resultCode==1002){
            BedList bean =(BedList)data.getSerializableExtra("bedListBean");
            // -1 is the default when the extra is missing, and it fails the position check below.
            int position=data.getIntExtra("position",-1);
            if(position>-1&&bean!=null){
                // The returned bed, already carrying the picked student, replaces the one in the
                // grid at the same index.
                bedList.set(position,bean);
                BedStuBean bedStuBean = new BedStuBean();
                bedStuBean.setBedId(bean.getId());
                // The student id is set only when the returned bed has a student with a non-empty
                // id; otherwise the pair is added with just the bed id.
                if(bean.getBedStudent()!=null&&bean.getBedStudent().getOrganStudentBean()!=null&&!TextUtils.isEmpty(bean.getBedStudent().getOrganStudentBean().getId())){
                    bedStuBean.setStudentId(bean.getBedStudent().getOrganStudentBean().getId());
                }
                // Each accepted result adds a new entry, so picking twice for one bed queues two
                // entries; deleteRoomMember removes every entry with that bed id.
                list.add(bedStuBean);
                bedAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Shows a confirm dialog naming the student to clear; OK dismisses it and then calls
     * onDialogClick with the shown message text, and cancel only dismisses.
     */
    public Dialog SimpleSureDialog(Context context, String content, final OnDialogClick onDialogClick) {
        int layoutResId = R.layout.clear_student_warning_dialog_layout;
        View infoView = LayoutInflater.from(context).inflate(
                layoutResId, null);
        final TextView editText = (TextView)infoView.findViewById(R.id.dialog_content);
        // The HTML font tags color the clear wording and the warning red once parsed.
        String str = "是否确认<font color='#FF0000'>清除</font>"+content+"人员入住的信息,清除以后,<font color='#FF0000'>将无法恢复!请谨慎操作!!!</font>";
        Spanned result;
        // API 24 and later take the legacy-mode flag; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(str,Html.FROM_HTML_MODE_LEGACY);
        }else{
            result = Html.fromHtml(str);
        }
        editText.setText(result);
        TextView cancelButton = (TextView) infoView
                .findViewById(R.id.cancel_button);
        TextView okButton = (TextView) infoView
                .findViewById(R.id.ok_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read the dialog field when clicked, after it has been assigned
                // below, so they dismiss the dialog this call creates.
                dialog.dismiss();//取消
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(onDialogClick!=null)
                    onDialogClick.onClick(editText.getText().toString());
            }
        });
        dialog = new Dialog(context, R.style.dialog_style);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog closes only through its buttons or the back key, not by touching outside.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(infoView, params);
        dialog.show();
        return dialog;
    }
}
