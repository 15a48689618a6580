/*
 * Lists every college the server returns and gives back the tapped one's id as the KEY_COLLEGECODE
 * result. Each successful fetch also writes id-to-name pairs into a private SharedPreferences
 * file. The static getCollegeNameById reads that file later, so names resolve for any college seen
 * in an earlier list. ids and names are parallel lists: adapter position i, bound to names, maps
 * to ids.get(i).
 */
package com.brabeno.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学校：列出所有学校，点选后返回 KEY_COLLEGECODE(学校id)；选过的学校名按id记下，供 getCollegeNameById 查
 */
public class SelectCollegeActivity extends NormalActivity {
    /**
     * Name of the SharedPreferences file holding id-to-name pairs. It is written by getColleges
     * and read by the static lookup.
     */
    private static final String PREFS = "collegeNames";

    /**
     * Parallel to names. Both are cleared and refilled together so their indices stay aligned.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * 学校id对应的学校名：本人学校或取过的学校列表里找，找不到为""
     */
    public static String getCollegeNameById(Context context, String collegeId) {
        // Lookup order: an empty id gives "". Next, the logged-in user's own college name wins
        // when the id matches and the name is present. Otherwise the cached name from PREFS is
        // returned, or "" if that id was never fetched.
        if (TextUtils.isEmpty(collegeId)) {
            return "";
        }
        if (AppConstants.USERINFO != null && collegeId.equals(AppConstants.USERINFO.getCollegeId())
                && AppConstants.USERINFO.getCollege() != null && AppConstants.USERINFO.getCollege().getXxmc() != null) {
            return AppConstants.USERINFO.getCollege().getXxmc();
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(collegeId, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_college);
        ListView listView = (ListView) findViewById(R.id.college_list);
        // The adapter wraps the names list itself, so changing names and calling
        // notifyDataSetChanged refreshes the rows without building a new adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("KEY_COLLEGECODE", ids.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        getColleges();
    }

    private void getColleges() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // The user and token parameters are added only when a token exists; the request is sent
        // either way.
        if (AppConstants.TOKENINFO != null) {
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_ALL_USER_COLLEGE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    if (object.optInt("code") == 200) {
                        JSONArray array = object.optJSONArray("body");
                        // The editor is opened once before the loop and applied once after it, and
                        // apply writes in the background.
                        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
                        // The lists are cleared only on code 200, so a repeated fetch replaces the
                        // rows rather than appending, and an error response keeps the old rows.
                        ids.clear();
                        names.clear();
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject college = array.getJSONObject(i);
                                ids.add(college.optString("id"));
                                names.add(college.optString("xxmc"));
                                // Existing entries for an id are overwritten, and names for ids
                                // missing from this response stay in the file.
                                editor.putString(college.optString("id"), college.optString("xxmc"));
                            }
                        }
                        editor.apply();
                        adapter.notifyDataSetChanged();
                        // An empty or missing body array still applies the editor and refreshes
                        // the list before the no-data toast.
                        if (names.isEmpty()) {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                } catch (Exception e) {
                    // Reached when the result is not JSON or an array element is not an object.
                    showCustomToast("数据解析失败");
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
