/*
 * Shows a business's products, grouped by category, as one flat text list and counts taps per
 * product. When 确定 is pressed it hands the categories back to the caller. On start it either
 * reuses a category list passed in as "pick", keeping the earlier counts, or fetches the
 * categories for "busId" from the server. categories is the single source of data: show() rebuilds
 * the parallel products and rows lists from it, so a tap position indexes both. The adapter is
 * backed by rows.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Product;
import com.brabeno.app.model.ProductCategory;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品 of a business (busId): a tap adds one of the product, 确定 returns the categories as "pick"
 * with each product's pickCount. A previous "pick" is shown again.
 */
public class PickGoodsListActivity extends NormalActivity {
    /**
     * Not final because it is replaced wholesale, either by the passed-in pick or by the parsed
     * server body; it is also what 确定 returns.
     */
    private List<ProductCategory> categories = new ArrayList<>();
    /**
     * Flat list in display order, so index i is the product shown in row i; show() keeps it in
     * step with rows.
     */
    private final List<Product> products = new ArrayList<>();
    /**
     * Backing list of the adapter, so it must be changed in place and never reassigned, or the
     * list view stops seeing updates.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView right_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpne_for_pick_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("选择商品");
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("确定");
        right_text.setTextColor(Color.WHITE);
        right_text.setOnClickListener(this);
        ListView listView = (ListView) findViewById(R.id.element_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes products because show() fills products and rows together, in
                // the same order.
                Product p = products.get(position);
                // The count is stored on the Product object inside categories, so it is what gets
                // returned; two taps from zero give ×2.
                p.setPickCount(p.getPickCount() + 1);
                show();
            }
        });
        // Unchecked cast of the caller's extra. A list returned earlier comes back here unchanged,
        // so the counts survive a second visit.
        List<ProductCategory> pick = (List<ProductCategory>) getIntent().getSerializableExtra("pick");
        if (pick != null) {
            categories = pick;
            show();
        } else {
            // The server is asked only when no earlier pick is passed, so reopening with a pick
            // never resets the counts.
            getProducts(getIntent().getStringExtra("busId"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == right_text) {
            // The cast selects putExtra's Serializable overload. Every category goes out,
            // including products whose pickCount is still 0.
            setResult(RESULT_OK, new Intent().putExtra("pick", (Serializable) categories));
            finish();
        }
    }

    private void show() {
        products.clear();
        rows.clear();
        for (ProductCategory c : categories) {
            // Categories without a product list are skipped instead of adding rows.
            if (c.getProducts() == null) continue;
            for (Product p : c.getProducts()) {
                products.add(p);
                // Example: a product named 米饭 at price 2, tapped three times, shows "米饭  ￥2  ×3";
                // with no taps the suffix is left off.
                rows.add(p.getName() + "  ￥" + p.getPrice() + (p.getPickCount() > 0 ? "  ×" + p.getPickCount() : ""));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void getProducts(String busId) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Needs a logged-in TOKENINFO; its userId and tokenId go on the query string.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("businessId", busId);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/business/client/product/get", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Only code 200 replaces categories. Any other code shows the server's message
                    // and leaves the current list as it was.
                    if (obj.getInt("code") == 200) {
                        categories = JSONBuilder.getBuilder().jsonToObjects(obj.getString("body"), ProductCategory.class);
                        show();
                    } else {
                        showCustomToast(obj.optString("message"));
                    }
                } catch (Exception e) {
                    // Any parse error, including a missing code or body, ends in the same retry
                    // toast as a network failure.
                    showCustomToast("获取失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取失败，请重试");
            }
        });
    }
}
