/*
 * Shows the door-lock admin menu: a back button, a row leading to lock settings with a count of
 * configured locks, and a row leading to authorization. Each onResume fetches the count from the
 * server for the current college and token, so the label refreshes whenever the screen returns to
 * the foreground. The fetched value is kept in doorLockSetCount and passed to DoorLockSet under
 * the "count" extra.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorLockManage extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.door_lock_set_count)
    TextView mDoorLockSetCount;
    @Bind(R.id.door_lock_set_layout)
    RelativeLayout mDoorLockSetLayout;
    @Bind(R.id.door_lock_auth_count)
    TextView mDoorLockAuthCount;
    @Bind(R.id.door_lock_auth_layout)
    RelativeLayout mDoorLockAuthLayout;
    /**
     * Stays 0 until a successful response arrives, so opening settings before the fetch completes
     * passes 0.
     */
    private int doorLockSetCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_lock_manage_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDoorLock();
    }

    @OnClick({R.id.left_button, R.id.door_lock_set_layout, R.id.door_lock_auth_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.door_lock_set_layout:
                startActivity(new Intent(DoorLockManage.this, DoorLockSet.class).putExtra("count", doorLockSetCount));
                break;
            case R.id.door_lock_auth_layout:
                startActivity(new Intent(DoorLockManage.this, DoorLockAuth.class));
                break;
        }
    }

    private void getDoorLock() {
        // showProcess is matched by stopProcess on every callback path: success, JSON error and
        // network failure.
        showProcess();
        String url = "http://api.example:8080/api/app/entrance/count";
        RequestParams params = HttpTools.getRequestParams();
        // Both query values are read from AppConstants statics at call time; if TOKENINFO is null,
        // getTokenId throws before the request is sent.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // optInt returns 0 for a missing or non-numeric code, so only a
                            // numeric 200 counts as success; any other code leaves the label and
                            // count untouched with no toast. Example: {"code":200,"body":3} sets
                            // the count to 3 and the label shows 3.
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    // getInt throws JSONException if body is not a number, and the
                                    // catch below turns that into the failure toast.
                                    doorLockSetCount = object.getInt("body");
                                    mDoorLockSetCount.setText("已设置" + doorLockSetCount + "个");
                                } else {
                                    showCustomToast("没有更多数据了");
                                }

                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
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
