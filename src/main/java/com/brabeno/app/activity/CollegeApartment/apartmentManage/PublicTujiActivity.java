/*
 * Makes the chosen rooms use their building's shared images; the request body carries only the
 * room or floor id lists.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;

import com.brabeno.app.util.Config;

import org.json.JSONObject;

/**
 * 图集设置：所选房间(roomIds)使用其楼宇的公共图片
 */
public class PublicTujiActivity extends RoomBatchSetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appending relies on the base onCreate having set the selection count text first.
        tip.append("，保存后使用楼宇的公共图片");
    }

    @Override
    protected String title() {
        return "图集设置";
    }

    @Override
    protected String url() {
        return Config.POST_SET_PUBLIC_IMG;
    }

    @Override
    protected boolean fill(JSONObject body) {
        return true;
    }
}
