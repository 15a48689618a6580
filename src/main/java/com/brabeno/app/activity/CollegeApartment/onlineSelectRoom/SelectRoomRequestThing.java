/*
 * Shows a chosen room and bed for confirmation and then either takes payment or submits the
 * choice. onCreate copies the intent extras into fields, and initViews turns them into the labels
 * shown. When the chosen room has ifAir equal to 1, request_pay needs a payment method and an
 * orderId and runs a payment whose success leads to saveSelcetAirBed. Other rooms go straight to
 * saveSelcetBed, which posts the choice to the server. Both follow-ups end with result code 1102,
 * while the back key, left_button and reselect_room end with 1103. ifOpenReserveGoods chooses
 * between asking about goods first (0) and finishing at once (1).
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceRoom;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.pay.PayInterface;
import com.brabeno.app.pay.PayTool;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.UIUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectRoomRequestThing extends NormalActivity {


    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.area_premise)
    TextView areaPremise;
    @Bind(R.id.air_img)
    ImageView airImg;
    @Bind(R.id.floor_num)
    TextView floorNum;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.bed_num)
    TextView bedNum;
    @Bind(R.id.current_bed_num)
    TextView currentBedNum;
    @Bind(R.id.fee_danwei)
    TextView feeDanwei;
    @Bind(R.id.chong_fee)
    TextView chongFee;
    @Bind(R.id.pay_fee)
    TextView payFee;
    @Bind(R.id.weixin_icon)
    ImageView weixinIcon;
    @Bind(R.id.chongzhi_weixin_state)
    TextView chongzhiWeixinState;
    @Bind(R.id.zhifubao_icon)
    ImageView zhifubaoIcon;
    @Bind(R.id.chongzhi_zhifubao_state)
    TextView chongzhiZhifubaoState;
    @Bind(R.id.reselect_room)
    TextView reselectRoom;
    @Bind(R.id.request_pay)
    TextView requestPay;
    @Bind(R.id.chongzhi_weixin_state_layout)
    RelativeLayout chongzhiWeixinStateLayout;
    @Bind(R.id.chongzhi_zhifubao_state_layout)
    RelativeLayout chongzhiZhifubaoStateLayout;
    @Bind(R.id.select_room_layout)
    LinearLayout selectRoomLayout;
    @Bind(R.id.air_pay_layout)
    LinearLayout airPayLayout;
    /**
     * Only the paid path needs orderId, and it blocks with a toast when orderId is empty.
     */
    private String orderId;

    private Room selectRoom;//选择的房间
    private Room oldSelectRoom;//已选的房间
    private BedList selectBed;//选择的床位
    private BedList oldSelectBed;//已选的床位
    private CanChoiceFloorAndBedCount canChoiceFloor;
    private String collegeId;
    private String premisesId;
    private String areaPremisesName;
    /**
     * This field is -1 when the extra is absent, and then neither the 0 nor the 1 branch runs on
     * confirm, so nothing is submitted.
     */
    private int ifOpenReserveGoods;
/**
 * getStringExtra replaces the initial empty string with null when the extra is absent. This value
 * is only copied into the request body on the unpaid path.
 */
private String taskId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_request_thing_layout);
        // Binding must follow setContentView, since the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        collegeId = getIntent().getStringExtra("collegeId");
        premisesId = getIntent().getStringExtra("premisesId");
        areaPremisesName = getIntent().getStringExtra("areaPremisesName");
        ifOpenReserveGoods = getIntent().getIntExtra("ifOpenReserveGoods",-1);
        selectRoom = (Room) getIntent().getSerializableExtra("selectRoom");
        oldSelectRoom = (Room) getIntent().getSerializableExtra("oldSelectRoom");
        selectBed = (BedList) getIntent().getSerializableExtra("selectBed");
        oldSelectBed = (BedList) getIntent().getSerializableExtra("oldSelectBed");
        canChoiceFloor = (CanChoiceFloorAndBedCount) getIntent().getSerializableExtra("canChoiceFloor");
        orderId = getIntent().getStringExtra("orderId");
        taskId = getIntent().getStringExtra("taskId");
        // Runs last because it reads every field set above.
        initViews();
    }

    /**
     * Builds two labels. bedNum gets the bed number with its type and position suffixes, and
     * currentBedNum gets a dash-joined path from area to bed. For example, area "A", floor "3",
     * room "301" and bed "2" give "A-3-301-2". If the area name is empty, the path still starts
     * with a dash, as in "-3-301-2".
     */
    private void initViews() {
        String currentBedNumString="";
        if(!TextUtils.isEmpty(areaPremisesName)){
            areaPremise.setText(areaPremisesName);
            currentBedNumString += areaPremisesName;
        }else{
            areaPremise.setText("");
        }
        if(canChoiceFloor!=null&&!TextUtils.isEmpty(canChoiceFloor.getFloorNum())){
            String tfloorNum = canChoiceFloor.getFloorNum();
            floorNum.setText(tfloorNum);
            currentBedNumString = currentBedNumString+"-"+tfloorNum;
        }else{
            floorNum.setText("");
        }

        if(selectRoom!=null&&!TextUtils.isEmpty(selectRoom.getRoomNum())){
            String troomNum = selectRoom.getRoomNum();
            roomNum.setText(troomNum);
            currentBedNumString = currentBedNumString+"-"+troomNum;
            // airImg visibility is set only when the room number is present. Otherwise it keeps
            // whatever the layout gives it.
            if(selectRoom.getIfAir()==1){
                airImg.setVisibility(View.VISIBLE);
            }else{
                airImg.setVisibility(View.GONE);
            }
        }else{
            roomNum.setText("");
        }


        // Starts from the bed number alone. The suffixes below are appended even when it is empty,
        // so a bed with no number but upAndDown 1 shows "-上铺".
        String bedNuString="";
        if(selectBed!=null&&!TextUtils.isEmpty(selectBed.getBedNum())){
            bedNuString = selectBed.getBedNum();
            currentBedNumString = currentBedNumString+"-"+bedNuString;
        }


        if (selectBed != null) {
            // upAndDown values 1 to 4 each add one type label, and any other value adds nothing.
            // For example, bed "2" with upAndDown 2 and position 2 becomes "2-下铺 靠窗".
            if (selectBed.getUpAndDown() == 1) {
                bedNuString = bedNuString + "-上铺";
            } else if (selectBed.getUpAndDown() == 2) {
                bedNuString = bedNuString + "-下铺";
            } else if (selectBed.getUpAndDown() == 3) {
                bedNuString = bedNuString + "-单床";
            } else if (selectBed.getUpAndDown() == 4) {
                bedNuString = bedNuString + "-组合床";
            }
            // Position 1 leaves the text unchanged, and positions 2 and 3 add a space and a
            // position label.
            if (selectBed.getPosition() == 1) {
                bedNuString = "" + bedNuString;
            } else if (selectBed.getPosition() == 2) {
                bedNuString = bedNuString + " 靠窗";
            } else if (selectBed.getPosition() == 3) {
                bedNuString = bedNuString + " 靠门";
            }
        }

        if(!TextUtils.isEmpty(bedNuString)){
            bedNum.setText(bedNuString);
        }else{
            bedNum.setText("");
        }
        if(!TextUtils.isEmpty(currentBedNumString)){
            currentBedNum.setText(currentBedNumString);
        }else{
            currentBedNum.setText("");
        }

        // The payment section and fees appear only for rooms with air. requestPay's text also
        // marks which path a click will take. With a null selectRoom, neither branch runs and the
        // layout defaults remain.
        if(selectRoom!=null&&selectRoom.getIfAir()==1){
            airPayLayout.setVisibility(View.VISIBLE);
            requestPay.setText("确认并支付");
            chongFee.setText(selectRoom.getAirFee()+"");
            payFee.setText(selectRoom.getAirFee()+"");
        }else if(selectRoom!=null){
            airPayLayout.setVisibility(View.GONE);
            requestPay.setText("确认选择");
        }

    }

    /**
     * Back is handled here instead of through the default handling, so leaving by back always
     * returns result code 1103. Other keys report unhandled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isCosumenBackKey();
        }
        return false;
    }

    /**
     * This method always returns true, so the back key event counts as consumed.
     */
    private boolean isCosumenBackKey() {
        setResult(1103);
        finish();
        return true;
    }

    @Override
    @OnClick({R.id.left_button, R.id.chongzhi_weixin_state_layout, R.id.chongzhi_zhifubao_state_layout, R.id.reselect_room, R.id.request_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                setResult(1103);
                finish();
                break;
            // The two chongzhi state views act as mutually exclusive marks. Tapping one layout
            // shows its mark and hides the other, and request_pay reads these visibilities as the
            // chosen payment method.
            case R.id.chongzhi_weixin_state_layout:
                chongzhiZhifubaoState.setVisibility(View.GONE);
                chongzhiWeixinState.setVisibility(View.VISIBLE);
                break;
            case R.id.chongzhi_zhifubao_state_layout:
                chongzhiZhifubaoState.setVisibility(View.VISIBLE);
                chongzhiWeixinState.setVisibility(View.GONE);
                break;
            case R.id.reselect_room:
                setResult(1103);
                finish();
                break;
            case R.id.request_pay:

                if(selectRoom!=null&&selectRoom.getIfAir()==1){
                    // Both marks hidden means no method has been picked yet, so nothing is paid.
                    if(chongzhiWeixinState.getVisibility()==View.GONE&&chongzhiZhifubaoState.getVisibility()==View.GONE){
                        showCustomToast("请选择支付方式");
                        return;
                    }

                    if(TextUtils.isEmpty(orderId)){
                        showCustomToast("订单id为空");
                        return;
                    }

                    // The amount charged is the room's airFee, the same value shown in chongFee
                    // and payFee.
                    PayInfoBean payi = new PayInfoBean();
                    payi.totalFee = selectRoom.getAirFee();
if(chongzhiWeixinState.getVisibility()==View.VISIBLE){
    // The weixin mark selects channel 0. orderId and 15 are passed to getPayUtil unchanged. Only
    // onSucess moves on to recording the choice, and onFaile just shows the message and leaves the
    // screen open.
    PayTool.getPayUtil(context, orderId, 15).pay(0, payi, new PayInterface() {
        @Override
        public void onSucess(String msg) {
            showCustomToast(msg);
// 0 leads to the dialog offering the goods screen, and 1 finishes directly. choiceRoom is filled
// only when canChoiceFloor is non-null. Otherwise a successful payment shows its message and the
// screen stays open.
if (ifOpenReserveGoods == 0) {
//支付成功后询问是否购买卧具用品
ChoiceRoom choiceRoom = new ChoiceRoom();
if(canChoiceFloor!=null){
    // Bed and room ids come from selectBed, the user id from AppConstants.USERINFO, and the floor
    // from canChoiceFloor.
    choiceRoom.setBedId(selectBed.getId());
    choiceRoom.setRoomId(selectBed.getRoomId());
    choiceRoom.setUserId(AppConstants.USERINFO.getId());
    choiceRoom.setFloorId(canChoiceFloor.getFloorId());
    choiceRoom.setPremisesId(premisesId);
    choiceRoom.setCollegeId(collegeId);
    saveSelcetAirBed(choiceRoom,true);
}
} else if (ifOpenReserveGoods == 1) {
//支付成功后直接关闭
ChoiceRoom choiceRoom = new ChoiceRoom();
if(canChoiceFloor!=null){
    choiceRoom.setBedId(selectBed.getId());
    choiceRoom.setRoomId(selectBed.getRoomId());
    choiceRoom.setUserId(AppConstants.USERINFO.getId());
    choiceRoom.setFloorId(canChoiceFloor.getFloorId());
    choiceRoom.setPremisesId(premisesId);
    choiceRoom.setCollegeId(collegeId);
    saveSelcetAirBed(choiceRoom,false);
}
}
        }

        @Override
        public void onFaile(String faileString) {
            showCustomToast(faileString);
        }
    });
}
                    // This is a separate if rather than an else. The click cases keep at most one
                    // mark visible, so normally only one of the two payments starts.
                    if(chongzhiZhifubaoState.getVisibility()==View.VISIBLE){
                        // The zhifubao mark selects channel 1. The success handling is identical
                        // to the weixin branch above.
                        PayTool.getPayUtil(context, orderId, 15).pay(1, payi, new PayInterface() {
                            @Override
                            public void onSucess(String msg) {
                                showCustomToast(msg);
if (ifOpenReserveGoods == 0) {
//支付成功后询问是否购买卧具用品
ChoiceRoom choiceRoom = new ChoiceRoom();
if(canChoiceFloor!=null){
    choiceRoom.setBedId(selectBed.getId());
    choiceRoom.setRoomId(selectBed.getRoomId());
    choiceRoom.setUserId(AppConstants.USERINFO.getId());
    choiceRoom.setFloorId(canChoiceFloor.getFloorId());
    choiceRoom.setPremisesId(premisesId);
    choiceRoom.setCollegeId(collegeId);
    saveSelcetAirBed(choiceRoom,true);
}
} else if (ifOpenReserveGoods == 1) {
//支付成功后直接关闭
ChoiceRoom choiceRoom = new ChoiceRoom();
if(canChoiceFloor!=null){
    choiceRoom.setBedId(selectBed.getId());
    choiceRoom.setRoomId(selectBed.getRoomId());
    choiceRoom.setUserId(AppConstants.USERINFO.getId());
    choiceRoom.setFloorId(canChoiceFloor.getFloorId());
    choiceRoom.setPremisesId(premisesId);
    choiceRoom.setCollegeId(collegeId);
    saveSelcetAirBed(choiceRoom,false);
}
}
                            }

                            @Override
                            public void onFaile(String faileString) {
                                showCustomToast(faileString);
                            }
                        });
                    }


                }else{
                    // Rooms without air need no payment and submit through saveSelcetBed. This
                    // path also sends taskId, which the paid path never sets.
                    if(selectRoom!=null){
                        if (ifOpenReserveGoods == 0) {
//保存选择的床位，成功后询问是否购买卧具用品
                            ChoiceRoom choiceRoom = new ChoiceRoom();
                            if(canChoiceFloor!=null){
                                choiceRoom.setBedId(selectBed.getId());
                                choiceRoom.setRoomId(selectBed.getRoomId());
                                choiceRoom.setUserId(AppConstants.USERINFO.getId());
                                choiceRoom.setFloorId(canChoiceFloor.getFloorId());
                                choiceRoom.setPremisesId(premisesId);
                                choiceRoom.setCollegeId(collegeId);
                                choiceRoom.setTaskId(taskId);
                                saveSelcetBed(choiceRoom,true);
                            }
                        } else if (ifOpenReserveGoods == 1) {
//保存选择的床位，成功后直接关闭
                            ChoiceRoom choiceRoom = new ChoiceRoom();
                            if(canChoiceFloor!=null){
                                choiceRoom.setBedId(selectBed.getId());
                                choiceRoom.setRoomId(selectBed.getRoomId());
                                choiceRoom.setUserId(AppConstants.USERINFO.getId());
                                choiceRoom.setFloorId(canChoiceFloor.getFloorId());
                                choiceRoom.setPremisesId(premisesId);
                                choiceRoom.setCollegeId(collegeId);
                                choiceRoom.setTaskId(taskId);
                                saveSelcetBed(choiceRoom,false);
                            }
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Runs no request. It only finishes the flow after payment. With isselect true it asks whether
     * to open the goods screen, and with false it toasts and finishes with 1102. CustomDialog is
     * called before listeners are attached to the inherited dialog, okButton and cancelButton.
     */
    private void saveSelcetAirBed(ChoiceRoom choiceRoom, final boolean isselect) {
            if(isselect){
                CustomDialog(context, "提示", "是否前往卧具用品购买?",0);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog,int keyCode,KeyEvent event) {
                        // Pressing back on the dialog acts like cancel and finishes with 1102. It
                        // returns false, so the key event is not marked as consumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP) {
                            dialog.dismiss();
                            showCustomToast("操作成功");
                            setResult(1102);
                            finish();
                        }
                        return false;
                    }
                });
                //提示框的按钮事件处理
                okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // isFastDoubleClick filters a rapid second tap, so the goods screen is not
                        // started twice.
                        if (!UIUtil.isFastDoubleClick()) {
                            // The goods screen is opened with type 1, and this activity then
                            // finishes with 1102 so the caller sees a completed choice.
                            startActivity(new Intent(SelectRoomRequestThing.this,
                                    SelectRoomGoodsActivity.class).putExtra("type",1));
                            dialog.dismiss();
                            setResult(1102);
                            finish();
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        showCustomToast("操作成功");
                        setResult(1102);
                        finish();
                    }
                });
            }else{
                // With isselect false there is no dialog, and the result is returned at once.
                showCustomToast("操作成功");
                setResult(1102);
                finish();
            }
    }

    /**
     * Posts choiceRoom as a JSON body to the apply endpoint, with the progress indicator shown
     * until a response or failure. Only a response whose code is 200 leads to the same
     * dialog-or-finish follow-up as saveSelcetAirBed. stopProcess runs on every outcome.
     */
    private void saveSelcetBed(ChoiceRoom choiceRoom, final boolean isselect) {
        showProcess();
        String url = "http://app.example:8080/api/app/apartment/onLineChoiceRoom/sendApply";

        com.lidroid.xutils.http.RequestParams params = HttpTools
                .getRequestParams();

        // The query parameters use AppConstants.TOKENINFO and AppConstants.indexCollegeId, not
        // this activity's collegeId field, which travels only inside the JSON body.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.setHeader("Content-Type", "application/json");
        try {
            // If the encoding throws, the request is still sent, but without a body.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoom), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        com.lidroid.xutils.HttpUtils http = HttpTools.getHttpUtils();
        http.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, url,
                params, new com.lidroid.xutils.http.callback.RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(
                            com.lidroid.xutils.http.ResponseInfo<Object> responseInfo) {
                        try {
                            String str = responseInfo.result.toString();
                            JSONObject json = null;

                            json = new JSONObject(str);

                            // The code 200 check is the only success signal. A different code that
                            // comes with a message shows the server's text, and anything else
                            // shows the generic retry message.
                            if (json != null && json.has("code")
                                    && json.optInt("code") == 200) {
                                if(isselect){
                                    CustomDialog(context, "提示", "是否前往卧具用品购买?",0);
                                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                        public boolean onKey(DialogInterface dialog,int keyCode,KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_BACK
                                                    && event.getAction() == KeyEvent.ACTION_UP) {
                                                dialog.dismiss();
                                                showCustomToast("操作成功");
                                                setResult(1102);
                                                finish();
                                            }
                                            return false;
                                        }
                                    });
                                    //提示框的按钮事件处理
                                    okButton.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            if (!UIUtil.isFastDoubleClick()) {
                                                startActivity(new Intent(SelectRoomRequestThing.this,
                                                        SelectRoomGoodsActivity.class).putExtra("type",1));
                                                dialog.dismiss();
                                                setResult(1102);
                                                finish();
                                            }
                                        }
                                    });
                                    cancelButton.setOnClickListener(new View.OnClickListener() {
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
                            } else if (json != null && json.has("code") && json.has("message")) {
                                showCustomToast(json.optString("message"));
                            } else {
                                showCustomToast("操作失败，稍后请重试");
                            }
                            // Called after the dialog is shown or finish is requested, so the
                            // indicator is cleared on every parsed response.
                            stopProcess();

                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("操作失败，稍后请重试");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                        stopProcess();
                        showCustomToast("操作数据失败");
                    }
                });
    }
}
