/*
 * Drives the approver's change-room screens against StandIn's database as user 13800000002.
 * Helpers open an activity and settle its loads, seed a pending application with its own empty
 * bed, read an application's approveStatus, and answer the reason dialog. The tests cover the
 * pending and done lists and their searches, the detail screen, and agreeing or refusing. They
 * also cover the result that sends an agreed application out of the pending tab, the room and
 * student screens reached from the detail, and multi-step approval processes. Tests that add rows
 * or change the student table undo this in finally blocks, so later tests see the seeded data.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.brabeno.app.StandIn.click;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.rows;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approver's change-room list, detail, approval and room detail. */
@RunWith(RobolectricTestRunner.class)
public class ApproveChangeRoomTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /**
     * setup() runs create, start and resume. settle() then lets the screen's requests finish, so
     * the caller's assertions see loaded views.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * State 1 is the value the pending list passes when it opens an application (see the check in
     * listsSearchesAndOpensApplications).
     */
    private static ApproveChangeRoomDetialActivity detail(String id) {
        return open(ApproveChangeRoomDetialActivity.class, new Intent().putExtra("changeRoomId", id).putExtra("state", 1));
    }

    /** A pending application of student 2004 for a fresh empty bed. */
    private static String pending(String id) {
        // The bed id is built from the application id, so each call gets its own bed. For example,
        // pending("apc-agree") adds bed "apc-agree-bed" in room apc-r201, and the test can later
        // check who was placed there.
        db().insert("bed", Store.row("id", id + "-bed", "roomId", "apc-r201", "bedNum", "9", "upAndDown", 3, "position", 1));
        // Status 1 is the pending value. The tests expect 2 after an agreement and 3 after a
        // refusal. The steps list starts empty, so no approval step has been recorded yet.
        db().insert("apcChangeRoom", Store.row("id", id, "studentId", "2004", "beforeBedId", "apc-b3", "afterBedId", id + "-bed",
                "type", 1, "approveStatus", 1, "reason", "测试", "createTime", "2018-10-02 08:00:00", "steps", new java.util.ArrayList<>()));
        return id;
    }

    /** A ButterKnife click, then the looper runs so the next click is not debounced. */
    private static int status(String id) {
        // The value goes through Number because the store may hold any numeric type. intValue()
        // gives the 1, 2 or 3 that the tests compare.
        return ((Number) db().find("apcChangeRoom", "id", id).get("approveStatus")).intValue();
    }

    /**
     * The button opens a dialog that asks for a reason. The reason is typed and confirmed, then
     * settle() lets the submission and any reload finish before the caller checks the store.
     */
    private static void answer(Activity a, int button, String reason) {
        click(a, button);
        // The latest dialog is the one this click just opened, because nothing else shows a dialog
        // in between.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_text2)).setText(reason);
        d.findViewById(R.id.ok_bt).performClick();
        StandIn.settle();
    }

    /** An IME search in one tab's box (Robolectric's TabHost keeps no tab views and loops on a tab switch, so tests load a tab by its search). */
    private static void search(Activity a, int box, String text) {
        // The box is filled first, then the search editor action is fired on it. This is the same
        // path a keyboard search key takes.
        EditText e = a.findViewById(box);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle();
    }

    /**
     * An empty keyword loads the whole pending tab. A full name narrows it to one row, and
     * clicking that row opens the detail with its id and state 1. The done tab is loaded through
     * its own search box.
     */
    @Test
    public void listsSearchesAndOpensApplications() {
        ApproveChangeRoom a = open(ApproveChangeRoom.class, new Intent());
        ListView wait = a.findViewById(R.id.wait_approve_List);
        search(a, R.id.wait_search_edit, "");
        assertTrue(column(wait, R.id.user_name).containsAll(Arrays.asList("张三", "孙七")));
        search(a, R.id.wait_search_edit, "孙七");
        assertEquals(Collections.singletonList("孙七"), column(wait, R.id.user_name));
        rows(wait, R.id.user_name).get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApproveChangeRoomDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("apc-c3", next.getStringExtra("changeRoomId"));
        assertEquals(1, next.getIntExtra("state", 0));
        search(a, R.id.over_search_edit, "");
        assertTrue(column((ListView) a.findViewById(R.id.over_list), R.id.user_name).contains("赵六"));
    }

    @Test
    public void anApplicationAgreedFromTheListLeavesItsPendingTab() {
        // The new pending application belongs to student 2004, whom the list shows as 周八.
        pending("apc-listed");
        ApproveChangeRoom a = open(ApproveChangeRoom.class, new Intent());
        ListView wait = a.findViewById(R.id.wait_approve_List);
        search(a, R.id.wait_search_edit, "周八");
        rows(wait, R.id.user_name).get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The detail is built from the exact intent the list started. Because of this, the result
        // delivered at the next step answers the list's own request.
        ApproveChangeRoomDetialActivity d = open(ApproveChangeRoomDetialActivity.class, next);
        answer(d, R.id.agree_apply, "同意调换");
        // Handing the detail's result code back to the list makes it reload. The agreed
        // application then drops out of the pending tab while the other pending one stays.
        shadowOf(a).receiveResult(next, shadowOf(d).getResultCode(), null);
        StandIn.settle();
        assertTrue(column(wait, R.id.user_name).contains("孙七"));
        assertFalse(column(wait, R.id.user_name).contains("周八"));
    }

    @Test
    public void showsTheApplication() {
        // apc-c2 is a seeded application that is already approved, with one recorded process step.
        ApproveChangeRoomDetialActivity a = detail("apc-c2");
        assertEquals("已通过", text(a, R.id.user_approve_state));
        assertEquals("已同意申请", text(a, R.id.had_refuse_apply));
        assertEquals("赵六", text(a, R.id.user_name));
        assertEquals("离同班同学近", text(a, R.id.change_reason));
        assertEquals("变更后:1号公寓 1楼102房间1床", text(a, R.id.after_change_address));
        assertEquals(Collections.singletonList("李老师 同意"), column((ListView) a.findViewById(R.id.approve_process_list), R.id.tv_title));
    }

    /**
     * An empty reason leaves the status at 1, so nothing is submitted. A real reason sets status 2
     * and moves student 2004 onto the application's new bed. A refusal sets status 3, stores the
     * reason as notPassReason and finishes the detail screen.
     */
    @Test
    public void agreesOrRefusesWithAReason() {
        ApproveChangeRoomDetialActivity a = detail(pending("apc-agree"));
        answer(a, R.id.agree_apply, "");
        assertEquals(1, status("apc-agree"));
        answer(a, R.id.agree_apply, "同意调换");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, status("apc-agree"));
        assertEquals("2004", db().find("bed", "id", "apc-agree-bed").get("studentId"));
        ApproveChangeRoomDetialActivity b = detail(pending("apc-refuse"));
        answer(b, R.id.refuse_apply, "床位已预留");
        assertEquals(3, status("apc-refuse"));
        assertEquals("床位已预留", db().find("apcChangeRoom", "id", "apc-refuse").get("notPassReason"));
        assertTrue(b.isFinishing());
    }

    @Test
    public void opensTheRoomsAndTheStudent() {
        ApproveChangeRoomDetialActivity a = detail("apc-c2");
        // Each pair holds the view to click and the "type" extra it must send. The after-change
        // address sends 1 and the before-change address sends 2, and both pass the same
        // ApproveDetail.
        int[][] hops = {{R.id.after_change_address, 1}, {R.id.before_change_address, 2}};
        for (int[] hop : hops) {
            click(a, hop[0]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ApproveChangeRoomRoomDetialActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(hop[1], next.getIntExtra("type", 0));
            assertEquals("apc-c2", ((ApproveDetail) next.getSerializableExtra("approveDetail")).getChangeRoomId());
        }
        click(a, R.id.user_icon);
        assertEquals(ApproveStudentDetialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheRoomOfTheBed() {
        // Only the after bed is set and the before bed is empty. Type 1 therefore selects room 101
        // through bed apc-b1.
        ApproveDetail d = CampusApi.gson().fromJson("{\"changeAfterBedId\":\"apc-b1\",\"changeBeforeBedId\":\"\",\"bedNum\":\"1\"}", ApproveDetail.class);
        Activity a = open(ApproveChangeRoomRoomDetialActivity.class, new Intent().putExtra("approveDetail", d).putExtra("type", 1));
        assertEquals("101", text(a, R.id.room_detial_num));
        assertEquals("1200元/学期", text(a, R.id.room_fee));
        assertEquals("(4)", text(a, R.id.floor_add_room_bed_count));
        assertEquals("(1)", text(a, R.id.floor_add_room_fixed_assets));
    }

    @Test
    public void aStudentWithoutSexIsShownInTheRoom() {
        // snapshot() returns a Runnable that restores the student table. It runs in finally, so
        // removing every student's sex cannot leak into other tests even if an assertion fails.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("student");
        for (java.util.Map<String, Object> s : db().rows("student")) s.remove("sex");
        try {
            ApproveDetail d = CampusApi.gson().fromJson("{\"changeAfterBedId\":\"apc-b1\",\"changeBeforeBedId\":\"\",\"bedNum\":\"1\"}", ApproveDetail.class);
            Activity a = open(ApproveChangeRoomRoomDetialActivity.class, new Intent().putExtra("approveDetail", d).putExtra("type", 1));
            assertEquals("101", text(a, R.id.room_detial_num));
        } finally {
            restore.run();
        }
    }

    @Test
    public void agreeingBeforeTheApplicationLoadedDoesNothing() {
        // No application with id apc-none exists, so the detail loads nothing. If the latest
        // dialog is still the same object after the click, agreeing opened no dialog.
        ApproveChangeRoomDetialActivity a = detail("apc-none");
        Dialog shown = ShadowDialog.getLatestDialog();
        click(a, R.id.agree_apply);
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachAgreementPassesOneStepOfTheProcess() {
        // A second step (sort 2) is added to college 251's process. With two steps, the first
        // agreement only passes step one and keeps the status at 1, and the second agreement makes
        // it 2. The step is removed in finally.
        db().insert("apcProcess", Store.row("id", "apc-pp2", "collegeId", "251", "sort", 2, "name", "学工处审批"));
        try {
            answer(detail(pending("apc-steps")), R.id.agree_apply, "宿管同意");
            assertEquals(1, status("apc-steps"));
            // A new detail is opened for the second approval, so it reads the application as the
            // first approval left it.
            answer(detail("apc-steps"), R.id.agree_apply, "学工处同意");
            assertEquals(2, status("apc-steps"));
        } finally {
            db().remove("apcProcess", "apc-pp2");
        }
    }
}
