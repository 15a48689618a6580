/*
 * Collects a building's address and position from three text fields. Each tap on the add-point
 * button appends the current longitude and latitude fields as one Coordinate, so the user edits
 * the fields and taps again for every corner. Save needs a non-blank address, then returns the
 * typed position, every added point, and whether there are enough of them to form a fence.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Coordinate;

import java.util.ArrayList;

/**
 * Marks a building: its address and position, and the corner points of its geo-fence
 * (at least 3 make a fence). Answers RESULT_OK with address, longitude, latitude,
 * isSetSignBound and coords.
 */
public class ManageSchoolCoordActivity extends NormalActivity {
    private EditText address, longitude, latitude;
    private TextView pointCount;
    /**
     * Points are kept in tap order; nothing removes them while the screen is open.
     */
    private ArrayList<Coordinate> coords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_school_coord_layout);
        address = (EditText) findViewById(R.id.coord_address);
        longitude = (EditText) findViewById(R.id.coord_longitude);
        latitude = (EditText) findViewById(R.id.coord_latitude);
        pointCount = (TextView) findViewById(R.id.coord_point_count);
        // Missing extras default to 0 and show as "0.0".
        longitude.setText(String.valueOf(getIntent().getDoubleExtra("longitude", 0)));
        latitude.setText(String.valueOf(getIntent().getDoubleExtra("latitude", 0)));
        findViewById(R.id.coord_add_point).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles any other click; the two fields are parsed on every click.
        super.onClick(v);
        // Empty or non-numeric text reads as 0, so an unfilled field adds a point at 0.
        double lng = parse(longitude), lat = parse(latitude);
        if (v.getId() == R.id.coord_add_point) {
            Coordinate c = new Coordinate();
            c.setLongitude(lng);
            c.setLatitude(lat);
            coords.add(c);
            pointCount.setText("已标注" + coords.size() + "个点");
        } else if (v.getId() == R.id.right_text) {
            if (TextUtils.isEmpty(address.getText().toString().trim())) {
                showCustomToast("请输入地址");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("address", address.getText().toString().trim())
                    .putExtra("longitude", lng).putExtra("latitude", lat)
                    .putExtra("isSetSignBound", coords.size() >= 3).putExtra("coords", coords));
            finish();
        }
    }

    private double parse(EditText et) {
        try {
            return Double.parseDouble(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
