/*
 * Lets an administrator view and edit the rule for redeeming points. onCreate binds the views,
 * sets up the title bar and registers the radio listeners, then fetches the current rule from the
 * server with a GET. When the reply arrives, the parsed rule is stored in userScoreRedeemSet and
 * the form is filled from it. The radio buttons switch the rule's type between 0 (a percentage)
 * and 1 (a maximum per use), and tapping the save text validates the inputs, copies them into that
 * same shared object and posts it as JSON. Progress is shown during each request and stopped in
 * both its success and failure callbacks.
 */
package com.brabeno.app.activity.Administrator.scoreRole;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 设置积分使用规则
 */
public class SetScoreUseRoleActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.radiobutton1)
    RadioButton radiobutton1;
    @Bind(R.id.et_percent)
    EditText et_percent;
    @Bind(R.id.radiobutton2)
    RadioButton radiobutton2;
    @Bind(R.id.et_max_score)
    EditText et_max_score;
    @Bind(R.id.et_max_every_day)
    EditText et_max_every_day;

    /**
     * The rule being edited and later saved. It is null until the fetch replies or a radio button
     * is checked, since either path creates it. Type 0 uses the percentage field and type 1 the
     * per-use maximum field.
     */
    UserScoreRedeemSet userScoreRedeemSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_score_use_role_layout);
        ButterKnife.bind(this);

        // initViews runs before getScoreRole, so the radio listeners exist from the start. The
        // object is still null here, so only the listeners are set and the form stays empty until
        // the reply arrives.
        initTitle();
        initViews();
        getScoreRole();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("积分规则设置");
        titleTxt.setTextColor(Color.WHITE);
        // Both the back button and the save text go to this activity's onClick, which tells them
        // apart by view ID.
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    private void initViews() {
        // Fills the form only when a rule is held. This method runs twice, once empty from
        // onCreate and again after a successful fetch, and the second run registers new listeners
        // in place of the first ones.
        if (userScoreRedeemSet != null) {
            if (userScoreRedeemSet.getType() == 0) {
                radiobutton1.setChecked(true);
            } else if (userScoreRedeemSet.getType() == 1) {
                radiobutton2.setChecked(true);
            }
            // The percentage is stored as a fraction and shown as a whole number: 0.25 becomes
            // Math.round(25.0) = 25.
            et_percent.setText(Math.round(userScoreRedeemSet.getRedeemPercent() * 100) + "");
            et_max_score.setText(userScoreRedeemSet.getRedeemAmount() + "");
            et_max_every_day.setText(userScoreRedeemSet.getMaximumDayScore() + "");
        }
        // Each button's listener unchecks the other and sets the type, so the type follows the
        // last checked button. The object is created on demand when no rule was fetched.
        radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radiobutton2.setChecked(false);
                    if (userScoreRedeemSet == null) {
                        userScoreRedeemSet = new UserScoreRedeemSet();
                    }
                    userScoreRedeemSet.setType(0);
                }
            }
        });
        radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radiobutton1.setChecked(false);
                    if (userScoreRedeemSet == null) {
                        userScoreRedeemSet = new UserScoreRedeemSet();
                    }
                    userScoreRedeemSet.setType(1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // On save, the chosen type decides which one input is checked, and the daily limit is
        // checked for both types. Any failed check shows a toast and returns before anything is
        // sent.
        if (v.getId() == R.id.right_text) {
            // A loaded rule can leave both buttons unchecked, for example when the fetch found no
            // rule or the stored type is neither 0 nor 1.
            if (!radiobutton1.isChecked() && !radiobutton2.isChecked()) {
                showCustomToast("请选择一种规则");
                return;
            }
            if (userScoreRedeemSet.getType() == 0) {
                String percent = et_percent.getText().toString();
                if (TextUtils.isEmpty(percent)) {
                    showCustomToast("请填写抵扣百分比");
                    return;
                }
                int iPercent = Integer.parseInt(percent);
                if (iPercent < 0) {
                    showCustomToast("抵扣百分比不能为负数");
                    return;
                }
                if (iPercent > 100) {
                    showCustomToast("抵扣百分比不能大于100");
                    return;
                }
                // Converted to a fraction before storing; for example, input 40 is saved as 0.4.
                // Both 0 and 100 are accepted.
                userScoreRedeemSet.setRedeemPercent(iPercent / 100.0);
            }
            //使用最大量
            if (userScoreRedeemSet.getType() == 1) {
                String maxScore = et_max_score.getText().toString();
                if (TextUtils.isEmpty(maxScore)) {
                    showCustomToast("单次消费最大量不能为空");
                    return;
                }
                int iMaxScore = Integer.parseInt(maxScore);
                if (iMaxScore < 0) {
                    showCustomToast("单次消费最大量不能为负数");
                    return;
                }
                // Only the value matching the chosen type is updated. The other one keeps whatever
                // was loaded and is sent unchanged.
                userScoreRedeemSet.setRedeemAmount(iMaxScore);
            }
            String everyDayScore = et_max_every_day.getText().toString();
            if (TextUtils.isEmpty(everyDayScore)) {
                showCustomToast("每日每人积分不能为空");
                return;
            }
            int iEveryDayScore = Integer.parseInt(everyDayScore);
            if (iEveryDayScore < 0) {
                showCustomToast("每日每人积分不能为负数");
                return;
            }
            // The daily per-person limit applies to both types and is written last, just before
            // the request.
            userScoreRedeemSet.setMaximumDayScore(iEveryDayScore);
            // The field object itself is passed, so the values just validated are the ones
            // serialized.
            saveScoreRole(userScoreRedeemSet);
        } else if (v.getId() == R.id.left_button) {
            finish();
        }
    }

    /**
     * 获取积分兑换设置
     */
    private void getScoreRole() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Falls back to the token "1" when no token ID is stored.
        params.addQueryStringParameter("tokenId", !TextUtils.isEmpty(AppConstants.TOKENINFO
                .getTokenId()) ? AppConstants.TOKENINFO.getTokenId() : "1");
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        HttpUtils http = HttpTools.getHttpUtils();
        // A cache expiry of 0 makes each visit fetch the current rule rather than reuse a cached
        // earlier reply.
        http.configDefaultHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/common/scoreRedeem/set/get", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                String result = responseInfo.result;
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success, and the rule is read from the reply's body
                    // field.
                    if (object.getInt("code") == 200) {
                        userScoreRedeemSet = JSONBuilder.getBuilder().jsonToObject(object.optString("body"), UserScoreRedeemSet.class);
                        // A missing body leaves an empty rule in place, so the save path has an
                        // object to fill. A found rule refills the form.
                        if (userScoreRedeemSet != null) {
                            initViews();
                        } else {
                            userScoreRedeemSet = new UserScoreRedeemSet();
                        }
                    } else {
                        ToastUtil.showS(context, "获取申请信息失败，请返回重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showS(context, "获取申请信息异常，请返回重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // Called here as on success, so the progress indicator closes either way.
                stopProcess();
                ToastUtil.showS(context, "获取申请信息失败，请返回重试");
            }
        });
    }

    /**
     * 设置积分兑换规则
     */
    private void saveScoreRole(UserScoreRedeemSet userScoreRedeemSet) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            // The rule is sent as a UTF-8 JSON body with a matching Content-Type, while the token
            // and user ID go in the query string.
            String json = JSONBuilder.getBuilder().toJson(userScoreRedeemSet);
            StringEntity entity = new StringEntity(json, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/common/scoreRedeem/set/update", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // A 200 code confirms the save. Other codes and unreadable replies both report
                    // failure, and the form keeps the entered values.
                    if (object.getInt("code") == 200) {
                        showCustomToast("设置成功！");
                    } else {
                        showCustomToast("提交失败！");
                    }
                } catch (Exception e) {
                    ToastUtil.showS(context, "提交失败！");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                stopProcess();
                ToastUtil.showS(context, "提交失败");
            }
        });

    }
}
