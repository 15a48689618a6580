/*
 * Lists the check tasks of the signed-in user's college through PickListActivity, loading them
 * from BODYCHECK_GET_EXAM_TASK with collegeId as a query parameter. Tapping a row opens
 * BodyCheckMgrDetailActivity with that Physical as "item", and the right button opens
 * AddBodyCheckActivity. The list reloads each time the screen is restarted.
 */
package com.brabeno.app.activity.BodyCheck;

import android.content.Intent;
import android.os.Bundle;

import com.brabeno.app.activity.BodyCheck.model.Physical;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 体检管理：本校的体检任务，点一行看详情，“添加”新建体检
 */
public class BodyCheckMainActivity extends PickListActivity<Physical> {
    /** 当前体检管理的学校id */
    public static String collegeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the static value is in place before the base class starts;
        // addParams here and BodyCheckMgrDetailActivity both read it.
        collegeId = AppConstants.USERINFO.getCollegeId();
        super.onCreate(savedInstanceState);
    }

    /** 详情、添加保存后返回时刷新 */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected String title() {
        return "体检管理";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.BODYCHECK_GET_EXAM_TASK;
    }

    @Override
    protected Class<Physical> itemClass() {
        return Physical.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", collegeId);
    }

    @Override
    protected String label(Physical item) {
        return item.getProjectName() + " " + item.getStartDate() + "~" + item.getEndDate();
    }

    @Override
    protected void onPicked(Physical item) {
        startActivity(new Intent(context, BodyCheckMgrDetailActivity.class).putExtra("item", item));
    }

    @Override
    protected void onRight() {
        startActivity(new Intent(context, AddBodyCheckActivity.class));
    }
}
