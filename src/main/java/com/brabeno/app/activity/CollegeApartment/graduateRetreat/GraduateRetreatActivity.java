/*
 * Collects graduation check-out filters and opens ReadyGraduateListActivity with them as extras.
 * onCreate wires the clicks and starts two GET requests that fill premises and faculties with name
 * and id arrays. Until a reply arrives, each array holds only the 'all' entry with an empty id.
 * The select rows open showSelectDialog with matching name and id arrays. Search passes each
 * select's tag, plus the three text fields.
 */
package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import org.json.JSONObject;

/**
 * 毕业退房：选楼宇、院系、学生类型，填年级、学制、姓名/学号，查询时带着这些条件打开待退房毕业生列表
 */
public class GraduateRetreatActivity extends NormalActivity {
    /**
     * Row 0 holds the display names and row 1 the matching ids, in the same order. The seed is the
     * single 'all' choice, and both rows are replaced when load succeeds.
     */
    private String[][] premises = {{"全部"}, {""}};
    private String[][] faculties = {{"全部"}, {""}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graduate_retreat_layout);
        // onClick casts the three select views to TextView, so those ids must be TextViews in the
        // layout.
        for (int id : new int[]{R.id.left_button, R.id.premises_select, R.id.faculty_select, R.id.student_type_select, R.id.search_btn}) {
            findViewById(id).setOnClickListener(this);
        }
        // The two requests run side by side and each writes only its own array, so the order of
        // replies does not matter. Premises are fetched without a type, and faculties with type 0.
        load(Config.GET_COLLEGE_HOUSE_MANAGE_PERMIESSLIST, null, premises);
        load(Config.GET_ORG_BY_COLLEGE, "0", faculties);
    }

    /** 楼宇、院系的名称和 id 填入 into（第一项“全部”） */
    private void load(String url, String type, final String[][] into) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // A null type leaves the parameter out of the query entirely.
        if (type != null) {
            params.addQueryStringParameter("type", type);
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Any code other than 200 shows the code and message as a toast, for example
                    // '401 ' followed by the message, and keeps the previous arrays.
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    JSONArray rows = obj.getJSONArray("body");
                    // The arrays are one longer than the reply so index 0 can hold 'all' with an
                    // empty id. With 3 rows, names gets 4 slots and row i lands at i+1.
                    String[] names = new String[rows.length() + 1];
                    String[] ids = new String[rows.length() + 1];
                    names[0] = "全部";
                    ids[0] = "";
                    for (int i = 0; i < rows.length(); i++) {
                        // optString gives an empty string for a missing name or id, so such a row
                        // is kept instead of failing.
                        names[i + 1] = rows.getJSONObject(i).optString("name");
                        ids[i + 1] = rows.getJSONObject(i).optString("id");
                    }
                    into[0] = names;
                    // Both rows are written only after the loop ends, so an error midway leaves
                    // the old arrays in place. Writing into the field's own array means no field
                    // reassignment is needed.
                    into[1] = ids;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed request only shows a toast; the arrays keep their earlier contents.
                showCustomToast("获取数据失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the switch handles the ids wired in onCreate.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.premises_select:
                showSelectDialog(premises[0], premises[1], (TextView) v);
                break;
            case R.id.faculty_select:
                showSelectDialog(faculties[0], faculties[1], (TextView) v);
                break;
            case R.id.student_type_select:
                // The student type names and codes come from two resource arrays that must line up
                // index by index.
                showSelectDialog(getResources().getStringArray(R.array.student_type),
                        getResources().getStringArray(R.array.student_type_code), (TextView) v);
                break;
            case R.id.search_btn:
                // Every value is read at tap time. A select with no tag, or an empty one, is sent
                // as a null extra, and the three edit texts go as getEtText returns them.
                startActivity(new Intent(this, ReadyGraduateListActivity.class)
                        .putExtra("premisesId", tag(R.id.premises_select))
                        .putExtra("facultyId", tag(R.id.faculty_select))
                        .putExtra("studentType", tag(R.id.student_type_select))
                        .putExtra("grade", getEtText(R.id.grade_edit))
                        .putExtra("eduSystem", getEtText(R.id.edu_system_edit))
                        .putExtra("search", getEtText(R.id.search_edit)));
                break;
        }
    }

    private String tag(int id) {
        Object tag = findViewById(id).getTag();
        // Turns an unset tag or an empty one into null, so the next screen gets null rather than
        // an empty string; any other tag is sent as its toString.
        return tag == null || TextUtils.isEmpty(tag.toString()) ? null : tag.toString();
    }
}
