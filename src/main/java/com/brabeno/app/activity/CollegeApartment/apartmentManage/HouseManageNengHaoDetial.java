/*
 * Shows a room's water and electricity meter details and lets the user top up either meter from a
 * bottom popup with a payment choice and an optional points deduction. onCreate reads the Room
 * extra and starts two requests, one for the service-fee ratio and one for whether top-up is
 * enabled. Each onResume queries the meters, stores them in detialBeanList and fills both panels
 * through handler message 1000. Top-up buttons pick the matching meter bean and open the popup,
 * where presets, typed amounts and the pay button share ChongzhiFee, chongzhiType, zhifuStyle and
 * nenghaoDetialBean. Points limits come from a worker thread and are applied on the main thread
 * through message 12345.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.scoreRole.UserScoreRedeemSet;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.myApartment.ApartmentNengHaoChongzhiQuery;
import com.brabeno.app.activity.CollegeApartment.myApartment.NenghaoHistoryDataActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.pay.PayInterface;
import com.brabeno.app.pay.PayTool;
import com.brabeno.app.pay.UserScore;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 能耗缴费
 *
 */
public class HouseManageNengHaoDetial extends NormalActivity{
    /**
     * The bound fields are package-private so the generated ViewBinder can assign them. They are
     * null before ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.nenghao_detial_water_number)
    TextView nenghaoDetialWaterNumber;
    @Bind(R.id.nenghao_detial_water_state)
    TextView nenghaoDetialWaterState;
    @Bind(R.id.nenghao_detial_water_state_text)
    TextView nenghaoDetialWaterStateText;
    @Bind(R.id.nenghao_detial_water_supply_monkey)
    TextView nenghaoDetialWaterSupplyMonkey;
    @Bind(R.id.nenghao_detial_water_all_monkey)
    TextView nenghaoDetialWaterAllMonkey;
    @Bind(R.id.nenghao_detial_water_chongzhi_monkey)
    TextView nenghaoDetialWaterChongzhiMonkey;
    @Bind(R.id.nenghao_detial_water_used)
    TextView nenghaoDetialWaterUsed;
    @Bind(R.id.nenghao_detial_water_update_time)
    TextView nenghaoDetialWaterUpdateTime;
    @Bind(R.id.nenghao_detial_water_lishi_data)
    TextView nenghaoDetialWaterLishiData;
    @Bind(R.id.nenghao_detial_water_chongzhi_data)
    TextView nenghaoDetialWaterChongzhiData;
    @Bind(R.id.nenghao_detial_light_number)
    TextView nenghaoDetialLightNumber;
    @Bind(R.id.nenghao_detial_light_state)
    TextView nenghaoDetialLightState;
    @Bind(R.id.nenghao_detial_light_state_text)
    TextView nenghaoDetialLightStateText;
    @Bind(R.id.nenghao_detial_light_supply_monkey)
    TextView nenghaoDetialLightSupplyMonkey;
    @Bind(R.id.nenghao_detial_light_yufufei_monkey)
    TextView nenghaoDetialLightYufufeiMonkey;
    @Bind(R.id.nenghao_detial_light_chongzhi_monkey)
    TextView nenghaoDetialLightChongzhiMonkey;
    @Bind(R.id.nenghao_detial_light_shengyu)
    TextView nenghaoDetialLightShengyu;
    @Bind(R.id.nenghao_detial_light_update_time)
    TextView nenghaoDetialLightUpdateTime;
    @Bind(R.id.nenghao_detial_light_lishi_data)
    TextView nenghaoDetialLightLishiData;
    @Bind(R.id.nenghao_detial_light_chongzhi_data)
    TextView nenghaoDetialLightChongzhiData;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;

    //余额
    @Bind(R.id.nenghao_detial_light_yue_monkey)
    TextView nenghaoDetialLightYueMonkey;
    @Bind(R.id.nenghao_detial_water)
    LinearLayout nenghaoDetialWater;
    @Bind(R.id.nenghao_detial_light)
    LinearLayout nenghaoDetialLight;
    /**
     * Replaced on each successful meter query and read by the top-up branches, which search it by
     * device type for the meter being charged.
     */
    private List<NenghaoDetialBean> detialBeanList = new ArrayList<NenghaoDetialBean>();
    /**
     * 充值时缴费的类型 0 是 水缴费 1 是 电缴费
     */
    private int chongzhiType = -1;
    /**
     * 选择的支付的方式 0 是微信 1 是支付宝
     */
    private int zhifuStyle = -1;
    /**
     * 充值弹框
     */
    private PopupWindow popupWindow;
    /**
     * Root of the top-up popup. Its context also supplies the input method manager used to show
     * and hide the keyboard.
     */
    private View popupWindowView;
    /**
     * 弹框里组件
     */
    private EditText apartmentNenghaoChongzhiEdittext;
    /**
     * The six preset amount buttons, also collected into textViewList so that only one shows as
     * selected.
     */
    private TextView apartmentNenghaoChongzhi20;
    private TextView apartmentNenghaoChongzhi30;
    private TextView apartmentNenghaoChongzhi50;
    private TextView apartmentNenghaoChongzhi100;
    private TextView apartmentNenghaoChongzhi300;
    private TextView apartmentNenghaoChongzhi500;
    /**
     * service_fee_tv shows the net credit and the deducted fee. service_content_tv shows the fee
     * ratio in per mille.
     */
    private TextView service_fee_tv;
    private TextView service_content_tv;
    private TextView apartmentNenghaoChongzhiFeilv;
    private TextView apartmentNenghaoChongzhiZhehedushu;
    private TextView apartmentNenghaoChongzhiFeilvName;
    private TextView apartmentNenghaoChongzhiZhehedushuName;
    private TextView apartmentNenghaoChongzhiFeilvDanwei;
    private TextView apartmentNenghaoChongzhiDanwei;
    private TextView apartmentNenghaoChongzhiWeixinState;
    private RelativeLayout apartmentNenghaoChongzhiWeixinLayout;
    private TextView apartmentNenghaoChongzhiZhifubaoState;
    private RelativeLayout apartmentNenghaoChongzhiZhifubaoLayout;
    private TextView apartmentNenghaoChongzhiGozhifu;
    /**
     * Declared as TextView but assigned an EditText in initPopView. It holds the points the user
     * wants to deduct.
     */
    private TextView et_score;
    private TextView use_able_tv;
    //是否可充值
    private boolean ifStudentCanCharge = false;

    /**
     * Upper bound for the points entry. It is 0 until the first points reply arrives, so any
     * positive entry is refused at pay time before then.
     */
    private double maxScore = 0;
    /**
     * Incremented for each points request; only the reply carrying the latest number is applied.
     */
    private int scoreRequestId = 0;//最近一次积分请求编号
    /**
     * Points per yuan, shown as the hint of the points field.
     */
    private int oneYuanToScore=0;

    /**
     * The meter currently being topped up. It supplies the fee rate for previews and the company
     * id and device number for the payment.
     */
    private NenghaoDetialBean nenghaoDetialBean;
    /**
     * 房间及设备号
     */
    private String roomId;
    /**
     * Device numbers taken from the Room extra; they are sent to the meter query and passed to the
     * history and record screens.
     */
    private String waterNum;
    private String EleNum;
    private String roomNum;
    /**
     * When the Room extra is absent, the room id, room number and device numbers stay null.
     */
    private Room roomsBean;
    /**
     * 充值金额
     */
    private double ChongzhiFee = 0;

    /**
     * Holds the six preset buttons in the order initPopView adds them, 20 through 500; upJinEView
     * walks this list.
     */
    private List<TextView> textViewList = new ArrayList<TextView>();

    //服务费比例
    private double serviceFeePercent = -1;

    /**
     * Preset row and related layout, hidden when a fixed amount is forced in the water branch.
     */
    private LinearLayout stableFeeLayout;


    /**
     * setContentView must precede ButterKnife.bind so the ids resolve. The fee-ratio and
     * permission requests run once per creation, while the meter query runs on every resume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_apartment_nenghao_detial_layout);
        ButterKnife.bind(this);
        roomsBean = (Room) getIntent().getSerializableExtra("roomsBean");
        // Without the extra, the room fields remain null and the requests and intents built from
        // them carry nulls.
        if(roomsBean != null){
            roomId = roomsBean.getId();
            roomNum = roomsBean.getRoomNum();
            waterNum = roomsBean.getWater();
            EleNum = roomsBean.getElectricity();
        }
        // serviceFeePercent stays -1 until this reply succeeds, and both top-up buttons refuse to
        // open the popup until then.
        getServiceFeePercent();
        // ifStudentCanCharge starts false and becomes true only when the server answers with body
        // 1.
        checkIfStudentCanCharge();
    }
    /**
     * Title and listeners are re-applied on every resume, and the meter data is refreshed each
     * time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTitle();
        initView();
        // Posting the query lets the rest of onResume finish before showProcess and the request
        // start.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getWaterLightById();
            }
        });
        //弹框初始化
        if(popupWindow == null){
            // The popup is built only once, because initPopView appends to textViewList and would
            // add the preset buttons again on a second call.
            initPopupWindow();
        }
    }

    private void initView(){
        nenghaoDetialWaterLishiData.setOnClickListener(this);
        nenghaoDetialWaterChongzhiData.setOnClickListener(this);
        nenghaoDetialWaterChongzhiMonkey.setOnClickListener(this);
        nenghaoDetialLightLishiData.setOnClickListener(this);
        nenghaoDetialLightChongzhiData.setOnClickListener(this);
        nenghaoDetialLightChongzhiMonkey.setOnClickListener(this);
    }

    private void initTitle(){
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        titleTxt.setText("能源消耗");
        titleTxt.setTextColor(Color.WHITE);

        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.setText("房间号:"+roomNum);
        tvTitle2.setTextColor(Color.WHITE);
    }

    /**
     * TargetApi covers the setBackground(null) calls in the payment-method branches, which need
     * API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Dispatch is by view identity, for the page views set in initView and the popup views set
        // in initPopView.
        if(v == leftButton){
            finish();
        }else if(v == nenghaoDetialWaterLishiData){
            // The history screen takes meterType 1 for water and 2 for electricity, while the
            // record screen below takes type 0 or 1, matching chongzhiType.
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            intent.putExtra("meterType",1);
            intent.putExtra("devNum",waterNum);
            startActivity(intent);
        }else if(v == nenghaoDetialWaterChongzhiData){

            Intent intent = new Intent(HouseManageNengHaoDetial.this, ApartmentNengHaoChongzhiQuery.class);
            intent.putExtra("type",0);
            intent.putExtra("devNum",waterNum);
            intent.putExtra("fangjianhao",roomNum);
            startActivity(intent);

        }else if(v == nenghaoDetialLightLishiData){
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            intent.putExtra("meterType",2);
            intent.putExtra("devNum",EleNum);
            startActivity(intent);
        }else if(v == nenghaoDetialLightChongzhiData){

            Intent intent = new Intent(HouseManageNengHaoDetial.this, ApartmentNengHaoChongzhiQuery.class);
            intent.putExtra("type",1);
            intent.putExtra("devNum",EleNum);
            intent.putExtra("fangjianhao",roomNum);
            startActivity(intent);

        }else if(v == nenghaoDetialWaterChongzhiMonkey){
            // Checks run in order: top-up enabled, fee ratio loaded, then a water meter present.
            // Each failure stops before the popup opens.
            if(!ifStudentCanCharge){
                showCustomToast("水电缴费暂未开启");
            }else{
                if(serviceFeePercent == -1){
                    showCustomToast("支付参数错误，请返回重新进入");
                }else{
                    // The bean is reset first so that, with no water entry in the list, no earlier
                    // electricity bean is used. If several entries match, the loop keeps the last
                    // one.
                    chongzhiType = 0;
                    nenghaoDetialBean = null;
                    if(detialBeanList != null && detialBeanList.size() > 0){
                        for (NenghaoDetialBean bean : detialBeanList){
                            if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())){
                                nenghaoDetialBean = bean;
                            }
                        }
                    }
                    if(nenghaoDetialBean != null){
                        // ChongzhiFee may still hold an amount from an earlier popup. The
                        // setText("") two lines down fires the amount watcher, which recomputes
                        // with 0.
                        upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
                        apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                        apartmentNenghaoChongzhiEdittext.setEnabled(true);
                        apartmentNenghaoChongzhiEdittext.setText("");
                        stableFeeLayout.setVisibility(View.VISIBLE);
                        // For company "1" with a negative charge fee, the amount is fixed to its
                        // absolute value. For example, -12.5 becomes "12.5", the field is locked
                        // and the preset row is hidden.
                        if(nenghaoDetialBean.getCompanyId().equals("1") && nenghaoDetialBean.getChargeFee() < 0){
                            double fee = Math.abs(nenghaoDetialBean.getChargeFee());
                            apartmentNenghaoChongzhiEdittext.setEnabled(false);
                            apartmentNenghaoChongzhiEdittext.setText(""+fee);
                            stableFeeLayout.setVisibility(View.GONE);
                        }
                        //打开弹框
                        if(popupWindow != null){
                            popupWindow.setFocusable(true);
                            //以页面布局作为参照父布局，展示在底部
                            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout,null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            // The keyboard is toggled 400 ms later through showInputMethod, which
                            // also stores imm for HideKeyboard.
                            showInputMethod(popupWindowView);
                        }
                    }
                }
            }
        }else if(v == nenghaoDetialLightChongzhiMonkey){
            if(!ifStudentCanCharge){
                showCustomToast("水电缴费暂未开启");
            }else{
                if(serviceFeePercent == -1){
                    showCustomToast("支付参数错误，请返回重新进入");
                }else{
                    // Same flow as the water branch but for the electricity entry, with no
                    // fixed-amount case. nenghaoDetialBean is not cleared before the search here.
                    chongzhiType = 1;
                    if(detialBeanList != null && detialBeanList.size() > 0){
                        for (NenghaoDetialBean bean : detialBeanList){
                            if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())){
                                nenghaoDetialBean = bean;
                            }
                        }
                    }
                    if(nenghaoDetialBean != null){
                        upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
                        apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                        apartmentNenghaoChongzhiEdittext.setEnabled(true);
                        apartmentNenghaoChongzhiEdittext.setText("");
                        stableFeeLayout.setVisibility(View.VISIBLE);


                        //打开弹框
                        if(popupWindow != null){
                            popupWindow.setFocusable(true);
                            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout,null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            showInputMethod(popupWindowView);
                        }
                    }
                }
            }
        }else if(v == apartmentNenghaoChongzhiWeixinLayout){
            // zhifuStyle 0 or 1 is copied straight into payType when paying; only the chosen
            // option keeps the selected background.
            zhifuStyle = 0;
            apartmentNenghaoChongzhiWeixinState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            // setBackground(null) removes the other option's selected mark.
            apartmentNenghaoChongzhiZhifubaoState.setBackground(null);
        }else if(v == apartmentNenghaoChongzhiZhifubaoLayout){
            zhifuStyle = 1;
            apartmentNenghaoChongzhiZhifubaoState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            apartmentNenghaoChongzhiWeixinState.setBackground(null);
        }else if(v == apartmentNenghaoChongzhi30){
            // Each preset sets the amount, highlights its button and previews the result. It then
            // writes the text, which fires the watcher and recomputes from the text once more.
            ChongzhiFee = 30;
            upJinEView(apartmentNenghaoChongzhi30);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("30");
        }else if(v == apartmentNenghaoChongzhi20){
            ChongzhiFee = 20;
            upJinEView(apartmentNenghaoChongzhi20);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("20");
        }else if(v == apartmentNenghaoChongzhi50){
            ChongzhiFee = 50;
            upJinEView(apartmentNenghaoChongzhi50);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("50");
        }else if(v == apartmentNenghaoChongzhi100){
            ChongzhiFee = 100;
            upJinEView(apartmentNenghaoChongzhi100);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("100");
        }else if(v == apartmentNenghaoChongzhi300){
            ChongzhiFee = 300;
            upJinEView(apartmentNenghaoChongzhi300);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("300");
        }else if(v == apartmentNenghaoChongzhi500){
            ChongzhiFee = 500;
            upJinEView(apartmentNenghaoChongzhi500);
            upDateChongzhi(chongzhiType,nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("500");
        }else if(v == apartmentNenghaoChongzhiGozhifu){
            // The pay button checks in this order: amount entered, payment method chosen, then
            // points.
            if(TextUtils.isEmpty(apartmentNenghaoChongzhiEdittext.getText())){
                showCustomToast("请选择充值金额");
            }else if(zhifuStyle < 0){
                showCustomToast("请选择充值方式");
            }else{
                // A blank points field counts as 0 points; non-integer text is refused with a
                // message.
                String score = et_score.getText().toString();
                if(TextUtils.isEmpty(score)){
                    score = "0";
                }
                int scoreValue;
                try {
                    scoreValue = Integer.parseInt(score);
                } catch(NumberFormatException e) {
                    showCustomToast("请输入正确的积分");
                    return;
                }
                // The comparison uses maxScore from the latest applied points reply, so it
                // reflects the amount last previewed.
                if(scoreValue > maxScore){
                    showCustomToast("抵扣积分不能大于最大可用积分");
                }else{
                    PayInfoBean payInfoBean = new PayInfoBean();
                    // energyType is 1 for water and 2 for electricity. For any other chongzhiType,
                    // name, description and points stay at the PayInfoBean defaults.
                    if(chongzhiType == 0){
                        payInfoBean.goodsName = "水";
                        payInfoBean.goodsDesc = "用水充值";
                        payInfoBean.energyType = 1;
                        payInfoBean.score = scoreValue;
                    }else if(chongzhiType == 1){
                        payInfoBean.goodsName = "电";
                        payInfoBean.goodsDesc = "用电充值";
                        payInfoBean.energyType = 2;
                        payInfoBean.score = scoreValue;
                    }
                    if(zhifuStyle == 0){
                        payInfoBean.payType = 0;
                    }else if(zhifuStyle == 1){
                        payInfoBean.payType = 1;
                    }
                    // The amount is re-read from the field, which the amount watcher keeps
                    // parseable and which may hold the locked fixed amount.
                    ChongzhiFee = Double.valueOf(apartmentNenghaoChongzhiEdittext.getText().toString());
                    payInfoBean.totalFee = ChongzhiFee;
                    if(nenghaoDetialBean != null){
                        payInfoBean.companyId = nenghaoDetialBean.getCompanyId();
                        payInfoBean.deviceNum = nenghaoDetialBean.getDeviceNum();
                    }

                    // On success the returned message is shown and the screen closes. On failure
                    // only the message is shown and the screen stays open.
                    PayTool.getPayUtil(context, payInfoBean.deviceNum, 16).pay(payInfoBean.payType, payInfoBean, new PayInterface() {
                        @Override
                        public void onSucess(String body) {
                            showCustomToast(body);
                            finish();
                        }
                        @Override
                        public void onFaile(String failString) {
                            showCustomToast(failString);
                        }
                    });
                    // The popup closes and the keyboard hides as soon as payment starts, without
                    // waiting for its result.
                    if(popupWindow != null){
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                        HideKeyboard(popupWindowView);
                    }
                }
            }
        }
    }

    /**
     * 更新充值得相关信息
     * @param chongzhiType
     */
    private void upDateChongzhi(int chongzhiType,double feeRate,double chongzhiFee){
        // Fills the popup labels for the chosen meter and previews the fee and the converted
        // quantity. For a chongzhiType other than 0 or 1, nothing changes. Worked example with
        // ratio 0.006, amount 100 and rate 2.5: the fee is 0.60, the net is 99.40 and the quantity
        // is 39.76.
        if(chongzhiType == 0){
            apartmentNenghaoChongzhiZhehedushuName.setText("折合水量:");
            apartmentNenghaoChongzhiFeilv.setText(""+feeRate);
            apartmentNenghaoChongzhiFeilvName.setText("用水费率:");
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/吨");
            apartmentNenghaoChongzhiDanwei.setText("吨");



            // Also starts a points lookup for this amount, whose reply updates maxScore
            // asynchronously.
            updateServiceFee(chongzhiFee);
            // The ratio is shown in per mille, so 0.006 appears as 6.0‰.
            String service_content = "服务费为支付宝运营商收取"+serviceFeePercent*1000+"‰，学校及优圈平台不收取任何额外费用。";
            service_content_tv.setText(service_content);
            // The fee is rounded half-up to cents before the subtraction, so the net shown plus
            // the fee shown equals the amount.
            double service = new BigDecimal(serviceFeePercent*chongzhiFee).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            double d = chongzhiFee-service;
            String content = "(实际到账<font color=red>"+new BigDecimal(d).setScale(2,BigDecimal.ROUND_HALF_UP)+
                    "</font>元,扣取服务费<font color=red>"+new BigDecimal(service).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元）";
            service_fee_tv.setText(Html.fromHtml(content));

            // The zero-rate guard is needed because d/0 gives Infinity or NaN, which new
            // BigDecimal rejects with NumberFormatException.
            if(feeRate !=0){
                BigDecimal bd = new BigDecimal(d/feeRate);
                apartmentNenghaoChongzhiZhehedushu.setText(""+bd.setScale(2,BigDecimal.ROUND_HALF_UP));
            }else{
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }
        }else if(chongzhiType == 1){
            apartmentNenghaoChongzhiZhehedushuName.setText("折合度数:");
            apartmentNenghaoChongzhiFeilv.setText(""+feeRate);
            apartmentNenghaoChongzhiFeilvName.setText("电表费率:");
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/度");
            apartmentNenghaoChongzhiDanwei.setText("度");
            updateServiceFee(chongzhiFee);
            String service_content = "服务费为支付宝运营商收取"+serviceFeePercent*1000+"‰，学校及优圈平台不收取任何额外费用。";
            service_content_tv.setText(service_content);
            double service = new BigDecimal(serviceFeePercent*chongzhiFee).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            double d = chongzhiFee-service;
            String content = "(实际到账<font color=red>"+new BigDecimal(d).setScale(2,BigDecimal.ROUND_HALF_UP)+
                    "</font>元,扣取服务费<font color=red>"+new BigDecimal(service).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元）";
            service_fee_tv.setText(Html.fromHtml(content));

            if(feeRate !=0){
                BigDecimal bd = new BigDecimal(d/feeRate);
                apartmentNenghaoChongzhiZhehedushu.setText(""+bd.setScale(2,BigDecimal.ROUND_HALF_UP));
            }else{
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }
        }

    }
    /**
     * Marks only tv as selected. Passing null, or a TextView not in the list, clears every preset.
     */
    private void upJinEView(TextView tv){
        if(textViewList != null && textViewList.size() > 0){
            for (TextView textView : textViewList){
                if(textView == tv){
                    tv.setSelected(true);
                }else{
                    textView.setSelected(false);
                }
            }
        }
    }

    /**
     * Looks up usable points for the given amount off the main thread, then applies the result on
     * the main thread through handler.
     */
    private void updateServiceFee(final double chongzhiFee){
        // Each call takes a new number. If amounts 10, 100 and 1000 start requests 1, 2 and 3,
        // only request 3's reply is applied.
        final int requestId = ++scoreRequestId;
        new Thread(){
            @Override
            public void run() {
                // Runs on the worker thread. A null result leaves maxScore and oneYuanToScore
                // unchanged.
                final UserScore userScore = PayTool.getUseEableScore(chongzhiFee);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // scoreRequestId is read on the main thread here and changed only in
                        // updateServiceFee, so a stale reply is dropped.
                        if(userScore != null && requestId == scoreRequestId){
                            // getMaximumUsable is a string parsed with Double.parseDouble; text
                            // that is not a number throws on the main thread.
                            maxScore = Double.parseDouble(userScore.getMaximumUsable());
                            UserScoreRedeemSet userScoreRedeemSet = userScore.getRedeemSet();
                            if(userScoreRedeemSet != null){
                                oneYuanToScore = userScoreRedeemSet.getYuanScore();
                            }
                            // The labels are updated through message 12345 so that every view
                            // change goes through handleMessage.
                            handler.sendEmptyMessage(12345);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage and posted
     * runnables run on the main looper.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Message 1000 redraws both panels from detialBeanList. A type with no entry in
                // the list keeps its panel as it was.
                case 1000:
                    if(detialBeanList != null && detialBeanList.size() > 0){
                        for (NenghaoDetialBean bean : detialBeanList){
                            if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())){
                                UpdateNenghaoWaterMsg(bean);
                            }else if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())){
                                UpdateNenghaoLightMsg(bean);
                            }
                        }
                    }

                    break;
                // Message 12345 shows the usable points and the points-per-yuan hint from the last
                // applied reply.
                case 12345:
                    use_able_tv.setText("(可使用积分"+maxScore+"个)");
                    et_score.setHint("1元="+oneYuanToScore+"积分");
                    break;
            }
        }
    };




    /**
     * 获取能耗消息
     */
    private void getWaterLightById(){
        // showProcess is paired with stopProcess in every callback path, including parse errors
        // and network failure.
        showProcess();
        String url = "http://api.example:8080/api/app/energy/devInfo/queryByNum";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId",AppConstants.USERINFO.getId());
        params.addQueryStringParameter("collegeId",AppConstants.indexCollegeId);
        params.addQueryStringParameter("roomId",roomId);
        if(!TextUtils.isEmpty(waterNum)){
            params.addQueryStringParameter("waterNum",waterNum);
        }
        if(!TextUtils.isEmpty(EleNum)){
            params.addQueryStringParameter("EleNum",EleNum);
        }

        HttpUtils http =HttpTools.getHttpUtils();
        // The socket timeout is 40 seconds for this query.
        http.configSoTimeout(40000);
        http.send(HttpRequest.HttpMethod.GET, url,params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();

                try {
                    String result = responseInfo.result.toString();
                    Logs.log("获取工作安排回复列表all**************************"+result);
                    JSONObject object = new JSONObject(result);
                    // Only code 200 with a body replaces the list. Any other code leaves the old
                    // list and shows nothing.
                    if(object.has("code") && object.optInt("code") == 200){
                        if(object.has("body")){
                            // The list is cleared before refilling so that repeated resumes don't
                            // pile up duplicates.
                            detialBeanList.clear();
                            JSONArray body = object.getJSONArray("body");
                            // Each array element is converted to a NenghaoDetialBean through
                            // JSONBuilder; an empty array leaves the list empty.
                            for(int i = 0 ; body != null && body.length() > 0 && i < body.length() ; i++){
                                detialBeanList.add(JSONBuilder.getBuilder().jsonToObject(body.getString(i),NenghaoDetialBean.class));
                            }
                            // The redraw is sent as a message so the views are updated from
                            // handleMessage.
                            handler.sendEmptyMessage(1000);
                        }else{
                            showCustomToast("没有更多数据了");
                        }
                    }
                } catch (JSONException e) {
                    // A parse error in the middle of the loop leaves only the entries read so far,
                    // and no redraw is sent.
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
     * 获取服务费比例
     */
    private void getServiceFeePercent(){
        // Sets serviceFeePercent from the body string, for example 0.006. A failed request or a
        // missing body leaves it at -1, which blocks top-up.
        String url = "http://api.example:8080/api/app/alipay/getRate";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);

        HttpUtils http =HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url,params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if(object.has("code") && object.optInt("code") == 200){
                        if(object.has("body")){
                            // The body is parsed with Double.valueOf; only JSONException is caught
                            // in this callback.
                            serviceFeePercent = Double.valueOf(object.optString("body"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * 校验学生是否可充值标识
     */
    private void checkIfStudentCanCharge(){
        // Sets ifStudentCanCharge from the reply: body 1 means enabled, and any other body means
        // disabled.
        HttpUtils http = new HttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId",AppConstants.indexCollegeId);
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/energy/getStudentIfCanRecharge",
                params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object = new JSONObject(result);
                            // A non-200 code, a parse error or a network failure leaves the flag
                            // at its earlier value, false at first.
                            if (object.optInt("code") == 200) {
                               int res = object.optInt("body");
                                if(res == 1){
                                    ifStudentCanCharge = true;
                                }else{
                                    ifStudentCanCharge = false;
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                    }
                });
    }



    /**
     * Re-checks the type, so a non-water bean hides the water panel instead of filling it.
     */
    private void UpdateNenghaoWaterMsg(NenghaoDetialBean bean){
        if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())){
            nenghaoDetialWaterNumber.setText(bean.getDeviceNum());
            // The state label is cleared and the status text goes into its own view.
            nenghaoDetialWaterState.setText("");
            nenghaoDetialWaterStateText.setText(bean.getDeviceStatus());
            // A missing subsidy is shown as "0".
            if(!TextUtils.isEmpty(bean.getSubsidyAmount())){
                nenghaoDetialWaterSupplyMonkey.setText(bean.getSubsidyAmount());
            }else{
                nenghaoDetialWaterSupplyMonkey.setText("0");
            }
            nenghaoDetialWaterAllMonkey.setText(""+bean.getChargeFee());
            nenghaoDetialWaterUsed.setText(""+bean.getUsage());
            nenghaoDetialWaterUpdateTime.setText(bean.getCurrentReadDevceTime());
            // The panel is shown only after its data is filled.
            nenghaoDetialWater.setVisibility(View.VISIBLE);
        }else{
            nenghaoDetialWater.setVisibility(View.GONE);
        }

    }

    /**
     * Mirrors the water method for the electricity panel; the subsidy is shown as given, with no
     * "0" for empty.
     */
    private void UpdateNenghaoLightMsg(NenghaoDetialBean bean){
        if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())){
            nenghaoDetialLightNumber.setText(bean.getDeviceNum());
            nenghaoDetialLightState.setText("");
            nenghaoDetialLightStateText.setText(bean.getDeviceStatus());
            // The balance, prepaid amount and remainder are shown through string concatenation,
            // with no formatting.
            nenghaoDetialLightSupplyMonkey.setText(bean.getSubsidyAmount());
            nenghaoDetialLightYufufeiMonkey.setText(""+bean.getPrepaidBalance());
            nenghaoDetialLightYueMonkey.setText(""+bean.getChargeFee());
            nenghaoDetialLightShengyu.setText(""+bean.getRemainderAmount());
            nenghaoDetialLightUpdateTime.setText(bean.getCurrentReadDevceTime());
            nenghaoDetialLight.setVisibility(View.VISIBLE);
        }else{
            nenghaoDetialLight.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化弹框
     */
    private void initPopupWindow() {
        // 获取充值弹框布局的视图
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.apartment_nenghao_chongzhi, null);
        // 创建PopupWindow实例,宽度铺满,高度自适应

        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置底部淡入淡出的动画效果
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // The popup's views are looked up from popupWindowView rather than the activity, because
        // they live in the popup's own layout.
        initPopView(popupWindowView);
    }

    /**
     * Assigned only in showInputMethod's delayed runnable, so HideKeyboard relies on
     * showInputMethod having run first.
     */
    private InputMethodManager imm;
    private void initPopView(View popupWindowView) {
        TextView chongzhiTitle = (TextView) popupWindowView.findViewById(R.id.titleTxt);
        chongzhiTitle.setVisibility(View.VISIBLE);
        chongzhiTitle.setText("充值缴费");
        chongzhiTitle.setTextColor(Color.WHITE);

        //设置关闭
        TextView rightText = (TextView) popupWindowView.findViewById(R.id.right_text);
        rightText.setVisibility(View.VISIBLE);
        // The close button is made 20dp square, with a 10dp right margin, vertically centered at
        // the right of the popup's title bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(20),dp2px(20));
        params.setMargins(0,0,dp2px(10),0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightText.setLayoutParams(params);
        rightText.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_close);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the popup. The amount, payment method and bean are kept
                // until the next open resets the amount.
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });
        //填写数据
        apartmentNenghaoChongzhiEdittext = (EditText) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_edittext);
        stableFeeLayout = (LinearLayout) popupWindowView.findViewById(R.id.stable_fee_lay);
        apartmentNenghaoChongzhi20 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_20);
        apartmentNenghaoChongzhi30 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_30);
        apartmentNenghaoChongzhi50 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_50);
        apartmentNenghaoChongzhi100= (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_100);
        apartmentNenghaoChongzhi300 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_300);
        apartmentNenghaoChongzhi500 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_500);
        // This order is the one upJinEView iterates.
        textViewList.add(apartmentNenghaoChongzhi20);
        textViewList.add(apartmentNenghaoChongzhi30);
        textViewList.add(apartmentNenghaoChongzhi50);
        textViewList.add(apartmentNenghaoChongzhi100);
        textViewList.add(apartmentNenghaoChongzhi300);
        textViewList.add(apartmentNenghaoChongzhi500);

        service_fee_tv= (TextView) popupWindowView.findViewById(R.id.service_fee_tv);
        service_content_tv= (TextView) popupWindowView.findViewById(R.id.service_content_tv);

        apartmentNenghaoChongzhiFeilv = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_feilv);
        apartmentNenghaoChongzhiZhehedushu = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_zhihedushu);
        apartmentNenghaoChongzhiFeilvName = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_feilvName);
        apartmentNenghaoChongzhiZhehedushuName = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_zhihedushuName);
        apartmentNenghaoChongzhiFeilvDanwei = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_feilvDanwei);
        apartmentNenghaoChongzhiDanwei = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_Danwei);
        apartmentNenghaoChongzhiWeixinState = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_weixin_state);
        apartmentNenghaoChongzhiWeixinLayout = (RelativeLayout) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout);
        apartmentNenghaoChongzhiZhifubaoState = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_zhifubao_state);
        apartmentNenghaoChongzhiZhifubaoLayout = (RelativeLayout) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_zhifubao_layout);
        apartmentNenghaoChongzhiGozhifu = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu);
        // The points field is cast to EditText, though the field is declared as TextView.
        et_score = (EditText) popupWindowView.findViewById(R.id.et_score);
        use_able_tv = (TextView) popupWindowView.findViewById(R.id.use_able_tv);

        apartmentNenghaoChongzhi20.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhi30.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhi50.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhi100.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhi300.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhi500.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhiWeixinLayout.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhiZhifubaoLayout.setOnClickListener(HouseManageNengHaoDetial.this);
        apartmentNenghaoChongzhiGozhifu.setOnClickListener(HouseManageNengHaoDetial.this);
        // Tapping the amount field clears the preset highlight.
        apartmentNenghaoChongzhiEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upJinEView(null);
            }
        });
        apartmentNenghaoChongzhiEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text is refused and cleared. Clearing re-enters this watcher with
                // empty text, which then previews an amount of 0.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        Double.parseDouble(input);
                    } catch(NumberFormatException e) {
                        showCustomToast("请输入正确的金额");
                        apartmentNenghaoChongzhiEdittext.setText("");
                        return;
                    }
                    // A leading dot gets a zero, so ".5" becomes "0.5". The insert re-fires this
                    // watcher with the new text.
                    if (input.startsWith(".")) {
                        s.insert(0, "0");
                    }
                }
                // Empty text counts as 0.
                ChongzhiFee = Double.valueOf(TextUtils.isEmpty(s.toString())?"0":s.toString());
                // An amount equal to a preset highlights that button. Any other amount passes a
                // new unattached TextView, which matches none and clears them all.
                if(ChongzhiFee == 20){
                    upJinEView(apartmentNenghaoChongzhi20);
                }else if(ChongzhiFee == 30){
                    upJinEView(apartmentNenghaoChongzhi30);
                }else if(ChongzhiFee == 50){
                    upJinEView(apartmentNenghaoChongzhi50);
                }else if(ChongzhiFee == 100){
                    upJinEView(apartmentNenghaoChongzhi100);
                }else if(ChongzhiFee == 300){
                    upJinEView(apartmentNenghaoChongzhi300);
                }else if(ChongzhiFee == 500){
                    upJinEView(apartmentNenghaoChongzhi500);
                }else{
                    upJinEView(new TextView(context));
                }
                // Every edit recomputes the preview and starts a points request, of which only the
                // newest reply is used.
                upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            }
        });

        et_score.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The points watcher only shows a message for non-integers and leaves the text as
                // it is; the pay button refuses it again.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        Integer.parseInt(input);
                    } catch(NumberFormatException e) {
                        showCustomToast("请输入正确的积分");
                        return;
                    }
                }
            }
        });
    }

    /**
     * The 400 ms delay gives the popup time to appear before toggleSoftInput, which shows the
     * keyboard when it is hidden.
     */
    public void showInputMethod(final View view) {
        handler.postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            },400
        );
    }
    /**
     * 隐藏键盘
     */
    public void HideKeyboard(final View v)
    {
        // Hides the keyboard 400 ms later, using the window token of the given view and the imm
        // set by showInputMethod.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // isActive is checked first, so nothing is hidden when the
                                    // input method is not active.
                                    if (imm.isActive()) {
                                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                                    }
                                }
                            }
               ,400);
    }
}
