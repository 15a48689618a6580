/*
 * Shows a business's water-meter and electricity-meter readings and lets the user top up either
 * meter from a bottom popup. onCreate reads the Business extra for both meter numbers and fetches
 * the service-fee rate. Each onResume reloads meter data over HTTP; the response fills
 * detialBeanList and signals the handler, which fills the two panels. A recharge tap picks the
 * meter's bean and opens the shared popup. There the amount field, the preset tiles and
 * upDateChongzhi keep the fee breakdown and equivalent quantity in step, while a background points
 * lookup refreshes the usable-points hint. The pay button validates the inputs and hands a
 * PayInfoBean to PayTool.
 */
package com.brabeno.app.activity.Administrator.business;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.brabeno.app.activity.CollegeApartment.myApartment.ApartmentNengHaoChongzhiQuery;
import com.brabeno.app.activity.CollegeApartment.myApartment.NenghaoHistoryDataActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.pay.PayInterface;
import com.brabeno.app.pay.PayTool;
import com.brabeno.app.pay.UserScore;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the click listener for both the panel views and the popup
 * views. Every click therefore lands in the single onClick below, which first calls the base
 * class's onClick and then dispatches by comparing view identity.
 */
public class HydroPowerActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;//返回键
    @Bind(R.id.titleTxt)
    TextView titleTxt;//标题
    @Bind(R.id.title_bottom)
    TextView titleBottom;
    @Bind(R.id.right_text)
    TextView rightText;//编辑按钮

    /**
     * These are the water panel fields. UpdateNenghaoWaterMsg fills them from a bean whose device
     * type is the water-meter string.
     */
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

    /**
     * The container is made visible only when a water-meter bean is applied, and gone when a
     * non-matching bean is passed in.
     */
    @Bind(R.id.nenghao_detial_water)
    LinearLayout nenghaoDetialWater;

    /**
     * These are the electricity panel fields, filled by UpdateNenghaoLightMsg from an
     * electricity-meter bean.
     */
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
    @Bind(R.id.nenghao_detial_light_yue_monkey)
    TextView nenghaoDetialLightYueMonkey;
    @Bind(R.id.nenghao_detial_light_shengyu)
    TextView nenghaoDetialLightShengyu;
    @Bind(R.id.nenghao_detial_light_update_time)
    TextView nenghaoDetialLightUpdateTime;
    @Bind(R.id.nenghao_detial_light_lishi_data)
    TextView nenghaoDetialLightLishiData;
    @Bind(R.id.nenghao_detial_light_chongzhi_data)
    TextView nenghaoDetialLightChongzhiData;
    /**
     * The container is shown or hidden by UpdateNenghaoLightMsg in the same way as the water
     * container.
     */
    @Bind(R.id.nenghao_detial_light)
    LinearLayout nenghaoDetialLight;


    /**
     * The popup is created once in onResume and reused for both meter types. Each recharge click
     * resets its amount field, presets and labels before showing it.
     */
    private PopupWindow popupWindow;
    private View popupWindowView;
    private RelativeLayout apartmentNenghaoChongzhiWeixinLayout;
    private TextView apartmentNenghaoChongzhiWeixinState;
    private RelativeLayout apartmentNenghaoChongzhiZhifubaoLayout;
    private TextView apartmentNenghaoChongzhiZhifubaoState;
    /**
     * These fields are rewritten by upDateChongzhi on every amount or meter change. The same views
     * therefore show water units or electricity units depending on chongzhiType.
     */
    private TextView apartmentNenghaoChongzhiFeilv;
    private TextView apartmentNenghaoChongzhiZhehedushu;
    private TextView apartmentNenghaoChongzhiFeilvDanwei;
    private TextView apartmentNenghaoChongzhiDanwei;
    private EditText apartmentNenghaoChongzhiEdittext;
    private TextView apartmentNenghaoChongzhiGozhifu;

    private TextView apartmentNenghaoChongzhiZhehedushuName;
    private TextView apartmentNenghaoChongzhiFeilvName;
    /**
     * These are the preset amount tiles. They are also collected in textViewList so that
     * upJinEView can highlight at most one of them.
     */
    private TextView apartmentNenghaoChongzhi20;
    private TextView apartmentNenghaoChongzhi30;
    private TextView apartmentNenghaoChongzhi50;
    private TextView apartmentNenghaoChongzhi100;
    private TextView apartmentNenghaoChongzhi300;
    private TextView apartmentNenghaoChongzhi500;

    private TextView service_fee_tv;//具体的服务费描述
    private TextView service_content_tv;//服务费含义
    private TextView et_score;//充值积分
    private TextView use_able_tv;//最大可用积分
    private LinearLayout stableFeeLayout;//固定充值金额的线性布局


    /**
     * This is the bean for the meter being topped up. The recharge clicks set it, and the amount
     * watcher, the preset tiles and the pay button read its fee rate, company id and device
     * number.
     */
    private NenghaoDetialBean nenghaoDetialBean;
    /**
     * The list is cleared and refilled by each successful meter-data response. It is then scanned
     * by the handler and by the recharge clicks to find a bean by device type.
     */
    private List<NenghaoDetialBean> detialBeanList = new ArrayList<>();
    private int chongzhiType = -1; //充值方式 -1表示没有选择充值类型  0表示水表  1表示电表
    private int zhifuStyle = -1; //支付方式  -1表示没有选择支付方式 0表示微信 1表示支付宝
    /**
     * This is the upper bound for points in the pay check. It stays 0 until a points lookup
     * returns, so any positive points entry is rejected until then.
     */
    private double maxScore = 0;
    /**
     * This value is only used to build the points field's hint, for example "1元=100积分" when it is
     * 100.
     */
    private int oneYuanToScore = 0;//一元钱兑换积分数

    /**
     * This is the current top-up amount in yuan. It is written by the amount watcher and the
     * preset tiles, and re-read from the amount field just before payment.
     */
    private double ChongzhiFee = 0;
    /**
     * The list is filled in initPopView in tile order. upJinEView compares each entry by
     * reference.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * The meter numbers come from the Business extra. They stay null when no extra was passed, and
     * are sent both in the meter-data query and in the history and recharge-record intents.
     */
    private String waterNum;
    private String EleNum;
    /**
     * This is the record passed in as the "item" extra. It is forwarded unchanged to the edit
     * screen.
     */
    private Business business;

    /**
     * -1 means the rate has not arrived yet or could not be read. Both recharge clicks refuse to
     * open the popup while it is -1. A rate of 0.006 means 0.6% of the amount is taken as the fee.
     */
    private double serviceFeePercent=-1;//费率
    /**
     * Each call to updateServiceFee bumps the counter. A reply is applied only when its captured
     * id still equals the counter, so that only the newest amount's points limit is kept.
     */
    private int scoreRequestId = 0;//最近一次积分请求编号

    /**
     * The handler is created during activity construction on the main thread. Its messages and
     * posted runnables therefore run on the UI thread, which lets the HTTP callback and the points
     * thread update views safely through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // After meter data loads, each bean is routed by its device type. A water bean
                // fills the water panel and an electricity bean fills the electricity panel; beans
                // with any other or empty type are skipped.
                case 100:
                    if (detialBeanList != null && detialBeanList.size() > 0) {
                        for (NenghaoDetialBean detialBean : detialBeanList) {
                            if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "水表".equals(detialBean.getDeviceType())) {
                                UpdateNenghaoWaterMsg(detialBean);
                            } else if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "电表".equals(detialBean.getDeviceType())) {
                                UpdateNenghaoLightMsg(detialBean);
                            }
                        }
                    }
                    break;
                case 12345://积分框提示信息
                    // The points hint shows the limit and the exchange ratio stored by the latest
                    // accepted points lookup.
                    use_able_tv.setText("(可使用积分" + maxScore + "个)");
                    et_score.setHint("1元=" + oneYuanToScore + "积分");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hydro_power_layout);
        ButterKnife.bind(this);
        business = (Business) getIntent().getSerializableExtra("item");
        // Without a Business extra both meter numbers stay null, and the meter query and history
        // screens receive null device numbers.
        if (business != null) {
            waterNum = business.getWaterMeterNo();
            EleNum = business.getPowerMeterNo();
        }
        // The rate is requested once per creation, not on each resume. A failed request leaves it
        // at -1 until the activity is recreated.
        getServiceFeePercent();
    }

    /**
     * initViews attaches the activity as listener for the title buttons and the panel actions.
     * Calling it on every resume simply re-sets the same listener.
     */
    private void initViews() {
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        nenghaoDetialWaterChongzhiMonkey.setOnClickListener(this);
        nenghaoDetialLightChongzhiMonkey.setOnClickListener(this);
        nenghaoDetialWaterLishiData.setOnClickListener(this);
        nenghaoDetialWaterChongzhiData.setOnClickListener(this);
        nenghaoDetialLightLishiData.setOnClickListener(this);
        nenghaoDetialLightChongzhiData.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
        getWaterLightById();
        // The null check keeps the popup views, and the listeners and watchers added in
        // initPopView, from being created twice. Creating them twice would add textViewList
        // entries again.
        if (popupWindow == null) {
            initPopupWindow();
        }
    }

    /**
     * The method repeats the type check, so a wrong bean hides the water panel instead of filling
     * it with another meter's data.
     */
    private void UpdateNenghaoWaterMsg(NenghaoDetialBean detialBean) {
        if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "水表".equals(detialBean.getDeviceType())) {
            nenghaoDetialWaterNumber.setText(detialBean.getDeviceNum());
            nenghaoDetialWaterState.setText("");
            nenghaoDetialWaterStateText.setText(detialBean.getDeviceStatus());
            // An empty subsidy is shown as "0" rather than as blank.
            if (!TextUtils.isEmpty(detialBean.getSubsidyAmount())) {
                nenghaoDetialWaterSupplyMonkey.setText(detialBean.getSubsidyAmount());
            } else {
                nenghaoDetialWaterSupplyMonkey.setText("0");
            }
            // Numeric fields are appended to "" to turn them into display strings. For example, a
            // charge fee of -12.5 shows as "-12.5".
            nenghaoDetialWaterAllMonkey.setText(detialBean.getChargeFee() + "");
            nenghaoDetialWaterUsed.setText(detialBean.getUsage() + "");
            nenghaoDetialWaterUpdateTime.setText(detialBean.getCurrentReadDevceTime());
            nenghaoDetialWater.setVisibility(View.VISIBLE);
        } else {
            nenghaoDetialWater.setVisibility(View.GONE);
        }
    }

    /**
     * This mirrors the water version for an electricity bean. It shows prepaid balance, charge fee
     * and remaining amount instead of total and usage.
     */
    private void UpdateNenghaoLightMsg(NenghaoDetialBean detialBean) {
        if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "电表".equals(detialBean.getDeviceType())) {
            nenghaoDetialLightNumber.setText(detialBean.getDeviceNum());
            nenghaoDetialLightState.setText("");
            nenghaoDetialLightStateText.setText(detialBean.getDeviceStatus());
            nenghaoDetialLightSupplyMonkey.setText(detialBean.getSubsidyAmount());
            nenghaoDetialLightYufufeiMonkey.setText(detialBean.getPrepaidBalance() + "");
            nenghaoDetialLightYueMonkey.setText(detialBean.getChargeFee() + "");
            nenghaoDetialLightShengyu.setText(detialBean.getRemainderAmount() + "");
            nenghaoDetialLightUpdateTime.setText(detialBean.getCurrentReadDevceTime());
            nenghaoDetialLight.setVisibility(View.VISIBLE);
        } else {
            nenghaoDetialLight.setVisibility(View.GONE);
        }
    }


    /**
     * The popup spans the full width and wraps its height. All of its child views are looked up
     * and wired in initPopView.
     */
    private void initPopupWindow() {
        popupWindowView = LayoutInflater.from(HydroPowerActivity.this).inflate(R.layout.apartment_nenghao_chongzhi, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        initPopView(popupWindowView);
    }

    /**
     * This finds every popup view, wires the preset tiles, payment options and pay button to
     * onClick, and adds two text watchers. The amount watcher keeps ChongzhiFee, the tile
     * highlight and the fee breakdown in step.
     */
    private void initPopView(View popupWindowView) {
        TextView chongzhiTitle = (TextView) popupWindowView.findViewById(R.id.titleTxt);//标题
        chongzhiTitle.setVisibility(View.VISIBLE);
        chongzhiTitle.setText("充值缴费");
        chongzhiTitle.setTextColor(Color.WHITE);
        TextView rightText = (TextView) popupWindowView.findViewById(R.id.right_text);//关闭按钮
        rightText.setVisibility(View.VISIBLE);
        // The close button is forced to a 20dp square, vertically centred and aligned to the right
        // edge with a 10dp right margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(20), dp2px(20));
        params.setMargins(0, 0, dp2px(10), 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightText.setLayoutParams(params);
        rightText.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_close);//设置关闭按钮背景
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        apartmentNenghaoChongzhiEdittext = (EditText) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_edittext);

        stableFeeLayout = (LinearLayout) popupWindowView.findViewById(R.id.stable_fee_lay);
        apartmentNenghaoChongzhi20 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_20);
        apartmentNenghaoChongzhi30 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_30);
        apartmentNenghaoChongzhi50 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_50);
        apartmentNenghaoChongzhi100 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_100);
        apartmentNenghaoChongzhi300 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_300);
        apartmentNenghaoChongzhi500 = (TextView) popupWindowView.findViewById(R.id.apartment_nenghao_chongzhi_500);
        // The tiles are stored in display order. upJinEView relies on this list to clear every
        // tile except the chosen one.
        textViewList.add(apartmentNenghaoChongzhi20);
        textViewList.add(apartmentNenghaoChongzhi30);
        textViewList.add(apartmentNenghaoChongzhi50);
        textViewList.add(apartmentNenghaoChongzhi100);
        textViewList.add(apartmentNenghaoChongzhi300);
        textViewList.add(apartmentNenghaoChongzhi500);

        service_fee_tv = (TextView) popupWindowView.findViewById(R.id.service_fee_tv);
        service_content_tv = (TextView) popupWindowView.findViewById(R.id.service_content_tv);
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
        use_able_tv = (TextView) popupWindowView.findViewById(R.id.use_able_tv);// 最大可用积分

        apartmentNenghaoChongzhi20.setOnClickListener(this);
        apartmentNenghaoChongzhi30.setOnClickListener(this);
        apartmentNenghaoChongzhi50.setOnClickListener(this);
        apartmentNenghaoChongzhi100.setOnClickListener(this);
        apartmentNenghaoChongzhi300.setOnClickListener(this);
        apartmentNenghaoChongzhi500.setOnClickListener(this);
        apartmentNenghaoChongzhiWeixinLayout.setOnClickListener(this);
        apartmentNenghaoChongzhiZhifubaoLayout.setOnClickListener(this);
        apartmentNenghaoChongzhiGozhifu.setOnClickListener(this);

        // Tapping the amount field clears every tile highlight, because null matches no tile.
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
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    // The parse only validates the text. If it fails, clearing the field fires
                    // this watcher again with empty text, which sets ChongzhiFee to 0.
                    try {
                        double inputNum = Double.parseDouble(input);
                    } catch (NumberFormatException e) {
                        showCustomToast("请输入正确的金额");
                        apartmentNenghaoChongzhiEdittext.setText("");
                        return;
                    }

                    // A leading dot gets a "0" prepended, so ".5" becomes "0.5". The insert itself
                    // re-enters the watcher with the corrected text.
                    if (input.startsWith(".")) {
                        s.insert(0, "0");
                    }


                }
                // Empty text counts as 0. Any other text is parsed, so "50" gives 50.0.
                ChongzhiFee = Double.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                // An amount equal to a preset highlights that tile. Any other amount, such as
                // 50.5, passes a fresh TextView that matches no tile, which clears all highlights.
                if (ChongzhiFee == 20) {
                    upJinEView(apartmentNenghaoChongzhi20);
                } else if (ChongzhiFee == 30) {
                    upJinEView(apartmentNenghaoChongzhi30);
                } else if (ChongzhiFee == 50) {
                    upJinEView(apartmentNenghaoChongzhi50);
                } else if (ChongzhiFee == 100) {
                    upJinEView(apartmentNenghaoChongzhi100);
                } else if (ChongzhiFee == 300) {
                    upJinEView(apartmentNenghaoChongzhi300);
                } else if (ChongzhiFee == 500) {
                    upJinEView(apartmentNenghaoChongzhi500);
                } else {
                    upJinEView(new TextView(context));
                }
                // The breakdown is recomputed for the current meter type and fee rate, which come
                // from the bean chosen by the recharge click.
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
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        int pointNum = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        showCustomToast("请输入正确的积分");
                    }
                }
            }
        });

    }

    /**
     * This fills the popup labels for water (type 0) or electricity (type 1) and shows the fee
     * breakdown; any other type changes nothing. Example: rate 0.006, amount 100 and fee rate 2.5
     * give a service fee of 0.60, an amount credited of 99.40 and an equivalent of 39.76 units.
     */
    private void upDateChongzhi(int chongzhiType, double feeRate, double chongzhiFee) {
        if (chongzhiType == 0) {
            apartmentNenghaoChongzhiZhehedushuName.setText("折合水量:");
            apartmentNenghaoChongzhiFeilv.setText(feeRate + "");
            apartmentNenghaoChongzhiFeilvName.setText("用水费率:");
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/吨");
            apartmentNenghaoChongzhiDanwei.setText("吨");

            // Every breakdown refresh also starts a points lookup for the same amount.
            updateServiceFee(chongzhiFee);
            // The fraction is shown per mille. For example, 0.006 times 1000 displays as 6.0‰.
            String service_content = "服务费为支付宝运营商收取" + (1000 * serviceFeePercent) + "‰，学校及优圈平台不收取任何额外费用。";
            service_content_tv.setText(service_content);

            // The fee is rounded half-up to two decimals before subtraction. The credited amount
            // is therefore the amount minus a whole-cent fee.
            double service = new BigDecimal(serviceFeePercent * chongzhiFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double success = chongzhiFee - service;

            String content = "(实际到账<font color=red>" + new BigDecimal(success).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>元,扣取服务费<font color=red>" + new BigDecimal(service).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>元）";


            service_fee_tv.setText(Html.fromHtml(content));
            // A zero fee rate would make the division infinite, so the equivalent quantity shows
            // "0" instead.
            if (feeRate != 0.0) {
                BigDecimal bd = new BigDecimal(success / feeRate);
                apartmentNenghaoChongzhiZhehedushu.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            } else {
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }

        } else if (chongzhiType == 1) {
            // The electricity branch uses the same fee and quantity arithmetic as water, with only
            // the labels and units changed.
            apartmentNenghaoChongzhiZhehedushuName.setText("折合度数:");
            apartmentNenghaoChongzhiFeilv.setText(feeRate + "");
            apartmentNenghaoChongzhiFeilvName.setText("电表费率:");
            apartmentNenghaoChongzhiFeilvDanwei.setText("元/度");
            apartmentNenghaoChongzhiDanwei.setText("度");

            updateServiceFee(chongzhiFee);
            String service_content = "服务费为支付宝运营商收取" + (1000 * serviceFeePercent) + "‰，学校及优圈平台不收取任何额外费用。";
            service_content_tv.setText(service_content);

            double service = new BigDecimal(serviceFeePercent * chongzhiFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double success = chongzhiFee - service;

            String content = "(实际到账<font color=red>" + new BigDecimal(success).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>元,扣取服务费<font color=red>" + new BigDecimal(service).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>元）";

            service_fee_tv.setText(Html.fromHtml(content));
            if (feeRate != 0.0) {
                BigDecimal bd = new BigDecimal(success / feeRate);
                apartmentNenghaoChongzhiZhehedushu.setText(bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            } else {
                apartmentNenghaoChongzhiZhehedushu.setText("0");
            }
        }
    }

    /**
     * This marks only the given tile as selected and clears all the others. Passing null, or any
     * view not in textViewList, clears every tile.
     */
    private void upJinEView(TextView tv) {
        if (textViewList != null && textViewList.size() > 0) {
            for (TextView textView : textViewList) {
                if (textView == tv) {
                    tv.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        }
    }

    /**
     * 获取积分相关的信息
     *
     * @param money
     */
    private void updateServiceFee(final double money) {
        // The id is captured before the thread starts. A later call bumps scoreRequestId and makes
        // this reply stale.
        final int requestId = ++scoreRequestId;
        // The points query runs off the UI thread, and its result is posted back to the handler so
        // fields and views are only touched on the main thread.
        new Thread() {
            @Override
            public void run() {
                final UserScore userScore = PayTool.getUseEableScore(money);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result, or a reply to an older amount, is dropped. For example,
                        // if requests 3 and 4 are in flight and 3 answers last, its values are
                        // ignored.
                        if (userScore != null && requestId == scoreRequestId) {
                            // The limit arrives as text and is parsed to a double. The pay check
                            // compares the integer points entry against this value.
                            maxScore = Double.parseDouble(userScore.getMaximumUsable());
                            UserScoreRedeemSet userScoreRedeemSet = userScore.getRedeemSet();
                            if (userScoreRedeemSet != null)
                                oneYuanToScore = userScoreRedeemSet.getYuanScore();
                            // The hint refresh goes through message 12345 rather than setting the
                            // text directly here.
                            handler.sendEmptyMessage(12345);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * All clicks come through this method. The recharge branches prepare and show the popup; the
     * tile, payment and pay branches act on the popup's state.
     */
    @TargetApi(16)
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == leftButton) {
            finish();
        } else if (v == rightText) {
            // Opens the edit screen with type 1 and the same Business record.
            startActivity(new Intent(context, HydroPowerEditActivity.class).putExtra("type", 1).putExtra("item", business));
        } else if (v == nenghaoDetialWaterChongzhiMonkey) {//水表充值
            // Payment cannot be computed without the fee rate, so the popup stays closed until
            // getServiceFeePercent has stored a value.
            if (serviceFeePercent==-1){
                showCustomToast("支付参数错误，请返回重新进入");
                return;
            }
            chongzhiType = 0;
            // The bean is cleared first, so no water bean means no popup rather than the popup
            // opening for a previously chosen meter.
            nenghaoDetialBean = null;
            // If several water beans are present, the last one in the list wins.
            if (detialBeanList != null && detialBeanList.size() > 0) {
                for (NenghaoDetialBean detialBean : detialBeanList) {
                    if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "水表".equals(detialBean.getDeviceType())) {//为水表
                        nenghaoDetialBean = detialBean;
                    }
                }
            }
            if (nenghaoDetialBean != null) {
                // The labels and breakdown are set for water before the amount is cleared. The
                // setText("") below then fires the watcher, which recomputes with 0.
                upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);

                apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                // The field is re-enabled and the presets re-shown each time, because the shared
                // popup may still carry the locked state from the company check below.
                apartmentNenghaoChongzhiEdittext.setEnabled(true);
                apartmentNenghaoChongzhiEdittext.setText("");
                stableFeeLayout.setVisibility(View.VISIBLE);
                // For company id "1" with a negative charge fee, the amount is fixed to the
                // absolute value and the presets are hidden. For example, a charge fee of -35.5
                // locks the field to "35.5", and the watcher computes the breakdown for 35.5.
                if (nenghaoDetialBean.getCompanyId().equals("1") && nenghaoDetialBean.getChargeFee() < 0) {
                    double fee = Math.abs(nenghaoDetialBean.getChargeFee());
                    apartmentNenghaoChongzhiEdittext.setEnabled(false);
                    apartmentNenghaoChongzhiEdittext.setText(fee + "");
                    stableFeeLayout.setVisibility(View.GONE);
                }
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);//设置popupwindow可点击
                    // The popup is shown at the bottom, horizontally centred. It is made focusable
                    // first so that its amount field can take keyboard input.
                    popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    showInputMethod(popupWindowView);
                }
            }
        } else if (v == nenghaoDetialLightChongzhiMonkey) {//电表充值
            if (serviceFeePercent==-1){
                showCustomToast("支付参数错误，请返回重新进入");
                return;
            }
            chongzhiType = 1;
            // Electricity uses the last bean whose type is the electricity-meter string, then
            // prepares the popup the same way without the locked-amount case.
            if (detialBeanList != null && detialBeanList.size() > 0) {
                for (NenghaoDetialBean detialBean : detialBeanList) {
                    if (detialBean != null && !TextUtils.isEmpty(detialBean.getDeviceType()) && "电表".equals(detialBean.getDeviceType())) {
                        nenghaoDetialBean = detialBean;
                    }
                }
            }
            if (nenghaoDetialBean != null) {
                upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
                apartmentNenghaoChongzhiEdittext.setHint("请输入金额");
                apartmentNenghaoChongzhiEdittext.setEnabled(true);
                apartmentNenghaoChongzhiEdittext.setText("");
                stableFeeLayout.setVisibility(View.VISIBLE);
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);//设置popupwindow可点击
                    popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.my_apartment_nenghao_detial_layout, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    showInputMethod(popupWindowView);
                }
            }
        } else if (v == nenghaoDetialWaterLishiData) {//水表历史记录
            // Meter type 1 opens water usage history and 2 opens electricity usage history, each
            // for the meter number taken from Business.
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            intent.putExtra("meterType", 1);
            intent.putExtra("devNum", waterNum);
            startActivity(intent);
        } else if (v == nenghaoDetialWaterChongzhiData) {//水表充值历史记录
            // Recharge records use type 0 for water and 1 for electricity, with an empty room
            // number.
            Intent intent = new Intent(context, ApartmentNengHaoChongzhiQuery.class);
            intent.putExtra("type", 0);
            intent.putExtra("devNum", waterNum);
            intent.putExtra("fangjianhao", "");
            startActivity(intent);

        } else if (v == nenghaoDetialLightLishiData) {//电表历史用电记录
            Intent intent = new Intent(context, NenghaoHistoryDataActivity.class);
            intent.putExtra("meterType", 2);
            intent.putExtra("devNum", EleNum);
            startActivity(intent);
        } else if (v == nenghaoDetialLightChongzhiData) {//电表充值记录
            Intent intent = new Intent(context, ApartmentNengHaoChongzhiQuery.class);
            intent.putExtra("type", 1);
            intent.putExtra("devNum", EleNum);
            intent.putExtra("fangjianhao", "");
            startActivity(intent);
        } else if (v == apartmentNenghaoChongzhiWeixinLayout) {//选择微信
            // The payment choice is stored as 0 or 1, and only the tapped option shows the
            // selected background. The pay button requires that one of the two was chosen.
            zhifuStyle = 0;
            apartmentNenghaoChongzhiWeixinState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            apartmentNenghaoChongzhiZhifubaoState.setBackground(null);
        } else if (v == apartmentNenghaoChongzhiZhifubaoLayout) {//选择支付宝
            zhifuStyle = 1;
            apartmentNenghaoChongzhiZhifubaoState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
            apartmentNenghaoChongzhiWeixinState.setBackground(null);
        } else if (v == apartmentNenghaoChongzhi30) {//充值30元
            // A tile sets the amount, highlights itself and refreshes the breakdown. It then
            // writes the amount into the field, which fires the watcher and repeats the same
            // update from the text.
            ChongzhiFee = 30;
            upJinEView(apartmentNenghaoChongzhi30);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("30");
        } else if (v == apartmentNenghaoChongzhi20) {//充值20元

            ChongzhiFee = 20;
            upJinEView(apartmentNenghaoChongzhi20);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("20");
        } else if (v == apartmentNenghaoChongzhi50) {//充值50元
            ChongzhiFee = 50;
            upJinEView(apartmentNenghaoChongzhi50);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("50");
        } else if (v == apartmentNenghaoChongzhi100) {//充值100元
            ChongzhiFee = 100;
            upJinEView(apartmentNenghaoChongzhi100);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("100");
        } else if (v == apartmentNenghaoChongzhi300) {//充值300元
            ChongzhiFee = 300;
            upJinEView(apartmentNenghaoChongzhi300);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("300");
        } else if (v == apartmentNenghaoChongzhi500) {//充值500元
            ChongzhiFee = 500;
            upJinEView(apartmentNenghaoChongzhi500);
            upDateChongzhi(chongzhiType, nenghaoDetialBean.getFeeRate(), ChongzhiFee);
            apartmentNenghaoChongzhiEdittext.setText("500");
        } else if (v == apartmentNenghaoChongzhiGozhifu) {//去支付
            // The checks run in a fixed order: amount present, payment chosen, points an integer,
            // points within the limit. The first failure shows a toast and stops.
            if (TextUtils.isEmpty(apartmentNenghaoChongzhiEdittext.getText())) {
                showCustomToast("请选择充值金额");
                return;
            }
            if (zhifuStyle < 0) {
                showCustomToast("请选择充值方式");
                return;
            }
            // An empty points field means 0 points. Non-digit text such as "1.5" fails the integer
            // parse and stops payment.
            int scoreValue = 0;
            String score = et_score.getText().toString();
            if (TextUtils.isEmpty(score))
                score = "0";
            try {
                scoreValue = Integer.parseInt(score);
            } catch (NumberFormatException e) {
                showCustomToast("请输入正确的积分");
                return;
            }
            // The limit is compared against the latest accepted lookup. With maxScore 200,
            // entering 250 is rejected, while 200 is allowed.
            if (scoreValue > maxScore) {
                showCustomToast("抵扣积分不能大于最大可用积分");
                return;
            }

            // Energy type 1 is water and 2 is electricity. The points value is copied into both
            // branches.
            PayInfoBean payInfoBean = new PayInfoBean();
            if (chongzhiType == 0) {
                payInfoBean.goodsName = "水";
                payInfoBean.goodsDesc = "用水充值";
                payInfoBean.energyType = 1;
                payInfoBean.score = scoreValue;
            } else if (chongzhiType == 1) {
                payInfoBean.goodsName = "电";
                payInfoBean.goodsDesc = "用电充值";
                payInfoBean.energyType = 2;
                payInfoBean.score = scoreValue;
            }
            if (zhifuStyle == 0) {
                payInfoBean.payType = 0;
            } else if (zhifuStyle == 1) {
                payInfoBean.payType = 1;
            }
            // The total is re-read from the field, so a locked amount or a typed value is what
            // gets paid, whatever a tile last stored.
            ChongzhiFee = Double.valueOf(apartmentNenghaoChongzhiEdittext.getText().toString());
            payInfoBean.totalFee = ChongzhiFee;
            // The company and device come from the chosen bean and identify the meter being
            // credited.
            if (nenghaoDetialBean != null) {
                payInfoBean.companyId = nenghaoDetialBean.getCompanyId();
                payInfoBean.deviceNum = nenghaoDetialBean.getDeviceNum();
            }
            //支付调起
            PayTool.getPayUtil(context, payInfoBean.deviceNum, 16).pay(payInfoBean.payType, payInfoBean, new PayInterface() {
                // On success the screen closes. A failure only shows the message and leaves the
                // activity open.
                @Override
                public void onSucess(String ok) {
                    showCustomToast(ok);
                    finish();
                }

                @Override
                public void onFaile(String error) {
                    showCustomToast(error);
                }
            });

            // The popup is dismissed right after the payment call starts, without waiting for its
            // result, and the keyboard is hidden afterwards.
            if (popupWindow != null) {
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                HideKeyboard(popupWindowView);
            }
        }
    }


    /**
     * 获得水电表网络的接口
     */
    private void getWaterLightById() {
        // The progress indicator started here is stopped on success, on a JSON error and on
        // failure.
        showProcess();
        String url = "http://server.example:8080/api/app/energy/devInfo/queryByNum";
        RequestParams params = HttpTools.getRequestParams();
        // The query sends the user id and college id along with both meter numbers. Null numbers
        // are added the same way as real ones.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("waterNum", waterNum);
        params.addQueryStringParameter("EleNum", EleNum);
        HttpUtils http = HttpTools.getHttpUtils();
        // The read timeout is raised to 40 seconds for this request only.
        http.configSoTimeout(40 * 1000);
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        stopProcess();
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code")) {
                                int resu = object.optInt("code");
                                // Only code 200 is handled. Other codes end silently after the
                                // progress indicator stops.
                                if (resu == 200) {
                                    if (object != null && object.has("body")) {
                                        // The old beans are cleared only once a usable body
                                        // exists, so a failed refresh keeps the previous panel
                                        // data.
                                        detialBeanList.clear();
                                        JSONArray data = object.getJSONArray("body");
                                        for (int i = 0; data != null && data.length() > 0 && i < data.length(); i++) {
                                            // Each array element is converted to a bean from its
                                            // own JSON string, in array order.
                                            NenghaoDetialBean fireDataBean = JSONBuilder.getBuilder().jsonToObject(data.getString(i), NenghaoDetialBean.class);
                                            detialBeanList.add(fireDataBean);
                                        }
                                        // The panels are filled through message 100, on the main
                                        // thread.
                                        handler.sendEmptyMessage(100);//发送消息进入刷新线程
                                    } else {
                                        // A 200 response without a body only shows a toast.
                                        showCustomToast("没有更多数据了");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }


    private void getServiceFeePercent() {
        // This fetches the service-fee fraction for the current college, without a progress
        // indicator.
        String url = "http://server.example:8080/api/app/alipay/getRate";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object=new JSONObject(result);
                            if (object!=null&&object.has("code")){
                                int code = object.optInt("code");
                                if (code==200) {
                                    // A 200 response with a body stores the body text, parsed as a
                                    // double, as the rate.
                                    if (object!=null&&object.has("body"))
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
     * The reference is set by the first showInputMethod run. HideKeyboard relies on it being set.
     */
    private InputMethodManager imm;

    /**
     * 显示键盘
     */
    public void showInputMethod(final View view) {
        // The toggle runs 400 ms after the popup is shown and toggles the keyboard rather than
        // forcing it open.
        handler.postDelayed(new Runnable() {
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
        // This also waits 400 ms, then hides the keyboard for the given view's window. It requires
        // imm to have been set by an earlier showInputMethod.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        }, 400);
    }

}
