package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;
import android.view.View;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.Business;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ADM-18, ADM-19: a merchant's water and electric meters, a recharge (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class HydroPowerActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
    }

    private HydroPowerActivity start() {
        Business b = CampusApi.gson().fromJson("{\"id\":\"b1\",\"waterMeterNo\":\"W101\",\"powerMeterNo\":\"E101\"}", Business.class);
        HydroPowerActivity a = Robolectric.buildActivity(HydroPowerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HydroPowerActivity.class).putExtra("item", b)).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void showsMetersAndRecharges() {
        HydroPowerActivity a = start();
        assertEquals("W101", a.nenghaoDetialWaterNumber.getText().toString());
        assertEquals("36.5", a.nenghaoDetialWaterAllMonkey.getText().toString());
        assertEquals("E101", a.nenghaoDetialLightNumber.getText().toString());
        a.nenghaoDetialWaterLishiData.performClick();
        assertEquals("W101", shadowOf(a).getNextStartedActivity().getStringExtra("devNum"));
        // ADM-19: recharge the water meter
        a.nenghaoDetialWaterChongzhiMonkey.performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.apartment_nenghao_chongzhi_20).performClick();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout).performClick();
        pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu).performClick();
        StandIn.settle();
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }
}
