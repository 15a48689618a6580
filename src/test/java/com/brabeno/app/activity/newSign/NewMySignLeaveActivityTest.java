/*
 * Covers the applicant's own leave request screen in two cases: showing a rejected request with
 * the approver's comment, and cancelling a pending request from the list. Cancelling must set the
 * record's status to 1 and return RESULT_OK. Once that result reaches the list, the row must be
 * relabelled as cancelled.
 */
package com.brabeno.app.activity.newSign;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMySignLeaveActivityTest {

    private NewMySignLeaveActivity open(String id) {
        return MiscKit.open("13800000001", NewMySignLeaveActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void showsMyRejectedLeave() {
        NewMySignLeaveActivity a = open("ln1");
        assertEquals("我的请假单", text(a, R.id.titleTxt));
        assertEquals("未通过", text(a, R.id.tv_state));
        assertTrue(text(row((ListView) a.findViewById(R.id.listview), 0), R.id.tv_content).startsWith("李老师于"));
    }

    @Test
    public void cancelsPendingLeaveFromMyList() {
        MyLeaveListActivity list = MiscKit.open("13800000001", MyLeaveListActivity.class, null);
        ListView rows = (ListView) list.findViewById(R.id.lv_pick);
        assertEquals(4, count(rows));
        // ln2 is the second of the four rows, which the final check reads at position 1.
        Intent started = tap(list, "请假事由ln2");
        NewMySignLeaveActivity a = run(started);
        assertEquals("待审批", text(a, R.id.tv_state));
        click(a, R.id.tv_commit);
        answerDialog("确定要撤销请假？", null, "确定");
        assertEquals("撤销成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals("1", field("leaveOvertime", "ln2", "status"));
        // The result is handed back by hand. After settle, the row must end with the cancelled
        // label.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        settle();
        assertTrue(String.valueOf(rows.getAdapter().getItem(1)).endsWith("请假事由ln2  已撤销"));
    }
}
