/*
 * Lists the premises of college 251 and checks that tapping one opens the point-style or
 * slab-style management screen by building type, passing the Premises as an extra. It also checks
 * that the slab screen shows the building's room total. tap finds the row with the exact label,
 * clicks it and checks which activity was started.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseModelManageActivityTest {
    private HouseModelManageActivity a;
    private ListView list;

    private Intent tap(String label, Class<?> opened) {
        int row = 0;
        while (!((TextView) StandIn.row(list, row)).getText().toString().equals(label)) row++;
        list.performItemClick(null, row, row);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(opened.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void aPointBuilding_opensByFloors_aUnitBuilding_byUnits() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        a = Robolectric.buildActivity(HouseModelManageActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(list) == StandIn.db().where("premises", "collegeId", "251").size());
        // A 点式 building must open the floors-based point screen, and a 板式 one the units-based slab
        // screen, each with its own premises id.
        assertEquals("fp1", ((Premises) tap("教工1号楼  点式", HouseModelManagePremisesPointActivity.class).getSerializableExtra("premises")).getId());
        assertEquals("fp2", ((Premises) tap("教工2号楼  板式", HouseModelManagePremisesSlabActivity.class).getSerializableExtra("premises")).getId());
        // 总房间数: the rooms the building holds
        HouseModelManagePremisesSlabActivity one = MiscKit.run(tap("一号楼  板式", HouseModelManagePremisesSlabActivity.class));
        // MiscKit.run builds the activity from the started intent; the total is expected to equal
        // the number of stored rooms with premisesId mp1, as text.
        assertEquals(StandIn.db().where("room", "premisesId", "mp1").size() + "", StandIn.text(one, R.id.premise_all_room_count));
        // 二号楼 is expected to show a room total of 0.
        assertEquals("0", StandIn.text(MiscKit.run(tap("二号楼  板式", HouseModelManagePremisesSlabActivity.class)), R.id.premise_all_room_count));
    }
}
