/*
 * Shows the details of one room, found by a bed id taken from a change-room approval, and lets the
 * user manage the beds in it. onCreate reads the type and approval extras to pick the bed id,
 * binds the views and sets up two adapters. onResume then fetches the room detail for that bed id,
 * and setViews copies the result into the room fields, the fixed-assets list and the bed grid.
 * Both adapters read this activity's own lists, so those lists are cleared and refilled in place
 * before each adapter is notified. Bed choices returned from another screen collect in list, which
 * the save action posts to the server.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageSearchBean;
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
 * Relies on NormalActivity for showProcess, stopProcess and showCustomToast, which wrap every
 * request here. The onClick override below calls the parent's onClick first.
 */
public class ApproveChangeRoomRoomDetialActivity extends NormalActivity {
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
    TextView roomDetialNum;
    @Bind(R.id.room_detial_type)
    TextView roomDetialType;
    @Bind(R.id.room_detial_w_and_h)
    TextView roomDetialWAndH;
    @Bind(R.id.room_detial_area)
    TextView roomDetialArea;
    @Bind(R.id.room_detial_electric_num)
    TextView roomDetialElectricNum;
    @Bind(R.id.room_detial_water_num)
    TextView roomDetialWaterNum;
    @Bind(R.id.room_detial_nenghao_query)
    TextView roomDetialNenghaoQuery;
    @Bind(R.id.floor_add_room_bed_count)
    TextView floorAddRoomBedCount;
    @Bind(R.id.floor_add_room_bed_list)
    WarpGridView floorAddRoomBedList;
    @Bind(R.id.floor_add_room_fixed_assets)
    TextView floorAddRoomFixedAssets;
    @Bind(R.id.floor_add_room_fixed_assets_title)
    LinearLayout floorAddRoomFixedAssetsTitle;
    @Bind(R.id.floor_add_room_fixed_assets_list)
    ListView floorAddRoomFixedAssetsList;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_use_for)
    TextView roomUseFor;
    @Bind(R.id.room_fee)
    TextView roomFee;
    @Bind(R.id.tv_kongtiaofang)
    TextView tvKongtiaofang;
    /**
     * Approval passed in by the caller under "approveDetail". It supplies both candidate bed ids
     * and the bed number that is highlighted in the grid.
     */
    private ApproveDetail approveDetail;
    /**
     * 0 is the default when the extra is absent and leaves bedId unset. 1 selects the bed after
     * the change, and any other non-zero value selects the bed before it.
     */
    private int type = 0;
    /**
     * Stays null unless a non-zero type and an approval both arrive. When it is null, onResume
     * loads nothing.
     */
    private String bedId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_room_detial_layout);
        // Binding must come after setContentView so the view fields exist before initViews uses
        // them.
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type",0);
        approveDetail = (ApproveDetail) getIntent().getSerializableExtra("approveDetail");
        // Example: type 1 with an approval gives getChangeAfterBedId(), and type 2 gives
        // getChangeBeforeBedId(). Type 0 or a missing approval leaves bedId null.
        if (type!=0 && approveDetail!=null){
            if (type == 1){
                bedId = approveDetail.getChangeAfterBedId();
            }else {
                bedId = approveDetail.getChangeBeforeBedId();
            }
        }
        // Pending bed choices start empty on each creation, so saving needs at least one new
        // choice made on this screen.
        list.clear();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading runs in onResume, so the room is fetched again each time the screen returns to
        // the foreground, for example after the energy detail screen closes.
        if (!TextUtils.isEmpty(bedId)){
            getRoomDetial(bedId);
        }
    }

    /**
     * Room part of the last response. It stays null until setViews runs, and it is what the energy
     * query passes on.
     */
    private Room roomBasic;
    private List<NenghaoDetialBean> devInfoList;
    /**
     * Backing list of the fixed-assets adapter. It is changed in place so the adapter keeps
     * reading the same instance.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();
    private GridVeiwAdapter bedAdapter;
    /**
     * Backing list of the bed grid adapter, also refilled in place. Its indices are the grid
     * positions that onActivityResult writes back to.
     */
    private List<BedList> bedList = new ArrayList<>();
    /**
     * Puts the screen into its state before data arrives. The basic and assets sections, the
     * assets list and title, and the save text are hidden, and all clicks are routed to this
     * activity's onClick.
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
        // The assets adapter is a field initialiser, so it already exists when initViews runs.
        floorAddRoomFixedAssetsList.setAdapter(adapter);
        bedList.clear();
        // On first creation roomBasic is still null at this point. The grid therefore starts empty
        // and the count reads "(0)" until setViews fills it.
        if (roomBasic!=null && roomBasic.getBedList()!=null && roomBasic.getBedList().size()>0){
            bedList.addAll(roomBasic.getBedList());
        }

        bedAdapter = new GridVeiwAdapter(this);
        floorAddRoomBedList.setAdapter(bedAdapter);
        // Example: three beds give "(3)". setViews rewrites the same label after each load.
        floorAddRoomBedCount.setText("(" + bedList.size() + ")");
        floorAddRoomBedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BedList bedListBean = (BedList) parent.getAdapter().getItem(position);
                if (bedListBean.getIfAlreadyUse() != 1 && bedListBean.getBedStudent()!=null){
                }
            }
        });
    }

    /**
     * Adapter for the fixed assets, with one row per entry showing the asset's name, count and
     * price.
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
            // A row is inflated only when no recycled view is offered. Passing parent with false
            // takes the layout params from the list without attaching the row.
            if (convertView == null) {
                convertView = LayoutInflater.from(ApproveChangeRoomRoomDetialActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                // The AssetsHolder constructor stores itself as the view's tag, so the new
                // instance does not need to be kept here.
                new AssetsHolder(convertView);

            }

            // New and recycled rows both carry their holder in the tag, so only the text values
            // are rewritten for each position.
            AssetsHolder holder = (AssetsHolder) convertView.getTag();
            FixedAssets fixedAssets = getItem(position);
            holder.assets_name.setText(fixedAssets.getName());
            // Count and price are joined with "" to turn the numbers into text. Calling setText
            // with a bare int would treat the value as a string resource id.
            holder.assets_num.setText(fixedAssets.getCount() + "");
            holder.assets_fee.setText(fixedAssets.getPrice() + "");
            return convertView;
        }
    };

    /**
     * Holds the views of one bed cell. The constructor binds every field from the cell view
     * through ButterKnife, so each id must exist in the bed cell layout.
     */
    class ViewHolder {
        @Bind(R.id.room_user_sex)
        ImageView roomUserSex;
        @Bind(R.id.room_user_icon)
        ImageView roomUserIcon;
        @Bind(R.id.room_user_icon_tip)
        TextView roomUserIconTip;
        @Bind(R.id.room_user_name)
        TextView roomUserName;
        @Bind(R.id.room_user_up_down)
        TextView roomUserUpDown;
        @Bind(R.id.room_user_layout)
        RelativeLayout roomUserLayout;
        @Bind(R.id.room_delete)
        ImageView roomDelete;
        @Bind(R.id.room_empty_layout)
        RelativeLayout roomEmptyLayout;
        @Bind(R.id.room_gv_layout)
        RelativeLayout roomGvLayout;
        @Bind(R.id.room_tips)
        TextView roomTips;
        @Bind(R.id.room_item_gridview_img)
        ImageView roomItemGridviewImg;
        @Bind(R.id.room_item_gridview_tv)
        TextView roomItemGridviewTv;

        @Bind(R.id.room_user_college_img)
        ImageView roomUserCollegeImg;
        @Bind(R.id.room_user_college)
        TextView roomUserCollege;
        @Bind(R.id.room_user_college_layout)
        LinearLayout roomUserCollegeLayout;
        @Bind(R.id.room_user_major)
        TextView roomUserMajor;
        @Bind(R.id.room_user_major_img)
        ImageView roomUserMajorImg;
        @Bind(R.id.room_user_major_layout)
        LinearLayout roomUserMajorLayout;
        @Bind(R.id.room_user_phone)
        TextView roomUserPhone;
        @Bind(R.id.room_user_phone_img)
        ImageView roomUserPhoneImg;
        @Bind(R.id.room_user_phone_layout)
        LinearLayout roomUserPhoneLayout;
        @Bind(R.id.room_user_num)
        TextView roomUserNum;
        @Bind(R.id.room_user_num_img)
        ImageView roomUserNumImg;
        @Bind(R.id.room_user_num_layout)
        LinearLayout roomUserNumLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adapter for the bed grid. It reads the activity's bedList directly and uses its context only
     * to inflate cells.
     */
    class GridVeiwAdapter extends BaseAdapter {

        private Context context;


        public GridVeiwAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields a count of 0, so the grid shows no cells.
            return bedList != null ? bedList.size() : 0;
        }

        @Override
        public BedList getItem(int position) {
            // Returns null for an empty list. The grid only asks for positions below getCount, so
            // getView receives a bed whenever the list has entries.
            return (bedList != null && bedList.size() > 0) ? bedList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The cell is inflated with a null parent, so the root layout parameters in the
                // cell layout are not applied against the grid.
                convertView = LayoutInflater.from(context).inflate(R.layout.hand_room_detial_item_gridview_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            final BedList item = getItem(position);

            final ViewHolder holder = (ViewHolder) convertView.getTag();
            // A bed counts as occupied when it is marked in use (ifAlreadyUse 1) or when it has a
            // student. Occupied cells show the student part and hide the empty part; other cells
            // do the reverse.
            if (item.getIfAlreadyUse() == 1 || item.getBedStudent()!=null){
                holder.roomDelete.setVisibility(View.GONE);
                holder.roomEmptyLayout.setVisibility(View.GONE);
                holder.roomUserLayout.setVisibility(View.VISIBLE);
                // The cell whose bed number equals the approval's bed number gets an opaque
                // highlight background.
                if (approveDetail!=null && approveDetail.getBedNum().equals(item.getBedNum())){
                    holder.roomUserLayout.setBackgroundColor(0xFF73D260);
                }


                BedStudent bean = item.getBedStudent();
                // Each student detail is written only when its value is non-empty, so a missing
                // value keeps whatever text is already in the cell.
                if (bean!=null){
                    OrganStudentBean organStudentBean = bean.getOrganStudentBean();
                    if (organStudentBean!=null){
                        if (!TextUtils.isEmpty(organStudentBean.getImageUrl()))
                            ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                        if (!TextUtils.isEmpty(organStudentBean.getName()))
                            holder.roomUserName.setText(organStudentBean.getName());
                        if (!TextUtils.isEmpty(organStudentBean.getTelephone())) {
                            holder.roomUserPhone.setText(organStudentBean.getTelephone());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {
                            holder.roomUserNum.setText(organStudentBean.getStudentNo());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getFaculty())){
                            holder.roomUserCollege.setText(organStudentBean.getFaculty());
                        }
                        if (!TextUtils.isEmpty(organStudentBean.getProgram())){
                            holder.roomUserMajor.setText(organStudentBean.getProgram());
                        }

                        // When an organisation name is present, it replaces the faculty written
                        // above in the same field.
                        if (organStudentBean.getOrganization()!=null && !TextUtils.isEmpty(organStudentBean.getOrganization().getName()))
                            holder.roomUserCollege.setText(organStudentBean.getOrganization().getName());
                        if (!TextUtils.isEmpty(organStudentBean.getProgram())){
                            holder.roomUserMajor.setText(organStudentBean.getProgram());
                        }

                        // Sex "1" selects the sexfemale drawable and "0" selects sexmale. Any
                        // other value leaves the icon unchanged.
                        if ("1".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexfemale);
                        } else if ("0".equals(organStudentBean.getSex())) {
                            holder.roomUserSex.setImageResource(R.drawable.sexmale);
                        }
                    }
                    // The bed label is built from two codes. upAndDown 1 to 4 picks the base text,
                    // position 2 or 3 appends a suffix, and position 1 adds nothing. Example:
                    // upAndDown 2 with position 3 gives the second base text followed by the
                    // position-3 suffix. An unknown upAndDown with position 2 yields only the
                    // suffix, including its leading space.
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
                    if (item.getPosition()==1){
                        name = name + "";
                    }else if (item.getPosition()==2){
                        name = name + " 靠窗";
                    }else if (item.getPosition()==3){
                        name = name + " 靠门";
                    }
                    if (!TextUtils.isEmpty(name)){
                        holder.roomUserUpDown.setText(name);
                    }
                    // The listener captures this call's position and item. deleteRoomMember
                    // removes the bed by the item, not by the position.
                    holder.roomDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteRoomMember(position, item);
                        }
                    });
                }

            }else {
                // Empty beds are split by choiceStatus. Status 4 shows the select icon and hides
                // the tip text, and status 2 shows the bed image with the locked message. Any
                // other status shows only the bed label.
                if (item.getChoiceStatus() == 4){
                    holder.roomDelete.setVisibility(View.GONE);
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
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
                    if (item.getPosition()==1){
                        name = name + "";
                    }else if (item.getPosition()==2){
                        name = name + " 靠窗";
                    }else if (item.getPosition()==3){
                        name = name + " 靠门";
                    }
                    if (!TextUtils.isEmpty(name)){
                        holder.roomUserUpDown.setText(name);
                    }
                    holder.roomItemGridviewTv.setVisibility(View.GONE);
                    holder.roomItemGridviewImg.setImageResource(R.drawable.change_bed_select_icon);
                }else if (item.getChoiceStatus() == 2){
                    holder.roomDelete.setVisibility(View.GONE);
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
                    holder.roomItemGridviewTv.setVisibility(View.VISIBLE);
                    holder.roomItemGridviewImg.setImageResource(R.drawable.floor_item_bed_img);
                    holder.roomItemGridviewTv.setText("该床位已被锁定");
                }else {
                    holder.roomDelete.setVisibility(View.GONE);
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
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
                    if (item.getPosition()==1){
                        name = name + "";
                    }else if (item.getPosition()==2){
                        name = name + " 靠窗";
                    }else if (item.getPosition()==3){
                        name = name + " 靠门";
                    }
                    if (!TextUtils.isEmpty(name)){
                        holder.roomUserUpDown.setText(name);
                    }
                }
            }
            // The bed number is written on every cell that has one, whether the bed is occupied or
            // empty.
            if (!TextUtils.isEmpty(item.getBedNum()))
                holder.roomTips.setText(item.getBedNum());

            return convertView;
        }
    }

    /**
     * Removes the bed from the grid at once. Only a bed that carries an id is also sent to the
     * server, as the bedId query parameter together with the user and token ids.
     */
    private  void deleteRoomMember(final int position, final BedList item){
        bedList.remove(item);
        bedAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(item.getId())){//如果已经在选宿表中保存过了就执行此操作
            showProcess();
            String url = "http://server.example:8080/api/app/houseManage/bed/empty";

            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("bedId", item.getId());

            HttpUtils http = HttpTools.getHttpUtils();
            // The callbacks run after the request completes, and each path through them stops the
            // progress indicator started above.
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    String result = responseInfo.result.toString();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code 200 shows the success toast. Other codes stop the progress
                        // indicator without a message.
                        if (object.has("code") && object.optInt("code") == 200) {
                            stopProcess();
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
    }

    /**
     * Last parsed response, which setViews reads.
     */
    private RoomDetialBean roomDetialBean;
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == leftButton){
            finish();
        }else if (v == roomDetialNenghaoQuery){
            // The room part of the last response is passed under "roomsBean". Before any load
            // finishes, this value is null.
            startActivity(new Intent(this, HouseManageNengHaoDetial.class).putExtra("roomsBean",roomBasic));
        }else if (v==rightText){
            // Saving needs at least one bed choice from onActivityResult. Without one, only a
            // toast is shown.
            if (list.size()>0){
                saveMember();
            }else {
                showCustomToast("请先添加人员");
            }
        }
    }

    /**
     * Copies roomDetialBean onto the screen, and does nothing while no response is stored. The
     * response's roomBasic is read without a null check, so the response must contain it.
     */
    private void setViews() {
        if (roomDetialBean!=null){
            roomBasic = roomDetialBean.getRoomBasic();

            // Each list is refilled in place and its adapter is notified right after, which keeps
            // the adapter counts in step with the data.
            fixedAssetsList.clear();
            if (roomDetialBean.getFixedAssetsList()!=null)
                fixedAssetsList.addAll(roomDetialBean.getFixedAssetsList());
            adapter.notifyDataSetChanged();
            bedList.clear();
            if (roomDetialBean.getBedList()!=null){
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
            devInfoList = roomDetialBean.getDevInfoList();
            roomDetialNum.setText(roomBasic.getRoomNum());
            if (roomBasic.getIfAir()==1){
                tvKongtiaofang.setVisibility(View.VISIBLE);
            }else {
                tvKongtiaofang.setVisibility(View.GONE);

            }
            // For the type text, a room with spaceType 1 and type 1 shows its room type name, and
            // any other combination shows the space type name. An empty name leaves the previous
            // text.
            if (roomBasic.getSpaceType() == 1 && roomBasic.getType() ==1) {
                if (!TextUtils.isEmpty(roomBasic.getRoomTypeName()))
                    roomDetialType.setText(roomBasic.getRoomTypeName());
            } else {
                if (!TextUtils.isEmpty(roomBasic.getSpaceTypeName()))
                    roomDetialType.setText(roomBasic.getSpaceTypeName());
            }
            if (!TextUtils.isEmpty(roomBasic.getRoomTypeName()))
                roomUseFor.setText(roomBasic.getRoomTypeName());

            // Example: a fee scale of 1200 shows as "1200" followed by the unit suffix. A length
            // of 5 and a width of 3 show as "5 * 3".
            roomFee.setText(roomBasic.getFeeScale()+"元/学期");
            roomDetialWAndH.setText(roomBasic.getLength() + " * " + roomBasic.getWidth());
            roomDetialArea.setText(roomBasic.getArea() + "㎡");
            roomDetialElectricNum.setText(roomBasic.getElectricity());
            roomDetialWaterNum.setText(roomBasic.getWater());

            // The count label is always written. The assets title is shown only when there is at
            // least one asset.
            floorAddRoomFixedAssets.setText("(" + fixedAssetsList.size() + ")");
            if (fixedAssetsList.size() == 0) {
                floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
            } else {
                floorAddRoomFixedAssetsTitle.setVisibility(View.VISIBLE);
            }

            floorAddRoomBedCount.setText("(" + bedList.size() + ")");

            if (roomBasic.getRoomAllNum()!=null){
                roomDetialBasicCode.setText(roomBasic.getRoomAllNum());
            }
        }

    }

    /**
     * Loads the room detail for a bed id with a GET request that carries the user id, token id and
     * bed id.
     */
    private void getRoomDetial(String bedId) {
        // An empty id produces a toast only, with no request sent.
        if (TextUtils.isEmpty(bedId))
            showCustomToast("roomid为空");
        else {
            showProcess();
            String url = "http://server.example:8080/api/app/apartment/changeRoomApprove/getRoomDetailByBedId";

            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("bedId", bedId);

            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    final String result = responseInfo.result.toString();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Code 200 with a body is parsed into RoomDetialBean and shown. Code 200
                        // with no body, or a null parse result, gives a no-data toast. Any other
                        // code with a message shows "code : message", so
                        // {"code":401,"message":"x"} gives "401 : x". Anything else shows a
                        // generic failure toast.
                        if (object != null && object.has("code") && object.optInt("code") == 200) {

                            if (object.has("body")) {
                                JSONObject body = object.getJSONObject("body");

                                RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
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
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        // The progress indicator stops after whichever branch ran. A JSON error
                        // stops it in the catch block instead.
                        stopProcess();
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
    }

    /**
     * Receives a bed chosen on another screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 together with result code 1002 is handled.
        if (requestCode==1001 && resultCode==1002){//选择室友回调
            BedList bean = (BedList) data.getSerializableExtra("bedListBean");
            // The default of -1 marks a missing position. The check below rejects it, along with a
            // missing bed.
            int position = data.getIntExtra("position",-1);
            if (position>-1 && bean!=null){
                // Replaces the bed at the returned position, so that position must still be a
                // valid index into bedList.
                bedList.set(position,bean);
                // Each result appends a new entry holding the bed id and, when present, the
                // student id. Entries are never merged, so choosing the same bed twice adds two
                // entries.
                BedStuBean bedStuBean = new BedStuBean();
                bedStuBean.setBedId(bean.getId());
                if (bean.getBedStudent()!=null && bean.getBedStudent().getOrganStudentBean()!=null && !TextUtils.isEmpty(bean.getBedStudent().getOrganStudentBean().getId()))
                    bedStuBean.setStudentId(bean.getBedStudent().getOrganStudentBean().getId());
                list.add(bedStuBean);
                bedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pending bed-student pairs that saveMember sends. The list is cleared in onCreate and filled
     * by onActivityResult.
     */
    private List<BedStuBean> list = new ArrayList<>();
    /**
     * Posts the pending list as a JSON body of the form {"list":[...]}, with the user and token
     * ids as query parameters. A 200 reply shows a toast and closes the screen.
     */
    private void saveMember() {
        showProcess();
        String url = "http://server.example:8080/api/app/houseManage/bedStudentList/create";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The Content-Type header tells the server that the body entity set below is JSON.
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity("{\"list\":" + JSONBuilder.getBuilder().toJson(list) + "}"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                final String result = responseInfo.result.toString();
                try {
                    JSONObject object = new JSONObject(result);
                    // Uses the same code and message handling as getRoomDetial, except that
                    // success finishes the activity.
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
     * Row holder for the fixed-assets list, filled through findViewById.
     */
    class AssetsHolder {
        TextView assets_name;
        TextView assets_num;
        TextView assets_fee;

        public AssetsHolder(View view) {
            assets_name = (TextView) view.findViewById(R.id.assets_name);
            assets_num = (TextView) view.findViewById(R.id.assets_num);
            assets_fee = (TextView) view.findViewById(R.id.assets_fee);
            // Storing the holder as the view's tag lets getView retrieve it from recycled rows.
            view.setTag(this);
        }

    }


    /**
     * Both section containers are hidden in initViews.
     */
    @Bind(R.id.room_detial_assets_layout)
    LinearLayout roomDetialAssetsLayout;
    @Bind(R.id.room_detial_basic_layout)
    LinearLayout roomDetialBasicLayout;

    private HouseManageSearchBean item;
}
