/*
 * Lists all passenger payments for one trip, whose id comes from the "recordId" extra. Loading is
 * left to PickListActivity. The rows are drawn by PayRecListAdapter through the showItems
 * override, and tapping a row does nothing.
 */
package com.brabeno.app.activity.ElectricCar;

import com.brabeno.app.activity.ElectricCar.model.BatteryCarPayRecord;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 乘车支付记录：一次出车（recordId）的全部乘客支付
 */
public class ElectricCarPayRecordListActivity extends PickListActivity<BatteryCarPayRecord> {

    @Override
    protected String title() {
        return "乘车支付记录";
    }

    @Override
    protected String url() {
        return Config.ELE_CAR_GET_PAY_RECORD_LIST_BY_RECORDID;
    }

    @Override
    protected Class<BatteryCarPayRecord> itemClass() {
        return BatteryCarPayRecord.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        // With no extra the value is null.
        params.addQueryStringParameter("recordId", getIntent().getStringExtra("recordId"));
    }

    @Override
    protected String label(BatteryCarPayRecord item) {
        // Returns no text. Row text comes from PayRecListAdapter.
        return null;
    }

    @Override
    protected void onPicked(BatteryCarPayRecord item) {
    }

    /** 行由 PayRecListAdapter 画 */
    @Override
    protected void showItems(List<BatteryCarPayRecord> list) {
        // lvPick and context come from the base activity. The adapter wraps the loaded list
        // itself, not a copy.
        lvPick.setAdapter(new PayRecListAdapter(context, list));
    }
}
