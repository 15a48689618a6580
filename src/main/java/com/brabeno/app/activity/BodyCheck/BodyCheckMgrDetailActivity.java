package com.brabeno.app.activity.BodyCheck;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 体检任务详情
 */
public class BodyCheckMgrDetailActivity extends NormalActivity {
    /** 返回时是否需要刷新 */
    public static boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_plain_layout);
    }
}
