package com.brabeno.app.activity.ElectricCar;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectricCarAdminMgrActivityTest {

    @Test
    public void opensManagementScreens() {
        ElectricCarAdminMgrActivity a = MiscKit.open("13800000002", ElectricCarAdminMgrActivity.class, null);
        click(a, R.id.ll_ready_go);
        assertEquals(ElectricCarOutwardRunActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.ll_car_route_mgr);
        assertEquals(ElectricCarRouteListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.ll_income_mgr);
        assertEquals("building", toast());
    }
}
