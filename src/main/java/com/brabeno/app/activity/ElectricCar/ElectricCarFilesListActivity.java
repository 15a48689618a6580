/*
 * Lists the college's cars by car number through PickListActivity. A picked car is returned to the
 * caller as the "selected" extra with RESULT_OK.
 */
package com.brabeno.app.activity.ElectricCar;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.activity.CollegeBus.model.Car;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 车辆档案（isSelect=true 时点选返回 selected）
 */
public class ElectricCarFilesListActivity extends PickListActivity<Car> {

    @Override
    protected String title() {
        return "车辆档案";
    }

    @Override
    protected String url() {
        return Config.ELE_CAR_GET_ALL_CAR_FOR_PAYMENT_MGR;
    }

    @Override
    protected Class<Car> itemClass() {
        return Car.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(Car item) {
        // The car number alone is the row text.
        return item.getCarNum();
    }

    @Override
    protected void onPicked(Car item) {
        // The result is set before finish so the caller receives it in onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("selected", item));
        finish();
    }
}
