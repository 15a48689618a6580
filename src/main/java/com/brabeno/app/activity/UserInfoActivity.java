/*
 * Shows one user's nickname, sex and college, fetched once in onCreate for the "userId" intent
 * extra. The back button only closes the screen.
 */
package com.brabeno.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.model.User;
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
 * 用户信息（userId）：昵称、性别、学校
 */
public class UserInfoActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_layout);
        findViewById(R.id.left_button).setOnClickListener(this);
        getUser(getIntent().getStringExtra("userId"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        }
    }

    private void getUser(String userId) {
        RequestParams params = HttpTools.getRequestParams();
        // Only the token id is sent as a parameter; the user is chosen by the path.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        showProcess();
        // userId is appended directly to the FIND_USER_INFO path.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.FIND_USER_INFO + userId, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // A non-200 code shows the code and message and leaves the labels as the
                    // layout defines them.
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    // The body string is mapped to User. Below it, sex "0" shows as 男, "1" as 女,
                    // and any other value as blank, while a null college shows an empty school.
                    User user = JSONBuilder.getBuilder().jsonToObject(obj.getString("body"), User.class);
                    ((TextView) findViewById(R.id.user_nick_name)).setText("昵称：" + getNotNullString(user.getNickName()));
                    ((TextView) findViewById(R.id.user_sex)).setText("性别：" + ("0".equals(user.getSex()) ? "男" : "1".equals(user.getSex()) ? "女" : ""));
                    ((TextView) findViewById(R.id.user_college)).setText("学校：" + (user.getCollege() == null ? "" : getNotNullString(user.getCollege().getXxmc())));
                } catch (Exception e) {
                    // Any parsing or view-filling failure is logged and reported with the same
                    // toast as a network failure.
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
}
