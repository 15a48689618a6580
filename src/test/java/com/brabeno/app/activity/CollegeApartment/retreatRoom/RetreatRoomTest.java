/*
 * Covers HandRetreatRoom, HandleBatchRetreatRoom, RetreatRoomDetial, RetreatRoomRecord and
 * RetreatRoomRecordSearch against the Store from StandIn.db(). resident and fill are
 * package-visible helpers that RetreatRoomActivityTest also uses. resident clones seed student
 * 2005 under a new id and gives it a bed in room apc-r201, and fill enters fees and a remark and
 * then submits. Each move-out test confirms the dialogs the form raises and reads the outcome back
 * from the "apcRetreat" and "bed" tables. Records are located by the remark each test writes.
 * Residents added in this class stay in the Store after their test.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatSearch;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.brabeno.app.StandIn.click;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.rows;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Move-out of one or several students, and the move-out records. */
@RunWith(RobolectricTestRunner.class)
public class RetreatRoomTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        // settle runs the screen's pending loads before the caller asserts on it.
        StandIn.settle();
        return a;
    }

    /** A new student (a copy of 吴九) living in a new bed of room 201. */
    static String resident(String id, String name) {
        // Copying into a new LinkedHashMap leaves seed student 2005 unchanged when id and name are
        // overwritten. If 2005 is missing, the copy constructor throws a NullPointerException.
        Map<String, Object> s = new LinkedHashMap<>(db().find("student", "id", "2005"));
        s.put("id", id);
        s.put("name", name);
        db().insert("student", s);
        // Every added resident gets bed number 7 in room apc-r201, so several residents can share
        // that bed number while their bed ids stay distinct.
        db().insert("bed", Store.row("id", "bed-" + id, "roomId", "apc-r201", "bedNum", "7", "upAndDown", 3, "position", 1, "studentId", id));
        return id;
    }

    /** Fills the form: fees, stays in school, key as given, a remark. */
    static void fill(Activity a, boolean keyReturned, String remark) {
        ((EditText) a.findViewById(R.id.deposit_fee)).setText("200");
        ((EditText) a.findViewById(R.id.deduct_fee)).setText("20");
        ((EditText) a.findViewById(R.id.retreat_fee)).setText("180");
        ((CheckBox) a.findViewById(R.id.check_stay_room)).setChecked(true);
        ((RadioButton) a.findViewById(keyReturned ? R.id.rb_returned : R.id.rb_not_return)).setChecked(true);
        ((EditText) a.findViewById(R.id.retreat_desc)).setText(remark);
        // Submitting only opens a confirmation dialog. Callers must press its button and settle
        // before the move-out is stored.
        click(a, R.id.commit_retreat);
    }

    private static Map<String, Object> record(String remark) {
        // The record is looked up by its remark, so each test writes a remark no other test uses.
        return db().find("apcRetreat", "remark", remark);
    }

    @Test
    public void movesOutOneStudent() {
        // resident runs before the intent is built and returns the new id, so the student already
        // exists when the screen loads.
        HandRetreatRoom a = open(HandRetreatRoom.class, new Intent().putExtra("studentId", resident("3101", "钱一")));
        assertEquals("钱一", text(a, R.id.user_name));
        assertEquals("201", text(a, R.id.user_room_no));
        assertEquals("李老师", text(a, R.id.operator));
        fill(a, true, "单人退宿");
        // The confirm dialog is matched by text that includes the student's name.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认对 钱一", "确定");
        StandIn.settle();
        // The single screen's success text ends in an ASCII "!", while the batch screen's uses
        // "！". Each test keeps its own screen's character.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "退宿成功!", "确定");
        assertTrue(a.isFinishing());
        // fill was called with keyReturned true, which is stored as givebackKey 1.
        assertEquals(1, ((Number) record("单人退宿").get("givebackKey")).intValue());
        // 180 is the refund fill typed: a deposit of 200 less 20 deducted. The delta of 0.001
        // allows for the double conversion.
        assertEquals(180.0, ((Number) record("单人退宿").get("actualRefund")).doubleValue(), 0.001);
        assertNull(db().find("bed", "id", "bed-3101").get("studentId"));
    }

    @Test
    public void aLoneDecimalPointInAFeeIsRefused() {
        HandRetreatRoom a = open(HandRetreatRoom.class, new Intent().putExtra("studentId", "2005"));
        ((EditText) a.findViewById(R.id.deposit_fee)).setText(".");
        // A lone "." is not a number, so the screen is expected to refuse it with a toast rather
        // than go on to confirmation.
        click(a, R.id.commit_retreat);
        assertEquals("金额格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavesWithoutAStudent() {
        // Without a studentId extra, the screen shows a toast and finishes itself during setup.
        HandRetreatRoom a = open(HandRetreatRoom.class, new Intent());
        assertEquals("参数传递错误", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void movesOutSeveralStudents() {
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(resident("3102", "钱二"), resident("3103", "钱三")));
        // Type 2 carries plain student ids under stuIdLists, unlike type 1 from the floor screen,
        // which carries BedList items under selectList.
        HandleBatchRetreatRoom a = open(HandleBatchRetreatRoom.class, new Intent().putExtra("type", 2).putExtra("stuIdLists", ids));
        // The shown count follows the size of the id list: 2 ids give "2人".
        assertEquals("2人", text(a, R.id.select_person_count));
        fill(a, true, "批量退宿");
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认对已选的2人", "确定");
        StandIn.settle();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "退宿成功！", "确定");
        // The success result code is checked as a fixed value. RetreatRoomActivityTest passes
        // whatever code is set here back to the floor screen.
        assertEquals(2002, shadowOf(a).getResultCode());
        // One record is expected for each student, both with the same remark.
        assertEquals(2, db().where("apcRetreat", "remark", "批量退宿").size());
        for (Map<String, Object> r : db().where("apcRetreat", "remark", "批量退宿")) assertEquals(1, ((Number) r.get("givebackKey")).intValue());
        assertNull(db().find("bed", "id", "bed-3103").get("studentId"));
        // An empty id list opens without error, but submitting is refused with a toast.
        HandleBatchRetreatRoom none = open(HandleBatchRetreatRoom.class, new Intent().putExtra("type", 2).putExtra("stuIdLists", new ArrayList<String>()));
        click(none, R.id.commit_retreat);
        assertEquals("没有选择人员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointInABatchFeeIsRefused() {
        HandleBatchRetreatRoom a = open(HandleBatchRetreatRoom.class, new Intent().putExtra("type", 2).putExtra("stuIdLists", new ArrayList<>(Collections.singletonList("2005"))));
        ((EditText) a.findViewById(R.id.retreat_fee)).setText(".");
        // The same format check applies to the batch form's refund field.
        click(a, R.id.commit_retreat);
        assertEquals("金额格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsAMoveOutRecord() {
        Activity a = open(RetreatRoomDetial.class, new Intent().putExtra("retreatId", "apc-rt1"));
        assertEquals("吴九", text(a, R.id.user_name));
        assertEquals("200.00", text(a, R.id.deposit_fee));
        assertEquals("150.00", text(a, R.id.retreat_fee));
        assertEquals("钥匙已归还", text(a, R.id.tv_key_state));
        assertEquals("2018-07-01", text(a, R.id.leave_school_time));
        assertEquals("毕业离校", text(a, R.id.retreat_desc));
        // The bed fee shows one decimal place while the fees above show two, so the two kinds of
        // value are formatted differently.
        assertEquals("1200.0", text(a, R.id.user_bed_fee));
    }

    @Test
    public void aRecordArrivingAfterBackIsDropped() {
        // snapshot returns a Runnable that restores the student table. It runs in finally, so the
        // imageUrl change never outlasts this test.
        Runnable students = ApartmentKit.snapshot("student");
        db().find("student", "id", "2005").put("imageUrl", "http://img.example/2005.png");
        try {
            synchronized (db()) { // the stand-in answers only once back has closed the screen
                Robolectric.buildActivity(RetreatRoomDetial.class, new Intent().putExtra("retreatId", "apc-rt1")).setup().pause().stop().destroy();
            }
            // settle runs after the lock is released, so the late answer arrives at a destroyed
            // screen. The test passes as long as nothing throws.
            StandIn.settle();
        } finally {
            students.run();
        }
    }

    @Test
    public void listsFiltersAndOpensRecords() {
        RetreatRoomRecord a = open(RetreatRoomRecord.class, new Intent());
        ListView list = a.findViewById(R.id.listView1);
        assertTrue(column(list, R.id.name).contains("吴九"));
        // The tab title carries a count in parentheses, so only its prefix is checked.
        assertTrue(text(a, R.id.tv_tab_1).startsWith("毕业退宿("));
        // The row is found by the index of its name, so the order of the records does not matter.
        rows(list, R.id.name).get(column(list, R.id.name).indexOf("吴九")).performClick();
        assertEquals("apc-rt1", shadowOf(a).getNextStartedActivity().getStringExtra("retreatId"));
        click(a, R.id.right_text);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RetreatRoomRecordSearch.class.getName(), next.intent.getComponent().getClassName());
        RetreatSearch s = new RetreatSearch();
        s.setName("吴九");
        // The search result is fed back directly with code 1102 instead of running the search
        // screen. searchesWithoutDates covers the real screen.
        shadowOf(a).receiveResult(next.intent, 1102, new Intent().putExtra("retreatSearch", s));
        StandIn.settle();
        assertEquals(Collections.singletonList("吴九"), column(list, R.id.name));
        s.setName("无此人");
        // A name that matches nothing empties the list. The filter button then refuses with a
        // toast instead of opening the search.
        shadowOf(a).receiveResult(next.intent, 1102, new Intent().putExtra("retreatSearch", s));
        StandIn.settle();
        click(a, R.id.right_text);
        assertEquals("暂无数据，无法筛选", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMoveOutWithoutADestinationIsListedWithTheOnesItIsCountedWith() {
        ArrayList<String> ids = new ArrayList<>(Collections.singletonList(resident("3104", "钱七")));
        HandleBatchRetreatRoom b = open(HandleBatchRetreatRoom.class, new Intent().putExtra("type", 2).putExtra("stuIdLists", ids));
        ((RadioButton) b.findViewById(R.id.rb_returned)).setChecked(true);
        // Unlike fill, this sets only the key state before submitting, so the record is stored
        // without the other choices fill makes.
        click(b, R.id.commit_retreat);
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认对已选的1人", "确定");
        StandIn.settle();
        RetreatRoomRecord a = open(RetreatRoomRecord.class, new Intent());
        // A record like this is expected on the second tab.
        click(a, R.id.tv_tab_2);
        StandIn.settle();
        assertTrue(column((ListView) a.findViewById(R.id.listView2), R.id.name).contains("钱七"));
    }

    @Test
    public void loadsTheRecordsPastTheFirstPage() {
        // Twelve records, for i from 10 to 21, are added so that the list has more than its first
        // page to load. Each record gets a distinct day of the month in createTime.
        for (int i = 10; i < 22; i++) {
            db().insert("apcRetreat", Store.row("id", "rt-more" + i, "name", "毕业生" + i, "goWhere", 2, "createTime", "2018-05-" + i + " 08:00:00"));
        }
        try {
            RetreatRoomRecord a = open(RetreatRoomRecord.class, new Intent());
            // onLoadMore is called directly instead of scrolling. "毕业生10", the earliest-dated
            // record added, is expected once the next page has loaded.
            a.onLoadMore();
            StandIn.settle();
            assertTrue(column((ListView) a.findViewById(R.id.listView1), R.id.name).contains("毕业生10"));
        } finally {
            // The added records are removed in finally, so the record lists of other tests stay as
            // seeded.
            for (int i = 10; i < 22; i++) db().remove("apcRetreat", "rt-more" + i);
        }
    }

    @Test
    public void searchesWithoutDates() {
        RetreatRoomRecord a = open(RetreatRoomRecord.class, new Intent());
        click(a, R.id.right_text);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // The search screen is built from the exact intent the list started for a result.
        RetreatRoomRecordSearch s = open(RetreatRoomRecordSearch.class, next.intent);
        ((EditText) s.findViewById(R.id.name)).setText("吴九");
        click(s, R.id.search_btn);
        // The search screen's result code and intent are handed back to the list by hand. No dates
        // are filled in, so the search must work with a name alone.
        shadowOf(a).receiveResult(next.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        StandIn.settle();
        assertEquals(Collections.singletonList("吴九"), column((ListView) a.findViewById(R.id.listView1), R.id.name));
    }
}
