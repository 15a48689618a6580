/*
 * Tests two screens of the room-selection task. AuthStudentSelectRoomActivity lists units for a
 * taskId and opens a unit's applicant list, and AddAuthStudentApplyListActivity lists a unit's
 * students in a RecyclerView. The first test also checks that an empty taskId is reported instead
 * of loaded.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AuthStudentSelectRoomActivity and AddAuthStudentApplyListActivity. */
@RunWith(RobolectricTestRunner.class)
public class AuthStudentListsTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    @Test
    public void listOrgsAndDrillDown_APB40_APB41() {
        AuthStudentSelectRoomActivity a = Robolectric.buildActivity(AuthStudentSelectRoomActivity.class, new Intent().putExtra("taskId", "t1")).setup().get();
        ListView list = (ListView) a.findViewById(R.id.wait_approve_List);
        // Robolectric's TabHost shows no tabs, so the waiting tab is loaded through the screen's own reload
        shadowOf(a).callOnActivityResult(1101, 1102, null);
        // The reload is asynchronous, so the test waits until the waiting list has rows before
        // building row 0.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("计算机学院", ((TextView) row.findViewById(R.id.item_main_name)).getText().toString());
        // Clicking the person count opens AuthStudentSelectRoomApplyListActivity for that row's
        // unit, passing "org1" as "orgId".
        StandIn.click(row.findViewById(R.id.item_person_count));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthStudentSelectRoomApplyListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("org1", i.getStringExtra("orgId"));
        // A second screen with an empty taskId gets the same reload call and must answer with the
        // "taskId为空" toast.
        a = Robolectric.buildActivity(AuthStudentSelectRoomActivity.class, new Intent().putExtra("taskId", "")).setup().get();
        shadowOf(a).callOnActivityResult(1101, 1102, null);
        assertEquals("taskId为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listOrgStudents_APB42() {
        AddAuthStudentApplyListActivity a = Robolectric.buildActivity(AddAuthStudentApplyListActivity.class,
                new Intent().putExtra("orgId", "org1").putExtra("taskId", "t1")).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // Three students of "org1" in task "t1" are expected before any row is read.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // The holder for position 0 is created and bound through the adapter directly, so the
        // check does not depend on the RecyclerView having laid out its children.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(h, 0);
        assertEquals("王五", ((TextView) h.itemView.findViewById(R.id.user_name)).getText().toString());
    }
}
