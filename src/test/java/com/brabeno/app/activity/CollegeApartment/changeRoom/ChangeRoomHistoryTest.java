/*
 * Checks the change-room history screens as user 13800000002. ChangeRoomRecord lists one student's
 * changes, and ChangeRoomDetialActivity shows one application. ManagerChangeRoomHistory lists
 * manual changes, and StudentChangeRoomHistory lists applications in status tabs. The two history
 * screens share a search panel with start date, end date and keyword. The search() helper fills
 * this panel and presses the search button, and names() reads the "name  number" column of the
 * recycler. The last test adds August records and loads more pages, then checks that a pause and
 * resume does not show any record twice.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.brabeno.app.StandIn.click;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.StandIn.row;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change records of a student, one application, the administrators' histories. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRoomHistoryTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /**
     * setup() runs create, start and resume. settle() lets the first load finish.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Each item_name reads as the student's name, two spaces, then the student number, for example
     * "王五  20180002".
     */
    private static List<String> names(Activity a) {
        return column((RecyclerView) a.findViewById(R.id.recycler_view), R.id.item_name);
    }

    /** Dates typed in the search panel, then 搜索. */
    private static void search(Activity a, String start, String end, String text) {
        ((TextView) a.findViewById(R.id.start_time)).setText(start);
        ((TextView) a.findViewById(R.id.end_time)).setText(end);
        ((EditText) a.findViewById(R.id.search_edit)).setText(text);
        // The date fields are set as plain text, just as a picked date would appear. Passing ""
        // leaves that bound empty.
        click(a, R.id.search_btn);
        StandIn.settle();
    }

    @Test
    public void listsTheStudentsChangesAndOpensOne() {
        // Student 2001 has a single change record, so the count reads "(1)". The fee is shown with
        // one decimal place, and clicking the row opens its application apc-c1.
        ChangeRoomRecord a = open(ChangeRoomRecord.class, new Intent().putExtra("studentId", "2001").putExtra("name", "王五"));
        assertEquals("王五", text(a, R.id.title_bottom));
        assertEquals("(1)", text(a, R.id.title_count));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals("1号公寓 1楼101房间2床", column(rv, R.id.item_after_address).get(0));
        assertEquals("(收费标准：1200.0元/学期)", column(rv, R.id.item_after_fee).get(0));
        row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangeRoomDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("apc-c1", next.getStringExtra("changeRoomId"));
    }

    @Test
    public void showsOneApplication() {
        ChangeRoomDetialActivity a = open(ChangeRoomDetialActivity.class, new Intent().putExtra("changeRoomId", "apc-c2"));
        assertEquals("已通过", text(a, R.id.approve_process_state));
        assertEquals("赵六", text(a, R.id.user_name));
        assertEquals("离同班同学近", text(a, R.id.change_reason));
        click(a, R.id.user_name);
        assertEquals(ApproveStudentDetialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browsesTheManualChanges() {
        ManagerChangeRoomHistory a = open(ManagerChangeRoomHistory.class, new Intent());
        // A search for 王五 within September 2018 puts his record first, and the bottom title
        // repeats the range. A start date after the end date is refused with a toast.
        assertTrue(names(a).contains("王五  20180002"));
        search(a, "2018-09-01", "2018-09-30", "王五");
        assertEquals("王五  20180002", names(a).get(0));
        assertEquals("2018-09-01 至 2018-09-30", text(a, R.id.bottom_title));
        search(a, "2018-10-01", "2018-09-01", "");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browsesTheApplicationsByStatus() {
        StudentChangeRoomHistory a = open(StudentChangeRoomHistory.class, new Intent());
        assertTrue(names(a).contains("孙七  20180004"));
        assertTrue(names(a).contains("赵六  20180003"));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).select();
        StandIn.settle();
        assertTrue(names(a).contains("赵六  20180003"));
        assertFalse(names(a).contains("孙七  20180004"));
        search(a, "2018-10-01", "2018-09-01", "");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManualSearchWithoutMatchesEmptiesTheList() {
        ManagerChangeRoomHistory a = open(ManagerChangeRoomHistory.class, new Intent());
        // A keyword that matches nothing empties the list instead of leaving the earlier rows.
        search(a, "", "", "无此人");
        assertTrue(names(a).isEmpty());
    }

    @Test
    public void clearingTheKeywordListsAllApplicationsAgain() {
        StudentChangeRoomHistory a = open(StudentChangeRoomHistory.class, new Intent());
        search(a, "", "", "孙七");
        assertFalse(names(a).contains("赵六  20180003"));
        // Searching again with an empty keyword brings back the applications that the 孙七 search
        // had filtered out.
        search(a, "", "", "");
        assertTrue(names(a).contains("赵六  20180003"));
    }

    @Test
    public void theManualHistoryShowsTheDatesItCovers() {
        ManagerChangeRoomHistory a = open(ManagerChangeRoomHistory.class, new Intent());
        // Only a start date is given. The title's end date, 2018-09-10, is still filled in rather
        // than left blank.
        search(a, "2018-09-01", "", "王五");
        assertEquals("2018-09-01 至 2018-09-10", text(a, R.id.bottom_title));
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachRecordOnce() {
        // Eleven approved records for student 2004 are added, dated 2018-08-10 through 2018-08-20,
        // and removed again in finally.
        for (int i = 10; i < 21; i++) {
            StandIn.db().insert("apcChangeRoom", com.brabeno.stub.Store.row("id", "apc-more" + i, "studentId", "2004", "beforeBedId", "apc-b3",
                    "afterBedId", "apc-b4", "type", 2, "approveStatus", 2, "createTime", "2018-08-" + i + " 08:00:00", "steps", new java.util.ArrayList<>()));
        }
        try {
            org.robolectric.android.controller.ActivityController<ChangeRoomRecord> c = Robolectric.buildActivity(ChangeRoomRecord.class,
                    new Intent().putExtra("studentId", "2004")).setup();
            StandIn.settle();
            RecyclerView rv = c.get().findViewById(R.id.recycler_view);
            ((com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView.LoadMoreListener)
                    org.robolectric.util.ReflectionHelpers.getField(rv, "loadMoreListener")).onLoadMore();
            StandIn.settle();
            // Pausing and resuming makes the screen reload. The list must then replace the loaded
            // pages rather than add them again.
            c.pause().resume();
            StandIn.settle();
            List<String> times = column(rv, R.id.item_do_time);
            // Only the added August records are kept. If any were listed twice, the set would be
            // smaller than the list.
            times.removeIf(t -> !t.startsWith("2018-08-"));
            assertEquals(new java.util.HashSet<>(times).size(), times.size());
        } finally {
            for (int i = 10; i < 21; i++) StandIn.db().remove("apcChangeRoom", "apc-more" + i);
        }
    }
}
