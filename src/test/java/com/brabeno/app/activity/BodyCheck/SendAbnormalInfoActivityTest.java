package com.brabeno.app.activity.BodyCheck;

import android.content.Intent;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.BodyCheck.model.Physicalstu;
import com.brabeno.app.util.JSONBuilder;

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

    private SendAbnormalInfoActivity open(String examId) {
        BodyCheckMainActivity.collegeId = "251";
        Physicalstu stu = JSONBuilder.getBuilder().jsonToObject(
                "{\"userId\":\"1001\",\"phone\":\"13800000001\",\"physicalExamId\":\"" + examId + "\"}", Physicalstu.class);
        return MiscKit.open("13800000002", SendAbnormalInfoActivity.class, new Intent().putExtra("pStu", stu));
    }

    @Test
    public void showsPreviousNotice() {
        SendAbnormalInfoActivity a = open("pe2");
        assertEquals("再次发送", text(a, R.id.send_btn));
        List<Map<String, Object>> sent = StandIn.api().data().where("physicalAbnormal", "userId", "1001");
        assertEquals(sent.get(sent.size() - 1).get("abnormalInfo"), text(a, R.id.abnormal_text));
    }

    @Test
    public void sendsNotice() {
        SendAbnormalInfoActivity a = open("pe1");
        assertEquals("发送", text(a, R.id.send_btn));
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
