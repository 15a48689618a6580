/*
 * Shows the guide layout and, as soon as it is created, commits isFirst = "false" (a string, not a
 * boolean) to the "appinfo" preferences, so the flag is set even if the user leaves without
 * tapping enter. The enter button starts MainActivity and finishes this screen so Back does not
 * return to it.
 */
package com.brabeno.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brabeno.app.R;

/**
 * 首次启动的引导页：记下已引导过，进入主页
 */
public class IndexActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("isFirst", "false").commit();
        findViewById(R.id.btn_enter).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_enter) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        }
    }
}
