/*
 * Lists the user's own leave requests (type 0, up to 100) with their state. Tapping one opens its
 * detail, and the list reloads when that screen returns RESULT_OK.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 我的请假单：点一条看详情（可撤销，撤销后刷新）
 */
public class MyLeaveListActivity extends PickListActivity<CheckinLeaveOvertime> {

    /**
     * Indexed by approveStatus: 0 pending, 1 rejected, 2 approved.
     */
    static final String[] STATES = {"待审批", "未通过", "已通过"};

    @Override
    protected String title() {
        return "我的请假";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.LEAVE_OVERTIME_HISTORY_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("type", "0");
        params.addQueryStringParameter("pageSize", "100");
    }

    @Override
    protected Class<CheckinLeaveOvertime> itemClass() {
        return CheckinLeaveOvertime.class;
    }

    @Override
    protected String label(CheckinLeaveOvertime item) {
        // Status 1 (withdrawn) takes precedence over the approval state. For example, status 0
        // with approveStatus 2 shows 已通过.
        return item.getStartDateStr() + " ~ " + item.getEndDateStr() + "  " + item.getReason() + "  "
                + (item.getStatus() == 1 ? "已撤销" : STATES[item.getApproveStatus()]);
    }

    @Override
    protected void onPicked(CheckinLeaveOvertime item) {
        startActivityForResult(new Intent(this, NewMySignLeaveActivity.class).putExtra("id", item.getId()), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list. Request code 1 is the only one this screen starts, so it
        // is not checked.
        if (resultCode == RESULT_OK) {
            load();
        }
    }
}
