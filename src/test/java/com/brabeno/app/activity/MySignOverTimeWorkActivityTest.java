/*
 * Opens the overtime record screen as 13800000001, either directly with a checkinId extra or from
 * the user's own list of requests. An approved record shows its state and approver, with the
 * cancel button hidden. A pending record can be cancelled through a confirmation dialog, which
 * updates both the screen and the stored leaveOvertime row.
 */
package com.brabeno.app.activity;

import android.content.Intent;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class MySignOverTimeWorkActivityTest {

    private MySignOverTimeWorkActivity open(String checkinId) {
        return MiscKit.open("13800000001", MySignOverTimeWorkActivity.class, new Intent().putExtra("checkinId", checkinId));
    }

    @Test
    public void showsMyApprovedOvertime() {
        MySignOverTimeWorkActivity a = open("ck1");
        assertEquals("我的加班单", text(a, R.id.titleTxt));
        assertEquals("已通过", text(a, R.id.tv_state));
        assertEquals("加班事由lo1", text(a, R.id.tv_reason));
        // An approved record hides tv_commit, the cancel action.
        assertEquals(View.GONE, a.findViewById(R.id.tv_commit).getVisibility());
        View approver = row((ListView) a.findViewById(R.id.listview), 0);
        assertEquals("李老师", text(approver, R.id.tv_name));
        // The approver's row ends with the decision 同意.
        assertTrue(text(approver, R.id.tv_content).endsWith("同意"));
    }

    @Test
    public void cancelsPendingOvertimeFromMyList() {
        CheckinLeaveOvertimeListActivity list = MiscKit.open("13800000001", CheckinLeaveOvertimeListActivity.class, null);
        assertEquals(3, count((ListView) list.findViewById(R.id.lv_pick)));
        // The row text joins the record kind, the time and the reason; this row is record lo2.
        MySignOverTimeWorkActivity a = run(tap(list, "我的加班单  2026-03-02 18:00  加班事由lo2"));
        assertEquals("待审批", text(a, R.id.tv_state));
        click(a, R.id.tv_commit);
        answerDialog("确定要撤销加班？", null, "确定");
        assertEquals("撤销成功", toast());
        assertEquals("已撤销", text(a, R.id.tv_state));
        // After cancelling, the stored status of lo2 reads 1.
        assertEquals("1", field("leaveOvertime", "lo2", "status"));
    }
}
