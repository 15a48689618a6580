package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.app.activity.NormalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼宇房源配置
 */
public class PremisesConfigActivity extends NormalActivity {
    /**
     * 当前楼宇各楼层的房间统计，PremisesConfigEditActivity直接读取
     */
    public static List<FloorRoomCountList> areaPremisesRoomCountLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("楼宇房源配置");
    }
}
