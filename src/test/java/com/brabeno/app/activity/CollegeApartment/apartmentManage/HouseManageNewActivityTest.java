/*
 * Reaches the building list the way the app does, by tapping the hostel entry on the config screen
 * and starting the intent it recorded. For 1号楼, dialog choice 0 must open the floors screen and
 * choice 1 the building detail. Each must receive premisesId p1, the list item and the Premises
 * with number A01.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.manageCofig.ManageConfigActivity;
import com.brabeno.app.model.Premises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingNewActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManageNewActivityTest {

    @Test
    public void opensTheFloorsOrTheDetailOfABuilding() {
        ApartmentUser.signIn("13800000002");
        ManageConfigActivity config = Robolectric.buildActivity(ManageConfigActivity.class).setup().get();
        StandIn.settle();
        StandIn.click(config.findViewById(R.id.manage_config_hostel));
        // Reusing the recorded intent gives the list exactly the extras the config screen sends.
        HouseManageNewActivity a = Robolectric.buildActivity(HouseManageNewActivity.class, shadowOf(config).getNextStartedActivity()).setup().get();
        ListView lv = a.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(lv) > 0);
        for (int choice = 0; choice < 2; choice++) {
            // Each pass taps the row again, since every tap opens a fresh choice dialog.
            ApartmentKit.tap(lv, row(lv, "1号楼"));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            Intent next = StandIn.started(a);
            // choice decides which screen must start; the extras checked below are the same for
            // both.
            assertEquals((choice == 0 ? HouseManagePremisesFloorActivity.class : HouseManagePremiseDetialActivity.class).getName(),
                    next.getComponent().getClassName());
            assertEquals("p1", next.getStringExtra("premisesId"));
            assertEquals("1号楼", ((HouseManageChildBean) next.getSerializableExtra("item")).getName());
            assertEquals("A01", ((Premises) next.getSerializableExtra("premises")).getNum());
        }
    }
}
