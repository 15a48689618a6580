/*
 * Runs the water and electricity overview through the floor overview test's open and openFloor
 * helpers. It expects one row per room, with room 101's water meter line first, and expects row 0
 * to open floor f1.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.widget.ListView;

import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HouseManageFloorWaterElcYiLanActivityTest {

    @Test
    public void showsEachRoomsMetersAndOpensTheFloor() {
        HouseManageFloorWaterElcYiLanActivity a = HouseManageFloorYiLanActivityTest.open(HouseManageFloorWaterElcYiLanActivity.class);
        ListView lv = a.findViewById(R.id.lv_pick);
        assertEquals(3, lv.getAdapter().getCount()); // 101, 103, 102
        String first = String.valueOf(lv.getAdapter().getItem(0));
        assertTrue(first, first.startsWith("101") && first.contains("水表W101 用量3.2 费用12.5元"));
        // Each room row opens its own floor, and room 101 is on f1.
        assertEquals("f1", HouseManageFloorYiLanActivityTest.openFloor(a, 0).getId());
    }
}
