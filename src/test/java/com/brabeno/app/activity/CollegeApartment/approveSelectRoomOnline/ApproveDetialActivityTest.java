/*
 * Checks the detail screen of one online room-selection application, cr19 of student 2019. setUp
 * writes a fresh pending cr19 row with one history step and one goods order, opens the detail in
 * state 1, and waits until the pending label is shown. The tests read the loaded fields, refuse
 * with and without a reason and check the stored row, follow the links to the student, room and
 * history screens, and check that agreeing does nothing when no application was found.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApproveDetialActivityTest {

    /**
     * This is the store behind StandIn's API, so rows written here are what the screen loads and
     * what its answers change.
     */
    private final Store db = StandIn.api().data();
    private ApproveDetialActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // The old row is removed before inserting, because a previous test may have refused cr19.
        // Each test therefore starts from status 1.
        db.remove("choiceRoomApply", "cr19");
        // The single entry in goodsOrderList is why woju_list has exactly one group. The single
        // history step gives refusal an existing list to append to.
        db.insert("choiceRoomApply", Store.row("id", "cr19", "userId", "2019", "taskId", "t1", "collegeId", "251", "approveStatus", 1,
                "choiceRoom", Store.row("roomId", "r1", "areaName", "东区", "premisesName", "1号楼", "floorNum", "3", "roomNum", "301", "bedNum", "3"),
                "organStudentBean", Store.row("id", "2019", "name", "郑十", "sex", "0", "studentNo", "20260019"),
                "approveHistorySteps", Arrays.asList(Store.row("typeName", "提交申请", "content", "选房申请", "approveTime", "2026-03-01 09:30")),
                "goodsOrderList", Arrays.asList(Store.row("createTime", "2026-03-01 09:40", "total", 12000, "goodsOrderDetailList",
                        Arrays.asList(Store.row("goodsName", "床上四件套", "standardName", "蓝色", "standardId", "s1", "count", 1, "totalPrice", 120))))));
        a = Robolectric.buildActivity(ApproveDetialActivity.class,
                new Intent().putExtra("choiceRoomId", "cr19").putExtra("state", 1)).setup().get();
        // The test waits on the state label instead of a fixed settle. "待审批" only appears once the
        // application has loaded.
        StandIn.waitUntil(() -> "待审批".equals(text(R.id.user_approve_state)));
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int status() {
        return ((Number) db.find("choiceRoomApply", "id", "cr19").get("approveStatus")).intValue();
    }

    /**
     * The button opens the reason dialog, the reason is typed into it and confirmed, and settle()
     * lets the submission finish before status() is read.
     */
    private void answer(int button, String reason) {
        StandIn.click(a.findViewById(button));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_text2)).setText(reason);
        StandIn.click(d.findViewById(R.id.ok_bt));
        StandIn.settle();
    }

    @Test
    public void viewApplication_APB19() {
        assertEquals("郑十", text(R.id.user_name));
        assertTrue(text(R.id.user_address).contains("301"));
        assertEquals(1, ((android.widget.ExpandableListView) a.findViewById(R.id.woju_list)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void agreeOrRefuse_APB20() {
        // An empty reason leaves the status at 1, so nothing is sent. With a reason, the refusal
        // sets status 3, stores the reason as notPassReason and appends a history step stamped
        // today.
        answer(R.id.refuse_apply, "");
        assertEquals(1, status());
        answer(R.id.refuse_apply, "床位已满");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, status());
        assertEquals("床位已满", db.find("choiceRoomApply", "id", "cr19").get("notPassReason"));
        java.util.List<?> steps = (java.util.List<?>) db.find("choiceRoomApply", "id", "cr19").get("approveHistorySteps");
        // Only the date prefix is compared, so the time of day at which the test runs does not
        // matter.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(String.valueOf(((java.util.Map<?, ?>) steps.get(steps.size() - 1)).get("approveTime")).startsWith(today));
    }

    @Test
    public void lookFurther_APB21() {
        // Each click starts one screen. The icon sends the loaded ApproveDetail to the student
        // screen, the address opens the room screen, and the right-hand text opens the history.
        StandIn.click(a.findViewById(R.id.user_icon));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApproveStudentDetialActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("郑十", ((ApproveDetail) i.getSerializableExtra("approveDetail")).getOrganStudentBean().getName());
        StandIn.click(a.findViewById(R.id.user_address));
        assertEquals(ApproveRoomDetialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(ApproveApplyHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingBeforeTheApplicationLoadedDoesNothing() {
        // cr-none is not in the store, so the screen has no application. The test then checks that
        // the agree button opens no dialog.
        ApproveDetialActivity none = Robolectric.buildActivity(ApproveDetialActivity.class,
                new Intent().putExtra("choiceRoomId", "cr-none").putExtra("state", 1)).setup().get();
        StandIn.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        StandIn.click(none.findViewById(R.id.agree_apply));
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }
}
