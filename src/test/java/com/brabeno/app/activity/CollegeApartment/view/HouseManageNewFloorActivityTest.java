package com.brabeno.app.activity.CollegeApartment.view;

import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageFloorActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The newer floor screen: the same steps as HouseManageFloorActivity. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageNewFloorActivityTest {

    @Test
    public void showsTheFloorLayout_APA31() {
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
}
