package com.brabeno.app.activity.CollegeApartment.managerSetting;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.Apa;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageGongyuManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingActivityTest {

    @Test
    public void listsManagersPerArea_andOpensABuilding() {
        Apa.signIn("13800000002");
        ManagerSettingActivity a = Robolectric.buildActivity(ManagerSettingActivity.class).setup().get();
        ExpandableListView lv = (ExpandableListView) a.findViewById(R.id.list_view);
        StandIn.waitUntil(() -> lv.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, lv.getExpandableListAdapter().getChildrenCount(0));
        lv.expandGroup(0);
        StandIn.click(lv.getExpandableListAdapter().getChildView(0, 1, false, null, lv));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageGongyuManagerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("p2", i.getStringExtra("premisesId"));
    }
}
