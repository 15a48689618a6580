/*
 * Lists colleges and lets the user pick one, with the "From" extra choosing the title, the
 * endpoint and the query parameter sent. Every hook reads that extra through from(), so the title,
 * URL and parameters always agree. A pick either returns the college to the caller or opens its
 * detail screen.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 学校列表（From=COLLEGE_NAME 按名称 COLLEGE_NAME，SEARCH_985 / SEARCH_211 / SEARCH_INDEPENDENT 按类别，
 * PROVINCE 按省份 provinceCode，MAJOR 按专业 faculty 查询）；REQUESTFROM=600 时点选返回
 * KEY_COLLEGECODE、KEY_COLLEGENAME、KEY_LATITUDE、KEY_LONGITUDE，否则打开学校详情
 */
public class CollegeListActivity extends PickListActivity<College> {

    /**
     * String.valueOf turns a missing extra into the text "null", so the switches below never
     * receive a null string, which would throw. That text then falls to each default branch.
     */
    private String from() {
        return String.valueOf(getIntent().getStringExtra("From"));
    }

    @Override
    protected String title() {
        switch (from()) {
            case "SEARCH_985":
                return "985院校";
            case "SEARCH_211":
                return "211院校";
            case "SEARCH_INDEPENDENT":
                return "独立学院";
            default:
                return "学校列表";
        }
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        // The three SEARCH_ values, and any unknown or missing From, all use the nation-wide
        // endpoint.
        switch (from()) {
            case "COLLEGE_NAME":
                return Config.GET_COLLEGE_BY_NAME;
            case "PROVINCE":
                return Config.GET_PROVINCE_COLLEGE_INFO;
            case "MAJOR":
                return Config.GET_COLLEGE_BY_FACULTY;
            default:
                return Config.GET_COLLEGE_BY_NATION;
        }
    }

    @Override
    protected Class<College> itemClass() {
        return College.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        switch (from()) {
            case "COLLEGE_NAME":
                params.addQueryStringParameter("name", getIntent().getStringExtra("COLLEGE_NAME"));
                break;
            case "PROVINCE":
                params.addQueryStringParameter("provinceCode", getIntent().getStringExtra("provinceCode"));
                break;
            case "MAJOR":
                params.addQueryStringParameter("faculty", getIntent().getStringExtra("faculty"));
                break;
            // With no From extra, the type sent here is "null", since from() returns that text.
            default:
                // SEARCH_985 -> 985，SEARCH_211 -> 211，SEARCH_INDEPENDENT -> independent
                params.addQueryStringParameter("type", from().replace("SEARCH_", "").toLowerCase());
        }
    }

    @Override
    protected String label(College item) {
        return item.getXxmc();
    }

    @Override
    protected void onPicked(College item) {
        // getIntExtra falls back to -1, so unless REQUESTFROM is 600 the pick opens the detail
        // screen instead of returning.
        if (getIntent().getIntExtra("REQUESTFROM", -1) == 600) {
            // Latitude and longitude are turned into strings by concatenation before they are
            // returned.
            setResult(RESULT_OK, new Intent().putExtra("KEY_COLLEGECODE", item.getId())
                    .putExtra("KEY_COLLEGENAME", item.getXxmc())
                    .putExtra("KEY_LATITUDE", item.getXxwd() + "")
                    .putExtra("KEY_LONGITUDE", item.getXxjd() + ""));
            finish();
        } else {
            startActivity(new Intent(this, CollegeConditionMainActivity.class).putExtra("college", item));
        }
    }
}
