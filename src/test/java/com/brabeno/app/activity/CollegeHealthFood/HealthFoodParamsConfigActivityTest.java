package com.brabeno.app.activity.CollegeHealthFood;

import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthFoodParamsConfigActivityTest {
    @Test
    public void menuRows_openTheirScreens() {
        StandIn.signIn("13800000002");
        HealthFoodParamsConfigActivity a = Robolectric.buildActivity(HealthFoodParamsConfigActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.params_config_menu_list);
        assertEquals(8, StandIn.count(list));
        StandIn.row(list, Rows.indexOf(list, R.id.name, "餐馆评价星标赋值")).performClick();
        assertEquals(BusinessRatingBarActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.row(list, Rows.indexOf(list, R.id.name, "身体主要健康指标设置")).performClick();
        assertEquals(HealthParamConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the merchant app is not installed: offered for download, "later" does nothing
        StandIn.row(list, Rows.indexOf(list, R.id.name, "餐馆销售菜谱设置")).performClick();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "未安装商户端应用", "以后再说");
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
