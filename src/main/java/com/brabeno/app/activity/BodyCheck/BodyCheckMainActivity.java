package com.brabeno.app.activity.BodyCheck;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 体检管理
 */
public class BodyCheckMainActivity extends NormalActivity {
    /** 当前体检管理的学校id */
    public static String collegeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_plain_layout);
    }
}
