/*
 * Checks that HouseThingNewActivity lists only the signed-in user's college's buildings and that
 * tapping one opens its floor screen. The test first inserts a building of college 999. A row
 * count equal to college 251's premises rows then shows the other college's building was left out.
 * The finally block removes the inserted row again, so later tests see the shared store as before.
 * Tapping 8号楼 must start HouseThingPremisesFloorActivity with pd1 as both premisesId and the item
 * bean's id, and must pass the noPro TAG on.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseThingNewActivityTest {

    /** The row of a building list labelled name. */
    public static int row(ListView lv, String name) {
        // Compares the name with each adapter item, so the items must be the building-name strings
        // themselves. A missing name fails the test with an AssertionError instead of returning an
        // index.
        for (int i = 0; i < StandIn.count(lv); i++) if (name.equals(lv.getAdapter().getItem(i))) return i;
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsTheCollegesBuildingsAndOpensOne() {
        Map<String, Object> other = StandIn.db().insert("premises", Store.row("collegeId", "999", "name", "外校楼"));
        try {
            ApartmentUser.signIn("13800000002");
            // as 住宿信息 on the apartment home opens it
            HouseThingNewActivity a = Robolectric.buildActivity(HouseThingNewActivity.class,
                    new Intent().putExtra("name", "住宿信息").putExtra("TAG", "noPro")).setup().get();
            ListView lv = a.findViewById(R.id.lv_pick);
            StandIn.waitUntil(() -> StandIn.count(lv) > 0);
            assertEquals("住宿信息", StandIn.text(a, R.id.titleTxt));
            assertEquals(StandIn.db().where("premises", "collegeId", "251").size(), StandIn.count(lv));
            ApartmentKit.tap(lv, row(lv, "8号楼"));
            Intent next = StandIn.started(a);
            assertEquals(HouseThingPremisesFloorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("pd1", next.getStringExtra("premisesId"));
            assertEquals("pd1", ((HouseManageChildBean) next.getSerializableExtra("item")).getId());
            assertEquals("noPro", next.getStringExtra("TAG"));
        } finally {
            StandIn.db().remove("premises", other.get("id"));
        }
    }
}
