/*
 * Drives the screen that edits one food material's 净菜率 and prices. The screen is opened with the
 * stored cost row of material fm1 as its "fc" extra. Each test types into the fields and taps 保存
 * through save(). It then checks the derived prices, the toast, or what the store holds once the
 * screen finishes. The rate is typed as a percentage and stored as a fraction.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.FoodMaterialCost;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddOtherConfigActivityTest {
    private AddOtherConfigActivity a;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn("13800000002");
        Map<String, Object> row = StandIn.api().data().find("foodMaterialCost", "foodMaterialId", "fm1");
        // The stored row is passed through JSON into a FoodMaterialCost, so the screen gets the
        // same bean type that the material list hands it.
        FoodMaterialCost fc = JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(row), FoodMaterialCost.class);
        a = Robolectric.buildActivity(AddOtherConfigActivity.class, new Intent().putExtra("fc", fc)).setup().get();
    }

    private EditText et(int id) {
        return (EditText) a.findViewById(id);
    }

    /** Taps 保存, past the screen's double-tap guard whatever tap came before. */
    private void save() {
        StandIn.forgetTaps();
        a.findViewById(R.id.right_text).performClick();
    }

    @Test
    public void editsRatesAndPrices() {
        assertEquals("西红柿", ((android.widget.TextView) a.findViewById(R.id.et_name)).getText().toString());
        et(R.id.et_jcl).setText("85");
        et(R.id.et_kg_prince).requestFocus();
        et(R.id.et_kg_prince).setText("10");
        // The kg field is focused first, as a user typing there would do, so it is the edited
        // field and the other two prices are derived from it: 10 per kg gives 10 / 2 = 5.0 per 500
        // g and 10 / 10 = 1.0 per 100 g.
        assertEquals("5.0", et(R.id.et_500g_prince).getText().toString());
        assertEquals("1.0", et(R.id.et_100g_prince).getText().toString());
        save();
        // Saving goes through a request, and the screen finishing is the sign that the request
        // came back, so the toast, the result code and the store are read only after that.
        StandIn.waitUntil(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Map<String, Object> saved = StandIn.api().data().find("foodMaterialCost", "foodMaterialId", "fm1");
        // The 85 that was typed is stored as 85 / 100 = 0.85.
        assertEquals("0.85", Store.str(saved.get("rateofNet")));
        assertEquals("10", Store.str(saved.get("kgPrice")));
    }

    /** 1.1 yuan a jin is 0.22 a 100 g, not the binary 0.22000000000000003 that the two-decimal field refuses (saved as 0). */
    @Test
    public void aJinPriceGivesTheOtherPricesToTheCent() {
        et(R.id.et_500g_prince).requestFocus();
        et(R.id.et_500g_prince).setText("1.1");
        // 1.1 per 500 g gives 1.1 × 2 = 2.2 per kg and 1.1 / 5 = 0.22 per 100 g.
        assertEquals("2.2", et(R.id.et_kg_prince).getText().toString());
        assertEquals("0.22", et(R.id.et_100g_prince).getText().toString());
        save();
        StandIn.waitUntil(a::isFinishing);
        // The "price" key holds the 100 g price.
        assertEquals("0.22", Store.str(StandIn.api().data().find("foodMaterialCost", "foodMaterialId", "fm1").get("price")));
    }

    @Test
    public void rateOver100_isRefused() {
        et(R.id.et_jcl).setText("120");
        save();
        // The rate is refused as soon as 保存 is tapped, so there is no wait here: 120 lies outside
        // 0–100.
        assertEquals("净菜率必须在0-100之间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOfOnlyADot_isRefused() {
        // A lone dot is not a number, so it gets the same range message as a value that is too
        // large.
        et(R.id.et_jcl).setText(".");
        save();
        assertEquals("净菜率必须在0-100之间", ShadowToast.getTextOfLatestToast());
    }
}
