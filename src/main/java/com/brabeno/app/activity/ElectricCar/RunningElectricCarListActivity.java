/*
 * Lists the electric-car run records of the current college for the date string from
 * TimeUtils.getDateString(), one row per record with car number and driver name. Tapping a row
 * starts RunningElectricCarDetailActivity with the whole BatteryCarRecord as the "car" extra,
 * which works because that model is Serializable.
 */
package com.brabeno.app.activity.ElectricCar;

import android.content.Intent;

import com.brabeno.app.activity.ElectricCar.model.BatteryCarRecord;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.TimeUtils;
import com.lidroid.xutils.http.RequestParams;

/**
 * 运行中的车辆：今天出车还在运行的电瓶车，点一行看车辆详情
 */
public class RunningElectricCarListActivity extends PickListActivity<BatteryCarRecord> {

    @Override
    protected String title() {
        return "运行中的车辆";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.ELE_CAR_GET_CAR_RECORDS_BY_DATE;
    }

    @Override
    protected Class<BatteryCarRecord> itemClass() {
        return BatteryCarRecord.class;
    }

    /**
     * Both college and date go into the query, and the date is read each time the parameters are
     * built rather than kept in a field.
     */
    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("date", TimeUtils.getDateString());
    }

    @Override
    protected String label(BatteryCarRecord item) {
        return item.getCarNum() + " " + item.getDriverName();
    }

    @Override
    protected void onPicked(BatteryCarRecord item) {
        startActivity(new Intent(context, RunningElectricCarDetailActivity.class).putExtra("car", item));
    }
}
