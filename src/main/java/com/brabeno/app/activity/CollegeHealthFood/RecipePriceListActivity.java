/*
 * Shows RecipeCost records from GET_RECIPE_PRICE_LIST as a list through PickListActivity. onPicked
 * is empty, so taps do nothing.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import com.brabeno.app.activity.CollegeHealthFood.bean.RecipeCost;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;

/**
 * 平台菜品价格参数设置: every standard recipe with its price.
 */
public class RecipePriceListActivity extends PickListActivity<RecipeCost> {

    @Override
    protected String title() {
        return "平台菜品价格参数设置";
    }

    @Override
    protected String url() {
        return Config.GET_RECIPE_PRICE_LIST;
    }

    @Override
    protected Class<RecipeCost> itemClass() {
        return RecipeCost.class;
    }

    @Override
    protected String label(RecipeCost c) {
        // A null price shows 未设置 instead of a number, e.g. 红烧肉  未设置, or 红烧肉  ￥12.5 when a price is
        // set.
        return c.getRecipeName() + "  " + (c.getPrice() == null ? "未设置" : "￥" + c.getPrice());
    }

    @Override
    protected void onPicked(RecipeCost c) {
    }
}
