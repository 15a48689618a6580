package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** ADM-41 and ADM-42: a repair group's list in its frame; the reputation page. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRepairListDetailActivityTest {

    @Test
    public void showsTheGroupsRepairs() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        SchoolRepairListDetailActivity a = Robolectric.buildActivity(SchoolRepairListDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolRepairListDetailActivity.class)
                        .putExtra("title", "全部报修").putExtra("titleId", "").putExtra("id", "").putExtra("type", 0)).setup().get();
        StandIn.settle();
        assertEquals("全部报修", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_button).getVisibility());
        ListView list = (ListView) a.findViewById(R.id.container).findViewById(R.id.member_list);
        assertEquals(StandIn.api().data().where("repair", "collegeId", "251").size(), list.getAdapter().getCount());
    }

    @Test
    public void reputationPageShowsItsTitle() {
        SchoolRepairReputationActivity a = Robolectric.buildActivity(SchoolRepairReputationActivity.class).setup().get();
        assertEquals("报修信誉", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
    }
}
