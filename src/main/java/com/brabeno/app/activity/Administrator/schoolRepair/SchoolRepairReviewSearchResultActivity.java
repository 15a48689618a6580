/*
 * Turns the repair search results into review lists. Rows gain a review state, taps open
 * RepairReviewInfoActivity, and a broadcast with action "com.brabeno.app.repair.review" reloads
 * the list from page one while the activity lives.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.brabeno.app.model.Repair;
import com.brabeno.app.util.Config;

/**
 * 维修复核查询结果：符合筛选条件的待复核/已复核维修单，点一行进入复核；复核后（广播）刷新
 */
public class SchoolRepairReviewSearchResultActivity extends SchoolRepairSearchResultActivity {
    /**
     * Indexed by Repair.getReviewStatus(): 0 is "未审核", 1 is "已通过", 2 is "未通过".
     */
    private static final String[] STATES = {"未审核", "已通过", "未通过"};
    private final BroadcastReceiver reviewed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // load() resolves to the parent's override, so it clears the collected pages and
            // restarts at page one.
            load();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(reviewed, new IntentFilter("com.brabeno.app.repair.review"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would leak this
        // activity.
        unregisterReceiver(reviewed);
        super.onDestroy();
    }

    @Override
    protected String title() {
        return "维修复核";
    }

    @Override
    protected String url() {
        return Config.GET_SCHOOL_REPAIR_REVIEW_LIST;
    }

    @Override
    protected String label(Repair r) {
        return super.label(r) + " " + STATES[r.getReviewStatus()];
    }

    @Override
    protected void open(Repair r) {
        startActivity(new Intent(context, RepairReviewInfoActivity.class).putExtra("id", r.getId()));
    }
}
