/*
 * Drives the approver's view of one leave or overtime request: opening it, marking it read, and
 * approving or rejecting it through dialogs. Each test checks the screen's title, state text and
 * bottom bar, and also the approver's stored state for that record through approverState. The
 * unread case is opened from the approval list. The others go straight through open, which puts
 * the check-in id, applicant, approver row id and read state in the intent.
 */
package com.brabeno.app.activity;

import android.content.Intent;
import android.view.View;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhoSignLeaveOverTimeActivityTest {

    /** The approver (李老师) opens 张三's record from the approval list. */
    private WhoSignLeaveOverTimeActivity open(String checkinId, String approverRowId, int readState) {
        return MiscKit.open("13800000002", WhoSignLeaveOverTimeActivity.class, new Intent()
                .putExtra("checkinId", checkinId).putExtra("userId", "1001").putExtra("userName", "张三")
                .putExtra("readState", readState).putExtra("id", approverRowId));
    }

    @Test
    public void openingUnreadRequestFromTheListMarksItReadAndShowsIt() {
        CheckinLeaveOvertimeListActivity list = MiscKit.open("13800000002", CheckinLeaveOvertimeListActivity.class, null);
        // The row text ends with 未读. Opening it must set the approver's state to 1 and send the
        // UPDATE_SIGN_LEAVE_OVERTIME broadcast checked below.
        WhoSignLeaveOverTimeActivity a = run(tap(list, "张三的请假单  2026-03-02 18:00  请假事由lo3  未读"));
        assertEquals("张三的请假单", text(a, R.id.titleTxt));
        assertEquals("1", approverState("lo3"));
        assertEquals("请假时段:", text(a, R.id.tv_leave_time_title));
        assertEquals("审批中", text(a, R.id.tv_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_layout).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> WhoSignLeaveOverTimeActivity.UPDATE_SIGN_LEAVE_OVERTIME.equals(i.getAction())));
    }

    @Test
    public void opensUnreadRequestItsApplicantCancelled_markingReadFails() {
        java.util.Map<String, Object> lo = stored("leaveOvertime", "lo2");
        // Marks the request cancelled (status 1) for this test only. put returns the old value,
        // which the finally block writes back.
        Object status = lo.put("status", 1);
        try {
            WhoSignLeaveOverTimeActivity a = open("ck2", "la2", 0);
            // With the request cancelled, marking it read fails, so the state stays 0 while the
            // screen still shows it as cancelled.
            assertEquals("0", approverState("lo2"));
            assertEquals("加班时段:", text(a, R.id.tv_leave_time_title));
            assertEquals("已撤销", text(a, R.id.tv_state));
        } finally {
            lo.put("status", status);
        }
    }

    @Test
    public void approves() {
        WhoSignLeaveOverTimeActivity a = open("ck4", "la4", 1);
        click(a, R.id.tv_agree);
        // Confirming the agree dialog with a note sets the approver's state to 3 and hides the
        // bottom bar.
        answerDialog("同意申请", "同意", "确定");
        assertEquals("操作成功", toast());
        assertEquals("3", approverState("lo4"));
        assertEquals("已通过", text(a, R.id.tv_state));
        assertEquals(View.GONE, a.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void rejects() {
        WhoSignLeaveOverTimeActivity a = open("ck5", "la5", 1);
        assertEquals("加班时段:", text(a, R.id.tv_leave_time_title));
        click(a, R.id.tv_unAgree);
        // A rejection takes a reason and sets the approver's state to 2.
        answerDialog("驳回理由", "时间冲突", "确定");
        assertEquals("2", approverState("lo5"));
        assertEquals("未通过", text(a, R.id.tv_state));
    }
}
