/*
 * Asks for a meter number typed by hand and returns it to the caller. The right_text view checks
 * that the trimmed text is not empty, then finishes with RESULT_OK and the number under "result".
 */
package com.brabeno.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;

/**
 * 扫一扫（表号）：相机扫码的替身，输入表号后点“确定”，以 RESULT_OK 返回 result
 */
public class CaptureActivity extends NormalActivity {
    private EditText meterNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hydro_power_capture_layout);
        meterNo = (EditText) findViewById(R.id.capture_meter_no);
        meterNo.setHint("表号");
        findViewById(R.id.right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.right_text) {
            String no = meterNo.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim; the screen then stays
            // open and shows a toast.
            if (TextUtils.isEmpty(no)) {
                showCustomToast("请输入表号");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("result", no));
            finish();
        }
    }
}
