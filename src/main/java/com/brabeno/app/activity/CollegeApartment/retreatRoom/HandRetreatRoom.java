/*
 * Shows one student's dormitory and personal details, collects check-out data from the operator
 * and submits it to the server. onCreate reads the studentId extra, binds views and starts
 * getSimpleDetial, whose success callback fills mHandChangeStudentDetial and then calls refreshUI.
 * The commit button copies form inputs into a RetreatRoom and opens a confirmation dialog chosen
 * by givebackKey; only that dialog's confirm button calls doRetreatRoom, which posts the object as
 * JSON and closes the screen after success. Network results arrive on callbacks, so the detail
 * field may still be null when the operator commits.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.HandChangeStudentDetial;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRoom;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.SuperAlertView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退宿办理-》手动输入
 */
public class HandRetreatRoom extends NormalActivity {

    /**
     * Assigned by the generated view binder during ButterKnife.bind; the fields are
     * package-private so that binder can write them, and they are only non-null between bind and
     * unbind.
     */
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.bottom_title)
    TextView mBottomTitle;
    @Bind(R.id.user_icon)
    CircleImageView mUserIcon;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_sex)
    TextView mUserSex;
    @Bind(R.id.user_no)
    TextView mUserNo;
    @Bind(R.id.user_birth)
    TextView mUserBirth;
    @Bind(R.id.user_grade)
    TextView mUserGrade;
    @Bind(R.id.user_class)
    TextView mUserClass;
    @Bind(R.id.user_unit)
    TextView mUserUnit;
    @Bind(R.id.user_major)
    TextView mUserMajor;
    @Bind(R.id.user_premise)
    TextView mUserPremise;
    @Bind(R.id.user_floor)
    TextView mUserFloor;
    @Bind(R.id.user_room_no)
    TextView mUserRoomNo;
    @Bind(R.id.user_bed)
    TextView mUserBed;
    @Bind(R.id.user_place)
    TextView mUserPlace;
    @Bind(R.id.user_type)
    TextView mUserType;
    @Bind(R.id.user_bed_fee)
    TextView mUserBedFee;
    /**
     * Free-text inputs; on commit the goods text is copied as is and the three fee fields are
     * parsed as doubles.
     */
    @Bind(R.id.defect_goods)
    EditText mDefectGoods;
    @Bind(R.id.deposit_fee)
    EditText mDepositFee;
    @Bind(R.id.deduct_fee)
    EditText mDeductFee;
    @Bind(R.id.retreat_fee)
    EditText mRetreatFee;
    /**
     * The two destination checkboxes are kept mutually exclusive in onClick; with neither ticked,
     * no destination is set on the submitted object.
     */
    @Bind(R.id.check_stay_room)
    CheckBox mCheckStayRoom;
    @Bind(R.id.check_leave_school)
    CheckBox mCheckLeaveSchool;
    @Bind(R.id.leave_school_time)
    TextView mLeaveSchoolTime;
    @Bind(R.id.retreat_desc)
    EditText mRetreatDesc;
    @Bind(R.id.operator)
    TextView mOperator;
    @Bind(R.id.operator_phone)
    TextView mOperatorPhone;
    @Bind(R.id.commit_retreat)
    TextView mCommitRetreat;
    /**
     * A selection change in this group only updates givebackKey through the listener set in
     * initViews.
     */
    @Bind(R.id.rb_not_return)
    RadioButton rbNotReturn;
    @Bind(R.id.rb_returned)
    RadioButton rbReturned;
    @Bind(R.id.rg_if_return)
    RadioGroup rgIfReturn;

    /**
     * Filled by getSimpleDetial's success callback and null until then; refreshUI and the commit
     * handler both check it before reading.
     */
    private HandChangeStudentDetial mHandChangeStudentDetial;
    /**
     * Id from the launching intent; it is required, sent with the detail request and copied into
     * the submitted RetreatRoom.
     */
    private String studentId;

    /**
     * 1 when rb_returned is selected, otherwise stays or returns to 0; it chooses the confirmation
     * dialog and is sent as the givebackKey query parameter.
     */
    private int givebackKey = 0;    // 是否归还钥匙

    /**
     * Order matters here: the layout must be set before ButterKnife.bind can find views, and
     * initViews must follow bind because it registers listeners on the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_retreat_room_layout);
        ButterKnife.bind(this);
        initViews();
        // A missing or empty extra ends the screen before any request is sent; otherwise the
        // request runs asynchronously and the form shows layout defaults until it returns.
        studentId = getIntent().getStringExtra("studentId");
        if (!TextUtils.isEmpty(studentId)) {
            getSimpleDetial(studentId);
        } else {
            showCustomToast("参数传递错误");
            finish();
        }
    }

    /**
     * Routes every clickable view to this activity's onClick and keeps givebackKey in sync with
     * the radio group.
     */
    private void initViews() {
        mLeftButton.setOnClickListener(this);
        mCheckStayRoom.setOnClickListener(this);
        mCheckLeaveSchool.setOnClickListener(this);
        mLeaveSchoolTime.setOnClickListener(this);
        mCommitRetreat.setOnClickListener(this);
        rgIfReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 when the group is cleared, leaves givebackKey
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_not_return:
                        givebackKey = 0;
                        break;
                    case R.id.rb_returned:
                        givebackKey = 1;
                        break;
                }
            }
        });
    }

    /**
     * Copies the loaded detail into the labels, skipping each empty value so the layout text
     * stays. Operator name and phone come from the logged-in user and are filled even when the
     * detail has not loaded.
     */
    private void refreshUI() {
        if (mHandChangeStudentDetial != null) {
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getImageUrl())) {
                Glide.with(this).load(mHandChangeStudentDetial.getImageUrl()).asBitmap().into(mUserIcon);
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getFloorNum())) {
                // The floor number is written twice: as the screen title with a floor suffix and
                // in the floor row.
                mTitleTxt.setText(mHandChangeStudentDetial.getFloorNum() + "楼");
                mUserFloor.setText(mHandChangeStudentDetial.getFloorNum());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getName())) {
                mBottomTitle.setText(mHandChangeStudentDetial.getName());
                mUserName.setText(mHandChangeStudentDetial.getName());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getSex())) {
                // Only the exact code "0" shows 男; any other non-empty code, for example "1" or
                // "2", shows 女.
                if (mHandChangeStudentDetial.getSex().equals("0")) {
                    mUserSex.setText("男");
                } else {
                    mUserSex.setText("女");
                }
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getStudentNo())) {
                mUserNo.setText(mHandChangeStudentDetial.getStudentNo());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getBirthday())) {
                mUserBirth.setText(mHandChangeStudentDetial.getBirthday());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getGradeName())) {
                mUserGrade.setText(mHandChangeStudentDetial.getGradeName());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getClassName())) {
                mUserClass.setText(mHandChangeStudentDetial.getClassName());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getNativePlace())) {
                mUserPlace.setText(mHandChangeStudentDetial.getNativePlace());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getTypeName())) {
                // The type is the only value passed through transValue with two array resources
                // instead of being set directly; it is skipped when the name is empty.
                transValue(R.array.student_type, R.array.student_type_code, mUserType,
                        mHandChangeStudentDetial.getTypeName());
            }

            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getFaculty())) {
                mUserUnit.setText(mHandChangeStudentDetial.getFaculty());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getMajor())) {
                mUserMajor.setText(mHandChangeStudentDetial.getMajor());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getPremisesName())) {
                mUserPremise.setText(mHandChangeStudentDetial.getPremisesName());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getRoomNum())) {
                mUserRoomNo.setText(mHandChangeStudentDetial.getRoomNum());
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getBedNum())) {
                mUserBed.setText(mHandChangeStudentDetial.getBedNum());
            }
            // Written without an emptiness check, unlike the values above; the fee becomes text by
            // concatenation with an empty string.
            mUserBedFee.setText(mHandChangeStudentDetial.getFeeScale() + "");
        }
        User user = AppConstants.USERINFO;
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickName())) {
                mOperator.setText(user.getNickName());
            }
            if (!TextUtils.isEmpty(user.getPhone())) {
                mOperatorPhone.setText(user.getPhone());
            }
        }
    }

    /**
     * Handles each registered click after the base class has seen it: commit builds and confirms
     * the request, the checkboxes enforce one destination, and the time label is handed to
     * showDateSelecterNormal.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.commit_retreat:
                // Final so the dialog listeners below can capture it; any field left empty in the
                // form stays unset on the object.
                final RetreatRoom retreatRoom = new RetreatRoom();
                retreatRoom.setCollegeId(AppConstants.indexCollegeId);
                if (!TextUtils.isEmpty(mDefectGoods.getText())) {
                    retreatRoom.setDamageGoods(mDefectGoods.getText().toString());
                }
                // All three amounts are parsed before anything is sent: "12.5" gives 12.5, while
                // "12,5" throws, shows the format toast and returns without opening a dialog.
                try {
                if (!TextUtils.isEmpty(mDepositFee.getText())) {
                    retreatRoom.setDeposit(Double.valueOf(mDepositFee.getText().toString()));
                }
                if (!TextUtils.isEmpty(mDeductFee.getText())) {
                    retreatRoom.setDeduct((Double.valueOf(mDeductFee.getText().toString())));
                }
                if (!TextUtils.isEmpty(mRetreatFee.getText())) {
                    retreatRoom.setActualRefund((Double.valueOf(mRetreatFee.getText().toString())));
                }
                } catch (NumberFormatException e) {
                    showCustomToast("金额格式不正确");
                    return;
                }
                // If both boxes are checked, staying in the room wins and sends goWhere 1 with an
                // empty time; leaving school sends 2, plus the chosen time only if one was picked.
                if (mCheckStayRoom.isChecked()) {
                    retreatRoom.setGoWhere(1);
                    retreatRoom.setGoTime("");
                } else if (mCheckLeaveSchool.isChecked()) {
                    retreatRoom.setGoWhere(2);
                    if (!TextUtils.isEmpty(mLeaveSchoolTime.getText())) {
                        retreatRoom.setGoTime(mLeaveSchoolTime.getText().toString());
                    }
                }
                if (!TextUtils.isEmpty(mRetreatDesc.getText())) {
                    retreatRoom.setRemark(mRetreatDesc.getText().toString());
                }
                // Creator id and name are copied only when a user is logged in, and each only when
                // non-empty.
                if (AppConstants.USERINFO != null) {
                    if (!TextUtils.isEmpty(AppConstants.USERINFO.getId())) {
                        retreatRoom.setCreateUser(AppConstants.USERINFO.getId());
                    }
                    if (!TextUtils.isEmpty(AppConstants.USERINFO.getNickName())) {
                        retreatRoom.setCreateUserName(AppConstants.USERINFO.getNickName());
                    }
                }
                // The student id is always set from the intent value, even when the detail request
                // failed.
                retreatRoom.setStudentId(studentId);

                // 学生详情可能尚未加载成功
                String studentName = mHandChangeStudentDetial != null ? mHandChangeStudentDetial.getName() : "";
                // The not-returned case uses SuperAlertView with a warning text. Both dialogs call
                // doRetreatRoom only for position 1, the second button, so the first button
                // submits nothing.
                if (givebackKey == 0) {
                    new SuperAlertView("退宿确认", studentName + "未归还钥匙，是否确认未归还钥匙的退宿操作？", null, new String[]{"取消", "未归还钥匙退宿"}, null, this, SuperAlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 1:
                                    doRetreatRoom(retreatRoom);
                                    break;
                            }
                        }
                    }).show();
                } else {
                    new AlertView("退宿确认", "是否确认对 " + studentName + " 进行退宿操作", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 1:
                                    doRetreatRoom(retreatRoom);
                                    break;
                            }
                        }
                    }).show();
                }

                break;
            // Ticking one destination clears the other; unticking leaves both clear.
            case R.id.check_stay_room:
                if (mCheckStayRoom.isChecked()) {
                    mCheckLeaveSchool.setChecked(false);
                }
                break;
            case R.id.check_leave_school:
                if (mCheckLeaveSchool.isChecked()) {
                    mCheckStayRoom.setChecked(false);
                }
                break;
            case R.id.leave_school_time:
                showDateSelecterNormal(mLeaveSchoolTime);
                break;
        }
    }

    /**
     * Sends a GET for the student's detail with the token's user id and token id as query
     * parameters; showProcess here is paired with stopProcess on every outcome handled below.
     */
    private void getSimpleDetial(String studentId) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChangeRoom/getManualChangeRoom";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("studentId", studentId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Code 200 with a body counts as success; a body without
                            // apartmentStudentDetail still calls refreshUI, which then only
                            // refreshes the operator fields. Other codes with a message are shown
                            // as code and message, e.g. 404 with "x" gives "404 : x".
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    if (body.has("apartmentStudentDetail")) {
                                        mHandChangeStudentDetial = JSONBuilder.getBuilder().jsonToObject(body.getString("apartmentStudentDetail"), HandChangeStudentDetial.class);
                                    }
                                    refreshUI();
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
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

    /**
     * Queries one bed's detail by bedId with the same token parameters, but only reports status: a
     * 200 reply with a body is neither read nor stored.
     */
    private void getEmptyDetial(String bedId) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChangeRoom/getBedDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("bedId", bedId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (!object.has("body")) {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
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

    /**
     * Posts the check-out as a JSON body; userId prefers the logged-in user's id and falls back to
     * the token's user id when no user is set.
     */
    private void doRetreatRoom(RetreatRoom retreatRoom) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/retreatRoom/submitRetreat";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO != null ? AppConstants.USERINFO.getId() : AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // givebackKey is read from the field when this runs, after confirmation, and is sent as
        // "0" or "1".
        params.addQueryStringParameter("givebackKey", givebackKey + "");
        params.setHeader("Content-Type", "application/json");
        try {
            // Serializes the RetreatRoom into a UTF-8 body that matches the JSON content type set
            // above.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(retreatRoom), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            stopProcess();
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // An exceptionInfo object takes precedence over code, so its code and
                            // message are shown even when code is 200. Success opens a dialog
                            // whose button closes the screen.
                            if (object.has("exceptionInfo")) {
                                JSONObject exceptioninfo = object.getJSONObject("exceptionInfo");
                                showCustomToast(exceptioninfo.optInt("code") + " " + exceptioninfo.optString("message"));
                            } else if (object.has("code") && object.optInt("code") == 200) {
                                SimpleDialog(context, "提示", "退宿成功!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                            } else {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("退宿失败");
                        }
                        stopProcess();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("退宿失败");
                    }
                });
    }

}
