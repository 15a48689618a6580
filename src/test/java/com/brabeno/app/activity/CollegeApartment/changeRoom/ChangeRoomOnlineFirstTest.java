/*
 * Drives three change-room flows end to end under Robolectric. The first is a student walking from
 * the building list to a floor, then a bed, then the confirm screen, and submitting an
 * application. The second is an administrator adding and deleting approval steps. The third is the
 * quick-change search, which leads to the manual change screen. Each screen is reached by turning
 * a started Intent into the next activity with ApartmentKit.run. Results are fed back by hand with
 * receiveResult, from the innermost child outwards. The two tests that write data run the Runnable
 * from ApartmentKit.keep in a finally block, so it runs even when an assertion fails.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ListColumns;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's room change through the steps ChangeRoomOnline opens; the administrator's approval process and quick change. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRoomOnlineFirstTest {

    @Test
    public void studentPicksAFreeBedAndApplies() {
        StandIn.api();
        ApartmentUser.signIn("13800000001");
        // keep is given the table this test writes its application into, and the Runnable it
        // returns is run in the finally block below.
        Runnable restore = ApartmentKit.keep("apcChangeRoom");
        try {
            ChangeRoomOnlineFirst first = Robolectric.buildActivity(ChangeRoomOnlineFirst.class).setup().get();
            StandIn.settle();
            // The tap is made on the visible label of the building's free-bed entry, and it
            // returns the Intent that the first screen starts for the floor list.
            Intent toFloors = ApartmentKit.tap(first, "1号公寓  空床");
            ChangeRoomOnlineFirstNext floors = ApartmentKit.run(toFloors);
            // Clicking the floor_num view of the first row opens the bed list, and StandIn.started
            // reads back the Intent that this click started.
            ListColumns.rows((ListView) floors.findViewById(R.id.listView), R.id.floor_num).get(0).performClick();
            Intent toBeds = StandIn.started(floors);
            ChangeRoomOnlineSecond beds = ApartmentKit.run(toBeds);
            assertTrue(ApartmentKit.labels(beds).contains("101房间 4床 下铺"));
            // The tap label is the prefix of the lower bed checked just above, so the confirm
            // Intent carries that bed, id apc-b4, and its room 101 as serializable extras.
            Intent confirm = ApartmentKit.tap(beds, "101房间 4床");
            assertEquals("apc-b4", ((BedList) confirm.getSerializableExtra("selectBed")).getId());
            assertEquals("101", ((Room) confirm.getSerializableExtra("selectRoom")).getRoomNum());
            ChangeRoomRequestThing request = ApartmentKit.run(confirm);
            assertEquals("1号公寓", StandIn.text(request, R.id.area_premise));
            ((EditText) request.findViewById(R.id.change_room_reason)).setText("靠近同班同学");
            StandIn.click(request, R.id.request_pay);
            ApartmentKit.toast("操作成功");
            // The application row is looked up by its reason text, so this reason must not occur
            // in any other row of the table.
            Map<String, Object> applied = StandIn.db().find("apcChangeRoom", "reason", "靠近同班同学");
            assertEquals("apc-b4", applied.get("afterBedId"));
            assertEquals("1001", String.valueOf(applied.get("studentId")));
            // Results go back one hop at a time: confirm to beds, beds to floors, floors to first.
            // Each parent's result code is read only after its own child's result has been fed to
            // it, so this order cannot change.
            shadowOf(beds).receiveResult(confirm, shadowOf(request).getResultCode(), null);
            assertTrue(beds.isFinishing());
            shadowOf(floors).receiveResult(toBeds, shadowOf(beds).getResultCode(), null);
            shadowOf(first).receiveResult(toFloors, shadowOf(floors).getResultCode(), null);
            // The code 1102 set by the confirm screen has to be passed through both middle screens
            // before the first screen reports it and finishes.
            assertEquals(1102, shadowOf(first).getResultCode());
            assertTrue(first.isFinishing());
        } finally {
            restore.run();
        }
    }

    @Test
    public void administratorSetsTheApprovalProcess() {
        StandIn.api();
        ApartmentUser.signIn("13800000002");
        Runnable restore = ApartmentKit.keep("apcProcess");
        try {
            ManageChangeRoom manage = Robolectric.buildActivity(ManageChangeRoom.class).setup().get();
            StandIn.settle();
            StandIn.click(manage, R.id.approve_process_state);
            // Clicking the process state opens the approval-process screen, which starts with the
            // single seeded step.
            ChangeRoomApprovalProcess process = ApartmentKit.run(StandIn.started(manage));
            assertEquals("[第1步  审批人：宿管审批]", ApartmentKit.labels(process).toString());
            StandIn.click(process, R.id.right_text);
            // Fills the add-step dialog with a new step name and confirms it, giving a second step
            // numbered 2.
            com.brabeno.app.MiscKit.answerDialog("添加审批步骤", "学工处审批", "确定");
            ApartmentKit.toast("添加成功");
            assertEquals("[第1步  审批人：宿管审批, 第2步  审批人：学工处审批]", ApartmentKit.labels(process).toString());
            // Row 0 is tapped on both passes because deleting the top step moves the remaining one
            // up. Two passes match the two steps that exist at this point.
            for (int i = 0; i < 2; i++) {
                ApartmentKit.tap((ListView) process.findViewById(R.id.lv_pick), 0);
                StandIn.clickButton(ShadowDialog.getLatestDialog(), "审批步骤", "删除");
                StandIn.settle();
            }
            assertTrue(StandIn.db().rows("apcProcess").isEmpty());
            // A fresh ManageChangeRoom is built because the first one loaded its state before the
            // deletions, and only the new one reads the now empty table.
            manage = Robolectric.buildActivity(ManageChangeRoom.class).setup().get();
            StandIn.settle();
            assertEquals("未设置", StandIn.text(manage, R.id.approve_process_state));
        } finally {
            restore.run();
        }
    }

    @Test
    public void quickChangeFindsTheRoomsStudents() {
        // No keep is taken here because this test submits nothing and only follows the screens it
        // opens.
        StandIn.api();
        ApartmentUser.signIn("13800000002");
        ManageChangeRoom manage = Robolectric.buildActivity(ManageChangeRoom.class).setup().get();
        StandIn.settle();
        StandIn.click(manage, R.id.quick_change_room);
        ChangeRoomHouseThingSearchActivity search = ApartmentKit.run(StandIn.started(manage));
        // Searching with an empty field is rejected with a toast asking for a room number.
        StandIn.click(search, R.id.search_member_btn);
        ApartmentKit.toast("请输入房间号");
        ((EditText) search.findViewById(R.id.search_member_edit)).setText("102");
        StandIn.click(search, R.id.search_member_btn);
        ListView list = search.findViewById(R.id.search_member_list);
        // The room row is found by its label, not by its position, so the test does not depend on
        // the order of the search results.
        int row = ListColumns.column(list, android.R.id.text1).indexOf("1号公寓 102");
        // Tapping a room reloads the same ListView with that room's beds, which is why the column
        // is read again from this list.
        ApartmentKit.tap(list, row);
        StandIn.settle();
        assertEquals("[1床 赵六]", ListColumns.column(list, android.R.id.text1).toString());
        // Tapping the bed opens HandChangeRoom with the occupant's student id as a string extra.
        ApartmentKit.tap(list, 0);
        Intent hand = StandIn.started(search);
        assertEquals(HandChangeRoom.class.getName(), hand.getComponent().getClassName());
        assertEquals("2002", hand.getStringExtra("studentId"));
    }
}
