/*
 * Lists the students authorised on one door controller, given by the controllerSn extra. The
 * request parameters come from ByControllerListActivity. A tap opens
 * AccessWaterStudentSimpleDetial with only that student's id.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AuthPerson;
import com.brabeno.app.util.Config;

/**
 * 一个门禁控制器（controllerSn）授权的学生，点一人看学生信息
 */
public class AuthStudentLookByController extends ByControllerListActivity<AuthPerson> {

    @Override
    protected String title() {
        return "授权学生 " + getIntent().getStringExtra("controllerSn");
    }

    @Override
    protected String url() {
        return Config.GET_ENTRANCE_STUDENT_LIST_BY_CONTROLLER;
    }

    @Override
    protected Class<AuthPerson> itemClass() {
        return AuthPerson.class;
    }

    @Override
    protected String label(AuthPerson item) {
        // A null name, number or room info shows as "null" in the row.
        return item.getName() + "  " + item.getStudentNo() + "  " + item.getRoomInfo();
    }

    @Override
    protected void onPicked(AuthPerson item) {
        // Only the student id is passed, so the detail screen has to load everything else itself.
        startActivity(new Intent(this, AccessWaterStudentSimpleDetial.class).putExtra("studentId", item.getStudentId()));
    }
}
