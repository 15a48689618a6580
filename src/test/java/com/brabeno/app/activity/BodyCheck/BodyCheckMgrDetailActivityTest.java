/*
 * Opens a body-check task's detail from the home list and checks its title, count and bookings,
 * plus the notice screen a booking opens. It also checks an edit that shows up in both the detail
 * and the home list. main() and detail() are shared with the other body-check tests; main() keeps
 * its controller in home so a test can drive that screen's lifecycle later.
 */
package com.brabeno.app.activity.BodyCheck;

import com.brabeno.app.Flow;
import com.brabeno.app.R;
import com.brabeno.app.activity.BodyCheck.model.Physicalstu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 体检管理 -> a task's detail: its bookings, a notice to one person, the task edited and shown again. */
@RunWith(RobolectricTestRunner.class)
public class BodyCheckMgrDetailActivityTest {

    /**
     * Static so that editsTheTaskAndShowsItAgain can restart the home screen after the edit; each
     * main() call replaces it.
     */
    static ActivityController<BodyCheckMainActivity> home;

    /** 体检管理 as the administrator opens it from home; it sets the college the body-check screens use. */
    static BodyCheckMainActivity main() {
        // Cleared because static state outlives a test, so the home screen sets the college again
        // each time.
        BodyCheckMainActivity.collegeId = null;
        signIn("13800000002");
        home = Robolectric.buildActivity(BodyCheckMainActivity.class).setup();
        settle();
        return home.get();
    }

    /** The seeded task's detail, opened from its row. */
    static ActivityController<BodyCheckMgrDetailActivity> detail() {
        BodyCheckMainActivity m = main();
        Flow.tap(m, "2026春季体检");
        // Returns a controller rather than the activity, so callers can pause and resume the
        // detail.
        return Flow.start(m, BodyCheckMgrDetailActivity.class);
    }

    @Test
    public void showsTheTaskAndWhoBookedIt() {
        BodyCheckMgrDetailActivity d = detail().get();
        assertEquals("2026春季体检", text(d, R.id.titleTxt));
        assertTrue(text(d, R.id.tv_info).contains("授权人数:30"));
        assertEquals("张三 内科 2026-04-01 09:00\n张三 血常规 2026-04-02 09:00\n", Flow.rows(d, R.id.lv_stu));
        Flow.tap(d, R.id.lv_stu, 1);
        SendAbnormalInfoActivity s = Flow.follow(d, SendAbnormalInfoActivity.class);
        // The second booking row passes exam id pe2 on to the notice screen.
        assertEquals("pe2", ((Physicalstu) s.getIntent().getSerializableExtra("pStu")).getPhysicalExamId());
    }

    @Test
    public void editsTheTaskAndShowsItAgain() {
        ActivityController<BodyCheckMgrDetailActivity> c = detail();
        click(c.get(), R.id.right_text);
        AddBodyCheckActivity a = Flow.follow(c.get(), AddBodyCheckActivity.class);
        assertEquals("编辑体检", text(a, R.id.tv_title));
        assertEquals("已选择30个人员", text(a, R.id.tv_people));
        type(a, R.id.et_body_check_name, "2026春季体检(补)");
        click(a, R.id.submit_top_btn);
        assertEquals("保存成功", toast());
        // Pausing and resuming the detail is what makes it show the edited name.
        c.pause().resume();
        settle();
        assertEquals("2026春季体检(补)", text(c.get(), R.id.titleTxt));
        assertEquals("2026春季体检(补)", field("physical", "ph1", "projectName"));
        // Home is taken through stop and restart so its list reflects the edit as well.
        home.pause().stop().restart().start().resume();
        settle();
        assertTrue(Flow.rows(home.get(), R.id.lv_pick).contains("2026春季体检(补)"));
        // The seeded name is restored so other tests can still find the task by it.
        stored("physical", "ph1").put("projectName", "2026春季体检");
    }
}
