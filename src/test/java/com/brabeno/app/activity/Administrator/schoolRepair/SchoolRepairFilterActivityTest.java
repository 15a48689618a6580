/*
 * Walks the school-repair filter end to end. filter(mode) opens the group list, taps its title-bar
 * button, picks one of three modes in the dialog and follows to the filter screen. pick() builds
 * whichever picker the filter started for a result, taps a row and hands the result back; choose()
 * picks an item from a row's select dialog. Each test then presses right_text, follows to that
 * mode's result screen and checks the extras it received and the rows it lists.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.app.Activity;
import android.widget.ListView;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 学校报修's 筛选 opens the filter in each mode; the result lists show the repairs its conditions match. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRepairFilterActivityTest {

    @Before
    public void college() {
        // Set before each test as the college all the repair screens work in.
        AppConstants.indexCollegeId = "251";
    }

    /** 学校报修 -> 筛选 -> item `mode` (0 repairs, 1 reviews, 2 my reviews). */
    private static SchoolRepairFilterActivity filter(int mode) {
        SchoolRepairGroupListActivity g = MiscKit.open("13800000002", SchoolRepairGroupListActivity.class, null);
        StandIn.click(g, R.id.right_text);
        // The dialog is the latest one the button click showed; the item index selects the mode.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(mode);
        return Flow.follow(g, SchoolRepairFilterActivity.class);
    }

    /** Runs the picker the filter started, taps its row, hands the result back. */
    private void pick(SchoolRepairFilterActivity filter, Class<? extends Activity> c, int row) {
        // Confirms the filter asked for exactly the expected picker before that picker is built
        // from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(c.getName(), started.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(c, started.intent).setup().get();
        StandIn.settle();
        ListView list = (ListView) picker.findViewById(R.id.pick_list);
        // A null view is passed, with both position and id set to row.
        list.performItemClick(null, row, row);
        // Robolectric does not carry results between activities on its own, so the picker's result
        // code and intent are handed to the filter by hand.
        shadowOf(filter).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks item `i` of the select dialog a filter row opens. */
    private static void choose(android.view.View row, int i) {
        row.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    }

    @Test
    public void reviewsOfABuilding() {
        SchoolRepairFilterActivity a = filter(1);
        a.repair_premises_tv.performClick();
        // Choosing premises before an area only shows this toast, so the area must be picked
        // first.
        assertEquals("请选择承修区域", ShadowToast.getTextOfLatestToast());
        a.repair_area_tv.performClick();
        pick(a, SelectRepairAreaActivity.class, 1);
        assertEquals("东区", a.repair_area_tv.getText().toString());
        a.repair_premises_tv.performClick();
        pick(a, SelectRepairPremisesActivity.class, 1);
        assertEquals("一号楼", a.repair_premises_tv.getText().toString());
        a.right_text.performClick();
        SchoolRepairReviewSearchResultActivity r = Flow.follow(a, SchoolRepairReviewSearchResultActivity.class);
        // The chosen premises reaches the result screen as its id, mp1, not as the name shown in
        // the filter.
        assertEquals("mp1", r.getIntent().getStringExtra("premises"));
        assertEquals(1, StandIn.count((ListView) r.findViewById(R.id.lv_pick))); // WX0003 of 一号楼 has no bill to review
        Flow.tap(r, R.id.lv_pick, 0);
        assertEquals("rp1", Flow.follow(r, RepairReviewInfoActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void repairsInAStateAndOneOfThem() {
        SchoolRepairFilterActivity a = filter(0);
        choose(a.repair_states_tv, 0); // 未受理
        a.right_text.performClick();
        SchoolRepairSearchResultActivity r = Flow.follow(a, SchoolRepairSearchResultActivity.class);
        assertEquals("WX0003 东区-一号楼 2024-01-04 09:00\n", Flow.rows(r, R.id.lv_pick));
        Flow.tap(r, R.id.lv_pick, 0);
        SchoolRepairDetailActivity d = Flow.follow(r, SchoolRepairDetailActivity.class);
        assertEquals("状态:未受理", StandIn.text(d, R.id.tv_state));
        assertEquals("项目:水电-水龙头维修", StandIn.text(d, R.id.tv_project));
    }

    @Test
    public void myRejectedReviewsOnly() {
        // Seeded rows are edited in place so that rp2 becomes reviewer 1002's rejected review and
        // rp1 reviewer 1001's; copies are kept so the finally block restores them for other tests.
        Map<String, Object> mine = StandIn.db().find("repair", "id", "rp2"), others = StandIn.db().find("repair", "id", "rp1");
        Map<String, Object> keepMine = new java.util.HashMap<>(mine), keepOthers = new java.util.HashMap<>(others);
        mine.putAll(com.brabeno.stub.Store.row("reviewUserId", "1002", "reviewStatus", 2));
        others.putAll(com.brabeno.stub.Store.row("reviewUserId", "1001", "reviewStatus", 2));
        try {
            SchoolRepairFilterActivity a = filter(2);
            choose(a.repair_review_states_tv, 2); // 未通过
            a.right_text.performClick();
            SchoolRepairMyReviewSearchResultActivity r = Flow.follow(a, SchoolRepairMyReviewSearchResultActivity.class);
            // Only WX0002 is listed: rp1 is rejected too but belongs to reviewer 1001, so this
            // mode filters by reviewer as well as by status.
            assertEquals("WX0002 东区-二号楼 2024-01-03 09:00 未通过\n", Flow.rows(r, R.id.lv_pick));
        } finally {
            mine.clear();
            mine.putAll(keepMine);
            others.clear();
            others.putAll(keepOthers);
        }
    }

    @Test
    public void anotherUnitDropsTheAcceptorPicked() {
        SchoolRepairFilterActivity a = filter(0);
        // A unit and then one of its acceptors are picked, and the unit is reset to row 0; the
        // acceptor chosen under the first unit must not survive that change.
        a.repair_unit_time_tv.performClick();
        pick(a, SelectRepairUnitActivity.class, 1); // 后勤维修队
        a.repair_accept_tv.performClick();
        pick(a, SelectRepairAcceptActivity.class, 1);
        a.repair_unit_time_tv.performClick();
        pick(a, SelectRepairUnitActivity.class, 0); // 不限
        a.right_text.performClick();
        SchoolRepairSearchResultActivity r = Flow.follow(a, SchoolRepairSearchResultActivity.class);
        // Both cleared conditions arrive as empty strings, not as missing extras.
        assertEquals("", r.getIntent().getStringExtra("unit"));
        assertEquals("", r.getIntent().getStringExtra("accept")); // not the acceptor of 后勤维修队
    }
}
