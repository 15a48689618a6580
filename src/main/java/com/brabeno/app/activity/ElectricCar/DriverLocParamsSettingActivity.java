package com.brabeno.app.activity.ElectricCar;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 司机定位参数设置
 */
public class DriverLocParamsSettingActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_plain_layout);
    }
}
