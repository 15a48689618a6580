/*
 * Lists FoodMaterialCost records from GET_OTHER_CONFIG_LIST through PickListActivity. A tap sends
 * the record as fc to AddOtherConfigActivity with request code 1000. A RESULT_OK reply triggers
 * load() to refetch the list. Unlike the health parameter screen, this screen posts nothing
 * itself.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;

import com.brabeno.app.activity.CollegeHealthFood.bean.FoodMaterialCost;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;

/**
 * 平台食材价格参数设置: every food material with its cost parameters; a tap edits them in
 * AddOtherConfigActivity (which saves), then the list reloads.
 */
public class OtherParamConfigActivity extends PickListActivity<FoodMaterialCost> {

    @Override
    protected String title() {
        return "平台食材价格参数设置";
    }

    @Override
    protected String url() {
        return Config.GET_OTHER_CONFIG_LIST;
    }

    @Override
    protected Class<FoodMaterialCost> itemClass() {
        return FoodMaterialCost.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(FoodMaterialCost fc) {
        // rateofNet is a fraction shown as a rounded percent, so 0.856 gives 86%.
        // getFoodMaterial() must be non-null, or building the label throws.
        return fc.getFoodMaterial().getName() + "  净菜率" + Math.round(fc.getRateofNet() * 100) + "%  ￥" + fc.getKgPrice() + "/kg";
    }

    @Override
    protected void onPicked(FoodMaterialCost fc) {
        startActivityForResult(new Intent(context, AddOtherConfigActivity.class).putExtra("fc", fc), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            load();
        }
    }
}
