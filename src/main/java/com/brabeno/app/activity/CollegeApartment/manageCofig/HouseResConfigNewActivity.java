/*
 * Shows the shared premises list under its own title. A tap starts the premises config screen with
 * a new intent that carries only that building's id and name.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentManage.PremisesListActivity;
import com.brabeno.app.model.Premises;

/**
 * 房源配置：本校的楼宇，点一栋配置其学生公寓
 */
public class HouseResConfigNewActivity extends PremisesListActivity {

    @Override
    protected String title() {
        return "房源配置";
    }

    @Override
    protected void open(Premises item, Intent extras) {
        startActivity(new Intent(this, PremisesConfigActivity.class).putExtra("premisesId", item.getId()).putExtra("premisesName", item.getName()));
    }
}
