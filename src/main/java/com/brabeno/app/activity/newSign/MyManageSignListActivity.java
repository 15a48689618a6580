/*
 * Lists the attendance groups the user manages, labelled by name. Tapping a group opens the
 * statistics screen for it.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.Sign;
import com.brabeno.app.util.Config;

/**
 * 我管理的考勤组：点一组看它的考勤统计（本年）
 */
public class MyManageSignListActivity extends PickListActivity<Sign> {

    @Override
    protected String title() {
        return "我管理的考勤";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_MY_MANAGE_SIGN;
    }

    @Override
    protected Class<Sign> itemClass() {
        return Sign.class;
    }

    @Override
    protected String label(Sign item) {
        return item.getName();
    }

    @Override
    protected void onPicked(Sign item) {
        // dataType 0 and the group id are the only extras passed, and this list stays open
        // underneath.
        startActivity(new Intent(this, NewSignStatisticsManageActivity.class)
                .putExtra("dataType", 0).putExtra("signId", item.getId()));
    }
}
