package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 房源配置：本校的楼宇，点一栋配置其学生公寓
 */
public class HouseResConfigNewActivity extends PickListActivity<Premises> {

    @Override
    protected String title() {
        return "房源配置";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_COLLEGE_HOUSE_MANAGE_PERMIESSLIST;
    }

    @Override
    protected Class<Premises> itemClass() {
        return Premises.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(Premises item) {
        return item.getName();
    }

    @Override
    protected void onPicked(Premises item) {
        startActivity(new Intent(this, PremisesConfigActivity.class).putExtra("premisesId", item.getId()).putExtra("premisesName", item.getName()));
    }
}
