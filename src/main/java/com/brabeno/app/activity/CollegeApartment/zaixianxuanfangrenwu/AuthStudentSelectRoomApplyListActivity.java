/*
 * PickListActivity screen that lists the students of one organization for a task, either still
 * choosing a room or already done. taskId, orgId and type all come from the launching intent and
 * are sent as query parameters with the college id. The right button opens
 * AddAuthStudentApplyListActivity for the same organization and task.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 组织（orgId）里待选房（type 2）或已选房（type 1）的学生；“全部成员”看该组织的全部学生
 */
public class AuthStudentSelectRoomApplyListActivity extends PickListActivity<OrganStudentBean> {

    @Override
    protected String rightLabel() {
        return "全部成员";
    }

    @Override
    protected String title() {
        // Any type other than 2 titles the screen as already chosen; a missing extra defaults to
        // 2.
        return getIntent().getIntExtra("type", 2) == 2 ? "待选房学生" : "已选房学生";
    }

    @Override
    protected String url() {
        return Config.GET_SELECT_AND_WAIT_AUTH_STUDENT_BY_ORGID;
    }

    @Override
    protected Class<OrganStudentBean> itemClass() {
        return OrganStudentBean.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("taskId", getIntent().getStringExtra("taskId"));
        params.addQueryStringParameter("orgId", getIntent().getStringExtra("orgId"));
        // Sent as text, so the default becomes "2".
        params.addQueryStringParameter("type", getIntent().getIntExtra("type", 2) + "");
    }

    @Override
    protected String label(OrganStudentBean item) {
        // Each row shows the name, two spaces, then the student number.
        return item.getName() + "  " + item.getStudentNo();
    }

    @Override
    protected void onPicked(OrganStudentBean item) {
    }

    @Override
    protected void onRight() {
        startActivity(new Intent(this, AddAuthStudentApplyListActivity.class).putExtra("orgId", getIntent().getStringExtra("orgId"))
                .putExtra("taskId", getIntent().getStringExtra("taskId")));
    }
}
