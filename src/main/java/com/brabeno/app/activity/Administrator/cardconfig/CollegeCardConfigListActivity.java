/*
 * Lists the current college's canteen window-number records and lets the user edit one or add a
 * new one in AddCollegeCardConfigActivity. A tap on a row and the right-hand "添加" button both
 * start the editor for a result with request code 1. onActivityResult reloads the list only when
 * the editor answers RESULT_OK.
 */
package com.brabeno.app.activity.Administrator.cardconfig;

import android.content.Intent;

import com.brabeno.app.activity.Administrator.cardconfig.bean.CollegeMessHallName;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 餐厅窗口号配置：本校各餐厅的窗口号，点一行编辑，“添加”新建；保存后刷新
 */
public class CollegeCardConfigListActivity extends PickListActivity<CollegeMessHallName> {

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected String title() {
        return "餐厅窗口号配置";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_CARD_CONFIG_BY_CID;
    }

    @Override
    protected Class<CollegeMessHallName> itemClass() {
        return CollegeMessHallName.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(CollegeMessHallName item) {
        return item.getName() + " 窗口:" + item.getWindowNo();
    }

    @Override
    protected void onPicked(CollegeMessHallName item) {
        // An edit passes the whole record as "messhall" together with the record's own collegeId,
        // not the current college, so the editor works on the college the record belongs to.
        startActivityForResult(new Intent(context, AddCollegeCardConfigActivity.class).putExtra("messhall", item)
                .putExtra("collegeId", item.getCollegeId()), 1);
    }

    @Override
    protected void onRight() {
        // An add sends no "messhall" extra, only the current college id, so the editor starts
        // empty.
        startActivityForResult(new Intent(context, AddCollegeCardConfigActivity.class)
                .putExtra("collegeId", AppConstants.indexCollegeId), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. A cancelled editor, for example one left with Back,
        // returns RESULT_CANCELED and skips the reload.
        if (resultCode == RESULT_OK) {
            load();
        }
    }
}
