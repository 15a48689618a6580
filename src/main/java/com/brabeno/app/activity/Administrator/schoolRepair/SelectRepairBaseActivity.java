/*
 * Base for the repair filter's pick lists. onCreate wires item clicks and calls load, which
 * fetches the items for url() and rebuilds the list with a "不限" row on top. Subclasses supply the
 * result key, endpoint, item class and row label, and may add a parent id to narrow the query.
 * items and labels are kept aligned, so the label at position p shows items[p - 1].
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The repair filter's pickers: "不限" and the items the API lists; a pick answers RESULT_OK
 * with the item (null for "不限") under the key the picker was opened with.
 */
public abstract class SelectRepairBaseActivity<T extends Serializable> extends NormalActivity {
    /**
     * Rebuilt on each successful load; it never holds the "不限" entry, hence the offset of one.
     */
    private List<T> items = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private ListView listView;

    /** extra key of the item, request path, parent id extra (or null) and its parameter name */
    protected abstract String key();

    protected abstract String url();

    protected abstract Class<T> itemClass();

    protected abstract String label(T item);

    /**
     * Null means no parent filter; otherwise the value names both the intent extra and the request
     * parameter.
     */
    protected String parentExtra() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_pick_list_layout);
        listView = (ListView) findViewById(R.id.pick_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "不限" and returns a null extra; position 3 returns items.get(2).
                setResult(RESULT_OK, new Intent().putExtra(key(), position == 0 ? null : items.get(position - 1)));
                finish();
            }
        });
        load();
    }

    private void load() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        if (parentExtra() != null) {
            // The parent id is copied from the extra of the same name, e.g. "areaId" for the
            // premises picker.
            params.addQueryStringParameter(parentExtra(), getIntent().getStringExtra(parentExtra()));
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // A 200 reply without "body" counts as an error and shows the server's code
                    // and message.
                    if (object.optInt("code") == 200 && object.has("body")) {
                        List<T> list = JSONBuilder.getBuilder().jsonToObjects(object.getJSONArray("body").toString(), itemClass());
                        // Both lists are cleared together, so a reload cannot shift labels against
                        // items.
                        items.clear();
                        labels.clear();
                        labels.add("不限");
                        // A null mapping result leaves only the "不限" row.
                        if (list != null) {
                            items.addAll(list);
                        }
                        for (T item : items) {
                            labels.add(label(item));
                        }
                        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
                    } else {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                } catch (Exception e) {
                    // Covers a body that is not a JSON array or that fails to map to itemClass().
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
