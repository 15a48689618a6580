/*
 * Tests SetDoorLockTime, which loads and saves the door-time rules of the building named by
 * premisesId. setUp opens the screen for pd1 and waits until the first loaded time appears. The
 * tests then save a changed value and check it in the apdDoorSet row, check the toasts for missing
 * or out-of-order times, and check that a missing premisesId is reported on commit.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetDoorLockTimeTest {
    private SetDoorLockTime a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(SetDoorLockTime.class, new Intent().putExtra("name", "南区 8号楼").putExtra("premisesId", "pd1")).setup().get();
        // Waiting on the first time field ensures every other field has loaded before a test edits
        // or reads it.
        StandIn.waitUntil(() -> "05:00".equals(StandIn.text(a, R.id.start_time)));
    }

    @Test
    public void loadsAndSavesTheRules() {
        assertEquals("23:59", StandIn.text(a, R.id.end_time_end));
        assertEquals("3", StandIn.text(a, R.id.nothing_start_time));
        ((TextView) a.findViewById(R.id.nothing_start_time)).setText("5");
        // Saving must toast, finish the screen and store the edited field as notOut in the
        // apdDoorSet row for pd1.
        a.findViewById(R.id.commit).performClick();
        ApartmentKit.toast("设置成功");
        assertTrue(a.isFinishing());
        assertEquals("5", Store.str(StandIn.db().find("apdDoorSet", "premisesId", "pd1").get("notOut")));
    }

    @Test
    public void checksTheTimes() {
        ((TextView) a.findViewById(R.id.start_time)).setText("");
        a.findViewById(R.id.commit).performClick();
        ApartmentKit.toast("请设置早出时间");
        ((TextView) a.findViewById(R.id.tonight_start_time)).setText("");
        a.findViewById(R.id.tonight_end_time).performClick();
        ApartmentKit.toast("请先设置 早于 时间");
        ((TextView) a.findViewById(R.id.tonight_start_time)).setText("22:00");
        a.findViewById(R.id.tonight_end_time).performClick();
        // The picker is the latest dialog; updateTime followed by its positive button takes the
        // place of the user's choice.
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(21, 0);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApartmentKit.toast("时间段结束时间应晚于开始时间");
        assertEquals("", StandIn.text(a, R.id.tonight_end_time));
    }

    @Test
    public void noBuilding_isReported() {
        // No premisesId extra is given here, so commit reports it as empty.
        SetDoorLockTime b = Robolectric.buildActivity(SetDoorLockTime.class, new Intent().putExtra("name", "南区")).setup().get();
        StandIn.settle();
        b.findViewById(R.id.commit).performClick();
        ApartmentKit.toast("premisesId 为空");
    }
}
