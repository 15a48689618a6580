/*
 * Sets the ifAir flag and the feeScale fee for the chosen rooms; RoomBatchSetActivity builds and
 * posts the request to UPDATE_ROOM_IFAIR_FEE, and fill adds these two fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brabeno.app.util.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间设置：所选房间(roomIds)是否有空调、住宿费
 */
public class OpenSetRoomKongTiaoActivity extends RoomBatchSetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout's checkbox and text box are revealed here, after super.onCreate has
        // found them.
        ifAir.setVisibility(View.VISIBLE);
        value.setVisibility(View.VISIBLE);
        value.setHint("住宿费(元/年)");
    }

    @Override
    protected String title() {
        return "房间设置";
    }

    @Override
    protected String url() {
        return Config.UPDATE_ROOM_IFAIR_FEE;
    }

    @Override
    protected boolean fill(JSONObject body) throws JSONException {
        String fee = value.getText().toString().trim();
        if (TextUtils.isEmpty(fee)) {
            showCustomToast("请输入住宿费");
            return false;
        }
        // Checked maps to 1 and unchecked to 0; the fee is sent as the trimmed text without
        // parsing, e.g. "1200".
        body.put("ifAir", ifAir.isChecked() ? 1 : 0);
        body.put("feeScale", fee);
        return true;
    }
}
