/*
 * Uses the same review result list, refresh broadcast and tap action as its parent, with only its
 * own title and the my-review endpoint.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.util.Config;

/**
 * 我的复核查询结果：我复核过的、符合筛选条件的维修单，点一行查看复核
 */
public class SchoolRepairMyReviewSearchResultActivity extends SchoolRepairReviewSearchResultActivity {

    @Override
    protected String title() {
        return "我的复核";
    }

    @Override
    protected String url() {
        return Config.GET_MY_SCHOOL_REPAIR_REVIEW_LIST;
    }
}
