/*
 * Loads the current college's room-selection notice into a text box and saves the edited text
 * back. onCreate sends a GET to getUrl, and send fills the box from body.content on success. The
 * save button sends the trimmed text as a JSON body by PUT to updateUrl; on a 200 reply it shows a
 * toast and closes. getUrl and updateUrl are protected, so a subclass can point the same flow at
 * other endpoints.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 选房须知：读出本校的须知，修改后保存
 */
public class EditSelectRoomNotice extends NormalActivity {
    private EditText etContent;

    protected String getUrl() {
        return Config.GET_ONLINE_SELECT_ROOM_NOTICE;
    }

    protected String updateUrl() {
        return Config.PUT_ONLINE_SELECT_ROOM_NOTICE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_desc_layout);
        findViewById(R.id.left_button).setOnClickListener(this);
        TextView save = (TextView) findViewById(R.id.right_text);
        save.setText("保存");
        save.setOnClickListener(this);
        etContent = (EditText) findViewById(R.id.et_desc);
        // The box stays as the layout sets it until the GET reply arrives.
        send(HttpRequest.HttpMethod.GET, getUrl(), params());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            String content = etContent.getText().toString().trim();
            // Empty or whitespace-only text is refused before any request is sent.
            if (TextUtils.isEmpty(content)) {
                showCustomToast("请输入须知内容");
                return;
            }
            RequestParams params = params();
            // The JSON header and body go out with the same userId, tokenId and collegeId query
            // parameters, so collegeId appears both in the query and in the body.
            params.setHeader("Content-Type", "application/json");
            try {
                JSONObject body = new JSONObject().put("collegeId", AppConstants.indexCollegeId).put("content", content);
                params.setBodyEntity(new StringEntity(body.toString(), "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            send(HttpRequest.HttpMethod.PUT, updateUrl(), params);
        }
    }

    private RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    /** GET 读出须知填入输入框；PUT 保存后提示并关闭 */
    private void send(final HttpRequest.HttpMethod method, String url, RequestParams params) {
        // The method passed in decides how a successful reply is handled: GET fills the box, while
        // PUT confirms and closes.
        showProcess();
        HttpTools.getHttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // A non-200 code shows the code and message for either method, and the screen
                    // stays open.
                    if (object.optInt("code") != 200) {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    } else if (method == HttpRequest.HttpMethod.GET) {
                        JSONObject body = object.optJSONObject("body");
                        // A missing body empties the box instead of failing.
                        etContent.setText(body == null ? "" : body.optString("content"));
                    } else {
                        showCustomToast("保存成功");
                        // The screen closes only after a successful PUT.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failure is handled the same way for GET and PUT: the progress stops, a
                // toast is shown and the screen stays open.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
