package com.brabeno.app.activity.CollegeProperty.config;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 批量设置: only opened here, no result read back.
 */
public class HouseModelPremisesSlabMultiSettingActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("批量设置");
    }
}
