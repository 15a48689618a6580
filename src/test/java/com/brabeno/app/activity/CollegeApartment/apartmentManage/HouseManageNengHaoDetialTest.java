/*
 * Opens the energy detail of room r101 and checks its meters, the history screen and the water
 * recharge popup. open turns the stored room into the Room bean the screen reads and waits until
 * meter E101 is shown. rechargeWater is public static so other tests can reuse the popup walk.
 * Each press of the pay button meets the next unmet check, first the amount and then the payment
 * method, until the unpaid result toast.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.myApartment.NenghaoHistoryDataActivity;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManageNengHaoDetialTest {

    /** Taps the water recharge button and walks the popup's checks up to the (unpaid) payment. */
    public static void rechargeWater(Activity a) throws Exception {
        StandIn.click(a.findViewById(R.id.nenghao_detial_water_chongzhi_monkey));
        // A popup's view is not in the activity's view tree, so it is read from the private field
        // popupWindowView; renaming that field breaks the helper.
        java.lang.reflect.Field f = a.getClass().getDeclaredField("popupWindowView");
        f.setAccessible(true);
        View pop = (View) f.get(a);
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu));
        // No amount is chosen yet, so paying is refused at the first check.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_20));
        // the college's rule (100 points a yuan) arrives from the usable-points request
        StandIn.waitUntil(() -> "1元=100积分".equals(String.valueOf(((TextView) pop.findViewById(R.id.et_score)).getHint())));
        // With an amount chosen but no payment method, the second check refuses.
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu));
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout));
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu));
        // No payment completes here, so the flow ends at the unpaid toast.
        StandIn.waitUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    private HouseManageNengHaoDetial open() throws Exception {
        ApartmentUser.signIn("13800000002");
        // The stored map is written with CampusApi's gson and read back by JSONBuilder into the
        // Room the screen takes as roomsBean.
        Room room = JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(StandIn.api().data().find("room", "id", "r101")), Room.class);
        HouseManageNengHaoDetial a = Robolectric.buildActivity(HouseManageNengHaoDetial.class, new Intent().putExtra("roomsBean", room)).setup().get();
        TextView used = (TextView) a.findViewById(R.id.nenghao_detial_light_number);
        // Meter text arrives after a request; settle then lets the remaining requests finish.
        StandIn.waitUntil(() -> used.getText().toString().contains("E101"));
        StandIn.settle();
        return a;
    }

    @Test
    public void showsMetersAndOpensHistory_APA12_APA13() throws Exception {
        HouseManageNengHaoDetial a = open();
        assertEquals(true, ((TextView) a.findViewById(R.id.nenghao_detial_water_number)).getText().toString().contains("W101"));
        StandIn.click(a.findViewById(R.id.nenghao_detial_water_lishi_data));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(NenghaoHistoryDataActivity.class.getName(), i.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing meterType fails rather than passing; 1 is the
        // value expected for the water history.
        assertEquals(1, i.getIntExtra("meterType", 0));
        assertEquals("W101", i.getStringExtra("devNum"));
    }

    @Test
    public void rechargeGoesToPayment_APA14() throws Exception {
        rechargeWater(open());
    }

    @Test
    public void decimalPoints_areRefusedWithoutPaying() throws Exception {
        HouseManageNengHaoDetial a = open();
        StandIn.click(a.findViewById(R.id.nenghao_detial_water_chongzhi_monkey));
        java.lang.reflect.Field f = a.getClass().getDeclaredField("popupWindowView");
        f.setAccessible(true);
        View pop = (View) f.get(a);
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_20));
        StandIn.waitUntil(() -> "1元=100积分".equals(String.valueOf(((TextView) pop.findViewById(R.id.et_score)).getHint())));
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout));
        ((TextView) pop.findViewById(R.id.et_score)).setText("1.5");
        // Clears earlier toasts so the assertion sees only what this tap shows.
        ShadowToast.reset();
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu));
        StandIn.settle();
        assertEquals("请输入正确的积分", ShadowToast.getTextOfLatestToast());
    }
}
