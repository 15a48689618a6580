/*
 * Tests the approver's screen for requests in the newSign package. Opening an unread overtime
 * request marks it read, and a cancelled request cannot be marked. Agreeing or rejecting updates
 * both the screen and the stored record. The cancelled case changes ln2's status only inside try
 * and restores it in finally.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class WhoNewSignLeaveOverTimeActivityTest {

    /** The approver (李老师) opens a record from the approval list. */
    private WhoNewSignLeaveOverTimeActivity open(String id) {
        // Every record opened through this helper starts as unread (readState 0).
        return MiscKit.open("13800000002", WhoNewSignLeaveOverTimeActivity.class, new Intent()
                .putExtra("userName", "张三").putExtra("readState", 0).putExtra("id", id).putExtra("type", 0));
    }

    @Test
    public void opensUnreadOvertimeAndMarksItRead() {
        WhoNewSignLeaveOverTimeActivity a = open("ln3");
        assertEquals("张三的加班单", text(a, R.id.titleTxt));
        assertEquals("加班事由:", text(a, R.id.tv_reason_title));
        assertEquals("1", approverState("ln3"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void opensUnreadRequestItsApplicantCancelled_markingReadFails() {
        java.util.Map<String, Object> lo = stored("leaveOvertime", "ln2");
        Object status = lo.put("status", 1);
        try {
            WhoNewSignLeaveOverTimeActivity a = open("ln2");
            // The applicant has cancelled, so the state stays 0, yet the reason and the cancelled
            // state still load.
            assertEquals("0", approverState("ln2"));
            assertEquals("请假事由ln2", text(a, R.id.tv_reason));
            assertEquals("已撤销", text(a, R.id.tv_state));
        } finally {
            lo.put("status", status);
        }
    }

    @Test
    public void approvesFromTheApprovalList_whichThenDropsIt() {
        // The list is signed in and built through a controller so that it can later be taken
        // through stop and restart.
        signIn("13800000002");
        ActivityController<LeaveOvertimeApproveListActivity> list = Robolectric.buildActivity(LeaveOvertimeApproveListActivity.class).setup();
        settle();
        WhoNewSignLeaveOverTimeActivity a = run(tap(list.get(), "请假事由ln4"));
        assertEquals("张三的请假单", text(a, R.id.titleTxt));
        click(a, R.id.tv_agree);
        // An empty note is accepted, and approving sets the record's approveStatus to 2.
        answerDialog("同意申请", "", "确定");
        assertEquals("操作成功", toast());
        assertEquals("已通过", text(a, R.id.tv_state));
        assertEquals("2", field("leaveOvertime", "ln4", "approveStatus"));
        // After restart, resume and settle, no row may still mention the approved ln4.
        list.pause().stop().restart().start().resume();
        settle();
        ListView rows = (ListView) list.get().findViewById(R.id.lv_pick);
        for (int i = 0; i < count(rows); i++) assertFalse(String.valueOf(rows.getAdapter().getItem(i)).contains("ln4"));
    }

    @Test
    public void rejects() {
        WhoNewSignLeaveOverTimeActivity a = open("ln5");
        click(a, R.id.tv_unAgree);
        answerDialog("驳回理由", "材料不全", "确定");
        assertEquals("未通过", text(a, R.id.tv_state));
        // The rejection reason is stored on the first entry of the record's approverList.
        assertEquals("材料不全", ((java.util.Map<?, ?>) ((java.util.List<?>) stored("leaveOvertime", "ln5")
                .get("approverList")).get(0)).get("reason"));
    }
}
