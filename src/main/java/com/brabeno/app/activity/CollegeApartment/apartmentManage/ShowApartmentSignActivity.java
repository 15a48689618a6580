/*
 * Shows a map that outlines one premises. onCreate reads a serialised Premises from the intent and
 * makes the activity itself the back button's listener. Each onResume builds a new MapUtil on the
 * map view and draws the premises' coordinates as a polygon when there is at least one.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.MapUtil;

public class ShowApartmentSignActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.mv_mapview)
    MapView mvMapview;

    Premises premises;
    MapUtil mapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_apartment_sign_layout);
        ButterKnife.bind(this);
        premises = (Premises) getIntent().getSerializableExtra("premises");
        initViews();
    }

    private void initViews() {
        // The activity's onClick handles this button: it calls the parent's handler first and then
        // finishes.
        leftButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because drawing happens on resume, a new MapUtil is made each time the screen comes back
        // to the front.
        setSign();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        }
    }

    private void setSign() {
        mapUtil = new MapUtil(ShowApartmentSignActivity.this, mvMapview, 16);
        // Nothing is drawn when premises is null or its coordinate list is null or empty.
        if (premises != null && premises.getCoordinates() != null && premises.getCoordinates().size() > 0) {
            mapUtil.drawPolygon(premises.getCoordinates());
        }
    }
}
