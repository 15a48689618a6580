/*
 * Shows the water and electricity meter readings for the user's room and runs a recharge flow for
 * either meter. onCreate binds the views, builds the recharge popup and starts two requests: one
 * fills serviceFeePercent and the other sets the recharge permission flag. onResume reloads the
 * meter list, and the handler turns that list into the water and electricity panels. A recharge
 * button picks the matching meter bean, fills the popup through upDateChongzhi and shows it. From
 * then on, amount edits, preset taps and the pay button share chongzhiType, zhifuStyle,
 * ChongzhiFee, nenghaoDetialBean and the score fields until a PayInfoBean goes to PayTool.
 */
package com.brabeno.app.activity.CollegeApartment.myApartment;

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
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ApartmentNengHaoDetial
 * @Description 能耗查询页面
 */
public class ApartmentNengHaoDetial extends NormalActivity {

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
    @Bind(R.id.nenghao_detial_water)
    LinearLayout nenghaoDetialWater;
    @Bind(R.id.nenghao_detial_light)
    LinearLayout nenghaoDetialLight;
    //其他
    private String premisesId;
    /**
     * Each successful load clears and refills this list, so it holds only the latest response. The
     * handler's message 1000 and both recharge buttons read it.
     */
    private List<NenghaoDetialBean> detialBeanList = new ArrayList<NenghaoDetialBean>();
    @Bind(R.id.nenghao_detial_light_yue_monkey)
    TextView nenghaoDetialLightYueMonkey;
    /**
     * The preset amount views and the other popup views below live in the popup layout, not in the
     * activity layout. initPopView fills them with findViewById, and they are not bound by
     * ButterKnife.
     */
    private TextView apartmentNenghaoChongzhi20;
    private TextView apartmentNenghaoChongzhi30;
    private TextView apartmentNenghaoChongzhi50;
    private TextView apartmentNenghaoChongzhi100;
    private TextView apartmentNenghaoChongzhi300;
    private TextView apartmentNenghaoChongzhi500;
    private TextView apartmentNenghaoChongzhiFeilvDanwei;//费率的单位   元/度
    private TextView apartmentNenghaoChongzhiDanwei;//折合用度数的单位   528度
    private EditText apartmentNenghaoChongzhiEdittext;
    private TextView apartmentNenghaoChongzhiFeilv;//费率 0.55
    private TextView apartmentNenghaoChongzhiZhehedushu;//费率0.55  根据充值金额这里应该算一个折合度数  例如528度
    private TextView apartmentNenghaoChongzhiFeilvName;//费率的标签名
    private TextView apartmentNenghaoChongzhiZhehedushuName;//度数的标签名
    private TextView apartmentNenghaoChongzhiGozhifu;//购买
    private RelativeLayout apartmentNenghaoChongzhiWeixinLayout;//微信layout
    private TextView apartmentNenghaoChongzhiWeixinState;//微信的背景
    private RelativeLayout apartmentNenghaoChongzhiZhifubaoLayout;//支付宝
    private TextView apartmentNenghaoChongzhiZhifubaoState;//支付宝的背景
    private View popupWindowView;
    private PopupWindow popupWindow;
    /**
     * Stays -1 until a recharge button is tapped. With -1, upDateChongzhi updates nothing and the
     * pay button builds a bean without goods fields.
     */
    private int chongzhiType = -1;//充值类型默认没有   0 为水    1  为  电
    /**
     * The pay button refuses while this is negative. Nothing shown resets it, so reopening the
     * popup keeps the last chosen option.
     */
    private int zhifuStyle = -1;//客户选择的支付方式   0 微信  1 支付宝
    /**
     * Set by the recharge buttons. The amount watcher and the preset taps read its fee rate, so it
     * must be set before the popup's amount field changes.
     */
    private NenghaoDetialBean nenghaoDetialBean;//选中的设备实体
    private Room roomsBean;
    private double maxScore = 0; //可使用积分
    /**
     * Each updateServiceFee call takes the next number. A background result is applied only while
     * its number is still the latest, so a slow answer for an older amount cannot overwrite a
     * newer one. The same object is the lock for that check.
     */
    private final AtomicInteger scoreRequestSeq = new AtomicInteger();//积分请求序号
    private int oneYuanToScore = 0;//积分兑换关系
    private TextView et_score;//使用的积分
    private TextView use_able_tv;//可使用的积分
    /**
     * The amount watcher and the presets keep this in step with the amount field. The pay button
     * parses it again from the field before sending.
     */
    private double ChongzhiFee = 0;//输入的充值金额
    private List<TextView> textViewList = new ArrayList<TextView>();
    private TextView service_fee_tv;  //服务费
    private TextView service_content_tv;//服务费 自理信息说明
    /**
     * -1 means the rate has not arrived yet, and both recharge buttons refuse while it is -1. The
     * value is a fraction: 0.006 means 6‰ of the amount.
     */
    private double serviceFeePercent = -1; //服务费比例
    /**
     * Built as a field while the activity is constructed on the main thread, so messages and
     * posted runnables run there. Network callbacks and the score thread use it to reach the
     * views. It also runs the delayed keyboard tasks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Each bean goes to the water or electricity renderer by its device type;
                    // beans with an empty or other type are skipped. If two beans share a type,
                    // the later one overwrites the panel.
                    if(detialBeanList != null && detialBeanList.size() > 0 ) {
                        for (NenghaoDetialBean bean : detialBeanList) {
                            if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())) {
                                UpdateNenghaoWaterMsg(bean);
                            } else if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())) {
                                UpdateNenghaoLightMsg(bean);
                            }
                        }

                    }else {
                        // Reached when the response held no meters, for example when body was an
                        // empty array.
                        showCustomToast("抱歉，暂时无法找到您的数据信息");
                    }
                    break;
                case 12345://获取可用积分
                    // maxScore and oneYuanToScore were written by the score thread just before it
                    // sent this message, so the popup shows the latest lookup.
                    use_able_tv.setText("(可使用积分" + maxScore + "个)");
                    et_score.setHint("1元=" + oneYuanToScore + "积分");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order matters here. bind must run before initTitle and initView touch the views, and
     * roomsBean must be read before initTitle uses it. The popup is built before any button can
     * open it. The two requests at the end are asynchronous, so the recharge buttons can be tapped
     * before they return; the false and -1 defaults block recharge until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_apartment_nenghao_detial_layout);
        ButterKnife.bind(this);
        // The extra may be absent. Then premisesId stays null and the title gets no room number.
        roomsBean = (Room) getIntent().getSerializableExtra("roomsBean");
        if (roomsBean != null) {
            premisesId = roomsBean.getPremisesId();
        }

        initTitle();
        initView();
        initPopupWindow();
        getServiceFeePercent();
        checkIfStudentCanCharge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the history or record screens reloads the
        // meter list and both panels.
        getNengHao();
    }
    private boolean ifStudentCanCharge = false;
    /**
     * The flag becomes true only when the code is 200 and body is 1; any other body under code 200
     * sets it false. A non-200 code or a failed request keeps the previous value, which starts
     * false, so recharge stays closed.
     */
    private void checkIfStudentCanCharge(){
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        RequestParams params =  HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        String sendNoteUrl = "http://api.server.example:8080/api/app/energy/getStudentIfCanRecharge";
        http.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
                sendNoteUrl,
                params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optInt("code") == 200) {
                                   int res = object.optInt("body");
                                if(res == 1) {
                                    ifStudentCanCharge = true;
                                }else{
                                    ifStudentCanCharge = false;
                                }
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                            showCustomToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        showCustomToast("获取数据失败");
                    }
                });

    }
    //初始化显示的控件
    private void initView() {
        // The history, record and recharge views of both panels send their clicks to onClick,
        // which tells them apart by identity.
        nenghaoDetialWaterLishiData.setOnClickListener(this);
        nenghaoDetialWaterChongzhiData.setOnClickListener(this);
        nenghaoDetialWaterChongzhiMonkey.setOnClickListener(this);
        nenghaoDetialLightLishiData.setOnClickListener(this);
        nenghaoDetialLightChongzhiData.setOnClickListener(this);
        nenghaoDetialLightChongzhiMonkey.setOnClickListener(this);
    }
    /**
     * initPopView fills this with the preset-amount row of the popup. Only the fixed-amount water
     * case hides it.
     */
    private LinearLayout stableFeeLayout;
    /**
     * The room number line appears only when roomsBean was passed. Its text is later sent as
     * "fangjianhao" to the record screen.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        titleTxt.setText("能耗查询");
        titleTxt.setTextColor(Color.WHITE);
        if(roomsBean!=null) {
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText("房间号:" + roomsBean.getRoomNum());
        }
        tvTitle2.setTextColor(Color.WHITE);
    }
    /**
     * All listeners registered with this, both on the page and in the popup, land here. The
     * branches compare the clicked view by reference against the fields.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        if (v == leftButton) {
            finish();
        }else if (v == nenghaoDetialWaterLishiData) {
            //水表历史数据
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            // The history screen gets meterType 1 for water or 2 for electricity. devNum stays
            // empty until a bean of that type has been rendered.
            intent.putExtra("meterType",1);
            intent.putExtra("devNum",waterDevNum);
            startActivity(intent);
        }else if (v == nenghaoDetialWaterChongzhiData) {
            //水表查询充值记录
            Intent intent = new Intent(this, ApartmentNengHaoChongzhiQuery.class);
            // The record screen gets type 0 for water or 1 for electricity, the same values
            // chongzhiType uses.
            intent.putExtra("type",0);
            intent.putExtra("devNum", waterDevNum);
            intent.putExtra("fangjianhao", tvTitle2.getText());
            startActivity(intent);
        }else if (v == nenghaoDetialLightLishiData) {
            //电表历史数据
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            intent.putExtra("meterType",2);
            intent.putExtra("devNum", elecDevNum);
            startActivity(intent);
        }else if (v == nenghaoDetialLightChongzhiData) {
            //电表查询充值记录
            Intent intent = new Intent(this, ApartmentNengHaoChongzhiQuery.class);
            intent.putExtra("type",1);
            intent.putExtra("devNum", elecDevNum);
            intent.putExtra("fangjianhao", tvTitle2.getText());
            startActivity(intent);
        }else if (v == nenghaoDetialWaterChongzhiMonkey) {
            // Two gates, both filled asynchronously from onCreate: the permission flag, then the
            // fee rate.
            if(!ifStudentCanCharge ){
                showCustomToast("水电缴费暂未开启");
                return;
            }
            if(serviceFeePercent==-1){
                showCustomToast("支付参数错误，请返回重新进入");
                return;
            }
            //水表充值
            chongzhiType = 0;
            // Cleared first, so an electricity meter picked earlier is not reused when no water
            // meter exists; in that case the popup is not shown. When several water beans exist,
            // the last one wins.
            nenghaoDetialBean = null;
            if(detialBeanList != null && detialBeanList.size() > 0 ) {
                for (NenghaoDetialBean bean : detialBeanList) {
                    if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())) {
                        nenghaoDetialBean = bean;
                    }
                }
            }
            if(nenghaoDetialBean != null) {
                // This first refresh uses the old ChongzhiFee. setText("") below fires the amount
                // watcher, which resets ChongzhiFee to 0 and refreshes again. The watcher reads
                // nenghaoDetialBean, so the bean has to be assigned before the text changes.
                upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                apartmentNenghaoChongzhiEdittext.setEnabled(true);
                apartmentNenghaoChongzhiEdittext.setText("");
                stableFeeLayout.setVisibility(View.VISIBLE);
                // With companyId "1" and a negative chargeFee, the amount is locked to the amount
                // owed. For example, chargeFee -12.5 puts "12.5" in a disabled field, and the
                // watcher sets ChongzhiFee to 12.5. The preset row is hidden, so only that amount
                // can be paid.
                if (nenghaoDetialBean.getCompanyId().equals("1")) {
                    if (nenghaoDetialBean.getChargeFee() < 0) { //应扣款需要转换为固定金额
                        double fee = Math.abs(nenghaoDetialBean.getChargeFee());
                        apartmentNenghaoChongzhiEdittext.setEnabled(false);
                        apartmentNenghaoChongzhiEdittext.setText(fee+"");
                        stableFeeLayout.setVisibility(View.GONE);
                    }
                }
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    // Opens the keyboard after a delay; see showInputMethod.
                    showInputMethod(popupWindowView);
                }
            }
        }else if (v == nenghaoDetialLightChongzhiMonkey) {
            //电表充值
            if(!ifStudentCanCharge ){
                showCustomToast("水电缴费暂未开启");
                return;
            }
            if(serviceFeePercent==-1){
                showCustomToast("支付参数错误，请返回重新进入");
                return;
            }
            // Same flow as the water button, without the fixed-amount case. The last electricity
            // bean in the list wins.
            chongzhiType = 1;
            if(detialBeanList != null && detialBeanList.size() > 0 ) {
                for (NenghaoDetialBean bean : detialBeanList) {
                    if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())) {
                        nenghaoDetialBean = bean;
                    }
                }
            }
            if(nenghaoDetialBean != null) {
                upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                apartmentNenghaoChongzhiEdittext.setEnabled(true);
                apartmentNenghaoChongzhiEdittext.setText("");
                stableFeeLayout.setVisibility(View.VISIBLE);
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    showInputMethod(popupWindowView);
                }
            }
        }else if (v == apartmentNenghaoChongzhiWeixinLayout) {
            //微信
            zhifuStyle = 0;
            // Option 0 becomes payType 0 and option 1 becomes payType 1. Only the chosen option
            // keeps the selected background.
            apartmentNenghaoChongzhiWeixinState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            apartmentNenghaoChongzhiZhifubaoState.setBackground(null);
        }else if (v == apartmentNenghaoChongzhiZhifubaoLayout) {
            //支付宝
            zhifuStyle = 1;
            apartmentNenghaoChongzhiZhifubaoState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            apartmentNenghaoChongzhiWeixinState.setBackground(null);
        }else if (v == apartmentNenghaoChongzhi30) {
            // Each preset sets the amount, moves the highlight, refreshes the summary, and then
            // writes the amount into the field. The field matters because the pay button reads the
            // amount from it.
            ChongzhiFee = 30;
            upJinEView(apartmentNenghaoChongzhi30);
            //点击30金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("30");
        }else if (v == apartmentNenghaoChongzhi20) {
            ChongzhiFee = 20;
            upJinEView(apartmentNenghaoChongzhi20);
            //点击20金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("20");
        }else if (v == apartmentNenghaoChongzhi50) {
            ChongzhiFee = 50;
            upJinEView(apartmentNenghaoChongzhi50);
            //点击50金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("50");
        }else if (v == apartmentNenghaoChongzhi100) {
            ChongzhiFee = 100;
            upJinEView(apartmentNenghaoChongzhi100);
            //点击100金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("100");
        }else if (v == apartmentNenghaoChongzhi300) {
            ChongzhiFee = 300;
            upJinEView(apartmentNenghaoChongzhi300);
            //点击300金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("300");
        }else if (v == apartmentNenghaoChongzhi500) {
            ChongzhiFee = 500;
            upJinEView(apartmentNenghaoChongzhi500);
            //点击500金额
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("500");
        }else if (v == apartmentNenghaoChongzhiGozhifu) {
            //点击去支付
            if (TextUtils.isEmpty(apartmentNenghaoChongzhiEdittext.getText())) {
                showCustomToast("请选择充值金额");
            }else if (zhifuStyle<0) {
                showCustomToast("请选择充值方式");
            }else {
                // Checks run in order: the amount field must not be empty, a payment option must
                // be chosen, the score must parse as an integer (a blank score counts as 0), and
                // the score must not exceed maxScore from the latest lookup. Only then is the
                // payment built.
                String score = et_score.getText().toString();
                if (TextUtils.isEmpty(score)) {
                    score = "0";
                }
                int scoreValue;
                try {
                    scoreValue = Integer.parseInt(score);
                } catch (NumberFormatException e) {
                    showCustomToast("请输入正确的积分");
                    return;
                }
                if (scoreValue > maxScore) {
                    showCustomToast("抵扣积分不能大于最大可用积分");
                } else {
                    //组装支付信息
                    PayInfoBean payInfoBean = new PayInfoBean();
                    //设置支付的商品信息
                    if (chongzhiType == 0) {
                        // chongzhiType 0 becomes energyType 1 for water, and 1 becomes energyType
                        // 2 for electricity.
                        payInfoBean.goodsName = "水";
                        payInfoBean.goodsDesc = "用水充值";
                        payInfoBean.energyType = 1;
                        payInfoBean.score = scoreValue;
                    } else if(chongzhiType==1){
                        payInfoBean.goodsName = "电";
                        payInfoBean.goodsDesc = "用电充值";
                        payInfoBean.energyType = 2;
                        payInfoBean.score = scoreValue;
                    }
                    //设置支付方式
                    if (zhifuStyle==0) {
                        payInfoBean.payType = 0;
                    }else if(zhifuStyle==1){
                        payInfoBean.payType=1;
                    }
                    //设置支付金额
                    ChongzhiFee = Double.valueOf(apartmentNenghaoChongzhiEdittext.getText().toString());
                    payInfoBean.totalFee = ChongzhiFee;

                    // The meter's company id and device number go with the payment; deviceNum is
                    // also passed to PayTool.getPayUtil.
                    if (nenghaoDetialBean != null) {
                        payInfoBean.companyId = nenghaoDetialBean.getCompanyId();
                        payInfoBean.deviceNum = nenghaoDetialBean.getDeviceNum();
                    }
                    PayTool.getPayUtil(context, payInfoBean.deviceNum, 16)
                            .pay(payInfoBean.payType, payInfoBean, new PayInterface() {
                                // On success the page closes after the message. On failure it
                                // stays open with the popup already dismissed.
                                @Override
                                public void onSucess(String msg) {
                                    showCustomToast(msg);
                                    finish();
                                }

                                @Override
                                public void onFaile(String faileString) {
                                    showCustomToast(faileString);
                                }
                            });
                    // The popup closes as soon as pay returns, whatever the outcome. Hiding the
                    // keyboard is delayed in the same way as showing it.
                    if (popupWindow != null) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                        HideKeyboard(popupWindowView);
                    }
                }
            }
        }
    }

    /**
     * Fills the popup summary for the current amount and starts a score lookup for it. The service
     * fee is percent × amount, rounded half-up to cents; net = amount − fee; quantity = net ÷ fee
     * rate, to 2 decimals. For example, rate 0.55, percent 0.006 and amount 100 give a fee of
     * 0.60, net 99.40 and quantity 180.73. The water and electricity branches differ only in
     * labels and units; chongzhiType -1 changes nothing.
     */
    private void upDateChongzhi(int chongzhiType,double feeRate,double chongzhiFee) {
        if (chongzhiType==0) {
            //点击的是水的充值
            apartmentNenghaoChongzhiZhehedushuName.setText("折合水量:");//度数的标签名
            apartmentNenghaoChongzhiFeilv.setText(feeRate+"");//费率
            apartmentNenghaoChongzhiFeilvName.setText("用水费率:");//费率的标签名
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/吨");//费率的单位   元/度
            apartmentNenghaoChongzhiDanwei.setText("吨");//折合用度数的单位   528度
            updateServiceFee(chongzhiFee);
            // The percent is shown per mille: 0.006 is shown as "6.0‰".
            String service_content = "服务费为支付宝运营商收取"+serviceFeePercent*1000+"‰，学校及星桥平台不收取任何额外费用。";
            service_content_tv.setText(service_content);
            // The fee is rounded to cents before it is subtracted, so the net shown plus the fee
            // shown always add up to the amount.
            double service=new BigDecimal(serviceFeePercent*chongzhiFee).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            double d=(chongzhiFee-service);
            String content = "(实际到账<font color=red>"+new BigDecimal(d).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元,"+
                    "扣取服务费<font color=red>"+new BigDecimal(service).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元）";
            service_fee_tv.setText(Html.fromHtml(content));
            // A zero rate shows "0". Dividing by zero would give an infinite double, and new
            // BigDecimal throws NumberFormatException for that.
            if(feeRate != 0){
                BigDecimal bd=new BigDecimal(d/feeRate);
                //以用户实际到账的金额 除以 对应费率
                apartmentNenghaoChongzhiZhehedushu.setText(""+bd.setScale(2,BigDecimal.ROUND_HALF_UP));
            }else{
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }
        }else if(chongzhiType==1){
            //点击的是电的充值
            apartmentNenghaoChongzhiZhehedushuName.setText("折合度数:");//度数的标签名
            apartmentNenghaoChongzhiFeilv.setText(feeRate+"");//费率
            apartmentNenghaoChongzhiFeilvName.setText("电表费率:");//费率的标签名
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/度");//费率的单位   元/度
            apartmentNenghaoChongzhiDanwei.setText("度");//折合用度数的单位   528度
            updateServiceFee(chongzhiFee);
            String service_content = "服务费为支付宝运营商收取"+serviceFeePercent*1000+"‰，学校及星桥平台不收取任何额外费用。";
            service_content_tv.setText(service_content);
            double service=new BigDecimal(serviceFeePercent*chongzhiFee).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            double d=(chongzhiFee-service);
            String content = "(实际到账<font color=red>"+new BigDecimal(d).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元,"+
                    "扣取服务费<font color=red>"+new BigDecimal(service).setScale(2,BigDecimal.ROUND_HALF_UP)+"</font>元）";
            service_fee_tv.setText(Html.fromHtml(content));
            if(feeRate != 0){
                BigDecimal bd=new BigDecimal(d/feeRate);
                //以用户实际到账的金额 除以 对应费率
                apartmentNenghaoChongzhiZhehedushu.setText(""+bd.setScale(2,BigDecimal.ROUND_HALF_UP));
            }else{
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }
        }
    }

    //切换金额选项的选中状态
    private void upJinEView(TextView tv) {
        // Keeps at most one preset selected. Tapping the selected preset again deselects it.
        // Passing null or a view not in the list, such as the throwaway TextView from the amount
        // watcher, clears every highlight.
        if (textViewList!=null && textViewList.size()>0) {
            for (TextView textView : textViewList) {
                if (textView==tv) {
                    //选中的是当前
                    if (tv.isSelected()) {
                        tv.setSelected(false);
                    }else{
                        tv.setSelected(true);
                    }
                }else{
                    //没选中的是当前
                    textView.setSelected(false);
                }
            }
        }
    }
    //根据充值金额，获取积分
    private void updateServiceFee(final double chongzhiFee ) {
        // The number is taken on the calling thread before the worker starts, so the call order
        // decides which lookup is the latest.
        final int seq = scoreRequestSeq.incrementAndGet();
        new Thread() {
            @Override
            public void run() {
                // The lookup runs off the main thread. A null result leaves the previous maxScore
                // and oneYuanToScore in place.
                UserScore userScore = PayTool.getUseEableScore(chongzhiFee);
                if (userScore != null) {
                    // The check and the writes share one lock, so two finishing workers cannot
                    // interleave. A stale worker returns without touching any field.
                    synchronized (scoreRequestSeq) {
                        if (seq != scoreRequestSeq.get()) {
                            return;
                        }
                        // The maximum is parsed as a double. Without a redeem set, oneYuanToScore
                        // keeps its previous value.
                        maxScore = Double.parseDouble(userScore.getMaximumUsable());

                        UserScoreRedeemSet userScoreRedeemSet = userScore.getRedeemSet();
                        if (userScoreRedeemSet != null) {
                            oneYuanToScore = userScoreRedeemSet.getYuanScore();
                        }
                        // The views are updated by the handler on the main thread, not from this
                        // worker.
                        handler.sendEmptyMessage(12345);
                    }

                }
            }
        }.start();
    }

    /**
     * 通过 用户id、学校id和楼宇id
     * 获取水表信息 和 电表信息
     */
    private void getWaterLightById() {
        // Does the same as getNengHao, but sends USERINFO's id and also filters by premisesId from
        // the room extra.
        showProcess();
        String url = "http://api.server.example:8080/api/app/energy/devInfo/queryByLoginName";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        // The college chosen on the index screen takes priority; otherwise the user's own college
        // is sent.
        if(!TextUtils.isEmpty(AppConstants.indexCollegeId)){
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        }else{
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        }
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject object;
                            String result = responseInfo.result.toString();
                            Logs.log("获取工作安排回复列表all**************************" + result);

                            object = new JSONObject(result);
                            // Only code 200 with a body changes the list. Code 200 without a body
                            // shows a message; any other code just hides the progress indicator.
                            if (object.has("code") && (object.optInt("code") == 200)) {
                                if (object.has("body")) {
                                    // If body is not an array, getJSONArray throws after this
                                    // clear. The list is then left empty and message 1000 is not
                                    // sent.
                                    detialBeanList.clear();
                                    JSONArray body = object.getJSONArray("body");
                                    // getString(i) gives each element's JSON text, and JSONBuilder
                                    // turns it into a NenghaoDetialBean.
                                    for (int i = 0; body != null && body.length() > 0 && i < body.length(); i++) {
                                        detialBeanList.add(JSONBuilder.getBuilder().jsonToObject(body.getString(i), NenghaoDetialBean.class));
                                    }
                                    // Drawing the panels is left to the handler's message 1000.
                                    handler.sendEmptyMessage(1000);
                                }else{
                                    showCustomToast("没有更多数据了");
                                }
                            }
                        } catch (JSONException e) {
                            // The progress indicator was already stopped above. A parse error is
                            // only logged, with no message shown to the user.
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
     * 通过 用户id和学校id
     * 获取水表信息 和 电表信息
     */
    private void getNengHao() {
        // Runs from onResume. The user id comes from TOKENINFO, and the college follows the same
        // fallback as the other requests.
        showProcess();
        String url = "http://api.server.example:8080/api/app/energy/devInfo/queryByUserIdAndCollegeId";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        if(!TextUtils.isEmpty(AppConstants.indexCollegeId)){
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        }else{
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject object;
                            String result = responseInfo.result.toString();
                            Logs.log("**************************" + result);

                            object = new JSONObject(result);
                            if (object.has("code") && (object.optInt("code") == 200)) {
                                if (object.has("body")) {
                                    detialBeanList.clear();
                                    JSONArray body = object.getJSONArray("body");
                                    for (int i = 0; body != null && body.length() > 0 && i < body.length(); i++) {
                                        detialBeanList.add(JSONBuilder.getBuilder().jsonToObject(body.getString(i), NenghaoDetialBean.class));
                                    }
                                    handler.sendEmptyMessage(1000);
                                }else{
                                    showCustomToast("没有更多数据了");
                                }
                            }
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
    //获取当前的支付比例
    private void getServiceFeePercent(){
        // The body is parsed as a double fraction. If the request fails, serviceFeePercent stays
        // -1 and the recharge buttons keep asking the user to re-enter the page.
        String  url = "http://api.server.example:8080/api/app/alipay/getRate";
        RequestParams params = HttpTools.getRequestParams();
        if(!TextUtils.isEmpty(AppConstants.indexCollegeId)){
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        }else{
            params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            JSONObject object;
                            String result = responseInfo.result.toString();
                            object = new JSONObject(result);
                            if (object.has("code") && (object.optInt("code") == 200)) {
                                if (object.has("body")) {
                                  serviceFeePercent=Double.valueOf(object.optString("body"));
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
     * Both stay empty until the matching panel is rendered. The history and record screens receive
     * whatever value is here when they are opened.
     */
    private String waterDevNum = "";
    private String elecDevNum = "";
    //设置一条水表信息
    private void UpdateNenghaoWaterMsg(NenghaoDetialBean bean) {
        // The meter number is kept for the links and shown in the panel. The state view is
        // cleared, and the status text goes in the separate text view.
        if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "水表".equals(bean.getDeviceType())) {
            waterDevNum = bean.getDeviceNum();
            nenghaoDetialWaterNumber.setText(bean.getDeviceNum());
            nenghaoDetialWaterState.setText("");
            nenghaoDetialWaterStateText.setText(bean.getDeviceStatus());
            // An empty subsidy is shown as "0", so the water panel never shows a blank subsidy.
            if(!TextUtils.isEmpty(bean.getSubsidyAmount())){
                nenghaoDetialWaterSupplyMonkey.setText(bean.getSubsidyAmount());
            }else{
                nenghaoDetialWaterSupplyMonkey.setText("0");
            }
            nenghaoDetialWaterAllMonkey.setText(bean.getChargeFee()+"");
            nenghaoDetialWaterUsed.setText(bean.getUsage()+"");
            nenghaoDetialWaterUpdateTime.setText(bean.getCurrentReadDevceTime());
            nenghaoDetialWater.setVisibility(View.VISIBLE);
        }else {
            nenghaoDetialWater.setVisibility(View.GONE);
        }
    }
    //设置一条电表信息
    private void UpdateNenghaoLightMsg(NenghaoDetialBean bean) {
        if(bean != null && !TextUtils.isEmpty(bean.getDeviceType()) && "电表".equals(bean.getDeviceType())) {
            elecDevNum = bean.getDeviceNum();
            nenghaoDetialLightNumber.setText(bean.getDeviceNum());
            nenghaoDetialLightState.setText("");
            nenghaoDetialLightStateText.setText(bean.getDeviceStatus());
            // The subsidy is set as it comes, even when empty; unlike the water panel, there is no
            // "0" fallback here.
            nenghaoDetialLightSupplyMonkey.setText(bean.getSubsidyAmount());//补助金额
            nenghaoDetialLightYufufeiMonkey.setText(bean.getPrepaidBalance()+"");
            nenghaoDetialLightYueMonkey.setText(bean.getChargeFee()+"");
            nenghaoDetialLightShengyu.setText(bean.getRemainderAmount()+"");
            nenghaoDetialLightUpdateTime.setText(bean.getCurrentReadDevceTime());
            nenghaoDetialLight.setVisibility(View.VISIBLE);
        }else {
            nenghaoDetialLight.setVisibility(View.GONE);
        }
    }
    //初始化弹出框
    private void initPopupWindow() {
        // The popup is built once, in onCreate, and reused for both meter types. Its views keep
        // their state between openings, except for what the recharge buttons reset.
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.apartment_nenghao_chongzhi, null);
        popupWindow=new PopupWindow(popupWindowView, LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        initPopView(popupWindowView);
    }

    private void initPopView(View popupWindowView) {
        // The popup layout reuses the titleTxt and right_text ids. The lookups go through
        // popupWindowView, so they find the popup's own views and not the activity's title.
        TextView chongzhiTitle = (TextView) popupWindowView.findViewById(R.id.titleTxt);
        chongzhiTitle.setVisibility(View.VISIBLE);
        chongzhiTitle.setText("充值缴费");
        chongzhiTitle.setTextColor(Color.WHITE);
        TextView rightText = (TextView) popupWindowView.findViewById(R.id.right_text);
        rightText.setVisibility(View.VISIBLE);
        // The close button is a 20dp square, right-aligned with a 10dp margin. It only dismisses
        // the popup; it neither hides the keyboard nor resets any choice.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(20), dp2px(20));
        params.setMargins(0, 0, dp2px(10), 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightText.setLayoutParams(params);
        rightText.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_close);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //绑定控件
        apartmentNenghaoChongzhiEdittext = (EditText) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_edittext);

        stableFeeLayout = (LinearLayout) popupWindowView.findViewById(R.id.stable_fee_lay);
        apartmentNenghaoChongzhi20 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_20);
        apartmentNenghaoChongzhi30 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_30);
        apartmentNenghaoChongzhi50 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_50);
        apartmentNenghaoChongzhi100 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_100);
        apartmentNenghaoChongzhi300 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_300);
        apartmentNenghaoChongzhi500 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_500);
        // upJinEView walks this list to move the highlight.
        textViewList.add(apartmentNenghaoChongzhi20);
        textViewList.add(apartmentNenghaoChongzhi30);
        textViewList.add(apartmentNenghaoChongzhi50);
        textViewList.add(apartmentNenghaoChongzhi100);
        textViewList.add(apartmentNenghaoChongzhi300);
        textViewList.add(apartmentNenghaoChongzhi500);
        service_fee_tv  = (TextView) popupWindowView.findViewById(R.id.service_fee_tv);
        service_content_tv=(TextView)popupWindowView.findViewById(R.id.service_content_tv);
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
        et_score = (EditText) popupWindowView.findViewById(R.id.et_score);
        use_able_tv = (TextView) popupWindowView.findViewById(R.id.use_able_tv);
        //绑定监听
        apartmentNenghaoChongzhi20.setOnClickListener(this);
        apartmentNenghaoChongzhi30.setOnClickListener(this);
        apartmentNenghaoChongzhi50.setOnClickListener(this);
        apartmentNenghaoChongzhi100.setOnClickListener(this);
        apartmentNenghaoChongzhi300.setOnClickListener(this);
        apartmentNenghaoChongzhi500.setOnClickListener(this);
        apartmentNenghaoChongzhiWeixinLayout.setOnClickListener(this);
        apartmentNenghaoChongzhiZhifubaoLayout.setOnClickListener(this);
        apartmentNenghaoChongzhiGozhifu.setOnClickListener(this);
        // Tapping the amount field clears the preset highlight, because upJinEView(null) matches
        // no preset.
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
                // Text that is not a number shows a message and clears the field. Clearing fires
                // this watcher again with empty text, which sets ChongzhiFee to 0.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        double score = Double.parseDouble(input);
                    } catch (NumberFormatException e) {
                        showCustomToast("请输入正确的金额");
                        apartmentNenghaoChongzhiEdittext.setText("");
                        return;
                    }
                    // A leading dot gets a "0" in front: ".5" becomes "0.5". The insert fires this
                    // watcher again, which handles "0.5" before this call goes on.
                    if(input.startsWith(".")){  //如果出现.号开头的情况
                        s.insert(0,"0");

                    }
                }
                // An empty field counts as 0. An amount equal to a preset highlights that preset;
                // any other amount clears the highlight through a throwaway TextView. Every branch
                // then refreshes the summary.
                ChongzhiFee = Double.valueOf(TextUtils.isEmpty(s.toString())?"0":s.toString());
                if (ChongzhiFee==20) {
                    //点击20金额
                    upJinEView(apartmentNenghaoChongzhi20);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(),ChongzhiFee);
                }else if (ChongzhiFee==30) {
                    //点击30金额
                    upJinEView(apartmentNenghaoChongzhi30);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }else  if (ChongzhiFee==50) {
                    //点击50金额
                    upJinEView(apartmentNenghaoChongzhi50);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }else  if (ChongzhiFee==100) {
                    //点击100金额
                    upJinEView(apartmentNenghaoChongzhi100);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }else  if (ChongzhiFee==300) {
                    //点击300金额
                    upJinEView(apartmentNenghaoChongzhi300);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }else  if (ChongzhiFee==500) {
                    //点击500金额
                    upJinEView(apartmentNenghaoChongzhi500);
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }else{
                    //点击其他金额
                    upJinEView(new TextView(context));
                    upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                }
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
                // This only warns about a non-integer score and leaves the text as typed. The pay
                // button parses the score again and refuses if it is invalid.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        int score = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        showCustomToast("请输入正确的积分");

                    }
                }
            }
        });
    }
    /**
     * Set only inside showInputMethod's delayed task; HideKeyboard reads it later.
     */
    private InputMethodManager imm;

    /**
     * 切换输入法
     *
     * @param view
     */
    public void showInputMethod(final View view) {
        // The 400 ms delay gives the popup time to appear before the keyboard is toggled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 400);
    }

    /**
     * 隐藏键盘
     */
    public void HideKeyboard(final View v) {
        // Hides the keyboard after the same delay, using the window token of the popup view passed
        // in.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        }, 400);
    }
}
