/*
 * Tests FastChangeRoomHouseThingFloorActivity, the bed picker for one floor. open() hands it a
 * building id, a premises bean, and two floor-rate beans: f1 with 3 rooms and f2 with 1. It also
 * passes the list of floor ids and f1 as the current floor. The tests read the rooms in two
 * RecyclerView columns and in a list mode toggled by manage_floor_switch. They also cover
 * switching floors through a popup, reloading on resume, handing a picked bed back, saving the
 * room order, and opening the overview screens.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorWaterElcYiLanActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorYiLanActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.brabeno.app.StandIn.click;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.StandIn.row;
import static com.brabeno.app.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bed picker of one floor, on the seed building p1, floor f1 (rooms 101 and 103 left, 102 right).
 */
@RunWith(RobolectricTestRunner.class)
public class FastChangeRoomHouseThingFloorActivityTest {

    /**
     * Every floor bean has 4 beds, 2 people and 2 empty beds, and only the id, floor number and
     * room count differ between them.
     */
    private static HouseManagePremiseDetialBean.FloorRatesBean floor(String id, String num, int rooms) {
        return CampusApi.gson().fromJson("{\"id\":\"" + id + "\",\"floorNum\":\"" + num
                + "\",\"bedCount\":4,\"personCount\":2,\"roomCount\":" + rooms + ",\"emptyBedCount\":2}", HouseManagePremiseDetialBean.FloorRatesBean.class);
    }

    private static FastChangeRoomHouseThingFloorActivity open(String premisesId) {
        StandIn.signIn("13800000002");
        List<HouseManagePremiseDetialBean.FloorRatesBean> rates = Arrays.asList(floor("f1", "1", 3), floor("f2", "2", 1));
        Intent i = new Intent().putExtra("premisesId", premisesId)
                .putExtra("premises", CampusApi.gson().fromJson("{\"id\":\"p1\",\"floorPosition\":\"南\"}", Premises.class))
                .putExtra("name", "1号楼").putExtra("FloorRatesBean", rates.get(0))
                .putExtra("floorIdLists", new ArrayList<>(Arrays.asList("f1", "f2")))
                .putExtra("floorRates", new ArrayList<>(rates)).putExtra("TAG", "x");
        FastChangeRoomHouseThingFloorActivity a = Robolectric.buildActivity(FastChangeRoomHouseThingFloorActivity.class, i).setup().get();
        StandIn.settle();
        return a;
    }

    /** The room numbers of a layered column; its last row is the add-room footer. */
    private static List<String> layerRooms(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        // The loop stops one short of getItemCount so the add-room footer is not read as a room.
        for (int i = 0; i < rv.getAdapter().getItemCount() - 1; i++) out.add(text(row(rv, i), R.id.room_item_num));
        return out;
    }

    private static List<String> listRooms(Activity a) {
        return column((ListView) a.findViewById(R.id.floor_data_listview), R.id.floor_item_room_number);
    }

    @Test
    public void showsTheFloorInLayersAndAsAList() {
        FastChangeRoomHouseThingFloorActivity a = open("p1");
        // The bean's 2 people in 4 beds match the expected 50.0 occupancy.
        assertTrue(text(a, R.id.manage_floor_ruzhu_rate).startsWith("50.0"));
        assertEquals("南", text(a, R.id.middle_direction));
        assertEquals(Arrays.asList("101", "103"), layerRooms(a, R.id.floor_left_listview));
        assertEquals(Collections.singletonList("102"), layerRooms(a, R.id.floor_right_listview));
        click(a, R.id.manage_floor_switch);
        assertEquals("切换图层>>", text(a, R.id.manage_floor_switch));
        // containsAll is used because the list mode's order and any extra rows do not matter to
        // this check.
        assertTrue(listRooms(a).containsAll(Arrays.asList("101", "102", "103")));
    }

    @Test
    public void switchesToAnotherFloor() {
        FastChangeRoomHouseThingFloorActivity a = open("p1");
        click(a, R.id.right_text);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView floors = pop.getContentView().findViewById(R.id.listView);
        // Position 1 in the popup is f2. The row view is built fresh from the adapter just to
        // satisfy performItemClick.
        floors.performItemClick(floors.getAdapter().getView(1, null, floors), 1, 1);
        StandIn.settle();
        assertEquals("2F", text(a, R.id.tv_title2));
        assertEquals("1", text(a, R.id.manage_floor_room_count)); // the picked floor's counts, not 1楼's
        // After the switch only f2's room 201 remains, in the left column.
        assertEquals(Collections.singletonList("201"), layerRooms(a, R.id.floor_left_listview));
        click(a, R.id.manage_floor_switch);
        assertEquals(Collections.singletonList("201"), listRooms(a));
    }

    @Test
    public void showsARoomAddedBeforeComingBack() {
        // The activity is rebuilt on a controller from the same Intent so that pause and resume
        // can be driven. The activity from open() is only used for its extras.
        ActivityController<FastChangeRoomHouseThingFloorActivity> c = Robolectric.buildActivity(
                FastChangeRoomHouseThingFloorActivity.class, open("p1").getIntent()).setup(); // the same extras, on a controller
        StandIn.settle();
        // Room r104 is added after the first load, with position 1 like 102 and sort 3. It can
        // therefore only appear if resuming reloads the floor, and it is removed again in finally.
        db().insert("room", Store.row("id", "r104", "premisesId", "p1", "floor", "f1", "position", 1, "sort", 3, "roomNum", "104"));
        try {
            c.pause().resume(); // back from 添加房间 after 添加成功
            StandIn.settle();
            assertEquals(Arrays.asList("102", "104"), layerRooms(c.get(), R.id.floor_right_listview));
        } finally {
            db().remove("room", "r104");
        }
    }

    @Test
    public void picksABedAndHandsItBack() {
        FastChangeRoomHouseThingFloorActivity a = open("p1");
        // Reads the first bed of room 101, which is the top row of the left column.
        GridView beds = row((RecyclerView) a.findViewById(R.id.floor_left_listview), 0).findViewById(R.id.room_item_beds);
        beds.performItemClick(beds.getAdapter().getView(0, null, beds), 0, 0);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HandChangeRoomDetialActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("r101", next.intent.getStringExtra("roomId"));
        BedList bed = CampusApi.gson().fromJson("{\"id\":\"br101-1\",\"roomId\":\"r101\"}", BedList.class);
        // The detail screen's 1102 result with a bed becomes RESULT_OK on this screen, with the
        // same bed passed back to its own caller.
        shadowOf(a).receiveResult(next.intent, 1102, new Intent().putExtra("bed", bed));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("br101-1", ((BedList) shadowOf(a).getResultIntent().getSerializableExtra("bed")).getId());
    }

    @Test
    public void savesTheRoomOrder() {
        FastChangeRoomHouseThingFloorActivity a = open("p1");
        click(a, R.id.right_text2);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // After the order is saved, room r102's stored sort is 3.
        assertEquals(3, ((Number) db().find("room", "id", "r102").get("sort")).intValue());
    }

    @Test
    public void opensTheOverviews() {
        FastChangeRoomHouseThingFloorActivity a = open("p1");
        click(a, R.id.shuidian_yilan);
        assertEquals(HouseManageFloorWaterElcYiLanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.layout_yilan);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageFloorYiLanActivity.class.getName(), next.getComponent().getClassName());
        // Only the layout overview is checked for the building id, while the water-and-electricity
        // overview is checked for its target class alone.
        assertEquals("p1", next.getStringExtra("premisesId"));
    }

    @Test
    public void saysWhenTheBuildingIsMissing() {
        open("");
        assertEquals("楼宇id为空", ShadowToast.getTextOfLatestToast());
    }
}
