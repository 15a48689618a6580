/*
 * Lists the leave and overtime requests waiting for the current user's approval, up to 100 through
 * pageSize. Tapping one opens the approval screen. onRestart reloads the list whenever the user
 * comes back, which picks up changes made there.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 待我审批的请假/加班单：点一条审批，回来后刷新
 */
public class LeaveOvertimeApproveListActivity extends PickListActivity<CheckinLeaveOvertime> {

    @Override
    protected String title() {
        return "待我审批";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.LEAVE_OVERTIME_APPROVE_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("pageSize", "100");
    }

    @Override
    protected Class<CheckinLeaveOvertime> itemClass() {
        return CheckinLeaveOvertime.class;
    }

    @Override
    protected String label(CheckinLeaveOvertime item) {
        // Type 1 is labelled as overtime and any other type as leave. A current-approver status of
        // 0 adds the unread mark.
        return item.getUser().getNickName() + (item.getType() == 1 ? "的加班单  " : "的请假单  ")
                + item.getStartDateStr() + "  " + item.getReason() + (item.getCurrentApproverStatus() == 0 ? "  未读" : "");
    }

    @Override
    protected void onPicked(CheckinLeaveOvertime item) {
        // readState collapses to 0 for unread and 1 for any other status.
        startActivity(new Intent(this, WhoNewSignLeaveOverTimeActivity.class).putExtra("id", item.getId())
                .putExtra("userName", item.getUser().getNickName())
                .putExtra("readState", item.getCurrentApproverStatus() == 0 ? 0 : 1)
                .putExtra("type", item.getType()));
    }

    /**
     * Reloading happens in onRestart because the approval screen is started with startActivity and
     * returns no result.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }
}
