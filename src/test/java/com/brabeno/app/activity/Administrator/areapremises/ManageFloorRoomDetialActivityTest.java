/*
 * Checks the room detail screen against the rows of the local CampusApi: number, area, water
 * meter, balance, margin, the fixed-assets list, the edit button, and the toast for an empty room
 * id. Each test signs in as seeded user 13800000002 and starts the screen from a Room that carries
 * only an id. Every other value shown therefore has to come from the server's reply.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One room's details, meters and fixed assets. */
@RunWith(RobolectricTestRunner.class)
public class ManageFloorRoomDetialActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /**
     * Builds a Room from JSON that holds just the id and passes it as the "item" extra. It then
     * settles, so the detail request and its reply finish before any field is read.
     */
    private ManageFloorRoomDetialActivity start(String roomId) {
        Room room = CampusApi.gson().fromJson("{\"id\":\"" + roomId + "\"}", Room.class);
        ManageFloorRoomDetialActivity a = Robolectric.buildActivity(ManageFloorRoomDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageFloorRoomDetialActivity.class).putExtra("item", room)).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void showsTheRoom() {
        ManageFloorRoomDetialActivity a = start("mr1");
        assertEquals("101", a.roomDetialNum.getText().toString());
        assertEquals("20.0㎡", a.roomDetialArea.getText().toString());
        assertEquals("W901", a.roomDetialWaterNum.getText().toString());
        assertEquals("36.5", a.roomDetialBalance.getText().toString());
        assertEquals("52.0", a.roomDetialMargin.getText().toString());
        assertEquals("固定资产(2)", a.roomDetialFixedAssets.getText().toString());
        // The adapter holds two fixed assets, matching the count shown in the heading text.
        assertEquals(2, a.roomDetialList.getAdapter().getCount());
        a.rightText.performClick();
        assertEquals(HouseManageRoomAddActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Starting again with an empty id gives the empty-id toast instead of details.
        start("");
        assertEquals("roomid为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewSpaceTypeShowsItsName() {
        // The Runnable from ApartmentKit.snapshot runs in finally to put the room table back.
        // Otherwise the type saved here would stay in the server that later tests share.
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            ManageFloorRoomDetialActivity a = start("r101");
            a.rightText.performClick();
            HouseManageRoomAddActivity edit = ApartmentKit.run(shadowOf(a).getNextStartedActivity());
            // Tapping the space type opens a popup list, and item 2 is picked from it.
            StandIn.click(edit.findViewById(R.id.room_space_type));
            ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2); // 储藏室
            // Saving through right_text settles the replies, so reopening r101 shows the new
            // type's name.
            StandIn.click(edit, R.id.right_text);
            assertEquals("储藏室", start("r101").roomDetialType.getText().toString());
        } finally {
            restore.run();
        }
    }
}
