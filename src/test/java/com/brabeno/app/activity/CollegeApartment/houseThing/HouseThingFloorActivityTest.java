/*
 * Robolectric tests of HouseThingFloorActivity, the floor-plan screen for building pd1. It is
 * launched with floor 1's rate bean, and with the ids and rate beans of both floors fd1 and fd2.
 * setUp signs in, builds the two FloorRatesBean extras from JSON, starts the activity and waits
 * until the left room grid has loaded, so every test begins on a loaded floor 1. The tests then
 * click the mode switch, the floor popup, the save button and the overview rows. They check the
 * shown counts and rows, the stored sort, or the next started intent.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean.FloorRatesBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorWaterElcYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorYiLanActivity;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseThingFloorActivityTest {
    private HouseThingFloorActivity a;
    private RecyclerView left;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // Floor 1 has 1 person and 3 empty beds, which showsThePlan expects to see as the label
        // 1人/3个.
        FloorRatesBean f1 = ApartmentKit.bean("{\"id\":\"fd1\",\"floorNum\":\"1\",\"roomCount\":2,\"bedCount\":4,\"personCount\":1,\"emptyBedCount\":3}", FloorRatesBean.class);
        // Floor 2 has one room and one bed and no person or empty-bed counts. Its roomCount of 1
        // is what switchesFloorFromThePopup reads after picking it.
        FloorRatesBean f2 = ApartmentKit.bean("{\"id\":\"fd2\",\"floorNum\":\"2\",\"roomCount\":1,\"bedCount\":1}", FloorRatesBean.class);
        // Both lists give the floors in the same order, fd1 then fd2, and the popup tests expect
        // row 1 to be 2楼.
        Intent i = new Intent().putExtra("premisesId", "pd1").putExtra("name", "8号楼").putExtra("TAG", "noPro").putExtra("FloorRatesBean", f1)
                .putExtra("floorIdLists", new ArrayList<>(Arrays.asList("fd1", "fd2"))).putExtra("floorRates", new ArrayList<>(Arrays.asList(f1, f2)));
        a = Robolectric.buildActivity(HouseThingFloorActivity.class, i).setup().get();
        left = a.findViewById(R.id.floor_left_listview);
        StandIn.waitUntil(() -> left.getAdapter().getItemCount() == 2); // room 101 and the add-room footer
    }

    @Test
    public void showsThePlan() {
        assertEquals("1人/3个", StandIn.text(a, R.id.manage_floor_ruzhu_and_empty_count));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.floor_right_listview)).getAdapter().getItemCount()); // 102 and the footer
    }

    @Test
    public void listModeShowsEveryRoom() {
        a.findViewById(R.id.manage_floor_switch).performClick();
        ListView list = a.findViewById(R.id.floor_data_listview);
        StandIn.waitUntil(() -> list.getAdapter().getCount() >= 2);
        assertEquals("2人间", StandIn.text(StandIn.row(list, 0), R.id.floor_item_room_use));
    }

    @Test
    public void switchesFloorFromThePopup() {
        a.findViewById(R.id.right_text).performClick();
        // The popup comes from the activity's private popupWindow field by reflection, so renaming
        // that field breaks this test and the next one.
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        ListView floors = pop.getContentView().findViewById(R.id.listView);
        assertEquals("2楼", StandIn.text(StandIn.row(floors, 1), R.id.pop_item_tv));
        ApartmentKit.tap(floors, 1);
        // Room 201 in the first grid cell shows that the floor change has reloaded the rooms, so
        // the title and counts are read only after the reload.
        StandIn.waitUntil(() -> "201".equals(StandIn.text(StandIn.row(left, 0), R.id.room_item_num)));
        assertEquals("2F", StandIn.text(a, R.id.tv_title2));
        assertEquals("1", StandIn.text(a, R.id.manage_floor_room_count)); // the picked floor's counts, not 1楼's
    }

    @Test
    public void listModeKeepsTheFloorPickedInThePopup() {
        a.findViewById(R.id.right_text).performClick();
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        ApartmentKit.tap((ListView) pop.getContentView().findViewById(R.id.listView), 1);
        StandIn.waitUntil(() -> "201".equals(StandIn.text(StandIn.row(left, 0), R.id.room_item_num)));
        // The switch to list mode comes after the popup pick. The list must then show only the
        // picked floor's single room 201, not floor 1's rooms.
        a.findViewById(R.id.manage_floor_switch).performClick();
        StandIn.settle();
        ListView list = a.findViewById(R.id.floor_data_listview);
        assertEquals(1, StandIn.count(list));
        assertEquals("201", StandIn.text(StandIn.row(list, 0), R.id.floor_item_room_number));
    }

    @Test
    public void savesTheRoomOrder() {
        // rd101's stored sort is set to 9 before saving. The test then expects the 更新成功 toast and
        // sortReplaced to report rd101.
        StandIn.db().update("room", "rd101", Store.row("sort", 9));
        StandIn.db().update("room", "rd101", Store.row("sort", 9));
        assertEquals("保存", StandIn.text(a, R.id.right_text2));
        a.findViewById(R.id.right_text2).performClick();
        ApartmentKit.toast("更新成功");
        org.junit.Assert.assertTrue(ApartmentKit.sortReplaced("rd101"));
    }

    @Test
    public void opensTheOverviews() {
        a.findViewById(R.id.shuidian_yilan).performClick();
        assertEquals(HouseManageFloorWaterElcYiLanActivity.class.getName(), StandIn.started(a).getComponent().getClassName());
        a.findViewById(R.id.layout_yilan).performClick();
        Intent next = StandIn.started(a);
        assertEquals(HouseManageFloorYiLanActivity.class.getName(), next.getComponent().getClassName());
        // The building id from the launch intent is passed on to the floor overview screen.
        assertEquals("pd1", next.getStringExtra("premisesId"));
    }
}
