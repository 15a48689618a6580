/*
 * Lets the user write and send abnormal physical-exam information about the student passed in the
 * intent extra "pStu", and optionally text it to the student's phone. onCreate closes the screen
 * at once when that extra is missing. Otherwise it binds the views and fires two independent GET
 * requests: one relabels the send button if a message was already sent, and the other fills the
 * text field with the stored message. The send button checks the text and calls doCreateAbnormal,
 * which posts a JSON PhysicalAbnormal and, on code 200, asks whether to also send an SMS before
 * closing. The button stays disabled while that post is in flight.
 */
package com.brabeno.app.activity.BodyCheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.brabeno.app.activity.BodyCheck.model.PhysicalAbnormal;
import com.brabeno.app.activity.BodyCheck.model.Physicalstu;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SendAbnormalInfoActivity extends NormalActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.send_btn)
    TextView sendBtn;
    @Bind(R.id.abnormal_text)
    EditText abnormalText;

    /**
     * Set only from the intent in onCreate; every request reads the student's ids and phone from
     * it, so the requests run only after the null check.
     */
    private Physicalstu pStu = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_abnormal_info);
        pStu = (Physicalstu) getIntent().getSerializableExtra("pStu");
        if (pStu != null)
        {
            // Views are bound only on this branch, so both requests, whose callbacks touch sendBtn
            // and abnormalText, must start after it.
            ButterKnife.bind(this);
            checkIfSendAbnormal();
            getAbnormalInfo();
        }
        else
        {
            // Without the student there is nothing to query, so the screen shows an error toast
            // and closes.
            showCustomToast("参数传递错误");
            finish();
        }

    }


    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // Trimming makes whitespace-only input count as empty, so "   " is rejected with a toast
        // and nothing is sent.
        if (android.text.TextUtils.isEmpty(abnormalText.getText().toString().trim()))
            showCustomToast("发送内容不能为空");
        else
        {
            doCreateAbnormal();
        }
    }

    /**
     * 查看是否发送异常信息
     */
    private void checkIfSendAbnormal()
    {
        // Asks whether this student already has abnormal info for this exam, keyed by userId,
        // collegeId and physicalExamId; the reply only changes the button label.
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", pStu.getUserId());
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        params.addQueryStringParameter("physicalExamId", pStu.getPhysicalExamId());
        http.send(HttpRequest.HttpMethod.GET, "http://app-server.example:8080/api/app/physicalAbnormal/checkIfSendAbnormalInfo",
                params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object = new JSONObject(result);
                            // optInt yields 0 when "code" is absent and optBoolean yields false
                            // when "body" is absent, so an unexpected reply leaves the button's
                            // default label.
                            if (object.optInt("code") == 200) {
                                boolean ifSendAbnormal = object.optBoolean("body");
                                if (ifSendAbnormal){
                                    sendBtn.setText("再次发送");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored; the screen stays usable with the default
                    // label.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }


    /**
     * 请求学生的异常信息
     */
    private void getAbnormalInfo()
    {
        // Fetches the student's stored message by userId and collegeId only, without the exam id,
        // and writes it into the input field.
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", pStu.getUserId());
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        http.send(HttpRequest.HttpMethod.GET, "http://app-server.example:8080/api/app/physicalAbnormal/getAbnormalMessageByUserId",
                params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();

                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optInt("code") == 200) {
                                String text = object.optString("body");
                                // Replaces whatever is in the field, including text typed before
                                // the reply arrived.
                                abnormalText.setText(text);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }


    private void doCreateAbnormal(){
        // Disabled first so repeated taps cannot post duplicates; each outcome below re-enables
        // it.
        sendBtn.setEnabled(false);

        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // The query carries the logged-in user's id, while the body below carries the student's id
        // from pStu.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        PhysicalAbnormal pa = new PhysicalAbnormal();
        pa.setUserId(pStu.getUserId());
        pa.setPhone(pStu.getPhone());
        pa.setPhysicalExamId(pStu.getPhysicalExamId());
        // reviewItems is always sent as an empty string from this screen.
        pa.setReviewItems("");
        pa.setAbnormalInfo(abnormalText.getText().toString().trim());
        //设置请求头为json
        params.setHeader("Content-Type", "application/json");
        try {
            //设置body
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(pa), "utf-8"));
            Log.i("info", JSONBuilder.getBuilder().toJson(pa).toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.send(HttpRequest.HttpMethod.POST, "http://app-server.example:8080/api/app/physicalAbnormal/createAbnormalInfo",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        setProcessMsg("提交信息");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.d("info", "do create abnormal and send paper **************************" + responseInfo.result);
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // getInt throws when "code" is missing, which lands in the catch that
                            // closes the progress indicator.
                            int retCode = obj.getInt("code");
                            // Closed before branching so the progress indicator goes away on both
                            // the dialog path and the error-message path.
                            stopProcess();
                            if (retCode == 200) {
                                // The okButton and cancelButton listeners are attached right after
                                // this call; both dismiss the dialog and finish the activity.
                                CustomDialog(context, "提示", "发送站内通知成功！是否同时发送手机短信？", 0);
                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The SMS goes to the student's phone with the same
                                        // trimmed text that was just submitted.
                                        sendSMS(pStu.getPhone(), abnormalText.getText().toString().trim());
                                        finish();
                                    }
                                });
                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            } else {
                                // A non-200 code shows the server's "message" and keeps the screen
                                // open so the user can retry.
                                showCustomToast(obj.optString("message"));
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        } finally {
                            // Runs on every onSuccess path, including parse errors, so the button
                            // is re-enabled after any reply.
                            sendBtn.setEnabled(true);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On transport failure the indicator is closed and the button re-enabled
                        // here, since no finally covers this path.
                        stopProcess();
                        showCustomToast("提交失败，请稍后重试..");
                        sendBtn.setEnabled(true);
                    }
                });
    }

}
