package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AuthPerson;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.PageAuthPerson;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 一个门禁控制器（controllerSn）授权的学生，点一人看学生信息
 */
public class AuthStudentLookByController extends PickListActivity<AuthPerson> {

    @Override
    protected String title() {
        return "授权学生 " + getIntent().getStringExtra("controllerSn");
    }

    @Override
    protected String url() {
        return Config.GET_ENTRANCE_STUDENT_LIST_BY_CONTROLLER;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("controllerSn", getIntent().getStringExtra("controllerSn"));
        params.addQueryStringParameter("curPage", "1");
    }

    @Override
    protected List<AuthPerson> parse(String body) throws Exception {
        return JSONBuilder.getBuilder().jsonToObject(body, PageAuthPerson.class).getList();
    }

    @Override
    protected String label(AuthPerson item) {
        return item.getName() + "  " + item.getStudentNo() + "  " + item.getRoomInfo();
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(AuthPerson item) {
        startActivity(new Intent(this, AccessWaterStudentSimpleDetial.class).putExtra("studentId", item.getStudentId()));
    }
}
