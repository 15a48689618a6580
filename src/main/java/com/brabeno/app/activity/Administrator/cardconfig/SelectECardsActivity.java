/*
 * Multi-select screen for window numbers. It fetches the college's free windows from the server
 * and shows them as checkable rows, ticking the ones named in the caller's "ids" extra. The
 * right-hand button returns the rows that are checked at that moment. windows holds the server's
 * list in display order, so a row position maps straight to its value. checked only seeds the
 * first ticks; onClick reads the ListView's own checked positions.
 */
package com.brabeno.app.activity.Administrator.cardconfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the card-reader window numbers of a canteen: the college's windows not bound to
 * another canteen. Answers RESULT_OK with friendIds (comma-separated).
 */
public class SelectECardsActivity extends NormalActivity {
    private ListView listView;
    /**
     * Window values in row order: index i is row i of the adapter.
     */
    private List<String> windows = new ArrayList<>();
    /**
     * Values the caller had already picked. They are used only to pre-check rows once the list
     * arrives.
     */
    private List<String> checked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_pick_list_layout);
        // With no "ids" extra, every row starts unchecked.
        String[] ids = getIntent().getStringArrayExtra("ids");
        if (ids != null) {
            checked.addAll(Arrays.asList(ids));
        }
        listView = (ListView) findViewById(R.id.pick_list);
        // CHOICE_MODE_MULTIPLE makes the ListView track the checked rows itself;
        // getCheckedItemPositions reads them back.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        View ok = findViewById(R.id.right_text);
        ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(this);
        getWindows();
    }

    private void getWindows() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", getIntent().getStringExtra("collegeId"));
        String configId = getIntent().getStringExtra("configId");
        // An empty or missing configId is left out of the query instead of being sent blank.
        if (!TextUtils.isEmpty(configId)) {
            params.addQueryStringParameter("configId", configId);
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_UNCONFIG_WINDOW_BY_CID,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject object = new JSONObject(responseInfo.result);
                            // A non-200 code shows the server's code and message and keeps the
                            // previous rows and ticks.
                            if (object.optInt("code") != 200) {
                                showCustomToast(object.optInt("code") + " " + object.optString("message"));
                                return;
                            }
                            // A missing or non-array body throws JSONException, which the catch
                            // below turns into the generic failure toast.
                            JSONArray body = object.getJSONArray("body");
                            windows.clear();
                            for (int i = 0; i < body.length(); i++) {
                                windows.add(body.getString(i));
                            }
                            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, windows));
                            // ListView.setAdapter clears the check states, so the ticks are
                            // applied after it. For example, ids {"3"} with body ["1","3"] ticks
                            // row 1 only.
                            for (int i = 0; i < windows.size(); i++) {
                                listView.setItemChecked(i, checked.contains(windows.get(i)));
                            }
                        } catch (JSONException e) {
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.right_text) {
            List<String> picked = new ArrayList<>();
            // The null test below covers a ListView that is not tracking choices.
            SparseBooleanArray states = listView.getCheckedItemPositions();
            // Walking windows keeps the result in list order. For example, rows 0 and 2 checked in
            // ["1","3","5"] give "1,5".
            for (int i = 0; i < windows.size(); i++) {
                if (states != null && states.get(i)) {
                    picked.add(windows.get(i));
                }
            }
            // The result key is "friendIds". If nothing is checked, TextUtils.join returns an
            // empty string, not null.
            setResult(RESULT_OK, new Intent().putExtra("friendIds", TextUtils.join(",", picked)));
            finish();
        }
    }
}
