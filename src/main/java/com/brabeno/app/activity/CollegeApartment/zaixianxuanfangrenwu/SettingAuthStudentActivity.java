/*
 * Lets the user check organizations of the current college and returns the choice to the caller.
 * onCreate sets up a multiple-choice list backed by names, then getOrgs loads the organizations,
 * fills orgs and names in the same order, and checks those whose ids were passed in as orgIds. The
 * right button collects the checked rows into ids, organizations and a member total, then finishes
 * with result code 1102.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权学生：勾选学校的组织，返回 1102（selectCount、orgIds、selectOrg）。
 */
public class SettingAuthStudentActivity extends NormalActivity {

    /**
     * orgs and names share indexes: names[i] is the label for orgs[i], and both match list
     * positions.
     */
    private final List<Organization> orgs = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_auth_student_layout);
        listView = (ListView) findViewById(R.id.org_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The adapter reads names directly, so adding to names and then calling
        // notifyDataSetChanged refreshes the rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        listView.setAdapter(adapter);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
        getOrgs();
    }

    private void getOrgs() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("type", "0");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_ORG_BY_COLLEGE, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result.toString());
                    // Anything other than code 200 with a body shows the server's message, or
                    // "没有更多数据了" when it sends none.
                    if (object.optInt("code") == 200 && object.has("body")) {
                        orgs.addAll(JSONBuilder.getBuilder().jsonToObjects(object.getJSONArray("body").toString(), Organization.class));
                        // Ids checked on an earlier visit; if the extra is null or missing,
                        // nothing starts checked.
                        List<?> checked = (List<?>) getIntent().getSerializableExtra("orgIds");
                        for (int i = 0; i < orgs.size(); i++) {
                            names.add(orgs.get(i).getName() + "(" + orgs.get(i).getMemberCount() + "人)");
                        }
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < orgs.size(); i++) {
                            // contains compares the id strings with equals, so an organization is
                            // checked only if its id was passed in.
                            listView.setItemChecked(i, checked != null && checked.contains(orgs.get(i).getId()));
                        }
                    } else {
                        showCustomToast(object.optString("message", "没有更多数据了"));
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and the list keeps whatever was added before
                    // it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                // Back closes without setting a result.
                finish();
                break;
            case R.id.right_text:
                // Pressing this before the organizations load returns a count of 0 and two empty
                // lists.
                ArrayList<String> orgIds = new ArrayList<>();
                ArrayList<Organization> selectOrg = new ArrayList<>();
                int selectCount = 0;
                // Positions never touched read as false, so unchecked rows add nothing.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < orgs.size(); i++) {
                    if (checked.get(i)) {
                        selectOrg.add(orgs.get(i));
                        orgIds.add(orgs.get(i).getId());
                        // selectCount sums the member counts of the checked rows; for example,
                        // rows with 30 and 12 members give 42.
                        selectCount += orgs.get(i).getMemberCount();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectCount", selectCount);
                intent.putExtra("orgIds", orgIds);
                intent.putExtra("selectOrg", selectOrg);
                // The result uses code 1102, not RESULT_OK, so the caller recognizes it by that
                // code before reading selectCount, orgIds and selectOrg.
                setResult(1102, intent);
                finish();
                break;
        }
    }
}
