/*
 * Lists check-in leave and overtime requests through the shared pick-list base and splits them by
 * owner. A request whose userId matches the logged-in user opens the own-request detail screen.
 * Any other request opens the approval screen along with its approver data. The list reloads
 * whenever the activity restarts, so changes made on those screens show on return.
 */
package com.brabeno.app.activity;

import android.content.Intent;

import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;

/**
 * 签到的请假/加班单（旧接口）：自己的加班单看详情可撤销，要我审批的打开审批，回来后刷新
 */
public class CheckinLeaveOvertimeListActivity extends PickListActivity<CheckinLeaveOvertime> {

    @Override
    protected String title() {
        return "签到请假加班";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_READ_LEAVEOVERTIME_CHECKIN;
    }

    @Override
    protected Class<CheckinLeaveOvertime> itemClass() {
        return CheckinLeaveOvertime.class;
    }

    private boolean mine(CheckinLeaveOvertime item) {
        // Needs a logged-in TOKENINFO. Because the comparison starts from the token side, an item
        // with a null userId counts as someone else's.
        return AppConstants.TOKENINFO.getUserId().equals(item.getUserId());
    }

    @Override
    protected String label(CheckinLeaveOvertime item) {
        String who = mine(item) ? "我" : item.getUser().getNickName();
        // type 1 reads as overtime and any other type as leave. The 未读 tag is added only to other
        // people's requests whose current approver status is 0.
        return who + (item.getType() == 1 ? "的加班单  " : "的请假单  ") + item.getStartDateStr() + "  " + item.getReason()
                + (!mine(item) && item.getCurrentApproverStatus() == 0 ? "  未读" : "");
    }

    @Override
    protected void onPicked(CheckinLeaveOvertime item) {
        if (mine(item)) {
            startActivity(new Intent(this, MySignOverTimeWorkActivity.class).putExtra("checkinId", item.getCheckinId()));
        } else {
            // readState is reduced to 0 or 1: approver status 0 maps to 0, and any other value
            // maps to 1.
            startActivity(new Intent(this, WhoSignLeaveOverTimeActivity.class).putExtra("checkinId", item.getCheckinId())
                    .putExtra("userId", item.getUserId()).putExtra("userName", item.getUser().getNickName())
                    .putExtra("readState", item.getCurrentApproverStatus() == 0 ? 0 : 1)
                    .putExtra("id", item.getCurrentApprover().getId()));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from the screens opened here, so load()
        // refreshes the list after an approval or a change.
        load();
    }
}
