/*
 * Follows, in one test, the path from the staff housing building list to a building's staff screen
 * and on to its editor. The row for 教工1号楼 as 教工公寓 is found by its text prefix and must end with
 * 共3间. It opens StaffPremisesConfigActivity with premisesId fp1. That screen shows 共2层 once its
 * floors load, and its title button opens the editor with the building name.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffHouseResConfigActivityTest {
    @Test
    public void aBuilding_opensItsStaffApartmentSetting() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        StaffHouseResConfigActivity a = Robolectric.buildActivity(StaffHouseResConfigActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(list) > 0);
        int row = 0;
        while (!((TextView) StandIn.row(list, row)).getText().toString().startsWith("教工1号楼  教工公寓")) row++;
        assertTrue(((TextView) StandIn.row(list, row)).getText().toString().endsWith("共3间"));
        // The found index is passed as both position and id.
        list.performItemClick(null, row, row);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(StaffPremisesConfigActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("fp1", i.getStringExtra("premisesId"));
        // the building's floors are loaded for the edit screen, which 编辑 opens
        StaffPremisesConfigActivity s = Robolectric.buildActivity(StaffPremisesConfigActivity.class, i).setup().get();
        StandIn.waitUntil(() -> StandIn.text(s, R.id.content_tv).equals("共2层"));
        s.findViewById(R.id.right_text).performClick();
        Intent e = shadowOf(s).getNextStartedActivity();
        assertEquals(StaffPremisesConfigEditActivity.class.getName(), e.getComponent().getClassName());
        assertEquals("教工1号楼", e.getStringExtra("premisesName"));
    }
}
