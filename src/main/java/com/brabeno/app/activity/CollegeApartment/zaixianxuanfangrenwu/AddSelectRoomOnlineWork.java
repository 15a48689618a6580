/*
 * Lets a user create or edit an online room-selection task and send it to the apartment service.
 * onCreate reads a mode from the intent extra type: 0 means a new task and 1 means editing the
 * passed choiceRoomTask. initViews then fills the form from that task. onClick opens pickers for
 * students, selection object and grade, all under request code 1101. onActivityResult tells their
 * replies apart by result code 1102, 1103 or 1104 and updates the labels, orgIds, selectCount and
 * choiceRoomTask. The save button copies the form into choiceRoomTask, serializes it to JSON and
 * POSTs it when creating or PUTs it when editing, finishing with result 1102 once the reply
 * carries code 200.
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
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ListUtil;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新加或编辑在线选房
 */

public class AddSelectRoomOnlineWork extends NormalActivity {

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
    @Bind(R.id.task_shenpi_switch)
    ToggleButton taskShenpiSwitch;

    /**
     * Any other value, including the -1 used when the extra is missing, makes initViews fill
     * nothing and makes the save button do nothing.
     */
    private int type; //0-新加，1-编辑
    /**
     * The task being built or edited; mode 0 replaces it with a fresh object, while mode 1 uses
     * the one passed in, which is null if none was passed.
     */
    private ChoiceRoomTask choiceRoomTask;

    private ArrayList<String> orgIds = new ArrayList<>();//授权学生ids
    /**
     * Changes only when the student picker returns a positive count, so a returned zero keeps the
     * previous number.
     */
    private int selectCount = 0;//选中的学生数量
    @Bind(R.id.change_time)
    EditText changeTime;
    @Bind(R.id.task_select_room_obj)
    TextView taskSelectRoomObj;
    /**
     * studentTypeNames and studentTypeCodes are parallel arrays: the name at index j labels the
     * code at index j.
     */
    private String[] studentTypeNames;
    private String[] studentTypeCodes;
    @Bind(R.id.task_auth_grade)
    TextView taskAuthGrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_select_room_online_work_layout);
        // Binding has to come before initViews, which writes into the bound views straight away.
        ButterKnife.bind(AddSelectRoomOnlineWork.this);
        type = getIntent().getIntExtra("type", -1);
        choiceRoomTask = (ChoiceRoomTask) getIntent().getSerializableExtra("choiceRoomTask");
        initViews();
    }

    private void initViews() {
        // Loaded before the mode check so the edit branch can turn the stored choice-object code
        // back into a name.
        studentTypeNames = getResources().getStringArray(R.array.select_student_type);
        studentTypeCodes = getResources().getStringArray(R.array.select_student_type_code);
        if (type == 0) {
            titleTxt.setText("添加在线选房任务");
            // A new task has no id, and that empty id is what saveData checks before copying the
            // form into it.
            choiceRoomTask = new ChoiceRoomTask();
        } else if (type == 1) {
            if (choiceRoomTask != null) {
                titleTxt.setText("编辑在线选房任务");
                taskName.setText(choiceRoomTask.getTitle());
                taskStartTime.setText(choiceRoomTask.getStartTime());
                taskEndTime.setText(choiceRoomTask.getEndTime());
                // 0 means enabled and any other value disabled; saveData and upData write 0 for
                // checked and 1 for unchecked, so the switch state round-trips.
                if (choiceRoomTask.getIfOpenReserveGoods() == 0) {
                    taskLookWoju.setVisibility(View.VISIBLE);
                    taskWojuSwitch.setChecked(true);
                } else {
                    taskLookWoju.setVisibility(View.GONE);
                    taskWojuSwitch.setChecked(false);
                }
                if (choiceRoomTask.getIfOpenAutoApprove() == 0) {
                    taskShenpiSwitch.setChecked(true);
                } else {
                    taskShenpiSwitch.setChecked(false);
                }
                // Copied into orgIds so the student picker starts from the stored selection; a
                // null list leaves orgIds empty.
                if (choiceRoomTask.getOrgList() != null) {
                    orgIds.clear();
                    orgIds.addAll(choiceRoomTask.getOrgList());
                }
                // A count of 0 or less shows the prompt and leaves selectCount at 0, which is what
                // gets saved unless the picker changes it.
                if (choiceRoomTask.getAuthorityStudentCount() > 0) {
                    taskAuthStudent.setText("已选择" + choiceRoomTask.getAuthorityStudentCount() + "人");
                    selectCount = choiceRoomTask.getAuthorityStudentCount();
                } else {
                    taskAuthStudent.setText("请选择");
                }
                // Grade 0 stands for no restriction, the same value onActivityResult stores when
                // the grade picker returns 不限.
                if (!TextUtils.isEmpty(choiceRoomTask.getGrade())) {
                    if (choiceRoomTask.getGrade().equals("0")) {
                        taskAuthGrade.setText("不限");
                    } else {
                        taskAuthGrade.setText(choiceRoomTask.getGrade());
                    }
                }
                if (choiceRoomTask.getUpdateBedValidTime() != null) {
                    // A stored 0 shows as "0"; a task without hours (old form) leaves the field empty.
                    changeTime.setText("" + choiceRoomTask.getUpdateBedValidTime());
                }

                // There are three display forms: code 0 means no restriction, a comma-separated
                // list shows one matched name plus the number of codes, and a single code shows
                // its own name.
                if (!TextUtils.isEmpty(choiceRoomTask.getChoiceObject()) && studentTypeNames != null && studentTypeCodes != null) {
                    String code = choiceRoomTask.getChoiceObject();
                    if (code.equals("0")) {
                        taskSelectRoomObj.setText("不限");
                    } else if (code.contains(",")) {
                        // codes is used only for its length, the number of listed codes.
                        String codes[] = code.split(",");
                        // Every match overwrites the label, so the last match in studentTypeCodes order
                        // wins. For example, "3,7" with both codes present shows the later one's
                        // name followed by 等2个.
                        for (int j = 0; j < studentTypeCodes.length; j++) {
                            if (code.contains(studentTypeCodes[j])) {
                                taskSelectRoomObj.setText(studentTypeNames[j] + "等" + codes.length + "个");
                            }
                        }
                    } else {
                        // A single code that is not in studentTypeCodes leaves the label empty.
                        for (int j = 0; j < studentTypeCodes.length; j++) {
                            if (code.equals(studentTypeCodes[j])) {
                                taskSelectRoomObj.setText(studentTypeNames[j]);
                            }
                        }
                    }
                } else {
                    // Clears the label when no choice object is stored or the name arrays failed
                    // to load.
                    taskSelectRoomObj.setText("");
                }
            }

        }
    }

    @Override
    @OnClick({R.id.left_button, R.id.task_start_time, R.id.task_end_time, R.id.task_auth_student, R.id.task_look_woju
            , R.id.open_select_room, R.id.task_woju_switch, R.id.task_select_room_obj, R.id.task_auth_grade})
    public void onClick(View v) {
        // All nine bound click targets route here, and the view id picks the action.
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.task_start_time:
                showDateTimeSelecterNormal(taskStartTime);
                break;
            case R.id.task_end_time:
                // An end time can be picked only once a start time is shown; break leaves the case
                // without opening the picker.
                String start = taskStartTime.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showCustomToast("请先选择开始时间");
                    break;
                }
                showDateTimeSelecterAfterNow(taskEndTime);
                // Only start > end is rejected, so equal times are accepted; a rejected end label
                // is cleared, and the save checks then ask for a new end time.
                long startTime = TimeUtils.getMillSecondsByStringDate(start);
                long endTime = TimeUtils.getMillSecondsByStringDate(taskEndTime.getText().toString());
                if (startTime > endTime) {
                    showCustomToast("结束时间必须大于开始时间");
                    taskEndTime.setText("");
                }
                break;
            case R.id.task_auth_student:
                // A new task sends an empty taskId and an edited one sends its own id, along with
                // the current count and ids.
                String taskId = "";
                if (choiceRoomTask != null && !TextUtils.isEmpty(choiceRoomTask.getId())) {
                    taskId = choiceRoomTask.getId();
                }
                Intent intent = new Intent(AddSelectRoomOnlineWork.this, SettingAuthStudentActivity.class);
                intent.putExtra("selectCount", selectCount).putExtra("taskId", taskId);
                intent.putStringArrayListExtra("orgIds", orgIds);
                // All three pickers share request code 1101, so onActivityResult tells their
                // replies apart by result code, with 1102 meaning the student selection.
                startActivityForResult(intent, 1101);
                break;
            case R.id.task_select_room_obj:
                Intent intent1 = new Intent(AddSelectRoomOnlineWork.this, TaskSelectRoomObject.class);
                if (choiceRoomTask != null) {
                    intent1.putExtra("choiceObject", choiceRoomTask.getChoiceObject());
                }
                intent1.putExtra("title", "选房对象");
                // onActivityResult stores replies with result code 1103 as the task's choice
                // object.
                startActivityForResult(intent1, 1101);
                break;

            case R.id.task_auth_grade:
                Intent intent2 = new Intent(AddSelectRoomOnlineWork.this, TaskSelectRoomGrade.class);
                if (choiceRoomTask != null) {
                    intent2.putExtra("grade", choiceRoomTask.getGrade());
                }
                intent2.putExtra("title", "选房年级");
                // onActivityResult stores replies with result code 1104 as the task's grade.
                startActivityForResult(intent2, 1101);
                break;
            case R.id.task_look_woju:
                startActivity(new Intent(AddSelectRoomOnlineWork.this, SelectRoomGoodsActivity.class));
                break;
            case R.id.task_woju_switch:
                // The ToggleButton has already flipped its checked state when this runs, so the
                // check reads the new state and the item link follows it.
                if (taskWojuSwitch.isChecked()) {
                    taskLookWoju.setVisibility(View.VISIBLE);
                } else {
                    taskLookWoju.setVisibility(View.GONE);
                }
                break;
            case R.id.open_select_room:
                // The mode set at start decides between create and update; any other mode ignores
                // the press.
                if (type == 0) {
                    saveData();
                } else if (type == 1) {
                    upData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, start, end and then the student label, stopping with a toast at the first empty
     * one. It then rejects a start later than the end; otherwise it fills choiceRoomTask and POSTs
     * it as JSON.
     */
    private void saveData() {
        if (TextUtils.isEmpty(taskName.getText().toString())) {
            showCustomToast("名称不能为空");
        } else if (TextUtils.isEmpty(taskStartTime.getText().toString())) {
            showCustomToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(taskEndTime.getText().toString())) {
            showCustomToast("结束时间不能为空");
        } else if (TextUtils.isEmpty(taskAuthStudent.getText().toString())) {
            showCustomToast("授权学生不能为空");
        } else {
            // Both texts are parsed to milliseconds, so for example a start one hour after the end
            // fails here, while equal times go through.
            long startTime = TimeUtils.getMillSecondsByStringDate(taskStartTime.getText().toString());
            long endTime = TimeUtils.getMillSecondsByStringDate(taskEndTime.getText().toString());
            if (startTime > endTime) {
                showCustomToast("结束时间必须大于开始时间");
            } else {
                // The form is copied only into a task whose id is empty; the request below is sent
                // either way with whatever choiceRoomTask holds.
                if (choiceRoomTask != null && TextUtils.isEmpty(choiceRoomTask.getId())) {
                    choiceRoomTask.setTitle(taskName.getText().toString());
                    choiceRoomTask.setStartTime(taskStartTime.getText().toString());
                    choiceRoomTask.setEndTime(taskEndTime.getText().toString());
                    if (taskWojuSwitch.isChecked()) {
                        choiceRoomTask.setIfOpenReserveGoods(0);
                    } else {
                        choiceRoomTask.setIfOpenReserveGoods(1);
                    }
                    if (taskShenpiSwitch.isChecked()) {
                        choiceRoomTask.setIfOpenAutoApprove(0);
                    } else {
                        choiceRoomTask.setIfOpenAutoApprove(1);
                    }
                    // The current time is stamped on the task on every save.
                    choiceRoomTask.setCurrentTime(TimeUtils.getTimeStringByMillSeconds(System.currentTimeMillis()));
                    // The college id is set only when creating; upData leaves the one already on
                    // the task.
                    choiceRoomTask.setCollegeId(AppConstants.indexCollegeId);
                    choiceRoomTask.setOrgList(orgIds);
                    choiceRoomTask.setAuthorityStudentCount(selectCount);
                    // An empty hours field is sent as 0, so a task saved without hours later shows
                    // 0 in edit mode.
                    if (!TextUtils.isEmpty(changeTime.getText())) {
                        choiceRoomTask.setUpdateBedValidTime(Integer.valueOf(changeTime.getText().toString().trim()));
                    } else {
                        choiceRoomTask.setUpdateBedValidTime(0);
                    }
                }
                // The progress indicator opened here is closed in every callback branch below,
                // including the JSON error path.
                showProcess();
                String url = "http://apartment-service.example:8080/api/app/apartment/onLineChoiceRoomTask/saveTask";
                RequestParams params = HttpTools.getRequestParams();
                // Credentials travel as query parameters, while the task itself goes in the JSON
                // body.
                params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
                params.setHeader("Content-Type", "application/json");
                try {
                    params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoomTask), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Logs.log(params);
                HttpUtils http = HttpTools.getHttpUtils();
                // POST creates the task; upData sends the same kind of body with PUT to the update
                // endpoint.
                http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only a numeric code of 200 counts as success; result 1102 tells the
                            // starting activity that a task was added before this screen closes.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                showCustomToast("添加成功");
                                setResult(1102);
                                finish();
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
                    public void onFailure(HttpException e, String msg) {
                        // A network or HTTP failure closes the progress indicator and leaves the
                        // form as it was, so the user can press save again.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
            }
        }
    }
    /**
     * Runs the same checks as saveData but copies the form only into a task that already has an
     * id, keeps its college id, and PUTs the result to the update endpoint.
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
            if (startTime > endTime) {
                showCustomToast("结束时间必须大于开始时间");
            } else {
                if (choiceRoomTask != null && !TextUtils.isEmpty(choiceRoomTask.getId())) {
                    choiceRoomTask.setTitle(taskName.getText().toString());
                    choiceRoomTask.setStartTime(taskStartTime.getText().toString());
                    choiceRoomTask.setEndTime(taskEndTime.getText().toString());
                    if (taskWojuSwitch.isChecked()) {
                        choiceRoomTask.setIfOpenReserveGoods(0);
                    } else {
                        choiceRoomTask.setIfOpenReserveGoods(1);
                    }
                    if (taskShenpiSwitch.isChecked()) {
                        choiceRoomTask.setIfOpenAutoApprove(0);
                    } else {
                        choiceRoomTask.setIfOpenAutoApprove(1);
                    }
                    choiceRoomTask.setCurrentTime(TimeUtils.getTimeStringByMillSeconds(System.currentTimeMillis()));
                    choiceRoomTask.setOrgList(orgIds);
                    choiceRoomTask.setAuthorityStudentCount(selectCount);
                    if (!TextUtils.isEmpty(changeTime.getText())) {
                        choiceRoomTask.setUpdateBedValidTime(Integer.valueOf(changeTime.getText().toString().trim()));
                    } else {
                        choiceRoomTask.setUpdateBedValidTime(0);
                    }
                }
                showProcess();
                String url = "http://apartment-service.example:8080/api/app/apartment/onLineChoiceRoomTask/updateTask";
                RequestParams params = HttpTools.getRequestParams();
                params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
                params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
                params.setHeader("Content-Type", "application/json");
                try {
                    params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoomTask), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Logs.log(params);
                HttpUtils http = HttpTools.getHttpUtils();
                // PUT goes to the update endpoint; the reply handling matches saveData except for
                // the success text.
                http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                showCustomToast("修改成功");
                                // Result 1102 reports the change to the starting activity, the
                                // same code saveData uses after an add.
                                setResult(1102);
                                finish();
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
                    public void onFailure(HttpException e, String msg) {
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
        // Replies from all three pickers arrive with request code 1101, and the result code says
        // which one answered: 1102 students, 1103 selection object, 1104 grade. Any other result,
        // such as a cancel, changes nothing.
        if (requestCode == 1101 && resultCode == 1102) {
            int count = data.getIntExtra("selectCount", 0);
            ArrayList<String> ids = data.getStringArrayListExtra("orgIds");
            // A non-empty id list replaces orgIds and is then de-duplicated; an empty or missing
            // list keeps the previous ids.
            if (ids != null && ids.size() > 0) {
                orgIds.clear();
                orgIds.addAll(ids);
                ListUtil.duplicateRemoval(orgIds);
                taskAuthStudent.setText("已选择");
            }
            // The count overrides the plain 已选择 label set above; with ids but a count of 0, the
            // label stays without a number and selectCount keeps its old value.
            if (count > 0) {
                selectCount = count;
                taskAuthStudent.setText("已选择" + count + "人");
            }
        } else if (requestCode == 1101 && resultCode == 1103) {
            String selectObject = data.getStringExtra("selectObject");
            String selectKeys = data.getStringExtra("selectKeys");
            if (!TextUtils.isEmpty(selectObject) && !TextUtils.isEmpty(selectKeys)) {
                // Key 0 means no restriction; several keys show the returned label followed by 等
                // with no count, while a single key shows the label alone.
                if (selectKeys.equals("0")) {
                    taskSelectRoomObj.setText("不限");
                } else if(selectKeys.contains(",")) {
                    taskSelectRoomObj.setText(selectObject + "等");
                } else {
                    taskSelectRoomObj.setText(selectObject);
                }
                // The keys, not the label, are saved, so initViews can rebuild the label from the
                // codes the next time the task is edited.
                choiceRoomTask.setChoiceObject(selectKeys);
            }
        } else if (requestCode == 1101 && resultCode == 1104) {
            String selectObject = data.getStringExtra("selectObject");
            String selectKeys = data.getStringExtra("selectKeys");
            if (!TextUtils.isEmpty(selectObject) && !TextUtils.isEmpty(selectKeys)) {
                taskAuthGrade.setText(selectObject);
                // 不限 is stored as grade 0, matching the 0 that initViews turns back into 不限; any
                // other label is stored as the grade itself.
                if (selectObject.equals("不限")) {
                    choiceRoomTask.setGrade("0");
                } else {
                    choiceRoomTask.setGrade(selectObject);
                }
            }
        }
    }
}
