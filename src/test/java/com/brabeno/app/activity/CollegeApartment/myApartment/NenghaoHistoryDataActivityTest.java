/*
 * Checks the reading-history list of one meter, chosen by the meterType and devNum extras. A water
 * meter lists its two readings newest first, and asking for electric readings of the same meter
 * gives an empty list.
 */
package com.brabeno.app.activity.CollegeApartment.myApartment;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NenghaoHistoryDataActivityTest {

    /**
     * Builds a fresh activity on each call and returns its list after settling; the caller has to
     * sign in first, as the test does.
     */
    private static ListView open(int meterType, String devNum) {
        NenghaoHistoryDataActivity a = Robolectric.buildActivity(NenghaoHistoryDataActivity.class,
                new Intent().putExtra("meterType", meterType).putExtra("devNum", devNum)).setup().get();
        StandIn.settle();
        return a.findViewById(R.id.lv_pick);
    }

    @Test
    public void listsTheMetersReadingsNewestFirst() {
        ApartmentUser.signIn("13800000001");
        ListView water = open(1, "W101");
        assertEquals(2, StandIn.count(water));
        assertEquals("2024-04-01 08:00  用量3.2吨  费用11.2元  读数120.5", water.getAdapter().getItem(0));
        // meterType 2 with the water meter W101 shows that the list is filtered by type as well as
        // by device number.
        assertEquals(0, StandIn.count(open(2, "W101"))); // a water meter has no electric readings
    }
}
