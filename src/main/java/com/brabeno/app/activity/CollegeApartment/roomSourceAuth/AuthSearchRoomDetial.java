/*
 * Shows the beds of one dormitory room in a two-column grid. onCreate reads a room id and a
 * search-result item from the launching Intent, fills the header from the item and wires up the
 * adapter. Each onResume with a non-empty room id requests the room detail over HTTP. A successful
 * reply is parsed into roomDetialBean, and setViews copies its beds into bedList, the list the
 * adapter reads, before notifying it. Each grid cell then shows either a free-bed layout with the
 * bed's type or an occupant layout with the student's details.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageSearchBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.SpaceGradeItemDecoration;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthSearchRoomDetial extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.title_bottom)
    TextView titleBottom;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Comes from the Intent extra "roomId"; when it is null or empty, no detail request is ever
     * made.
     */
    private String roomId;
    /**
     * Search result passed in as a Serializable extra; it only fills the header text and may be
     * null.
     */
    private HouseManageSearchBean item;

    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter always reads the same instance.
     */
    private List<BedList> bedList = new ArrayList<>();
    private GridVeiwAdapter bedAdapter;

    private RoomDetialBean roomDetialBean;//房间信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_search_room_detial_layout);
        // Binding must follow setContentView so the four annotated views exist before initViews
        // uses them.
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("roomId");
        item = (HouseManageSearchBean) getIntent().getSerializableExtra("item");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //根据roomId获取房间信息
        if(!TextUtils.isEmpty(roomId)) {
            // Because the request is made on every resume, the bed grid is reloaded each time the
            // screen comes back to the front.
            getRoomDetial(roomId);
        }
    }

    private void initViews() {
        if(item != null) {
            if(!TextUtils.isEmpty(item.getRoomNum())) {
                titleTxt.setText(item.getRoomNum());
            }
            // The subtitle joins the area and premises names with two spaces, e.g. area "A" and
            // premises "B" give "A  B"; a missing area gives "  B", and both missing give an empty
            // text.
            String bottomString = "";
            if(!TextUtils.isEmpty(item.getCollegeAreaName())){
                bottomString = item.getCollegeAreaName();
            }
            if(!TextUtils.isEmpty(item.getPremisesName())){
                bottomString = bottomString + "  "+item.getPremisesName();
            }
            titleBottom.setText(bottomString);
        }

        // The activity is the listener; onClick below compares the tapped view with leftButton.
        leftButton.setOnClickListener(this);

        // Two beds per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new SpaceGradeItemDecoration(6));
        bedAdapter = new GridVeiwAdapter();
        recyclerView.setAdapter(bedAdapter);
    }

    @Override
    public void onClick(View v) {
        // The parent class handles the click first; only the back button adds behaviour here, by
        // closing the screen.
        super.onClick(v);
        if(v == leftButton) {//返回
            finish();
        }

    }

    private void setViews(){
        // Does nothing until a detail has been loaded; a null bed list from the server empties the
        // grid instead of keeping the old beds.
        if(roomDetialBean != null){
            bedList.clear();
            if(roomDetialBean.getBedList() != null){
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据房间id获取房间详情
     */
    private void getRoomDetial(String roomId) {
        // onResume already checks for an empty id, so this toast is a second guard for other
        // callers.
        if(TextUtils.isEmpty(roomId)) {
            showCustomToast("roomid为空");
        } else {
            // The success path, the JSON-error path and the failure path each call stopProcess, so
            // the indicator is closed once the request ends in any of these ways.
            showProcess();
            String url = "http://school.example:8080/api/app/houseManage/getRoomDetailByRoomId";

            RequestParams params = HttpTools.getRequestParams();
            // The session's user and token ids travel with the room id as query parameters of the
            // GET request.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("roomId", roomId);

            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if(object != null){
                                // Only a reply whose code is 200 is treated as data, and the room
                                // detail is read from its body object.
                                if(object.has("code") && object.optInt("code") == 200){
                                    if(object.has("body")){
                                        JSONObject body = object.getJSONObject("body");
                                        // Maps the body JSON onto RoomDetialBean; only a non-null
                                        // result replaces roomDetialBean, so a failed mapping
                                        // leaves the previous beds on screen.
                                        RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
                                        if(data != null){
                                            roomDetialBean = data;
                                            setViews();
                                        } else {
                                            showCustomToast("没有更多数据了");
                                        }
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }
                                } else {
                                    // For any other reply the server's code and message are shown
                                    // together, e.g. code 401 with message m shows "401 : m".
                                    if(object != null && object.has("code") && object.has("message")){
                                        showCustomToast(object.optInt("code")+" : "+object.optString("message"));
                                    } else {
                                        showCustomToast("发送失败，稍后请重试");
                                    }
                                }
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            // Malformed JSON ends here: the progress indicator is stopped and a
                            // generic load-failure toast is shown.
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String strMsg) {
                        // Network or HTTP errors leave the current grid unchanged and only report
                        // the failure.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the parent; this screen handles no results of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 简单的提示框
     */
    public Dialog SimpleSureDialog(Context ctx, String content,  final OnDialogClick onDialogClick) {
        // Builds a confirmation dialog: content is inserted into HTML text whose clear warning is
        // coloured red, and tapping OK dismisses the dialog and passes the rendered plain text of
        // the message to onDialogClick.
        View infoView = LayoutInflater.from(ctx).inflate(
            R.layout.clear_student_warning_dialog_layout, null);
        final TextView editText = (TextView) infoView
            .findViewById(R.id.dialog_content);
        String message = "是否确认<font color='#FF0000'>清除</font>"+content+"人员入住的信息,清除以后,<font color='#FF0000'>将无法恢复!请谨慎操作!!!</font>";
        Spanned s = null;
        // From API 24 the overload that takes a mode flag is used, and older releases fall back to
        // the single-argument form.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            s = Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY) ;
        } else {
            s = Html.fromHtml(message) ;
        }
        editText.setText(s);
        TextView cancelButton = (TextView) infoView
            .findViewById(R.id.cancel_button);
        TextView okButton = (TextView) infoView
            .findViewById(R.id.ok_button);
        // The listeners read dialog only when tapped, which is after the assignment below, so
        // wiring them first works.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(editText.getText().toString());
                }
            }
        });
        dialog = new Dialog(ctx, R.style.dialog_style);// 创建dialog
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog does not close it; the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(infoView, params);
        dialog.show();
        return dialog;
    }

    /**
     * Binds the entries of the activity's bedList to grid cells; since it reads that list
     * directly, setViews must notify it after each change.
     */
    class GridVeiwAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View convertView = getLayoutInflater().inflate(R.layout.auth_search_room_detial_item,parent,false);
            return new MyViewHolder(convertView);
        }

        /**
         * Texts are set to "" when a value is missing, so a recycled cell does not keep the
         * previous bed's text. A bed counts as free only when ifAlreadyUse is not 1 and it has no
         * bedStudent; otherwise the occupant layout is shown, falling back to the free layout when
         * the student or the student's details are missing.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BedList item = getItem(position);
            if(item != null) {
                if(!TextUtils.isEmpty(item.getAuthorityOrgName())) {
                    holder.itemAuth.setText(item.getAuthorityOrgName());
                } else {
                    holder.itemAuth.setText("");
                }
                if (item.getIfAlreadyUse() != 1 && item.getBedStudent() == null) {//此床位空闲
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);
                    String name ="";
                    // Bed label: upAndDown 1 to 4 picks the bed type, and position 2 or 3 appends
                    // a window or door note. For example, upAndDown 2 with position 3 gives "下铺
                    // 靠门". Position 1 and unknown codes add nothing, so upAndDown 5 with position
                    // 1 leaves the label empty.
                    if (item.getUpAndDown() == 1) {
                        name="上铺";
                    } else if (item.getUpAndDown() == 2) {
                        name="下铺";
                    } else if (item.getUpAndDown() == 3) {
                        name="单床";
                    } else if (item.getUpAndDown() == 4) {
                        name="组合床";
                    }
                    if (item.getPosition() == 1) {
                        name=""+name;
                    } else if (item.getPosition() == 2) {
                        name=name+" 靠窗";
                    } else if (item.getPosition() == 3) {
                        name=name+" 靠门";
                    }
                    if(!TextUtils.isEmpty(name)){
                        holder.roomUserUpDown.setText(name);
                    } else {
                        holder.roomUserUpDown.setText("");
                    }
                } else {//此床位使用中
                    holder.roomEmptyLayout.setVisibility(View.GONE);
                    holder.roomUserLayout.setVisibility(View.VISIBLE);
                    BedStudent bean = item.getBedStudent();
                    if(bean != null) {
                        OrganStudentBean organStudentBean = bean.getOrganStudentBean();
                        if (organStudentBean != null) {
                            // An empty image URL skips loading, so the icon is not changed in that
                            // case.
                            if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {//头像
                                ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getName())) {//姓名
                                holder.roomUserName.setText(organStudentBean.getName());
                            } else {
                                holder.roomUserName.setText("");
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getTelephone())) {//电话
                                holder.roomUserPhone.setText(organStudentBean.getTelephone());
                            } else {
                                holder.roomUserPhone.setText("");
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {//学号
                                holder.roomUserNum.setText(organStudentBean.getStudentNo());
                            } else {
                                holder.roomUserNum.setText("");
                            }
                            if (organStudentBean.getOrganization() != null && !TextUtils.isEmpty(organStudentBean.getOrganization().getName())) {//所属学院
                                holder.roomUserCollege.setText(organStudentBean.getOrganization().getName());
                            } else {
                                holder.roomUserCollege.setText("");
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getProgram())) {//所属专业
                                holder.roomUserMajor.setText(organStudentBean.getProgram());
                            } else {
                                holder.roomUserMajor.setText("");
                            }
                            // Sex "1" shows the female icon and "0" the male icon; any other value
                            // sets no icon here.
                            if ("1".equals(organStudentBean.getSex())) {
                                holder.roomUserSex.setImageResource(R.drawable.icon_female);
                            } else if ("0".equals(organStudentBean.getSex())) {
                                holder.roomUserSex.setImageResource(R.drawable.icon_male);
                            }
                        } else {
                            // An occupied bed without student details still shows the free-bed
                            // layout, so the cell is not left blank.
                            holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                            holder.roomUserLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                        holder.roomUserLayout.setVisibility(View.GONE);
                    }
                    // Same label rules as in the free branch, so both layouts show the bed type
                    // and position.
                    String name ="";
                    if (item.getUpAndDown() == 1) {
                        name="上铺";
                    } else if (item.getUpAndDown() == 2) {
                        name="下铺";
                    } else if (item.getUpAndDown() == 3) {
                        name="单床";
                    } else if (item.getUpAndDown() == 4) {
                        name="组合床";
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
                    } else {
                        holder.roomUserUpDown.setText("");
                    }
                }
                // The bed number is shown for free and occupied beds alike.
                if(!TextUtils.isEmpty(item.getBedNum())) {
                    holder.roomTips.setText(item.getBedNum());//床位号
                } else {
                    holder.roomTips.setText("");
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the item id.
            return position;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid shows no cells.
            return bedList != null ? bedList.size() : 0;
        }

        public BedList getItem(int position){
            // Returns null when the list is empty, and onBindViewHolder then skips binding.
            return (bedList != null && bedList.size() >0) ? bedList.get(position) : null;
        }

    }

    /**
     * Looks up each child view once, when the cell is inflated, so that binding only has to set
     * values on stored references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView itemAuth;
        ImageView roomItemGridviewImg;
        TextView roomItemGridviewTv;
        RelativeLayout roomEmptyLayout;
        CircleImageView roomUserIcon;
        TextView roomUserName;
        ImageView roomUserSex;
        TextView roomUserNum;
        TextView roomUserPhone;
        TextView roomUserCollege;
        TextView roomUserMajor;
        RelativeLayout roomUserLayout;
        TextView roomUserUpDown;
        TextView roomTips;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemAuth = (TextView) itemView.findViewById(R.id.item_auth);
            roomItemGridviewImg = (ImageView) itemView.findViewById(R.id.room_item_gridview_img);
            roomItemGridviewTv = (TextView) itemView.findViewById(R.id.room_item_gridview_tv);
            roomEmptyLayout = (RelativeLayout) itemView.findViewById(R.id.room_empty_layout);
            roomUserIcon = (CircleImageView) itemView.findViewById(R.id.room_user_icon);
            roomUserName = (TextView) itemView.findViewById(R.id.room_user_name);
            roomUserSex = (ImageView) itemView.findViewById(R.id.room_user_sex);
            roomUserNum = (TextView) itemView.findViewById(R.id.room_user_num);
            roomUserPhone = (TextView) itemView.findViewById(R.id.room_user_phone);
            roomUserCollege = (TextView) itemView.findViewById(R.id.room_user_college);
            roomUserMajor = (TextView) itemView.findViewById(R.id.room_user_major);
            roomUserLayout = (RelativeLayout) itemView.findViewById(R.id.room_user_layout);
            roomUserUpDown = (TextView) itemView.findViewById(R.id.room_user_up_down);
            roomTips = (TextView) itemView.findViewById(R.id.room_tips);
        }
    }

}
