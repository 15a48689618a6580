/*
 * Checks the list of health parameters: editing an existing one and adding a new one. form() runs
 * the AddHealthParamActivity the list started, fills it, taps save and hands the form's result
 * back to the list. The test changes seeded data and puts it back at the end, because other
 * screens' tests count on it.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthParamConfigActivityTest {
    private HealthParamConfigActivity a;
    private ListView list;

    /** Runs the AddHealthParamActivity the list started with these fields, and feeds its result back. */
    private void form(String name, String high) {
        // Taking the intent consumes it, so each form() call pairs with exactly one started form.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        AddHealthParamActivity f = Robolectric.buildActivity(AddHealthParamActivity.class, i).setup().get();
        // A null name means an existing parameter is being edited, so only the upper limit
        // changes. A new parameter also gets a name and a lower limit of 60.
        if (name != null) {
            ((EditText) f.findViewById(R.id.et_name)).setText(name);
            ((EditText) f.findViewById(R.id.et_low)).setText("60");
        }
        ((EditText) f.findViewById(R.id.et_high)).setText(high);
        f.findViewById(R.id.right_text).performClick();
        // Robolectric does not route the result between the two built activities, so it is handed
        // back here.
        shadowOf(a).receiveResult(i, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        StandIn.settle();
    }

    @Test
    public void editsAndAddsParameters() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(HealthParamConfigActivity.class).setup().get();
        list = (ListView) a.findViewById(R.id.lv_pick);
        int n = StandIn.db().rows("healthParameter").size();
        StandIn.waitUntil(() -> StandIn.count(list) == n);
        // a row opens its parameter (hp) for editing; the edit is saved
        Map<String, Object> hp1 = StandIn.db().find("healthParameter", "id", "hp1");
        // The seeded upper limit is kept so it can be restored.
        Object high = hp1.get("upperLimit");
        // Row 0 is hp1, which is opened for editing.
        list.performItemClick(null, 0, 0);
        form(null, "130");
        // hp1 is the live store row, so it shows the saved value directly.
        assertEquals("130", Store.str(hp1.get("upperLimit")));
        // 添加 opens an empty form (no hp); the new parameter is stored and listed
        a.findViewById(R.id.right_text).performClick();
        // The add form is started with no "hp" extra, which makes it an empty form.
        assertNull(shadowOf(a).peekNextStartedActivityForResult().intent.getSerializableExtra("hp"));
        form("心率", "100");
        Map<String, Object> hr = StandIn.db().find("healthParameter", "name", "心率");
        assertEquals("100", Store.str(hr.get("upperLimit")));
        // The list reloads with one more row.
        assertEquals(n + 1, StandIn.count(list));
        assertEquals("保存成功", StandIn.toast());
        // other screens' tests count on the seeded parameters
        hp1.put("upperLimit", high);
        StandIn.db().remove("healthParameter", hr.get("id"));
    }
}
