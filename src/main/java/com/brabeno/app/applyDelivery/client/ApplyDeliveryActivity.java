/*
 * Runs the form a user fills in to apply, or apply again, as a delivery worker, and posts it to
 * the server. onCreate picks the mode from the "update" intent extra: a new application starts
 * from an empty DeliverymanApply, while an update first fetches the user's existing application
 * and only then calls initViews. initViews copies that object into the form and attaches listeners
 * that write each radio choice straight back into the shared object. The two text fields are
 * copied only when submit is pressed. onClick validates the object and hands it to applyDelivery,
 * which sends it as JSON and, on success, broadcasts an action and closes the screen.
 */
package com.brabeno.app.applyDelivery.client;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.AppWebViewActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * The activity is passed as the click listener (setOnClickListener(this)) for the back button, the
 * hidden save text and submit, and all three clicks arrive in onClick below.
 */
public class ApplyDeliveryActivity extends NormalActivity{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.radio_group_free_time)
    RadioGroup radio_group_free_time;
    @Bind(R.id.free_time1_radio)
    RadioButton free_time1_radio;
    @Bind(R.id.free_time2_radio)
    RadioButton free_time2_radio;
    @Bind(R.id.free_time3_radio)
    RadioButton free_time3_radio;
    @Bind(R.id.free_time4_radio)
    RadioButton free_time4_radio;
    @Bind(R.id.radio_group_health)
    RadioGroup radio_group_health;
    @Bind(R.id.health1_radio)
    RadioButton health1_radio;
    @Bind(R.id.health2_radio)
    RadioButton health2_radio;
    @Bind(R.id.health3_radio)
    RadioButton health3_radio;
    @Bind(R.id.radio_group_contagion)
    RadioGroup radio_group_contagion;
    @Bind(R.id.contagion1_radio)
    RadioButton contagion1_radio;
    @Bind(R.id.contagion2_radio)
    RadioButton contagion2_radio;
    @Bind(R.id.contagion3_radio)
    RadioButton contagion3_radio;
    @Bind(R.id.et_mark)
    EditText et_mark;
    @Bind(R.id.agreement_box)
    CheckBox agreement_box;
    @Bind(R.id.agreement_content)
    TextView agreement_content;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Set only by the agreement checkbox listener installed in initViews; onClick refuses to
     * submit while it is false.
     */
    private boolean agree = false;//协议已同意
    /**
     * Read once from the "update" intent extra, false when absent. It chooses the title text and
     * whether onCreate loads an existing application or starts a blank one.
     */
    private boolean update = false;
    /**
     * The application being edited, shared by initViews, the radio listeners, onClick and both
     * requests. In update mode it stays null until the fetch succeeds, and a successful fetch
     * replaces it outright.
     */
    DeliverymanApply deliverymanApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_delivery_layout);
        // Must follow setContentView so the views exist, and must precede initTitle and
        // initAgreeMentContent, which dereference the bound fields.
        ButterKnife.bind(this);
        update = getIntent().getBooleanExtra("update",false);
        initTitle();
        initAgreeMentContent();
        // In update mode initViews runs later from the fetch callback, so until then the radios
        // have no listeners and submit has no click handler.
        if(update){
           getApplyDeliveryByUid();
        }else{
            deliverymanApply = new DeliverymanApply();
            initViews();
        }
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        if(update){
            titleTxt.setText("重新申请配送员");
        }else{
            titleTxt.setText("我要做个配送员");
        }
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * Turns the two bracketed document titles in the consent sentence into blue, tappable links,
     * each opening its document in the web view activity.
     */
    private void initAgreeMentContent(){
        String agreementContent = "本人承诺申请所有信息的真实性，立即并同意《外卖派送协议》、《健康承诺书》的全部内容";
        SpannableStringBuilder spannable = new SpannableStringBuilder(agreementContent);
        // Indices 20 to 26 cover 《 and the delivery agreement title, and 29 to 34 cover 《 and the
        // health commitment title. With exclusive ends, the closing 》 at 27 and at 35 keep the
        // default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),20,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),29,35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        agreement_content.setMovementMethod(LinkMovementMethod.getInstance());
        // The click spans reuse the colour spans' ranges, so the tappable area matches the blue
        // text.
        spannable.setSpan(new TextClick1(),20,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TextClick2(),29,35,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight suppresses the background flash a link tap would otherwise draw.
        agreement_content.setHighlightColor(Color.TRANSPARENT);
        agreement_content.setText(spannable);

    }
    /**
     * Opens the delivery agreement page in AppWebViewActivity, passing the page address and the
     * title to display as extras.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(ApplyDeliveryActivity.this,AppWebViewActivity.class)
                    .putExtra("url","http://app.example:8080/api/business/takeout/commitments/getDeliveryProtocol")
                    .putExtra("title","外卖派送协议"));
        }
        /**
         * super applies the link colour and underline; the override then forces blue, so the link
         * matches the ForegroundColorSpan whatever the theme's link colour is.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
        }
    }
    /**
     * Works like TextClick1 but opens the health commitment page.
     */
    private class TextClick2 extends ClickableSpan{

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(ApplyDeliveryActivity.this,AppWebViewActivity.class)
                    .putExtra("url","http://app.example:8080/api/business/takeout/commitments/getHealth")
                    .putExtra("title","健康承诺书"));
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
        }
    }

    /**
     * Copies deliverymanApply into the form and installs the listeners; it needs the object to
     * exist first. Null fields show as empty text or as all-unchecked radios.
     */
    private void initViews() {

        String address = deliverymanApply.getAddress() == null?"":deliverymanApply.getAddress();
        et_address.setText(address);

        // A null free time maps to -1, which clears all four radios; 0 to 3 check the matching
        // button, so a stored 2 checks free_time3_radio. Any other number matches no case and
        // leaves the group untouched. Mapping null to -1 also keeps the switch from unboxing null.
        Integer free_time = deliverymanApply.getFreeTime() == null?-1:deliverymanApply.getFreeTime();
        switch (free_time){
            case -1:
                free_time1_radio.setChecked(false);
                free_time2_radio.setChecked(false);
                free_time3_radio.setChecked(false);
                free_time4_radio.setChecked(false);
                break;
            case 0:
                free_time1_radio.setChecked(true);
                break;
            case 1:
                free_time2_radio.setChecked(true);
                break;
            case 2:
                free_time3_radio.setChecked(true);
                break;
            case 3:
                free_time4_radio.setChecked(true);
                break;
        }
        // Attached after the initial check, so restoring a stored value does not pass through it.
        // Each user choice writes the button's position, 0 to 3, back into the object, the inverse
        // of the switch above.
        radio_group_free_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.free_time1_radio :
                        deliverymanApply.setFreeTime(0);
                        break;
                    case R.id.free_time2_radio :
                        deliverymanApply.setFreeTime(1);
                        break;
                    case R.id.free_time3_radio :
                        deliverymanApply.setFreeTime(2);
                        break;
                    case R.id.free_time4_radio :
                        deliverymanApply.setFreeTime(3);
                        break;
                }
            }
        });
        // Same scheme with three options: null gives -1, and 0 to 2 select health1 to health3.
        Integer health = deliverymanApply.getPhysicalState() == null?-1:deliverymanApply.getPhysicalState() ;
        switch (health){
            case -1:
                health1_radio.setChecked(false);
                health2_radio.setChecked(false);
                health3_radio.setChecked(false);
                break;
            case 0:
                health1_radio.setChecked(true);
                break;
            case 1:
                health2_radio.setChecked(true);
                break;
            case 2:
                health3_radio.setChecked(true);
                break;
        }
        // Writes 0, 1 or 2 for the three health buttons, so a later submit finds the physical
        // state set.
        radio_group_health.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.health1_radio :
                        deliverymanApply.setPhysicalState(0);
                        break;
                    case R.id.health2_radio :
                        deliverymanApply.setPhysicalState(1);
                        break;
                    case R.id.health3_radio :
                        deliverymanApply.setPhysicalState(2);
                        break;
                }
            }
        });

        // The infectious-disease answer follows the same pattern: null becomes -1, and 0 to 2 map
        // to the three buttons.
        Integer contagoin = deliverymanApply.getInfectious() == null?-1:deliverymanApply.getInfectious();
        switch (contagoin){
            case -1:
                contagion1_radio.setChecked(false);
                contagion2_radio.setChecked(false);
                contagion3_radio.setChecked(false);
                break;
            case 0:
                contagion1_radio.setChecked(true);
                break;
            case 1:
                contagion2_radio.setChecked(true);
                break;
            case 2:
                contagion3_radio.setChecked(true);
                break;
        }
        radio_group_contagion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.contagion1_radio :
                        deliverymanApply.setInfectious(0);
                        break;
                    case R.id.contagion2_radio :
                        deliverymanApply.setInfectious(1);
                        break;
                    case R.id.contagion3_radio :
                        deliverymanApply.setInfectious(2);
                        break;
                }
            }
        });
        String remark = deliverymanApply.getRemark() == null?"":deliverymanApply.getRemark();
        et_mark.setText(remark);
        // The checkbox is not restored from any stored state, so even in update mode the user must
        // tick it again before agree becomes true.
        agreement_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agree = isChecked;
            }
        });
        // Submit gets its click handler only here, so submission is impossible until initViews has
        // run.
        submit_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.left_button:
                finish();
                break;
            case R.id.submit_tv:
                // Consent is checked first. The text fields are then copied in without validation,
                // so an empty address or remark is sent as an empty string.
                if(agree){
                    deliverymanApply.setAddress(et_address.getText().toString());
                    deliverymanApply.setRemark(et_mark.getText().toString());
                    // The three radio answers are required and checked in the order free time,
                    // physical state, infectious. The first missing one shows its prompt and
                    // stops, so with only free time chosen the user sees the physical-state
                    // prompt.
                    if(deliverymanApply.getFreeTime() == null){
                        showCustomToast("请选择空闲时间");
                        return;
                    }
                    if(deliverymanApply.getPhysicalState() == null){
                        showCustomToast("请选择身体状况");
                        return;
                    }
                    if(deliverymanApply.getInfectious() == null){
                        showCustomToast("请选择是否有传染病");
                        return;
                    }
                    applyDelivery(deliverymanApply);
                }else{
                    showCustomToast("同意本协议才能申请配送员哦");
                }

                break;
        }
    }
    /**
     * 申请配送员
     */
    private void applyDelivery(DeliverymanApply deliverymanApply){
        // Shows the progress indicator that both callbacks below stop, which is why each begins
        // with stopProcess.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Credentials travel as query parameters taken from the current token info, while the
        // application itself goes in the body.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            // Serialises the whole object, including values written by the radio listeners and by
            // onClick, into a UTF-8 JSON body. StringEntity's constructor declares
            // UnsupportedEncodingException, which is only logged here.
            String jsonString = JSONBuilder.getBuilder().toJson(deliverymanApply);
            StringEntity entity = new StringEntity(jsonString,"utf-8");
            params.setHeader("Content-Type","application/json");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://app.example:8080/api/business/takeout/deliverymanApply/insertOrUpdate", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject o = new JSONObject(responseInfo.result);
                    // The response must be JSON with an integer code. 200 means accepted and any
                    // other code is shown as a submission failure, while unparseable JSON or a
                    // missing code lands in the catch with the same message.
                    if(o.getInt("code") == 200){
                        // The dialog has a single Close button, reported as position 0. Its
                        // message says the application is under review and that the result will
                        // arrive as an in-app note.
                        new AlertView("系统提示","您的申请正在审核中，请耐心等待！审核结果会以站纸条的方式发送，请注意查收！",null, new String[]{"关闭"}, null, ApplyDeliveryActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o,int position) {
                                switch (position) {
                                    case 0:
                                    {
                                        Intent i = new Intent();
                                        // Broadcasts this action so other screens listening for it
                                        // learn an application was filed, then closes the form.
                                        i.setAction("com.brabeno.app.delivery.apply");
                                        sendBroadcast(i);
                                        finish();
                                        break;
                                    }
                                }
                            }
                        }).show();

                    }else{
                        showCustomToast("提交失败！");
                    }
                } catch (Exception e) {
                    ToastUtil.showS(context,"提交失败！");
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                ToastUtil.showS(context, "提交失败");
            }
        });

    }
    /**
     * 查询我的配送员申请
     */
    private void getApplyDeliveryByUid() {
        // Fetches the current user's application for update mode and, on success, makes it the
        // form's model.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // An empty token id is replaced by "1", so the parameter is never blank. The user id here
        // comes from the user info, not the token info used when submitting.
        String tokenId = TextUtils.isEmpty(AppConstants.TOKENINFO.getTokenId())?"1":AppConstants.TOKENINFO.getTokenId();
        params.addQueryStringParameter("tokenId", tokenId);
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        HttpUtils http = HttpTools.getHttpUtils();
        // A cache expiry of 0 keeps the GET from being answered out of the HTTP cache, so a
        // reopened form shows the server's latest data.
        http.configDefaultHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, "http://app.example:8080/api/business/takeout/deliverymanApply/getByUserId", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        stopProcess();
                        String result = response.result;
                        try {
                            JSONObject o = new JSONObject(result);
                            if (o.getInt("code") == 200) {
                                // optString returns an empty string when body is missing. If
                                // deserialisation yields null, initViews is skipped and the form
                                // stays unbound, leaving submit without a handler.
                                deliverymanApply = JSONBuilder.getBuilder().jsonToObject(o.optString("body"),DeliverymanApply.class);
                                if(deliverymanApply != null)
                                    initViews();
                            }else {
                                // A non-200 code tells the user to go back and retry; the form is
                                // not bound in that case.
                                ToastUtil.showS(context, "获取申请信息失败，请返回重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showS(context, "获取申请信息异常，请返回重试");
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        ToastUtil.showS(context, "获取申请信息失败，请返回重试");
                    }
                });
    }
}
