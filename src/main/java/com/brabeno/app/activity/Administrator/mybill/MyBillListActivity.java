/*
 * Lists the current user's payment records through PickListActivity's hooks. It fetches from
 * Config.GET_MY_BILL, parses each row as a UserPayRecord, and opens MyBillDetailActivity when a
 * row is tapped.
 */
package com.brabeno.app.activity.Administrator.mybill;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;

/**
 * 我的账单：当前用户的支付记录，点一行看账单详情
 */
public class MyBillListActivity extends PickListActivity<UserPayRecord> {

    @Override
    protected String title() {
        return "我的账单";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_MY_BILL;
    }

    @Override
    protected Class<UserPayRecord> itemClass() {
        return UserPayRecord.class;
    }

    @Override
    protected String label(UserPayRecord item) {
        // Joins pay time, order number and amount; because amount is a double, 10 prints as
        // "10.0元".
        return item.getPayTime() + " " + item.getOrderNo() + " " + item.getAmount() + "元";
    }

    @Override
    protected void onPicked(UserPayRecord item) {
        // The detail screen receives the record's orderNo under the key "outTradeNo".
        startActivity(new Intent(context, MyBillDetailActivity.class).putExtra("outTradeNo", item.getOrderNo()));
    }
}
