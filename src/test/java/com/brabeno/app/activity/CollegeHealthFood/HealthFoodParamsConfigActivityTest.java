/*
 * Checks the health-food settings menu. The menu has nine rows, and each row opens its own screen;
 * rows are found by their label, not by position. The entry for the merchant app shows a download
 * dialog, because that app is not installed. listOf opens an entry's screen, builds the activity
 * its intent names, and returns the text of the first n rows of that screen's list.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthFoodParamsConfigActivityTest {
    @Test
    public void menuRows_openTheirScreens() {
        StandIn.signIn("13800000002");
        HealthFoodParamsConfigActivity a = Robolectric.buildActivity(HealthFoodParamsConfigActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.params_config_menu_list);
        // The menu has nine entries.
        assertEquals(9, StandIn.count(list));
        // Looking up each row by its label keeps the test independent of the menu's order.
        StandIn.row(list, Rows.indexOf(list, R.id.name, "餐馆评价星标赋值")).performClick();
        assertEquals(BusinessRatingBarActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.row(list, Rows.indexOf(list, R.id.name, "身体主要健康指标设置")).performClick();
        assertEquals(HealthParamConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the merchant app is not installed: offered for download, "later" does nothing
        StandIn.row(list, Rows.indexOf(list, R.id.name, "餐馆销售菜谱设置")).performClick();
        // The dialog titled 未安装商户端应用 is closed with 以后再说, which starts nothing.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "未安装商户端应用", "以后再说");
        assertNull(shadowOf(a).getNextStartedActivity());
        StandIn.row(list, Rows.indexOf(list, R.id.name, "本校菜谱")).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CollegeRecipeActivity.class.getName(), i.getComponent().getClassName());
        // 本校菜谱 passes AppConstants.indexCollegeId as the college.
        assertEquals(AppConstants.indexCollegeId, i.getStringExtra("collegeId"));
    }

    /** The rows the menu entry's list shows. */
    @SuppressWarnings("unchecked")
    private static List<String> listOf(HealthFoodParamsConfigActivity a, ListView menu, String entry, int n) {
        StandIn.row(menu, Rows.indexOf(menu, R.id.name, entry)).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The activity class is read from the intent, so one helper serves every entry.
        Activity s = Robolectric.buildActivity((Class<? extends Activity>) classOf(i), i).setup().get();
        ListView l = (ListView) s.findViewById(R.id.lv_pick);
        // The test waits until the list has exactly n rows before it reads them.
        StandIn.waitUntil(() -> StandIn.count(l) == n);
        List<String> out = new ArrayList<>();
        for (int k = 0; k < n; k++) out.add(((TextView) StandIn.row(l, k)).getText().toString());
        return out;
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, so a class that cannot be loaded
            // fails the test without callers having to declare throws.
            throw new AssertionError(e);
        }
    }

    @Test
    public void elementsWeightStandardsAndRecipePrices_areListed() {
        StandIn.signIn("13800000002");
        HealthFoodParamsConfigActivity a = Robolectric.buildActivity(HealthFoodParamsConfigActivity.class).setup().get();
        ListView menu = (ListView) a.findViewById(R.id.params_config_menu_list);
        // A nutrient row reads as the name with its unit, two spaces, then its description.
        assertEquals("能量（kcal/100g）  能量的作用", listOf(a, menu, "营养元素设置表", StandIn.db().rows("nutrientElement").size()).get(0));
        // There are four weight standards, and the second is the normal BMI range.
        assertEquals("BMI 18.5 ~ 24.0  正常", listOf(a, menu, "体重评价标准", 4).get(1));
        // There is one row per standard recipe. A set price shows as ￥ followed by the value, and
        // an unset price shows 未设置.
        List<String> prices = listOf(a, menu, "平台菜品价格参数设置", StandIn.db().where("recipe", "collegeMesshallId", null).size());
        assertTrue(prices.contains("番茄炒蛋  ￥12.0"));
        assertTrue(prices.contains("宫保鸡丁  未设置"));
    }
}
