/*
 * Opens the meter-binding editor from the meter screen of 西区水果店 through its right-hand text and
 * checks the loaded binding. It then feeds back a scan result for the electric meter, checks that
 * an empty water meter number is refused, and saves. The saved hydroPower row for business b2 is
 * read back from the store.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;

import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A merchant's meter binding loaded, a meter number scanned, the binding saved. */
@RunWith(RobolectricTestRunner.class)
public class HydroPowerEditActivityTest {

    @Before
    public void college() {
        // No sign-in is needed here, since HydroPowerActivityTest.start opens the list with the
        // administrator's number itself.
        com.brabeno.app.util.AppConstants.indexCollegeId = "251";
    }

    @Test
    public void loadsScansAndSaves() {
        HydroPowerActivity meters = HydroPowerActivityTest.start("西区水果店");
        meters.rightText.performClick();
        HydroPowerEditActivity a = com.brabeno.app.Flow.follow(meters, HydroPowerEditActivity.class);
        assertEquals("西区水务", a.waterFactory.getText().toString());
        assertEquals("赵六", a.userName.getText().toString());
        // scan the electric meter
        a.electricNoSao.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(HydroPowerCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Type 2 marks the electric-meter scan; the reply below carries type 2 too, and the
        // scanned E904 lands in the electric field.
        assertEquals(2, scan.getIntExtra("type", 0));
        shadowOf(a).receiveResult(scan, 1102, new Intent().putExtra("type", 2).putExtra("result", "E904"));
        assertEquals("E904", a.electricNo.getText().toString());
        // save
        a.waterNo.setText("");
        a.rightText.performClick();
        assertEquals("水表号不能为空", ShadowToast.getTextOfLatestToast());
        a.waterNo.setText("W904");
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // A successful save both toasts and closes the editor.
        assertTrue(a.isFinishing());
        Map<String, Object> bound = StandIn.api().data().find("hydroPower", "businessId", "b2");
        assertEquals("W904", bound.get("waterMeterNo"));
        assertEquals("E904", bound.get("powerMeterNo"));
    }
}
