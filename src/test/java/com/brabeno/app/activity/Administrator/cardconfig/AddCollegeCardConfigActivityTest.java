/*
 * Tests the canteen window-number screens as the administrator: creating a config and editing the
 * windows of an existing one. list() opens the config list; the right-hand text or a row tap
 * starts AddCollegeCardConfigActivity, which the test follows. Window picks are fed back as
 * activity results rather than by clicking in the picker. back() returns the editor's result to
 * the list, whose rows are then checked for the name and window text.
 */
package com.brabeno.app.activity.Administrator.cardconfig;

import android.app.Activity;
import android.content.Intent;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.cardconfig.bean.CollegeMessHallName;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create and edit a canteen's window numbers. */
@RunWith(RobolectricTestRunner.class)
public class AddCollegeCardConfigActivityTest {

    /** 餐厅窗口号配置, as the administrator opens it from home. */
    private static CollegeCardConfigListActivity list() {
        // Set here because neither test has a @Before; both start through this method.
        AppConstants.indexCollegeId = "251";
        return MiscKit.open("13800000002", CollegeCardConfigListActivity.class, null);
    }

    /** Hands the config screen's result back to the list, which reloads on RESULT_OK. */
    private static void back(CollegeCardConfigListActivity l, AddCollegeCardConfigActivity a) {
        // Replays the list's startActivityForResult intent with the editor's own result code and
        // intent, the way returning from the editor would; reading that intent also removes it
        // from the list's queue.
        shadowOf(l).receiveResult(shadowOf(l).getNextStartedActivityForResult().intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        StandIn.settle();
    }

    @Test
    public void createsAConfig() {
        CollegeCardConfigListActivity l = list();
        StandIn.click(l, com.brabeno.app.R.id.right_text);
        AddCollegeCardConfigActivity a = Flow.follow(l, AddCollegeCardConfigActivity.class);
        // Saving with no name is refused with a toast before the picker is used.
        a.right_text.performClick();
        assertEquals("请填写餐厅名称", ShadowToast.getTextOfLatestToast());
        a.et_name.setText("第二食堂");
        a.ll_window.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The picker is built from the started intent only to check that it offers two windows; -1
        // stands for a missing list so the assertion fails with a distinct value.
        SelectECardsActivity windows = Robolectric.buildActivity(SelectECardsActivity.class, pick).setup().get();
        StandIn.settle();
        assertEquals(2, windows.findViewById(com.brabeno.app.R.id.pick_list) == null ? -1
                : ((android.widget.ListView) windows.findViewById(com.brabeno.app.R.id.pick_list)).getAdapter().getCount());
        // The picker's answer is delivered straight to the editor; the ids string "3,4" is stored
        // unchanged as windowNo.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("friendIds", "3,4"));
        a.right_text.performClick();
        StandIn.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Map<String, Object> row = StandIn.api().data().find("messHall", "name", "第二食堂");
        assertNotNull(row);
        assertEquals("3,4", row.get("windowNo"));
        back(l, a);
        // List rows read as the name, a space, then 窗口: and the window ids.
        assertTrue(Flow.rows(l, com.brabeno.app.R.id.lv_pick).contains("第二食堂 窗口:3,4"));
    }

    @Test
    public void editsTheWindows() {
        CollegeCardConfigListActivity l = list();
        Flow.tap(l, "第一食堂");
        AddCollegeCardConfigActivity a = Flow.follow(l, AddCollegeCardConfigActivity.class);
        // The messhall extra carries the tapped canteen, m1, into the editor.
        assertEquals("m1", ((CollegeMessHallName) a.getIntent().getSerializableExtra("messhall")).getId());
        a.ll_window.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // New picks replace the old windows outright, so windowNo becomes exactly 1,3.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("friendIds", "1,3"));
        a.right_text.performClick();
        StandIn.settle();
        assertEquals("1,3", StandIn.api().data().find("messHall", "id", "m1").get("windowNo"));
        back(l, a);
        assertTrue(Flow.rows(l, com.brabeno.app.R.id.lv_pick).contains("第一食堂 窗口:1,3"));
    }
}
