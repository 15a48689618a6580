/*
 * Lists repair groups with their counts through PickListActivity's hooks, limited to the current
 * college. Tapping a group opens SchoolRepairListDetailActivity with that group's fields. The
 * right-hand "筛选" button offers three filter modes, and all three open SchoolRepairFilterActivity.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 学校报修：报修分组（全部、按状态、按项目）及各组数量，点一组看该组报修；“筛选”按条件查报修或复核
 */
public class SchoolRepairGroupListActivity extends PickListActivity<RepairGroup> {

    @Override
    protected String rightLabel() {
        return "筛选";
    }

    @Override
    protected String title() {
        return "学校报修";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.POST_REPAIR_COUNT;
    }

    @Override
    protected Class<RepairGroup> itemClass() {
        return RepairGroup.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(RepairGroup item) {
        // The title is followed by the count in parentheses; a count of 5 gives "<title>(5)".
        return item.getTitle() + "(" + item.getCount() + ")";
    }

    @Override
    protected void onPicked(RepairGroup item) {
        // All four fields are forwarded whatever the type, because RepairGroup's meaning of
        // titleId and id depends on the type.
        startActivity(new Intent(context, SchoolRepairListDetailActivity.class).putExtra("title", item.getTitle())
                .putExtra("titleId", item.getTitleId()).putExtra("id", item.getId()).putExtra("type", item.getType()));
    }

    @Override
    protected void onRight() {
        new AlertDialog.Builder(context).setItems(new String[]{"报修筛选", "维修复核筛选", "我的复核筛选"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which maps 0 to plain repair filtering (both flags false), 1 to review
                        // filtering and 2 to my-review filtering.
                        startActivity(new Intent(context, SchoolRepairFilterActivity.class)
                                .putExtra("review", which == 1).putExtra("myReview", which == 2));
                    }
                }).show();
    }
}
