/*
 * Checks that the recharge-record screen, opened with a meter type, device number and room number
 * in its Intent, titles itself with the room and lists that meter's records. A user is signed in
 * before the activity is built, and StandIn.settle runs before any view is read.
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
public class ApartmentNengHaoChongzhiQueryTest {

    @Test
    public void listsTheMetersRecharges() {
        ApartmentUser.signIn("13800000001");
        // Type 0 with room 101 gives the title asserted below, while the detail screen sends type
        // 1 for its electric meter.
        ApartmentNengHaoChongzhiQuery a = Robolectric.buildActivity(ApartmentNengHaoChongzhiQuery.class,
                new Intent().putExtra("type", 0).putExtra("devNum", "W101").putExtra("fangjianhao", "101")).setup().get();
        StandIn.settle();
        ListView lv = a.findViewById(R.id.lv_pick);
        assertEquals("101 水费充值记录", StandIn.text(a, R.id.titleTxt));
        assertEquals(1, StandIn.count(lv));
        assertEquals("2024-04-02 10:00  20.0元  微信  张三", lv.getAdapter().getItem(0));
    }
}
