/*
 * Tests two screens for floor mf1 of building mp1. ManageFloorRoomActivity shows the floor's rooms
 * split into a left and a right list and saves their order. ManageFloorRoomAddDeleteActivity adds
 * and deletes rooms. start builds either screen with the same extras (a Premises converted from
 * the premises row, premisesId and floorId) and settles so the room lists arrive. list lays out a
 * RecyclerView so its rows can be found, and the assertions compare the screens with the server's
 * rows after each change.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One floor's rooms, viewed, deleted, added and reordered. */
@RunWith(RobolectricTestRunner.class)
public class ManageFloorRoomTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /**
     * Generic so both activity classes get the same Intent. An empty floorId makes the screen
     * toast instead of loading.
     */
    private <T extends Activity> T start(Class<T> c, String floorId) {
        Premises p = CampusApi.gson().fromJson(CampusApi.gson().toJson(StandIn.api().data().find("premises", "id", "mp1")), Premises.class);
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("premisesId", "mp1").putExtra("floorId", floorId).putExtra("item", p)).setup().get();
        StandIn.settle();
        return a;
    }

    /**
     * Measures and lays out in a 1000 by 2000 box because Robolectric leaves the RecyclerView
     * unsized and its rows unbound. Calling it again after the data changes rebinds the rows.
     */
    private RecyclerView list(Activity a, int id) {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void viewsTheFloor() {
        ManageFloorRoomActivity a = start(ManageFloorRoomActivity.class, "mf1");
        // The expected left count comes from the data: rooms of mf1 whose position reads "0". The
        // shown total adds the one right-hand room, and left + 1 + "" adds before converting, so
        // two left rooms give "3".
        int left = (int) StandIn.api().data().where("room", "floor", "mf1").stream().filter(m -> "0".equals(Store.str(m.get("position")))).count();
        assertEquals(left, list(a, R.id.floor_left_listview).getAdapter().getItemCount());
        assertEquals(1, list(a, R.id.floor_right_listview).getAdapter().getItemCount());
        assertEquals(left + 1 + "", a.manageFloorRoomCount.getText().toString());
        assertEquals(StandIn.api().data().find("premises", "id", "mp1").get("floorPosition"), a.middleDirection.getText().toString());
        // Tapping the first left room opens its details with the Room as the "item" extra; here
        // that room is mr1.
        list(a, R.id.floor_left_listview).getLayoutManager().findViewByPosition(0).performClick();
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(ManageFloorRoomDetialActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("mr1", ((com.brabeno.app.activity.CollegeApartment.apartmentBean.Room) room.getSerializableExtra("item")).getId());
        // An empty floor id gives the floor-id-empty toast.
        start(ManageFloorRoomActivity.class, "");
        assertEquals("楼层id为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesARoomAndSavesTheOrder() {
        ManageFloorRoomAddDeleteActivity a = start(ManageFloorRoomAddDeleteActivity.class, "mf1");
        RecyclerView left = list(a, R.id.floor_left_listview);
        // On this screen the left list ends with an add footer, and the footer starts the room-add
        // screen with direction 0.
        assertEquals(3, left.getAdapter().getItemCount()); // two rooms and the add footer
        left.getLayoutManager().findViewByPosition(2).performClick(); // the add footer
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageRoomAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("direction", -1));
        // Deleting the second left room removes mr2 on the server. The building's roomAllCount
        // then equals the rooms left under mp1.
        left.getLayoutManager().findViewByPosition(1).findViewById(R.id.room_delete).performClick();
        StandIn.settle();
        assertNull(StandIn.api().data().find("room", "id", "mr2"));
        assertEquals(StandIn.db().where("room", "premisesId", "mp1").size(), ((Number) StandIn.db().find("premises", "id", "mp1").get("roomAllCount")).intValue());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the double-click filter
        a.rightText.performClick();
        StandIn.settle();
        // With mr2 gone, mf1 keeps mr1 on the left and mr3 on the right. Left rooms are numbered
        // first, so saving gives mr3 sort 2.
        assertEquals(2L, ((Number) StandIn.api().data().find("room", "id", "mr3").get("sort")).longValue());
    }

    @Test
    public void savesTheRoomOrder() { // left rooms first, then right; the floor records who changed it and when
        // mr3's sort and the floor's updateTime are reset first, so the save has to write both for
        // the checks to pass.
        StandIn.api().data().find("room", "id", "mr3").put("sort", 0);
        StandIn.api().data().find("floor", "id", "mf1").put("updateTime", "2000-01-01 00:00");
        ManageFloorRoomActivity a = start(ManageFloorRoomActivity.class, "mf1");
        StandIn.click(a.rightText);
        StandIn.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        int rooms = StandIn.api().data().where("room", "floor", "mf1").size();
        // Sorts count from 1 with left rooms first, so the right-hand room gets the number of
        // rooms on the floor; with three rooms, mr3 gets sort 3.
        assertEquals(rooms, ((Number) StandIn.api().data().find("room", "id", "mr3").get("sort")).intValue()); // the right-hand room
        java.util.Map<String, Object> floor = StandIn.api().data().find("floor", "id", "mf1");
        // Compares only the first 10 characters, the date, against today's TimeUtils date, so the
        // minutes of the stored time do not matter.
        assertEquals(com.brabeno.app.util.TimeUtils.getDateString(), Store.str(floor.get("updateTime")).substring(0, 10));
        assertEquals("13800000002", floor.get("updateUserPhone"));
    }
}
