/*
 * Checks the school-repair group list as the administrator sees it, the list screen one group
 * opens, and the title of the reputation screen. Each group row shows a name with its count.
 * Tapping a name opens the list detail, which has that name as its title and that group's repairs
 * in the member list inside the container frame.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A repair group's list in its frame; the reputation page. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRepairListDetailActivityTest {

    @Test
    public void listsTheGroupsAndAGroupsRepairs() {
        AppConstants.indexCollegeId = "251";
        SchoolRepairGroupListActivity g = MiscKit.open("13800000002", SchoolRepairGroupListActivity.class, null);
        // The counts come from the seeded repairs: three in all, one in each state, all in the
        // same project.
        assertEquals("全部报修(3)\n已完工(1)\n待审核(1)\n未受理(1)\n水电-水龙头维修(3)\n", Flow.rows(g, R.id.lv_pick));
        Flow.tap(g, "未受理");
        SchoolRepairListDetailActivity a = Flow.follow(g, SchoolRepairListDetailActivity.class);
        assertEquals("未受理", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        // The list sits in a child view placed under container, so it is looked up inside that
        // frame.
        ListView list = (ListView) a.findViewById(R.id.container).findViewById(R.id.member_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("WX0003 东区-一号楼", list.getAdapter().getItem(0));
    }

    @Test
    public void reputationPageShowsItsTitle() {
        // Built with no sign-in and no extras, since only the static title is checked.
        SchoolRepairReputationActivity a = Robolectric.buildActivity(SchoolRepairReputationActivity.class).setup().get();
        assertEquals("报修信誉", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
    }
}
