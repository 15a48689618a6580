/*
 * Fetches server settings and shows them. getALLGlobalConfig requests key/value pairs for the
 * current token and college and replaces the contents of the static globalConfigs map;
 * LinkedHashMap keeps them in response order. onCreate lists whatever the map holds at that
 * moment, one "key：value" row each, and does not fetch. updateConfigDetails fetches dictionary
 * entries, converts them to ConfigDetail objects and replaces the ConfigDetail table with them.
 * Both requests are asynchronous, and their failures are only logged.
 */
package com.brabeno.app.activity.Administrator;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ConfigDetail;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.DbHelper;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局参数：登录后取全局配置和字典（字典存入本地库，供 transValue 翻译）
 */
public class ParamsConfigActivity extends NormalActivity {

    /** 全局配置 key -> value */
    public static final Map<String, String> globalConfigs = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_params_config);
        List<String> rows = new ArrayList<>();
        // Snapshot taken at creation; entries loaded later appear only when the screen is created
        // again.
        for (Map.Entry<String, String> e : globalConfigs.entrySet()) {
            rows.add(e.getKey() + "：" + e.getValue());
        }
        ((ListView) findViewById(R.id.lv_config)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Dereferences AppConstants.TOKENINFO and USERINFO at call time, so both must already be
     * filled.
     */
    public static void getALLGlobalConfig() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GLOBAL_CONFIG_GET_ALL, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Only code 200 changes the map; any other code leaves the previous entries in
                    // place.
                    if (obj.optInt("code") == 200) {
                        JSONArray body = obj.getJSONArray("body");
                        // Clearing happens only after the body array is found, so a response
                        // without "body" keeps the old entries.
                        globalConfigs.clear();
                        for (int i = 0; i < body.length(); i++) {
                            JSONObject row = body.getJSONObject(i);
                            // Missing fields become empty strings; for a repeated key the later
                            // value wins, and the key keeps its first position in iteration order.
                            globalConfigs.put(row.optString("key"), row.optString("value"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Logs.log("getALLGlobalConfig " + msg);
            }
        });
    }

    /**
     * The context is used to open the local database when the response arrives.
     */
    public static void updateConfigDetails(final Context context) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_ALL_CONFIG_DETAIL, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        // The body array is turned back into text and then mapped to ConfigDetail
                        // objects by JSONBuilder.
                        List<ConfigDetail> details = JSONBuilder.getBuilder().jsonToObjects(obj.getJSONArray("body").toString(), ConfigDetail.class);
                        DbHelper dbHelper = DbHelper.getInstance(context);
                        // Drop then saveAll replaces the whole table; an empty body leaves the
                        // table empty.
                        dbHelper.drop(ConfigDetail.class);
                        dbHelper.saveAll(details);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Logs.log("updateConfigDetails " + msg);
            }
        });
    }
}
