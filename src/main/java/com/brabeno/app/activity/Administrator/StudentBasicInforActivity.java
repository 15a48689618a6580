/*
 * Edits a student's telephone number. onCreate reads the OrganStudentBean and collegeId from the
 * intent and shows the name and phone. Saving sends the whole bean, serialised to JSON with
 * telephone replaced, as a PUT body. Only a server code of 200 closes the screen with RESULT_OK.
 * Other codes show the code and message, and a network failure shows a toast; in both cases the
 * screen stays open.
 */
package com.brabeno.app.activity.Administrator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 学生基本信息修改：保存成功返回RESULT_OK
 */
public class StudentBasicInforActivity extends NormalActivity {
    private OrganStudentBean studentBean;
    private String collegeId;
    private EditText phoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_basic_infor_layout);
        // A missing extra leaves the fields blank, and save then refuses to send.
        studentBean = (OrganStudentBean) getIntent().getSerializableExtra("OrganStudentBean");
        collegeId = getIntent().getStringExtra("collegeId");
        phoneEdit = (EditText) findViewById(R.id.student_phone);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
        if (studentBean != null) {
            ((TextView) findViewById(R.id.student_name)).setText(studentBean.getName());
            phoneEdit.setText(studentBean.getTelephone());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                save();
                break;
        }
    }

    private void save() {
        String phone = phoneEdit.getText().toString().trim();
        // A missing bean and a blank phone both show the same prompt.
        if (studentBean == null || TextUtils.isEmpty(phone)) {
            showCustomToast("请输入联系电话");
            return;
        }
        // The progress indicator is shown before the request; both callbacks stop it.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", collegeId);
        // The JSON content type matches the string body built below.
        params.setHeader("Content-Type", "application/json");
        try {
            // Serialising the bean and overriding only telephone keeps every other field as
            // loaded; the bean object itself is not changed.
            JSONObject body = new JSONObject(JSONBuilder.getBuilder().toJson(studentBean));
            body.put("telephone", phone);
            params.setBodyEntity(new StringEntity(body.toString(), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is typed Object, so the result is read back through toString.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.PUT, Config.UPDATE_STUDENT_INFO, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    if (jsonObject.optInt("code") == 200) {
                        showCustomToast("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("修改失败");
            }
        });
    }
}
