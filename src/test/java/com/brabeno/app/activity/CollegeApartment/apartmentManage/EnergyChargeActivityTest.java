/*
 * Checks the recharge record list for college 251: the first page shows ten rows with the newest
 * record on top, and the load-more row fetches the rest. Ten extra records for that college are
 * inserted first and removed in finally, whatever the outcome.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EnergyChargeActivityTest {

    @Test
    public void listsTheCollegesRechargesNewestFirstByPage() {
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(StandIn.db().insert("apaChargeRecord", Store.row("collegeId", "251", "deviceNum", "E101", "energyType", 2,
                    "totalFee", 10.0, "payType", 0, "payTime", "2023-0" + i + "-01 08:00", "userId", "1001")));
        }
        try {
            ApartmentUser.signIn("13800000002");
            EnergyChargeActivity a = Robolectric.buildActivity(EnergyChargeActivity.class).setup().get();
            ListView lv = a.findViewById(R.id.lv_pick);
            StandIn.settle();
            // Ten inserted rows plus the record expected on top make at least eleven, so a full
            // first page holds exactly ten.
            assertEquals(10, StandIn.count(lv));
            assertEquals("2024-04-05 18:30  1号楼101  电费50.0元  张三", lv.getAdapter().getItem(0));
            StandIn.click(lv.getAdapter().getView(lv.getCount() - 1, null, lv)); // 加载更多
            StandIn.settle();
            assertEquals(StandIn.db().where("apaChargeRecord", "collegeId", "251").size(), StandIn.count(lv));
        } finally {
            // Removes rows by the id each insert returned, so the shared table is left as seeded.
            for (Map<String, Object> r : added) StandIn.db().remove("apaChargeRecord", r.get("id"));
        }
    }
}
