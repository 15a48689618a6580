/*
 * Exercises the add-body-check form, reached from the body-check home screen. Helpers fill the
 * date fields, add an exam item through its own screen and pick organisations in the people
 * selector. Each child screen is built from the intent the form started, and its result is handed
 * back through receiveResult. Tests cover the people and sex choice, adding and deleting items,
 * and saving a task whose stored row is then checked.
 */
package com.brabeno.app.activity.BodyCheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.brabeno.app.Flow;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.SexSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddBodyCheckActivityTest {

    /** 体检管理's 添加, as the administrator reaches it from home. */
    private AddBodyCheckActivity open() {
        // Reuses the home-screen setup from BodyCheckMgrDetailActivityTest, which signs in and
        // resets the college.
        BodyCheckMainActivity main = BodyCheckMgrDetailActivityTest.main();
        click(main, R.id.right_text);
        return Flow.follow(main, AddBodyCheckActivity.class);
    }

    private static void dates(AddBodyCheckActivity a) {
        // Dates are typed straight into the text fields rather than chosen in pickers; the booking
        // start time comes before the check's start date.
        type(a, R.id.tv_start_date, "2026-05-02");
        type(a, R.id.tv_end_date, "2026-05-06");
        type(a, R.id.tv_order_start_time, "2026-05-01 08:00");
    }

    /** Adds an item through AddCheckItemActivity, as the add button does. */
    private static void addItem(AddBodyCheckActivity a, String name) {
        click(a, R.id.add_item_btn);
        // getNextStartedActivity removes the intent from the queue, so each helper call sees only
        // the screen it started.
        Intent started = shadowOf(a).getNextStartedActivity();
        Activity item = Robolectric.buildActivity(AddCheckItemActivity.class, started).setup().get();
        type(item, R.id.et_exam_name, name);
        click(item, R.id.right_text);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(item).getResultIntent());
    }

    /** Picks the organisations of the people-select screen; returns how many were picked. */
    private static void pickOrgs(AddBodyCheckActivity a, int... rows) {
        click(a, R.id.ll_people_select);
        Intent started = shadowOf(a).getNextStartedActivity();
        Activity p = Robolectric.buildActivity(SelectStudentOrgActivity.class, started).setup().get();
        StandIn.settle();
        ListView lv = (ListView) p.findViewById(R.id.lv_pick);
        // Rows are checked directly on the list. The count the form shows follows from them: rows
        // 0 and 1 give 50 people, row 0 alone gives 30.
        for (int r : rows) lv.setItemChecked(r, true);
        click(p, R.id.right_text);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(p).getResultIntent());
    }

    @Test
    public void setsPeopleAndSex() {
        AddBodyCheckActivity a = open();
        pickOrgs(a, 0, 1);
        assertEquals("已选择50个人员", text(a, R.id.tv_people));
        click(a, R.id.ll_sex);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SexSelectActivity.class.getName(), started.getComponent().getClassName());
        // The second sex option is handed back; after it the sex icon shows and the no-sex text is
        // hidden.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, pick(started, 1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_sex).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_nosex).getVisibility());
    }

    @Test
    public void addsAndDeletesExamItems() {
        AddBodyCheckActivity a = open();
        click(a, R.id.add_item_btn);
        // Items cannot be added before a start time is set, so the dates go in first.
        assertEquals("请设置开始时间", toast());
        dates(a);
        addItem(a, "视力");
        GridView grid = (GridView) a.findViewById(R.id.check_items_grid);
        assertEquals(1, grid.getAdapter().getCount());
        // The adapter builds row 0's view to reach its delete button; the item is only removed
        // once the confirm dialog is answered.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_delete_btn).performClick();
        answerDialog("是否删除该项？", null, "确定");
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void savesTask() {
        AddBodyCheckActivity a = open();
        // On an empty form the name is the first field checked.
        click(a, R.id.submit_top_btn);
        assertEquals("体检名称不能为空", toast());
        type(a, R.id.et_body_check_name, "教工体检2026");
        dates(a);
        pickOrgs(a, 0);
        addItem(a, "心电图");
        click(a, R.id.submit_top_btn);
        assertEquals("保存成功", toast());
        assertTrue(a.isFinishing());
        Map<String, Object> saved = StandIn.api().data().find("physical", "projectName", "教工体检2026");
        // authorityStudentCount holds row 0's 30 people; Store.str reads it as a string whatever
        // number type it was stored as.
        assertEquals("30", com.brabeno.stub.Store.str(saved.get("authorityStudentCount")));
        assertEquals("1002", saved.get("creator"));
    }
}
