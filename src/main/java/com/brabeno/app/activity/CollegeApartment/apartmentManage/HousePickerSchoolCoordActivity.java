/*
 * Lets the user edit a building's address, longitude and latitude and save them. onCreate reads
 * the Premises extra and prefills the fields. The confirm button parses both coordinates, copies
 * the new values into that same Premises object and posts it as JSON, returning RESULT_OK on a 200
 * reply. The sign button opens ShowApartmentSignActivity with the premises.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 楼宇位置：显示并修改楼宇(premises)的地址和经纬度，保存到楼宇（updatePremises）后返回 RESULT_OK；可查看楼宇范围
 */
public class HousePickerSchoolCoordActivity extends NormalActivity {
    private EditText addressEt, longitudeEt, latitudeEt;
    /**
     * Building being edited; it is null when the extra is absent, which leaves the fields blank,
     * gives the screen a generic title and blocks saving.
     */
    private Premises premises;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_picker_school_coord_layout);
        premises = (Premises) getIntent().getSerializableExtra("premises");
        ((TextView) findViewById(R.id.titleTxt)).setText(premises == null ? "楼宇位置" : premises.getName() + "位置");
        addressEt = (EditText) findViewById(R.id.coord_address);
        longitudeEt = (EditText) findViewById(R.id.coord_longitude);
        latitudeEt = (EditText) findViewById(R.id.coord_latitude);
        if (premises != null) {
            addressEt.setText(premises.getAddress());
            // A pair of zeros is taken as no position, so both boxes stay empty; if either value
            // is nonzero both are shown, e.g. 116.4 and 0.0.
            if (premises.getLongitude() != 0 || premises.getLatitude() != 0) {
                longitudeEt.setText(String.valueOf(premises.getLongitude()));
                latitudeEt.setText(String.valueOf(premises.getLatitude()));
            }
        }
        findViewById(R.id.coord_sign).setOnClickListener(this);
        findViewById(R.id.coord_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.coord_sign) {
            // The same premises object is passed on, so it carries any values set by an earlier
            // save attempt on this screen.
            startActivity(new Intent(this, ShowApartmentSignActivity.class).putExtra("premises", premises));
        } else if (v.getId() == R.id.coord_sure) {
            if (premises == null) {
                showCustomToast("楼宇信息为空");
                return;
            }
            try {
                // Both fields must parse, after surrounding spaces are trimmed. An empty box or
                // text like "abc" raises NumberFormatException and shows a toast. If only the
                // latitude fails, the longitude has already been written to premises.
                premises.setLongitude(Double.parseDouble(longitudeEt.getText().toString().trim()));
                premises.setLatitude(Double.parseDouble(latitudeEt.getText().toString().trim()));
            } catch (NumberFormatException e) {
                showCustomToast("请输入经纬度");
                return;
            }
            // The address is copied only after both coordinates have parsed, and it may be empty.
            premises.setAddress(addressEt.getText().toString().trim());
            save();
        }
    }

    private void save() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Here the user id comes from TOKENINFO and the college from indexCollegeId, all sent as
        // query parameters.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            // Unlike on the room edit screen, the premises object is the whole body and is not
            // wrapped under a key.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(premises), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.UPDATE_ITEM_PREMISE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        showCustomToast("保存成功");
                        // A caller sees RESULT_OK only after the server accepted the change;
                        // leaving by the back key gives the default cancelled result.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("保存失败");
            }
        });
    }
}
