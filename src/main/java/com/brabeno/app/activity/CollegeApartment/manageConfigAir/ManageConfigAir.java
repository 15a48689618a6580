/*
 * Lets a user view and edit the air-conditioning fee settings for the currently selected college.
 * On creation it fetches the existing configuration, and a successful reply is stored in
 * apartmentAir and copied into the fee and supplier fields and into the tags of the two payment
 * views. Tapping the right-hand text then saves: a new record is posted when apartmentAir is still
 * null, otherwise the stored record is edited in place and posted for update. Every callback path
 * stops the progress indicator that each request shows, and a successful save or update closes the
 * screen.
 */
package com.brabeno.app.activity.CollegeApartment.manageConfigAir;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.CollegeApartment.manageConfigAir.bean.ApartmentAir;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空调费管理
 */

public class ManageConfigAir extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.air_fee_danwei)
    TextView airFeeDanwei;
    @Bind(R.id.air_fee)
    EditText airFee;
    @Bind(R.id.air_supply)
    EditText airSupply;
    @Bind(R.id.air_alipay)
    TextView airAlipay;
    @Bind(R.id.air_mm_pay)
    TextView airMmPay;


    /**
     * Holds the record returned by the fetch. It stays null when the fetch failed, returned no
     * body or has not yet replied, and that null state decides between create and update.
     */
    private ApartmentAir apartmentAir;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_config_air_layout);
        // Binding must come before getAirConfig, because the reply callback writes into the bound
        // fields through setData.
        ButterKnife.bind(this);
        getAirConfig();
    }

    @OnClick({R.id.left_button, R.id.right_text, R.id.air_alipay, R.id.air_mm_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // For example, if the fetch replied with a code other than 200, apartmentAir is
                // null and the tap creates a new record; a tap made before the fetch replies also
                // takes this branch.
                if (apartmentAir == null) {
                    saveAirConfig();
                } else {
                    updateAirConfig();
                }
                break;
                default:
                    break;
        }
    }
    /**
     * Copies apartmentAir into the form. The fee is always written, turned into text by
     * concatenation. Supplier and the two payment numbers are written only when non-empty, so
     * empty values leave the views as they were. The payment numbers go into view tags rather than
     * visible text, and both save methods read them back from there.
     */
    private void setData() {
        if (apartmentAir != null) {
            airFee.setText(apartmentAir.getFee()+"");
            if (!TextUtils.isEmpty(apartmentAir.getSupplier())) {
                airSupply.setText(apartmentAir.getSupplier());
            }
            if (!TextUtils.isEmpty(apartmentAir.getAliPayNum())) {
                airAlipay.setTag(apartmentAir.getAliPayNum());
            }
            if (!TextUtils.isEmpty(apartmentAir.getWxPayNum())) {
                airMmPay.setTag(apartmentAir.getWxPayNum());
            }

        }
    }

    /**
     * 获取空调费配置
     */
    private void getAirConfig() {
        showProcess();
        String url= "http://social.example:8080/api/app/apartment/air/get";
        RequestParams params = HttpTools.getRequestParams();
        // User and token come from the shared login info, and the college from the globally
        // selected index; these must be set before this screen opens.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result=responseInfo.result.toString();
                    JSONObject jsonObject=new JSONObject(result);
                    // The body is parsed only when code is exactly 200 and a body key exists. Any
                    // other reply leaves apartmentAir null and the form empty, but still stops the
                    // progress indicator below.
                    if (jsonObject!=null&&jsonObject.has("code")&&jsonObject.optInt("code")==200&&jsonObject.has("body")){
                        JSONObject body=jsonObject.getJSONObject("body");
                        apartmentAir = JSONBuilder.getBuilder().jsonToObject(body.toString(), ApartmentAir.class);
                        setData();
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
            }
            });

    }


    /**
     * Builds a fresh record from the form and posts it as JSON. The fee is mandatory: an empty
     * field, or text such as "abc" that Double.valueOf rejects, shows the same prompt and returns
     * before any request or progress indicator. Supplier and payment numbers are added only when
     * non-empty.
     */
    private void saveAirConfig(){
        ApartmentAir air = new ApartmentAir();
        if (!TextUtils.isEmpty(airFee.getText().toString().trim())){
            try {
                air.setFee(Double.valueOf(airFee.getText().toString().trim()));
            } catch (NumberFormatException e) {
                showCustomToast("请输入空调费");
                return;
            }
        } else {
            showCustomToast("请输入空调费");
            return;
        }
        if (!TextUtils.isEmpty(airSupply.getText().toString().trim())){
            air.setSupplier(airSupply.getText().toString().trim());
        }
        if (airAlipay.getTag()!=null&& !TextUtils.isEmpty(airAlipay.getTag().toString())){
            air.setAliPayNum(airAlipay.getTag().toString());
        }
        if (airMmPay.getTag()!=null&& !TextUtils.isEmpty(airMmPay.getTag().toString())){
            air.setWxPayNum(airMmPay.getTag().toString());
        }
        showProcess();
        String url= "http://social.example:8080/api/app/apartment/air/save";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The record travels as a UTF-8 JSON body, while the user and token go in the query
        // string.
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(air),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result=responseInfo.result.toString();
                    Logs.log("INIT_BED**************************"+result);
                    JSONObject jsonObject=new JSONObject(result);
                    // For example, a reply of code 200 shows success and closes the screen; code
                    // 500 with message "x" shows "500 : x"; a reply with no code key shows a
                    // generic retry prompt.
                    if (jsonObject!=null&&jsonObject.has("code")&&jsonObject.optInt("code")==200){
                        showCustomToast("创建成功");
                        finish();
                    }else if (jsonObject!=null&&jsonObject.has("code")&&jsonObject.has("message")){
                        showCustomToast(jsonObject.optInt("code")+" : "+jsonObject.optString("message"));
                    }else{
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();

                }
            }

            // Network or HTTP errors stop the indicator and show a failure toast while the screen
            // stays open, so the user can tap save again.
            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("修改失败");
            }
        });
    }

    /**
     * Edits the fetched record in place and posts the whole record, so fields the form does not
     * show keep their fetched values. The fee is checked as in saveAirConfig, before any field is
     * changed. Supplier and payment numbers are overwritten only when non-empty, so clearing the
     * supplier field keeps the old supplier rather than removing it.
     */
    private void updateAirConfig(){
        if (!TextUtils.isEmpty(airFee.getText().toString().trim())){
            try {
                apartmentAir.setFee(Double.valueOf(airFee.getText().toString().trim()));
            } catch (NumberFormatException e) {
                showCustomToast("请输入空调费");
                return;
            }
        } else {
            showCustomToast("请输入空调费");
            return;
        }
        if (!TextUtils.isEmpty(airSupply.getText().toString().trim())){
            apartmentAir.setSupplier(airSupply.getText().toString().trim());
        }
        if (airAlipay.getTag()!=null&& !TextUtils.isEmpty(airAlipay.getTag().toString())){
            apartmentAir.setAliPayNum(airAlipay.getTag().toString());
        }
        if (airMmPay.getTag()!=null&& !TextUtils.isEmpty(airMmPay.getTag().toString())){
            apartmentAir.setWxPayNum(airMmPay.getTag().toString());
        }
        showProcess();
        String url= "http://social.example:8080/api/app/apartment/air/update";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            // apartmentAir already holds the edited values here, so it keeps them even if this
            // request fails.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(apartmentAir),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result=responseInfo.result.toString();
                    Logs.log("INIT_BED**************************"+result);
                    JSONObject jsonObject=new JSONObject(result);
                    // Reply handling matches saveAirConfig and differs only in the success
                    // message.
                    if (jsonObject!=null&&jsonObject.has("code")&&jsonObject.optInt("code")==200){
                        showCustomToast("更新成功");
                        finish();
                    }else if (jsonObject!=null&&jsonObject.has("code")&&jsonObject.has("message")){
                        showCustomToast(jsonObject.optInt("code")+" : "+jsonObject.optString("message"));
                    }else{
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
                // The screen stays open with the edited values still in the form, so a retry
                // re-reads and resends them.
                stopProcess();
                showCustomToast("修改失败");
            }
        });
    }


}
