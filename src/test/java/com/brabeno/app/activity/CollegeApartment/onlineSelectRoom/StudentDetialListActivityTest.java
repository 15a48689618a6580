/*
 * Seeds one room-choice application in the Store if it is not there yet. It then opens
 * StudentDetialListActivity filtered by faculty and task, and waits for its RecyclerView to load.
 * The test binds the single row by hand to check the shown name and approval state. Clicking that
 * row must start ApproveDetialActivity with the application's id.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveDetialActivity;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudentDetialListActivityTest {

    /**
     * This is the Store the screen reads through StandIn.api(), so the row inserted in setUp is
     * the one the activity is expected to list.
     */
    private final Store db = StandIn.api().data();

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // The existence check lets setUp run again against the same Store without inserting a
        // second "cr15" row, which would break the count of 1 asserted below.
        if (db.find("choiceRoomApply", "id", "cr15") == null) {
            db.insert("choiceRoomApply", Store.row("id", "cr15", "userId", "2015", "taskId", "t1", "collegeId", "251", "approveStatus", 1,
                    "facultyId", "org15", "premisesId", "p15", "choiceRoomTime", "2026-03-05 10:00",
                    "choiceRoom", Store.row("areaName", "西区", "premisesName", "2号楼", "floorNum", "1", "roomNum", "101", "bedNum", "1"),
                    "organStudentBean", Store.row("id", "2015", "name", "孙七", "sex", "0", "studentNo", "20260015")));
        }
    }

    @Test
    public void listByFilter_APB15() {
        // These two extras are the filter: "org15" and "t1" match the facultyId and taskId of the
        // seeded row, so exactly that row is expected.
        StudentDetialListActivity a = Robolectric.buildActivity(StudentDetialListActivity.class,
                new Intent().putExtra("facultyId", "org15").putExtra("taskId", "t1")).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // The list loads asynchronously, so the test polls until the adapter has items before it
        // counts them.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        // A holder is created and bound through the adapter itself, so the row's text can be read
        // without relying on a laid-out child of the RecyclerView.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(h, 0);
        View row = h.itemView;
        assertEquals("孙七", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // This label is expected for the seeded approveStatus of 1.
        assertEquals("待审批", ((TextView) row.findViewById(R.id.user_approve_state)).getText().toString());
        StandIn.click(row);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApproveDetialActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("cr15", i.getStringExtra("choiceRoomId"));
    }
}
