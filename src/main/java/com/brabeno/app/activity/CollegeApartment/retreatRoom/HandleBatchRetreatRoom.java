/*
 * Collects the details of one batch move-out (damaged goods, deposit, deduction, refund,
 * destination, leave date, remark and whether keys were returned) for a set of students and
 * submits them as a single JSON POST. onCreate reads the intent extras type, selectList and
 * stuIdLists, binds the views, then fills in the selected count and the operator from
 * AppConstants.USERINFO. Pressing commit builds one RetreatRoom plus a list of student ids into a
 * RetreatRoomBatch and shows a confirmation whose wording depends on givebackKey; only that
 * dialog's second button calls doRetreatRoom. When the reply carries code 200 and the user taps
 * the success dialog, the screen sets result 2002 and finishes.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.os.Bundle;
import android.os.Handler;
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
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRoom;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.bean.RetreatRoomBatch;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.SuperAlertView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量退宿页面
 */
public class HandleBatchRetreatRoom extends NormalActivity {

    @Bind(R.id.close_button)
    ImageButton mCloseButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.select_person_count)
    TextView mSelectPersonCount;
    @Bind(R.id.defect_goods)
    EditText mDefectGoods;
    @Bind(R.id.deposit_fee)
    EditText mDepositFee;
    @Bind(R.id.deduct_fee)
    EditText mDeductFee;
    @Bind(R.id.retreat_fee)
    EditText mRetreatFee;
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
    @Bind(R.id.rb_not_return)
    RadioButton rbNotReturn;
    @Bind(R.id.rb_returned)
    RadioButton rbReturned;
    @Bind(R.id.rg_if_return)
    RadioGroup rgIfReturn;

    /**
     * Filled from the "selectList" extra and used only when type is 1, where each bed's student id
     * is collected on commit.
     */
    private List<BedList> mBedLists;
    /**
     * Filled from the "stuIdLists" extra and used only when type is 2, where the ids are sent as
     * given.
     */
    private List<String> mStuIdLists;
    /**
     * Created along with the activity, so it posts to the main thread's looper; the success dialog
     * is shown through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Any other value, including the default 0 when the extra is absent, leaves the count label
     * untouched and makes commit stop with the no-selection toast.
     */
    private int type;//1床铺 2学生
    /**
     * Changed only by the radio group listener, so commit treats the key as not returned until the
     * returned button is checked.
     */
    private int givebackKey = 0; //0默认未归还 1已归还

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.handle_batch_retreat_room_layout);
        // Must follow setContentView, because the bound views are looked up in the content view
        // just set.
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        // Unchecked cast: the extra must hold a serializable List of BedList; when absent it is
        // null, which setViews and commit both check.
        mBedLists = (List<BedList>) getIntent().getSerializableExtra("selectList");
        mStuIdLists = getIntent().getStringArrayListExtra("stuIdLists");

        // Runs after the extras are read because the count label depends on type and the lists.
        setViews();
    }

    private void setViews() {

        // With type 1 and three beds the label reads "3人"; it counts beds, while commit skips beds
        // without a student id, so the label can exceed the number of ids actually sent.
        if (type == 1 && mBedLists != null) {
            if (mBedLists.size() > 0) {
                mSelectPersonCount.setText(mBedLists.size() + "人");
            } else {
                mSelectPersonCount.setText("0人");
            }
        } else if (type == 2 && mStuIdLists != null) {
            if (mStuIdLists.size() > 0) {
                mSelectPersonCount.setText(mStuIdLists.size() + "人");
            } else {
                mSelectPersonCount.setText("0人");
            }
        }

        // Operator name and phone are filled only when non-empty; otherwise the layout's own text
        // stays.
        User user = AppConstants.USERINFO;
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickName()))
                mOperator.setText(user.getNickName());
            if (!TextUtils.isEmpty(user.getPhone()))
                mOperatorPhone.setText(user.getPhone());
        }

        //归还钥匙
        rgIfReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_not_return sets 0, rb_returned sets 1; any other id keeps the previous value.
                switch (checkedId) {
                    case R.id.rb_not_return: // 未归还
                        givebackKey = 0;
                        break;
                    case R.id.rb_returned: // 已归还
                        givebackKey = 1;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @OnClick({R.id.close_button, R.id.commit_retreat, R.id.check_stay_room, R.id.check_leave_school, R.id.leave_school_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;
            case R.id.commit_retreat:

                // Built anew on every commit press, so edits made after a cancelled confirmation
                // are picked up; the batch is final so the dialog callbacks can capture it.
                final RetreatRoomBatch retreatRoomBatch = new RetreatRoomBatch();
                RetreatRoom retreatRoom = new RetreatRoom();
                final List<String> studentIds = new ArrayList<>();

                retreatRoom.setCollegeId(AppConstants.indexCollegeId);

                //损坏物品
                if (!TextUtils.isEmpty(mDefectGoods.getText())) {
                    retreatRoom.setDamageGoods(mDefectGoods.getText().toString());
                }
                // Each amount is parsed only when its field is non-empty, so empty fields leave
                // that value unset; text Double.valueOf rejects, such as "1.2.3", ends the press
                // with a format toast and nothing is sent.
                try {
                //押金金额
                if (!TextUtils.isEmpty(mDepositFee.getText())) {
                    retreatRoom.setDeposit(Double.valueOf(mDepositFee.getText().toString()));
                }
                //扣费金额
                if (!TextUtils.isEmpty(mDeductFee.getText())) {
                    retreatRoom.setDeduct(Double.valueOf(mDeductFee.getText().toString()));
                }
                //实退金额
                if (!TextUtils.isEmpty(mRetreatFee.getText())) {
                    retreatRoom.setActualRefund(Double.valueOf(mRetreatFee.getText().toString()));
                }
                } catch (NumberFormatException e) {
                    showCustomToast("金额格式不正确");
                    return;
                }

                // Stay-room is checked first, so it wins if both boxes are ticked; with neither
                // ticked, goWhere and goTime stay unset, and a leave time goes out only with
                // destination 2 and a picked date.
                if (mCheckStayRoom.isChecked()) {
                    //去处：暂时住宿
                    retreatRoom.setGoWhere(1);
                    retreatRoom.setGoTime("");
                } else if (mCheckLeaveSchool.isChecked()) {
                    //去处：离校
                    retreatRoom.setGoWhere(2);
                    if (!TextUtils.isEmpty(mLeaveSchoolTime.getText())) {
                        retreatRoom.setGoTime(mLeaveSchoolTime.getText().toString());
                    }
                }

                //退房说明
                if (!TextUtils.isEmpty(mRetreatDesc.getText())) {
                    retreatRoom.setRemark(mRetreatDesc.getText().toString());
                }
                // Sent on every commit, as 0 or 1.
                retreatRoom.setGivebackKey(givebackKey);

                //设置当前操作人员
                if (AppConstants.USERINFO != null) {
                    if (!TextUtils.isEmpty(AppConstants.USERINFO.getId())) {
                        retreatRoom.setCreateUser(AppConstants.USERINFO.getId());
                    }
                    if (!TextUtils.isEmpty(AppConstants.USERINFO.getNickName())) {
                        retreatRoom.setCreateUserName(AppConstants.USERINFO.getNickName());
                    }
                }

                //传入的人员Id
                studentIds.clear();
                // For beds [A with student s1, B with no student, C with student s2] the ids
                // become ["s1", "s2"]; if no bed yields an id the press stops with a toast.
                if (type == 1) {//床铺
                    if (mBedLists != null && mBedLists.size() > 0) {
                        for (BedList bedList : mBedLists) {
                            if (bedList != null && bedList.getBedStudent() != null) {
                                BedStudent bedStudent = bedList.getBedStudent();
                                if (bedStudent != null && !TextUtils.isEmpty(bedStudent.getStudentId())) {
                                    studentIds.add(bedStudent.getStudentId());
                                }
                            }
                        }
                    }

                    if (studentIds.size() == 0) {
                        showCustomToast("没有选择人员");
                        return;
                    }

                } else if (type == 2) {//学生
                    // Ids are copied as given, with no filtering of empty or repeated entries.
                    if (mStuIdLists != null && mStuIdLists.size() != 0) {
                        studentIds.addAll(mStuIdLists);
                    } else {
                        showCustomToast("没有选择人员");
                        return;
                    }

                } else {
                    // Covers any type other than 1 or 2, so nothing is submitted.
                    showCustomToast("没有选择人员");
                    return;
                }

                retreatRoomBatch.setRetreatRoom(retreatRoom);
                retreatRoomBatch.setStudentIds(studentIds);

                // Not-returned keys get the warning dialog; returned keys get a plain one that
                // quotes the count label, e.g. "3人". In both, only position 1, the second button,
                // submits.
                if (givebackKey == 0) {
                    new SuperAlertView("退宿确认", "当前退宿人员未归还钥匙，是否确认未归还钥匙的退宿操作？", null, new String[]{"取消", "未归还钥匙退宿"}, null, this,
                            SuperAlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 1:
                                    doRetreatRoom(retreatRoomBatch);
                                    break;
                            }
                        }
                    }).show();
                } else {
                    new AlertView("退宿确认", "是否确认对已选的" + mSelectPersonCount.getText() + "进行退宿操作", null, new String[]{"取消", "确定"}, null, this,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 1:
                                    doRetreatRoom(retreatRoomBatch);
                                    break;
                            }
                        }
                    }).show();
                }

                break;
            case R.id.check_stay_room:
                // Ticking one box clears the other, so at most one destination is selected;
                // unticking leaves both clear.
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
                // Opens the date picker for the leave-school label, whose text commit later sends
                // as goTime.
                showDateSelecterNormal(mLeaveSchoolTime);
                break;
        }
    }

    private void doRetreatRoom(RetreatRoomBatch retreatRoomBatch) {
        // The progress indicator shown here is closed by stopProcess on every callback path below.
        showProcess();

        final String url = "http://social.example:8080/api/app/retreatRoom/submitRetreatBatch";
        RequestParams params = HttpTools.getRequestParams();
        // Requires AppConstants.USERINFO and AppConstants.TOKENINFO to be non-null, since both are
        // read directly for the query parameters.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");

        try {
            // The batch is serialized by JSONBuilder and sent as a UTF-8 body, matching the JSON
            // Content-Type header set above.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(retreatRoomBatch), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            // The reply is parsed as a JSON object; a body that is not valid JSON
                            // lands in the catch and shows the failure toast.
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);

                            // exceptionInfo takes priority over code; otherwise only code 200
                            // counts as success, and any other reply shows its code and message,
                            // e.g. {"code":500,"message":"x"} gives "500 : x".
                            if (object.has("exceptionInfo")) {
                                JSONObject exceptioninfo = object.getJSONObject("exceptionInfo");
                                showCustomToast(exceptioninfo.optInt("code") + " " + exceptioninfo.optString("message"));

                            } else if (object.has("code") && object.optInt("code") == 200) {

                                // Shown through mHandler so the dialog is built on the main
                                // thread.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AlertView alertdialog = new AlertView("标题", "退宿成功！", "确定", null, null, HandleBatchRetreatRoom.this,
                                                AlertView.Style.ActionSheet, new OnItemClickListener() {
                                            public void onItemClick(Object o, int position) {
                                                // Result code 2002 goes back to the starting
                                                // activity only when the dialog's button is pressed.
                                                setResult(2002);
                                                finish();
                                            }
                                        });
                                        // Cancelable, so the dialog can be dismissed without
                                        // pressing the button; only the button path sets the
                                        // result and finishes.
                                        alertdialog.setCancelable(true);
                                        alertdialog.show();
                                    }
                                });
                            } else {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            }

                            stopProcess(); //关闭等待对话框
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            showCustomToast("退宿失败");
                        }
                        stopProcess();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network or HTTP failures get the same generic failure toast as an
                        // unparseable reply.
                        stopProcess();
                        showCustomToast("退宿失败");
                    }
                });
    }

}
