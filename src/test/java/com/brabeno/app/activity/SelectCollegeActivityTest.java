/*
 * Opens the college picker from the college row of the card configuration screen. It checks that
 * the picker lists four colleges and returns the tapped college's code as the KEY_COLLEGECODE
 * extra of its result.
 */
package com.brabeno.app.activity;

import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.cardconfig.AddCollegeCardConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.run;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectCollegeActivityTest {

    @Test
    public void cardConfigsCollegePicker_listsEveryCollegeAndReturnsThePick() {
        AddCollegeCardConfigActivity config = MiscKit.open("13800000002", AddCollegeCardConfigActivity.class, null);
        click(config, R.id.ll_college);
        SelectCollegeActivity picker = run(shadowOf(config).getNextStartedActivity());
        ListView lv = (ListView) picker.findViewById(R.id.college_list);
        assertEquals(4, count(lv));
        // Position 2 is the third row. Its code 302 must also map back to its name through the
        // static getCollegeNameById lookup.
        lv.performItemClick(row(lv, 2), 2, 2);
        assertEquals("302", shadowOf(picker).getResultIntent().getStringExtra("KEY_COLLEGECODE"));
        assertEquals("上海示例师范大学", SelectCollegeActivity.getCollegeNameById(picker, "302"));
    }
}
