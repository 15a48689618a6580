/*
 * Configures PickListActivity to list FoodType records from GET_FOOD_TYPE, labelled by name, with
 * 添加 as the right-hand action. A picked type opens FoodMaterialListActivity with its typeId and
 * typeName. The right action opens AddFoodMaterialActivity without extras, so no category is
 * passed on.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;

import com.brabeno.app.activity.CollegeHealthFood.client.FoodMaterialListActivity;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.FoodType;
import com.brabeno.app.util.Config;

/**
 * 食材分类设置: the food categories; a tap lists the category's food materials, 添加 adds a food material.
 */
public class FoodCategoryConfigActivity extends PickListActivity<FoodType> {

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected String title() {
        return "食材分类设置";
    }

    @Override
    protected String url() {
        return Config.GET_FOOD_TYPE;
    }

    @Override
    protected Class<FoodType> itemClass() {
        return FoodType.class;
    }

    /**
     * Overridden to true here. The list screens whose onPicked does nothing leave this at
     * PickListActivity's own value.
     */
    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(FoodType type) {
        return type.getName();
    }

    @Override
    protected void onPicked(FoodType type) {
        startActivity(new Intent(context, FoodMaterialListActivity.class).putExtra("typeId", type.getId()).putExtra("typeName", type.getName()));
    }

    @Override
    protected void onRight() {
        startActivity(new Intent(context, AddFoodMaterialActivity.class));
    }
}
