/*
 * Tests the student's room-selection home screen. The tests cover the profile fields, the state of
 * an existing application, the notice dialog, and the screens each button opens. setUp signs in
 * and removes this user's applications, and tests that need one insert a choiceRoomApply row and
 * then open the screen. The last test spans two users: a second user refuses the application on
 * the approval screen, and the student's screen then offers to change the choice.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.util.SpUtil;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectRoomOnlineActivityTest {

    /**
     * Read and written directly to seed applications and to check what the screens stored.
     */
    private final Store db = StandIn.api().data();

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        db.removeWhere("choiceRoomApply", "userId", "1001");
    }

    private SelectRoomOnlineActivity open() {
        SelectRoomOnlineActivity a = Robolectric.buildActivity(SelectRoomOnlineActivity.class).setup().get();
        // Waits for the user name and then settles before the test reads any other field.
        StandIn.waitUntil(() -> "张三".equals(text(a, R.id.user_name)));
        StandIn.settle();
        return a;
    }

    @Test
    public void myState_APB1() {
        SelectRoomOnlineActivity a = open();
        assertEquals("计算机学院", text(a, R.id.yuanxi));
        assertEquals("软件工程", text(a, R.id.major));
        // With no application, the no-selection layout is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_select_layout).getVisibility());
        // approveStatus 3 with an empty notPassReason is expected to show as not approved with the
        // reason 无, and upAndDown 2 as 下铺.
        db.insert("choiceRoomApply", Store.row("userId", "1001", "collegeId", "251", "taskId", "t1", "approveStatus", 3, "notPassReason", "",
                "choiceRoom", Store.row("areaName", "东区", "premisesName", "1号楼", "floorNum", "3", "roomNum", "302", "bedNum", "4", "upAndDown", "2")));
        // A fresh activity is needed because the first one already read the state with no
        // application.
        a = open();
        assertEquals("审批未通过", text(a, R.id.select_state));
        assertEquals("无", text(a, R.id.refuse_reason));
        assertEquals("302", text(a, R.id.room_num));
        assertEquals("下铺", text(a, R.id.bed_up_down));
    }

    @Test
    public void goodsBookedBeforeChoosingLeaveWithTheChoice() {
        java.util.Map<String, Object> me = db.find("choiceRoomStudent", "userId", "1001");
        // Kept so the finally block can put it back.
        Object goods = me.get("goodsOrderList");
        // One booked goods order without any application; the no-room layout must still be
        // visible.
        me.put("goodsOrderList", java.util.Arrays.asList(Store.row("goodsOrderDetailList",
                java.util.Arrays.asList(Store.row("goodsName", "床上四件套", "standardName", "蓝色", "count", 1, "totalPrice", 120)))));
        try {
            org.robolectric.android.controller.ActivityController<SelectRoomOnlineActivity> c = Robolectric.buildActivity(SelectRoomOnlineActivity.class).setup();
            StandIn.settle();
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.no_select_room_layout).getVisibility());
            db.insert("choiceRoomApply", Store.row("userId", "1001", "collegeId", "251", "taskId", "t1", "approveStatus", 1, "choiceRoom", Store.row("roomNum", "302")));
            // Pausing and resuming stands for returning to the screen, which has to pick up the
            // new application without being rebuilt.
            c.pause().resume();
            StandIn.settle();
            // approveStatus 1 shows as waiting for approval, and the no-room layout then hides.
            assertEquals("等待审批", text(c.get(), R.id.select_state));
            assertEquals(View.GONE, c.get().findViewById(R.id.no_select_room_layout).getVisibility());
        } finally {
            me.put("goodsOrderList", goods);
            db.removeWhere("choiceRoomApply", "userId", "1001");
        }
    }

    @Test
    public void readNotice_APB2() {
        SelectRoomOnlineActivity a = open();
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing not to be reminded stores false under notice in SpUtil.
        StandIn.clickButton(d, "须知", "不再提示");
        assertFalse(SpUtil.getInstance(a).getBoolean("notice"));
        // The right-hand title text opens the notice again on demand.
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "须知", "知道了");
    }

    @Test
    public void chooseBed_APB3() {
        SelectRoomOnlineActivity a = open();
        StandIn.click(a.findViewById(R.id.select_room));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectRoomOnlineFirstActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("t1", i.getStringExtra("taskId"));
        // The extra is present and 0 for task t1, so the bed picker receives goods booking as
        // closed.
        assertEquals(0, i.getIntExtra("ifOpenReserveGoods", -1));
    }

    @Test
    public void bookGoods_APB4() {
        SelectRoomOnlineActivity a = open();
        StandIn.click(a.findViewById(R.id.select_good));
        // Booking goods before choosing a room asks first, and confirming sends the user to the
        // bed picker.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "请先选房", "确定");
        assertEquals(SelectRoomOnlineFirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.click(a.findViewById(R.id.add_goods));
        // add_goods opens the goods list directly.
        assertEquals(SelectRoomGoodsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lookAtStudent_APB5() {
        SelectRoomOnlineActivity a = open();
        StandIn.click(a.findViewById(R.id.user_name));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApproveStudentDetialActivity.class.getName(), i.getComponent().getClassName());
        // The student number travels inside the ApproveDetail extra.
        assertEquals("20190001", ((ApproveDetail) i.getSerializableExtra("approveDetail")).getOrganStudentBean().getStudentNo());
    }

    @Test
    public void refusedChoiceMayBeMadeAgain_APB1() {
        db.insert("choiceRoomApply", Store.row("id", "cr-again", "userId", "1001", "collegeId", "251", "taskId", "t1", "approveStatus", 1,
                "choiceRoom", Store.row("roomNum", "302"), "organStudentBean", Store.row("id", "1001", "name", "张三")));
        // approveStatus 1 counts as pending, so the change button stays hidden.
        assertEquals(View.GONE, open().findViewById(R.id.change_my_select).getVisibility());
        // Switches to a second user, who opens the approval screen for application cr-again with
        // state 1.
        StandIn.signIn("13800000002");
        ApproveDetialActivity d = Robolectric.buildActivity(ApproveDetialActivity.class,
                new Intent().putExtra("choiceRoomId", "cr-again").putExtra("state", 1)).setup().get();
        StandIn.settle();
        StandIn.click(d.findViewById(R.id.refuse_apply));
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.edit_text2)).setText("床位已满");
        StandIn.click(refuse.findViewById(R.id.ok_bt));
        StandIn.settle();
        // Signed in again as the student, a fresh screen must now show the change button for the
        // refused application.
        StandIn.signIn("13800000001");
        assertEquals(View.VISIBLE, open().findViewById(R.id.change_my_select).getVisibility());
    }
}
