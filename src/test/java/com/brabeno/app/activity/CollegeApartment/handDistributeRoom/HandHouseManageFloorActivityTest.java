/*
 * Tests a building's floor screen. It opens with two floor ids and the summary of the first floor,
 * waits for the room plan, then checks the room grid, list mode, bed assignment, batch room
 * settings, saving room order and switching floor. The left and right RecyclerViews each end with
 * an add-room footer, so a count of two means one room plus the footer. Tests that change beds run
 * the Runnable from ApartmentKit.keepBeds in finally. Every test starts from the setUp state, so
 * the tests need no order among themselves.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.OpenSetRoomMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandHouseManageFloorActivityTest {
    /**
     * The activity under test, rebuilt by setUp for every test.
     */
    private HandHouseManageFloorActivity a;
    /**
     * Left column of the room plan; its item count is used to wait for the plan to load.
     */
    private RecyclerView left;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // floorIdLists gives the floors the screen can switch between, and FloorRatesBean is the
        // summary of the floor shown first. Its personCount 1 and emptyBedCount 3 feed the header
        // that showsThePlanOfTheFloor checks.
        Intent i = new Intent().putExtra("premisesId", "pd1").putExtra("name", "8号楼")
                .putExtra("floorIdLists", new ArrayList<>(Arrays.asList("fd1", "fd2")))
                .putExtra("FloorRatesBean", ApartmentKit.bean("{\"id\":\"fd1\",\"floorNum\":\"1\",\"roomCount\":2,\"bedCount\":4,\"personCount\":1,\"emptyBedCount\":3}",
                        HouseManagePremiseDetialBean.FloorRatesBean.class));
        a = Robolectric.buildActivity(HandHouseManageFloorActivity.class, i).setup().get();
        left = a.findViewById(R.id.floor_left_listview);
        // Waits until room 101 is in the left column, so every test starts with the plan on
        // screen.
        StandIn.waitUntil(() -> left.getAdapter().getItemCount() == 2); // room 101 and the add-room footer
    }

    @Test
    public void showsThePlanOfTheFloor() {
        // Built from the FloorRatesBean extra: personCount 1 and emptyBedCount 3 give "1人/3个".
        assertEquals("1人/3个", StandIn.text(a, R.id.manage_floor_ruzhu_and_empty_count));
        assertEquals("101", StandIn.text(StandIn.row(left, 0), R.id.room_item_num));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.floor_right_listview)).getAdapter().getItemCount()); // 102 and the footer
        assertEquals("东", StandIn.text(a, R.id.middle_direction)); // the floor detail's floorPosition
        // In plan mode a room tap opens the room detail with isSearch false; the default of true
        // in getBooleanExtra makes the check fail if the extra is missing.
        StandIn.row(left, 0).performClick();
        Intent room = StandIn.started(a);
        assertEquals(HandHouseManageRoomDetialActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("rd101", room.getStringExtra("roomId"));
        assertEquals(false, room.getBooleanExtra("isSearch", true));
    }

    @Test
    public void listModeShowsEveryRoom() {
        // The switch button turns plan mode into list mode, and its label then offers the way
        // back.
        a.findViewById(R.id.manage_floor_switch).performClick();
        ListView list = a.findViewById(R.id.floor_data_listview);
        StandIn.waitUntil(() -> list.getAdapter().getCount() >= 2);
        assertEquals("切换图层>>", StandIn.text(a, R.id.manage_floor_switch));
        // In list mode a row counts for its own room, so room 101 shows one person and one free
        // bed rather than the floor's totals.
        View0.check(StandIn.row(list, 0), "101", "1人/1个");
        // The position skips the header rows, so the tap lands on the first room; list mode opens
        // a different room detail activity.
        ApartmentKit.tap(list, list.getHeaderViewsCount());
        Intent room = StandIn.started(a);
        assertEquals(HandNewHouseManageRoomDetialActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("rd101", room.getStringExtra("roomId"));
    }

    @Test
    public void assignsTheChosenStudentToAFreeBed() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            GridView beds = StandIn.row(left, 0).findViewById(R.id.room_item_beds);
            // Taps bed index 1 of room 101, the free second bed, which starts the student search
            // for a result.
            beds.performItemClick(beds.getAdapter().getView(1, null, beds), 1, 1);
            Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(SearchRoomMemberActivity.class.getName(), search.getComponent().getClassName());
            BedList bed = (BedList) search.getSerializableExtra("bedListBean");
            assertEquals("bd101-2", bed.getId());
            // Puts a student on the bed bean that was sent, in the form the search screen returns.
            bed.setBedStudent(ApartmentKit.bean("{\"studentId\":\"sd2\",\"organStudentBean\":{\"id\":\"sd2\",\"name\":\"赵六\",\"sex\":\"0\"}}",
                    com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent.class));
            // Returns that bean with result code 1002 and the bed position, after which the bed
            // row read through ApartmentKit.bed must show the new studentId.
            shadowOf(a).receiveResult(search, 1002, new Intent().putExtra("bedListBean", bed).putExtra("position", 1));
            ApartmentKit.toast("绑定成功");
            assertEquals("sd2", ApartmentKit.bed("bd101-2").get("studentId"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void batchSettingNeedsASelectedRoom() {
        // The first tap turns on room selection and relabels the button as next; a second tap with
        // no room selected only gives the please-select message.
        a.findViewById(R.id.manage_floor_set_all).performClick();
        assertEquals("下一步", StandIn.text(a, R.id.manage_floor_set_all));
        a.findViewById(R.id.manage_floor_set_all).performClick();
        ApartmentKit.toast("请选择编辑项");
        // In selection mode a room tap selects the room instead of opening it, so the next tap
        // opens the batch setting screen with only that room's id.
        StandIn.row(left, 0).performClick();
        a.findViewById(R.id.manage_floor_set_all).performClick();
        Intent next = StandIn.started(a);
        assertEquals(OpenSetRoomMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("rd101"), next.getStringArrayListExtra("roomIds"));
    }

    @Test
    public void savesTheRoomOrder() {
        StandIn.db().update("room", "rd101", com.brabeno.stub.Store.row("sort", 9));
        StandIn.db().update("room", "rd101", com.brabeno.stub.Store.row("sort", 9));
        // The save button is the second title-bar text; after the tap the check on rd101 goes
        // through ApartmentKit.sortReplaced.
        assertEquals("保存", StandIn.text(a, R.id.right_text2)); // house_manage_floor_layout
        a.findViewById(R.id.right_text2).performClick();
        ApartmentKit.toast("更新成功");
        org.junit.Assert.assertTrue(ApartmentKit.sortReplaced("rd101"));
    }

    @Test
    public void switchesToAnotherFloorFromThePopup() {
        a.findViewById(R.id.right_text).performClick();
        // The floor popup is read from the activity's private popupWindow field. Its row 1 is the
        // second floor id passed in setUp.
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        ListView floors = pop.getContentView().findViewById(R.id.listView);
        assertEquals("2楼", StandIn.text(StandIn.row(floors, 1), R.id.pop_item_tv));
        ApartmentKit.tap(floors, 1);
        // The wait passes only once the left column shows room 201, so the first floor's list,
        // which also has two items, does not satisfy it.
        StandIn.waitUntil(() -> left.getAdapter().getItemCount() == 2 && "201".equals(StandIn.text(StandIn.row(left, 0), R.id.room_item_num)));
    }

    /** Checks a list-mode row. */
    static final class View0 {
        /**
         * Compares the room number and bed text of one list-mode row.
         */
        static void check(android.view.View row, String num, String beds) {
            assertEquals(num, StandIn.text(row, R.id.floor_item_room_number));
            assertEquals(beds, StandIn.text(row, R.id.floor_item_room_bed));
        }
    }
}
