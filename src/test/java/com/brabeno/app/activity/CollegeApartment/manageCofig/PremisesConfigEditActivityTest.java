/*
 * Tests PremisesConfigEditActivity, which reads the floors from the static
 * PremisesConfigActivity.areaPremisesRoomCountLists and not from its intent. It counts the rooms
 * already marked as apartments and saves the ticks back to the room rows. The first test fills
 * that list by hand with floor 1's rooms r101 and r102. The second builds PremisesConfigActivity
 * for building fp1 so that its load fills the list. Both snapshot the room table and reset the
 * static list in finally, so no other test sees the changed rooms or leftover floors.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PremisesConfigEditActivityTest {

    @Test
    public void choosesApartmentRoomsAndSaves_APA40() {
        ApartmentUser.signIn("13800000002");
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            // With r102 set to type 2, r101 is the only apartment, so the label starts at 1 room.
            StandIn.db().update("room", "r102", Store.row("type", 2));
            // the floors as the building list leaves them for this screen
            String rooms = CampusApi.gson().toJson(new Object[]{StandIn.db().find("room", "id", "r101"), StandIn.db().find("room", "id", "r102")});
            PremisesConfigActivity.areaPremisesRoomCountLists.clear();
            PremisesConfigActivity.areaPremisesRoomCountLists.add(ApartmentKit.bean("{\"floorNum\":\"1\",\"apartmentFloorDetail\":{\"leftRooms\":" + rooms + "}}", FloorRoomCountList.class));
            PremisesConfigEditActivity a = Robolectric.buildActivity(PremisesConfigEditActivity.class,
                    new Intent().putExtra("premisesId", "p1").putExtra("premisesName", "1号楼")).setup().get();
            assertEquals("保存 (当前楼宇已选择1间公寓)", StandIn.text(a, R.id.house_res_update_num));
            ExpandableListView floors = (ExpandableListView) a.findViewById(R.id.house_res_listview);
            // The child view is built straight from the adapter, with no convert view, to reach
            // the room list inside floor 1.
            AdapterView<?> left = (AdapterView<?>) floors.getExpandableListAdapter().getChildView(0, 0, true, null, floors).findViewById(R.id.left_list);
            ApartmentKit.pause();
            // Position 1 is r102, the second room in the JSON array. Ticking it raises the count
            // from 1 to 2.
            View room = left.getAdapter().getView(1, null, left);
            room.findViewById(R.id.checkbox).performClick();
            StandIn.waitUntil(() -> "保存 (当前楼宇已选择2间公寓)".equals(StandIn.text(a, R.id.house_res_update_num)));
            a.findViewById(R.id.house_res_update).performClick();
            ApartmentKit.toast("提交成功");
            // The save must write type 1, the apartment type, to the newly ticked room.
            assertEquals("1", Store.str(StandIn.db().find("room", "id", "r102").get("type")));
        } finally {
            PremisesConfigActivity.areaPremisesRoomCountLists = new ArrayList<FloorRoomCountList>();
            restore.run();
        }
    }

    @Test
    public void savingLeavesTheRoomsNobodyTickedAsTheyWere() {
        ApartmentUser.signIn("13800000002");
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            // 教工1号楼 as 房源配置 lists it: 101 a staff room, 102 a student room, 201 a free room
            Intent building = new Intent().putExtra("premisesId", "fp1").putExtra("premisesName", "教工1号楼");
            // Built only so that its load fills the static floor list. The edit screen then gets
            // the same intent.
            Robolectric.buildActivity(PremisesConfigActivity.class, building).setup();
            StandIn.settle();
            PremisesConfigEditActivity a = Robolectric.buildActivity(PremisesConfigEditActivity.class, building).setup().get();
            assertEquals("保存 (当前楼宇已选择1间公寓)", StandIn.text(a, R.id.house_res_update_num));
            a.findViewById(R.id.house_res_update).performClick();
            ApartmentKit.toast("提交成功");
            // With nothing ticked, the counted apartment stays type 1 and the other two rooms keep
            // types 2 and 0.
            assertEquals("1", Store.str(StandIn.db().find("room", "id", "fr2").get("type")));
            assertEquals("2", Store.str(StandIn.db().find("room", "id", "fr1").get("type")));
            assertEquals("0", Store.str(StandIn.db().find("room", "id", "fr3").get("type")));
        } finally {
            PremisesConfigActivity.areaPremisesRoomCountLists = new ArrayList<FloorRoomCountList>();
            restore.run();
        }
    }
}
