/*
 * Lists the top-up records of one meter, fetched with the devNum and type extras. Each row shows
 * the pay time, the amount, the pay channel and, when present, the payer's name. The title names
 * the room, if given, and whether the records are for water or electricity. Rows have no action
 * when picked.
 */
package com.brabeno.app.activity.CollegeApartment.myApartment;

import android.text.TextUtils;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.ChargeRecord;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 充值记录：一块表(devNum，type 0水 1电)的充值，标题带房间号(fangjianhao)
 */
public class ApartmentNengHaoChongzhiQuery extends PickListActivity<ChargeRecord> {

    @Override
    protected String title() {
        CharSequence room = getIntent().getCharSequenceExtra("fangjianhao");
        // Only type 1 counts as electricity; any other value, including the default 0, is water.
        // Example: room "A101" with type 1 gives "A101 电费充值记录", while no room with type 0 gives
        // "水费充值记录".
        return (TextUtils.isEmpty(room) ? "" : room + " ") + (getIntent().getIntExtra("type", 0) == 1 ? "电费" : "水费") + "充值记录";
    }

    @Override
    protected String label(ChargeRecord item) {
        // Pay type 1 shows 支付宝, and every other value shows 微信. The name part, with its two-space
        // separator, is left out entirely when the name is empty.
        return item.getPayTime() + "  " + item.getTotalFee() + "元  " + (item.getPayType() == 1 ? "支付宝" : "微信")
                + (TextUtils.isEmpty(item.getUserName()) ? "" : "  " + item.getUserName());
    }

    @Override
    protected String url() {
        return Config.GET_CHARGE_RECORD_LIST;
    }

    @Override
    protected Class<ChargeRecord> itemClass() {
        return ChargeRecord.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("devNum", getIntent().getStringExtra("devNum"));
        // The same default 0 used for the title is sent, so the query and the title always agree
        // on the meter kind.
        params.addQueryStringParameter("type", String.valueOf(getIntent().getIntExtra("type", 0)));
    }

    @Override
    protected void onPicked(ChargeRecord item) {
    }
}
