/*
 * Lists mess hall windows with their scores for the college held in AppConstants.indexCollegeId,
 * using the shared pick-list base. addParams builds the query, label formats each row, and a tap
 * opens the comment list for the picked entry, passing the whole object along as an extra.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.BusinessCommentAmount;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 食堂评价: the college's mess hall windows with their scores; a tap lists the window's comments.
 */
public class OneCardCommentAmountListActivity extends PickListActivity<BusinessCommentAmount> {

    @Override
    protected String title() {
        return "食堂评价";
    }

    @Override
    protected String url() {
        return Config.GET_DINING_COMMENT_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        // pageSize 1000 asks for up to 1000 rows in a single request; no further page is requested
        // here.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("pageSize", "1000");
    }

    @Override
    protected Class<BusinessCommentAmount> itemClass() {
        return BusinessCommentAmount.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(BusinessCommentAmount a) {
        // For a score of 4.5 the row reads "<hall name>  4.5分  <overtop text>".
        return a.getCollegeMessHallName() + "  " + a.getScore() + "分  " + a.getOvertopStr();
    }

    @Override
    protected void onPicked(BusinessCommentAmount a) {
        // The whole BusinessCommentAmount goes in as one extra, which the putExtra overloads allow
        // only for a Serializable or Parcelable type.
        startActivity(new Intent(context, OneCardCommentListActivity.class).putExtra("businessCommentAmount", a));
    }
}
