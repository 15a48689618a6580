/*
 * PickListActivity screen that walks down an organization tree for a task, listing each child
 * organization of organizationId with its authorized member count. Picking a row opens that
 * organization's students, descends one more level by relaunching this same screen, or reports a
 * zero count.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 下级组织：组织（organizationId）的下级组织里待选房（type 2）或已选房（type 1）的人数，点一个看这些学生，有下级的再往下
 */
public class AuthStudentSelectRoomNextActivity extends PickListActivity<Organization> {

    private int type() {
        // 2 selects the pending list and is the default when the extra is absent; any other value
        // means the list of those who have chosen.
        return getIntent().getIntExtra("type", 2);
    }

    @Override
    protected String title() {
        return type() == 2 ? "待选房" : "已选房";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_NEXT_ALREADY_AND_WAIT_AUTH_STUDENT;
    }

    @Override
    protected Class<Organization> itemClass() {
        return Organization.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("taskId", getIntent().getStringExtra("taskId"));
        params.addQueryStringParameter("organizationId", getIntent().getStringExtra("organizationId"));
        params.addQueryStringParameter("type", type() + "");
    }

    @Override
    protected String label(Organization item) {
        // childOrgCount is text, and a value of "0" drops the suffix; for example, "A" with 5
        // members and "3" children shows "A  5人  下级3个".
        return item.getName() + "  " + item.getMemberCount() + "人" + ("0".equals(item.getChildOrgCount()) ? "" : "  下级" + item.getChildOrgCount() + "个");
    }

    @Override
    protected void onPicked(Organization item) {
        // Members take priority: an organization that has both members and children opens the
        // student list, not the next level.
        if (item.getMemberCount() > 0) {
            startActivity(new Intent(this, AuthStudentSelectRoomApplyListActivity.class).putExtra("taskId", getIntent().getStringExtra("taskId"))
                    .putExtra("orgId", item.getId()).putExtra("type", type()));
        } else if (!"0".equals(item.getChildOrgCount())) {
            // Copying the current intent keeps taskId and type and replaces only organizationId,
            // so every level carries the same task.
            startActivity(new Intent(getIntent()).setClass(this, AuthStudentSelectRoomNextActivity.class).putExtra("organizationId", item.getId()));
        } else {
            showCustomToast("授权人数为0");
        }
    }
}
