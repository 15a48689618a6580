/*
 * Reuses PremisesListActivity's building list under its own title. On a pick, it starts
 * HandHouseManagePremisesFloorActivity with the extras Intent that PremisesListActivity built.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentManage.PremisesListActivity;
import com.brabeno.app.model.Premises;

/**
 * 手动分房：本校楼宇，点一行打开该楼宇的楼层
 */
public class HandHouseManageNewActivity extends PremisesListActivity {

    @Override
    protected String title() {
        return "手动分房";
    }

    @Override
    protected void open(Premises premises, Intent extras) {
        // setClass retargets the given Intent and keeps its extras, instead of building a new
        // Intent.
        startActivity(extras.setClass(this, HandHouseManagePremisesFloorActivity.class));
    }
}
