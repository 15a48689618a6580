/*
 * Lists the businesses of the college in AppConstants.indexCollegeId through PickListActivity, and
 * a tap opens BusinessDetailActivity. The right button opens SurroundingFilterActivity with the
 * current filter; a confirmed result replaces the filter and reloads the list with it.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.os.Bundle;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 商家: the college's businesses, narrowed by 筛选 (SurroundingFilterActivity); a tap opens one.
 */
public class BusinessListActivity extends PickListActivity<Business> {
    /** the filter as SurroundingFilterActivity last returned it */
    private Bundle filter = new Bundle();

    @Override
    protected String rightLabel() {
        return "筛选";
    }

    @Override
    protected String title() {
        return "商家";
    }

    @Override
    protected String url() {
        return Config.CLIENT_GET_BUSINESS_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // Text filters are sent only when set, so an empty filter sends neither searchContent nor
        // service.
        for (String key : new String[]{"searchContent", "service"}) {
            if (filter.getString(key) != null) params.addQueryStringParameter(key, filter.getString(key));
        }
        // Flags are always sent, and an unset one reads as false, so a fresh screen sends
        // coupon=false and discount=false.
        params.addQueryStringParameter("coupon", String.valueOf(filter.getBoolean("coupon")));
        params.addQueryStringParameter("discount", String.valueOf(filter.getBoolean("discount")));
    }

    @Override
    protected Class<Business> itemClass() {
        return Business.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(Business b) {
        return b.getName() + "  " + b.getAddress();
    }

    @Override
    protected void onPicked(Business b) {
        startActivity(new Intent(context, BusinessDetailActivity.class).putExtra("busId", b.getId()).putExtra("name", b.getName()));
    }

    @Override
    protected void onRight() {
        // Passes the current filter back in so the filter screen opens with the earlier choices.
        startActivityForResult(new Intent(context, SurroundingFilterActivity.class)
                .putExtra("searchContent", filter.getString("searchContent"))
                .putExtra("coupon", filter.getBoolean("coupon"))
                .putExtra("discount", filter.getBoolean("discount"))
                .putExtra("fuwu", filter.getString("fuwu"))
                .putExtra("gengduo", filter.getString("gengduo")), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // The whole set of result extras becomes the new filter, replacing the old one rather
            // than merging with it.
            filter = data.getExtras();
            load();
        }
    }
}
