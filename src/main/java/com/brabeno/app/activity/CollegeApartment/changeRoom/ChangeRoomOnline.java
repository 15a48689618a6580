/*
 * Shows a student's current bed and the progress of their room-change application, and lets them
 * apply, withdraw or edit it. onCreate binds the views and fetches a notice once. onResume fetches
 * the student's change record each time the screen becomes visible, stores it in choiceRoomStudent
 * and calls setViews, which picks the visible blocks from the approval status. The click handler
 * works from the two cached fields these callbacks fill: noStartBody for the notice and
 * choiceRoomStudent for withdraw and edit. Withdrawing posts cancelApply and then refetches the
 * record, while applying or editing opens ChangeRoomOnlineFirst.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoom;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoomStudent;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.CurrentRoomInfo;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.NoStartBody;
import com.brabeno.app.activity.CollegeApartment.util.SpUtil;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DialogUtil;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomOnline extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.promise)
    TextView promise;
    @Bind(R.id.floor)
    TextView floor;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.bed_num)
    TextView bedNum;
    @Bind(R.id.bed_up_down)
    TextView bedUpDown;
    @Bind(R.id.normal_news_layout)
    LinearLayout normalNewsLayout;
    @Bind(R.id.apply_change_room)
    TextView applyChangeRoom;
    @Bind(R.id.change_state)
    TextView changeState;
    @Bind(R.id.refuse_reason)
    TextView refuseReason;
    @Bind(R.id.refuse_select_layout)
    LinearLayout refuseSelectLayout;
    @Bind(R.id.change_area)
    TextView changeArea;
    @Bind(R.id.change_promise)
    TextView changePromise;
    @Bind(R.id.change_floor)
    TextView changeFloor;
    @Bind(R.id.change_room_num)
    TextView changeRoomNum;
    @Bind(R.id.change_bed_num)
    TextView changeBedNum;
    @Bind(R.id.change_bed_up_down)
    TextView changeBedUpDown;
    @Bind(R.id.air_fee)
    TextView airFee;
    @Bind(R.id.air_state)
    TextView airState;
    @Bind(R.id.if_air_layout)
    LinearLayout ifAirLayout;
    @Bind(R.id.change_reason)
    TextView changeReason;
    @Bind(R.id.quxiao_my_huansu)
    TextView quxiaoMyHuansu;
    @Bind(R.id.change_my_change)
    TextView changeMyChange;
    @Bind(R.id.select_over_state_layout)
    LinearLayout selectOverStateLayout;
    @Bind(R.id.change_room_state_layout)
    LinearLayout changeRoomStateLayout;
    @Bind(R.id.agree_reason)
    TextView agreeReason;
    @Bind(R.id.change_my_select)
    TextView changeMySelect;
    @Bind(R.id.change_room_agree_state_layout)
    LinearLayout changeRoomAgreeStateLayout;
    @Bind(R.id.select_over_layout)
    RelativeLayout selectOverLayout;


    /**
     * Holds the notice parsed by getTaskNotice. It stays null until that request succeeds, and
     * while it is null or has empty content a tap on right_text shows nothing.
     */
    private NoStartBody noStartBody;
    /**
     * Replaced by every successful getChoiceRoomStudent response and read by setViews, the
     * withdraw dialog and the edit buttons; it is null until the first response arrives.
     */
    private ChangeRoomStudent choiceRoomStudent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, since binding looks the ids up in the
        // inflated content view. The notice is requested only here, once per activity instance,
        // not on each resume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_online_layout);
        ButterKnife.bind(this);
        getTaskNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also follows onCreate, the first load of the record happens here.
        // Returning from ChangeRoomOnlineFirst triggers a fresh fetch, so the screen updates
        // without onActivityResult doing anything.
        getChoiceRoomStudent();
    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.user_icon, R.id.user_name, R.id.apply_change_room,
            R.id.quxiao_my_huansu, R.id.change_my_change, R.id.change_my_select})
    public void onClick(View view) {
        // The ids of user_icon and user_name are registered for clicks but have no case here, so
        // tapping them does nothing.
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // Reopens the notice on demand, whatever the stored changeNotice flag says.
                // Choosing position 2 in the dialog sets that flag to false, which stops
                // getTaskNotice from showing the notice automatically on later launches.
                if (noStartBody != null && !TextUtils.isEmpty(noStartBody.getContent())) {
                    DialogUtil.showManagerDialogWithContext(ChangeRoomOnline.this, noStartBody.getContent(), new DialogUtil
                            .DialogViewClickListener() {
                        @Override
                        public void onClick(int position, View view) {
                            switch (position) {
                                case 2:
                                    SpUtil.getInstance(ChangeRoomOnline.this).putBoolean("changeNotice", false);
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.apply_change_room:
                // A fresh application opens ChangeRoomOnlineFirst with no extra; the edit buttons
                // below open the same screen with the current record attached.
                Intent intent = new Intent(this, ChangeRoomOnlineFirst.class);
                // 1101 is the request code shared by all three launches. Nothing reads it back,
                // since onActivityResult only delegates and onResume does the refresh.
                startActivityForResult(intent, 1101);
                break;
            case R.id.quxiao_my_huansu:
                // The dialog has two buttons, indexed 0 and 1 in array order; only index 1, the
                // second button, goes on to withdraw.
                new AlertView("撤销换宿", "是否确认撤销换宿?", null, new String[]{"取消", "确定"}, null, this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 1:
                                // The id comes from the record cached by the last fetch;
                                // withdrawing is skipped silently when there is no pending change
                                // or its id is empty.
                                ChangeRoom changeRoom = choiceRoomStudent.getChangeRoom();
                                if (changeRoom != null && !TextUtils.isEmpty(changeRoom.getId()))
                                    cancelApply(changeRoom.getId());
                                break;
                        }
                    }
                }).show();

                break;
            case R.id.change_my_change:
                // Sends the cached record under the key choiceRoomStudent so the next screen
                // receives the existing application; change_my_select below does exactly the same.
                startActivityForResult(new Intent(this, ChangeRoomOnlineFirst.class).putExtra
                        ("choiceRoomStudent", choiceRoomStudent), 1101);
                break;
            case R.id.change_my_select:
                startActivityForResult(new Intent(this, ChangeRoomOnlineFirst.class).putExtra
                        ("choiceRoomStudent", choiceRoomStudent), 1101);
                break;
        }
    }


    /**
     * Fills the header from the student bean and the current-room block from currentRoomInfo. It
     * then switches blocks by approval status: 1 awaiting approval, 2 approved, 3 rejected,
     * anything else no application. Each branch sets the visibility of only some views, so the
     * others keep whatever the layout or an earlier call left them with. Nothing happens while
     * choiceRoomStudent is null.
     */
    private void setViews() {
        if (choiceRoomStudent != null) {
            CurrentRoomInfo currentRoomInfo = choiceRoomStudent.getCurrentRoomInfo();
            ChangeRoom changeRoom = choiceRoomStudent.getChangeRoom();
            OrganStudentBean organStudentBean = choiceRoomStudent.getOrganStudentBean();
            if (organStudentBean != null) {
                // An empty image URL or name leaves the previous picture and text in place instead
                // of clearing them.
                if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                    ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), userIcon, App
                            .getPortraitImageLoaderDisplayOpition());
                }
                if (!TextUtils.isEmpty(organStudentBean.getName()))
                    userName.setText(organStudentBean.getName());
            }

            if (currentRoomInfo != null) {
                setText(area, currentRoomInfo.getAreaName());
                setText(promise, currentRoomInfo.getPremisesName());
                setText(floor, currentRoomInfo.getFloorNum());
                setText(roomNum, currentRoomInfo.getRoomNum());
                // The bed number gets the suffix 床 appended, so a bed number of 3 displays as 3床.
                setText(bedNum, currentRoomInfo.getBedNum() + "床");
                // Maps the berth code to a label: 1 to 上铺, 2 to 下铺, 3 to 单床, 4 to 组合床. An empty or
                // unknown code leaves bedUpDown unchanged, and the same mapping is repeated for
                // the requested bed in the pending and rejected branches.
                if (!TextUtils.isEmpty(currentRoomInfo.getUpAndDown())) {
                    if (currentRoomInfo.getUpAndDown().equals("1")) {
                        setText(bedUpDown, "上铺");
                    } else if (currentRoomInfo.getUpAndDown().equals("2")) {
                        setText(bedUpDown, "下铺");
                    } else if (currentRoomInfo.getUpAndDown().equals("3")) {
                        setText(bedUpDown, "单床");
                    } else if (currentRoomInfo.getUpAndDown().equals("4")) {
                        setText(bedUpDown, "组合床");
                    }
                }
            }
            // Awaiting approval: shows the summary and the requested-room block with the withdraw
            // button. It hides the apply button, the approved block and the refusal block.
            if (choiceRoomStudent.getApproveStatus() == 1) {
                changeState.setText("等待审批");
                changeState.setTextColor(0xfff3be61);
                selectOverLayout.setVisibility(View.VISIBLE);
                changeRoomStateLayout.setVisibility(View.VISIBLE);
                applyChangeRoom.setVisibility(View.GONE);
                changeRoomAgreeStateLayout.setVisibility(View.GONE);
                refuseSelectLayout.setVisibility(View.GONE);
                quxiaoMyHuansu.setVisibility(View.VISIBLE);
                // ifShowAgainSend 1 shows the edit button and 0 hides it; any other value leaves
                // its visibility as it was.
                if (choiceRoomStudent.getIfShowAgainSend() == 1) {
                    changeMyChange.setVisibility(View.VISIBLE);
                } else if (choiceRoomStudent.getIfShowAgainSend() == 0) {
                    changeMyChange.setVisibility(View.GONE);
                }
                // The requested room is filled only when the record carries a ChangeRoom; without
                // one, the block is shown with whatever text it already had.
                if (changeRoom != null) {
                    setText(changeArea, changeRoom.getAreaName());
                    setText(changePromise, changeRoom.getPremisesName());
                    setText(changeFloor, changeRoom.getFloorNum());
                    setText(changeRoomNum, changeRoom.getRoomNum());
                    setText(changeBedNum, changeRoom.getBedNum() + "床");
                    if (!TextUtils.isEmpty(changeRoom.getUpAndDown())) {
                        if (changeRoom.getUpAndDown().equals("1")) {
                            setText(changeBedUpDown, "上铺");
                        } else if (changeRoom.getUpAndDown().equals("2")) {
                            setText(changeBedUpDown, "下铺");
                        } else if (changeRoom.getUpAndDown().equals("3")) {
                            setText(changeBedUpDown, "单床");
                        } else if (changeRoom.getUpAndDown().equals("4")) {
                            setText(changeBedUpDown, "组合床");
                        }
                    }
                    setText(changeReason, changeRoom.getReason());
                }
            } else if (choiceRoomStudent.getApproveStatus() == 2) {
                // Approved: hides the requested-room block and shows the approved block instead;
                // refuseSelectLayout and the withdraw button are not touched in this branch.
                changeState.setText("审批已通过");
                changeState.setTextColor(0xff73d260);
                selectOverLayout.setVisibility(View.VISIBLE);
                applyChangeRoom.setVisibility(View.GONE);
                changeRoomStateLayout.setVisibility(View.GONE);
                changeRoomAgreeStateLayout.setVisibility(View.VISIBLE);
            } else if (choiceRoomStudent.getApproveStatus() == 3) {
                // Rejected: keeps the requested-room block visible alongside the refusal block and
                // hides the withdraw button. The server's reason is shown only when it is
                // non-empty.
                changeState.setText("审批未通过");
                if (!TextUtils.isEmpty(choiceRoomStudent.getNotPassReason()))
                    refuseReason.setText(choiceRoomStudent.getNotPassReason());
                changeState.setTextColor(0xffe96558);
                selectOverLayout.setVisibility(View.VISIBLE);
                changeRoomStateLayout.setVisibility(View.VISIBLE);
                changeRoomAgreeStateLayout.setVisibility(View.GONE);
                refuseSelectLayout.setVisibility(View.VISIBLE);
                quxiaoMyHuansu.setVisibility(View.GONE);
                if (changeRoom != null) {
                    setText(changeArea, changeRoom.getAreaName());
                    setText(changePromise, changeRoom.getPremisesName());
                    setText(changeFloor, changeRoom.getFloorNum());
                    setText(changeRoomNum, changeRoom.getRoomNum());
                    setText(changeBedNum, changeRoom.getBedNum() + "床");
                    if (!TextUtils.isEmpty(changeRoom.getUpAndDown())) {
                        if (changeRoom.getUpAndDown().equals("1")) {
                            setText(changeBedUpDown, "上铺");
                        } else if (changeRoom.getUpAndDown().equals("2")) {
                            setText(changeBedUpDown, "下铺");
                        } else if (changeRoom.getUpAndDown().equals("3")) {
                            setText(changeBedUpDown, "单床");
                        } else if (changeRoom.getUpAndDown().equals("4")) {
                            setText(changeBedUpDown, "组合床");
                        }
                    }
                    setText(changeReason, changeRoom.getReason());
                }
            } else {
                // Any other status value hides the whole summary and shows the apply button.
                selectOverLayout.setVisibility(View.GONE);
                applyChangeRoom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends a GET with the user id, college id and token from AppConstants. A 200 response with a
     * body is parsed into noStartBody. The notice pops up automatically only when it has content
     * and the stored changeNotice flag reads true.
     */
    private void getTaskNotice() {
        String url = "http://social.example:8080/api/app/apartment/changeRoomNotice/getNotice";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> objectResponseInfo) {

                try {
                    String result = objectResponseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    // Success needs a code field equal to 200; has is checked first because optInt
                    // would return 0 for a missing field.
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        if (jsonObject.has("body")) {
                            noStartBody = JSONBuilder.getBuilder().jsonToObject(jsonObject.getJSONObject("body").toString(),
                                    NoStartBody.class);
                            // noStartBody is stored even when its content is empty, but then
                            // neither the automatic popup nor the right_text tap shows anything.
                            if (noStartBody != null && !TextUtils.isEmpty(noStartBody.getContent())) {
                                if (SpUtil.getInstance(ChangeRoomOnline.this).getBoolean("changeNotice"))
                                    DialogUtil.showChangeRoomDialogWithContext(ChangeRoomOnline.this, noStartBody
                                            .getContent(), new DialogUtil.DialogViewClickListener() {
                                        @Override
                                        public void onClick(int position, View view) {
                                            switch (position) {
                                                case 2:
                                                    SpUtil.getInstance(ChangeRoomOnline.this).putBoolean
                                                            ("changeNotice", false);
                                                    break;
                                            }
                                        }
                                    });
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        // Other codes are shown as code and message joined by a colon, e.g. code
                        // 500 with message busy gives 500 : busy; without both fields a generic
                        // retry toast is shown.
                        if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                            showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON, or whose body is not an object, ends here
                    // and is only logged.
                    stopProcess();
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so noStartBody stays as it was and no message appears.
            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * 撤销换宿
     */
    private void cancelApply(String changeRoomId) {
        // Sends the change id and token as query parameters on a POST. On code 200 it toasts
        // success and refetches the record, which redraws the screen through setViews with the new
        // status.
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/cancelApply";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("changeRoomId", changeRoomId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> objectResponseInfo) {

                try {
                    String result = objectResponseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        showCustomToast("撤销成功");
                        getChoiceRoomStudent();
                    } else {
                        if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                            // Unlike the other two requests, the error toast here shows only the
                            // message, without the code.
                            showCustomToast(jsonObject.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure leaves the record and screen unchanged; only a toast reports
                // it.
                showCustomToast("撤销失败");
            }
        });
    }

    /**
     * 获取当前学生的换宿信息
     */
    private void getChoiceRoomStudent() {
        // The progress indicator is shown before the request, and every outcome below calls
        // stopProcess once: after the branch on success, in the parse-error catch, and in
        // onFailure.
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomStudent";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> objectResponseInfo) {

                try {
                    String result = objectResponseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        if (jsonObject.has("body")) {
                            // getJSONObject throws JSONException when body is not an object, which
                            // sends control to the catch below. The parsed record replaces the
                            // cached one before setViews reads it, and setViews runs while the
                            // progress indicator is still showing.
                            choiceRoomStudent = JSONBuilder.getBuilder().jsonToObject(jsonObject.getJSONObject("body")
                                    .toString(), ChangeRoomStudent.class);
                            setViews();
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                            showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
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
     * Only delegates to the superclass; results from ChangeRoomOnlineFirst are handled indirectly
     * by the refetch in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
