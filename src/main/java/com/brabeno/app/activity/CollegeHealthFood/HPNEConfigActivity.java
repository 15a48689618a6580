package com.brabeno.app.activity.CollegeHealthFood;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 营养元素设置表: only opened here, no result read back.
 */
public class HPNEConfigActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("营养元素设置表");
    }
}
