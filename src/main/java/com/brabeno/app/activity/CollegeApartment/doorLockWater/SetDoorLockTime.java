/*
 * Shows and edits one premises' entrance settings: the earlyOutTime0/earlyOutTime and
 * lateInTime0/lateInTime pairs, the notOut and notIn numbers, and the optional goback value with
 * its backStartTime/backEndTime window. onCreate binds the views and reads name and premisesId
 * from the launching intent. It then wires clicks to this activity and fetches the current values
 * with a GET that fills the fields. Clicks on time fields hand that field to showTimeSelecter, and
 * the end of the goback window is checked against its start. Commit validates the required fields,
 * sends everything in a POST, and closes the screen when the reply code is 200.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置门锁时间
 */
public class SetDoorLockTime extends NormalActivity {
    /**
     * The bound fields stay package-private because the view binder in this package assigns them
     * directly. They are null before ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.commit)
    TextView mCommit;
    @Bind(R.id.start_time_end)
    TextView mStartTimeEnd;
    @Bind(R.id.end_time_end)
    TextView mEndTimeEnd;
    @Bind(R.id.set_in_out_layout)
    CardView mSetInOutLayout;
    @Bind(R.id.nothing_start_time)
    EditText mNothingStartTime;
    @Bind(R.id.nothing_end_time)
    EditText mNothingEndTime;
    @Bind(R.id.nothing_layout)
    CardView mNothingLayout;
    @Bind(R.id.tonight_time)
    EditText mTonightTime;
    @Bind(R.id.tonight_start_time)
    TextView mTonightStartTime;
    @Bind(R.id.tonight_end_time)
    TextView mTonightEndTime;
    @Bind(R.id.tonight_layout)
    CardView mTonightLayout;
    /**
     * name is only used for the subtitle. premisesId is sent with both requests and must be
     * non-empty before setDataRequest will submit.
     */
    private String name;
    private String premisesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_door_lock_time_layout);
        // Keeps the soft keyboard hidden when the screen opens, even though several fields are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come after setContentView so the ids exist in the inflated layout. It must
        // also come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        premisesId = getIntent().getStringExtra("premisesId");
        initViews();
        // The fetch is asynchronous, so the user can reach the fields and commit before the saved
        // values arrive.
        getSettingData();
    }

    private void initViews() {
        // A null or empty name leaves the subtitle with whatever text the layout gives it.
        if (!TextUtils.isEmpty(name)){
            mTitleBottom.setText(name);
        }
        // Every listener is this activity, and onClick tells the views apart by identity. The
        // EditText fields get no listener because they are typed into directly.
        mLeftButton.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mStartTimeEnd.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mEndTimeEnd.setOnClickListener(this);
        mCommit.setOnClickListener(this);
        mTonightStartTime.setOnClickListener(this);
        mTonightEndTime.setOnClickListener(this);
    }
    /*
    * 获取用户设置的信息
    * */
    private void getSettingData() {
        // The progress shown here is stopped on every callback path: a parsed reply, a JSON error
        // and a network failure.
        showProcess();
        String url = "http://social.campus.example:8080/api/app/entrance/set/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            // The callback is typed to Object, so the body is turned into text
                            // before parsing.
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only a code of exactly 200 fills the fields. A 200 reply without
                            // "body" shows nothing and leaves the layout's defaults in place.
                            if (object!=null && object.has("code")&&object.optInt("code")==200){
                                if (object.has("body")){
                                    JSONObject bodyObj = object.getJSONObject("body");
                                    // optString yields an empty string for an absent key, so a
                                    // missing time leaves its field blank and later blocks commit.
                                    mStartTime.setText(bodyObj.optString("earlyOutTime0"));
                                    mStartTimeEnd.setText(bodyObj.optString("earlyOutTime"));
                                    mEndTime.setText(bodyObj.optString("lateInTime0"));
                                    mEndTimeEnd.setText(bodyObj.optString("lateInTime"));
                                    // optInt yields 0 for a missing or non-numeric value. A body
                                    // without "notOut" therefore shows "0" rather than an empty
                                    // field, and that value passes commit validation.
                                    mNothingStartTime.setText(""+bodyObj.optInt("notOut"));
                                    mNothingEndTime.setText(""+bodyObj.optInt("notIn"));
                                    mTonightTime.setText(""+bodyObj.optInt("goback"));
                                    mTonightStartTime.setText(bodyObj.optString("backStartTime"));
                                    mTonightEndTime.setText(bodyObj.optString("backEndTime"));
                                }
                            }else if (object!=null && object.has("code")&&object.has("message")){
                                showCustomToast(object.optString("message"));
                            }else {
                                showCustomToast("获取数据失败，稍后请重试");
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("获取数据失败，稍后请重试");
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
    public void onClick(View v) {
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        }else if (v==mStartTime){
            // These time fields go straight to showTimeSelecter with the field itself. Their
            // callback bodies are empty, so any effect of the choice comes from showTimeSelecter.
            showTimeSelecter(mStartTime, new CallBack() {
                @Override
                public void onBack(Object item, List arr, int code) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }else if (v==mStartTimeEnd){
            showTimeSelecter(mStartTimeEnd, new CallBack() {
                @Override
                public void onBack(Object item, List arr, int code) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }else if (v==mEndTime){
            showTimeSelecter(mEndTime, new CallBack() {
                @Override
                public void onBack(Object item, List arr, int code) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }else if (v==mEndTimeEnd){
            showTimeSelecter(mEndTimeEnd, new CallBack() {
                @Override
                public void onBack(Object item, List arr, int code) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }else if (v==mTonightStartTime){
            showTimeSelecter(mTonightStartTime, new CallBack() {
                @Override
                public void onBack(Object item, List arr, int code) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }else if (v==mTonightEndTime){
            // The end of the goback window can only be chosen once its start has text, because the
            // callback below compares against that start.
            if (TextUtils.isEmpty(mTonightStartTime.getText())){
                showCustomToast("请先设置 早于 时间");
            }else{
                showTimeSelecter(mTonightEndTime, new CallBack() {
                    @Override
                    public void onBack(Object item, List arr, int code) {
                        // The chosen item is cast to String and compared with the start text by
                        // compareHourMinString. A result of zero or less is treated as an end that
                        // is not after the start, so the end field is emptied and its hint
                        // restored.
                        if (compareHourMinString(mTonightStartTime.getText().toString(), (String) item) <= 0){
                            showCustomToast("时间段结束时间应晚于开始时间");
                            mTonightEndTime.setText("");
                            mTonightEndTime.setHint("请点击选择时间");
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
            }
        }else if (v==mCommit){
            setDataRequest();
        }
    }

    private void setDataRequest() {
        // Checks run in order and stop at the first failure, so each commit attempt shows at most
        // one toast.
        if (TextUtils.isEmpty(premisesId)){
            showCustomToast("premisesId 为空");
        }else if (TextUtils.isEmpty(mStartTime.getText())||TextUtils.isEmpty(mStartTimeEnd.getText())){
            showCustomToast("请设置早出时间");
        } else if (TextUtils.isEmpty(mEndTime.getText())||TextUtils.isEmpty(mEndTimeEnd.getText())){
            showCustomToast("请设置晚归时间");
        } else if (TextUtils.isEmpty(mNothingStartTime.getText())){
            showCustomToast("请输入时间");
        }else if (TextUtils.isEmpty(mNothingEndTime.getText())){
            showCustomToast("请输入时间");
        }else {
            showProcess();
            com.lidroid.xutils.http.RequestParams params = HttpTools
                    .getRequestParams();
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO
                    .getTokenId());
            params.addQueryStringParameter("userId",AppConstants.USERINFO.getId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("premisesId",premisesId);
            params.addQueryStringParameter("earlyOutTime0",mStartTime.getText().toString());
            params.addQueryStringParameter("earlyOutTime",mStartTimeEnd.getText().toString());
            params.addQueryStringParameter("lateInTime0",mEndTime.getText().toString());
            params.addQueryStringParameter("lateInTime",mEndTimeEnd.getText().toString());
            params.addQueryStringParameter("notOut",mNothingStartTime.getText().toString());
            params.addQueryStringParameter("notIn",mNothingEndTime.getText().toString());
            // Each goback value is added only when its field is non-empty. An end cleared by the
            // range check above therefore omits backEndTime entirely instead of sending it blank.
            if (!TextUtils.isEmpty(mTonightTime.getText())){
                params.addQueryStringParameter("goback",mTonightTime.getText().toString());
            }
            if (!TextUtils.isEmpty(mTonightStartTime.getText())){
                params.addQueryStringParameter("backStartTime",mTonightStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(mTonightEndTime.getText())){
                params.addQueryStringParameter("backEndTime",mTonightEndTime.getText().toString());
            }
            com.lidroid.xutils.HttpUtils http = HttpTools.getHttpUtils();
            // Although the method is POST, every value travels as a query-string parameter.
            http.send(HttpRequest.HttpMethod.POST,
                    "http://social.campus.example:8080/api/app/entrance/set/set",
                    params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // Progress is stopped before parsing, so it closes even when parsing
                            // throws.
                            stopProcess();
                            String result = responseInfo.result;
                            try {
                                // getInt throws when the body is not JSON or has no "code". The
                                // catch below then shows that exception's message instead of the
                                // failure toast.
                                if (new JSONObject(result).getInt("code")==200) {
                                    showCustomToast("设置成功");
                                    // The screen closes only on code 200; any other code keeps it
                                    // open so the user can retry.
                                    finish();
                                } else {
                                    ToastUtil.showS(SetDoorLockTime.this, "设置失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showS(SetDoorLockTime.this, e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            // s is the failure text the HTTP library passes to this callback,
                            // shown as is.
                            ToastUtil.showS(SetDoorLockTime.this,s);
                        }
                    });
        }
    }
}
