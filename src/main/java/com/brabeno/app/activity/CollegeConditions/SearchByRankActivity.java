/*
 * Lists ranked colleges from the server, numbered by position, and opens the detail screen for the
 * college picked.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.util.Config;

/**
 * 学校排名：按名次列出学校，点一所看学校概况
 */
public class SearchByRankActivity extends PickListActivity<College> {

    @Override
    protected String title() {
        return "学校排名";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_RANK_COLLEGES;
    }

    @Override
    protected Class<College> itemClass() {
        return College.class;
    }

    @Override
    protected String label(College item) {
        // The number comes from the item's position in items. indexOf finds the first equal
        // element, so the first row reads "1. name", and an item not found would read "0. name".
        return (items.indexOf(item) + 1) + ". " + item.getXxmc();
    }

    @Override
    protected void onPicked(College item) {
        startActivity(new Intent(this, CollegeConditionMainActivity.class).putExtra("college", item));
    }
}
