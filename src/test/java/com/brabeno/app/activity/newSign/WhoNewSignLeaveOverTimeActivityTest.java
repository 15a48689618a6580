package com.brabeno.app.activity.newSign;

import android.content.Intent;
import android.view.View;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WhoNewSignLeaveOverTimeActivityTest {

    /** The approver (李老师) opens a record from the approval list. */
    private WhoNewSignLeaveOverTimeActivity open(String id) {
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
    public void approves() {
        WhoNewSignLeaveOverTimeActivity a = open("ln4");
        click(a, R.id.tv_agree);
        answerDialog("同意申请", "", "确定");
        assertEquals("操作成功", toast());
        assertEquals("已通过", text(a, R.id.tv_state));
        assertEquals("2", field("leaveOvertime", "ln4", "approveStatus"));
    }

    @Test
    public void rejects() {
        WhoNewSignLeaveOverTimeActivity a = open("ln5");
        click(a, R.id.tv_unAgree);
        answerDialog("驳回理由", "材料不全", "确定");
        assertEquals("未通过", text(a, R.id.tv_state));
        assertEquals("材料不全", ((java.util.Map<?, ?>) ((java.util.List<?>) stored("leaveOvertime", "ln5")
                .get("approverList")).get(0)).get("reason"));
    }
}
