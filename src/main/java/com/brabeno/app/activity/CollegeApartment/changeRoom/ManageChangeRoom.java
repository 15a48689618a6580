/*
 * Shows an admin screen for the online room-change task: whether it is open, whether an approval
 * process is set, and counts of student and admin change records. Each time the activity resumes,
 * getTask fetches the task, stores it in changeRoomTask and initViewData paints the views from it.
 * onClick reads that shared task to decide between prompting for the approval process, confirming
 * open or close, or opening other screens. Confirming a toggle calls ifOpenApply, which sends the
 * new state and puts the switch back if the request does not succeed.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomTask;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in onCreate, so none of the bound fields may be used before
 * bind runs.
 */
public class ManageChangeRoom extends NormalActivity {


    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.layout_name)
    TextView layoutName;
    @Bind(R.id.change_room_state)
    TextView changeRoomState;
    /**
     * A ToggleButton flips its own checked state before the click listener runs. onClick therefore
     * sees the state the user is asking for, and each dialog path must reset it on cancel or
     * failure.
     */
    @Bind(R.id.change_room_state_switch)
    ToggleButton changeRoomStateSwitch;
    @Bind(R.id.history_count)
    TextView historyCount;
    @Bind(R.id.approve_process_state)
    TextView approveProcessState;
    @Bind(R.id.manager_history_count)
    TextView managerHistoryCount;
    @Bind(R.id.quick_change_room)
    TextView quickChangeRoom;

    /**
     * Null until the first successful getTask. Every branch in onClick checks it for null before
     * reading it, apart from the listeners inside the approval-process dialog, which only open
     * after a non-null check.
     */
    private ChangeRoomTask changeRoomTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_change_room);
        ButterKnife.bind(this);
    }


    /**
     * Reloading here rather than in onCreate means returning from the approval-process or history
     * screens refreshes the switch, labels and counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTask();
    }

    @OnClick({R.id.left_button, R.id.approve_process_state, R.id.change_room_state_switch, R.id.history_count, R.id.manager_history_count, R.id.quick_change_room})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.approve_process_state:
                // Only process status 0 or 1 opens the approval screen. Any other status, or no
                // task loaded yet, leaves the click with no effect.
                if (changeRoomTask != null && changeRoomTask.getProcessStatus() == 0) {
                    startActivity(new Intent(ManageChangeRoom.this, ChangeRoomApprovalProcess.class));
                } else if (changeRoomTask != null && changeRoomTask.getProcessStatus() == 1) {
                    startActivity(new Intent(ManageChangeRoom.this, ChangeRoomApprovalProcess.class));
                }

                break;
            case R.id.change_room_state_switch:

                // Status 0 means no approval process is set, shown as such by initViewData, so the
                // toggle is not allowed to change state. The dialog asks the user to set one up
                // instead.
                if (changeRoomTask != null && changeRoomTask.getProcessStatus() == 0) {
                    new AlertView("设置审批流程", "是否设置审批流程？", null,
                            new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 0:

                                    // Both buttons restore the switch to the stored ifOpen value,
                                    // undoing the flip the click already made. With ifOpen 1, for
                                    // example, the switch goes back to checked.
                                    if (changeRoomTask.getIfOpen() == 1) {
                                        changeRoomStateSwitch.setChecked(true);
                                    } else {
                                        changeRoomStateSwitch.setChecked(false);
                                    }

                                    break;
                                case 1:
                                    // The approval screen is started first. The switch reset below
                                    // still runs, because it only changes the local view.
                                    startActivity(new Intent(ManageChangeRoom.this, ChangeRoomApprovalProcess.class));

                                    if (changeRoomTask.getIfOpen() == 1) {
                                        changeRoomStateSwitch.setChecked(true);
                                    } else {
                                        changeRoomStateSwitch.setChecked(false);
                                    }

                                    break;
                            }
                        }
                    }).show();


                } else if (changeRoomStateSwitch.isChecked()) {

                    // Reached when the flip made the switch checked, so the user asked to open.
                    // Cancel unchecks it again, and confirm sends ifOpen 1.
                    new AlertView("确认开启", "是否确认开启在线换宿？", null,
                            new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 0:

                                    changeRoomStateSwitch.setChecked(false);

                                    break;
                                case 1:
                                    // With no task loaded, confirm sends nothing and the switch
                                    // keeps its flipped state until the next getTask repaints it.
                                    if (changeRoomTask != null)
                                        ifOpenApply(changeRoomTask.getId(), 1);
                                    break;

                            }
                        }
                    }).show();
                } else {

                    // Mirror of the open dialog: the switch was just unchecked, so cancel
                    // re-checks it and confirm sends ifOpen 0.
                    new AlertView("确认关闭", "是否确认关闭在线换宿？", null,
                            new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 0:
                                    changeRoomStateSwitch.setChecked(true);
                                    break;
                                case 1:
                                    if (changeRoomTask != null)
                                        ifOpenApply(changeRoomTask.getId(), 0);
                                    break;

                            }
                        }
                    }).show();

                }

                break;
            case R.id.history_count:
                startActivity(new Intent(this, StudentChangeRoomHistory.class));
                break;
            case R.id.manager_history_count:
                startActivity(new Intent(this, ManagerChangeRoomHistory.class));
                break;
            case R.id.quick_change_room:
                startActivity(new Intent(this, ChangeRoomHouseThingSearchActivity.class));
                break;

        }
    }

    /**
     * Does nothing when no task has been parsed. Otherwise it sets every view from the task,
     * treating only ifOpen 1 as open and only processStatus 1 as set.
     */
    private void initViewData() {
        if (changeRoomTask != null) {

            if (changeRoomTask.getIfOpen() == 1) {
                changeRoomStateSwitch.setChecked(true);
                changeRoomState.setText("(已开启)");
                changeRoomState.setTextColor(0xff5599e5);
            } else {
                changeRoomStateSwitch.setChecked(false);
                changeRoomState.setText("(未开启)");
                changeRoomState.setTextColor(0xffff8b78);
            }

            // The count is wrapped in an HTML underline tag and passed through Html.fromHtml so
            // only the number is underlined. A count of 3, for example, renders as an underlined 3
            // followed by the unit character.
            historyCount.setText(Html.fromHtml("<u>" + changeRoomTask.getOnLineApplyCount() + "</u>条"));

            // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing
            // has to be switched back on afterwards in this order.
            approveProcessState.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            approveProcessState.getPaint().setAntiAlias(true);
            if (changeRoomTask.getProcessStatus() == 1) {
                approveProcessState.setText("已设置");
            } else {
                approveProcessState.setText("未设置");
            }

            managerHistoryCount.setText(Html.fromHtml("<u>" + changeRoomTask.getAdminChangeRoomCount() + "</u>条"));

        }

    }

    /**
     * 获取开启状态
     */
    private void getTask() {
        // The progress indicator is closed by stopProcess on every outcome path below: success,
        // server error, parse error and network failure.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChangeRoomTask/getTask";
        RequestParams params = HttpTools.getRequestParams();
        // The user and token come from the global AppConstants.TOKENINFO, and the college from
        // AppConstants.indexCollegeId, so both must be set before this screen resumes.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Code 200 is success only when a body is present. A 200 without a
                            // body only shows a toast and leaves changeRoomTask unchanged.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // The body object is serialized back to a string so
                                    // JSONBuilder can map it onto ChangeRoomTask, replacing any
                                    // earlier task before the views are repainted.
                                    changeRoomTask = JSONBuilder.getBuilder().jsonToObject(body.toString(), ChangeRoomTask.class);
                                    initViewData();
                                } else {
                                    showCustomToast("没有更多数据了");
                                }

                            } else if (object != null && object.has("code") && object.has("message")) {
                                // A non-200 reply that has a message is shown as code and message
                                // joined by a colon, for example 500 followed by the server text.
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            // Both callbacks run on the UI thread, which is why they touch views
                            // directly.
                            stopProcess();

                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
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
     * 开关按钮
     */
    private void ifOpenApply(String taskId, final int ifOpen) {
        // The switch has already been flipped when this is called. The success path only updates
        // the status label, and every other path reverts the switch.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/onLineChangeRoomTask/updateIfOpen";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("taskId", taskId);
        // ifOpen is sent as text, so 1 becomes the parameter value 1 and 0 becomes 0.
        params.addQueryStringParameter("ifOpen", ifOpen + "");

        HttpUtils http = HttpTools.getHttpUtils();
        // Sent as PUT with query-string parameters rather than a request body.
        http.send(HttpRequest.HttpMethod.PUT, url,
                params, new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                // On success the label and its color are set the same way
                                // initViewData sets them, but changeRoomTask's ifOpen is not
                                // updated until the next getTask.
                                if (ifOpen == 1) {
                                    showCustomToast("开启成功");
                                    changeRoomState.setText("(已开启)");
                                    changeRoomState.setTextColor(0xff5599e5);
                                } else {
                                    showCustomToast("关闭成功");
                                    changeRoomState.setText("(未开启)");
                                    changeRoomState.setTextColor(0xffff8b78);
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                // setChecked(ifOpen != 1) undoes the user's flip. A failed open
                                // request (1) unchecks the switch, and a failed close request (0)
                                // re-checks it.
                                changeRoomStateSwitch.setChecked(ifOpen != 1);
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                changeRoomStateSwitch.setChecked(ifOpen != 1);
                                showCustomToast("发送失败，稍后请重试");
                            }
                            stopProcess();

                        } catch (JSONException e) {
                            stopProcess();
                            changeRoomStateSwitch.setChecked(ifOpen != 1);
                            showCustomToast("发送失败，稍后请重试");
                            e.printStackTrace();
                        }
                    }

                    // A network failure reverts the switch the same way as a server error, so the
                    // switch never stays in a state the server has not confirmed.
                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        changeRoomStateSwitch.setChecked(ifOpen != 1);
                        showCustomToast("获取数据失败");
                    }
                });

    }
}
