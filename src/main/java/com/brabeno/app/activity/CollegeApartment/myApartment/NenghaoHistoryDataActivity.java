/*
 * Lists one meter's reading history, fetched with the devNum and meterType extras. Each row shows
 * the read time, the usage with its unit, the fee and the meter total. A single water() test
 * decides both the title and the unit, so they always match the meterType that is sent.
 */
package com.brabeno.app.activity.CollegeApartment.myApartment;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 历史数据：一块表(devNum，meterType 1水 2电)的历次抄表用量和费用
 */
public class NenghaoHistoryDataActivity extends PickListActivity<NenghaoDetialBean> {

    private boolean water() {
        // Only meterType 2 means electricity. A missing extra defaults to 1 and counts as water,
        // just like any other value.
        return getIntent().getIntExtra("meterType", 1) != 2;
    }

    @Override
    protected String title() {
        return (water() ? "用水" : "用电") + "历史数据";
    }

    @Override
    protected String label(NenghaoDetialBean item) {
        // Example: usage 3.5 on a water meter with fee 7.0 and total 120 reads "… 用量3.5吨  费用7.0元
        // 读数120", after the read time. An electricity meter shows 度 instead of 吨.
        return item.getCurrentReadDevceTime() + "  用量" + item.getUsage() + (water() ? "吨" : "度") + "  费用" + item.getChargeFee()
                + "元  读数" + item.getCurrentTotalNum();
    }

    @Override
    protected String url() {
        return Config.GET_HOUSE_NENGHAO_HISTORY;
    }

    @Override
    protected Class<NenghaoDetialBean> itemClass() {
        return NenghaoDetialBean.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("devNum", getIntent().getStringExtra("devNum"));
        // Sends the same default 1 that water() assumes, so an intent without the extra queries
        // water data.
        params.addQueryStringParameter("meterType", String.valueOf(getIntent().getIntExtra("meterType", 1)));
    }

    @Override
    protected void onPicked(NenghaoDetialBean item) {
    }
}
