/*
 * Tests the merchant meter screen reached through the merchant list: meter numbers and balances,
 * the usage-history link, the recharge popup's checks, and a merchant whose water meter number
 * matches no meter. Each test signs in first. start() opens the list as the administrator, taps
 * the merchant row by its text and follows the started intent to HydroPowerActivity. Recharge is
 * driven inside the latest popup window, whose buttons are found by id in its content view.
 */
package com.brabeno.app.activity.Administrator.business;

import android.view.View;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A merchant's water and electric meters, a recharge (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class HydroPowerActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    /** 商家管理 (home) -> the merchant's row. */
    static HydroPowerActivity start(String merchant) {
        // Package-visible and static so HydroPowerEditActivityTest reaches the meter screen the
        // same way.
        MerchantListActivity list = MiscKit.open("13800000002", MerchantListActivity.class, null);
        Flow.tap(list, merchant);
        return Flow.follow(list, HydroPowerActivity.class);
    }

    @Test
    public void showsMetersAndRecharges() {
        HydroPowerActivity a = start("东区超市");
        assertEquals("W901", a.nenghaoDetialWaterNumber.getText().toString()); // not 西区水果店's W903
        assertEquals("36.5", a.nenghaoDetialWaterAllMonkey.getText().toString());
        assertEquals("E901", a.nenghaoDetialLightNumber.getText().toString());
        a.nenghaoDetialWaterLishiData.performClick();
        // The history link passes the water meter number shown above as devNum.
        assertEquals("W901", shadowOf(a).getNextStartedActivity().getStringExtra("devNum"));
        // recharge the water meter
        a.nenghaoDetialWaterChongzhiMonkey.performClick();
        // The popup is not a child of the activity's views, so its content is taken from the
        // application shadow's latest popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Pay is pressed after each choice to check the order of the checks: amount first, then
        // payment method.
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.apartment_nenghao_chongzhi_20).performClick();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout).performClick();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        // Only once amount and method are both chosen does pay reach the payment request, whose
        // answer is read after settling.
        StandIn.settle();
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFractionOfPointsIsRefusedAtPay() {
        HydroPowerActivity a = start("东区超市");
        a.nenghaoDetialWaterChongzhiMonkey.performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_20).performClick();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout).performClick();
        ((android.widget.EditText) pop.findViewById(R.id.et_score)).setText("1.5");
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        StandIn.settle();
        assertEquals("请输入正确的积分", ShadowToast.getTextOfLatestToast()); // no crash, nothing paid
    }

    @Test
    public void waterRechargeWithNoWaterMeterDoesNotPayTheElectricMeter() {
        // snapshot returns a Runnable that restores the business table; the finally block runs it
        // even when an assertion fails, so later tests see the seeded rows.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("business");
        try {
            StandIn.db().find("business", "id", "b1").put("waterMeterNo", "W999"); // no such meter
            HydroPowerActivity a = start("东区超市");
            // The electric popup is opened and dismissed first; the assertion below then checks
            // that tapping the water recharge does not show that same popup again.
            a.nenghaoDetialLightChongzhiMonkey.performClick();
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            pop.dismiss();
            a.nenghaoDetialWaterChongzhiMonkey.performClick();
            assertEquals(false, pop.isShowing()); // no water payment for meter E901
        } finally {
            restore.run();
        }
    }
}
