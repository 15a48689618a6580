/*
 * Checks HouseThingTongJiActivity's resident statistics. After sign-in and load, clicking the
 * grade tab and then the nation tab must fill the same list with group labels and counts. rows
 * turns each adapter item into its string form. The assertions look for whole labels such as 2019级
 * 2人, with two spaces, so any change in the label format breaks them. The printed list is the
 * failure message.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HouseThingTongJiActivityTest {

    private static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(String.valueOf(lv.getAdapter().getItem(i)));
        return out;
    }

    @Test
    public void countsTheResidentsByGradeAndNation() {
        ApartmentUser.signIn("13800000002");
        // This screen takes its mode under the lowercase key tag, not the TAG that the other
        // screens use.
        HouseThingTongJiActivity a = Robolectric.buildActivity(HouseThingTongJiActivity.class, new Intent().putExtra("tag", "noPro")).setup().get();
        ListView lv = a.findViewById(R.id.tongji_list);
        StandIn.settle();
        StandIn.click(a, R.id.tongji_grade);
        // residents of the college's beds: 王五(s1003) and 张三 of 2019级; 王五, 赵六, 孙七 of 2018
        assertTrue(rows(lv).toString(), rows(lv).contains("2019级  2人") && rows(lv).contains("2018  3人"));
        StandIn.click(a, R.id.tongji_nation);
        assertTrue(rows(lv).toString(), rows(lv).contains("汉族  3人"));
    }
}
