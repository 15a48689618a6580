/*
 * Drives the signed-in user's meter detail screen. The tests cover the meter numbers it shows, the
 * toast for a user with no room, and the Intent it sends to the recharge-record screen. They also
 * cover the recharge flow shared with the house-management tests and the refusal of points that
 * are not whole numbers. Each test goes through open, which signs a user in before the activity is
 * built.
 */
package com.brabeno.app.activity.CollegeApartment.myApartment;

import android.content.Intent;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetialTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApartmentNengHaoDetialTest {

    /**
     * Signing in has to come before buildActivity, because setup() runs onCreate and the screen's
     * result depends on who is signed in at that point; settling before returning lets callers
     * read views at once.
     */
    private ApartmentNengHaoDetial open(String phone) {
        ApartmentUser.signIn(phone);
        ApartmentNengHaoDetial a = Robolectric.buildActivity(ApartmentNengHaoDetial.class).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void showsMyMeters_noRoomSaysSo_APA44() {
        ApartmentNengHaoDetial a = open("13800000001");
        assertEquals(true, ((TextView) a.findViewById(R.id.nenghao_detial_light_number)).getText().toString().contains("E101"));
        // Opening again under a second number, one that has no room, ends in the toast checked
        // next; the activity it returns is not used.
        open("13800000002");
        assertEquals("抱歉，暂时无法找到您的数据信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensRechargeRecords_APA45() {
        ApartmentNengHaoDetial a = open("13800000001");
        StandIn.click(a.findViewById(R.id.nenghao_detial_light_chongzhi_data));
        // getNextStartedActivity returns the Intent the click launched; here type 1 goes with the
        // electric meter E101.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApartmentNengHaoChongzhiQuery.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));
        assertEquals("E101", i.getStringExtra("devNum"));
    }

    @Test
    public void rechargeGoesToPayment_APA46() throws Exception {
        // Reuses the static helper of the house-management detail test, so changing that helper
        // changes this test too.
        HouseManageNengHaoDetialTest.rechargeWater(open("13800000001"));
    }

    @Test
    public void pointsThatAreNoWholeNumberAreRefused() {
        ApartmentNengHaoDetial a = open("13800000001");
        StandIn.click(a.findViewById(R.id.nenghao_detial_water_chongzhi_monkey));
        // popupWindowView is a private field read by reflection; renaming it breaks this test at
        // run time rather than at compile time.
        android.view.View pop = ReflectionHelpers.getField(a, "popupWindowView");
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_20));
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_weixin_layout));
        ((TextView) pop.findViewById(R.id.et_score)).setText("1.5");
        StandIn.click(pop.findViewById(R.id.apartment_nenghao_chongzhi_gozhifu));
        StandIn.settle();
        assertEquals("请输入正确的积分", ShadowToast.getTextOfLatestToast());
    }
}
