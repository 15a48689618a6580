/*
 * Reuses the shared premises list and changes only what a tap does. It opens the premises floor
 * screen with the extras the list prepared, plus the TAG string this screen was started with.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentManage.PremisesListActivity;
import com.brabeno.app.model.Premises;

/**
 * 住宿信息：本校楼宇，点一行打开楼宇住宿情况（带入 TAG）
 */
public class HouseThingNewActivity extends PremisesListActivity {

    @Override
    protected void open(Premises premises, Intent extras) {
        startActivity(extras.setClass(this, HouseThingPremisesFloorActivity.class).putExtra("TAG", getIntent().getStringExtra("TAG")));
    }
}
