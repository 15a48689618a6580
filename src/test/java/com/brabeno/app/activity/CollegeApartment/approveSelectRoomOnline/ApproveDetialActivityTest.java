package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApproveDetialActivityTest {

    private ApproveDetialActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(ApproveDetialActivity.class,
                new Intent().putExtra("choiceRoomId", "cr1").putExtra("state", 1)).setup().get();
        TextView state = (TextView) a.findViewById(R.id.user_approve_state);
        StandIn.waitUntil(() -> "待审批".equals(state.getText().toString()));
    }

    @Test
    public void agreeWithReason_APB19_APB20() {
        a.findViewById(R.id.agree_apply).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_text2)).setText("同意");
        d.findViewById(R.id.ok_bt).performClick();
        StandIn.waitUntil(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2L, ((Number) StandIn.api().data().find("choiceRoomApply", "id", "cr1").get("approveStatus")).longValue());
    }
}
