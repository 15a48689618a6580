/*
 * Shows one college's details in a single text view. onCreate takes the College passed under the
 * "college" extra, titles the screen with its name and asks the server for that college's record
 * by id. The callback turns the JSON body into multi-line text covering location, category, rank,
 * majors and summary. A progress indicator is shown before the request and stopped at the start of
 * both callbacks.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学校概况：学校 college 的所在地、类别（985/211/独立学院）、排名、开设专业和简介
 */
public class CollegeConditionMainActivity extends NormalActivity {

    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_detail_layout);
        // The caller must pass a College under "college". If the extra is absent, the cast yields
        // null and the next line throws a NullPointerException.
        College college = (College) getIntent().getSerializableExtra("college");
        ((TextView) findViewById(R.id.titleTxt)).setText(college.getXxmc());
        findViewById(R.id.left_button).setOnClickListener(this);
        tvContent = (TextView) findViewById(R.id.tv_content);
        getCollege(college.getId());
    }

    private void getCollege(String id) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("id", id);
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_COLLEGE_INFO_BYID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Any code other than 200 is shown as the code plus the message, so 404 with
                    // message "x" becomes "404 x". The text view is then left as it was.
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    JSONObject c = obj.getJSONObject("body");
                    // Each true flag adds its label. With is985 and is211 true and independent
                    // false this gives "985 211 ", and the trim below removes the trailing space.
                    String kind = (c.optBoolean("is985") ? "985 " : "") + (c.optBoolean("is211") ? "211 " : "")
                            + (c.optBoolean("independent") ? "独立学院" : "");
                    StringBuilder majors = new StringBuilder();
                    JSONArray faculties = c.optJSONArray("faculties");
                    // A missing faculties array leaves majors empty. Otherwise the names are
                    // joined with 、, so ["a","b"] becomes "a、b".
                    for (int i = 0; faculties != null && i < faculties.length(); i++) {
                        majors.append(i > 0 ? "、" : "").append(faculties.optString(i));
                    }
                    // optString and optInt fill absent fields with "" and 0, so a missing rank
                    // prints as 第0名 instead of failing.
                    tvContent.setText("所在地:" + c.optString("province") + " " + c.optString("city")
                            + "\n类别:" + kind.trim()
                            + "\n排名:第" + c.optInt("rank") + "名"
                            + "\n开设专业:" + majors
                            + "\n简介:" + c.optString("summary"));
                } catch (Exception e) {
                    // Reached when the response is not JSON or has no body object, because
                    // getJSONObject throws where the opt methods would not.
                    showCustomToast("获取学校信息失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取学校信息失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }
}
