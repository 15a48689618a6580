package com.brabeno.app.activity.Administrator.schoolRepair;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ADM-40: pick an area and a building in their pickers, then search. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRepairFilterActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    /** Runs the picker the filter started, taps its row, hands the result back. */
    private void pick(SchoolRepairFilterActivity filter, Class<? extends Activity> c, int row) {
        ShadowActivity.IntentForResult started = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(c.getName(), started.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(c, started.intent).setup().get();
        StandIn.settle();
        ListView list = (ListView) picker.findViewById(R.id.pick_list);
        list.performItemClick(null, row, row);
        shadowOf(filter).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void filtersByAreaAndBuilding() {
        SchoolRepairFilterActivity a = Robolectric.buildActivity(SchoolRepairFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolRepairFilterActivity.class).putExtra("review", true)).setup().get();
        a.repair_premises_tv.performClick();
        assertEquals("请选择承修区域", ShadowToast.getTextOfLatestToast());
        a.repair_area_tv.performClick();
        pick(a, SelectRepairAreaActivity.class, 1);
        assertEquals("东区", a.repair_area_tv.getText().toString());
        a.repair_premises_tv.performClick();
        pick(a, SelectRepairPremisesActivity.class, 1);
        assertEquals("一号楼", a.repair_premises_tv.getText().toString());
        a.right_text.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolRepairReviewSearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("ra1", search.getStringExtra("area"));
        assertEquals("mp1", search.getStringExtra("premises"));
        assertEquals("-1", search.getStringExtra("reviewstates"));
        assertEquals("", search.getStringExtra("unit"));
    }
}
