/*
 * Lists the college's routes by name through PickListActivity. A picked route is returned to the
 * caller as the "selected" extra with RESULT_OK.
 */
package com.brabeno.app.activity.ElectricCar;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.activity.CollegeBus.model.CarSchedule;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 路线管理（isSelect=true 时点选返回 selected）
 */
public class ElectricCarRouteListActivity extends PickListActivity<CarSchedule> {

    @Override
    protected String title() {
        return "路线管理";
    }

    @Override
    protected String url() {
        return Config.CAR_GET_SCHEDULE;
    }

    @Override
    protected Class<CarSchedule> itemClass() {
        return CarSchedule.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(CarSchedule item) {
        // The route name alone is the row text.
        return item.getName();
    }

    @Override
    protected void onPicked(CarSchedule item) {
        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtra("selected", item));
        finish();
    }
}
