/*
 * Opens StudentSimpleDetialActivity for student sd1 and waits until the name field shows 钱八, so
 * the load has finished before the other fields are read. It then checks the title, made of
 * building and room as 8号楼101, and the college number. Clicking the detail row must start
 * StudentDetialActivity with the same studentId.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.StudentDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StudentSimpleDetialActivityTest {

    @Test
    public void showsTheResidentAndOpensTheFullDetail() {
        StandIn.signIn("13800000002");
        StudentSimpleDetialActivity a = Robolectric.buildActivity(StudentSimpleDetialActivity.class,
                new Intent().putExtra("studentId", "sd1")).setup().get();
        StandIn.waitUntil(() -> "钱八".equals(StandIn.text(a, R.id.floor_room_user_name)));
        assertEquals("8号楼101", StandIn.text(a, R.id.title_name));
        assertEquals("20200001", StandIn.text(a, R.id.floor_room_user_college_no));
        a.findViewById(R.id.floor_room_user_detial).performClick();
        Intent next = StandIn.started(a);
        assertEquals(StudentDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sd1", next.getStringExtra("studentId"));
    }
}
