/*
 * Shows a college's house types from PROPERTY_HOUSE_MODEL_LIST, filtered by the collegeId extra,
 * and lets the user add one. The 添加 button opens a text dialog. A non-blank name is posted with
 * the user token and collegeId to PROPERTY_HOUSE_MODEL_ADD_OR_UPDATE, and a 200 reply reloads the
 * list through load().
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.text.InputType;

import com.brabeno.app.activity.CollegeProperty.model.HouseType;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 户型字典 of the college (collegeId): its house types; 添加 adds one.
 */
public class HouseModelDicActivity extends PickListActivity<HouseType> {

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected String title() {
        return "户型字典";
    }

    @Override
    protected String url() {
        return Config.PROPERTY_HOUSE_MODEL_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        // The same collegeId extra is sent again when adding, so new types land in the list being
        // shown.
        params.addQueryStringParameter("collegeId", getIntent().getStringExtra("collegeId"));
    }

    @Override
    protected Class<HouseType> itemClass() {
        return HouseType.class;
    }

    @Override
    protected String label(HouseType t) {
        return t.getName();
    }

    @Override
    protected void onPicked(HouseType t) {
    }

    @Override
    protected void onRight() {
        // The typed name comes back through OnDialogClick.onClick, which validates it and sends
        // the request.
        SimpleInputDialog(context, "添加户型", "户型名称", null, new OnDialogClick() {
            @Override
            public void onClick(String name) {
                // Blank input such as "   " trims to empty and is refused with a toast before any
                // request is made.
                if (name.trim().isEmpty()) {
                    showCustomToast("户型名称不能为空");
                    return;
                }
                RequestParams params = HttpTools.getRequestParams();
                params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
                params.addQueryStringParameter("collegeId", getIntent().getStringExtra("collegeId"));
                // The trimmed name is sent, so "  A " is stored as "A".
                params.addQueryStringParameter("name", name.trim());
                HttpTools.request(context, Config.PROPERTY_HOUSE_MODEL_ADD_OR_UPDATE, params, HttpRequest.HttpMethod.POST, HouseType.class,
                        null, true, new CallBack<HouseType>() {
                            @Override
                            public void onBack(HouseType item, List<HouseType> list, int code) {
                                // Only code 200 triggers load(). Any other code leaves the list as
                                // it was and shows no message.
                                if (code == 200) load();
                            }

                            @Override
                            public void onFail(String msg) {
                                showCustomToast("提交失败");
                            }
                        });
            }
        }, InputType.TYPE_CLASS_TEXT, 20);
    }
}
