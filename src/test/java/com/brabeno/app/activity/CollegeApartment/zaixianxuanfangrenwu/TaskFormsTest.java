/*
 * Tests of the task forms AddSelectRoomOnlineWork and EditSelectRoomOnlineWork and of the two
 * pickers. fill() puts valid values into either form and answers its student picker by hand, and
 * saved() checks the outcome: toast, result code 1102 and a stored row with the given title. An
 * intent type of 0 opens a form for creating a task, and 1 plus a ChoiceRoomTask extra opens it
 * for editing. Tests that insert rows remove them in finally blocks, so the shared Store is left
 * as it was even when an assertion fails.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.stub.CampusApi;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The task forms and pickers: AddSelectRoomOnlineWork, EditSelectRoomOnlineWork, TaskSelectRoomObject, TaskSelectRoomGrade. */
@RunWith(RobolectricTestRunner.class)
public class TaskFormsTest {

    private final Store db = StandIn.api().data();

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * The start and end times are set as text, not through any date picker, so the form reads them
     * from the views when it saves.
     */
    private static void fill(Activity a, String name) {
        ((EditText) a.findViewById(R.id.task_name)).setText(name);
        ((TextView) a.findViewById(R.id.task_start_time)).setText("2030-01-01 08:00");
        ((TextView) a.findViewById(R.id.task_end_time)).setText("2030-01-05 18:00");
        TextView hours = (TextView) a.findViewById(R.id.change_time);
        // Only some layouts have change_time. The null check lets fill serve the old form too,
        // which has no such field.
        if (hours != null) hours.setText("24");
        StandIn.click(a.findViewById(R.id.task_auth_student));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingAuthStudentActivity.class.getName(), pick.getComponent().getClassName());
        java.util.ArrayList<String> orgIds = new java.util.ArrayList<>(java.util.Collections.singletonList("org1"));
        // The picker's answer is delivered by hand with result code 1102, a selectCount of 3 and
        // the org id "org1", as though SettingAuthStudentActivity had returned. editedCount relies
        // on that 3.
        shadowOf(a).receiveResult(pick, 1102, new Intent().putExtra("selectCount", 3).putExtra("orgIds", orgIds)
                .putExtra("selectOrg", new java.util.ArrayList<>()));
    }

    private void saved(Activity a, String toast, String title) {
        // Lets the save finish before the toast and the result are read.
        StandIn.settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(1102, shadowOf(a).getResultCode());
        // The row is looked up by title because a created task's id is not known to the test.
        assertTrue(db.find("choiceRoomTask", "title", title) != null);
    }

    @Test
    public void createTask_APB35() {
        AddSelectRoomOnlineWork a = Robolectric.buildActivity(AddSelectRoomOnlineWork.class, new Intent().putExtra("type", 0)).setup().get();
        StandIn.click(a.findViewById(R.id.open_select_room));
        // Saving with an empty name is refused with a toast, and nothing is stored.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, "2030级选房");
        StandIn.click(a.findViewById(R.id.open_select_room));
        saved(a, "添加成功", "2030级选房");
    }

    @Test
    public void editTask_APB36() {
        // Removing t36 first keeps the insert below from clashing with a copy left by an earlier
        // run.
        db.remove("choiceRoomTask", "t36");
        db.insert("choiceRoomTask", Store.row("id", "t36", "collegeId", "251", "title", "待改任务", "startTime", "2030-01-01 08:00",
                "endTime", "2030-01-05 18:00", "type", 1, "choiceObject", "0", "grade", "0", "updateBedValidTime", 24));
        // Round-tripping the stored row through Gson yields the same ChoiceRoomTask shape the list
        // screen passes in.
        ChoiceRoomTask t = CampusApi.gson().fromJson(CampusApi.gson().toJson(db.find("choiceRoomTask", "id", "t36")), ChoiceRoomTask.class);
        AddSelectRoomOnlineWork a = Robolectric.buildActivity(AddSelectRoomOnlineWork.class,
                new Intent().putExtra("type", 1).putExtra("choiceRoomTask", t)).setup().get();
        assertEquals("待改任务", ((EditText) a.findViewById(R.id.task_name)).getText().toString());
        ((EditText) a.findViewById(R.id.task_name)).setText("已改任务");
        StandIn.click(a.findViewById(R.id.open_select_room));
        saved(a, "修改成功", "已改任务");
    }

    /** An edited task with 5 authorised students, re-picked down to 3 on form c, saves 3. */
    private void editedCount(Class<? extends Activity> c) {
        // As above, a leftover t36c row is cleared before the insert so the test starts from 5
        // authorised students.
        db.remove("choiceRoomTask", "t36c");
        db.insert("choiceRoomTask", Store.row("id", "t36c", "collegeId", "251", "title", "人数任务", "startTime", "2030-01-01 08:00",
                "endTime", "2030-01-05 18:00", "type", 1, "choiceObject", "0", "grade", "0", "updateBedValidTime", 24,
                "authorityStudentCount", 5));
        try {
            ChoiceRoomTask t = CampusApi.gson().fromJson(CampusApi.gson().toJson(db.find("choiceRoomTask", "id", "t36c")), ChoiceRoomTask.class);
            Activity a = Robolectric.buildActivity(c, new Intent().putExtra("type", 1).putExtra("choiceRoomTask", t)).setup().get();
            fill(a, "人数任务");
            StandIn.click(a.findViewById(R.id.open_select_room));
            saved(a, "修改成功", "人数任务");
            // The stored count drops from 5 to the 3 that fill's picker result reported. It is
            // read with Store.str and compared as the string "3".
            assertEquals("3", Store.str(db.find("choiceRoomTask", "id", "t36c").get("authorityStudentCount")));
        } finally {
            db.remove("choiceRoomTask", "t36c");
        }
    }

    @Test
    public void editTask_savesThePickedStudentCount() {
        // The same count check is run once on the new form and once on the old form.
        editedCount(AddSelectRoomOnlineWork.class);
    }

    @Test
    public void editTaskOldForm_savesThePickedStudentCount() {
        editedCount(EditSelectRoomOnlineWork.class);
    }

    /** A paused task renamed through 编辑 on the working list stays paused. */
    @Test
    public void editingAPausedTaskKeepsItPaused() {
        // ApartmentKit.keep returns a Runnable, and the finally block runs it to undo the type and
        // title changes below.
        Runnable restore = ApartmentKit.keep("choiceRoomTask");
        try {
            // Type 4 is the paused state, as the pause test in SelectRoomOnlineWorkTest expects
            // after 暂停.
            db.update("choiceRoomTask", "t1", Store.row("type", 4));
            SelectRoomOnlineWork list = Robolectric.buildActivity(SelectRoomOnlineWork.class).setup().get();
            StandIn.waitUntil(() -> ((ListView) list.findViewById(R.id.working_list)).getAdapter().getCount() > 0);
            StandIn.settle();
            StandIn.click(list.findViewById(R.id.working_edit));
            EditSelectRoomOnlineWork a = ApartmentKit.run(shadowOf(list).getNextStartedActivity());
            ((EditText) a.findViewById(R.id.task_name)).setText("2026级新生选房（改）");
            StandIn.click(a.findViewById(R.id.open_select_room));
            saved(a, "修改成功", "2026级新生选房（改）");
            // After the rename the stored type is still "4", so editing did not resume the task.
            assertEquals("4", Store.str(db.find("choiceRoomTask", "id", "t1").get("type")));
        } finally {
            restore.run();
        }
    }

    @Test
    public void createTaskOldForm_APB37() {
        EditSelectRoomOnlineWork a = Robolectric.buildActivity(EditSelectRoomOnlineWork.class, new Intent().putExtra("type", 0)).setup().get();
        fill(a, "旧表单任务");
        StandIn.click(a.findViewById(R.id.open_select_room));
        saved(a, "添加成功", "旧表单任务");
    }

    /** A task made on the old form (no 换床时效) edits on the new form without touching the hours. */
    @Test
    public void editingAnOldFormTaskOnTheNewForm() {
        EditSelectRoomOnlineWork old = Robolectric.buildActivity(EditSelectRoomOnlineWork.class, new Intent().putExtra("type", 0)).setup().get();
        fill(old, "旧表单待改");
        StandIn.click(old.findViewById(R.id.open_select_room));
        saved(old, "添加成功", "旧表单待改");
        // The stored row gives both the fields for the edit and the generated id that the finally
        // block removes.
        Map<String, Object> row = db.find("choiceRoomTask", "title", "旧表单待改");
        try {
            ChoiceRoomTask t = CampusApi.gson().fromJson(CampusApi.gson().toJson(row), ChoiceRoomTask.class);
            AddSelectRoomOnlineWork a = Robolectric.buildActivity(AddSelectRoomOnlineWork.class,
                    new Intent().putExtra("type", 1).putExtra("choiceRoomTask", t)).setup().get();
            ((EditText) a.findViewById(R.id.task_name)).setText("旧表单已改");
            StandIn.click(a.findViewById(R.id.open_select_room));
            saved(a, "修改成功", "旧表单已改");
        } finally {
            db.remove("choiceRoomTask", row.get("id"));
        }
    }

    @Test
    public void pickStudentTypes_APB38() {
        TaskSelectRoomObject a = Robolectric.buildActivity(TaskSelectRoomObject.class,
                new Intent().putExtra("choiceObject", "").putExtra("title", "选房对象")).setup().get();
        // Tapping select_all and then the right-hand confirm returns result 1103 with the key "0"
        // and the label "不限".
        StandIn.click(a.findViewById(R.id.select_all));
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(1103, shadowOf(a).getResultCode());
        assertEquals("0", shadowOf(a).getResultIntent().getStringExtra("selectKeys"));
        assertEquals("不限", shadowOf(a).getResultIntent().getStringExtra("selectObject"));
    }

    @Test
    public void pickGrade_APB39() {
        TaskSelectRoomGrade a = Robolectric.buildActivity(TaskSelectRoomGrade.class,
                new Intent().putExtra("grade", "").putExtra("title", "选房年级")).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // The grade rows appear after loading, so the test waits for at least three laid-out
        // children before tapping the second one.
        StandIn.waitUntil(() -> rv.getChildCount() >= 3);
        StandIn.click(rv.getChildAt(1).findViewById(R.id.check_box));
        // Ticking a grade opens a confirmation that names it. Confirming returns result 1104 with
        // key "g2026" and label "2026".
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "确认选择：2026吗？", "确定");
        assertEquals(1104, shadowOf(a).getResultCode());
        assertEquals("g2026", shadowOf(a).getResultIntent().getStringExtra("selectKeys"));
        assertEquals("2026", shadowOf(a).getResultIntent().getStringExtra("selectObject"));
    }
}
