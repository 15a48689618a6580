/*
 * Tests two later steps of the student's change on their own. The first is the floor list,
 * ChangeRoomOnlineFirstNext, and the second is the confirm screen, ChangeRoomRequestThing. Each
 * activity is built directly from an Intent whose extras are beans parsed from JSON with
 * CampusApi.gson(), so no earlier screen is needed. Result codes follow one pattern: the floor
 * list starts the bed list with 1101, 1102 passes a successful application back, and 1103 asks to
 * pick again. @Before signs in as the student for every test.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoiceFloorAndBedCount;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.CanChoicePremisesAndBedCount;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

import static com.brabeno.app.StandIn.click;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.rows;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's online change, choosing a floor and submitting the application. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRoomStepsTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000001");
    }

    /**
     * Parses with the same gson instance the API uses, so the JSON keys here must match the bean
     * fields exactly.
     */
    private static <T extends Serializable> T bean(String json, Class<T> c) {
        return CampusApi.gson().fromJson(json, c);
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Inserts the bed row named by selectBed into room apc-r102 before opening, so the chosen bed
     * id exists in the data. The confirm screen is then given room 102 with no air conditioning,
     * floor 1 and the building name.
     */
    private static ChangeRoomRequestThing confirm() {
        db().insert("bed", Store.row("id", "apc-b-req", "roomId", "apc-r102", "bedNum", "3", "upAndDown", 3, "position", 1));
        return open(ChangeRoomRequestThing.class, new Intent()
                .putExtra("selectRoom", bean("{\"roomNum\":\"102\",\"ifAir\":0}", Room.class))
                .putExtra("selectBed", bean("{\"id\":\"apc-b-req\",\"bedNum\":\"3\",\"upAndDown\":3,\"ifAlreadyUse\":0}", BedList.class))
                .putExtra("canChoiceFloor", bean("{\"floorNum\":\"1\"}", CanChoiceFloorAndBedCount.class))
                .putExtra("areaPremisesName", "东区1号公寓"));
    }

    @Test
    public void aFullFloorInARecycledRowOpensNothing() {
        // Keeps the bed data before the loop changes it, and the finally block restores it.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.keepBeds();
        // Sets a studentId on every bed in floor apc-f2's rooms that has none. putIfAbsent keeps
        // existing occupants, and the result is that floor 2 has no free bed.
        for (java.util.Map<String, Object> room : db().where("room", "floor", "apc-f2")) {
            for (java.util.Map<String, Object> bed : db().where("bed", "roomId", room.get("id"))) bed.putIfAbsent("studentId", "2004");
        }
        try {
            CanChoicePremisesAndBedCount p = bean("{\"premisesId\":\"apc-p1\",\"premisesName\":\"1号公寓\"}", CanChoicePremisesAndBedCount.class);
            ChangeRoomOnlineFirstNext a = open(ChangeRoomOnlineFirstNext.class, new Intent().putExtra("item", p));
            ListView list = a.findViewById(R.id.listView);
            // Passing row 0's view as the convertView makes the adapter reuse it for row 1, the
            // full floor. This catches a visible or clickable state left over from a non-full row.
            android.view.View full = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
            assertEquals(android.view.View.VISIBLE, full.findViewById(R.id.floor_show_no_data_layout).getVisibility());
            full.performClick();
            // A full floor shows its no-data layout, and clicking it starts no activity at all.
            assertEquals(null, shadowOf(a).getNextStartedActivityForResult());
        } finally {
            restore.run();
        }
    }

    @Test
    public void choosesAFloorAndPassesOnTheResult() {
        CanChoicePremisesAndBedCount p = bean("{\"premisesId\":\"apc-p1\",\"premisesName\":\"1号公寓\",\"doorPosition\":\"南门\"}",
                CanChoicePremisesAndBedCount.class);
        ChangeRoomOnlineFirstNext a = open(ChangeRoomOnlineFirstNext.class, new Intent().putExtra("item", p));
        // The header's name and door position come straight from the item bean's premisesName and
        // doorPosition.
        assertEquals("1号公寓", text(a, R.id.premises_name));
        assertEquals("南门", text(a, R.id.floor_direction));
        ListView list = a.findViewById(R.id.listView);
        assertEquals("1", column(list, R.id.floor_num).get(0));
        // Only the unit suffix of the bed count is checked, so the test does not depend on how
        // many free beds the seed holds.
        assertTrue(column(list, R.id.bed_count).get(0).endsWith("个"));
        rows(list, R.id.floor_num).get(0).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChangeRoomOnlineSecond.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1101, next.requestCode);
        // The bed list gets the building id as a plain string extra and the chosen floor bean
        // under item.
        assertEquals("apc-p1", next.intent.getStringExtra("premisesId"));
        assertEquals("1", ((CanChoiceFloorAndBedCount) next.intent.getSerializableExtra("item")).getFloorNum());
        // The floor list passes the child's 1102 on as its own result and finishes, so the result
        // can travel further up the chain.
        shadowOf(a).receiveResult(next.intent, 1102, new Intent());
        assertEquals(1102, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitsTheApplicationWithAReason() {
        ChangeRoomRequestThing a = confirm();
        assertEquals("东区1号公寓", text(a, R.id.area_premise));
        assertEquals("102", text(a, R.id.room_num));
        // The chosen bean has ifAlreadyUse 0, and the screen shows the bed as having nobody in it.
        assertEquals("无", text(a, R.id.bed_has_person));
        click(a, R.id.request_pay);
        // An empty reason is rejected with a toast, and the check runs before any application is
        // written.
        assertEquals("请输入换宿原因", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.change_room_reason)).setText("离教室近");
        click(a, R.id.request_pay);
        StandIn.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1102, shadowOf(a).getResultCode());
        assertNotNull(db().find("apcChangeRoom", "reason", "离教室近"));
        // The stored application records the confirmed bed, apc-b-req, as its afterBedId.
        assertEquals("apc-b-req", db().find("apcChangeRoom", "reason", "离教室近").get("afterBedId"));
    }

    @Test
    public void goesBackToPickAgain() {
        // confirm() builds a fresh activity on each pass, so the reselect button and the left
        // button are each checked on their own screen. Both must finish with 1103.
        for (int id : new int[]{R.id.reselect_room, R.id.left_button}) {
            ChangeRoomRequestThing a = confirm();
            click(a, id);
            assertEquals(1103, shadowOf(a).getResultCode());
            assertTrue(a.isFinishing());
        }
    }
}
