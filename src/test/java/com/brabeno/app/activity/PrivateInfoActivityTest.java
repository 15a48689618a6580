/*
 * Opens the terms screen, checks that its text has the sections on personal-information collection
 * and on information security, and checks that the back button finishes the screen.
 */
package com.brabeno.app.activity;

import android.widget.TextView;

import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivateInfoActivityTest {

    @Test
    public void showsTheTerms_andBackCloses() {
        PrivateInfoActivity a = Robolectric.buildActivity(PrivateInfoActivity.class).setup().get();
        String terms = ((TextView) a.findViewById(R.id.private_detail)).getText().toString();
        assertTrue(terms.contains("个人信息的收集") && terms.contains("信息安全"));
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}
