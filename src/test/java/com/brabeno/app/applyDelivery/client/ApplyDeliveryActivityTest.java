/*
 * Tests the delivery staff application form. The form is reached from the application state
 * screen, which shows the user's current status and a button for a new or renewed application. The
 * tests cover the agreement links, loading a previous application into the form, and submitting an
 * application, after which the state screen shows it as under review.
 */
package com.brabeno.app.applyDelivery.client;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyDeliveryActivityTest {

    private ApplyDeliveryActivity open(String phone, boolean update) {
        return MiscKit.open(phone, ApplyDeliveryActivity.class, new Intent().putExtra("update", update));
    }

    private static void check(ApplyDeliveryActivity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
    }

    @Test
    public void opensTheAgreements() {
        ApplyDeliveryActivity a = open("13800000001", false);
        TextView content = (TextView) a.findViewById(R.id.agreement_content);
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span of the agreement text opens a page titled 健康承诺书 with the
        // getHealth URL.
        spans[1].onClick(content);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("健康承诺书", started.getStringExtra("title"));
        assertTrue(started.getStringExtra("url").endsWith("/api/business/takeout/commitments/getHealth"));
    }

    /** From the application's state, which offers a new application or, after one, a renewed one. */
    private DeliveryApplyStateActivity state;

    private ApplyDeliveryActivity fromState(String phone, String shown, String button) {
        state = MiscKit.open(phone, DeliveryApplyStateActivity.class, null);
        assertEquals(shown, text(state, R.id.tv_content));
        assertEquals(button, text(state, R.id.btn_action));
        click(state, R.id.btn_action);
        return run(shadowOf(state).getNextStartedActivity());
    }

    @Test
    public void loadsMyPreviousApplication() {
        ApplyDeliveryActivity a = fromState("13800000001", "申请未通过", "重新申请");
        assertEquals("重新申请配送员", text(a, R.id.titleTxt));
        assertEquals("3号楼201", text(a, R.id.et_address));
        // The checked free_time2_radio shows that the stored free time was mapped back to its
        // radio button.
        assertTrue(((RadioButton) a.findViewById(R.id.free_time2_radio)).isChecked());
        assertEquals("周末有空", text(a, R.id.et_mark));
    }

    @Test
    public void submitsApplication() {
        ApplyDeliveryActivity a = fromState("13800000002", "您还没有申请配送员", "我要做个配送员");
        assertEquals("我要做个配送员", text(a, R.id.titleTxt));
        click(a, R.id.submit_tv);
        // The agreement box is checked before the free time, so an unchecked box is reported
        // first.
        assertEquals("同意本协议才能申请配送员哦", toast());
        ((CheckBox) a.findViewById(R.id.agreement_box)).setChecked(true);
        click(a, R.id.submit_tv);
        assertEquals("请选择空闲时间", toast());
        type(a, R.id.et_address, "教工宿舍");
        check(a, R.id.free_time4_radio);
        check(a, R.id.health1_radio);
        check(a, R.id.contagion1_radio);
        click(a, R.id.submit_tv);
        answerDialog("您的申请正在审核中", null, "关闭");
        assertTrue(a.isFinishing());
        Map<String, Object> stored = StandIn.api().data().find("deliverymanApply", "userId", "1002");
        assertEquals("教工宿舍", stored.get("address"));
        // The fourth free-time radio is stored as freeTime 3, compared as text through Store.str.
        assertEquals("3", com.brabeno.stub.Store.str(stored.get("freeTime")));
        // settle lets the state screen show the new status after the form finishes.
        StandIn.settle();
        assertEquals("申请审核中", text(state, R.id.tv_content));
    }
}
