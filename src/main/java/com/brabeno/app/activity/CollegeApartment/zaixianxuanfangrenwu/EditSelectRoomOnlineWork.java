/*
 * Screen for creating or editing an online room-selection task. The launching intent's "type"
 * picks the mode: 0 builds a fresh ChoiceRoomTask, and 1 edits the serialized task passed in,
 * whose values initViews copies into the form. onClick handles date picking and opens the
 * authorised-student picker, whose result comes back through onActivityResult into orgIds and
 * selectCount. On submit those values and the form fields are copied into the task, which is
 * serialized to JSON and sent with POST when creating or PUT when editing. A response with code
 * 200 sets result 1102 and closes the screen.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomGoodsActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class EditSelectRoomOnlineWork extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.task_name)
    EditText taskName;
    @Bind(R.id.task_start_time)
    TextView taskStartTime;
    @Bind(R.id.task_end_time)
    TextView taskEndTime;
    @Bind(R.id.task_auth_student)
    TextView taskAuthStudent;
    @Bind(R.id.task_look_woju)
    TextView taskLookWoju;
    @Bind(R.id.task_woju_switch)
    ToggleButton taskWojuSwitch;
    @Bind(R.id.open_select_room)
    TextView openSelectRoom;
    /**
     * The task being built or edited. In create mode initViews replaces it with an empty instance,
     * and it is the whole JSON request body on submit.
     */
    private ChoiceRoomTask choiceRoomTask;
    /**
     * 0 means create, 1 means edit, and -1 means the extra was missing. Any other value leaves the
     * form blank and makes the submit button do nothing.
     */
    private int type;
    /**
     * Organisation ids sent with the task. They are filled from the task in edit mode, handed to
     * the student picker, and replaced by the picker's result.
     */
    private ArrayList<String> orgIds = new ArrayList<String>();
    /**
     * Number of authorised students. It stays 0 until it is set from an edited task or from the
     * picker's result.
     */
    private int selectCount = 0;
    @Bind(R.id.task_shenpi_switch)
    ToggleButton taskShenpiSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_select_room_online_work_layout);
        ButterKnife.bind(this);
        // Defaults to -1, which matches neither branch in initViews or onClick.
        type = getIntent().getIntExtra("type", -1);
        // May be null when creating; create mode never reads it because initViews overwrites it
        // first.
        choiceRoomTask = (ChoiceRoomTask) getIntent().getSerializableExtra("choiceRoomTask");
        initViews();
    }

    private void initViews() {
        if (type==0){
            titleTxt.setText("添加在线选房任务");
            choiceRoomTask = new ChoiceRoomTask();
        }else if (type==1){
            titleTxt.setText("编辑在线选房任务");
            taskName.setText(choiceRoomTask.getTitle());
            taskStartTime.setText(choiceRoomTask.getStartTime());
            taskEndTime.setText(choiceRoomTask.getEndTime());
            // The task flags store 0 for on and 1 for off. For example, ifOpenReserveGoods 0
            // checks the switch and shows the preview link, and submission writes the same
            // encoding back.
            if (choiceRoomTask.getIfOpenReserveGoods()==0){
                taskLookWoju.setVisibility(View.VISIBLE);
                taskWojuSwitch.setChecked(true);
            }else {
                taskLookWoju.setVisibility(View.GONE);
                taskWojuSwitch.setChecked(false);
            }

            // Same inverted encoding for auto-approval: 0 checks the switch, any other value
            // unchecks it.
            if (choiceRoomTask.getIfOpenAutoApprove()==0){
                taskShenpiSwitch.setChecked(true);
            }else {
                taskShenpiSwitch.setChecked(false);
            }
            // A null list leaves orgIds empty, so an edit without organisations submits an empty
            // list.
            if (choiceRoomTask.getOrgList()!=null){
                orgIds.clear();
                orgIds.addAll(choiceRoomTask.getOrgList());
            }
            // A count of 12 shows the "selected 12 people" label and stores 12, so resubmitting
            // keeps it unless the picker returns a new positive count.
            if (choiceRoomTask.getAuthorityStudentCount()>0){
                taskAuthStudent.setText("已选择"+choiceRoomTask.getAuthorityStudentCount()+"人");
                selectCount = choiceRoomTask.getAuthorityStudentCount();
            }else {
                taskAuthStudent.setText("请选择");
            }

        }
    }

    @Override
    @OnClick({R.id.left_button, R.id.task_start_time, R.id.task_end_time,
            R.id.task_auth_student, R.id.task_look_woju, R.id.task_woju_switch,
            R.id.open_select_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.task_start_time:  // 选择开始时间
                showDateTimeSelecterNormal(taskStartTime);
                break;
            case R.id.task_end_time:  // 选择结束时间
                // An end time can only be picked once a start time exists, because the two are
                // compared right after the picker is shown.
                String start = taskStartTime.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showCustomToast("请先选择开始时间");
                    return;
                }
                showDateTimeSelecterAfterNow(taskEndTime);
                long startTime = TimeUtils.getMillSecondsByStringDate(start);
                long endTime = TimeUtils.getMillSecondsByStringDate(taskEndTime.getText().toString());
                // Equal times are accepted. Only an end strictly before the start clears the end
                // field.
                if (startTime > endTime){
                    showCustomToast("结束时间必须大于开始时间");
                    taskEndTime.setText("");
                }
                break;
            case R.id.task_auth_student:  // 授权学生
                // An empty id is passed for a task not yet saved on the server.
                String taskId = "";
                if (choiceRoomTask != null && !TextUtils.isEmpty(choiceRoomTask.getId())){
                    taskId = choiceRoomTask.getId();
                }
                Intent intent = new Intent(this, SettingAuthStudentActivity.class);
                intent.putExtra("selectCount",selectCount).putExtra("taskId", taskId);
                intent.putStringArrayListExtra("orgIds", orgIds);
                // Request code 1101 is matched with result code 1102 in onActivityResult.
                startActivityForResult(intent, 1101);
                break;
            case R.id.task_look_woju:  // 预览选房宝贝

                startActivity(new Intent(this, SelectRoomGoodsActivity.class));

                break;
            case R.id.task_woju_switch:  // 开启我居宝贝选房
                // The toggle has already flipped when its click handler runs, so isChecked gives
                // the new state.
                if (taskWojuSwitch.isChecked()) {
                    taskLookWoju.setVisibility(View.VISIBLE);
                } else {
                    taskLookWoju.setVisibility(View.GONE);
                }
                break;
            case R.id.open_select_room:  // 开启选房
                // The mode fixed at creation picks the endpoint. Type -1 or any other value
                // ignores the click.
                if (type == 0){
                    saveData();
                }else if (type == 1){
                    upData();
                }
                break;

        }
    }

    private void saveData() {

        // Checks run in order, and only the first empty field is reported.
        if (TextUtils.isEmpty(taskName.getText().toString())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(taskStartTime.getText().toString())) {
            showCustomToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(taskEndTime.getText().toString())) {
            showCustomToast("结束时间不能为空");
        } else if (TextUtils.isEmpty(taskAuthStudent.getText().toString())) {
            showCustomToast("授权学生不能为空");
        }  else {
            long startTime = TimeUtils.getMillSecondsByStringDate(taskStartTime.getText().toString());
            long endTime = TimeUtils.getMillSecondsByStringDate(taskEndTime.getText().toString());
            // Equal start and end times pass. A later start stops the submit with a toast and
            // sends nothing.
            if (startTime > endTime){
                showCustomToast("结束时间必须大于开始时间");
            }else {
                // Form values are copied only when the task has no id, which always holds for the
                // fresh instance built in create mode.
                if (choiceRoomTask != null && TextUtils.isEmpty(choiceRoomTask.getId())){
                    choiceRoomTask.setTitle(taskName.getText().toString());
                    choiceRoomTask.setStartTime(taskStartTime.getText().toString());
                    choiceRoomTask.setEndTime(taskEndTime.getText().toString());
                    if (taskWojuSwitch.isChecked()){
                        choiceRoomTask.setIfOpenReserveGoods(0);
                    }else {
                        choiceRoomTask.setIfOpenReserveGoods(1);
                    }
                    if (taskShenpiSwitch.isChecked()){
                        choiceRoomTask.setIfOpenAutoApprove(0);
                    }else {
                        choiceRoomTask.setIfOpenAutoApprove(1);
                    }

                    // The current-time field is stamped from the device clock at submit time. The
                    // college id is set here but not in the update path.
                    choiceRoomTask.setCurrentTime(TimeUtils.getTimeStringByMillSeconds(System.currentTimeMillis()));
                    choiceRoomTask.setCollegeId(AppConstants.indexCollegeId);
                    choiceRoomTask.setOrgList(orgIds);
                    choiceRoomTask.setAuthorityStudentCount(selectCount);
                }
                showProcess();
                String url = "http://social.example:8080/api/app/apartment/onLineChoiceRoomTask/saveTask";
                // User and token ids travel as query parameters, while the task itself travels as
                // the JSON body.
                RequestParams params = HttpTools.getRequestParams();
                params.addQueryStringParameter("userId",
                        AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId",
                        AppConstants.TOKENINFO.getTokenId());
                params.setHeader("Content-Type","application/json");
                try {
                    // "utf-8" is a charset every Java runtime supports, so the encoding catch is
                    // not reached in practice.
                    params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoomTask), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Logs.log(params);
                HttpUtils http = HttpTools.getHttpUtils();
                http.send(HttpRequest.HttpMethod.POST,
                        url, params, new RequestCallBack<Object>() {
                            @Override
                            public void onSuccess(ResponseInfo<Object> responseInfo) {
                                String result = responseInfo.result.toString();
                                JSONObject object;
                                try {
                                    object = new JSONObject(result);
                                    // Only a "code" of 200 counts as success. The screen then sets
                                    // result 1102 before finishing.
                                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                                            showCustomToast("添加成功");
                                        setResult(1102);
                                        finish();
                                    }else if (object != null && object.has("code") && object.has("message")) {
                                        showCustomToast(object.optInt("code") + " : "+object.optString("message"));
                                    }else {
                                        showCustomToast("发送失败，稍后请重试");
                                    }
                                    // The progress indicator is hidden after every parsable
                                    // response, and the catch hides it too when the body is not
                                    // JSON.
                                    stopProcess();
                                } catch (JSONException e) {
                                    stopProcess();
                                    showCustomToast("发送失败，稍后请重试");
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, String s) {
                                // Network or HTTP failure hides the progress indicator and shows a
                                // generic toast. The form keeps its values so the user can retry.
                                stopProcess();
                                showCustomToast("获取数据失败");
                            }
                        });

            }
        }
    }

    /**
     * Mirrors saveData for edit mode. It copies the form only into a task that already has an id,
     * leaves the college id as it was, and sends PUT to the update endpoint.
     */
    private void upData() {

        if (TextUtils.isEmpty(taskName.getText().toString())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(taskStartTime.getText().toString())) {
            showCustomToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(taskEndTime.getText().toString())) {
            showCustomToast("结束时间不能为空");
        } else if (TextUtils.isEmpty(taskAuthStudent.getText().toString())) {
            showCustomToast("授权学生不能为空");
        } else {
            long startTime = TimeUtils.getMillSecondsByStringDate(taskStartTime.getText().toString());
            long endTime = TimeUtils.getMillSecondsByStringDate(taskEndTime.getText().toString());
            if (startTime > endTime ){
                showCustomToast("结束时间必须大于开始时间");
            }else {
                // The id check keeps the copy to tasks that came from the server in edit mode.
                if (choiceRoomTask != null && !TextUtils.isEmpty(choiceRoomTask.getId())){
                    choiceRoomTask.setTitle(taskName.getText().toString());
                    choiceRoomTask.setStartTime(taskStartTime.getText().toString());
                    choiceRoomTask.setEndTime(taskEndTime.getText().toString());
                    if (taskWojuSwitch.isChecked()){
                        choiceRoomTask.setIfOpenReserveGoods(0);
                    }else {
                        choiceRoomTask.setIfOpenReserveGoods(1);
                    }
                    if (taskShenpiSwitch.isChecked()){
                        choiceRoomTask.setIfOpenAutoApprove(0);
                    }else {
                        choiceRoomTask.setIfOpenAutoApprove(1);
                    }

                    choiceRoomTask.setCurrentTime(TimeUtils.getTimeStringByMillSeconds(System.currentTimeMillis()));
                    choiceRoomTask.setOrgList(orgIds);
                    choiceRoomTask.setAuthorityStudentCount(selectCount);
                }
                showProcess();
                String url = "http://social.example:8080/api/app/apartment/onLineChoiceRoomTask/updateTask";
                RequestParams params = HttpTools.getRequestParams();
                params.addQueryStringParameter("userId",
                        AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId",
                        AppConstants.TOKENINFO.getTokenId());
                params.setHeader("Content-Type","application/json");
                try {
                    params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoomTask), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Logs.log(params);
                HttpUtils http = HttpTools.getHttpUtils();
                // PUT with the same body format as creation. Success also sets result 1102 and
                // finishes.
                http.send(HttpRequest.HttpMethod.PUT,
                        url, params, new RequestCallBack<Object>() {
                            @Override
                            public void onSuccess(ResponseInfo<Object> responseInfo) {
                                String result = responseInfo.result.toString();
                                JSONObject object;
                                try {
                                    object = new JSONObject(result);
                                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                                        showCustomToast("修改成功");
                                        setResult(1102);
                                        finish();
                                    }else if (object != null && object.has("code") && object.has("message")) {
                                        showCustomToast(object.optInt("code") + " : "+object.optString("message"));
                                    }else {
                                        showCustomToast("发送失败，稍后请重试");
                                    }
                                    stopProcess();
                                } catch (JSONException e) {
                                    // A body that is not JSON only hides the progress indicator
                                    // here.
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request returning 1102 is handled. Any other result, such as a back
        // press, leaves orgIds and selectCount unchanged.
        if (requestCode == 1101 && resultCode == 1102) {
            // A non-empty organisation list replaces orgIds entirely, while a null or empty list
            // keeps the previous ids.
            ArrayList<Organization> datas = (ArrayList<Organization>) data.getSerializableExtra("selectOrg");
            int count = data.getIntExtra("selectCount",0);
            if (datas != null && datas.size() > 0) {
                orgIds.clear();
                for (Organization org : datas) {
                    orgIds.add(org.getId());
                }
                // This plain label is overwritten below when a count arrives. For example, 3
                // organisations with a count of 40 give three ids, selectCount 40 and the
                // "selected 40 people" label.
                taskAuthStudent.setText("已选择");
            }
            // A count of 0 keeps the earlier selectCount, so the submitted count only changes when
            // the picker reports students.
            if (count >0){
                selectCount = count;
                taskAuthStudent.setText("已选择"+count+"人");
            }

        }
    }
}
