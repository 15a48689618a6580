/*
 * Base class for the door controller lists. It adds the college id, the controllerSn extra and a
 * page number to each request, and selectByDefault returns true. Subclasses supply only the title,
 * URL, item class, label and pick action.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.lidroid.xutils.http.RequestParams;

/**
 * 一个门禁控制器（controllerSn）的分页列表：门禁流水或授权学生
 */
public abstract class ByControllerListActivity<T> extends PickListActivity<T> {

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("controllerSn", getIntent().getStringExtra("controllerSn"));
        // curPage is always "1", so these lists request only the first page.
        params.addQueryStringParameter("curPage", "1");
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }
}
