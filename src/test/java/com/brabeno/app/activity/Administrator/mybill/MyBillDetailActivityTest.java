/*
 * Opens the bill list as the student account, checks that the newest bill is the first row, taps a
 * bill by its order number and follows to MyBillDetailActivity. The tests then check the detail's
 * fields and which optional rows are shown or hidden for a meal bill and for a bedding bill.
 */
package com.brabeno.app.activity.Administrator.mybill;

import android.view.View;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的账单 (home) lists the student's bills, newest first; a bill's detail shows only the rows it has. */
@RunWith(RobolectricTestRunner.class)
public class MyBillDetailActivityTest {

    private static MyBillDetailActivity open(String orderNo) {
        MyBillListActivity list = MiscKit.open("13800000001", MyBillListActivity.class, null);
        // The first row is checked in open(), so the newest-first order is verified in both tests
        // before any detail check.
        assertTrue(Flow.rows(list, com.brabeno.app.R.id.lv_pick).startsWith("2026-02-11 12:00 WX20260211002 4.0元\n"));
        Flow.tap(list, orderNo);
        return Flow.follow(list, MyBillDetailActivity.class);
    }

    @Test
    public void showsTheBill() {
        MyBillDetailActivity a = open("T20240101001");
        assertEquals("T20240101001", a.et_oder_number.getText().toString());
        assertEquals("微信支付", a.et_pay_type.getText().toString());
        assertEquals("餐饮订单", a.et_project.getText().toString());
        assertEquals(View.GONE, a.ll_name522.getVisibility()); // no supplier on a meal
        // The meal bill's extra row shows the canteen as a title and value pair.
        assertEquals(View.VISIBLE, a.ll_name55.getVisibility());
        assertEquals("餐厅", a.title1_tv.getText().toString());
        assertEquals("第一食堂", a.value1_tv.getText().toString());
    }

    @Test
    public void showsTheSupplierOfABeddingBill() {
        MyBillDetailActivity a = open("T20240105002");
        assertEquals("卧具订单", a.et_project.getText().toString());
        // A bedding bill shows the supplier row that a meal bill hides.
        assertEquals(View.VISIBLE, a.ll_name522.getVisibility());
        assertEquals("舒眠床品公司", a.et_supplier.getText().toString());
        assertEquals(View.VISIBLE, a.ll_name53.getVisibility());
        assertEquals(View.GONE, a.ll_name54.getVisibility()); // one feature only
    }
}
