/*
 * Tests the room detail screen for rd101. open starts it with the room id and a room bean, and
 * waits for the fee text, which shows the detail has loaded. Beds are tapped through the grid
 * adapter, and two helpers wrap the student search round trip and the confirmed removal. Tests
 * that change beds run the keepBeds Runnable in finally.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.houseThing.StudentSimpleDetialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandHouseManageRoomDetialActivityTest {
    /**
     * Set by open, so each test that calls open gets a fresh activity.
     */
    private HandHouseManageRoomDetialActivity a;
    private GridView beds;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /**
     * The wait on the fee text makes tests read the beds only after the room detail has arrived.
     */
    private void open(String roomId) {
        Intent i = new Intent().putExtra("roomId", roomId).putExtra("item", ApartmentKit.bean("{\"id\":\"rd101\",\"roomType\":0}", Room.class));
        a = Robolectric.buildActivity(HandHouseManageRoomDetialActivity.class, i).setup().get();
        beds = a.findViewById(R.id.floor_add_room_bed_list);
        StandIn.waitUntil(() -> "1000元/学期".equals(StandIn.text(a, R.id.room_fee)));
    }

    /**
     * Builds the bed's view from the adapter and clicks it, passing the index as both position and
     * id.
     */
    private void tapBed(int i) {
        beds.performItemClick(beds.getAdapter().getView(i, null, beds), i, i);
    }

    @Test
    public void showsTheRoomAndItsBeds() {
        open("rd101");
        assertEquals("101", StandIn.text(a, R.id.room_detial_num));
        // Room 101 has two beds, and the first is occupied.
        assertEquals(2, beds.getAdapter().getCount());
        assertEquals("钱八", StandIn.text(beds.getAdapter().getView(0, null, beds), R.id.room_user_name));
    }

    @Test
    public void fillsAFreeBedAndSaves() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("rd101");
            // Saving before any pick gives the add-people-first message.
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("请先添加人员");
            pickZhaoLiuForBed2();
            assertEquals("赵六", StandIn.text(beds.getAdapter().getView(1, null, beds), R.id.room_user_name));
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("更新成功");
            assertEquals("sd2", ApartmentKit.bed("bd101-2").get("studentId"));
            // The save also stores the signed-in account's phone on the room as
            // bedUpdateUserPhone.
            assertEquals("13800000002", StandIn.db().find("room", "id", "rd101").get("bedUpdateUserPhone"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void removesAnOccupant() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("rd101");
            emptyBed(0);
            assertNull(ApartmentKit.bed("bd101-1").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void tapsTheBedJustEmptied() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("rd101");
            emptyBed(0);
            // Tapping the bed just emptied must start no screen at all.
            tapBed(0);
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            restore.run();
        }
    }

    @Test
    public void aPickRemovedBeforeSavingIsNotSaved() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            open("rd101");
            // A pick removed before saving leaves nothing to save, so the same add-people-first
            // message appears and bed 2 stays empty in the data.
            pickZhaoLiuForBed2();
            emptyBed(1);
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("请先添加人员");
            assertNull(ApartmentKit.bed("bd101-2").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void opensEnergyAndTheOccupant() {
        open("rd101");
        // The energy button opens the energy detail; tapping the occupied first bed opens the
        // profile with that bed's student id.
        a.findViewById(R.id.room_detial_nenghao_query).performClick();
        assertEquals(HouseManageNengHaoDetial.class.getName(), StandIn.started(a).getComponent().getClassName());
        tapBed(0);
        Intent profile = StandIn.started(a);
        assertEquals(StudentSimpleDetialActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("sd1", profile.getStringExtra("studentId"));
    }

    /** Picks 赵六 for the free second bed, as the student search hands him back. */
    private void pickZhaoLiuForBed2() {
        // Bed index 1 is free, so the tap starts the search for a result. The sent bean gets a
        // student and comes back with code 1002 and position 1.
        tapBed(1);
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        BedList bed = (BedList) search.getSerializableExtra("bedListBean");
        bed.setBedStudent(ApartmentKit.bean("{\"studentId\":\"sd2\",\"organStudentBean\":{\"id\":\"sd2\",\"name\":\"赵六\",\"sex\":\"0\"}}", BedStudent.class));
        shadowOf(a).receiveResult(search, 1002, new Intent().putExtra("bedListBean", bed).putExtra("position", 1));
    }

    /** Removes the occupant of the bed at the position and confirms. */
    private void emptyBed(int position) {
        // Taps the delete control inside the bed's view, confirms the dialog, then checks for the
        // delete-success message.
        beds.getAdapter().getView(position, null, beds).findViewById(R.id.room_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        ApartmentKit.toast("删除成功");
    }
}
