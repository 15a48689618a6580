/*
 * Lists products ranked by the nutrient elements passed in as "list", using the shared pick-list
 * base. The title is the industry name when one is given. addParams sends the element ids, a fixed
 * sort value and the optional industryId. Tapping a row does nothing.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.model.Product;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 商品排序: the products of the industry (industryId, industryName) richest first in the chosen
 * nutrient elements (list).
 */
public class ProductSortListActivity extends PickListActivity<Product> {

    @Override
    protected String title() {
        String industryName = getIntent().getStringExtra("industryName");
        // Falls back to 商品排序 when no industryName extra was passed.
        return industryName == null ? "商品排序" : industryName;
    }

    @Override
    protected String url() {
        return Config.CLIENT_GET_SORT_PRODUCT_LIST;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void addParams(RequestParams params) {
        StringBuilder ids = new StringBuilder();
        List<NutrientElement> list = (List<NutrientElement>) getIntent().getSerializableExtra("list");
        if (list != null) {
            // Each id is followed by a comma, so ids a and b give "a,b,". With no list the
            // parameter is sent as an empty string.
            for (NutrientElement e : list) ids.append(e.getId()).append(",");
        }
        params.addQueryStringParameter("elementIds", ids.toString());
        params.addQueryStringParameter("sort", "0");
        if (getIntent().getStringExtra("industryId") != null) {
            params.addQueryStringParameter("industryId", getIntent().getStringExtra("industryId"));
        }
    }

    @Override
    protected Class<Product> itemClass() {
        return Product.class;
    }

    @Override
    protected String label(Product p) {
        return p.getName() + "  ￥" + p.getPrice();
    }

    @Override
    protected void onPicked(Product p) {
    }
}
