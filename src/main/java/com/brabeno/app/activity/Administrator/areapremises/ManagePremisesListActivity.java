/*
 * Lists the college's buildings through PickListActivity and opens an editor for the tapped one. A
 * building with units goes straight to ManageSchoolHourseNewUpdateActivity with the list item
 * itself. Any other building first has its floor table fetched by premises id, then opens
 * ManageSchoolHourseUpdateActivity with the parsed PremiseDetialBean. Both editors are started
 * with request code 1102, and a 1102 result reloads the list.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;

import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseDetialBean;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.activity.PickListActivity;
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

/**
 * 楼宇管理（管理员）：本校楼宇；点一行编辑该楼宇（分单元的楼宇按单元编辑），保存(1102)后刷新
 */
public class ManagePremisesListActivity extends PickListActivity<PremisesHasUnitDetail> {

    @Override
    protected String title() {
        return "楼宇管理";
    }

    @Override
    protected String label(PremisesHasUnitDetail item) {
        // A null unit list counts as zero. Three units give "Name  3个单元", and zero gives just the
        // name.
        int units = item.getPremisesUnits() == null ? 0 : item.getPremisesUnits().size();
        return item.getPremises().getName() + (units > 0 ? "  " + units + "个单元" : "");
    }

    @Override
    protected String url() {
        return Config.GET_PREMISE_LIST_NEW;
    }

    @Override
    protected Class<PremisesHasUnitDetail> itemClass() {
        return PremisesHasUnitDetail.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        // indexCollegeId decides which college's buildings are listed.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(PremisesHasUnitDetail item) {
        // Only a non-empty unit list takes the unit editor; a null or empty list falls through to
        // the floor-table fetch.
        if (item.getPremisesUnits() != null && !item.getPremisesUnits().isEmpty()) {
            startActivityForResult(new Intent(this, ManageSchoolHourseNewUpdateActivity.class).putExtra("premiseDetialBean", item), 1102);
            return;
        }
        // 不分单元的楼宇：先取楼层表
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", item.getPremises().getId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_PREMISE_DETIAL_BY_ID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        // The body is parsed as text into PremiseDetialBean; a parse failure
                        // reaches the catch and shows the load-failure toast.
                        PremiseDetialBean bean = JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), PremiseDetialBean.class);
                        startActivityForResult(new Intent(context, ManageSchoolHourseUpdateActivity.class).putExtra("premiseDetialBean", bean), 1102);
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1102; RESULT_OK or a back press does
        // not reload.
        if (requestCode == 1102 && resultCode == 1102) {
            load();
        }
    }
}
