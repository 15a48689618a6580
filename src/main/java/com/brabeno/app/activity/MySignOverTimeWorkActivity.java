/*
 * Shows one overtime request of the current user, loaded by its checkin id, and lets the user
 * revoke it. onCreate reads the checkin id, sets up the title bar and starts a GET request. On a
 * code-200 response the body is parsed into checkinLeaveOvertime, and initView fills the fields,
 * picks the state label and button, and hands the approver list to MyAdapter. Tapping tv_commit
 * asks for confirmation and posts a cancel request, which on success reloads the detail so the
 * screen shows the new state. checkinLeaveOvertime stays null until the first successful load.
 */
package com.brabeno.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.model.CheckinLeaveOvertimeApprover;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;
import com.brabeno.app.view.NoScrollListView;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的加班申请
 */
public class MySignOverTimeWorkActivity extends NormalActivity implements App.YDTLocationListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;                 //返回按键
    @Bind(R.id.titleTxt)
    TextView titleTxt;                      //标题栏文字
    @Bind(R.id.right_button)
    ImageButton right_Button;               //右边按键
    @Bind(R.id.tv_reason)
    EditText tv_reason;
    @Bind(R.id.tv_creat_time)
    TextView tv_creat_time;
    @Bind(R.id.tv_leave_time)
    TextView tv_leave_time;
    @Bind(R.id.tv_time_long)
    TextView tv_time_long;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_commit)
    TextView tv_commit;
    @Bind(R.id.listview)
    NoScrollListView listview;              //审批人列表

    /**
     * Taken from the launching intent's "checkinId" extra. It may be null if the extra is absent,
     * and it is sent to the server as is.
     */
    private String checkinId;               //考勤ID
    /**
     * Null until getLeaveDetail parses a response; initView and the cancel request both read it.
     */
    private CheckinLeaveOvertime checkinLeaveOvertime;      //加班信息

    /**
     * Written only by getLocation. A null location leaves the previous values, starting at 0.0.
     */
    private double longitude;               //经度
    private double latitude;                //纬度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sign_overtime_work_layout);
        // Must run after setContentView so the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        checkinId = getIntent().getStringExtra("checkinId");
        initTitle();
        // The load is asynchronous, so the fields filled by initView stay at their layout defaults
        // until the response arrives.
        getLeaveDetail();
    }

    /**
     * 加载标题栏
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("我的加班单");
        titleTxt.setTextColor(Color.WHITE);
        // The activity itself is the click listener, so its onClick handles clicks on the title
        // bar buttons.
        leftButton.setOnClickListener(this);
        right_Button.setBackgroundResource(R.drawable.school_scene_menu);
        // The right button is hidden, so its listener has no effect while it stays GONE.
        right_Button.setVisibility(View.GONE);
        right_Button.setOnClickListener(this);
    }

    /**
     * 加载界面数据
     */
    private void initView() {
        // Only called after checkinLeaveOvertime has been parsed as non-null.
        tv_creat_time.setText(checkinLeaveOvertime.getCreateTime());
        tv_leave_time.setText(checkinLeaveOvertime.getStartDateStr() + "-" + checkinLeaveOvertime.getEndDateStr());
        tv_reason.setText(checkinLeaveOvertime.getReason());
        tv_time_long.setText(checkinLeaveOvertime.getHour());

        // Header state rules: status 1 means revoked. With status 0, approveStatus 0 is pending, 1
        // is rejected and 2 is passed. Other combinations leave tv_state and tv_commit as they
        // were.
        if (checkinLeaveOvertime.getStatus() == 1) {
            tv_state.setText("已撤销");
            tv_commit.setText("加班");
            tv_commit.setVisibility(View.VISIBLE);
            tv_reason.setEnabled(false);
        } else if (checkinLeaveOvertime.getStatus() == 0) {
            //待审批
            if (checkinLeaveOvertime.getApproveStatus() == 0) {
                tv_state.setText("待审批");
                tv_commit.setText("撤销");
                tv_commit.setVisibility(View.VISIBLE);
                tv_reason.setEnabled(false);
            } else if (checkinLeaveOvertime.getApproveStatus() == 2) {
                //已通过
                tv_state.setText("已通过");
                tv_commit.setText("撤销");
                // A passed request hides the button, so it cannot be revoked from here.
                tv_commit.setVisibility(View.GONE);
                tv_reason.setEnabled(false);
            } else if (checkinLeaveOvertime.getApproveStatus() == 1) {
                //驳回
                tv_state.setText("未通过");
                tv_commit.setText("撤销");
                tv_commit.setVisibility(View.VISIBLE);
                tv_reason.setEnabled(false);
            }
        }

        List<CheckinLeaveOvertimeApprover> approverList = checkinLeaveOvertime.getApproverList();
        // The adapter is set only for a non-empty list. An empty or null list leaves any adapter
        // from an earlier load in place.
        if (approverList != null && approverList.size() > 0) {
            MyAdapter adapter = new MyAdapter(approverList);
            listview.setAdapter(adapter);
        }
        // The listener is attached only after data is loaded, so a tap on tv_commit before then
        // never reaches the handler that reads checkinLeaveOvertime.
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                this.finish();
                break;
            case R.id.tv_commit:
                // Only status 0 leads to a confirmation dialog. Any other status, including
                // revoked, leaves the tap without effect here.
                if (checkinLeaveOvertime.getStatus() == 0) {
                    //待审批
                    if (checkinLeaveOvertime.getApproveStatus() == 0) {
                        // The buttons are listed as cancel then confirm, so position 1 is the
                        // confirm button. Any other position simply dismisses the dialog.
                        new AlertView("系统提示", "确定要撤销加班？",
                                null, new String[]{"取消", "确定"}, null,
                                this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 1:
                                        LeaveCheckInCancel();
                                        break;
                                }
                            }
                        }).show();
                    } else if (checkinLeaveOvertime.getStatus() == 2) {
                      //已通过
                        new AlertView("系统提示", "确定要撤销加班？",
                                null, new String[]{"取消", "确定"}, null,
                                this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 1:
                                        LeaveCheckInCancel();
                                        break;
                                }
                            }
                        }).show();
                    } else if (checkinLeaveOvertime.getApproveStatus() == 1) {
                        //驳回
                        new AlertView("系统提示", "确定要撤销加班？",
                                null, new String[]{"取消", "确定"}, null,
                                this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 1:
                                        LeaveCheckInCancel();
                                        break;
                                }
                            }
                        }).show();
                    }
                }
                break;
        }
    }

    @Override
    public void getLocation(BDLocation location) {
        // The listener may deliver null; in that case the last stored coordinates are kept.
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
    }

    /**
     * 获取加班信息
     */
    private void getLeaveDetail() {
        // The user id and token come from the shared AppConstants.TOKENINFO, so a user must be
        // logged in before this screen opens.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("checkinId", checkinId);

        HttpUtils http = HttpTools.getHttpUtils();
        // Every path through both callbacks calls stopProcess, so the progress indicator is always
        // dismissed.
        showProcess();
        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/social/checkin/user/leaveOvertime/getByCheckinIdAndUserId", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // A missing "code" key or any value other than 200 goes to the error
                            // toast.
                            if (obj.has("code") && obj.getInt("code") == 200) {
                                if (obj.has("body")) {
                                    JSONObject body = obj.getJSONObject("body");
                                    // JSONBuilder maps the body JSON onto CheckinLeaveOvertime. A
                                    // null result is treated as a failed load rather than passed
                                    // to initView.
                                    checkinLeaveOvertime = JSONBuilder.getBuilder().jsonToObject(body.toString(), CheckinLeaveOvertime.class);
                                    if (checkinLeaveOvertime != null) {
                                        initView();
                                    } else {
                                        showCustomToast("获取加班信息失败");
                                    }
                                } else {
                                    showCustomToast("获取加班信息失败");
                                }
                            } else {
                                // optInt and optString fall back to 0 and an empty string when a
                                // key is missing. A reply with neither key shows "0 ".
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCustomToast("获取加班信息失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取加班信息失败");
                    }
                });
    }

    //撤销请假/加班
    private void LeaveCheckInCancel() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // checkinLeaveOvertime must already be loaded; the request identifies the record by its
        // own id, not by checkinId.
        params.addQueryStringParameter("id", checkinLeaveOvertime.getId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "http://server.example:8080/api/social/checkin/user/leaveOvertime/cancle",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        LogForYJP.i(TAG, "onSuccess：" + responseInfo.result);
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // getInt throws when "code" is missing, and the catch below reports
                            // that as a failed cancel.
                            if (obj.getInt("code") == 200) {
                                showCustomToast("撤销成功");
                                // Reloading fetches the new status so initView can relabel the
                                // state and the button.
                                getLeaveDetail();
                            } else {
                                showCustomToast("撤销失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCustomToast("撤销失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        // The error message and the exception are joined into one log line.
                        LogForYJP.i(TAG, "onFailure：" + s + e);
                        showCustomToast("撤销失败");
                    }
                });
    }

    /**
     * Inner class so getView can use the activity's context. It holds the list passed in without
     * copying it.
     */
    class MyAdapter extends BaseAdapter {

        private List<CheckinLeaveOvertimeApprover> approverList;

        public MyAdapter(List<CheckinLeaveOvertimeApprover> approverList) {
            this.approverList = approverList;
        }

        @Override
        public int getCount() {
            // initView only builds this adapter for a non-null, non-empty list, so size() is safe
            // here.
            return approverList.size();
        }

        @Override
        public Object getItem(int position) {
            return approverList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id, since the approver records expose no id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reused rows skip inflation. Inflating with a null parent means the item root's
            // layout params are not applied from a parent.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.approver_list_item_layout, null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            CheckinLeaveOvertimeApprover approver = approverList.get(position);
            tvName.setText(approver.getNickName());
            // Approver rows use their own scale: 0 unread, 1 read, 2 rejected, 3 agreed. Any other
            // value leaves tv_content as inflated, or as last set on a reused row.
            switch (approver.getApproveStatus()) {
                case 0:
                    tv_content.setText("未读");
                    tv_content.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                case 1:
                    tv_content.setText("于" + approver.getUpdateTime() + "已读");
                    tv_content.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                case 2:
                    // A null reason is shown as an empty string rather than the text "null" after
                    // the colon.
                    String s = approver.getReason() == null ? "" : approver.getReason();
                    tv_content.setText("于" + approver.getUpdateTime() + "驳回，理由:" + s);
                    tv_content.setTextColor(context.getResources().getColor(R.color.red));
                    break;
                case 3:
                    tv_content.setText("于" + approver.getUpdateTime() + "同意");
                    tv_content.setTextColor(context.getResources().getColor(R.color.green));
                    break;
            }
            return convertView;
        }
    }
}
