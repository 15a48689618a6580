/*
 * Robolectric tests of the SelectRoomOnlineWork task screen, signed in as one account: they check
 * how the running and ended task lists render, what the create and edit buttons launch, the pause,
 * start and close actions, and deleting an ended task. Every test reads and writes rows in the
 * Store returned by StandIn.api().data(). Each test that changes task t1 or t0 puts the row back
 * at its end. setUp also forces t1 to type 2 before the screen is built, so each test begins from
 * the same running task.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveCellListActivity;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomOnlineWorkTest {

    /**
     * Rows in this Store are what the assertions inspect to confirm that the screen's actions
     * changed the task.
     */
    private final Store db = StandIn.api().data();
    private SelectRoomOnlineWork a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // This runs before the activity is built, so the screen loads t1 as type 2 even if an
        // earlier test left it paused (4) or closed (3).
        db.update("choiceRoomTask", "t1", Store.row("type", 2));
        a = Robolectric.buildActivity(SelectRoomOnlineWork.class).setup().get();
        // The working list fills after setup returns, so the test waits for a non-empty adapter
        // first; otherwise row() would read from an empty adapter.
        StandIn.waitUntil(() -> list(R.id.working_list).getAdapter().getCount() > 0);
        StandIn.settle();
    }

    private ListView list(int id) {
        return (ListView) a.findViewById(id);
    }

    private View row(int id, int i) {
        ListView lv = list(id);
        // Adapter positions include header views, so the data index is shifted: with one header,
        // row 0 is adapter position 1. A null convertView makes the adapter build a fresh row
        // view.
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    /** Confirms the AlertView and waits for the reload of the running task. */
    private void confirm(String title, int type) {
        // Clearing toasts first means the wait below can only be satisfied by the toast this
        // confirmation raises, not by one left from an earlier action.
        ShadowToast.reset();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), title, "确定");
        StandIn.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save the stored type must equal the expected code: the tests pass 4 for 暂停 and
        // 3 for 关闭.
        assertEquals(type, ((Number) db.find("choiceRoomTask", "id", "t1").get("type")).intValue());
        StandIn.settle();
    }

    @Test
    public void listsTasksAndCreates_APB32() {
        assertEquals("2026级新生选房", ((TextView) row(R.id.working_list, 0).findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.working_data_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.three_state_layout).getVisibility());
        assertEquals("13800000002", ((TextView) a.findViewById(R.id.layout_change_phone)).getText().toString());
        StandIn.click(a.findViewById(R.id.select_room_create_task_text));
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(AddSelectRoomOnlineWork.class.getName(), form.getComponent().getClassName());
        // A create launch carries type 0, while the edit launch below carries type 1 plus the task
        // itself.
        assertEquals(0, form.getIntExtra("type", -1));
        ((TabHost) a.findViewById(R.id.tabHost)).setCurrentTab(1);
        // The ended-task tab loads its own list, so it is awaited separately before its first row
        // is read.
        StandIn.waitUntil(() -> list(R.id.over_list).getAdapter().getCount() > 0);
        assertEquals("2025级选房", ((TextView) row(R.id.over_list, 0).findViewById(R.id.working_item_title)).getText().toString());
    }

    @Test
    public void pausesStartsClosesAndEdits_APB33() {
        StandIn.click(a.findViewById(R.id.working_stop));
        confirm("暂停", 4);
        // Once paused, the layout holding the start button is visible, so working_start below can
        // be clicked.
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_lauout).getVisibility());
        StandIn.click(a.findViewById(R.id.working_start));
        // Starting shows no confirmation here, so the test polls the stored type until it returns
        // to 2.
        StandIn.waitUntil(() -> ((Number) db.find("choiceRoomTask", "id", "t1").get("type")).intValue() == 2);
        StandIn.settle();
        StandIn.click(a.findViewById(R.id.working_edit));
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(1, form.getIntExtra("type", -1));
        assertEquals("t1", ((com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask)
                form.getSerializableExtra("choiceRoomTask")).getId());
        // The captured edit intent is run as a real activity to check that the form is prefilled
        // with t1's title.
        EditSelectRoomOnlineWork edit = com.brabeno.app.activity.CollegeApartment.ApartmentKit.run(form);
        assertEquals("2026级新生选房", StandIn.text(edit, R.id.task_name));
        StandIn.click(a.findViewById(R.id.working_close));
        confirm("关闭", 3);
        // Closing leaves t1 at type 3, so it is set back to 2 for the tests that follow.
        db.update("choiceRoomTask", "t1", Store.row("type", 2));
    }

    @Test
    public void deletesAnEndedTaskAndOpensStatistics_APB34() {
        ((TabHost) a.findViewById(R.id.tabHost)).setCurrentTab(1);
        StandIn.waitUntil(() -> list(R.id.over_list).getAdapter().getCount() > 0);
        StandIn.click(row(R.id.over_list, 0).findViewById(R.id.cell_tongji));
        assertEquals(ApproveCellListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The copy is taken before the delete so the row can be reinserted at the end. new
        // LinkedHashMap copies the map's entries, so the copy keeps them after the Store drops the
        // row.
        Map<String, Object> t0 = new LinkedHashMap<>(db.find("choiceRoomTask", "id", "t0"));
        row(R.id.over_list, 0).performLongClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认删除?", "确定");
        StandIn.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(db.find("choiceRoomTask", "id", "t0"));
        // The adapter count minus headers and footers gives the number of data rows, so zero means
        // the only ended task is gone.
        assertEquals(0, list(R.id.over_list).getAdapter().getCount() - list(R.id.over_list).getHeaderViewsCount() - list(R.id.over_list).getFooterViewsCount());
        db.insert("choiceRoomTask", t0);
    }
}
