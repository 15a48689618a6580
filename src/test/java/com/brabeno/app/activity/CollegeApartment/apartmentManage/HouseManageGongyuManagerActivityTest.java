/*
 * Checks the building manager list. The list is started with the item a building detail would pass
 * for p1, and the test waits for the single manager row and checks its name and phone text. A tap
 * must then open the employee detail with that member's id and the college id.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.model.Premises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseManageGongyuManagerActivityTest {

    @Test
    public void listsTheBuildingsManagersAndOpensOne() {
        ApartmentUser.signIn("13800000002");
        // the building detail passes the item its building list gave it
        HouseManageChildBean item = new HouseManageChildBean(StandIn.bean("premises", "p1", Premises.class));
        HouseManageGongyuManagerActivity a = Robolectric.buildActivity(HouseManageGongyuManagerActivity.class,
                new Intent().putExtra("item", item)).setup().get();
        ListView lv = a.findViewById(R.id.lv_pick);
        // The list fills after a request, so the test waits for exactly one row before reading it.
        StandIn.waitUntil(() -> StandIn.count(lv) == 1);
        assertEquals("李老师  13800000002", lv.getAdapter().getItem(0));
        ApartmentKit.tap(lv, 0);
        Intent next = StandIn.started(a);
        assertEquals(EmployeeMgrDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e2", next.getStringExtra("memberId"));
        assertEquals("251", next.getStringExtra("collegeId"));
    }
}
