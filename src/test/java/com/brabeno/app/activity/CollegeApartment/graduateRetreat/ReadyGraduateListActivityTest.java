/*
 * Drives the graduate move-out screens under Robolectric against rows read and written through
 * StandIn.db, signing in as one account before every test. Each test builds an activity from an
 * intent, calls StandIn.settle before reading views, and reads list rows through
 * ListColumns.column. The tests follow the intents a screen starts instead of the next screen
 * itself. The filter screen's search intent is fed into a new list activity, and the batch
 * button's for-result intent is checked for the student ids it carries. The one test that inserts
 * rows removes them in finally, so later tests see the shared data as before.
 */
package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.HandleBatchRetreatRoom;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.RetreatRoomDetial;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.StandIn.text;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 毕业退房: the filters, the graduates still in their beds, the batch move-out and the records. */
@RunWith(RobolectricTestRunner.class)
public class ReadyGraduateListActivityTest {

    /**
     * Runs before each test, so every test acts as the same signed-in account.
     */
    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /**
     * setClass points the given intent at c, so both a bare new Intent() and an intent captured
     * from another screen launch c. setup() takes the activity through create, start and resume,
     * and settle is called before it is returned, so callers read views only after that call.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Reads the item_name text of every row of the student list; the size of this list is used as
     * the number of graduates shown.
     */
    private static List<String> names(Activity a) {
        return column((ListView) a.findViewById(R.id.student_list), R.id.item_name);
    }

    /**
     * Picks the building in the filter dialog by the position of its label among the dialog items,
     * so the test does not depend on item order. It then opens the list with the exact intent the
     * search button started.
     */
    @Test
    public void theFiltersOpenTheGraduatesOfABuilding() {
        GraduateRetreatActivity g = open(GraduateRetreatActivity.class, new Intent());
        StandIn.click(g, R.id.premises_select);
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        d.clickOnItem(Arrays.asList(d.getItems()).indexOf("1号公寓"));
        StandIn.click(g, R.id.search_btn);
        Intent next = shadowOf(g).getNextStartedActivity();
        // The chosen building's id travels in the premisesId extra, and this same intent opens the
        // list below.
        assertEquals("apc-p1", next.getStringExtra("premisesId"));
        ReadyGraduateListActivity list = open(ReadyGraduateListActivity.class, next);
        List<String> places = column((ListView) list.findViewById(R.id.student_list), R.id.area_premise);
        assertFalse(places.isEmpty());
        // Every row shown must belong to the chosen building; the emptiness check above keeps this
        // loop from passing on an empty list.
        for (String place : places) assertEquals("1号公寓", place);
        // A student known in the data must not appear under this building.
        assertFalse(names(list).contains("张三"));
    }

    @Test
    public void selectAllHandsEveryGraduateToTheBatchMoveOut() {
        ReadyGraduateListActivity a = open(ReadyGraduateListActivity.class, new Intent());
        int n = names(a).size();
        assertEquals("批量退房", text(a, R.id.btn_retreat));
        // The first tap on btn_retreat turns on selection mode, which select-all and the next
        // button depend on.
        StandIn.click(a.findViewById(R.id.btn_retreat));
        StandIn.click(a.findViewById(R.id.btn_select_all));
        // Select-all toggles, so once every row is ticked its label becomes the cancel label.
        assertEquals("取消全选", text(a, R.id.btn_select_all));
        // The next button's label carries the ticked count, here n, the number of rows loaded.
        assertEquals("下一步(已选" + n + "人)", text(a, R.id.btn_retreat_next));
        StandIn.click(a.findViewById(R.id.btn_retreat_next));
        ShadowActivity.IntentForResult batch = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HandleBatchRetreatRoom.class.getName(), batch.intent.getComponent().getClassName());
        ArrayList<String> ids = batch.intent.getStringArrayListExtra("stuIdLists");
        // The batch screen gets one id per ticked row, and each id must still have a bed row.
        assertEquals(n, ids.size());
        for (String id : ids) assertNotNull(db().find("bed", "studentId", id));
    }

    @Test
    public void backFromTheBatchMoveOut_onlyTheGraduateTickedAgainIsHandedOn() {
        // Keeps the ActivityController so the same activity can be paused and resumed, as when the
        // batch screen comes back without anyone moving out.
        ActivityController<ReadyGraduateListActivity> c = Robolectric.buildActivity(ReadyGraduateListActivity.class, new Intent()).setup();
        StandIn.settle();
        ReadyGraduateListActivity a = c.get();
        ListView rows = a.findViewById(R.id.student_list);
        StandIn.click(a.findViewById(R.id.btn_retreat));
        // Ticks the first two rows through each row's checkbox view.
        for (int i = 0; i < 2; i++) StandIn.click(StandIn.row(rows, i).findViewById(R.id.floor_room_checked));
        StandIn.click(a.findViewById(R.id.btn_retreat_next));
        // first holds the ids of both ticked rows, in row order.
        ArrayList<String> first = shadowOf(a).getNextStartedActivityForResult().intent.getStringArrayListExtra("stuIdLists");
        c.pause().resume(); // back from the batch screen, nobody moved out: the list is loaded again, nobody ticked
        StandIn.settle();
        StandIn.click(StandIn.row(rows, 0).findViewById(R.id.floor_room_checked)); // this time only the first
        StandIn.click(a.findViewById(R.id.btn_retreat_next));
        // After the reload only row 0 is ticked, so the handed-on list must be exactly the first
        // id from before; a tick kept from the earlier round would make it longer.
        assertEquals(first.subList(0, 1), shadowOf(a).getNextStartedActivityForResult().intent.getStringArrayListExtra("stuIdLists"));
    }

    @Test
    public void listsGraduatesPageByPage() {
        List<String> added = new ArrayList<>();
        // Adds nine graduates copied from student 2005, each with a bed in one room, so there are
        // more graduates than the first page holds. The first page is expected to hold ten rows.
        for (int i = 0; i < 9; i++) {
            Map<String, Object> s = new LinkedHashMap<>(db().find("student", "id", "2005"));
            s.put("id", "g-" + i);
            db().insert("student", s);
            db().insert("bed", Store.row("id", "bed-g-" + i, "roomId", "apc-r102", "bedNum", "g" + i, "studentId", "g-" + i));
            added.add("g-" + i);
        }
        try {
            ActivityController<ReadyGraduateListActivity> c = Robolectric.buildActivity(ReadyGraduateListActivity.class, new Intent()).setup();
            StandIn.settle();
            ReadyGraduateListActivity a = c.get();
            assertEquals(10, names(a).size());
            a.onLoadMore();
            StandIn.settle();
            // Counts the rows the list should hold once every page is loaded: students with a
            // goTime who still have a bed.
            int all = 0;
            for (Map<String, Object> s : db().rows("student")) {
                if (s.get("goTime") != null && db().find("bed", "studentId", s.get("id")) != null) all++;
            }
            assertEquals(all, names(a).size());
            // Resuming must start again at the first page instead of appending to the rows already
            // loaded, so the count drops back to ten.
            c.pause().resume(); // back from the record screen: page 1 again, no row twice
            StandIn.settle();
            assertEquals(10, names(a).size());
        } finally {
            // Runs even when an assertion fails. Bed ids are built as "bed-" plus the student id,
            // which matches the inserts above.
            for (String id : added) {
                db().remove("student", id);
                db().remove("bed", "bed-" + id);
            }
        }
    }

    @Test
    public void batchRetreat_needsASelection_thenOpensRecords() {
        ReadyGraduateListActivity a = open(ReadyGraduateListActivity.class, new Intent());
        StandIn.click(a.findViewById(R.id.btn_retreat));
        // With selection mode on and no row ticked, the next button gives the please-select
        // message instead of opening the batch screen.
        StandIn.click(a.findViewById(R.id.btn_retreat_next));
        ApartmentKit.toast("请选择人员");
        StandIn.click(a.findViewById(R.id.btn_see_record));
        // Opens the record list with the intent the record button started.
        GraduateRecordListActivity r = open(GraduateRecordListActivity.class, shadowOf(a).getNextStartedActivity());
        ListView rows = r.findViewById(R.id.lv_pick);
        // Scans rows from the top until one row's text contains the graduate's name; that position
        // is then tapped.
        int i = 0;
        while (!text(StandIn.row(rows, i), android.R.id.text1).contains("吴九")) i++;
        ApartmentKit.tap(rows, i);
        Intent detail = shadowOf(r).getNextStartedActivity();
        assertEquals(RetreatRoomDetial.class.getName(), detail.getComponent().getClassName());
        // Tapping the record opens its detail screen, with the move-out record's id in retreatId.
        assertEquals("apc-rt1", detail.getStringExtra("retreatId"));
    }
}
