/*
 * Shows one dormitory check-out record: the student's profile and room, the deposit, deduction and
 * refund amounts, whether the key was returned, and where the student goes next. onCreate inflates
 * the layout, binds the views and registers clicks. When the launching intent carries a retreatId,
 * it fetches the record over HTTP. The callback parses two JSON objects into
 * mHandChangeStudentDetial and mRetreatRoom, then calls refreshUI to copy them into the views.
 * Each request method calls showProcess before sending and calls stopProcess in its success,
 * JSON-error and failure paths.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on NormalActivity for showProcess, stopProcess, showCustomToast and a base onClick;
 * because the buttons are registered with this activity as the listener, it must be a
 * View.OnClickListener.
 */
public class RetreatRoomDetial extends NormalActivity {


    /**
     * refreshUI replaces the title with the floor number followed by the floor character, so floor
     * "3" shows "3楼".
     */
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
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
    @Bind(R.id.user_type)
    TextView mUserType;
    @Bind(R.id.defect_goods)
    TextView mDefectGoods;
    @Bind(R.id.deposit_fee)
    TextView mDepositFee;
    @Bind(R.id.deduct_fee)
    TextView mDeductFee;
    @Bind(R.id.retreat_fee)
    TextView mRetreatFee;
    /**
     * refreshUI only ever sets one of these two boxes to checked and never unchecks either one.
     */
    @Bind(R.id.check_stay_room)
    CheckBox mCheckStayRoom;
    @Bind(R.id.check_leave_school)
    CheckBox mCheckLeaveSchool;
    @Bind(R.id.retreat_desc)
    TextView mRetreatDesc;
    @Bind(R.id.operator)
    TextView mOperator;
    @Bind(R.id.operator_phone)
    TextView mOperatorPhone;
    @Bind(R.id.operator_time)
    TextView mOperatorTime;
    @Bind(R.id.commit_retreat)
    TextView mCommitRetreat;
    @Bind(R.id.bottom_title)
    TextView mBottomTitle;
    @Bind(R.id.user_place)
    TextView mUserPlace;
    @Bind(R.id.leave_school_time)
    TextView mLeaveSchoolTime;
    /**
     * Container of the leave-school time row, shown by refreshUI only for destination code 2 with
     * a time present.
     */
    @Bind(R.id.ll_leave_school_time)
    LinearLayout leaveSchoolTimeLayout;
    @Bind(R.id.user_bed_fee)
    TextView mUserBedFee;
    @Bind(R.id.tv_key_state)
    TextView mKeyState;

    /**
     * Student profile and room data from the reply's apartmentStudentDetail object; it stays null
     * until a reply with that key arrives.
     */
    private HandChangeStudentDetial mHandChangeStudentDetial;
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    /**
     * Check-out data from the reply's retreatRoom object; while it is null, the fee, key,
     * destination and remark views keep their layout values.
     */
    private RetreatRoom mRetreatRoom;
    /**
     * Taken from the intent's "retreatId" extra; when it is null or empty, no request is made at
     * all.
     */
    private String retreatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retreat_room_detial_layout);
        // Must follow setContentView, because the lookups search the inflated layout, and must
        // come before initViews, which uses mLeftButton and mCommitRetreat.
        ButterKnife.bind(this);
        retreatId = getIntent().getStringExtra("retreatId");
        initViews();
        // Without an id, the screen keeps its layout defaults and no progress indicator is shown.
        if (!TextUtils.isEmpty(retreatId)) {
            getRetreatDetial();
        }

    }

    /**
     * Both buttons share this activity as listener; onClick tells them apart by view id.
     */
    private void initViews() {
        mLeftButton.setOnClickListener(this);
        mCommitRetreat.setOnClickListener(this);
    }


    /**
     * Either object may be null, and each part is filled only when present. Text fields are
     * written only for non-empty values, so missing data keeps whatever the layout already shows.
     * A reply that arrives after back has closed the screen shows nothing, as Glide refuses a
     * destroyed activity.
     */
    private void refreshUI() {
        if (isDestroyed()) {
            return;
        }
        if (mHandChangeStudentDetial != null) {
            //头像
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getImageUrl())) {
                Glide.with(this).load(mHandChangeStudentDetial.getImageUrl()).asBitmap().into(mUserIcon);
            } else {
                mUserIcon.setImageResource(R.drawable.default_head);
            }
            //楼层名称
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getFloorNum())) {
                mTitleTxt.setText(mHandChangeStudentDetial.getFloorNum() + "楼");
                mUserFloor.setText(mHandChangeStudentDetial.getFloorNum());
            }
            //用户名
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getName())) {
                mBottomTitle.setText(mHandChangeStudentDetial.getName());
                mUserName.setText(mHandChangeStudentDetial.getName());
            }
            //用户性别
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getSex())) {
                // Only the exact string "0" shows 男 (male); any other non-empty value, such as "1"
                // or "F", shows 女 (female).
                if (mHandChangeStudentDetial.getSex().equals("0")) {
                    mUserSex.setText("男");
                } else {
                    mUserSex.setText("女");
                }
            }
            //学号
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getStudentNo())) {
                mUserNo.setText(mHandChangeStudentDetial.getStudentNo());
            }
            //生日
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getBirthday())) {
                mUserBirth.setText(mHandChangeStudentDetial.getBirthday());
            }
            //年级
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getGradeName())) {
                mUserGrade.setText(mHandChangeStudentDetial.getGradeName());
            }
            //班级
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getClassName())) {
                mUserClass.setText(mHandChangeStudentDetial.getClassName());
            }
            //籍贯
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getNativePlace())) {
                mUserPlace.setText(mHandChangeStudentDetial.getNativePlace());
            }
            //院系
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getFaculty())) {
                mUserUnit.setText(mHandChangeStudentDetial.getFaculty());
            }
            //专业
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getMajor())) {
                mUserMajor.setText(mHandChangeStudentDetial.getMajor());
            }
            //楼宇信息
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getPremisesName())) {
                mUserPremise.setText(mHandChangeStudentDetial.getPremisesName());
            }
            //房间号
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getRoomNum())) {
                mUserRoomNo.setText(mHandChangeStudentDetial.getRoomNum());
            }
            //床位号
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getBedNum())) {
                mUserBed.setText(mHandChangeStudentDetial.getBedNum());
            }
            //费用scale
            mUserBedFee.setText(mHandChangeStudentDetial.getFeeScale()+"");

        }

        if (mRetreatRoom != null) {
            //缺损物品
            if (!TextUtils.isEmpty(mRetreatRoom.getDamageGoods())) {
                mDefectGoods.setText(mRetreatRoom.getDamageGoods());
            }
            // The pattern "#.00" drops the integer zero, so a value below one comes out with a
            // leading dot, and each ternary puts the zero back. For example, 0.5 formats as ".50"
            // and is shown as "0.50", 0 becomes "0.00", and 1234.5 formats as "1234.50" and is
            // left as it is.
            double deposit = mRetreatRoom.getDeposit();
            double deduct = mRetreatRoom.getDeduct();
            double refund = mRetreatRoom.getActualRefund();
            String depositstr = new DecimalFormat("#.00").format(deposit);
            mDepositFee.setText(depositstr.startsWith(".")?"0"+depositstr:depositstr);
            String decuctstr = new DecimalFormat("#.00").format(deduct);
            mDeductFee.setText(decuctstr.startsWith(".")?"0"+decuctstr:decuctstr);

            String refundstr = new DecimalFormat("#.00").format(refund);
            mRetreatFee.setText(refundstr.startsWith(".")?"0"+refundstr:refundstr);

            //钥匙归还状态
            if(mRetreatRoom.getGivebackKey()==0){
                mKeyState.setText("钥匙未归还");
            }else if(mRetreatRoom.getGivebackKey()==1){
                mKeyState.setText("钥匙已归还");
            }else {
                // Any key code other than 0 (not returned) or 1 (returned) clears the label, so no
                // earlier text is left on screen.
                mKeyState.setText("");
            }

            //退房去向
            if (mRetreatRoom.getGoWhere() == 1) {
                // Destination code 1 checks the stay-in-room box and code 2 checks the
                // leave-school box; any other code leaves both boxes as the layout set them.
                mCheckStayRoom.setChecked(true);
            } else if (mRetreatRoom.getGoWhere() == 2) {
                mCheckLeaveSchool.setChecked(true);
                // The leave-school time row appears only when the record also has a go time; code
                // 2 with no time keeps the row as laid out.
                if (!TextUtils.isEmpty(mRetreatRoom.getGoTime())) {
                    leaveSchoolTimeLayout.setVisibility(View.VISIBLE);
                    mLeaveSchoolTime.setText(mRetreatRoom.getGoTime());
                }
            }
            //备注
            if (!TextUtils.isEmpty(mRetreatRoom.getRemark())) {
                mRetreatDesc.setText(mRetreatRoom.getRemark());
            }
            //操作人姓名
            if (!TextUtils.isEmpty(mRetreatRoom.getCreateUserName())) {
                mOperator.setText(mRetreatRoom.getCreateUserName());
            }
            //操作时间
            if (!TextUtils.isEmpty(mRetreatRoom.getCreateTime())) {
                mOperatorTime.setText(mRetreatRoom.getCreateTime());
            }

        }

    }


    /**
     * super.onClick runs first, so clicks that NormalActivity handles itself still work; then both
     * ids here simply finish the activity, so commit closes the screen just as back does.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.commit_retreat:
                finish();
                break;

        }

    }

    //获取退宿详情
    private void getRetreatDetial() {
        // Sends a GET with the session's userId and tokenId and the intent's retreatId as query
        // parameters.
        showProcess();
        String url = "http://api.example:8080/api/app/retreatRoom/getRetreatDetailById";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("retreatId", retreatId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);

                    // exceptionInfo is checked before code, so when it is present its code and
                    // message are shown even if a top-level code 200 is also there.
                    if (object.has("exceptionInfo")) {
                        JSONObject exceptioninfo = object.getJSONObject("exceptionInfo");
                        showCustomToast(exceptioninfo.optInt("code") + " " + exceptioninfo.optString("message"));
                    } else if (object != null && object.has("code") && object.optInt("code") == 200) {
                        // A code 200 reply without a body shows the no-more-data toast and leaves
                        // the screen untouched.
                        if (object.has("body")) {
                            JSONObject body = object.getJSONObject("body");
                            // Each part is optional; a missing key keeps that field's earlier
                            // value, which is null on the first load.
                            if (body.has("apartmentStudentDetail")) {
                                mHandChangeStudentDetial = JSONBuilder.getBuilder().jsonToObject(body.getString
                                        ("apartmentStudentDetail"), HandChangeStudentDetial.class);
                            }
                            if (body.has("retreatRoom")) {
                                mRetreatRoom = JSONBuilder.getBuilder().jsonToObject(body.getString
                                        ("retreatRoom"), RetreatRoom.class);
                            }
                            // Runs once both parts have been parsed, so the screen is filled in a
                            // single pass even when only one part arrived.
                            refreshUI();
                        } else {
                            showCustomToast("没有更多数据了");
                        }

                    } else {
                        // Any reply without code 200 ends here; optInt gives 0 when code is
                        // missing, so such a reply shows "0 : " followed by its message.
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network or HTTP failure shows a generic load-failed toast; the failure text s
                // is not displayed.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });


    }

    //获取床位详情
    private void getEmptyDetial(String bedId) {
        // Asks for one bed's detail by bedId, with the same session parameters. A code 200 reply
        // produces a toast only when the body key is missing. Any other reply shows its code and
        // message when both keys exist, and a generic try-again message otherwise.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChangeRoom/getBedDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("bedId", bedId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();

                    JSONObject object = new JSONObject(result);

                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (!object.has("body")) {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }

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

    //提交退房
    private void doRetreatRoom(RetreatRoom retreatRoom) {
        // Posts the given record as a JSON body; unlike the GET requests, userId here comes from
        // USERINFO.getId() rather than from the token info.
        showProcess();
        String url = "http://api.example:8080/api/app/retreatRoom/submitRetreat";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        // If the encoding were rejected, the body would stay unset and the POST would still be
        // sent; the exception is only printed.
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(retreatRoom), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();

                    JSONObject object = new JSONObject(result);

                    // Only code 200 counts as success: it shows a one-button alert, and that
                    // button at position 0 closes the screen. Any other code, or none, just hides
                    // the progress with no message.
                    if (object.has("code")) {
                        if (object.optInt("code") == 200) {
                            new AlertView("提示", "退宿成功！", null, new String[]{"确定"}, null, RetreatRoomDetial.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            finish();
                                            break;

                                    }
                                }
                            }).show();
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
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
