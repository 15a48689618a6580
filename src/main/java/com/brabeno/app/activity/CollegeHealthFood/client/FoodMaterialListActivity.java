/*
 * Lists food materials through PickListActivity, whose overrides here supply the title, request
 * URL, item type and row label. Picking one opens FoodMaterialDetailActivity with its id and name.
 * An optional typeId extra narrows the request, and an optional typeName replaces the default 食材
 * title.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.FoodMaterial;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 食材 (of the category typeId, typeName when given): a tap opens the food material's detail.
 */
public class FoodMaterialListActivity extends PickListActivity<FoodMaterial> {

    @Override
    protected String title() {
        String typeName = getIntent().getStringExtra("typeName");
        return typeName == null ? "食材" : typeName;
    }

    @Override
    protected String url() {
        return Config.GET_FOOD_MATERIAL;
    }

    @Override
    protected Class<FoodMaterial> itemClass() {
        return FoodMaterial.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        // Without a typeId extra, no typeId parameter is sent with GET_FOOD_MATERIAL.
        if (getIntent().getStringExtra("typeId") != null) {
            params.addQueryStringParameter("typeId", getIntent().getStringExtra("typeId"));
        }
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(FoodMaterial m) {
        // Name and category are separated by two spaces, so a material X of type Y shows as "X
        // Y"; a null type name prints as "null".
        return m.getName() + "  " + m.getTypeName();
    }

    @Override
    protected void onPicked(FoodMaterial m) {
        startActivity(new Intent(context, FoodMaterialDetailActivity.class).putExtra("id", m.getId()).putExtra("name", m.getName()));
    }
}
