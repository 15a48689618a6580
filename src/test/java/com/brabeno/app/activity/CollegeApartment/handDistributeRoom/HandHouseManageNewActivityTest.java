/*
 * Signs in and opens the building list, then waits for its rows. It taps a building found by its
 * label through HouseThingNewActivityTest.row, and checks that the floor screen's intent carries
 * the building id and the chosen bean.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingNewActivityTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HandHouseManageNewActivityTest {

    @Test
    public void opensTheFloorsOfABuilding() {
        ApartmentUser.signIn("13800000002");
        HandHouseManageNewActivity a = Robolectric.buildActivity(HandHouseManageNewActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_pick);
        // The list fills after setup, so the test waits for the first rows.
        StandIn.waitUntil(() -> StandIn.count(lv) > 0);
        // row gives the position of the building's label, so the tap does not depend on list
        // order.
        ApartmentKit.tap(lv, row(lv, "8号楼"));
        Intent next = StandIn.started(a);
        assertEquals(HandHouseManagePremisesFloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pd1", next.getStringExtra("premisesId"));
        assertEquals("8号楼", ((HouseManageChildBean) next.getSerializableExtra("item")).getName());
    }
}
