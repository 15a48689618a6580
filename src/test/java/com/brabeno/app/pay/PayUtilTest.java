/*
 * Tests PayUtil's two payment paths on a bare Activity with an order of 12.5. Type 0 places a
 * WeChat order, and type -1 goes through Alipay and reports back through PayInterface. Both paths
 * finish later, so each test waits with StandIn.waitUntil instead of asserting at once.
 */
package com.brabeno.app.pay;

import android.app.Activity;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    private Activity screen;
    private PayInfoBean bean;

    @Before
    public void setUp() {
        StandIn.api();
        StandIn.signIn("13800000001");
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        bean = new PayInfoBean();
        bean.totalFee = 12.5;
        bean.payType = 0;
        bean.companyId = "251";
        bean.deviceNum = "D-1";
    }

    @Test
    public void weChatPay_placesTheOrderWithTheStandIn() {
        // Counting the rows first means the new order sits at index before, even when earlier
        // tests left orders behind.
        int before = StandIn.api().data().rows("wxOrders").size();
        PayUtil.getPayUtil(screen).pay(0, bean, null);
        StandIn.waitUntil(() -> StandIn.api().data().rows("wxOrders").size() > before);
        Object money = StandIn.api().data().rows("wxOrders").get(before).get("money");
        // A totalFee of 12.5 yuan is sent as 1250, the amount in fen.
        assertEquals("1250", String.valueOf(money));
    }

    @Test
    public void aliPay_answersUnpaid() {
        AtomicReference<String> answer = new AtomicReference<>();
        PayUtil.getPayUtil(screen).pay(-1, bean, new PayInterface() {
            @Override
            public void onSucess(String result) {
                answer.set(result);
            }

            @Override
            public void onFaile(String msg) {
                answer.set(msg);
            }
        });
        StandIn.waitUntil(() -> answer.get() != null);
        // Alipay's result status 6001 means the user cancelled. It reaches the callback as part of
        // the message.
        assertTrue(answer.get().contains("6001"));
    }
}
