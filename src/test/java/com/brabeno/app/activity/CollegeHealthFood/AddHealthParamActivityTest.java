/*
 * Tests of AddHealthParamActivity, which edits one health parameter and returns it in the "hp"
 * extra. The tests cover picking an element through HPNEForPickActivity, replacing the element of
 * an existing parameter, and refusing an empty name or inverted limits. fill() enters name, unit
 * and limits and then submits, so each call is one attempt at saving.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddHealthParamActivityTest {
    private AddHealthParamActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        // The default build has no "hp" extra and creates a new parameter. The edit test rebuilds
        // the field with one.
        a = Robolectric.buildActivity(AddHealthParamActivity.class).setup().get();
    }

    private void fill(String name, String low, String high) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_unit)).setText("mmHg");
        ((EditText) a.findViewById(R.id.et_low)).setText(low);
        ((EditText) a.findViewById(R.id.et_high)).setText(high);
        a.findViewById(R.id.right_text).performClick();
    }

    @Test
    public void newParameter_withPickedElement_isHandedBack() {
        a.findViewById(R.id.et_element).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(HPNEForPickActivity.class.getName(), pick.getComponent().getClassName());
        // the pick screen lists the elements from the stand-in; a tap hands one back
        HPNEForPickActivity p = Robolectric.buildActivity(HPNEForPickActivity.class, pick).setup().get();
        ListView l = (ListView) p.findViewById(R.id.element_list);
        StandIn.waitUntil(() -> l.getAdapter().getCount() > 0);
        // Tapping the first element makes the picker set its result, which is then handed back to
        // the form as though the picker had returned.
        l.performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertFalse(((TextView) a.findViewById(R.id.et_element)).getText().toString().isEmpty());

        fill("舒张压", "60", "90");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        HealthParameter hp = (HealthParameter) shadowOf(a).getResultIntent().getSerializableExtra("hp");
        assertEquals("舒张压", hp.getName());
        // A delta of 0 makes this an exact match with the entered upper limit, 90.
        assertEquals(90, hp.getUpperLimit(), 0);
    }

    @Test
    public void editedParameter_withNewElement_handsBackItsName() {
        HealthParameter old = new HealthParameter();
        old.setName("舒张压");
        old.setElementId("ne1");
        old.setElement("能量");
        a = Robolectric.buildActivity(AddHealthParamActivity.class, new Intent().putExtra("hp", old)).setup().get();
        a.findViewById(R.id.et_element).performClick();
        // Instead of running the picker, the test delivers a result carrying the eleId and eleName
        // extras directly.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("eleId", "ne2").putExtra("eleName", "蛋白质"));
        fill("舒张压", "60", "90");
        HealthParameter hp = (HealthParameter) shadowOf(a).getResultIntent().getSerializableExtra("hp");
        // The new element, ne2/蛋白质, replaces the ne1/能量 that the parameter was opened with.
        assertEquals("ne2", hp.getElementId());
        assertEquals("蛋白质", hp.getElement());
    }

    @Test
    public void emptyName_andInvertedLimits_areRefused() {
        fill("", "60", "90");
        assertEquals("参数名称不能为空", ShadowToast.getTextOfLatestToast());
        // A low limit of 90 above a high limit of 60 is refused, while 60 and 90 are accepted,
        // because the high limit must be greater than or equal to the low one.
        fill("舒张压", "90", "60");
        assertEquals("高限值必须大于等于低限值", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt closes the form.
        assertFalse(a.isFinishing());
    }
}
