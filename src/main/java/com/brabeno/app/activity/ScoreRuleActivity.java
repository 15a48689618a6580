package com.brabeno.app.activity;

import android.os.Bundle;

import com.brabeno.app.R;

/**
 * 积分规则
 */
public class ScoreRuleActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_plain_layout);
    }
}
