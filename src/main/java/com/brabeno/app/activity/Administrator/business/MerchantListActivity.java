/*
 * Lists the merchants of the current college in a PickListActivity and opens HydroPowerActivity
 * for the one tapped. The base class calls these overrides for the title, request URL, item type,
 * extra query parameters, row label and tap action. This class keeps no state of its own.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 商家管理：本校的商家，点一行看该商家的水电表
 */
public class MerchantListActivity extends PickListActivity<Business> {

    @Override
    protected String title() {
        return "商家管理";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_BUSINESS_LIST;
    }

    @Override
    protected Class<Business> itemClass() {
        return Business.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        // The college comes from the static AppConstants.indexCollegeId, so the list covers
        // whatever college that field holds when the parameters are added.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(Business item) {
        return item.getName();
    }

    @Override
    protected void onPicked(Business item) {
        // The whole Business goes in the "item" extra, so HydroPowerActivity has to read it under
        // that key.
        startActivity(new Intent(context, HydroPowerActivity.class).putExtra("item", item));
    }
}
