/*
 * Robolectric tests of the room add/edit screen, which stores rooms through the data held by
 * StandIn.api(). With direction and floor extras it adds a room, and with a "roomBasic" Room it
 * edits one. open() signs in, starts the screen from the given intent and calls StandIn.settle()
 * before returning it. The tests cover field validation, the space-type popup, the meter scan
 * round trip, and how the 比例 (ratio) and the area yield the stored length and width. Tests that
 * write a room remove it or restore the data in finally blocks so later tests see the original
 * records.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CaptureActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HouseManageRoomAddActivityTest {

    /**
     * Both add and edit mode go through here; which mode the screen opens in depends only on the
     * intent's extras.
     */
    private HouseManageRoomAddActivity open(Intent i) {
        ApartmentUser.signIn("13800000002");
        HouseManageRoomAddActivity a = Robolectric.buildActivity(HouseManageRoomAddActivity.class, i).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Sets the text directly, with no key events, as a user's input would end up in the field.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void addRoom_storesItOnTheFloor() {
        // The returned Runnable is run in the finally block below, after the added room is
        // deleted.
        Runnable counts = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("premises");
        HouseManageRoomAddActivity a = open(new Intent(RuntimeEnvironment.getApplication(), HouseManageRoomAddActivity.class)
                .putExtra("direction", 1).putExtra("premisesId", "p1").putExtra("floorId", "f2"));
        type(a, R.id.room_num, "202");
        type(a, R.id.room_area, "18");
        // A room number and area alone are not enough: the space type is checked and rejected
        // first.
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("空间类别不能为空", ShadowToast.getTextOfLatestToast());
        StandIn.click(a.findViewById(R.id.room_space_type));
        android.widget.ListView kinds = (android.widget.ListView) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 0 of the popup is the 宿舍 kind; its stored name is checked after the save.
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0); // 宿舍 (key 1)
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved record is found by its room number. Its floor comes from the floorId extra,
        // position is stored as a Long, and length is the string "0" because no ratio was typed.
        Map<String, Object> room = StandIn.api().data().find("room", "roomNum", "202");
        assertEquals("f2", room.get("floor"));
        assertEquals("宿舍", room.get("spaceTypeName"));
        assertEquals(1L, room.get("position"));
        assertEquals("0", room.get("length"));
        assertTrue(a.isFinishing());
        // Opening the floor screen again shows the room count going from 4间 to 5间, which confirms
        // that the new room counts toward the building.
        HouseManagePremisesFloorActivity floors = com.brabeno.app.MiscKit.run(new Intent(RuntimeEnvironment.getApplication(), HouseManagePremisesFloorActivity.class)
                .putExtra("premisesId", "p1").putExtra("item", com.brabeno.app.activity.CollegeApartment.ApartmentKit.bean("{\"name\":\"1号楼\"}",
                        com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean.class)));
        StandIn.waitUntil(() -> "5间".equals(StandIn.text(floors, R.id.premise_all_room_count)));
        // no 比例 was given: the editor shows 0.0 and saves the one typed in, the size following it
        try {
            // The stored record is turned into a Room through JSON, the same way editRoom builds
            // one, so the editor receives what the server sends.
            HouseManageRoomAddActivity e = open(new Intent().putExtra("roomBasic",
                    JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(room), Room.class)));
            assertEquals("0.0", StandIn.text(e, R.id.room_longth));
            type(e, R.id.room_longth, "2");
            StandIn.click(e.findViewById(R.id.right_text));
            StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
            // With area 18 and ratio 2, length × width = 18 and length / width = 2, which gives
            // length 6 and width 3.
            assertEquals("6 * 3", room.get("length") + " * " + room.get("width"));
        } finally {
            // Runs even when an assertion fails, so the added room never stays in the data for
            // other tests.
            StandIn.db().remove("room", room.get("id"));
            counts.run();
        }
    }

    @Test
    public void scanFillsTheMeterFieldWithTheNumberRead() {
        // Direction 0 with the same building and floor opens the add form; this test saves
        // nothing.
        HouseManageRoomAddActivity a = open(new Intent().putExtra("direction", 0).putExtra("premisesId", "p1").putExtra("floorId", "f2"));
        StandIn.click(a.findViewById(R.id.room_water_saomiao));
        Intent scan = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.brabeno.app.activity.CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // the number read there comes back into the water meter's field
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        type(capture, R.id.capture_meter_no, "W12345");
        StandIn.click(capture.findViewById(R.id.right_text));
        // The capture screen's own result code and intent are handed back for the intent that
        // launched it, the same as the framework would deliver them.
        org.robolectric.Shadows.shadowOf(a).receiveResult(scan, org.robolectric.Shadows.shadowOf(capture).getResultCode(),
                org.robolectric.Shadows.shadowOf(capture).getResultIntent());
        assertEquals("W12345", StandIn.text(a, R.id.room_water_num));
    }

    @Test
    public void editRoom_updatesTheStoredRoom() throws Exception {
        CampusApi api = StandIn.api();
        // Room rd201 has ratio 1.125, which the form shows unchanged in room_longth.
        Room room = JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(api.data().find("room", "id", "rd201")), Room.class);
        HouseManageRoomAddActivity a = open(new Intent(RuntimeEnvironment.getApplication(), HouseManageRoomAddActivity.class).putExtra("roomBasic", room));
        assertEquals("201", ((EditText) a.findViewById(R.id.room_num)).getText().toString());
        assertEquals("1.125", StandIn.text(a, R.id.room_longth));
        assertEquals("宿舍", StandIn.text(a, R.id.room_space_type));
        type(a, R.id.room_water_num, "W999");
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the water meter is changed, and the ratio must survive the save exactly, which is
        // why the tolerance is 0.
        assertEquals("W999", api.data().find("room", "id", "rd201").get("water"));
        assertEquals(1.125, ((Number) api.data().find("room", "id", "rd201").get("ratio")).doubleValue(), 0);
    }

    @Test
    public void editRoom_loneDecimalPointIsRefused() {
        Room room = JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(StandIn.db().find("room", "id", "rd201")), Room.class);
        HouseManageRoomAddActivity a = open(new Intent(RuntimeEnvironment.getApplication(), HouseManageRoomAddActivity.class).putExtra("roomBasic", room));
        // A bare decimal point is not a number, so the area check rejects it before any save.
        type(a, R.id.room_area, ".");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("面积输入有误", ShadowToast.getTextOfLatestToast());
    }
}
