/*
 * Sets the bed count per room for the chosen rooms or floors, reusing RoomBatchSetActivity's
 * request and adding only a bedCount integer.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brabeno.app.util.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 床位设置：所选房间(roomIds)或所选楼层(floorIds)的房间每间几个床位（房间须无人入住）
 */
public class OpenSetRoomMessageActivity extends RoomBatchSetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        value.setVisibility(View.VISIBLE);
        // The numeric keyboard narrows what can be typed, but the parse check in fill still
        // decides.
        value.setInputType(InputType.TYPE_CLASS_NUMBER);
        value.setHint("每间床位数");
    }

    @Override
    protected String title() {
        return "床位设置";
    }

    @Override
    protected String url() {
        return Config.UPDATE_BED_COUNT;
    }

    @Override
    protected boolean fill(JSONObject body) throws JSONException {
        try {
            // "4" becomes 4; an empty box or "4.5" throws, shows a toast and returns false, so no
            // request is sent.
            body.put("bedCount", Integer.parseInt(value.getText().toString().trim()));
            return true;
        } catch (NumberFormatException e) {
            showCustomToast("请输入床位数");
            return false;
        }
    }
}
