/*
 * Lists the access records of one door controller, identified by the controllerSn extra. It uses
 * the paging, parameters and pick handling of ByControllerListActivity. Each row shows time,
 * member, direction and apartment. A tap sends the whole record to MemberWaterList.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.util.Config;

/**
 * 一个门禁控制器（controllerSn）的门禁流水，点一条看此人的门禁流水
 */
public class AccessWaterByControllerActivity extends ByControllerListActivity<AccessWaterBean> {

    @Override
    protected String title() {
        // If the controllerSn extra is missing, string concatenation shows "null" in the title.
        return "门禁流水 " + getIntent().getStringExtra("controllerSn");
    }

    @Override
    protected String url() {
        return Config.GET_STATEMENT_LIST_BY_CONTROLLER;
    }

    @Override
    protected Class<AccessWaterBean> itemClass() {
        return AccessWaterBean.class;
    }

    @Override
    protected String label(AccessWaterBean item) {
        // Every field is concatenated as it stands, so a null field shows as "null" in the row.
        return item.getOptime() + "  " + item.getMemberName() + "  " + item.getInOut() + "  " + item.getApartmentInfo();
    }

    @Override
    protected void onPicked(AccessWaterBean item) {
        // AccessWaterBean is Serializable, which is what lets the whole record be passed as an
        // extra.
        startActivity(new Intent(this, MemberWaterList.class).putExtra("mAccessWaterBean", item));
    }
}
