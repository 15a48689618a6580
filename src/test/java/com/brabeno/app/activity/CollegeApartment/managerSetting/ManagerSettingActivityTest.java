/*
 * Tests ManagerSettingActivity, which lists managers grouped by area in an ExpandableListView and
 * searches them through a popup. Both tests wait until the two area groups have loaded. The first
 * expects two children in group 0, and clicking child 1 must start
 * HouseManageGongyuManagerActivity for building p2. The second types a name that matches no
 * building into the popup's search field, and expects no groups to be left.
 */
package com.brabeno.app.activity.CollegeApartment.managerSetting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageGongyuManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingActivityTest {

    @Test
    public void listsManagersPerArea_andOpensABuilding() {
        ApartmentUser.signIn("13800000002");
        ManagerSettingActivity a = Robolectric.buildActivity(ManagerSettingActivity.class).setup().get();
        ExpandableListView lv = (ExpandableListView) a.findViewById(R.id.list_view);
        StandIn.waitUntil(() -> lv.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, lv.getExpandableListAdapter().getChildrenCount(0));
        lv.expandGroup(0);
        // The child view is built from the adapter and clicked directly, without a convert view.
        StandIn.click(lv.getExpandableListAdapter().getChildView(0, 1, false, null, lv));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageGongyuManagerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("p2", i.getStringExtra("premisesId"));
    }

    @Test
    public void aSearchMatchingNothingEmptiesTheList() {
        ApartmentUser.signIn("13800000002");
        ManagerSettingActivity a = Robolectric.buildActivity(ManagerSettingActivity.class).setup().get();
        ExpandableListView lv = (ExpandableListView) a.findViewById(R.id.list_view);
        StandIn.waitUntil(() -> lv.getExpandableListAdapter().getGroupCount() == 2);
        // The popup comes from the private popupWindow field by reflection, so renaming that field
        // breaks this test.
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        ((EditText) pop.getContentView().findViewById(R.id.house_manage_search_pop_room_number)).setText("无此楼");
        StandIn.click(pop.getContentView().findViewById(R.id.house_manage_search_pop_start_search));
        StandIn.settle();
        assertEquals(0, lv.getExpandableListAdapter().getGroupCount());
    }
}
