/*
 * Checks ChangeRoomOnline, the student's change-room home screen. The tests cover the bed and
 * pending application it shows from seeded data, its notice dialog, the three buttons that each
 * open ChangeRoomOnlineFirst, and cancelling an application. Every test builds the screen through
 * open(), which signs in as the student and settles before returning, so assertions run against a
 * loaded screen.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;


import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The student's online room change. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRoomOnlineTest {

    private ChangeRoomOnline open() {
        StandIn.signIn("13800000001");
        ChangeRoomOnline a = Robolectric.buildActivity(ChangeRoomOnline.class).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Each button must start ChangeRoomOnlineFirst for request code 1101. The check on
     * choiceRoomStudent tells a new application apart from redoing an existing choice.
     */
    private static void assertOpensFirstStep(ChangeRoomOnline a, int id, boolean withStudent) {
        a.findViewById(id).performClick();
        // The main looper is idled before the started Intent is read, so a start posted from
        // inside the click handler is included.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChangeRoomOnlineFirst.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1101, next.requestCode);
        assertEquals(withStudent, next.intent.hasExtra("choiceRoomStudent"));
    }

    @Test
    public void showsMyBedAndMyPendingApplication() {
        ChangeRoomOnline a = open();
        assertEquals("张三", text(a, R.id.user_name));
        assertEquals("1号公寓", text(a, R.id.promise));
        assertEquals("1床", text(a, R.id.bed_num));
        assertEquals("上铺", text(a, R.id.bed_up_down));
        assertEquals("等待审批", text(a, R.id.change_state));
        // The pending application shows its target room 102 and its reason next to the student's
        // own bed, 1 in building 1 on the upper bunk.
        assertEquals("102", text(a, R.id.change_room_num));
        assertEquals("想换到安静的房间", text(a, R.id.change_reason));
    }

    @Test
    public void showsTheNoticeAndReopensIt() {
        ChangeRoomOnline a = open();
        // The notice dialog appears on opening without any click. Its instance is kept so the
        // reopened dialog can be shown to be a different one.
        assertNotNull(ShadowDialog.getLatestDialog());
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.right_text).performClick();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        String reopened = com.brabeno.app.activity.CollegeApartment.ApartmentKit.dialogTexts(ShadowDialog.getLatestDialog());
        // The reopened dialog must carry the change-room notice heading and nothing about picking
        // a room. The dialog's text is passed as the message so a failure shows what was actually
        // displayed.
        org.junit.Assert.assertTrue(reopened, reopened.contains("换宿须知：") && !reopened.contains("选房"));
    }

    @Test
    public void opensTheApplyAndRedoSteps() {
        ChangeRoomOnline a = open();
        // The plain apply button sends no student extra, while the two buttons that act on an
        // existing choice both send choiceRoomStudent.
        assertOpensFirstStep(a, R.id.apply_change_room, false);
        assertOpensFirstStep(a, R.id.change_my_change, true);
        assertOpensFirstStep(a, R.id.change_my_select, true);
    }

    @Test
    public void cancelsMyApplication() {
        Store d = StandIn.api().data();
        // The row is inserted before open(), so the screen loads it as student 1001's application
        // with approveStatus 1.
        d.insert("apcChangeRoom", Store.row("id", "apc-cancel", "studentId", "1001", "beforeBedId", "apc-b1",
                "afterBedId", "apc-b4", "type", 1, "approveStatus", 1, "reason", "测试", "createTime", "2018-10-01 08:00:00"));
        ChangeRoomOnline a = open();
        a.findViewById(R.id.quxiao_my_huansu).performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "撤销换宿", "确定");
        StandIn.settle();
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // find returns null only once the cancelled row has been deleted from the data.
        assertNull(d.find("apcChangeRoom", "id", "apc-cancel"));
    }
}
