/*
 * Tests of the lists an administrator reaches from SelectRoomOnlineWork: statistics by faculty and
 * by day, goods sold for a task, authorised students by organisation and state, an application's
 * history, and the approval-process screen. Each test either taps through from the working screen
 * built in setUp or opens a screen directly with chosen extras. ApartmentKit.run turns a captured
 * intent into a running activity, ApartmentKit.tap returns the intent a labelled row launches, and
 * ApartmentKit.labels reads a screen's row labels, so one test can walk several screens in a row.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveApplyHistoryActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveCellGoodsDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveCellListActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveDetialNewActivity;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.StudentDetialListActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The task's lists the administrator opens: statistics, sales, authorised students by state, an application's history. */
@RunWith(RobolectricTestRunner.class)
public class SelectRoomTaskListsTest {
    private SelectRoomOnlineWork work;

    @Before
    public void setUp() {
        StandIn.api();
        ApartmentUser.signIn("13800000002");
        // Tests that start from the working screen tap its first task row; the others ignore it.
        work = Robolectric.buildActivity(SelectRoomOnlineWork.class).setup().get();
        StandIn.settle();
    }

    /**
     * Builds an explicit intent on the application context, so a screen can be opened directly
     * with hand-picked extras instead of by tapping through.
     */
    private static Intent of(Class<?> c) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void statisticsByFacultyOpenTheStudents() {
        ListView working = work.findViewById(R.id.working_list);
        StandIn.click(StandIn.row(working, 0).findViewById(R.id.select_tongji));
        SelectRoomTongJiActivity kinds = ApartmentKit.run(StandIn.started(work));
        SelectRoomTongJiActivity faculties = ApartmentKit.run(ApartmentKit.tap(kinds, "按院系统计"));
        // other tests may add applications of other faculties and days: the row's count is the students listed
        String row = ApartmentKit.labels(faculties).stream().filter(l -> l.startsWith("计算机学院  ")).findFirst().get();
        // Stripping every non-digit leaves the count, for example "计算机学院  3人" gives 3.
        int n = Integer.parseInt(row.replaceAll("\\D", ""));
        Intent students = ApartmentKit.tap(faculties, "计算机学院");
        assertEquals("org1", students.getStringExtra("facultyId"));
        StudentDetialListActivity list = ApartmentKit.run(students);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The student list loads asynchronously. The wait succeeds only when the faculty count is
        // at least 2 and the list shows exactly that many students.
        StandIn.waitUntil(() -> n >= 2 && rv.getAdapter().getItemCount() == n);
        // The same kinds screen is tapped again for its per-day statistics, without going back to
        // the working list.
        SelectRoomTongJiActivity days = ApartmentKit.run(ApartmentKit.tap(kinds, "按申请日期统计"));
        org.junit.Assert.assertTrue(ApartmentKit.labels(days).get(0).startsWith("2026-03-01  "));
    }

    @Test
    public void salesOfTheTaskOpenTheBuyers() {
        ListView working = work.findViewById(R.id.working_list);
        StandIn.click(StandIn.row(working, 0).findViewById(R.id.cell_tongji));
        ApproveCellListActivity sales = ApartmentKit.run(StandIn.started(work));
        // The labels list prints in bracket form: this task has exactly one goods row, with one
        // item sold.
        assertEquals("[床上四件套 四件套蓝  已售1件]", ApartmentKit.labels(sales).toString());
        Intent buyers = ApartmentKit.tap(sales, "四件套蓝");
        assertEquals(ApproveCellGoodsDetialActivity.class.getName(), buyers.getComponent().getClassName());
        assertEquals("t1", buyers.getStringExtra("taskId"));
        // Task t0 opened directly has no sales, so the list is empty and prints as "[]".
        assertEquals("[]", ApartmentKit.labels(ApartmentKit.run(of(ApproveCellListActivity.class).putExtra("taskId", "t0"))).toString());
    }

    @Test
    public void authorisedStudentsByOrganisationAndState() {
        // The stored t1 row is turned into a ChoiceRoomTask and passed as the "item" extra that
        // the screen reads.
        ChoiceRoomTask t1 = StandIn.bean("choiceRoomTask", "t1", ChoiceRoomTask.class);
        AuthStudentListActivity orgs = ApartmentKit.run(of(AuthStudentListActivity.class).putExtra("item", t1));
        assertEquals("[计算机学院  3人]", ApartmentKit.labels(orgs).toString());
        Intent members = ApartmentKit.tap(orgs, "计算机学院");
        assertEquals("org1", members.getStringExtra("orgId"));
        // Opened directly with task, organisation and state type 2 instead of by tapping through
        // orgs.
        AuthStudentSelectRoomNextActivity next = ApartmentKit.run(of(AuthStudentSelectRoomNextActivity.class)
                .putExtra("taskId", "t1").putExtra("organizationId", "org1").putExtra("type", 2));
        assertEquals("[软件系  1人]", ApartmentKit.labels(next).toString());
        AuthStudentSelectRoomApplyListActivity waiting = ApartmentKit.run(ApartmentKit.tap(next, "软件系"));
        // A waiting row's label starts with the student's name, so the first space-separated token
        // is compared.
        assertEquals("孙七", ApartmentKit.labels(waiting).get(0).split(" ")[0]);
        StandIn.click(waiting, R.id.right_text);
        Intent all = StandIn.started(waiting);
        assertEquals(AddAuthStudentApplyListActivity.class.getName(), all.getComponent().getClassName());
        // The started intent's orgId is "u11", which differs from the "org1" organisation passed
        // to the screen above.
        assertEquals("u11", all.getStringExtra("orgId"));
    }

    @Test
    public void anApplicationsHistoryOpensTheEarlierOne() {
        ApproveDetialNewActivity detail = ApartmentKit.run(of(ApproveDetialNewActivity.class).putExtra("choiceRoomId", "cr1"));
        // The detail loads after the activity starts, so the test waits for the applicant's name
        // before opening the history.
        StandIn.waitUntil(() -> "王五".equals(StandIn.text(detail, R.id.user_name)));
        StandIn.click(detail, R.id.right_text);
        ApproveApplyHistoryActivity history = ApartmentKit.run(StandIn.started(detail));
        assertEquals("[2026-02-28 09:00  1号楼 101房间1床  未通过]", ApartmentKit.labels(history).toString());
        Intent earlier = ApartmentKit.tap(history, "101房间");
        // A row tapped in the history opens the detail with type 1, and that detail then shows the
        // earlier application's state.
        assertEquals(1, earlier.getIntExtra("type", 0));
        ApproveDetialNewActivity old = ApartmentKit.run(earlier);
        StandIn.waitUntil(() -> "未通过".equals(StandIn.text(old, R.id.user_approve_state)));
    }

    @Test
    public void theProcessSettingListsTheSelectionSteps() {
        StandIn.click(work, R.id.right_text);
        SelectRoomApprovalProcessSetting process = ApartmentKit.run(StandIn.started(work));
        // The process screen lists a single step whose approver label is shown.
        assertEquals("[第1步  审批人：宿管审批]", ApartmentKit.labels(process).toString());
    }
}
