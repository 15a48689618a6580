/*
 * Runs the HouseManageFloorActivity checks against HouseManageNewFloorActivity by reusing
 * HouseManageFloorActivityTest's static helpers. open builds and returns the screen for the given
 * class, and listMode, saveOrder and batchAndOverview each take that opened activity, so their
 * checks live in the other test class. Two more tests cover state that must survive or be cleared:
 * the floor chosen in the popup, and the rooms ticked before a batch setting.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorActivityTest;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomAddActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The newer floor screen: the same steps as HouseManageFloorActivity. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageNewFloorActivityTest {

    @Test
    public void showsTheFloorLayout_APA31() {
        // The call to open is the whole test; its assertions run inside the helper.
        HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class);
    }

    @Test
    public void switchesToTheList_APA32() {
        HouseManageFloorActivityTest.listMode(HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class));
    }

    @Test
    public void savesTheRoomOrder_APA33() {
        HouseManageFloorActivityTest.saveOrder(HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class));
    }

    @Test
    public void batchSettingsAndOverviews_APA34() {
        HouseManageFloorActivityTest.batchAndOverview(HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class));
    }

    @Test
    public void theFloorPickedInThePopup_isKeptByTheAddRoomFootersAndInListMode() {
        HouseManageNewFloorActivity a = HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class);
        // The title button shows a popup of floors. Tapping position 1 picks the second floor,
        // whose id "f2" the add-room Intent must carry.
        StandIn.click(a.findViewById(R.id.right_text));
        ApartmentKit.tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView), 1);
        StandIn.settle();
        RecyclerView right = a.findViewById(R.id.floor_right_listview);
        // The right column's last row is its add-room footer. It must send direction 1 and the
        // picked floor, not the one shown first.
        StandIn.row(right, right.getAdapter().getItemCount() - 1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageRoomAddActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("direction", -1));
        assertEquals("f2", i.getStringExtra("floorId"));
        // List mode must keep the picked floor, so the list shows that floor's single room "201".
        StandIn.click(a.findViewById(R.id.manage_floor_switch));
        StandIn.settle();
        ListView list = a.findViewById(R.id.floor_data_listview);
        assertEquals(1, StandIn.count(list));
        assertEquals("201", StandIn.text(StandIn.row(list, 0), R.id.floor_item_room_number));
    }

    @Test
    public void aRoomTickedBeforeGoingBackIsNotSetAgain() {
        HouseManageNewFloorActivity a = HouseManageFloorActivityTest.open(HouseManageNewFloorActivity.class);
        RecyclerView left = a.findViewById(R.id.floor_left_listview);
        // The first press of manage_floor_set_all starts ticking and the second sends the ticked
        // rooms. Here only "r101" is ticked, so only "r101" is sent.
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        StandIn.row(left, 0).performClick(); // 101
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        assertEquals(Collections.singletonList("r101"), shadowOf(a).getNextStartedActivity().getStringArrayListExtra("roomIds"));
        // Pausing and resuming stand for coming back from the batch screen. The button must read
        // "房间设置" again, and the next round must send only "r103", which shows that "r101" was
        // unticked.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a); // back from the batch setting
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        StandIn.settle();
        assertEquals("房间设置", StandIn.text(a, R.id.manage_floor_set_all));
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        StandIn.row(left, 1).performClick(); // 103
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        assertEquals(Collections.singletonList("r103"), shadowOf(a).getNextStartedActivity().getStringArrayListExtra("roomIds"));
    }
}
