package com.brabeno.app.activity.CollegeHealthFood;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 平台食材价格参数设置: only opened here, no result read back.
 */
public class OtherParamConfigActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("平台食材价格参数设置");
    }
}
