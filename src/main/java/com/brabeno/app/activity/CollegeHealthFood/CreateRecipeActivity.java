/*
 * Reuses the add-recipe form for editing: it changes the title, posts to ADD_OR_EDIT_RECIPE and
 * identifies the record by the intent's id instead of mess hall and college ids.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 编辑菜品: the add form of CreateCollegeMessHallRecipeActivity, saving under the recipe's id.
 */
public class CreateRecipeActivity extends CreateCollegeMessHallRecipeActivity {

    @Override
    protected String title() {
        return "编辑菜品";
    }

    @Override
    protected String url() {
        return Config.ADD_OR_EDIT_RECIPE;
    }

    @Override
    protected void addTarget(RequestParams params) {
        params.addQueryStringParameter("id", getIntent().getStringExtra("id"));
    }
}
