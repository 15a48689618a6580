/*
 * Robolectric tests for the ManageChangeRoom screen. Each test starts from open(), which signs in
 * an account, sets ifOpen to 1 on the apcTask record apc-t1 and then builds the activity. The
 * tests check the two state labels the screen renders. They also check that the switch, once its
 * dialog is confirmed, writes ifOpen 0 back to that record, and that each of four entries starts
 * its own screen.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.brabeno.app.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The administrators' room-change hub. */
@RunWith(RobolectricTestRunner.class)
public class ManageChangeRoomTest {

    private ManageChangeRoom open() {
        StandIn.signIn("13800000002");
        // The record is changed before buildActivity because the state labels are asserted
        // straight after open() returns. A value written after setup would not be reflected in
        // them.
        StandIn.api().data().update("apcTask", "apc-t1", com.brabeno.stub.Store.row("ifOpen", 1L));
        ManageChangeRoom a = Robolectric.buildActivity(ManageChangeRoom.class).setup().get();
        // settle runs before returning so the labels read by the callers come from the loaded
        // task.
        StandIn.settle();
        return a;
    }

    @Test
    public void showsTheTaskState() {
        ManageChangeRoom a = open();
        assertEquals("已设置", ((TextView) a.findViewById(R.id.approve_process_state)).getText().toString());
        assertEquals("(已开启)", ((TextView) a.findViewById(R.id.change_room_state)).getText().toString());
    }

    @Test
    public void closesOnlineChange() {
        ManageChangeRoom a = open();
        click(a, R.id.change_room_state_switch);
        // The switch does not act by itself: the change happens only after the confirming button
        // of the latest dialog is clicked. settle then runs before the toast and the stored flag
        // are read.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "确认关闭", "确定");
        StandIn.settle();
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        // The flag is read back through Store.str, so the check compares text and holds whatever
        // number type the record stores.
        assertEquals("0", com.brabeno.stub.Store.str(StandIn.api().data().find("apcTask", "id", "apc-t1").get("ifOpen")));
    }

    @Test
    public void opensTheProcessAndTheLists() {
        ManageChangeRoom a = open();
        Class<?>[] expected = {ChangeRoomApprovalProcess.class, StudentChangeRoomHistory.class,
                ManagerChangeRoomHistory.class, ChangeRoomHouseThingSearchActivity.class};
        // ids and expected are parallel arrays: clicking ids[i] must start expected[i], so both
        // must keep the same order and length.
        int[] ids = {R.id.approve_process_state, R.id.history_count, R.id.manager_history_count, R.id.quick_change_room};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            // getNextStartedActivity takes each started intent in turn, so every click is checked
            // against the screen it launched and not an earlier one.
            assertEquals(expected[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
