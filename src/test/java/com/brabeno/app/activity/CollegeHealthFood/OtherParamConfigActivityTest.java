/*
 * Checks that a material with no cost settings gets them through the other-parameters list. The
 * test taps the 猪肉 row, checks that the form it starts carries fm2's cost bean, enters a rate and
 * a kg price, and passes the form's result back. It then waits for the row to show the new values
 * and for the store to hold them.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.FoodMaterialCost;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherParamConfigActivityTest {
    @Test
    public void aMaterialWithoutCosts_getsThem() {
        StandIn.signIn("13800000002");
        OtherParamConfigActivity a = Robolectric.buildActivity(OtherParamConfigActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_pick);
        // The list shows one row for each food material.
        StandIn.waitUntil(() -> StandIn.count(list) == StandIn.db().rows("foodMaterial").size());
        int pork = 0;
        while (!((TextView) StandIn.row(list, pork)).getText().toString().startsWith("猪肉")) pork++;
        list.performItemClick(null, pork, pork);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("fm2", ((FoodMaterialCost) i.getSerializableExtra("fc")).getFoodMaterialId());
        AddOtherConfigActivity f = Robolectric.buildActivity(AddOtherConfigActivity.class, i).setup().get();
        ((EditText) f.findViewById(R.id.et_jcl)).setText("80");
        ((EditText) f.findViewById(R.id.et_kg_prince)).requestFocus();
        ((EditText) f.findViewById(R.id.et_kg_prince)).setText("30");
        StandIn.click(f.findViewById(R.id.right_text));
        // Saving goes through a request, and the form finishing marks its reply.
        StandIn.waitUntil(f::isFinishing);
        shadowOf(a).receiveResult(i, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        // The lambda needs an effectively final value, and pork changes in the loop above.
        final int row = pork;
        // The row shows the rate as a percentage and the kg price; here 80 gives "80%" and 30
        // gives "￥30.0/kg".
        StandIn.waitUntil(() -> ((TextView) StandIn.row(list, row)).getText().toString().equals("猪肉  净菜率80%  ￥30.0/kg"));
        assertEquals("30", Store.str(StandIn.db().find("foodMaterialCost", "foodMaterialId", "fm2").get("kgPrice")));
    }
}
