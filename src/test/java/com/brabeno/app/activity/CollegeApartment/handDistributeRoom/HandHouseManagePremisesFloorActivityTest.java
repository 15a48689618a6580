/*
 * Tests a building's detail screen. open starts it with a building id and a bean that holds only
 * the name, and waits until the floor list has two rows. The tests check the building summary and
 * the hand-off to a floor, clearing every resident after the confirm dialog, and that no request
 * goes out without a building id. The clearing test runs the keepBeds Runnable in finally.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HandHouseManagePremisesFloorActivityTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * The title comes from the item bean, and the other figures load for premisesId; two floor
     * rows mean the load has finished.
     */
    private HandHouseManagePremisesFloorActivity open(String premisesId) {
        Intent i = new Intent().putExtra("premisesId", premisesId)
                .putExtra("item", ApartmentKit.bean("{\"name\":\"8号楼\"}", HouseManageChildBean.class));
        HandHouseManagePremisesFloorActivity a = Robolectric.buildActivity(HandHouseManagePremisesFloorActivity.class, i).setup().get();
        StandIn.waitUntil(() -> ((ListView) a.findViewById(R.id.premise_house_detial_lv)).getAdapter().getCount() == 2);
        return a;
    }

    @Test
    public void showsTheBuildingAndOpensAFloor() {
        HandHouseManagePremisesFloorActivity a = open("pd1");
        assertEquals("8号楼", StandIn.text(a, R.id.titleTxt));
        assertEquals("D08", StandIn.text(a, R.id.premise_num));
        assertEquals("5", StandIn.text(a, R.id.premise_all_bed_num));
        assertEquals("1", StandIn.text(a, R.id.premise_ruzhu_person_num));
        ListView floors = a.findViewById(R.id.premise_house_detial_lv);
        assertEquals("4", StandIn.text(StandIn.row(floors, 0), R.id.floor_room_all_bed));
        StandIn.row(floors, 0).performClick();
        Intent next = StandIn.started(a);
        assertEquals(HandHouseManageFloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pd1", next.getStringExtra("premisesId"));
        // The floor screen gets the ids of both floors for its floor popup.
        assertEquals(2, next.getStringArrayListExtra("floorIdLists").size());
    }

    @Test
    public void clearsEveryResidentAfterTheWarning() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            HandHouseManagePremisesFloorActivity a = open("pd1");
            // The clear button is tapped only after it becomes visible.
            StandIn.waitUntil(() -> a.findViewById(R.id.right_text).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.right_text).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // The clear goes out only once the warning dialog is confirmed.
            d.findViewById(R.id.ok_button).performClick();
            ApartmentKit.toast("清除成功");
            assertNull(ApartmentKit.bed("bd101-1").get("studentId"));
            // The resident count is waited for rather than read at once, since it is reloaded
            // after the clear.
            StandIn.waitUntil(() -> "0".equals(StandIn.text(a, R.id.premise_ruzhu_person_num)));
        } finally {
            restore.run();
        }
    }

    @Test
    public void noBuildingId_sendsNoClearRequest() {
        // The intent is empty, so there is no premisesId.
        HandHouseManagePremisesFloorActivity a = Robolectric.buildActivity(HandHouseManagePremisesFloorActivity.class, new Intent()).setup().get();
        StandIn.settle();
        // The count is taken after loading, so requests made while opening are not counted.
        long before = StandIn.api().requests();
        a.onClick(a.findViewById(R.id.right_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        StandIn.settle();
        // Confirming without a building id must leave the request count unchanged.
        assertEquals(before, StandIn.api().requests());
    }
}
