/*
 * Checks the apartment home screen for two seeded users: the manager account sees the management
 * grid and a config entry, and the student account sees the personal grid. open signs in as a
 * college-251 user, builds the screen, lets replies arrive, then resumes it once more before
 * settling again. names and click find grid cells by ApartmentBean name rather than position, and
 * click returns the class name the tap started, or null when no screen opened. The tests that edit
 * seeded choiceRoomTask or apcTask rows reset them in finally, so later tests see those rows as
 * seeded.
 */
package com.brabeno.app.activity.CollegeApartment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brabeno.app.R;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.ApartmentBean;
import com.brabeno.app.activity.CollegeApartment.changeRoom.ChangeRoomOnline;
import com.brabeno.app.activity.CollegeApartment.manageCofig.ManageConfigActivity;
import com.brabeno.app.activity.CollegeApartment.myApartment.ApartmentNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.myRoom.MyRoomActivity;
import com.brabeno.app.activity.CollegeApartment.graduateRetreat.GraduateRetreatActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomOnlineActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomOnlineNoStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeApartmentNewActivityTest {

    private CollegeApartmentNewActivity open(String phone) {
        ApartmentUser.signIn(phone);
        ActivityController<CollegeApartmentNewActivity> c = Robolectric.buildActivity(CollegeApartmentNewActivity.class).setup();
        // Lets the first replies arrive before the second resume below.
        StandIn.settle();
        // onResume again once the grids are built, so the index reply finds its items
        c.pause().resume();
        StandIn.settle();
        return c.get();
    }

    /**
     * Reads each cell's ApartmentBean name, so grid order is kept in the returned list.
     */
    private static List<String> names(GridView g) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getAdapter().getCount(); i++) out.add(((ApartmentBean) g.getAdapter().getItem(i)).getName());
        return out;
    }

    /**
     * Takes the cell index from the name, then uses it as both position and id for the tap.
     */
    private static String click(CollegeApartmentNewActivity a, int gridId, String name) {
        GridView g = (GridView) a.findViewById(gridId);
        int i = names(g).indexOf(name);
        g.performItemClick(null, i, i);
        // getNextStartedActivity consumes the intent it returns, so each call sees only what
        // happened since the last one.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void manager_seesManagementGridWithBadgeAndConfigEntry() {
        // The management grid needs a manager account; this phone is one in the seeded data.
        CollegeApartmentNewActivity a = open("13800000002");
        GridView manage = (GridView) a.findViewById(R.id.college_apartment_sushe_manage_list);
        // Managers do not get the personal section.
        assertEquals(View.GONE, a.findViewById(R.id.my_apartment_layout).getVisibility());
        assertTrue(names(manage).containsAll(java.util.Arrays.asList("住宿信息", "选房审批", "毕业退房")));
        int approve = names(manage).indexOf("选房审批");
        // The approval cell carries a count of 3 for its badge.
        assertEquals(3, ((ApartmentBean) manage.getAdapter().getItem(approve)).getCount());
        TextView config = (TextView) a.findViewById(R.id.right_text);
        assertEquals(View.VISIBLE, config.getVisibility());
        StandIn.click(config);
        assertEquals(ManageConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The config tap's intent was already consumed above, so click reads only the grid tap's
        // intent.
        assertEquals(GraduateRetreatActivity.class.getName(), click(a, R.id.college_apartment_sushe_manage_list, "毕业退房"));
    }

    @Test
    public void student_opensPersonalFeatures() {
        CollegeApartmentNewActivity a = open("13800000001");
        GridView mine = (GridView) a.findViewById(R.id.college_apartment_mine_list);
        // The student grid holds exactly these five entries, in this order.
        assertEquals(java.util.Arrays.asList("在线选房", "我的房间", "换宿申请", "门禁流水", "能耗查询"), names(mine));
        // Students get no config entry.
        assertEquals(View.GONE, a.findViewById(R.id.right_text).getVisibility());
        assertEquals(MyRoomActivity.class.getName(), click(a, R.id.college_apartment_mine_list, "我的房间"));
        assertEquals(ApartmentNengHaoDetial.class.getName(), click(a, R.id.college_apartment_mine_list, "能耗查询"));
    }

    @Test
    public void student_onlineSelectionFollowsTheTasks() {
        // The task is a row map from the seeded data; changing it changes what a newly opened
        // screen reads.
        java.util.Map<String, Object> t1 = StandIn.db().find("choiceRoomTask", "id", "t1");
        Object start = t1.get("startTime");
        try {
            // the seeded task is running: the selection screen
            assertEquals(SelectRoomOnlineActivity.class.getName(), click(open("13800000001"), R.id.college_apartment_mine_list, "在线选房"));
            // a task yet to start: its notice
            t1.put("startTime", "2099-01-01 08:00");
            // Each case opens a new screen so that it reads the row as just edited.
            CollegeApartmentNewActivity a = open("13800000001");
            String notice = click(a, R.id.college_apartment_mine_list, "在线选房");
            assertEquals(SelectRoomOnlineNoStartActivity.class.getName(), notice);
            // paused: none is open
            t1.put("startTime", start);
            // The original start time with type 4 is the paused case.
            t1.put("type", 4);
            // Nothing opens; the tap shows a dialog instead, checked next by its texts.
            assertEquals(null, click(open("13800000001"), R.id.college_apartment_mine_list, "在线选房"));
            assertTrue(ApartmentKit.dialogTexts(ShadowDialog.getLatestDialog()).contains("选房任务暂未开启"));
        } finally {
            // Puts the start time back and sets type 2, so other tests see a running task.
            t1.put("startTime", start);
            t1.put("type", 2);
        }
    }

    @Test
    public void noStartScreenShowsTheNotice() {
        ApartmentUser.signIn("13800000001");
        SelectRoomOnlineNoStartActivity a = Robolectric.buildActivity(SelectRoomOnlineNoStartActivity.class).setup().get();
        // Lets the notice reply arrive before its text is read.
        StandIn.settle();
        assertTrue(StandIn.text(a, R.id.tv_notice).contains("选房须知：请在任务时间内完成选房。"));
    }

    @Test
    public void student_changeRoomFollowsTheBedAndTheTask() {
        java.util.Map<String, Object> task = StandIn.db().find("apcTask", "id", "apc-t1");
        // With the seeded task still open, the tap opens ChangeRoomOnline.
        assertEquals(ChangeRoomOnline.class.getName(), click(open("13800000001"), R.id.college_apartment_mine_list, "换宿申请"));
        // An end time in the past closes the change-room task, so the same tap must open nothing.
        task.put("endTime", "2018-12-31 18:00");
        try {
            assertEquals(null, click(open("13800000001"), R.id.college_apartment_mine_list, "换宿申请"));
        } finally {
            // Resets the end time to a future value for the remaining tests.
            task.put("endTime", "2099-07-01 18:00");
        }
    }
}
