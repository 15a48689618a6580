/*
 * Lists provinces with their college counts. A pick opens CollegeListActivity in its PROVINCE mode
 * with that province's code.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.ProvinceCollege;
import com.brabeno.app.util.Config;

/**
 * 按地区查学校：列出省份（学校数），点一个看该省的学校
 */
public class SearchByAreaActivity extends PickListActivity<ProvinceCollege> {

    @Override
    protected String title() {
        return "按地区查学校";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_PROVINCE_COLLEGE_COUNT;
    }

    @Override
    protected Class<ProvinceCollege> itemClass() {
        return ProvinceCollege.class;
    }

    @Override
    protected String label(ProvinceCollege item) {
        // A province named P with 12 colleges shows as "P（12所）".
        return item.getProvinceName() + "（" + item.getCollegeCount() + "所）";
    }

    @Override
    protected void onPicked(ProvinceCollege item) {
        // These two extras must match the PROVINCE branch of CollegeListActivity, which sends
        // provinceCode as its query parameter.
        startActivity(new Intent(this, CollegeListActivity.class).putExtra("From", "PROVINCE")
                .putExtra("provinceCode", item.getProvinceCode()));
    }
}
