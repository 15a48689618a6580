package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterListDetial;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 一个门禁控制器（controllerSn）的门禁流水，点一条看此人的门禁流水
 */
public class AccessWaterByControllerActivity extends PickListActivity<AccessWaterBean> {

    @Override
    protected String title() {
        return "门禁流水 " + getIntent().getStringExtra("controllerSn");
    }

    @Override
    protected String url() {
        return Config.GET_STATEMENT_LIST_BY_CONTROLLER;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("controllerSn", getIntent().getStringExtra("controllerSn"));
        params.addQueryStringParameter("curPage", "1");
    }

    @Override
    protected List<AccessWaterBean> parse(String body) throws Exception {
        return JSONBuilder.getBuilder().jsonToObject(body, AccessWaterListDetial.class).getList();
    }

    @Override
    protected String label(AccessWaterBean item) {
        return item.getOptime() + "  " + item.getMemberName() + "  " + item.getInOut() + "  " + item.getApartmentInfo();
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(AccessWaterBean item) {
        startActivity(new Intent(this, MemberWaterList.class).putExtra("mAccessWaterBean", item));
    }
}
