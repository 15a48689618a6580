/*
 * Lists the college's electric-car drivers through PickListActivity, which is given the title,
 * URL, item class, college filter and a label per driver. Picking a driver does nothing.
 */
package com.brabeno.app.activity.ElectricCar;

import com.brabeno.app.activity.ElectricCar.model.CarDriver;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 司机档案：本校的电瓶车司机
 */
public class ElectricCarDriverListActivity extends PickListActivity<CarDriver> {

    @Override
    protected String title() {
        return "司机档案";
    }

    @Override
    protected String url() {
        return Config.CAR_DISPATCH_GET_DRIVER_LIST;
    }

    @Override
    protected Class<CarDriver> itemClass() {
        return CarDriver.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(CarDriver item) {
        // Built by string concatenation, so a missing field shows as "null". Example: a driver
        // with phone 123 and no licence gives "... 123 驾驶证:null(...)".
        return item.getName() + " " + item.getPhone() + " 驾驶证:" + item.getLicenseNo() + "(" + item.getDriveType() + ")";
    }

    @Override
    protected void onPicked(CarDriver item) {
    }
}
