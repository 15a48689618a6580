/*
 * Walks the room-authorisation screens, each built from the intent its opener would send. The
 * paths run from RoomsAuthActivity to RoomsDanweiAuthActivity, through RoomsAuthSelectActivity
 * from building to floor to room with the authorisation itself, from HasAuthRoomActivity to
 * HasAuthRoomFloorNextActivity, and from HouseManageSearchActivity to AuthSearchRoomDetial. setUp
 * calls StandIn.api() and then signs in through ApartmentUser. unit reads a unit bean from the
 * "organization" table, and bed changes are undone through ApartmentKit.keepBeds in finally.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 房源授权: the units, authorising beds, the authorised floors and the room search, each reached from its opener. */
@RunWith(RobolectricTestRunner.class)
public class RoomsAuthActivityTest {

    @Before
    public void setUp() {
        StandIn.api();
        ApartmentUser.signIn("13800000002");
    }

    private RoomsAuth unit(String id) {
        // The row with this id in the organization table is turned into a RoomsAuth bean, which is
        // passed as the item extra.
        return StandIn.bean("organization", id, RoomsAuth.class);
    }

    @Test
    public void listsTheCollegesUnitsAndOpensTheirSubUnits() {
        RoomsAuthActivity a = Robolectric.buildActivity(RoomsAuthActivity.class).setup().get();
        StandIn.settle();
        // tap returns the intent the row click started, and ApartmentKit.run then builds the
        // activity it names.
        Intent next = ApartmentKit.tap(a, "示例大学");
        assertEquals(1, next.getIntExtra("type", 0));
        RoomsDanweiAuthActivity units = ApartmentKit.run(next);
        RecyclerView list = units.findViewById(R.id.rooms_auth_lv);
        assertEquals("机械学院", StandIn.text(StandIn.row(list, 1), R.id.item_danwei_name));
    }

    @Test
    public void authorisesTheCheckedRoomsBedsToTheUnit() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            // No opener screen is built, so the intent names its class through the application
            // context from app().
            Intent i = new Intent(app(), RoomsAuthSelectActivity.class).putExtra("item", unit("u2")).putExtra("sex", 0).putExtra("parentOrgId", "o0");
            RoomsAuthSelectActivity premises = ApartmentKit.run(i);
            // RoomsAuthSelectActivity serves each level. Tapping a building opens it again for
            // floors, and tapping a floor opens it for rooms.
            RoomsAuthSelectActivity floors = ApartmentKit.run(ApartmentKit.tap(premises, "8号楼"));
            // Each label shows a floor and its authorisable beds: 2 on the first floor and 1 on
            // the second.
            assertEquals("[1楼  可授权2床, 2楼  可授权1床]", ApartmentKit.labels(floors).toString());
            RoomsAuthSelectActivity rooms = ApartmentKit.run(ApartmentKit.tap(floors, "1楼"));
            assertEquals("[102  可授权2床]", ApartmentKit.labels(rooms).toString());
            rooms.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("请选择需要授权的房间");
            ApartmentKit.tap(rooms, "102");
            StandIn.click(rooms, R.id.right_text);
            ApartmentKit.toast("授权成功");
            assertEquals("机械学院", ApartmentKit.bed("bd102-2").get("authorityOrgName"));
            // The int extra sex 0 is stored on the bed as the string "0".
            assertEquals("0", ApartmentKit.bed("bd102-2").get("authoritySex"));
            assertTrue(rooms.isFinishing());
        } finally {
            restore.run();
        }
    }

    @Test
    public void opensAnAuthorisedFloorsBeds() {
        Intent i = new Intent(app(), HasAuthRoomActivity.class).putExtra("item", unit("org1")).putExtra("sex", 1).putExtra("parentOrgId", "o0");
        HasAuthRoomActivity premises = ApartmentKit.run(i);
        assertEquals("[8号楼]", ApartmentKit.labels(premises).toString());
        HasAuthRoomActivity floors = ApartmentKit.run(ApartmentKit.tap(premises, "8号楼"));
        // The label joins the floor, its room count and its empty beds out of the total. The tap
        // must carry the floor position and the unit's orgId onward.
        Intent next = ApartmentKit.tap(floors, "1楼  房间1  空床1/2");
        assertEquals("东", next.getStringExtra("floorPosition"));
        assertEquals("org1", next.getStringExtra("orgId"));
        HasAuthRoomFloorNextActivity beds = ApartmentKit.run(next);
        assertEquals("101", StandIn.text(StandIn.row((RecyclerView) beds.findViewById(R.id.floor_left_listview), 0), R.id.room_item_num));
    }

    @Test
    public void searchFindsTheRoomsOfAResidentAndOpensItsBeds() {
        // The search is given both a room number and a resident's name, and exactly one room is
        // expected to match.
        Intent i = new Intent(app(), HouseManageSearchActivity.class).putExtra("number", "101").putExtra("name", "钱八");
        HouseManageSearchActivity found = ApartmentKit.run(i);
        assertEquals("[南区 8号楼 101]", ApartmentKit.labels(found).toString());
        Intent next = ApartmentKit.tap(found, "101");
        // The tapped result carries its roomId to the bed screen, which loads the beds keyed by
        // that id.
        assertEquals("rd101", next.getStringExtra("roomId"));
        AuthSearchRoomDetial room = ApartmentKit.run(next);
        RecyclerView beds = room.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> beds.getAdapter().getItemCount() == 2);
        assertEquals("钱八", StandIn.text(StandIn.row(beds, 0), R.id.room_user_name));
    }

    private static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
