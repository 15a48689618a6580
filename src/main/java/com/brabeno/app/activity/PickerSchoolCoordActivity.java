/*
 * Lets the user enter an address and a longitude/latitude pair and returns them to the caller. The
 * two number fields are prefilled from any "longitude"/"latitude" double extras on the starting
 * intent. onCreate wires the three fields and the confirm button. onClick checks both numbers
 * before returning anything, so RESULT_OK always carries two parsed doubles.
 */
package com.brabeno.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;

/**
 * 选择位置：带入的经纬度(longitude/latitude)作初值，确定后返回 address、longitude、latitude (RESULT_OK)
 */
public class PickerSchoolCoordActivity extends NormalActivity {
    private EditText addressEt, longitudeEt, latitudeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_school_coord);
        addressEt = (EditText) findViewById(R.id.coord_address);
        longitudeEt = (EditText) findViewById(R.id.coord_longitude);
        latitudeEt = (EditText) findViewById(R.id.coord_latitude);
        Intent intent = getIntent();
        // The hasExtra check leaves the field blank when no coordinate was passed, instead of
        // showing the default 0.
        if (intent.hasExtra("longitude")) {
            longitudeEt.setText(String.valueOf(intent.getDoubleExtra("longitude", 0)));
        }
        if (intent.hasExtra("latitude")) {
            latitudeEt.setText(String.valueOf(intent.getDoubleExtra("latitude", 0)));
        }
        findViewById(R.id.coord_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.coord_sure) {
            String lng = longitudeEt.getText().toString().trim();
            String lat = latitudeEt.getText().toString().trim();
            double longitude, latitude;
            // Both values are parsed inside one try, so a blank or non-numeric entry in either
            // field shows the toast and keeps the screen open. For example, "113.2" with an empty
            // latitude fails on the second parse.
            try {
                longitude = Double.parseDouble(lng);
                latitude = Double.parseDouble(lat);
            } catch (NumberFormatException e) {
                showCustomToast("请输入经纬度");
                return;
            }
            String address = addressEt.getText().toString().trim();
            Intent data = new Intent();
            // The address is optional, and an empty field is returned as "".
            data.putExtra("address", TextUtils.isEmpty(address) ? "" : address);
            data.putExtra("longitude", longitude);
            data.putExtra("latitude", latitude);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
