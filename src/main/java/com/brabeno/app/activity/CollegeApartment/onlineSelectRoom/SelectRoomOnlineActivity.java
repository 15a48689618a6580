/*
 * Shows a student's online room-selection state and any goods they have booked, and lets them
 * start selection, reselect or add goods. On create it binds the views, sets up two list adapters
 * and requests a task notice. On every resume it requests the student record again and redraws.
 * The network callbacks store their parsed results in fields, namely the notice, the student
 * record and the task id, and the click handlers read those fields later. Both list adapters
 * render one shared list of goods order details, which setViews flattens from the record's goods
 * orders.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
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
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrder;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrderDetail;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoom;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoomStudent;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.NoStartBody;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.SelectRoomShowGoodsDetialActivity;
import com.brabeno.app.activity.CollegeApartment.util.NumUtil;
import com.brabeno.app.activity.CollegeApartment.util.SpUtil;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DialogUtil;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.TimeUtils;
import com.brabeno.app.view.TimeTextView;
import com.brabeno.app.widget.WrapScrollViewListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity extends NormalActivity, which supplies showProcess, stopProcess, showCustomToast
 * and the dialog and button fields that SimpleSureDialog assigns.
 */
public class SelectRoomOnlineActivity extends NormalActivity{

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.yuanxi)
    TextView yuanxi;
    @Bind(R.id.major)
    TextView major;
    @Bind(R.id.grade_class)
    TextView gradeClass;
    @Bind(R.id.daoshi)
    TextView daoshi;
    /**
     * TimeTextView gets its countdown through startTextVeiwTime in setViews when the selection
     * window is open.
     */
    @Bind(R.id.time_select)
    TimeTextView timeSelect;
    @Bind(R.id.time_layout)
    LinearLayout timeLayout;
    @Bind(R.id.select_tip)
    TextView selectTip;
    @Bind(R.id.select_room)
    TextView selectRoom;
    @Bind(R.id.select_good)
    TextView selectGood;
    @Bind(R.id.no_select_layout)
    RelativeLayout noSelectLayout;//未选房布局
    @Bind(R.id.select_state)
    TextView selectState;
    @Bind(R.id.promise)
    TextView promise;
    @Bind(R.id.floor)
    TextView floor;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.bed_num)
    TextView bedNum;
    @Bind(R.id.change_my_select)
    TextView changeMySelect;
    @Bind(R.id.fee_all)
    TextView feeAll;
    @Bind(R.id.fee_state)
    TextView feeState;
    @Bind(R.id.goods_list)
    WrapScrollViewListView goodsList;
    @Bind(R.id.add_goods)
    TextView addGoods;
    @Bind(R.id.select_over_layout)
    RelativeLayout selectOverLayout;//选房结束布局
    @Bind(R.id.normal_news_layout)
    LinearLayout normalNewsLayout;//正常状态布局
    @Bind(R.id.refuse_reason)
    TextView refuseReason;//拒绝原因
    @Bind(R.id.refuse_news_layout)
    LinearLayout refuseNewsLayout;//拒绝状态布局
    @Bind(R.id.once_time)
    TextView onceTime;
    @Bind(R.id.goods_layout)
    RelativeLayout goodsLayout;
    @Bind(R.id.time_start)
    TextView timeStart;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.bed_up_down)
    TextView bedUpDown;
    @Bind(R.id.air_fee)
    TextView airFee;
    @Bind(R.id.air_state)
    TextView airState;
    @Bind(R.id.if_air_layout)
    LinearLayout ifAirLayout;//空调布局
    @Bind(R.id.no_select_icon)
    TextView noSelectIcon;//未选房图标
    @Bind(R.id.no_start_icon)
    TextView noStartIcon;//未开始图标
    @Bind(R.id.no_select_room_state)
    TextView noSelectRoomState;
    @Bind(R.id.no_select_room_fee_all)
    TextView noSelectRoomFeeAll;
    @Bind(R.id.no_select_room_fee_state)
    TextView noSelectRoomFeeState;
    @Bind(R.id.no_select_room_goods_layout)
    RelativeLayout noSelectRoomGoodsLayout;
    @Bind(R.id.no_select_room_goods_list)
    WrapScrollViewListView noSelectRoomGoodsList;
    @Bind(R.id.no_select_room_add_goods)
    TextView noSelectRoomAddGoods;
    @Bind(R.id.no_select_room_select_room)
    TextView noSelectRoomSelectRoom;
    @Bind(R.id.no_select_room_layout)
    RelativeLayout noSelectRoomLayout;



    /**
     * Set from the task in the student record after each successful fetch, and passed to
     * SelectRoomOnlineFirstActivity as "taskId".
     */
    private String taskId = "";//任务id
    /**
     * The latest student record, replaced on each resume. It is null until the first fetch
     * succeeds, and the click handlers check for that.
     */
    private ChoiceRoomStudent choiceRoomStudent;
    /**
     * Two instances of the same adapter class, one for each goods list. Both read
     * goodsOrderDetailList, so one data change affects both lists.
     */
    private MyAdapter adapter,noSelectAdapter;
    /**
     * A flat list of every detail line from every goods order. It is rebuilt in place by setViews,
     * never replaced, so both adapters keep pointing at it.
     */
    private List<GoodsOrderDetail> goodsOrderDetailList = new ArrayList<>();
    /**
     * Sent as an extra to the selection screen, and changed only when the task reports exactly 0
     * or 1.
     */
    private int ifOpenReserveGoods = 1;
    /**
     * The notice fetched by getTaskNotice. The "right_text" click shows it again only if it loaded
     * with non-empty content.
     */
    private NoStartBody noStartBody;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_online_layout);
        // Binding has to come before initViews, because initViews dereferences the bound fields.
        ButterKnife.bind(this);
        initViews();
        // The notice is requested only once per creation, while the student data is fetched in
        // onResume.
        getTaskNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, so the record is fetched once after onCreate and again each
        // time the user returns from a screen this activity started.
        getChoiceRoomStudent();
    }

    /**
     * Hides the goods and status sections until setViews decides which of them apply, and attaches
     * the adapters before any data arrives, so both lists start empty.
     */
    private void initViews(){
        goodsList.setVisibility(View.GONE);
        goodsLayout.setVisibility(View.GONE);
        addGoods.setVisibility(View.GONE);
        selectGood.setVisibility(View.GONE);
        noSelectLayout.setVisibility(View.GONE);
        selectOverLayout.setVisibility(View.GONE);
        adapter = new MyAdapter();
        goodsList.setAdapter(adapter);
        timeLayout.setVisibility(View.GONE);
        noSelectAdapter = new MyAdapter();
        noSelectRoomGoodsList.setAdapter(noSelectAdapter);
    }


    @Override
    @OnClick({R.id.left_button, R.id.right_text,R.id.user_icon, R.id.user_name, R.id.change_my_select, R.id.select_room, R.id.select_good, R.id.no_select_room_add_goods, R.id.no_select_room_select_room, R.id.add_goods})
    public void onClick(View view) {
        // All clicks from the debounced listeners land here, and the branch is chosen by view id.
        switch (view.getId()){
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text://查看
                // Does nothing when the notice request failed or returned empty content.
                if(noStartBody != null && !TextUtils.isEmpty(noStartBody.getContent())){
                    DialogUtil.showManagerDialogWithContext(this,noStartBody.getContent(), new DialogUtil.DialogViewClickListener(){
                        @Override
                        public void onClick(int position, View view) {
                            switch (position){
                                case 2://不再提示
                                    // Button position 2 stores "notice" as false, which stops
                                    // getTaskNotice from showing the dialog on later creations.
                                    SpUtil.getInstance(SelectRoomOnlineActivity.this).putBoolean("notice",false);
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.user_icon:
            case R.id.user_name:
                // The detail screen gets only the OrganStudentBean, wrapped in a new
                // ApproveDetail.
                if(choiceRoomStudent != null && choiceRoomStudent.getOrganStudentBean() != null){
                    ApproveDetail approveDetail = new ApproveDetail();
                    approveDetail.setOrganStudentBean(choiceRoomStudent.getOrganStudentBean());
                    Intent intent1 = new Intent(this, ApproveStudentDetialActivity.class);
                    intent1.putExtra("approveDetail",approveDetail);
                    startActivity(intent1);
                }
                break;
            case R.id.no_select_room_add_goods://选物品
                // Only status exactly 1 raises the prompt to pick a room first. Any other status,
                // including 0, goes straight to the goods screen.
                if(choiceRoomStudent != null && choiceRoomStudent.getChoiceRoomStatus() == 1){
                    new AlertView("请先选房", "您还没有选择房间床位，请先进行床位选择。", null, new String[]{"取消", "确定"},
                            null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o,int position) {
                            switch (position){
                                case 1://确定
                                    // Position 1 is the confirm button. Cancel, at position 0,
                                    // just closes the alert.
                                    startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomOnlineFirstActivity.class).putExtra("ifOpenReserveGoods",ifOpenReserveGoods).putExtra("taskId",taskId));
                                    break;
                            }
                        }
                    }).show();
                }else{
                    startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomGoodsActivity.class));
                }
                break;
            case R.id.add_goods:
                startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomGoodsActivity.class));
                break;
            case R.id.change_my_select://重选志愿
                // Unlike the other launches of SelectRoomOnlineFirstActivity, this one also passes
                // the current student record.
                startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomOnlineFirstActivity.class).putExtra("ifOpenReserveGoods",ifOpenReserveGoods).putExtra("choiceRoomStudent",choiceRoomStudent).putExtra("taskId",taskId));
                break;
            case R.id.select_room:
            case R.id.no_select_room_select_room://立即选房
                startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomOnlineFirstActivity.class).putExtra("ifOpenReserveGoods",ifOpenReserveGoods).putExtra("taskId",taskId));
                break;
            case R.id.select_good://选物品
                // Same check and prompt as no_select_room_add_goods, for the button in the other
                // layout section.
                if(choiceRoomStudent != null && choiceRoomStudent.getChoiceRoomStatus() == 1){
                    new AlertView("请先选房", "您还没有选择房间床位，请先进行床位选择。", null, new String[]{"取消", "确定"},
                            null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o,int position) {
                            switch (position){
                                case 1://确定
                                    startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomOnlineFirstActivity.class).putExtra("ifOpenReserveGoods",ifOpenReserveGoods).putExtra("taskId",taskId));
                                    break;
                            }
                        }
                    }).show();
                }else{
                    startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomGoodsActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog SimpleSureDialog(Context context, String title, String cancelString,
                                   OnDialogClick onDialogClick) {
        int layout = R.layout.select_room_simple_sure_dialog_layout;
        View mView = LayoutInflater.from(context).inflate(layout, null);
        TextView textView = (TextView) mView.findViewById(R.id.dialog_title);
        textView.setText(title);
        final TextView editText = (TextView) mView.findViewById(R.id.dialog_content);
        editText.setText(cancelString);
        cancelButton = (Button) mView.findViewById(R.id.cancel_button);
        okButton = (Button) mView.findViewById(R.id.ok_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the dialog field when clicked, which is already assigned by the time the
                // dialog is shown.
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the callback receives the
                // body text that is shown.
                dialog.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick(editText.getText().toString());
                }
            }
        });
        dialog = new Dialog(context, R.style.dialog_style);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside does not close the dialog, so one of the two buttons is the only way to
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(mView, lp);
        dialog.show();
        return dialog;
    }


    //设置数据
    private void setViews(){
        // Does nothing until a record is loaded. Text views are only overwritten when the source
        // value is non-empty, so a missing value leaves the previous text in place.
        if(choiceRoomStudent != null){
            ChoiceRoom choiceRoom = choiceRoomStudent.getChoiceRoom();
            OrganStudentBean organStudent = choiceRoomStudent.getOrganStudentBean();
            ChoiceRoomTask choiceRoomTask = choiceRoomStudent.getChoiceRoomTask();
            if(organStudent != null){
                if(!TextUtils.isEmpty(organStudent.getImageUrl())){
                    ImageLoader.getInstance().displayImage(organStudent.getImageUrl(),
                            userIcon, App.getPortraitImageLoaderDisplayOpition());
                }
                if(!TextUtils.isEmpty(organStudent.getName())){
                    userName.setText(organStudent.getName());
                }
                if(organStudent.getOrganization() != null && !TextUtils.isEmpty(organStudent.getOrganization().getName())){
                    yuanxi.setText(organStudent.getOrganization().getName());
                }
                // Falls back from the major name to the program and then to a fixed placeholder.
                // For example, an empty major with program "X" shows "X".
                if(!TextUtils.isEmpty(organStudent.getMajorName())){
                    major.setText(organStudent.getMajorName());
                }else if(!TextUtils.isEmpty(organStudent.getProgram())){
                    major.setText(organStudent.getProgram());
                }else{
                    major.setText("未设置");
                }
                // The grade name and class name are joined with no separator, so grade "A" and
                // class "B" show "AB". The text is left untouched when both are empty.
                String gradeClasses = "";
                if(!TextUtils.isEmpty(organStudent.getGradeName())){
                    gradeClasses = organStudent.getGradeName();
                }
                if(!TextUtils.isEmpty(organStudent.getClassRealName())){
                    gradeClasses += organStudent.getClassRealName();
                }
                if(!TextUtils.isEmpty(gradeClasses)){
                    gradeClass.setText(gradeClasses);
                }
                if(!TextUtils.isEmpty(organStudent.getStudentNo())){
                    daoshi.setText(organStudent.getStudentNo());
                }
            }
            // Status 1 means no room chosen yet, and any value of 1 or less takes this branch.
            if(choiceRoomStudent.getChoiceRoomStatus() <= 1){//没有选房
                noSelectLayout.setVisibility(View.VISIBLE);
                selectOverLayout.setVisibility(View.GONE);
                if(choiceRoomTask != null){
                    if(!TextUtils.isEmpty(choiceRoomTask.getStartTime())){
                        timeStart.setText(TimeUtils.getTimeStringYMDByMillSeconds(TimeUtils.getMillSecondsByStringDate(choiceRoomTask.getStartTime())));
                    }
                    // Both bounds are converted from the task's date strings to epoch milliseconds
                    // and compared with the current clock.
                    long startTime = TimeUtils.getMillSecondsByStringDate(choiceRoomTask.getStartTime());
                    long endTime = TimeUtils.getMillSecondsByStringDate(choiceRoomTask.getEndTime());
                    long nowTime = System.currentTimeMillis();
                    //判断页面状态 1.时间没到  2.时间到
                    if(nowTime >= startTime){//选房已开始显示
                        noSelectIcon.setVisibility(View.VISIBLE);
                        noStartIcon.setVisibility(View.GONE);
                    }else{
                        noSelectIcon.setVisibility(View.GONE);
                        noStartIcon.setVisibility(View.VISIBLE);
                    }

                    // With start=1000, end=5000 and now=3000, the countdown runs for 2000 ms. With
                    // now=500 or now=6000, the start layout shows in its place.
                    if(endTime > nowTime && nowTime >= startTime){//时间没到结束
                        startLayout.setVisibility(View.INVISIBLE);
                        timeLayout.setVisibility(View.VISIBLE);
                        timeSelect.setStartStr("");
                        startTextVeiwTime(endTime - nowTime,timeSelect);
                    }else{
                        startLayout.setVisibility(View.VISIBLE);
                        timeLayout.setVisibility(View.GONE);
                    }
                }

                List<GoodsOrder> goodsOrderList = choiceRoomStudent.getGoodsOrderList();

                // The list is cleared before it is refilled, so repeated resumes don't add the
                // same lines twice, and an empty order list leaves both lists empty.
                goodsOrderDetailList.clear();
                // If goods are already booked without a room, the goods summary section replaces
                // the plain "no room" section.
                if(goodsOrderList != null && goodsOrderList.size() > 0){//有预定物品
                    noSelectLayout.setVisibility(View.GONE);
                    noSelectRoomLayout.setVisibility(View.VISIBLE);

                    // The total is passed through NumUtil.getDouble with 100 and given a currency
                    // suffix. The same call is used for the fee in the other branch.
                    noSelectRoomFeeAll.setText(NumUtil.getDouble(choiceRoomStudent.getTotalMoney(),100)+"元");

                    for (GoodsOrder goodsOrder : goodsOrderList) {
                        List<GoodsOrderDetail> goodsOrderDetails = goodsOrder.getGoodsOrderDetailList();
                        if(goodsOrderDetails != null && goodsOrderDetails.size() > 0){
                            goodsOrderDetailList.addAll(goodsOrderDetails);
                        }
                    }
                    // Only the no-room adapter is notified here, and it shares its list with the
                    // other adapter.
                    noSelectAdapter.notifyDataSetChanged();
                }else{
                    noSelectLayout.setVisibility(View.VISIBLE);
                    noSelectRoomLayout.setVisibility(View.GONE);
                }
            }
            else if(choiceRoomStudent.getChoiceRoomStatus() > 1){
                noSelectLayout.setVisibility(View.GONE);
                noSelectRoomLayout.setVisibility(View.GONE);
                selectOverLayout.setVisibility(View.VISIBLE);
                // Each status sets the label and which message layout shows. Only 4 also fills the
                // refusal reason, and any other status above 1 leaves these views as they were.
                switch (choiceRoomStudent.getChoiceRoomStatus()){//1 未选房  2.待审批 3.通过 4.拒绝
                    case 2:
                        selectState.setText("等待审批");
                        normalNewsLayout.setVisibility(View.VISIBLE);
                        refuseNewsLayout.setVisibility(View.GONE);
                        onceTime.setVisibility(View.VISIBLE);
                        changeMySelect.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        selectState.setText("审批已通过");
                        normalNewsLayout.setVisibility(View.VISIBLE);
                        refuseNewsLayout.setVisibility(View.GONE);
                        onceTime.setVisibility(View.GONE);
                        changeMySelect.setVisibility(View.GONE);
                        break;
                    case 4:
                        normalNewsLayout.setVisibility(View.GONE);
                        refuseNewsLayout.setVisibility(View.VISIBLE);
                        onceTime.setVisibility(View.VISIBLE);
                        changeMySelect.setVisibility(View.VISIBLE);
                        selectState.setText("审批未通过");
                        if(!TextUtils.isEmpty(choiceRoomStudent.getNotPassReason())){
                            refuseReason.setText(choiceRoomStudent.getNotPassReason());
                        }else{
                            refuseReason.setText("无");
                        }
                        break;
                }

                // This is applied after the status switch and overrides it. With status 3 and a
                // flag of 1, for example, the reselect button and once-time text are shown again.
                if(choiceRoomStudent.getIfShowAgainSend() == 0){//是否显示重选志愿按钮
                    changeMySelect.setVisibility(View.GONE);//0:不显示
                    onceTime.setVisibility(View.GONE);
                }else if(choiceRoomStudent.getIfShowAgainSend() == 1){//1:显示
                    changeMySelect.setVisibility(View.VISIBLE);
                    onceTime.setVisibility(View.VISIBLE);
                }


                if(choiceRoom != null){
                    if(!TextUtils.isEmpty(choiceRoom.getAreaName())){
                        area.setText(choiceRoom.getAreaName());
                    }
                    if(!TextUtils.isEmpty(choiceRoom.getPremisesName())){
                        promise.setText(choiceRoom.getPremisesName());
                    }
                    if(!TextUtils.isEmpty(choiceRoom.getFloorNum())){
                        floor.setText(choiceRoom.getFloorNum());
                    }
                    if(!TextUtils.isEmpty(choiceRoom.getRoomNum())){
                        roomNum.setText(choiceRoom.getRoomNum());
                    }
                    if(!TextUtils.isEmpty(choiceRoom.getBedNum())){
                        bedNum.setText(choiceRoom.getBedNum());
                    }
                    // Codes 1 to 4 pick the berth label, and any other code leaves the previous
                    // text.
                    if(!TextUtils.isEmpty(choiceRoom.getUpAndDown())){
                        if(choiceRoom.getUpAndDown().equals("1")){
                            bedUpDown.setText("上铺");
                        }else if(choiceRoom.getUpAndDown().equals("2")){
                            bedUpDown.setText("下铺");
                        }else if(choiceRoom.getUpAndDown().equals("3")){
                            bedUpDown.setText("单床");
                        }else if(choiceRoom.getUpAndDown().equals("4")){
                            bedUpDown.setText("组合床");
                        }
                    }
                    // The air-conditioning row is shown only for flag 1, along with its fee. Other
                    // values leave the row's visibility unchanged.
                    if(choiceRoom.getIfAir() == 0){//不带空调
                        ifAirLayout.setVisibility(View.GONE);
                    }else if(choiceRoom.getIfAir() == 1){//带空调
                        ifAirLayout.setVisibility(View.VISIBLE);
                        airFee.setText(choiceRoom.getAirFee()+"");
                    }
                }

                feeAll.setText(NumUtil.getDouble(choiceRoomStudent.getTotalMoney(),100)+"元");

                List<GoodsOrder> goodsOrderList = choiceRoomStudent.getGoodsOrderList();

                // Rebuilt the same way as in the no-room branch, so the selected-room goods list
                // reflects only the latest fetch.
                goodsOrderDetailList.clear();
                if(goodsOrderList != null && goodsOrderList.size() > 0){//有预定物品

                    for (GoodsOrder goodsOrder : goodsOrderList) {
                        List<GoodsOrderDetail> goodsOrderDetails = goodsOrder.getGoodsOrderDetailList();
                        if(goodsOrderDetails != null && goodsOrderDetails.size() > 0){
                            goodsOrderDetailList.addAll(goodsOrderDetails);
                        }
                    }
                }
                // Both adapters are notified because they render the same list, even though only
                // one section is visible here.
                adapter.notifyDataSetChanged();
                noSelectAdapter.notifyDataSetChanged();
            }
            // This runs for every status. A value of 0 shows the goods controls and 1 hides them,
            // and either one is stored for the launch extras. Any other value changes nothing.
            if(choiceRoomTask != null){//判断控制显示物品布局
                if(choiceRoomTask.getIfOpenReserveGoods() == 0){//显示
                    ifOpenReserveGoods = choiceRoomTask.getIfOpenReserveGoods();
                    selectGood.setVisibility(View.VISIBLE);
                    goodsLayout.setVisibility(View.VISIBLE);
                    goodsList.setVisibility(View.VISIBLE);
                    addGoods.setVisibility(View.VISIBLE);
                }else  if(choiceRoomTask.getIfOpenReserveGoods() == 1){//不显示
                    ifOpenReserveGoods = choiceRoomTask.getIfOpenReserveGoods();
                    selectGood.setVisibility(View.GONE);
                    goodsLayout.setVisibility(View.GONE);
                    goodsList.setVisibility(View.GONE);
                    addGoods.setVisibility(View.GONE);
                }
            }
        }
    }

    //获取任务开放提示
    private void getTaskNotice(){
        // Query parameters come from the global token and college id, so AppConstants.TOKENINFO
        // must be set before this activity opens.
        String url = "http://social.example:8080/api/app/apartment/choiceRoomNotice/getNotice";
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
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 with a body is parsed. Other responses with a code and a
                    // message show both in a toast, and anything else shows a generic failure
                    // toast.
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {//成功
                        if (jsonObject.has("body")) {
                            noStartBody = JSONBuilder.getBuilder().jsonToObject(jsonObject.getJSONObject("body").toString(), NoStartBody.class);
                            if(noStartBody != null && ! TextUtils.isEmpty(noStartBody.getContent())){
                                // The dialog opens automatically only while the stored "notice"
                                // flag is true. The "right_text" click can still show it after
                                // that.
                                if(SpUtil.getInstance(SelectRoomOnlineActivity.this).getBoolean("notice")){
                                    DialogUtil.showManagerDialogWithContext(SelectRoomOnlineActivity.this,noStartBody.getContent(), new DialogUtil.DialogViewClickListener(){
                                        @Override
                                        public void onClick(int position, View view) {
                                            switch (position){
                                                case 2://不再提示
                                                    SpUtil.getInstance(SelectRoomOnlineActivity.this).putBoolean("notice",false);
                                                    break;
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            showCustomToast( "没有更多数据了");
                        }
                    }else if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                        showCustomToast( jsonObject.optInt("code")+" : " + jsonObject.optString("message"));
                    } else {
                        showCustomToast( "发送失败，稍后请重试");
                    }
                } catch (JSONException e) {
                    // A malformed response ends the progress indicator and logs the error, and
                    // noStartBody keeps its earlier value.
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }


    //获取选房学生信息
    private void getChoiceRoomStudent(){
        // The progress indicator opened here is closed on every path below, including parse and
        // network failures.
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChoiceRoom/getChoiceRoomStudent";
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
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {//成功
                        if (jsonObject.has("body")) {
                            // The previous record is replaced before setViews runs, so the views
                            // always reflect this response. If the body parses to null, setViews
                            // leaves the screen unchanged.
                            choiceRoomStudent = JSONBuilder.getBuilder().jsonToObject(jsonObject.getJSONObject("body").toString(), ChoiceRoomStudent.class);
                            if(choiceRoomStudent != null && choiceRoomStudent.getChoiceRoomTask() != null){
                                // The task id updates only when the record includes a task, and
                                // otherwise keeps its earlier value.
                                taskId = choiceRoomStudent.getChoiceRoomTask().getId();
                            }
                            setViews();
                        } else {
                            showCustomToast( "没有更多数据了");
                        }
                    }else if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                        showCustomToast( jsonObject.optInt("code")+" : " + jsonObject.optString("message"));
                    } else {
                        showCustomToast( "发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast( "获取数据失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast( "获取数据失败");
            }
        });
    }

    /**
     * Inner class, so both instances read the activity's shared detail list and can start
     * activities directly.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goodsOrderDetailList.size();
        }

        @Override
        public GoodsOrderDetail getItem(int position) {
            // Indexes the shared list directly, so the position must be below getCount at the time
            // the list is drawn.
            return goodsOrderDetailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated once and given a ViewHolder, and recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.select_room_on_line_goods_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            final GoodsOrderDetail item = getItem(position);
            if(item != null){
                // The display number starts at 1, so position 0 shows "1".
                holder.itemPosition.setText(position+1+"");
                if(!TextUtils.isEmpty(item.getGoodsName())){
                    holder.itemName.setText(item.getGoodsName());
                }
                if(!TextUtils.isEmpty(item.getStandardName())){
                    // The standard name and count are joined with "X". A standard "L" with count 2
                    // shows "LX2".
                    holder.itemChildCount.setText(item.getStandardName()+"X"+item.getCount());
                }
                holder.itemFee.setText(item.getTotalPrice()+"元");

                // A new listener is set on each bind, so a recycled row opens details for its
                // current item and not the one it showed before.
                holder.itemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens only when the line has a standard id, and it is
                        // passed with type 3.
                        if(! TextUtils.isEmpty(item.getStandardId())){
                            startActivity(new Intent(SelectRoomOnlineActivity.this, SelectRoomShowGoodsDetialActivity.class).putExtra("standardId",item.getStandardId()).putExtra("type",3));
                        }
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Static, so holders keep no reference to the activity. Each one binds the four row views
     * once, when its row is inflated.
     */
    static class ViewHolder {
        @Bind(R.id.item_position)
        TextView itemPosition;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_child_count)
        TextView itemChildCount;
        @Bind(R.id.item_fee)
        TextView itemFee;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
