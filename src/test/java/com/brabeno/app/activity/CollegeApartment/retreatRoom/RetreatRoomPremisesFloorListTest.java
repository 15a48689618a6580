/*
 * Checks RetreatRoomPremisesFloorList for seed building p1: the header fields and floor list it
 * loads, and the three screens it opens. These are a floor's RetreatRoomFloor, the whole-building
 * RetreatRoomPremises, and a location screen started for a result. open signs in, builds the
 * activity with a minimal Premises parsed from JSON, and settles. tap resets UIUtil's static
 * lastClickTime before clicking, so an earlier click from this or another test is not rejected as
 * a double tap.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.UIUtil;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.rows;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One building in the move-out flow (the building detail comes from the apartment management endpoints, so its seed building p1). */
@RunWith(RobolectricTestRunner.class)
public class RetreatRoomPremisesFloorListTest {

    private static RetreatRoomPremisesFloorList open() {
        StandIn.signIn("13800000002");
        // Only id and name are set here, so the building number, the room count and the floors
        // asserted later must come from the loaded building detail.
        Premises p = CampusApi.gson().fromJson("{\"id\":\"p1\",\"name\":\"1号楼\"}", Premises.class);
        RetreatRoomPremisesFloorList a = Robolectric.buildActivity(RetreatRoomPremisesFloorList.class,
                new Intent().putExtra("premisesId", "p1").putExtra("premises", p)).setup().get();
        StandIn.settle();
        return a;
    }

    /** A tap the screen's double-tap guard lets through (its static last-tap time is cleared: other tests tap too). */
    private static Intent tap(Activity a, android.view.View v) {
        ReflectionHelpers.setStaticField(UIUtil.class, "lastClickTime", -1L);
        v.performClick();
        // getNextStartedActivity returns null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheBuildingAndItsFloors() {
        RetreatRoomPremisesFloorList a = open();
        assertEquals("1号楼", text(a, R.id.titleTxt));
        assertEquals("A01", text(a, R.id.premise_num));
        assertEquals("4间", text(a, R.id.premise_all_room_count));
        ListView floors = a.findViewById(R.id.premise_house_detial_lv);
        // column reads floor_num from each row in list order, giving one entry per floor.
        assertEquals(Arrays.asList("1", "2"), column(floors, R.id.floor_num));
    }

    @Test
    public void opensAFloorTheBatchAndTheLocation() {
        RetreatRoomPremisesFloorList a = open();
        // Only the second floor is tapped, yet floorIdLists must hold both floor ids. The floor
        // screen therefore receives every floor id of the building, in order.
        Intent floor = tap(a, rows((ListView) a.findViewById(R.id.premise_house_detial_lv), R.id.floor_num).get(1));
        assertEquals(RetreatRoomFloor.class.getName(), floor.getComponent().getClassName());
        assertEquals(Arrays.asList("f1", "f2"), floor.getStringArrayListExtra("floorIdLists"));
        assertEquals("p1", floor.getStringExtra("premisesId"));
        // The batch button opens the whole building, carrying its name from the Premises bean.
        Intent batch = tap(a, a.findViewById(R.id.right_text));
        assertEquals(RetreatRoomPremises.class.getName(), batch.getComponent().getClassName());
        assertEquals("1号楼", batch.getStringExtra("name"));
        // The reset is repeated by hand here because tap would take the started activity from
        // getNextStartedActivity, while this click starts one for a result.
        ReflectionHelpers.setStaticField(UIUtil.class, "lastClickTime", -1L);
        a.findViewById(R.id.premise_address_location_layout).performClick();
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        // The request code and type are checked as fixed values, so changing either one in the
        // screen breaks this test.
        assertEquals(1101, map.requestCode);
        assertEquals(1, map.intent.getIntExtra("type", 0));
        assertEquals("p1", ((Premises) map.intent.getSerializableExtra("premises")).getId());
    }
}
