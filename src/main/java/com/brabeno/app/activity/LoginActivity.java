/*
 * Logs a user in by phone and password. Empty fields are rejected locally; otherwise a POST goes
 * to the login endpoint with the MD5 of the password and device headers. On code 200 the phone,
 * the password and a logged-in flag go into the "userinfo" preferences, and the user and token
 * JSON are mapped into AppConstants before the config and HttpTools follow-up calls start. The
 * screen then finishes, starting MainActivity first only when it is the task root. saveUserInfo
 * and saveTokenIndo are static, so they need no instance of this screen.
 */
package com.brabeno.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.ParamsConfigActivity;
import com.brabeno.app.model.Token;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.MD5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：手机号和密码，与自动登录同一请求、同一偏好
 */
public class LoginActivity extends NormalActivity {

    /**
     * Bound in onCreate and read only when the login button is tapped.
     */
    private EditText etPhone, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            // The phone is trimmed, but the password is used exactly as typed, so leading or
            // trailing spaces belong to it.
            login(etPhone.getText().toString().trim(), etPassword.getText().toString());
        }
    }

    /**
     * An empty phone or password stops here with a toast, before any progress dialog or request.
     */
    private void login(final String phone, final String password) {
        if (TextUtils.isEmpty(phone)) {
            showCustomToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showCustomToast("请输入密码");
            return;
        }
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addBodyParameter("phone", phone);
        // Only the MD5 digest of the password goes into the body.
        params.addBodyParameter("password", MD5.getMD5(password));
        // Location headers are fixed at "0.0". imei and model come from App, and the app header is
        // always "1".
        params.setHeader("longitude", "0.0");
        params.setHeader("latitude", "0.0");
        params.setHeader("imei", App.imei);
        params.setHeader("model", App.model);
        params.setHeader("app", "1");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.USER_LOGIN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Any code other than 200 ends here with the server message, and nothing is
                    // stored.
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optString("message"));
                        return;
                    }
                    // A missing body, user or token object throws JSONException, which is caught
                    // below and shows the retry toast.
                    JSONObject body = obj.getJSONObject("body");
                    SharedPreferences.Editor editor = getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                    editor.putString("usernameStr", phone);
                    editor.putString("passwordStr", password);
                    editor.putBoolean("hasLogin", true);
                    editor.commit();
                    saveUserInfo(body.getJSONObject("user"));
                    saveTokenIndo(body.getJSONObject("token"));
                    // The config and HttpTools calls come after AppConstants.USERINFO and
                    // TOKENINFO are set, so they start with the new session already in place.
                    ParamsConfigActivity.getALLGlobalConfig();
                    ParamsConfigActivity.updateConfigDetails(context);
                    HttpTools.getRongYunTokenByUserIdToConnect();
                    HttpTools.sendJPushRegId(LoginActivity.this);
                    showCustomToast("登录成功");
                    // 从主页或其他页面来的回到原页面；单独打开的（启动页）进入主页
                    if (isTaskRoot()) {
                        startActivity(new Intent(context, MainActivity.class));
                    }
                    finish();
                } catch (JSONException e) {
                    showCustomToast("登录失败，请重新登录");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("登录失败，请稍后重试");
            }
        });
    }

    /**
     * Maps the user JSON into AppConstants.USERINFO and copies its phone to
     * AppConstants.expressMobile.
     */
    public static void saveUserInfo(JSONObject user) {
        AppConstants.USERINFO = JSONBuilder.getBuilder().jsonToObject(user.toString(), User.class);
        AppConstants.expressMobile = AppConstants.USERINFO.getPhone();
    }

    /**
     * Maps the token JSON into AppConstants.TOKENINFO, which checkUserState, checkAdmin and the
     * request-building screens read.
     */
    public static void saveTokenIndo(JSONObject token) {
        AppConstants.TOKENINFO = JSONBuilder.getBuilder().jsonToObject(token.toString(), Token.class);
    }
}
