/*
 * PickListActivity screen that loads the organizations authorized for a room-choice task and opens
 * their students. The task comes from the launching intent's "item" extra, and the request sends
 * the college id with the task id.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 授权学生：选房任务（item）授权的组织及其人数，点一个看其学生
 */
public class AuthStudentListActivity extends PickListActivity<Organization> {

    private ChoiceRoomTask task() {
        // Read again on each call; the launching intent must carry a ChoiceRoomTask under "item",
        // or getId fails.
        return (ChoiceRoomTask) getIntent().getSerializableExtra("item");
    }

    @Override
    protected String title() {
        return "授权学生";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_ORG_AUTH_STUDENT;
    }

    @Override
    protected Class<Organization> itemClass() {
        return Organization.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("taskId", task().getId());
    }

    @Override
    protected String label(Organization item) {
        // For example, an organization named "Class 2" with 30 members shows "Class 2  30人".
        return item.getName() + "  " + item.getMemberCount() + "人";
    }

    @Override
    protected void onPicked(Organization item) {
        // The picked organization's id and the task id are passed on as orgId and taskId.
        startActivity(new Intent(this, AddAuthStudentApplyListActivity.class).putExtra("orgId", item.getId()).putExtra("taskId", task().getId()));
    }
}
