/*
 * Reads a meter number typed by the user. The type extra, default 1, picks the hint and is sent
 * back. Saving always finishes with result code 1102 and puts the trimmed text in result. A blank
 * field sends type 0 instead of the real type, so the caller can tell that nothing was entered.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * Takes a meter number (type 1 water, 2 electric); answers 1102 with type and result,
 * type 0 when no number was taken.
 */
public class HydroPowerCaptureActivity extends NormalActivity {
    private EditText meterNo;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hydro_power_capture_layout);
        type = getIntent().getIntExtra("type", 1);
        meterNo = (EditText) findViewById(R.id.capture_meter_no);
        // Any type other than 1 gets the electric-meter hint.
        meterNo.setHint(type == 1 ? "水表号" : "电表号");
        findViewById(R.id.right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles other clicks first; only the save button builds a result.
        super.onClick(v);
        if (v.getId() == R.id.right_text) {
            String no = meterNo.getText().toString().trim();
            setResult(1102, new Intent().putExtra("type", TextUtils.isEmpty(no) ? 0 : type).putExtra("result", no));
            finish();
        }
    }
}
