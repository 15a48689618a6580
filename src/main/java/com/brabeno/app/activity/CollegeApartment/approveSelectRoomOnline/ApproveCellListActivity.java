/*
 * Shows bedding sales per specification through the PickListActivity hooks. It sets the URL and
 * item type, sends the current college and an optional taskId, labels each row with its sale
 * count, and opens ApproveCellGoodsDetialActivity for a tapped row.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsStandardSale;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 卧具销售统计：售出的规格（有 taskId 时为该任务的），点一项看购买学生
 */
public class ApproveCellListActivity extends PickListActivity<GoodsStandardSale> {

    @Override
    protected String title() {
        return "卧具销售统计";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_SALE_LIST;
    }

    @Override
    protected Class<GoodsStandardSale> itemClass() {
        return GoodsStandardSale.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // taskId is sent only when the extra exists, so without it the query carries only
        // collegeId.
        if (getIntent().getStringExtra("taskId") != null) {
            params.addQueryStringParameter("taskId", getIntent().getStringExtra("taskId"));
        }
    }

    @Override
    protected String label(GoodsStandardSale item) {
        // A specification named X with saleCount 12 reads "X  已售12件".
        return item.getName() + "  已售" + item.getSaleCount() + "件";
    }

    @Override
    protected void onPicked(GoodsStandardSale item) {
        // Forwards taskId exactly as received, null included.
        startActivity(new Intent(this, ApproveCellGoodsDetialActivity.class).putExtra("item", item)
                .putExtra("taskId", getIntent().getStringExtra("taskId")));
    }
}
