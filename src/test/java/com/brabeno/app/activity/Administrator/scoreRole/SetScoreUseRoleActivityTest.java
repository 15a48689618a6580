/*
 * Tests the score-redeem rule screen. Before each test, the administrator signs in and the screen
 * is built and settled so it shows the saved rule. Tests read the radio choice and numbers, save a
 * changed percent and reopen the screen to see it again, and check the empty-field toast. They
 * also check the values stored for college 251 in scoreRedeemSet.
 */
package com.brabeno.app.activity.Administrator.scoreRole;

import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetScoreUseRoleActivityTest {
    /**
     * Replaced by open(), which reopensTheSavedPercent also calls mid-test to load the screen
     * afresh from storage.
     */
    private SetScoreUseRoleActivity a;

    @Before
    public void open() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(SetScoreUseRoleActivity.class).setup().get();
        StandIn.settle();
    }

    private void type(int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void showsTheRule() {
        assertTrue(a.radiobutton1.isChecked());
        // The percent may be shown as 10.0, so ".0" is stripped before comparing.
        assertEquals("10", a.et_percent.getText().toString().replace(".0", ""));
        assertEquals("500", a.et_max_every_day.getText().toString());
    }

    @Test
    public void reopensTheSavedPercent() {
        // Saving alters the shared scoreRedeemSet row, so it is snapshotted here and the returned
        // Runnable is run in finally to put it back.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("scoreRedeemSet");
        try {
            type(R.id.et_percent, "29");
            a.right_text.performClick();
            StandIn.settle();
            open();
            assertEquals("29", a.et_percent.getText().toString());
            a.right_text.performClick();
            StandIn.settle();
            // 29 typed on the screen is stored as 0.29 and shown again as 29, so the percent is
            // divided by 100 on save and scaled back on load.
            assertEquals(0.29, ((Number) StandIn.db().find("scoreRedeemSet", "collegeId", "251").get("redeemPercent")).doubleValue(), 1e-9);
        } finally {
            restore.run();
        }
    }

    @Test
    public void savesTheRuleAndChecksEmptyFields() {
        // With the daily maximum empty, the save is refused with the toast checked next.
        type(R.id.et_max_every_day, "");
        a.right_text.performClick();
        assertEquals("每日每人积分不能为空", ShadowToast.getTextOfLatestToast());
        // With the second radio button, type is saved as 1 and et_max_score goes into
        // redeemAmount.
        a.radiobutton2.setChecked(true);
        type(R.id.et_max_score, "200");
        type(R.id.et_max_every_day, "300");
        a.right_text.performClick();
        StandIn.settle();
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> set = StandIn.api().data().find("scoreRedeemSet", "collegeId", "251");
        assertEquals(1L, ((Number) set.get("type")).longValue());
        assertEquals(200L, ((Number) set.get("redeemAmount")).longValue());
        assertEquals(300L, ((Number) set.get("maximumDayScore")).longValue());
    }
}
