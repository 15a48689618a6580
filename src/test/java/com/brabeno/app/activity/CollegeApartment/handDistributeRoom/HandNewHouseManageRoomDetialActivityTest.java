/*
 * Tests the newer room detail screen, opened only with rd101's id. open signs in with the given
 * phone first, so one test can reopen the screen as a second account. It checks the room summary,
 * filling a free bed through the search round trip and saving, removing an occupant after the
 * warning dialog, dropping an unsaved pick, and the right to view an occupant. Tests that change
 * beds run the keepBeds Runnable in finally.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.houseThing.StudentSimpleDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandNewHouseManageRoomDetialActivityTest {
    private HandNewHouseManageRoomDetialActivity a;
    private GridView beds;

    /**
     * Each call signs in, rebuilds the activity and the grid field, and waits until both beds are
     * loaded.
     */
    private void open(String phone) {
        StandIn.signIn(phone);
        a = Robolectric.buildActivity(HandNewHouseManageRoomDetialActivity.class, new Intent().putExtra("roomId", "rd101")).setup().get();
        beds = a.findViewById(R.id.floor_add_room_bed_list);
        StandIn.waitUntil(() -> beds.getAdapter().getCount() == 2);
    }

    private void tapBed(int i) {
        beds.performItemClick(beds.getAdapter().getView(i, null, beds), i, i);
    }

    @Test
    public void showsTheRoom() {
        open("13800000002");
        assertEquals("2人间", StandIn.text(a, R.id.room_type));
        assertEquals("18.0㎡", StandIn.text(a, R.id.room_area));
        assertEquals("钱八", StandIn.text(beds.getAdapter().getView(0, null, beds), R.id.room_user_name));
    }

    @Test
    public void assignsAFreeBedAndSaves() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("13800000002");
            // Calls onClick with the save button before any pick; the reply is the
            // add-people-first message.
            a.onClick(a.findViewById(R.id.right_text));
            ApartmentKit.toast("请先添加人员");
            tapBed(1);
            Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(SearchRoomMemberActivity.class.getName(), search.getComponent().getClassName());
            BedList bed = (BedList) search.getSerializableExtra("bedListBean");
            bed.setBedStudent(ApartmentKit.bean("{\"studentId\":\"sd2\",\"organStudentBean\":{\"id\":\"sd2\",\"name\":\"赵六\",\"sex\":\"0\"}}", BedStudent.class));
            // Returning the bean with code 1002 and position 1 places the student on bed 2, and
            // the save button must then be visible.
            shadowOf(a).receiveResult(search, 1002, new Intent().putExtra("bedListBean", bed).putExtra("position", 1));
            assertEquals(View.VISIBLE, a.findViewById(R.id.right_text).getVisibility());
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("更新成功");
            assertEquals("sd2", ApartmentKit.bed("bd101-2").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void removesAnOccupantAfterTheWarning() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("13800000002");
            beds.getAdapter().getView(0, null, beds).findViewById(R.id.room_delete).performClick();
            // clickButton gets the dialog's warning title and the label of the remove button.
            StandIn.clickButton(ShadowDialog.getLatestDialog(), "移除人员警告", "移除该人员");
            ApartmentKit.toast("移除成功");
            assertNull(ApartmentKit.bed("bd101-1").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void aPickRemovedBeforeSavingIsNotSaved() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("13800000002");
            tapBed(1);
            Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
            BedList bed = (BedList) search.getSerializableExtra("bedListBean");
            bed.setBedStudent(ApartmentKit.bean("{\"studentId\":\"sd2\",\"organStudentBean\":{\"id\":\"sd2\",\"name\":\"赵六\",\"sex\":\"0\"}}", BedStudent.class));
            shadowOf(a).receiveResult(search, 1002, new Intent().putExtra("bedListBean", bed).putExtra("position", 1));
            // Removing the student just picked undoes the pick, so the save finds nobody to add
            // and bed 2 stays empty.
            beds.getAdapter().getView(1, null, beds).findViewById(R.id.room_delete).performClick();
            StandIn.clickButton(ShadowDialog.getLatestDialog(), "移除人员警告", "移除该人员");
            ApartmentKit.toast("移除成功");
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("请先添加人员");
            assertNull(ApartmentKit.bed("bd101-2").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void opensTheOccupantOnlyWithTheRight() {
        open("13800000002");
        tapBed(0);
        Intent next = StandIn.started(a);
        assertEquals(StudentSimpleDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sd1", next.getStringExtra("studentId"));
        // Reopening as the other account and tapping the same bed gives the no-permission message
        // instead of the profile.
        open("13800000001");
        tapBed(0);
        ApartmentKit.toast("抱歉，您暂时无权查看该人员信息");
    }
}
