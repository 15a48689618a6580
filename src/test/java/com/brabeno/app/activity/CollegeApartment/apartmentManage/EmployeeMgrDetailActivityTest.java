/*
 * Checks the employee detail screen, which loads one staff member by the memberId extra and closes
 * when that extra is absent. The first test waits for the loaded name and then checks the code and
 * phone fields. The second builds the screen with an empty intent and expects an error toast and a
 * finishing activity.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmployeeMgrDetailActivityTest {

    @Test
    public void showsTheEmployee_APA6() {
        ApartmentUser.signIn("13800000002");
        // Both memberId and collegeId are supplied, e1 in college 251.
        EmployeeMgrDetailActivity a = Robolectric.buildActivity(EmployeeMgrDetailActivity.class,
                new Intent().putExtra("memberId", "e1").putExtra("collegeId", "251")).setup().get();
        TextView name = (TextView) a.findViewById(R.id.tv_name);
        // The name is filled only when the reply arrives, so the test waits on it rather than
        // asserting at once.
        StandIn.waitUntil(() -> "赵管理".equals(name.getText().toString()));
        assertEquals("E001", ((TextView) a.findViewById(R.id.tv_employeeCode)).getText().toString());
        // Only containment is checked, since the phone field may hold text besides the number.
        assertTrue(((TextView) a.findViewById(R.id.tv_phone)).getText().toString().contains("13900000001"));
    }

    @Test
    public void noMemberId_closes() {
        ApartmentUser.signIn("13800000002");
        // With no memberId the screen refuses at setup, before any request.
        EmployeeMgrDetailActivity a = Robolectric.buildActivity(EmployeeMgrDetailActivity.class, new Intent()).setup().get();
        assertEquals("参数传递错误", ShadowToast.getTextOfLatestToast());
        // The screen finishes itself after the toast rather than staying open empty.
        assertTrue(a.isFinishing());
    }
}
