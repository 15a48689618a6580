/*
 * Lists the college's units with their male and female totals and opens RoomsDanweiAuthActivity
 * for the picked unit, with type 1 and the unit in the item extra.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 房源授权：本校的单位，点一个进入其下级单位的授权
 */
public class RoomsAuthActivity extends PickListActivity<RoomsAuth> {

    @Override
    protected String title() {
        return "房源授权";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_ROOMS_AUTH;
    }

    @Override
    protected Class<RoomsAuth> itemClass() {
        return RoomsAuth.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(RoomsAuth item) {
        // A unit named A with 30 male and 25 female shows "A  男30 女25".
        return item.getName() + "  男" + item.getMaleAllCount() + " 女" + item.getFemaleAllCount();
    }

    @Override
    protected void onPicked(RoomsAuth item) {
        // This putExtra compiles only because RoomsAuth is Serializable or Parcelable.
        startActivity(new Intent(this, RoomsDanweiAuthActivity.class).putExtra("type", 1).putExtra("item", item));
    }
}
