/*
 * Drives the staff apartment editor for building fp1, opened the way the app opens it. open builds
 * the staff building screen, waits for its content, presses its title button and builds the editor
 * from the intent that screen started. The editor shows floors in an ExpandableListView, where
 * each child row splits the rooms into left and right lists, and a save label counts the chosen
 * apartments. Tests tick rooms and floors and check the count, save a choice to the stored room,
 * check that a floor with all rooms on the left has an empty right list, and check that saving
 * without a building id is refused.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FloorRoomCountList;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffPremisesConfigEditActivityTest {
    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    /** The building's staff screen loads the floors, then 编辑 opens the editor as it does. */
    private StaffPremisesConfigEditActivity open(String premisesId) {
        Intent in = new Intent().putExtra("premisesId", premisesId).putExtra("premisesName", "教工1号楼");
        StaffPremisesConfigActivity list = Robolectric.buildActivity(StaffPremisesConfigActivity.class, in).setup().get();
        // Any text in content_tv means the floors have loaded, so the editor is opened only after
        // that.
        StandIn.waitUntil(() -> ((TextView) list.findViewById(R.id.content_tv)).getText().length() > 0);
        list.findViewById(R.id.right_text).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(StaffPremisesConfigEditActivity.class, edit).setup().get();
    }

    @Test
    public void marksARoomAsStaffApartment() {
        StaffPremisesConfigEditActivity a = open("fp1");
        TextView label = (TextView) a.findViewById(R.id.house_res_update_num);
        // One room of fp1 starts as a staff apartment.
        assertEquals("保存 (当前楼宇已选择1间公寓)", label.getText().toString());
        ExpandableListView floors = (ExpandableListView) a.findViewById(R.id.house_res_listview);
        // Group 1 is 2F, and its child view holds that floor's left and right room lists.
        assertEquals("2F", Rows.texts(floors.getExpandableListAdapter().getGroupView(1, true, null, floors), R.id.fl_num).get(0));
        View child = floors.getExpandableListAdapter().getChildView(1, 0, true, null, floors);
        AdapterView<?> leftRooms = (AdapterView<?>) child.findViewById(R.id.left_list);
        StandIn.forgetTaps();
        // Ticks the first left room of 2F, which the saved data below shows is fr3.
        Rows.<CheckBox>at(StandIn.row(leftRooms, 0), R.id.checkbox, 0).performClick();
        StandIn.waitUntil(() -> "保存 (当前楼宇已选择2间公寓)".equals(label.getText().toString())); // shown a second later
        a.findViewById(R.id.house_res_update).performClick();
        StandIn.waitUntil(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The saved room's type becomes 2. The last line sets it back to 0 so fr3 starts unchosen
        // again.
        assertEquals("2", Store.str(StandIn.api().data().find("room", "id", "fr3").get("type")));
        StandIn.api().data().update("room", "fr3", Store.row("type", 0));
    }

    @Test
    public void tickingLeftRoomsPastTheRightCount_keepsTheFloorOpenToChoose() {
        Store db = StandIn.db();
        // Adds three rooms to floor ff1 of fp1: position 0 puts fr91 and fr92 on the left, and
        // position 1 puts fr93 on the right.
        for (String[] r : new String[][]{{"fr91", "0"}, {"fr92", "0"}, {"fr93", "1"}}) {
            db.insert("room", Store.row("id", r[0], "premisesId", "fp1", "floor", "ff1", "position", Integer.valueOf(r[1]),
                    "roomNum", r[0], "spaceType", 1, "type", 0, "ifShowChoice", 1, "personCount", 0, "emptyBed", 1));
        }
        try {
            StaffPremisesConfigEditActivity a = open("fp1");
            ExpandableListView floors = (ExpandableListView) a.findViewById(R.id.house_res_listview);
            AdapterView<?> leftRooms = (AdapterView<?>) floors.getExpandableListAdapter().getChildView(0, 0, true, null, floors)
                    .findViewById(R.id.left_list); // 101, fr91, fr92; the right side: 102, fr93
            // Ticks left rows 1 and 2, which are fr91 and fr92, clearing the tap record before
            // each so the guard drops neither.
            for (int i = 1; i <= 2; i++) {
                StandIn.forgetTaps();
                Rows.<CheckBox>at(StandIn.row(leftRooms, i), R.id.checkbox, 0).performClick();
            }
            StandIn.forgetTaps();
            // Then ticks the floor's own checkbox in group 0.
            Rows.<CheckBox>at(floors.getExpandableListAdapter().getGroupView(0, true, null, floors), R.id.checkbox, 0).performClick();
            TextView label = (TextView) a.findViewById(R.id.house_res_update_num);
            assertEquals("保存 (当前楼宇已选择4间公寓)", label.getText().toString()); // 101 and all three
        } finally {
            // Removing the three added rooms by id leaves fp1 as it was.
            for (String id : new String[]{"fr91", "fr92", "fr93"}) db.remove("room", id);
        }
    }

    @Test
    public void aFloorWithRoomsOnOneSide_showsNoRoomsOfAnotherFloorThere() {
        // Keeps the old position of fr4 so finally can restore it.
        Object side = StandIn.db().find("room", "id", "fr4").get("position");
        StandIn.db().update("room", "fr4", Store.row("position", 0)); // 2F: 201 and the stairs, both on the left
        try {
            StaffPremisesConfigEditActivity a = open("fp1");
            ExpandableListView floors = (ExpandableListView) a.findViewById(R.id.house_res_listview);
            View row = floors.getExpandableListAdapter().getChildView(0, 0, true, null, floors);
            // The 2F child is bound into the view made for 1F, reusing it as the convertView. Any
            // 1F rooms left in that view would show up in the right list.
            row = floors.getExpandableListAdapter().getChildView(1, 0, true, row, floors);
            assertEquals(0, StandIn.count((AdapterView<?>) row.findViewById(R.id.right_list)));
        } finally {
            StandIn.db().update("room", "fr4", Store.row("position", side));
        }
    }

    @Test
    public void noBuildingId_isRefused() {
        // Uses an empty static floor list and an intent with no premisesId. Saving must show the
        // toast 楼宇Id为空 and keep the screen open.
        StaffPremisesConfigActivity.areaPremisesRoomCountLists = new ArrayList<FloorRoomCountList>();
        StaffPremisesConfigEditActivity a = Robolectric.buildActivity(StaffPremisesConfigEditActivity.class).setup().get();
        a.findViewById(R.id.house_res_update).performClick();
        assertEquals("楼宇Id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }
}
