/*
 * Tests the running and ended task lists of SelectRoomOnlineNewWork. setUp signs in, marks stored
 * task t1 as type 2, builds the screen and lets its loading settle. Most tests then call
 * createAndReload, which opens the create form and answers it with 1102 so the running list
 * reloads. Row buttons are found by their text or id, and each test checks the started Intent, a
 * toast, or the stored task type. Tests that change Store rows (the approval process, t1's type,
 * t0, t1p) put them back at the end.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomOnlineNewWorkTest {

    private final Store db = StandIn.api().data();
    private SelectRoomOnlineNewWork a;
    private RecyclerView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // Task t1 is reset to type 2 before each test, which is the state the running list rows
        // are built from. pauseTask_APB29 changes it to 4 and sets it back.
        db.update("choiceRoomTask", "t1", Store.row("type", 2));
        a = Robolectric.buildActivity(SelectRoomOnlineNewWork.class).setup().get();
        list = (RecyclerView) a.findViewById(R.id.working_list);
        StandIn.settle();
    }

    /** Creates a task as the form returns it (1102), which reloads the running list. */
    private Intent createAndReload() {
        StandIn.click(a.findViewById(R.id.select_room_create_task_text));
        Intent form = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(form, 1102, null);
        StandIn.waitUntil(() -> list.getChildCount() > 0);
        return form;
    }

    /**
     * Depth-first search for the first Button whose text equals text exactly. Other views with the
     * same text are skipped, and null is returned when nothing matches.
     */
    private View find(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void listAndCreate_APB27_APB28() {
        Intent form = createAndReload();
        assertEquals(AddSelectRoomOnlineWork.class.getName(), form.getComponent().getClassName());
        assertEquals(0, form.getIntExtra("type", -1));
        assertEquals(1, list.getAdapter().getItemCount());
        // The college's approval process is removed so a new screen must refuse to create a task.
        // It is reinserted in finally, so later tests can still create tasks even if the assertion
        // fails.
        Map<String, Object> process = db.find("choiceRoomProcess", "collegeId", "251");
        db.removeWhere("choiceRoomProcess", "collegeId", "251");
        try {
            a = Robolectric.buildActivity(SelectRoomOnlineNewWork.class).setup().get();
            StandIn.settle();
            StandIn.click(a.findViewById(R.id.select_room_create_task_text));
            assertEquals("请先创建审批流程", ShadowToast.getTextOfLatestToast());
        } finally {
            db.insert("choiceRoomProcess", process);
        }
    }

    @Test
    public void pauseTask_APB29() {
        createAndReload();
        // Pausing the first running task asks for confirmation and then stores type 4.
        StandIn.click(find(list.getChildAt(0), "暂停"));
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "暂停", "确定");
        StandIn.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, ((Number) db.find("choiceRoomTask", "id", "t1").get("type")).intValue());
        db.update("choiceRoomTask", "t1", Store.row("type", 2));
    }

    @Test
    public void start_resumesThePausedTask() {
        // Adds a paused task (type 4) for the same college, so the reloaded running list has two
        // rows. working_start must then bring it back to type 2.
        db.insert("choiceRoomTask", Store.row("id", "t1p", "collegeId", "251", "title", "暂停任务", "startTime", "2026-03-01 08:00",
                "endTime", "2099-03-10 18:00", "type", 4, "choiceObject", "0", "grade", "0", "updateBedValidTime", 24));
        try {
            createAndReload();
            StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
            StandIn.click(a.findViewById(R.id.working_start));
            StandIn.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, ((Number) db.find("choiceRoomTask", "id", "t1p").get("type")).intValue());
        } finally {
            db.remove("choiceRoomTask", "t1p");
        }
    }

    @Test
    public void deleteEndedTask_APB30() {
        ((android.widget.TabHost) a.findViewById(R.id.tabHost)).setCurrentTab(1);
        android.widget.ListView over = (android.widget.ListView) a.findViewById(R.id.over_list);
        StandIn.waitUntil(() -> over.getAdapter().getCount() > over.getHeaderViewsCount() + over.getFooterViewsCount());
        // A copy of task t0 is kept so it can be inserted again after the delete.
        Map<String, Object> t0 = new java.util.LinkedHashMap<>(db.find("choiceRoomTask", "id", "t0"));
        over.getAdapter().getView(over.getHeaderViewsCount(), null, over).performLongClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "是否确认删除?", "确定");
        StandIn.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, db.find("choiceRoomTask", "id", "t0"));
        db.insert("choiceRoomTask", t0);
    }

    @Test
    public void openStatistics_APB31() {
        createAndReload();
        View row = list.getChildAt(0);
        // Each of the row's four buttons opens its own screen. The selection count passes "t1" as
        // "taskId".
        StandIn.click(row.findViewById(R.id.working_item_select_count));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthStudentSelectRoomActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("t1", i.getStringExtra("taskId"));
        StandIn.click(row.findViewById(R.id.working_item_auth_student_count));
        assertEquals(AuthStudentListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(row.findViewById(R.id.cell_tongji));
        assertEquals(ApproveCellListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(row.findViewById(R.id.select_tongji));
        assertEquals(SelectRoomTongJiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The title-bar button opens the approval-process settings.
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(SelectRoomApprovalProcessSetting.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
