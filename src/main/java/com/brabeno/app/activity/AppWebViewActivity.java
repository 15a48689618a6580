/*
 * Shows a web page in a WebView, titling the bar with the "title" extra and loading the "url"
 * extra; the back button closes the screen.
 */
package com.brabeno.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brabeno.app.R;

/**
 * 网页：标题 title，加载 url
 */
public class AppWebViewActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_web_view_layout);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(getIntent().getStringExtra("title"));
        titleTxt.setTextColor(Color.WHITE);
        // Clicks go to onClick below, which finishes the activity on the back button after the
        // parent's handling.
        findViewById(R.id.left_button).setOnClickListener(this);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }
}
