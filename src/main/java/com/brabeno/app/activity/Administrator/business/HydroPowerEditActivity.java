/*
 * Lets a merchant enter or edit a business's water and electricity meter numbers, the companies
 * for each meter, and real-name details, then submit them. onCreate reads a mode, an optional
 * meter record and the business from the intent, then shows the record. The first onResume fetches
 * the stored record from the server and shows it again. The scan buttons open a capture screen
 * whose returned text fills the water or electricity field. The save button checks the form,
 * builds the record and posts it as JSON, closing the screen on success. The hydroPower field is
 * shared by the fetch, the display code and a mode 2 save.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.Administrator.business.bean.HydroPower;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 商家端-水电煤服务
 */

public class HydroPowerEditActivity extends NormalActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, and none may be touched before
     * that call.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.house_manage_title_layout)
    RelativeLayout houseManageTitleLayout;
    @Bind(R.id.water_no_sao)
    TextView waterNoSao;
    @Bind(R.id.water_no)
    EditText waterNo;
    @Bind(R.id.water_factory)
    EditText waterFactory;
    @Bind(R.id.electric_no_sao)
    TextView electricNoSao;
    @Bind(R.id.electric_no)
    EditText electricNo;
    @Bind(R.id.electric_factory)
    EditText electricFactory;
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.phone_factory)
    EditText phoneFactory;
    @Bind(R.id.identity_no)
    EditText identityNo;
    @Bind(R.id.device_layout)
    CardView deviceLayout;
    @Bind(R.id.user_layout)
    CardView userLayout;

    /**
     * Read from the intent in onCreate. The default 0, used when the extra is absent, makes the
     * save button do nothing.
     */
    private int type = 0;//从服务详情跳转过来，1：设置水电表号  2：修改水电表号
    /**
     * Starts as the intent extra, which may be null, and is replaced by a successful fetch.
     * setData displays it, and a mode 2 save writes form values into it.
     */
    private HydroPower hydroPower;
    /**
     * Must be present in the intent, since both requests read its id.
     */
    private Business item;
    /**
     * Makes the fetch run on the first onResume only, not on every return to this screen.
     */
    private boolean dataRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hydro_power_edit_layout);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        hydroPower = (HydroPower) getIntent().getSerializableExtra("hydroPower");
        item = (Business) getIntent().getSerializableExtra("item");
        // Runs after binding so the listeners and setData find the bound views. The intent's copy
        // of the record shows until the fetch answers.
        initViews();
    }

    private void initViews() {
        addListener();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //只要从二维码扫描界面跳转回来就会执行OnResume
        if (!dataRequested) {
            dataRequested = true;
            getHydroPowerData();
        }
    }

    /**
     * Copies each non-empty property into its field and skips empty or null ones, so a field keeps
     * whatever was typed or scanned when the record lacks that value. Example: a record with a
     * water meter number and an empty power meter number changes waterNo and leaves electricNo as
     * it was. Does nothing when hydroPower is null.
     */
    private void setData() {
        if (hydroPower != null) {
            if (!TextUtils.isEmpty(hydroPower.getWaterMeterNo())) {
                waterNo.setText(hydroPower.getWaterMeterNo());
            }
            if (!TextUtils.isEmpty(hydroPower.getWaterCompany())) {
                waterFactory.setText(hydroPower.getWaterCompany());
            }
            if (!TextUtils.isEmpty(hydroPower.getPowerMeterNo())) {
                electricNo.setText(hydroPower.getPowerMeterNo());
            }
            if (!TextUtils.isEmpty(hydroPower.getPowerCompany())) {
                electricFactory.setText(hydroPower.getPowerCompany());
            }
            if (!TextUtils.isEmpty(hydroPower.getRealName())) {
                userName.setText(hydroPower.getRealName());
            }
            if (!TextUtils.isEmpty(hydroPower.getRealPhone())) {
                phoneFactory.setText(hydroPower.getRealPhone());
            }
            if (!TextUtils.isEmpty(hydroPower.getRealIdNo())) {
                identityNo.setText(hydroPower.getRealIdNo());
            }
        }
    }

    private void addListener() {
        // All four views route to onClick, which tells them apart by identity.
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        waterNoSao.setOnClickListener(this);
        electricNoSao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == rightText) {

            // Mode 1 starts from an empty record, so only filled form fields are sent. Mode 2
            // reuses the loaded record, so an empty optional field keeps its earlier value.
            if (type == 1) {//添加
                hydroPower = new HydroPower();
                createHydroPower(hydroPower);
            } else if (type == 2) {//修改
                createHydroPower(hydroPower);
            }
        } else if (v == waterNoSao) {//水表扫码
            // The extra 1 or 2 selects the meter being scanned. Both buttons share request code
            // 1101, and the result's own "type" extra picks the field to fill.
            startActivityForResult(new Intent(HydroPowerEditActivity.this, HydroPowerCaptureActivity.class).putExtra("type", 1), 1101);
        } else if (v == electricNoSao) {//电表扫码
            startActivityForResult(new Intent(HydroPowerEditActivity.this, HydroPowerCaptureActivity.class).putExtra("type", 2), 1101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1101 with result code 1102 is handled, so any other result, such as a
        // cancelled scan, leaves the form unchanged. A returned type of 0 shows the failure toast,
        // 1 fills the water field, 2 fills the electric field, and an empty result is ignored.
        if (requestCode == 1101 && resultCode == 1102) {
            // This local type shadows the screen's mode field, which stays unchanged.
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                showCustomToast("扫描失败");
            } else {
                String result = data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    if (type == 1) {
                        waterNo.setText(result);
                    } else if (type == 2) {
                        electricNo.setText(result);
                    }
                }
            }
        }
    }

    /**
     * The water meter number is checked first, then the electric meter number, and the other five
     * fields are optional and copied only when non-empty. Example: water filled and electric empty
     * gives the electric toast and sends no request. Water empty gives the water toast whatever
     * else is filled. The water values are already written into the record before the electric
     * check, so a failed check still leaves them set.
     */
    private void createHydroPower(HydroPower hydroPower) {
        if (!TextUtils.isEmpty(waterNo.getText())) {
            hydroPower.setWaterMeterNo(waterNo.getText().toString());
            if (!TextUtils.isEmpty(waterFactory.getText())) {
                hydroPower.setWaterCompany(waterFactory.getText().toString());
            }
            if (!TextUtils.isEmpty(electricNo.getText())) {
                hydroPower.setPowerMeterNo(electricNo.getText().toString());
                if (!TextUtils.isEmpty(electricFactory.getText())) {
                    hydroPower.setPowerCompany(electricFactory.getText().toString());
                }
                if (!TextUtils.isEmpty(userName.getText())) {
                    hydroPower.setRealName(userName.getText().toString());
                }
                if (!TextUtils.isEmpty(phoneFactory.getText())) {
                    hydroPower.setRealPhone(phoneFactory.getText().toString());
                }
                if (!TextUtils.isEmpty(identityNo.getText())) {
                    hydroPower.setRealIdNo(identityNo.getText().toString());
                }
                // Both callbacks stop this progress indicator.
                showProcess();
                RequestParams params = HttpTools.getRequestParams();
                // The credentials and business id go as query parameters, and the record goes as a
                // UTF-8 JSON body.
                params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
                params.addQueryStringParameter("businessId", item.getId());
                params.setHeader("Content-Type","application/json");
                try {
                    params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(hydroPower),"utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                HttpUtils http = HttpTools.getHttpUtils();
                http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/business/merchant/energy/bindingMeterNo", params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            // The screen closes only when the response JSON has code 200. Other
                            // codes, unparsable JSON or a missing code all show the retry toast
                            // and keep the form.
                            JSONObject mjsObject = new JSONObject(responseInfo.result);
                            int code = mjsObject.getInt("code");
                            if (code == 200) {
                                showCustomToast("创建成功");
                                finish();
                            } else {
                                showCustomToast("创建失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCustomToast("创建失败，请重试");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("创建失败，请重试");
                    }
                });
            } else {
                showCustomToast("电表号不能为空");
            }
        } else {
            showCustomToast("水表号不能为空");
        }

    }

    /**
     * Asks for the stored record of this business, adding the business's own meter numbers only
     * when they are non-empty. On code 200 the "body" JSON replaces hydroPower and refills the
     * form through setData.
     */
    private void getHydroPowerData() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("businessId", item.getId());
        if (!TextUtils.isEmpty(item.getWaterMeterNo())) {
            params.addQueryStringParameter("waterMeterNo", item.getWaterMeterNo());
        }
        if (!TextUtils.isEmpty(item.getPowerMeterNo())) {
            params.addQueryStringParameter("powerMeterNo", item.getPowerMeterNo());
        }

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/business/merchant/energy/getMeterNo", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Stopped before parsing, so a parse failure does not leave the indicator showing.
                stopProcess();
                try {
                    JSONObject mjsObject = new JSONObject(responseInfo.result);
                    int code = mjsObject.getInt("code");
                    if (code == 200) {
                        JSONBuilder builder = JSONBuilder.getBuilder();
                        hydroPower = builder.jsonToObject(mjsObject.getString("body"), HydroPower.class);
                        setData();
                    } else {
                        // A non-200 code, bad JSON or a network failure all keep the previous
                        // record and form contents.
                        showCustomToast("获取失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("获取失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取失败");
            }
        });
    }


}
