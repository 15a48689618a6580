/*
 * Tests the abnormal-notice screen opened from a booking in the seeded task's detail. A booking
 * that already has a notice shows "再次发送" and its latest text. One without a notice shows "发送",
 * refuses blank text, and once sent and the dialog cancelled, finishes and leaves the notice
 * stored.
 */
package com.brabeno.app.activity.BodyCheck;

import com.brabeno.app.Flow;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SendAbnormalInfoActivityTest {

    /** A booking of 张三's, tapped in the seeded task's detail. */
    private SendAbnormalInfoActivity open(String examName) {
        BodyCheckMgrDetailActivity d = BodyCheckMgrDetailActivityTest.detail().get();
        // The row is chosen by whether the first row starts with the exam name, so either order of
        // the two bookings works.
        Flow.tap(d, R.id.lv_stu, Flow.rows(d, R.id.lv_stu).startsWith("张三 " + examName) ? 0 : 1);
        return Flow.follow(d, SendAbnormalInfoActivity.class);
    }

    @Test
    public void showsPreviousNotice() {
        SendAbnormalInfoActivity a = open("血常规");
        assertEquals("再次发送", text(a, R.id.send_btn));
        List<Map<String, Object>> sent = StandIn.api().data().where("physicalAbnormal", "userId", "1001");
        // The text box shows the latest notice stored for user 1001.
        assertEquals(sent.get(sent.size() - 1).get("abnormalInfo"), text(a, R.id.abnormal_text));
    }

    @Test
    public void sendsNotice() {
        SendAbnormalInfoActivity a = open("内科");
        assertEquals("发送", text(a, R.id.send_btn));
        // A single space counts as empty, so the text is trimmed before the check.
        type(a, R.id.abnormal_text, " ");
        click(a, R.id.send_btn);
        assertEquals("发送内容不能为空", toast());
        type(a, R.id.abnormal_text, "内科复查");
        StandIn.settle();
        click(a, R.id.send_btn);
        answerDialog("发送站内通知成功", null, "取消");
        assertTrue(a.isFinishing());
        List<Map<String, Object>> sent = StandIn.api().data().where("physicalAbnormal", "physicalExamId", "pe1");
        assertEquals("内科复查", sent.get(0).get("abnormalInfo"));
        assertEquals("1001", sent.get(0).get("userId"));
    }
}
