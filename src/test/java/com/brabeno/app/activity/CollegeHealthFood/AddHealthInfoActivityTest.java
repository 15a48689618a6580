/*
 * Tests that AddHealthInfoActivity, given the stored health parameters and a user id, saves one
 * dated record after the first result is filled in, then finishes with RESULT_OK and removes the
 * saved rows again.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddHealthInfoActivityTest {
    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
    }

    @Test
    public void addsOneDatedRecord() throws Exception {
        Store db = StandIn.api().data();
        // The stored parameters are turned into JSON with Gson and parsed back into
        // HealthParameter objects, which form the "list" extra the screen shows one input per.
        List<HealthParameter> params = JSONBuilder.getBuilder().jsonToObjects(CampusApi.gson().toJson(db.rows("healthParameter")), HealthParameter.class);
        Intent in = new Intent().putExtra("list", (Serializable) params).putExtra("userId", "1001");
        AddHealthInfoActivity a = Robolectric.buildActivity(AddHealthInfoActivity.class, in).setup().get();
        assertEquals("添加健康状况", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        ((TextView) a.findViewById(R.id.time_tv)).setText("2026年04月01日");
        ((EditText) Rows.at(a.findViewById(R.id.health_info_list), R.id.result_tv, 0)).setText("128");
        a.findViewById(R.id.right_text).performClick();
        // Submitting finishes asynchronously, so the test waits until the activity is finishing
        // before checking the toast and result.
        StandIn.waitUntil(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> saved = db.where("healthResult", "examinationDate", "2026年04月01日");
        // Two result rows carry the chosen date, and the first one holds the entered 128.
        assertEquals(2, saved.size());
        assertEquals("128", Store.str(saved.get(0).get("result")));
        // Rows are removed by date so repeat runs do not find more than two.
        db.removeWhere("healthResult", "examinationDate", "2026年04月01日");
    }
}
