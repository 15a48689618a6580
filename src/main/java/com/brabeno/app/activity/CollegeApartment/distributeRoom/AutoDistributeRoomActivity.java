/*
 * Shows the college's housing rules as a pick list, labelled with counts of appointed ethnicities
 * and provinces. Picking a rule records its index in editing and offers two editors, both started
 * with request code 1101. The editor's result code says which field it edited: 1102 sets
 * appointValue and 1103 sets placeValue. The edited rule replaces the list entry, and the whole
 * list is then posted back as JSON. Any reply calls load(), while a failed request leaves the
 * local edit in place.
 */
package com.brabeno.app.activity.CollegeApartment.distributeRoom;

import android.content.Intent;
import android.text.TextUtils;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;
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
 * 自动分房规则：本校的分房规则，点一条指定民族（SpecialValueActivity，1102）或省份（SpecialPlaceValueNewActivity，1103），选好后保存
 */
public class AutoDistributeRoomActivity extends PickListActivity<HousingRule> {
    /** 正在修改的规则 */
    private int editing = -1;

    @Override
    protected String title() {
        return "自动分房";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_DISTRIBUTE_RULE;
    }

    @Override
    protected Class<HousingRule> itemClass() {
        return HousingRule.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        // The college id is read from a shared static, so it must be set before this screen opens.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    /**
     * Counts comma-separated keys: null or "" gives 0 and "a,b,c" gives 3. split drops trailing
     * empty parts, so "a,b," gives 2, while ",a" also gives 2 because a leading empty part is
     * kept.
     */
    private static int count(String keys) {
        return TextUtils.isEmpty(keys) ? 0 : keys.split(",").length;
    }

    @Override
    protected String label(HousingRule item) {
        // For example, type 1 with appointValue "x,y" and a null placeValue gives "生源地规则  指定民族2个
        // 省份0个". Any type other than 1 reads as "籍贯规则".
        return (item.getType() == 1 ? "生源地规则" : "籍贯规则") + "  指定民族" + count(item.getAppointValue()) + "个  省份" + count(item.getPlaceValue()) + "个";
    }

    @Override
    protected void onPicked(final HousingRule item) {
        // indexOf depends on HousingRule's equals. If the rule is not found, editing is -1 and
        // onActivityResult ignores the returned edit.
        editing = items.indexOf(item);
        new AlertView("分房规则", label(item), "取消", null, new String[]{"指定民族", "指定省份"}, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            // Both editors share request code 1101, so only their result codes
                            // tell the edits apart.
                            startActivityForResult(new Intent(AutoDistributeRoomActivity.this, SpecialValueActivity.class).putExtra("item", item), 1101);
                        } else if (position == 1) {
                            startActivityForResult(new Intent(AutoDistributeRoomActivity.this, SpecialPlaceValueNewActivity.class).putExtra("item", item), 1101);
                        }
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This ignores other requests, cancelled editors, missing data, and a rule that was never
        // located in items.
        if (requestCode != 1101 || (resultCode != 1102 && resultCode != 1103) || data == null || editing < 0) {
            return;
        }
        // The rule returned by the editor replaces the list entry, instead of the picked item
        // being changed in place.
        HousingRule rule = (HousingRule) data.getSerializableExtra("item");
        if (resultCode == 1102) {
            rule.setAppointValue(data.getStringExtra("key"));
        } else {
            rule.setPlaceValue(data.getStringExtra("key"));
        }
        items.set(editing, rule);
        // The editor's "name" extra is used only in the success toast. If it is empty, the plain
        // "保存成功" is shown.
        save(data.getStringExtra("name"));
    }

    /** 保存本校全部规则 */
    private void save(final String picked) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The body is the whole items list, not just the edited rule, so every rule of the college
        // is sent each time.
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(items), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SAVE_DISTRIBUTE_RULE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    if (object.optInt("code") == 200) {
                        // A code of 200 shows the success toast. Any other code shows the code and
                        // message, for example "400 bad rule".
                        showCustomToast(TextUtils.isEmpty(picked) ? "保存成功" : "保存成功：" + picked);
                    } else {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                    // load() runs for any parsed reply, including an error code.
                    load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a network failure there is no reload, so the list keeps the local edit that
                // was not saved.
                stopProcess();
                showCustomToast("保存失败");
            }
        });
    }
}
