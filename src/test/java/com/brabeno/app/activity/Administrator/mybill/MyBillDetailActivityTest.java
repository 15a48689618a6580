package com.brabeno.app.activity.Administrator.mybill;

import android.content.Intent;

import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyBillDetailActivityTest {

    @Test
    public void showsTheBill() {
        StandIn.signIn("13800000001");
        MyBillDetailActivity a = Robolectric.buildActivity(MyBillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBillDetailActivity.class).putExtra("outTradeNo", "T20240101001")).setup().get();
        StandIn.settle();
        assertEquals("T20240101001", a.et_oder_number.getText().toString());
        assertEquals("微信支付", a.et_pay_type.getText().toString());
        assertEquals("餐饮订单", a.et_project.getText().toString());
        assertEquals("餐厅", a.title1_tv.getText().toString());
        assertEquals("第一食堂", a.value1_tv.getText().toString());
    }
}
