/*
 * Lists health parameters from GET_HEALTH_PARAMS_LIST through PickListActivity and lets the user
 * add or edit them. A tap passes the parameter as hp to AddHealthParamActivity, and 添加 opens that
 * screen empty. Both use request code 1000. When the screen returns RESULT_OK with an hp extra,
 * save() posts that object as JSON to SAVE_HEALTH_PARAM and, on code 200, calls load() so the list
 * shows the change. The posting happens here, not in the edit screen.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;

import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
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

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 身体主要健康指标设置: the health parameters; a tap edits one, 添加 makes a new one (AddHealthParamActivity
 * hands back hp), which is then saved and the list reloaded.
 */
public class HealthParamConfigActivity extends PickListActivity<HealthParameter> {

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected String title() {
        return "身体主要健康指标设置";
    }

    @Override
    protected String url() {
        return Config.GET_HEALTH_PARAMS_LIST;
    }

    @Override
    protected Class<HealthParameter> itemClass() {
        return HealthParameter.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(HealthParameter hp) {
        // Shows the name, two spaces, the range and the unit, and drops a null unit. For example,
        // 血糖 with 3.9, 6.1 and mmol/L gives 血糖  3.9~6.1mmol/L.
        return hp.getName() + "  " + hp.getLowerLimit() + "~" + hp.getUpperLimit() + (hp.getUnit() == null ? "" : hp.getUnit());
    }

    @Override
    protected void onPicked(HealthParameter hp) {
        // HealthParameter implements Serializable, which lets it go in as an extra. The edit
        // screen hands a changed copy back under the same key hp.
        startActivityForResult(new Intent(context, AddHealthParamActivity.class).putExtra("hp", hp), 1000);
    }

    @Override
    protected void onRight() {
        startActivityForResult(new Intent(context, AddHealthParamActivity.class), 1000);
    }

    /**
     * Only request 1000 with RESULT_OK and non-null data is handled, so backing out of the edit
     * screen saves nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            save((HealthParameter) data.getSerializableExtra("hp"));
        }
    }

    private void save(HealthParameter hp) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The parameter goes as a JSON body, while userId and tokenId stay in the query string.
        params.setHeader("Content-Type", "application/json");
        try {
            // If building the entity throws, the exception is only printed and the request is sent
            // without this body.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(hp), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SAVE_HEALTH_PARAM, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.getInt("code") == 200) {
                        showCustomToast("保存成功");
                        // load() is inherited from PickListActivity. It runs only after the server
                        // returns code 200, so the refreshed list includes the saved parameter.
                        load();
                    } else {
                        // Shows the code before the message, e.g. 400 followed by the server's
                        // text.
                        showCustomToast(obj.getInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    showCustomToast("保存失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("保存失败");
            }
        });
    }
}
