/*
 * Tests HasAuthRoomFloorNextActivity for floor fd1, authorised to unit org1. setUp builds the
 * screen with a FloorAuth bean and waits until the plan's left RecyclerView holds its one room.
 * The tests then check the plan, the list mode and removing authority. Tests that change beds wrap
 * the change in ApartmentKit.keepBeds and run the returned Runnable in finally, so later tests see
 * the seed beds again.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HasAuthRoomFloorNextActivityTest {
    private HasAuthRoomFloorNextActivity a;
    private RecyclerView left;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // The counts in the FloorAuth bean are passed in as given. The rooms themselves are loaded
        // by the screen using the bean's id together with sex and orgId.
        Intent i = new Intent().putExtra("FloorRatesBean", ApartmentKit.bean("{\"id\":\"fd1\",\"roomAllCount\":2,\"bedAllCount\":4,\"notUseBedCount\":3,\"personCount\":1}", FloorAuth.class))
                .putExtra("floorPosition", "东").putExtra("sex", 1).putExtra("orgId", "org1");
        a = Robolectric.buildActivity(HasAuthRoomFloorNextActivity.class, i).setup().get();
        left = a.findViewById(R.id.floor_left_listview);
        StandIn.waitUntil(() -> left.getAdapter().getItemCount() == 1);
    }

    @Test
    public void showsTheAuthorisedBedsOnThePlan() {
        // The single room lands in the left column, and the right column stays empty.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.floor_right_listview)).getAdapter().getItemCount());
        assertEquals("101", StandIn.text(StandIn.row(left, 0), R.id.room_item_num));
        // The room's row holds one child view per authorised bed, two for room 101.
        assertEquals(2, ((android.view.ViewGroup) StandIn.row(left, 0).findViewById(R.id.room_item_beds)).getChildCount());
    }

    @Test
    public void listModeShowsTheRooms() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            ApartmentKit.bed("bd101-1").put("studentId", null); // both beds of 101 empty
            // The bed is emptied before the switch, and the list then reads 0 used and 2 unused.
            // List mode therefore reflects the Store as it is at the moment of switching.
            a.findViewById(R.id.floor_switch).performClick();
            ListView list = a.findViewById(R.id.floor_data_listview);
            // The adapter count includes header views, so the wait is for more items than headers.
            StandIn.waitUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount());
            assertEquals("切换图形查看", StandIn.text(a, R.id.floor_switch));
            assertEquals("101", StandIn.text(StandIn.row(list, 0), R.id.floor_all_rooms));
            assertEquals("0", StandIn.text(StandIn.row(list, 0), R.id.floor_use_beds));
            assertEquals("2", StandIn.text(StandIn.row(list, 0), R.id.floor_unuse_beds));
        } finally {
            restore.run();
        }
    }

    @Test
    public void removesTheAuthorityOfTheCheckedBeds() {
        Runnable restore = ApartmentKit.keepBeds();
        try {
            // The first click enters selection mode and relabels the button. A second click with
            // nothing checked only raises a toast.
            a.findViewById(R.id.right_text).performClick();
            assertEquals("移除", StandIn.text(a, R.id.right_text));
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("请选择需要移除的房间床位");
            android.view.View row = StandIn.row(left, 0);
            // Checking the room selects both of its empty beds, which the counter shows as 2.
            row.findViewById(R.id.room_item_check).performClick();
            assertEquals("共选择2个空床", StandIn.text(a, R.id.floor_select_all_bed_count));
            a.findViewById(R.id.right_text).performClick();
            ApartmentKit.toast("移除成功");
            // Removal clears the bed's authorityOrgId, and the screen finishes.
            assertNull(ApartmentKit.bed("bd101-1").get("authorityOrgId"));
            assertTrue(a.isFinishing());
        } finally {
            restore.run();
        }
    }
}
