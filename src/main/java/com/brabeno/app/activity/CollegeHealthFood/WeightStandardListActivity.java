package com.brabeno.app.activity.CollegeHealthFood;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 体重评价标准: only opened here, no result read back.
 */
public class WeightStandardListActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("体重评价标准");
    }
}
