/*
 * Checks the list of online room-selection applications that an approver sees. setUp writes cr16
 * for 周八 as pending and cr17 for 吴九 as approved, then opens the screen. Because the tabs are
 * reached through their search boxes, search() fires an editor search and polls row() until the
 * expected student shows. row() builds each row through the adapter and matches the user_name
 * text. The tests cover which tab holds which application, searches that send nothing or match
 * nothing, row reuse, and how an agreed application leaves the pending tab through the detail's
 * result.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveList;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApproveSelectRoomActivityTest {

    private final Store db = StandIn.api().data();
    private ApproveSelectRoomActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // Status 1 puts cr16 in the pending list and status 2 puts cr17 in the finished list.
        apply("cr16", "周八", 1);
        apply("cr17", "吴九", 2);
        // The screen is built without extras. setup() runs create, start and resume.
        a = Robolectric.buildActivity(ApproveSelectRoomActivity.class).setup().get();
    }

    /** An IME search in one tab's box (Robolectric's TabHost keeps no tab views, so a tab is loaded by its search). */
    private void search(int editId, int listId, String text, String expect) {
        // The test polls for the expected row instead of settling once, because the list fills
        // only after the search request has returned.
        EditText e = (EditText) a.findViewById(editId);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> row(listId, expect) != null);
    }

    private void apply(String id, String name, int status) {
        // Removing first lets every test start from these statuses, even after another test agreed
        // cr16. userId and studentNo reuse the application id.
        db.remove("choiceRoomApply", id);
        db.insert("choiceRoomApply", Store.row("id", id, "userId", id, "taskId", "t1", "collegeId", "251", "approveStatus", status,
                "choiceRoom", Store.row("areaName", "东区", "premisesName", "3号楼", "floorNum", "2", "roomNum", "201", "bedNum", "3"),
                "organStudentBean", Store.row("id", id, "name", name, "sex", "1", "studentNo", id)));
    }

    /** The row of the list showing the student `name`, or null. */
    private View row(int listId, String name) {
        ListView list = (ListView) a.findViewById(listId);
        // A list that has not loaded yet has no adapter, and the loop then gives null. Each
        // getView call passes no recycled view, so a new row is built for index i.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            TextView t = v == null ? null : (TextView) v.findViewById(R.id.user_name);
            if (t != null && name.equals(t.getText().toString())) return v;
        }
        return null;
    }

    @Test
    public void listPendingAndApproved_APB16() {
        // A partial name such as "周" is enough for 周八's row to appear. The row shows the pending
        // label, and approved 吴九 is absent from the pending list.
        search(R.id.wait_search_edit, R.id.wait_approve_List, "周", "周八");
        assertEquals("待审批", ((TextView) row(R.id.wait_approve_List, "周八").findViewById(R.id.user_approve_state)).getText().toString());
        assertEquals(null, row(R.id.wait_approve_List, "吴九"));
        search(R.id.over_search_edit, R.id.over_list, "吴", "吴九");
        assertTrue(((TextView) row(R.id.over_list, "吴九").findViewById(R.id.user_address)).getText().toString().contains("201"));
    }

    @Test
    public void search_APB17() {
        EditText search = (EditText) a.findViewById(R.id.wait_search_edit);
        // The request count is taken before searching. When the box is empty, the search action
        // sends no request, so the count must not change.
        long before = StandIn.api().requests();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle();
        assertEquals(before, StandIn.api().requests());
        search(R.id.wait_search_edit, R.id.wait_approve_List, "周八", "周八");
        StandIn.settle();
        // Searching the full name "周八" leaves exactly one row in the pending list.
        assertEquals(1, ((ListView) a.findViewById(R.id.wait_approve_List)).getAdapter().getCount());
    }

    @Test
    public void aSearchMatchingNoPendingApplicationEmptiesTheList() {
        // The initial load is waited for first. Searching for 吴九, whose only application is
        // approved, must then clear the pending list rather than keep 周八's row.
        StandIn.waitUntil(() -> row(R.id.wait_approve_List, "周八") != null);
        EditText e = (EditText) a.findViewById(R.id.wait_search_edit);
        e.setText("吴九");
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle();
        assertEquals(0, ((ListView) a.findViewById(R.id.wait_approve_List)).getAdapter().getCount());
    }

    @Test
    public void aReusedRowKeepsNothingOfTheStudentItShowedBefore() {
        StandIn.waitUntil(() -> row(R.id.wait_approve_List, "周八") != null && row(R.id.wait_approve_List, "王五") != null);
        // 王五 comes from the seeded data. This row is passed back as the recycled view for 周八's
        // item.
        View reused = row(R.id.wait_approve_List, "王五"); // 王五 has a birthday, 周八 none
        ListView list = (ListView) a.findViewById(R.id.wait_approve_List);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ApproveList && "周八".equals(((ApproveList) item).getOrganStudentBean().getName())) {
                // Passing 王五's row as convertView makes the adapter refill that same view. The age
                // field must therefore be blanked for 周八 and must not keep 王五's value.
                list.getAdapter().getView(i, reused, list);
            }
        }
        assertEquals("周八", StandIn.text(reused, R.id.user_name));
        assertEquals("", StandIn.text(reused, R.id.user_age));
    }

    @Test
    public void anApplicationAgreedFromTheListLeavesItsPendingTab() {
        search(R.id.wait_search_edit, R.id.wait_approve_List, "周八", "周八");
        // The row is clicked and the intent it started is used to build the detail. After agreeing
        // there, the detail's result code goes back to the list, which reloads so that 周八 is gone
        // from the pending tab.
        StandIn.click(row(R.id.wait_approve_List, "周八"));
        Intent i = shadowOf(a).getNextStartedActivity();
        ApproveDetialActivity d = Robolectric.buildActivity(ApproveDetialActivity.class, i).setup().get();
        StandIn.settle();
        StandIn.click(d.findViewById(R.id.agree_apply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text2)).setText("同意");
        StandIn.click(dialog.findViewById(R.id.ok_bt));
        StandIn.settle();
        shadowOf(a).receiveResult(i, shadowOf(d).getResultCode(), null);
        StandIn.settle();
        assertEquals(null, row(R.id.wait_approve_List, "周八"));
    }

    @Test
    public void openApplication_APB18() {
        // Opening from the pending tab passes the application id cr16 and state 1 to
        // ApproveDetialActivity.
        search(R.id.wait_search_edit, R.id.wait_approve_List, "周八", "周八");
        StandIn.click(row(R.id.wait_approve_List, "周八"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApproveDetialActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("cr16", i.getStringExtra("choiceRoomId"));
        assertEquals(1, i.getIntExtra("state", 0));
    }
}
