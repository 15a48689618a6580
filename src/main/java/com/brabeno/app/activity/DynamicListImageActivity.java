package com.brabeno.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;

/**
 * 图片查看
 */
public class DynamicListImageActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("查看图片");
    }
}
