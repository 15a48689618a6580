/*
 * Checks that the building list opens a different editor for each kind of building. mp1, which has
 * units, opens ManageSchoolHourseNewUpdateActivity. p1 opens ManageSchoolHourseUpdateActivity with
 * its two floors, and a result code of 1102 reloads the list. Rows are found by their shown text
 * through HouseThingNewActivityTest.row.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseDetialBean;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingNewActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagePremisesListActivityTest {

    @Test
    public void opensTheBuildingEditorByItsUnits() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        ManagePremisesListActivity a = Robolectric.buildActivity(ManagePremisesListActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_pick);
        // The list fills only after the reply arrives, so the test waits for at least one data
        // row.
        StandIn.waitUntil(() -> StandIn.count(lv) > 0);
        lv.performItemClick(null, row(lv, "一号楼  2个单元"), 0);
        ShadowActivity.IntentForResult units = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ManageSchoolHourseNewUpdateActivity.class.getName(), units.intent.getComponent().getClassName());
        assertEquals("mp1", ((PremisesHasUnitDetail) units.intent.getSerializableExtra("premiseDetialBean")).getPremises().getId());
        lv.performItemClick(null, row(lv, "1号楼"), 0);
        // Lets the requests caused by the click finish before the started editor's Intent is read.
        StandIn.settle();
        ShadowActivity.IntentForResult plain = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ManageSchoolHourseUpdateActivity.class.getName(), plain.intent.getComponent().getClassName());
        assertEquals(2, ((PremiseDetialBean) plain.intent.getSerializableExtra("premiseDetialBean")).getContentList().size()); // its floors
        // The server's name is changed to check that the list reloads. It is restored in finally
        // so other tests still see the seeded name.
        StandIn.db().update("premises", "p1", com.brabeno.stub.Store.row("name", "1号楼(新)"));
        try {
            shadowOf(a).receiveResult(plain.intent, 1102, null); // saved: the list reloads
            StandIn.settle();
            // The returned value is unused; the call is there as the check that the reloaded list
            // shows the new name.
            row(lv, "1号楼(新)");
        } finally {
            StandIn.db().update("premises", "p1", com.brabeno.stub.Store.row("name", "1号楼"));
        }
    }
}
