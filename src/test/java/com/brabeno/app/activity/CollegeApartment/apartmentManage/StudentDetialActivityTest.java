/*
 * Robolectric tests of the student detail screen for student "1001". open() signs in with the
 * given phone number and waits for the student's name to load. The tests show that one account
 * sees no edit button, while the other account sees it and opens StudentBasicInforActivity with
 * fromApartment set to true.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.StudentBasicInforActivity;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudentDetialActivityTest {

    private StudentDetialActivity open(String phone) {
        ApartmentUser.signIn(phone);
        StudentDetialActivity a = Robolectric.buildActivity(StudentDetialActivity.class,
                new Intent().putExtra("studentId", "1001")).setup().get();
        TextView name = (TextView) a.findViewById(R.id.stu_name);
        // The name is loaded after setup(), so without this wait the assertions could read empty
        // fields.
        StandIn.waitUntil(() -> "张三".equals(name.getText().toString()));
        return a;
    }

    @Test
    public void showsTheStudent_APA29() {
        StudentDetialActivity a = open("13800000001");
        assertEquals("20190001", ((TextView) a.findViewById(R.id.stu_xuehao)).getText().toString());
        // contains is used because the phone text may hold more than the number.
        assertTrue(((TextView) a.findViewById(R.id.stu_phone)).getText().toString().contains("13800000001"));
        // Under this account the edit button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.right_text).getVisibility());
    }

    @Test
    public void editOpensTheProfileEditor_APA30() {
        StudentDetialActivity a = open("13800000002");
        View edit = a.findViewById(R.id.right_text);
        assertEquals(View.VISIBLE, edit.getVisibility());
        StandIn.click(edit);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(StudentBasicInforActivity.class.getName(), i.getComponent().getClassName());
        // The extra defaults to false, so this assertion holds only if the screen sets it.
        assertTrue(i.getBooleanExtra("fromApartment", false));
    }
}
