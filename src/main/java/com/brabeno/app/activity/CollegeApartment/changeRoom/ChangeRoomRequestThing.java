/*
 * Shows the dorm bed a student has chosen to move to and submits the change request. onCreate
 * binds the views, reads the chosen campus, building, room and bed from the Intent extras, and
 * then initViews formats them into the labels. Confirming sends a ChangeRoomChoice as JSON,
 * holding the chosen bed id and the typed reason. The screen closes with result 1102 when the
 * server answers code 200, and with result 1103 when the user goes back or reselects a room. The
 * two payment rows only toggle which marker is visible.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomChoice;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomGoodsActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoom;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请调宿
 * 确认所需要申请调入的床位信息
 */
public class ChangeRoomRequestThing extends NormalActivity{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.area_premise)
    TextView areaPremise;//校区
    @Bind(R.id.air_img)
    TextView airImg;
    @Bind(R.id.floor_num)
    TextView floorNum;//楼号
    @Bind(R.id.room_num)
    TextView roomNum;//房间号
    @Bind(R.id.bed_num)
    TextView bedNum;//床号
    @Bind(R.id.current_bed_num)
    TextView currentBedNum;//当前选择的床位
    @Bind(R.id.fee_danwei)
    TextView feeDanwei;//床位当前费用单位
    @Bind(R.id.chong_fee)
    TextView chongFee;//使用的充值费用
    @Bind(R.id.pay_fee)
    TextView payFee;//需要支付的费用
    @Bind(R.id.weixin_icon)
    ImageView weixinIcon;//微信支付icon
    @Bind(R.id.chongzhi_weixin_state)
    TextView chongzhiWeixinState;//微信支付是否被选中
    @Bind(R.id.zhifubao_icon)
    ImageView zhifubaoIcon;//支付宝支付icon
    @Bind(R.id.chongzhi_zhifubao_state)
    TextView chongzhiZhifubaoState;//支付宝支付被选中
    @Bind(R.id.reselect_room)
    TextView reselectRoom;//重新选房
    @Bind(R.id.request_pay)
    TextView requestPay;//确认选择，提交调宿申请
    @Bind(R.id.chongzhi_weixin_state_layout)
    RelativeLayout chongzhiWeixinStateLayout;
    @Bind(R.id.chongzhi_zhifubao_state_layout)
    RelativeLayout chongzhiZhifubaoStateLayout;
    @Bind(R.id.select_room_layout)
    LinearLayout selectRoomLayout;
    @Bind(R.id.air_pay_layout)//空调费用布局
    LinearLayout airPayLayout;
    @Bind(R.id.change_room_reason)
    EditText changeRoomReason;//调宿原因
    @Bind(R.id.bed_has_person)
    TextView bedHasPerson;

    /**
     * These fields are set only from the Intent extras in onCreate.
     */
    private String collegeId;//学校id
    private String premisesId;//校区id
    private String areaPremisesName;
    private int ifOpenReserveGoods;//是否开启使用购物中心

    private Room selectRoom;
    private BedList selectBed;// (床铺)
    private Room oldSelectRoom;
    private BedList oldSelectBed;// (床铺)
    private CanChoiceFloorAndBedCount canChoiceFloor;//当前选择楼房楼号
    private String orderId;//订单id
    /**
     * The order matters. The layout must be set before bind can find the views, and both the bound
     * views and the extras must exist before initViews runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_request_thing_layout);
        ButterKnife.bind(this);

        collegeId = getIntent().getStringExtra("collegeId");
        premisesId = getIntent().getStringExtra("premisesId");
        areaPremisesName = getIntent().getStringExtra("areaPremisesName");
        // ifOpenReserveGoods is -1 when the caller did not pass the extra.
        ifOpenReserveGoods = getIntent().getIntExtra("ifOpenReserveGoods",-1);
        // getSerializableExtra returns null for a missing extra, so the casts can leave these
        // fields null. initViews checks for that.
        selectRoom = (Room)getIntent().getSerializableExtra("selectRoom");
        oldSelectRoom = (Room)getIntent().getSerializableExtra("oldSelectRoom");
        selectBed = (BedList)getIntent().getSerializableExtra("selectBed");
        oldSelectBed = (BedList)getIntent().getSerializableExtra("oldSelectBed");
        canChoiceFloor = (CanChoiceFloorAndBedCount) getIntent().getSerializableExtra("canChoiceFloor");
        orderId = getIntent().getStringExtra("orderId");
        initViews();
    }

    /**
     * Builds the path label currentBedNumText by joining the campus name, building number, room
     * number and bed number with "-". For example, campus A, building 3, room 301, bed 2 gives
     * "A-3-301-2". If the campus name is empty, the result starts with a dash, as in "-3-301-2".
     */
    private void initViews(){
        //地区楼号房间号床位
        String currentBedNumText = "";
        if(!TextUtils.isEmpty(areaPremisesName)){
            areaPremise.setText(areaPremisesName);
            currentBedNumText = areaPremisesName;
        }else{
            areaPremise.setText("");
        }
        if(canChoiceFloor != null && !TextUtils.isEmpty(canChoiceFloor.getFloorNum())){
            floorNum.setText(canChoiceFloor.getFloorNum());
            currentBedNumText = currentBedNumText + "-" + canChoiceFloor.getFloorNum();
        }else{
            floorNum.setText("");
        }
        if(selectRoom != null && !TextUtils.isEmpty(selectRoom.getRoomNum())){
            roomNum.setText(selectRoom.getRoomNum());
            currentBedNumText = currentBedNumText + "-" + selectRoom.getRoomNum();
            // Only 1 shows the air-conditioning marker. If the room is missing, airImg keeps the
            // visibility set in its layout.
            if(selectRoom.getIfAir() == 1){//是否有空调
                airImg.setVisibility(View.VISIBLE);
            }else{
                airImg.setVisibility(View.GONE);
            }
        }else{
            roomNum.setText("");
        }

        String bedNumText = "";
        if(selectBed != null && !TextUtils.isEmpty(selectBed.getBedNum())){
            bedNumText = selectBed.getBedNum();
            currentBedNumText = currentBedNumText + "-" + bedNumText;
        }
        // The bed-type suffix is added even when the bed number is empty, giving for example just
        // "-下铺". An upAndDown value outside 1 to 4 adds nothing.
        if(selectBed != null){
            if(selectBed.getUpAndDown() == 1){//(1为上铺 2下铺 3单床 4组合床)
                bedNumText = bedNumText + "-上铺";
            }else if(selectBed.getUpAndDown() == 2){
                bedNumText = bedNumText + "-下铺";
            }else if(selectBed.getUpAndDown() == 3){
                bedNumText = bedNumText + "-单床";
            }else if(selectBed.getUpAndDown() == 4){
                bedNumText = bedNumText + "-组合床";
            }
        }

        // An occupied bed shows the occupant's name. If the bed is occupied but has no student or
        // name, bedHasPerson keeps its layout text; "无" appears only when the bed is null or not
        // occupied.
        if(selectBed != null && selectBed.getIfAlreadyUse() == 1){//已占用的床位显示学生姓名
            if(selectBed.getBedStudent() != null){
                OrganStudentBean organStudentBean = selectBed.getBedStudent().getOrganStudentBean();
                if(organStudentBean != null && !TextUtils.isEmpty(organStudentBean.getName())) {
                    bedHasPerson.setText(organStudentBean.getName());
                }
            }
        }else{
            bedHasPerson.setText("无");
        }
        if(!TextUtils.isEmpty(bedNumText)){
            bedNum.setText(bedNumText);
        }else{
            bedNum.setText("");
        }
        if(!TextUtils.isEmpty(currentBedNumText)){
            currentBedNum.setText(currentBedNumText);
        }else{
            currentBedNum.setText("");
        }
        // On this screen the air-conditioning fee section is always hidden and the submit text is
        // fixed, whatever the room's ifAir value.
        airPayLayout.setVisibility(View.GONE);
        requestPay.setText("确认选择");
    }

    /**
     * Releasing the back key closes the screen with result 1103. Any other key returns false, so
     * the event is left for other handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return isCosumenBackKey();
        }else {
            return false;
        }
    }
    /**
     * The result is set before finish so the calling screen receives 1103. The left button and
     * reselect use the same code.
     */
    private boolean isCosumenBackKey() {
        setResult(1103);
        finish();
        return true;
    }
    /**
     * One handler covers the five clickable ids and switches on the id of the view that was
     * clicked.
     */
    @OnClick({R.id.left_button, R.id.chongzhi_weixin_state_layout, R.id.chongzhi_zhifubao_state_layout, R.id.reselect_room, R.id.request_pay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                setResult(1103);
                finish();
                break;

            // The payment choice is shown only by which state marker is visible. It is not stored
            // in a field or sent with the request.
            case R.id.chongzhi_weixin_state_layout://选择点击使用微信支付
                chongzhiZhifubaoState.setVisibility(View.GONE);
                chongzhiWeixinState.setVisibility(View.VISIBLE);

                break;

            case R.id.chongzhi_zhifubao_state_layout://选择点击使用支付宝支付
                chongzhiZhifubaoState.setVisibility(View.VISIBLE);
                chongzhiWeixinState.setVisibility(View.GONE);

                break;
            case R.id.reselect_room: //重新选房
                setResult(1103);
                finish();
                break;
            case R.id.request_pay://确认选择，提交调宿申请
                // isEmpty checks only the length of the reason, so a reason made of spaces passes.
                // An empty reason shows a toast and sends nothing.
                if(TextUtils.isEmpty(changeRoomReason.getText())){
                    showCustomToast("请输入换宿原因");
                    return;
                }
                // If there is no selected bed or its id is empty, afterBedId stays unset and the
                // request is still sent with only the reason.
                ChangeRoomChoice choiceRoom = new ChangeRoomChoice();
                if (selectBed != null && !TextUtils.isEmpty(selectBed.getId())){
                    choiceRoom.setAfterBedId(selectBed.getId());
                }
                // The reason is copied out of the EditText once, when the request is built.
                choiceRoom.setReason(changeRoomReason.getText().toString());
                //保存调宿数据
                saveSelcetBed(choiceRoom);

                break;
        }
    }

    /**
     * 选床完成后，询问是否前往卧具用品购买
     */
    private void saveSelcetAirBed(ChoiceRoom choiceRoom, boolean isselect){
        if(isselect){
            CustomDialog(context,"提示","是否前往卧具用品购买?",0);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //这里由于BACK键的调用可以需要两个条件
                    // 1.event.getAction() == KeyEvent.ACTION_UP 按键松开
                    // 2.keyCode == KeyEvent.KEYCODE_BACK 返回键
                    //这里重写onKey方法 默认都会执行两次 所以必须加上第一个
                    //条件按键松开 否则该方法会执行两次
                    if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                        dialog.dismiss();
                        showCustomToast("操作成功");
                        setResult(1102);
                        finish();
                    }
                    return false;
                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ChangeRoomRequestThing.this, SelectRoomGoodsActivity.class).putExtra("type", 1));
                    dialog.dismiss();
                    setResult(1102);
                    finish();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showCustomToast("操作成功");
                    setResult(1102);
                    finish();
                }
            });
        }else{
            showCustomToast("操作成功");
            setResult(1102);
            finish();
        }
    }

    /**
     * 保存选床信息
     */
    private void saveSelcetBed(ChangeRoomChoice choiceRoom) {

        // A progress indicator is shown here, and every path of the callback below calls
        // stopProcess.
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/sendApply";
        // The user id and token come from AppConstants.TOKENINFO, and collegeId comes from
        // AppConstants.indexCollegeId, not from the collegeId extra.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The query string carries identity and college, while the body carries the
        // ChangeRoomChoice serialized to JSON in UTF-8.
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoom), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Logs the finished request parameters before sending.
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();

        // The POST runs asynchronously; the screen stays up with the progress indicator until a
        // callback runs.
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success and closes with 1102. For example,
                    // {"code":500,"message":"X"} shows X and keeps the screen open so the user can
                    // try again.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("操作成功");
                        setResult(1102);
                        finish();
                    }else if(object != null && object.has("code")){
                        if(object.has("message")){
                            showCustomToast(object.optString("message"));
                        }else{
                            showCustomToast("操作失败，稍后请重试");
                        }
                    }else{
                        showCustomToast("操作失败，稍后请重试");
                    }
                    // stopProcess runs on every branch, including after finish in the success
                    // branch.
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("操作失败，稍后请重试");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException e, String msg) {
                stopProcess();
                showCustomToast("操作数据失败");
            }
        });
    }
}
