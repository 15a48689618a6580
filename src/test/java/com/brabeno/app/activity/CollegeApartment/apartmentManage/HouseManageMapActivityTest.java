/*
 * Opens the building map with tag noPro. It checks that the list holds as many rows as there are
 * buildings with a stored latitude, and that the map is centred on latitude 39.99. Tapping 8号楼
 * must open its floor screen for pd1 with the tag passed on.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingPremisesFloorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingNewActivityTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseManageMapActivityTest {

    @Test
    public void marksTheLocatedBuildingsAndOpensOne() {
        ApartmentUser.signIn("13800000002");
        HouseManageMapActivity a = Robolectric.buildActivity(HouseManageMapActivity.class, new Intent().putExtra("tag", "noPro")).setup().get();
        ListView lv = a.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(lv) > 0);
        // The expected count is taken from the stored premises of college 251, so it follows
        // whatever rows are seeded.
        long located = StandIn.db().where("premises", "collegeId", "251").stream().filter(p -> p.get("latitude") != null).count();
        assertEquals(located, StandIn.count(lv)); // 二号楼 has no position
        // The map is found as the second child of the list's parent; a layout change there breaks
        // this cast.
        MapView map = (MapView) ((ViewGroup) lv.getParent()).getChildAt(1);
        assertEquals(39.99, map.getMap().getMapStatus().target.latitude, 1e-9);
        ApartmentKit.tap(lv, row(lv, "8号楼"));
        Intent next = StandIn.started(a);
        assertEquals(HouseThingPremisesFloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pd1", next.getStringExtra("premisesId"));
        // The tag arrives under lowercase tag and leaves under uppercase TAG.
        assertEquals("noPro", next.getStringExtra("TAG"));
    }
}
