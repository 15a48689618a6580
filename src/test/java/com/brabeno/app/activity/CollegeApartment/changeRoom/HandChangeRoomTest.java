/*
 * Tests HandChangeRoom, the administrator's manual change for the student named in the studentId
 * extra. The tests check what it shows for that student and the picking of a target bed, faked by
 * answering its FastChangeRoomActivity request with a BedList and RESULT_OK. They also check
 * running the change, opening the change history, and a swap that writes an application row for
 * each student. open() signs in as the administrator and settles, so a test can build a second
 * screen for another student.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The administrator's manual room change for one student. */
@RunWith(RobolectricTestRunner.class)
public class HandChangeRoomTest {

    private HandChangeRoom open(String studentId) {
        StandIn.signIn("13800000002");
        HandChangeRoom a = Robolectric.buildActivity(HandChangeRoom.class,
                new Intent().putExtra("studentId", studentId)).setup().get();
        StandIn.settle();
        return a;
    }

    /** Picks a bed on FastChangeRoomActivity as it hands it back. */
    private static void pick(HandChangeRoom a, String bedJson) {
        // The click must start FastChangeRoomActivity for result. The bed parsed from the JSON is
        // then returned as that screen's answer, and a bedStudent in the JSON makes it an occupied
        // bed.
        a.findViewById(R.id.select_object).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FastChangeRoomActivity.class.getName(), next.intent.getComponent().getClassName());
        BedList bed = CampusApi.gson().fromJson(bedJson, BedList.class);
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("bed", bed));
        StandIn.settle();
    }

    @Test
    public void showsTheStudentAndTheChangeCount() {
        HandChangeRoom a = open("2001");
        assertEquals("王五", text(a, R.id.user_name));
        assertEquals("男", text(a, R.id.user_sex));
        assertEquals("101", text(a, R.id.user_room_no));
        assertEquals("1楼", text(a, R.id.titleTxt));
        // The history button's label carries the record count, which is 1 for student 2001.
        assertEquals("调换记录(1)", text(a, R.id.right_text));
        assertEquals("李老师", text(a, R.id.accept_name));
    }

    @Test
    public void picksAnOccupiedOrAnEmptyBed() {
        HandChangeRoom a = open("2001");
        // An occupied bed shows its occupant and makes change_thing_layout visible.
        pick(a, "{\"id\":\"apc-b5\",\"bedStudent\":{\"studentId\":\"2002\"}}");
        assertEquals("赵六", text(a, R.id.change_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.change_thing_layout).getVisibility());
        // A second pick on the same screen replaces the first. The empty bed apc-b8 shows its
        // building and room 201 and hides the occupant layout again.
        pick(a, "{\"id\":\"apc-b8\"}");
        assertEquals("1号公寓", text(a, R.id.empty_premise));
        assertEquals("201", text(a, R.id.empty_room_no));
        assertEquals(View.GONE, a.findViewById(R.id.change_thing_layout).getVisibility());
    }

    @Test
    public void runsTheChange() {
        HandChangeRoom a = open("2003");
        pick(a, "{\"id\":\"apc-b8\"}");
        ((EditText) a.findViewById(R.id.desc_et)).setText("调到同层");
        a.findViewById(R.id.run_change).performClick();
        StandIn.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // After the change the target bed holds student 2003, and a change row is found by its
        // remark.
        assertEquals("2003", StandIn.api().data().find("bed", "id", "apc-b8").get("studentId"));
        assertNotNull(StandIn.api().data().find("apcChangeRoom", "remark", "调到同层"));
    }

    @Test
    public void opensTheHistoryOrSaysThereIsNone() {
        HandChangeRoom a = open("2001");
        a.findViewById(R.id.right_text).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangeRoomRecord.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("studentId"));
        assertEquals("王五", next.getStringExtra("name"));
        // Student 2005 has no records, so the history button shows a toast instead of starting
        // ChangeRoomRecord.
        HandChangeRoom none = open("2005");
        none.findViewById(R.id.right_text).performClick();
        assertEquals("暂无调换记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwapRecordsBothStudents() {
        // The bed data is kept for restoring, and the swap rows, found by their remark, are
        // removed separately in finally.
        Runnable beds = com.brabeno.app.activity.CollegeApartment.ApartmentKit.keepBeds();
        try {
            HandChangeRoom a = open("2004");
            pick(a, "{\"id\":\"apc-b5\",\"bedStudent\":{\"studentId\":\"2002\"}}");
            ((EditText) a.findViewById(R.id.desc_et)).setText("互换床位");
            a.findViewById(R.id.run_change).performClick();
            StandIn.settle();
            java.util.List<java.util.Map<String, Object>> rows = StandIn.db().where("apcChangeRoom", "remark", "互换床位");
            assertEquals(2, rows.size());
            // Index 1 is the row for the other student, 2002, who is moved to bed apc-b3.
            assertEquals("2002", rows.get(1).get("studentId"));
            assertEquals("apc-b3", rows.get(1).get("afterBedId"));
        } finally {
            beds.run();
            StandIn.db().removeWhere("apcChangeRoom", "remark", "互换床位");
        }
    }
}
