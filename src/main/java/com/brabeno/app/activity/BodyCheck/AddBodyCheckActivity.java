/*
 * Creates a new body-check task or edits an existing one, then posts it to the server as JSON.
 * When a task arrives as the "item" extra, getData fetches its full record and showDetailInfo
 * fills the form; otherwise only the order time is prefilled with the current time. Pickers are
 * child activities started for result, and onActivityResult writes each choice into a TextView:
 * the display name goes into its text and the server code into its tag, which doSubmit reads back.
 * The grid adapter shares physicalExamList by reference, so each change needs
 * notifyDataSetChanged. validate gates doSubmit.
 */
package com.brabeno.app.activity.BodyCheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.brabeno.app.activity.Administrator.PostSelectActivity;
import com.brabeno.app.activity.BodyCheck.model.Physical;
import com.brabeno.app.activity.BodyCheck.model.PhysicalExam;
import com.brabeno.app.activity.BodyCheck.model.PhysicalExamVo;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.TaskSelectRoomGrade;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.TaskSelectRoomObject;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.SelectCollegeActivity;
import com.brabeno.app.activity.SexSelectActivity;
import com.brabeno.app.model.Organization;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DateTimePicker;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.TimeUtils;
import com.brabeno.app.view.WarpGridView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses NormalActivity's context, progress, toast, date picker, multi-select and confirm-dialog
 * helpers throughout.
 */
public class AddBodyCheckActivity extends NormalActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.submit_top_btn)
    TextView submitTopBtn;
    @Bind(R.id.et_body_check_name)
    EditText etBodyCheckName;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.tv_order_start_time)
    TextView tvOrderStartTime;
    @Bind(R.id.ll_order_start_time)
    LinearLayout llOrderStartTime;
    @Bind(R.id.rg_check_people_type)
    RadioGroup rgCheckPeopleType;
    @Bind(R.id.rb_stu)
    RadioButton rbStu;
    @Bind(R.id.rb_emp)
    RadioButton rbEmp;
    @Bind(R.id.tv_people)
    TextView tvPeople;
    @Bind(R.id.ll_people_select)
    LinearLayout llPeopleSelect;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_nosex)
    TextView tvNoSex;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.tv_order_obj)
    TextView tvOrderObj;
    @Bind(R.id.ll_order_obj_select)
    LinearLayout llOrderObjSelect;
    @Bind(R.id.tv_grades)
    TextView tvGrades;
    @Bind(R.id.ll_grades_select)
    LinearLayout llGradesSelect;
    @Bind(R.id.tv_employeeStatus)
    TextView tvEmployeeStatus;
    @Bind(R.id.ll_employeeStatus)
    LinearLayout llEmployeeStatus;
    @Bind(R.id.tv_employeeType)
    TextView tvEmployeeType;
    @Bind(R.id.ll_employeeType)
    LinearLayout llEmployeeType;
    @Bind(R.id.tv_jobName)
    TextView tvJobName;
    @Bind(R.id.ll_jobName)
    LinearLayout llJobName;
    @Bind(R.id.tv_jobTitle)
    TextView tvJobTitle;
    @Bind(R.id.ll_jobTitle)
    LinearLayout llJobTitle;
    @Bind(R.id.tv_employeeTitle)
    TextView tvEmployeeTitle;
    @Bind(R.id.ll_employeeTitle)
    LinearLayout llEmployeeTitle;
    @Bind(R.id.check_items_grid)
    WarpGridView checkItemsGrid;
    @Bind(R.id.add_item_btn)
    LinearLayout addItemBtn;

    /**
     * Request codes passed to startActivityForResult; onActivityResult dispatches on them. The job
     * name and job title pickers use the literals 9901 and 9900 instead of constants.
     */
    private final int SELECT_PEOPLE_ORG_REQUEST = 1001;
    private final int ADD_CHECK_ITEM_REQUEST = 1002;

    /**
     * The object-type and grade pickers answer with result codes 1103 and 1104 rather than
     * RESULT_OK. The request code 1103 here for the sex picker is unrelated to the object picker's
     * result code 1103.
     */
    private final int SELECT_OBJ_TYPES_REQUEST = 1101;
    private final int SELECT_GRADES_REQUEST = 1102;
    private final int SELECT_SEX_REQUEST = 1103;

    /**
     * Parallel arrays loaded from resources in initViews: index j of the names belongs to index j
     * of the codes, which showDetailInfo relies on to turn a stored code back into a label.
     */
    private String[] studentTypeNames;
    private String[] studentTypeCodes;

    /**
     * The adapter receives this same instance, so the list must be changed in place (clear,
     * addAll, set, remove) and never reassigned, or the grid would keep showing the old list.
     */
    private List<PhysicalExam> physicalExamList = new ArrayList<>();
    private List<String> orgIds = new ArrayList<>(); //选择的权限部门ID列表
    private Physical physicalObj = null; //体检对象
    /**
     * Holds the head count reported by the people selector, or the loaded task's count; zero
     * blocks submission in validate.
     */
    private int selPeopleCnt = 0;

    private int checkPeopleType = 0; //0 - student, 1 - employee
    private int sexValue = 0; //0 - none, 1 - male, 2 - female

    private BodyCheckItemGridAdapter itemAdapter;
    /**
     * showDetailInfo turns this off while it checks a radio button, so selecting the loaded type
     * from code does not wipe the organisations and count just restored from the server.
     */
    private boolean rgChangeListenerEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because ButterKnife.bind looks up required
        // views in it.
        setContentView(R.layout.activity_add_body_check);
        // Null for a new task. In edit mode it first holds only what the caller passed, and
        // getData replaces it with the server's full record.
        physicalObj = (Physical)getIntent().getSerializableExtra("item");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // initViews runs before getData so the adapter and views exist when the asynchronous
        // response reaches showDetailInfo.
        initViews();
        if (physicalObj != null) {
            tvTitle.setText("编辑体检");
            getData();
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        // Switching the people type resets the selected organisations and count, because the
        // student and employee selectors return different organisation sets. The visibility switch
        // below still runs when the reset is suppressed.
        rgCheckPeopleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (rgChangeListenerEnable) {
                    orgIds.clear();
                    selPeopleCnt = 0;
                    tvPeople.setText("");
                }
                // Students see the object-type and grade rows, employees the five employee rows.
                // Hidden rows keep their text and tags, but doSubmit only reads the rows that
                // match checkPeopleType.
                switch (checkedId) {
                    case R.id.rb_stu:
                        checkPeopleType = 0;
                        llOrderObjSelect.setVisibility(View.VISIBLE);
                        llGradesSelect.setVisibility(View.VISIBLE);
                        llEmployeeStatus.setVisibility(View.GONE);
                        llEmployeeType.setVisibility(View.GONE);
                        llJobName.setVisibility(View.GONE);
                        llJobTitle.setVisibility(View.GONE);
                        llEmployeeTitle.setVisibility(View.GONE);
                        break;
                    case R.id.rb_emp:
                        checkPeopleType = 1;
                        llOrderObjSelect.setVisibility(View.GONE);
                        llGradesSelect.setVisibility(View.GONE);
                        llEmployeeStatus.setVisibility(View.VISIBLE);
                        llEmployeeType.setVisibility(View.VISIBLE);
                        llJobName.setVisibility(View.VISIBLE);
                        llJobTitle.setVisibility(View.VISIBLE);
                        llEmployeeTitle.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        studentTypeNames = getResources().getStringArray(R.array.select_student_type);
        studentTypeCodes = getResources().getStringArray(R.array.select_student_type_code);

        // This is the default for a new task; showDetailInfo overwrites it in edit mode.
        tvOrderStartTime.setText(TimeUtils.getTimeString());

        itemAdapter = new BodyCheckItemGridAdapter(context, physicalExamList);
        checkItemsGrid.setAdapter(itemAdapter);
        // Tapping an existing item opens the same editor as the add button after the same date
        // checks. It also passes the item and its position, so the result can replace the item in
        // place.
        checkItemsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (tvStartDate.getText().toString().equals("")) {
                    showCustomToast("请设置区间开始时间");
                } else if (tvEndDate.getText().toString().equals("")) {
                    showCustomToast("请设置区间结束时间");
                } else if(tvOrderStartTime.getText().toString().equals("")) {
                    showCustomToast("请设置预约开始时间");
                } else if (DateTimePicker.compareDateByString(tvOrderStartTime.getText().toString().substring(0, 10), tvStartDate.getText().toString()) < 0) {
                    showCustomToast("区间开始时间不能早于预约开始时间");
                } else if (DateTimePicker.compareDateByString(tvStartDate.getText().toString(), tvEndDate.getText().toString()) < 0) {
                    showCustomToast("区间结束时间不能早于开始时间");
                } else {
                    Intent itemIntent = new Intent(context, AddCheckItemActivity.class);
                    itemIntent.putExtra("startDate", tvStartDate.getText().toString());
                    itemIntent.putExtra("endDate", tvEndDate.getText().toString());
                    PhysicalExam item = (PhysicalExam) parent.getItemAtPosition(position);
                    itemIntent.putExtra("item", item);
                    // The editor's result returns pos, which onActivityResult uses as the index
                    // for physicalExamList.set.
                    itemIntent.putExtra("pos", position);
                    startActivityForResult(itemIntent, ADD_CHECK_ITEM_REQUEST);
                }
            }
        });
    }

    private void getData() {
        // Each branch of the callback below calls stopProcess, so the progress indicator closes on
        // success, on a non-200 code, on bad JSON and on network failure.
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        http.configCurrentHttpCacheExpiry(500);
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // collegeId is a static field of BodyCheckMainActivity, so that screen must have set it
        // before this one opens.
        params.addQueryStringParameter("collegeId", BodyCheckMainActivity.collegeId);
        params.addQueryStringParameter("physicalId", physicalObj.getId());
        http.send(
            HttpRequest.HttpMethod.GET,
            "http://social.app.example:8080/api/app/physicalExam/getExamTaskById",
            params,
            new RequestCallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("info", "get body check Detail" + responseInfo.result);
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        Log.d("info", "code" + String.valueOf(obj.optInt("code")));
                        // Success is read from the code field of the JSON body, not from the HTTP
                        // status. Any other value is shown to the user together with the message
                        // field.
                        if (obj.optInt("code") == 200) {
                            JSONObject body = obj.getJSONObject("body");
                            // Replaces the object passed in the intent with the full record,
                            // including the items, organisation ids and people filters that
                            // showDetailInfo needs.
                            physicalObj = JSONBuilder.getBuilder().jsonToObject(body.toString(), Physical.class);
                            showDetailInfo();
                            stopProcess();
                        } else {
                            stopProcess();
                            showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        }
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    stopProcess();
                    showCustomToast("获取数据失败");
                }
            });
    }

    private void showDetailInfo() {
        etBodyCheckName.setText(physicalObj.getProjectName());
        tvStartDate.setText(physicalObj.getStartDate());
        tvEndDate.setText(physicalObj.getEndDate());
        tvOrderStartTime.setText(physicalObj.getOrderTime());
        // The label and selPeopleCnt both come from the stored count, so validate accepts the task
        // without picking people again.
        tvPeople.setText("已选择" + String.valueOf(physicalObj.getAuthorityStudentCount()) + "个人员");
        selPeopleCnt = physicalObj.getAuthorityStudentCount();
        // orgIds now refers to the server's list itself; the clear and add calls in
        // onActivityResult later act on that list.
        orgIds = physicalObj.getOrgList();
        List<PhysicalExam> items = physicalObj.getPhysicalExams();
        physicalExamList.clear();
        // The items are copied into the existing list rather than assigned, because the adapter
        // holds physicalExamList by reference.
        if (items != null && items.size() > 0) physicalExamList.addAll(items);
        itemAdapter.notifyDataSetChanged();
        // An empty sex string counts as 0, which shows the no-restriction text. 1 and 2 select the
        // male and female icons, and any other number leaves the sex views as they were.
        sexValue = !TextUtils.isEmpty(physicalObj.getSex()) ? Integer.parseInt(physicalObj.getSex()) : 0;
        if (sexValue == 1) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.sexmale);
            tvNoSex.setVisibility(View.GONE);
        } else if (sexValue == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.sexfemale);
            tvNoSex.setVisibility(View.GONE);
        } else if (sexValue == 0) {
            ivSex.setVisibility(View.GONE);
            tvNoSex.setVisibility(View.VISIBLE);
        }
        checkPeopleType = physicalObj.getType();
        // The listener stays disabled while the radio button is set, so it does not clear the
        // orgIds and selPeopleCnt restored above; it is re-enabled at the end of the method.
        rgChangeListenerEnable = false;
        if (checkPeopleType == 0) { //0 - student, 1 - employee
            rbStu.setChecked(true);
            if (!TextUtils.isEmpty(physicalObj.getGrade())) {
                // A grade of "0" shows as blank, and doSubmit turns a blank grade back into "0".
                if (physicalObj.getGrade().equals("0")) {
                    tvGrades.setText("");
                } else {
                    tvGrades.setText(physicalObj.getGrade());
                }
            }
            // The tag keeps the raw code string for doSubmit, and "0" shows as blank. For a comma
            // list, each known code found in it as a substring sets the text to its name plus the
            // total count, so the last match wins. For "A,B" with both codes known, the label is
            // B's name followed by 等2个.
            if (!TextUtils.isEmpty(physicalObj.getChoiceObject()) && studentTypeNames != null && studentTypeCodes != null) {
                String code = physicalObj.getChoiceObject();
                if (code.equals("0")) {
                    tvOrderObj.setText("");
                    tvOrderObj.setTag("0");
                } else if (code.contains(",")) {
                    String[] codes = code.split(",");
                    for (int j = 0; j < studentTypeCodes.length; j++) {
                        if (code.contains(studentTypeCodes[j])) {
                            tvOrderObj.setText(studentTypeNames[j] + "等" + String.valueOf(codes.length) + "个");
                        }
                    }
                    tvOrderObj.setTag(code);
                } else {
                    for (int j = 0; j < studentTypeCodes.length; j++) {
                        if (code.equals(studentTypeCodes[j])) {
                            tvOrderObj.setText(studentTypeNames[j]);
                        }
                    }
                    tvOrderObj.setTag(code);
                }
            } else {
                tvOrderObj.setText("");
                tvOrderObj.setTag("0");
            }
        } else {
            // Each employee filter is restored only when its code is non-empty. The name goes in
            // the text and the code in the tag, the form doSubmit expects.
            rbEmp.setChecked(true);
            if (!TextUtils.isEmpty(physicalObj.getEmployeeStatus())) {
                tvEmployeeStatus.setText(physicalObj.getEmployeeStatusName());
                tvEmployeeStatus.setTag(physicalObj.getEmployeeStatus());
            }
            if (!TextUtils.isEmpty(physicalObj.getEmployeeType())) {
                tvEmployeeType.setText(physicalObj.getEmployeeTypeName());
                tvEmployeeType.setTag(physicalObj.getEmployeeType());
            }
            if (!TextUtils.isEmpty(physicalObj.getJobNameCode())) {
                tvJobName.setText(physicalObj.getJobName());
                tvJobName.setTag(physicalObj.getJobNameCode());
            }
            if (!TextUtils.isEmpty(physicalObj.getJobTitleCode())) {
                tvJobTitle.setText(physicalObj.getJobTitleName());
                tvJobTitle.setTag(physicalObj.getJobTitleCode());
            }
            if (!TextUtils.isEmpty(physicalObj.getEmployeeTitle())) {
                tvEmployeeTitle.setText(physicalObj.getEmployeeTitleName());
                tvEmployeeTitle.setTag(physicalObj.getEmployeeTitle());
            }
        }
        rgChangeListenerEnable = true;
    }

    @OnClick({ R.id.submit_top_btn, R.id.tv_start_date, R.id.tv_end_date, R.id.ll_order_start_time,
            R.id.ll_people_select, R.id.ll_sex, R.id.ll_order_obj_select, R.id.ll_grades_select,
            R.id.ll_employeeStatus, R.id.ll_employeeType, R.id.ll_jobName, R.id.ll_jobTitle, R.id.ll_employeeTitle,
            R.id.add_item_btn })
    public void onViewClicked(View view) {
        // Dispatches on view id; these ids must match both the @OnClick list and the listeners
        // wired by the binder.
        switch (view.getId()) {
            case R.id.submit_top_btn:
                validate();
                break;
            case R.id.tv_start_date:
                showDateSelecterNormal(tvStartDate);
                break;
            case R.id.tv_end_date:
                showDateSelecterNormal(tvEndDate);
                break;
            case R.id.ll_order_start_time:
                showDateTimeSelecterNormal(tvOrderStartTime);
                break;
            // The selector opened depends on checkPeopleType. Both selectors receive the college
            // and the current orgIds, and both answer under SELECT_PEOPLE_ORG_REQUEST.
            case R.id.ll_people_select:
                if (checkPeopleType == 0) {
                    Intent sIntent = new Intent(context, SelectStudentOrgActivity.class);
                    sIntent.putExtra("collegeId", BodyCheckMainActivity.collegeId);
                    sIntent.putExtra("collegeName", SelectCollegeActivity.getCollegeNameById(context, BodyCheckMainActivity.collegeId));
                    // The cast is needed because List itself is not Serializable. It throws
                    // ClassCastException if the runtime list, which may be the one loaded from the
                    // server, is not serializable.
                    sIntent.putExtra("orgList", (Serializable)orgIds);
                    startActivityForResult(sIntent, SELECT_PEOPLE_ORG_REQUEST);
                } else {
                    Intent eIntent = new Intent(context, SelectEmployeeOrgActivity.class);
                    eIntent.putExtra("collegeId", BodyCheckMainActivity.collegeId);
                    eIntent.putExtra("collegeName", SelectCollegeActivity.getCollegeNameById(context, BodyCheckMainActivity.collegeId));
                    eIntent.putExtra("orgList", (Serializable)orgIds);
                    startActivityForResult(eIntent, SELECT_PEOPLE_ORG_REQUEST);
                }
                break;
            case R.id.ll_sex:
                Intent sexintent = new Intent(context, SexSelectActivity.class);
                // REQUESTFROM 200 is handed to the sex picker unchanged; its answer arrives as
                // KEY_SEXCODE under SELECT_SEX_REQUEST.
                sexintent.putExtra("REQUESTFROM", 200);
                startActivityForResult(sexintent, SELECT_SEX_REQUEST);
                break;
            case R.id.ll_order_obj_select:
                Intent objIntent = new Intent(context, TaskSelectRoomObject.class);
                // The current tag goes to the picker as the existing selection; a fresh form has
                // no tag and sends nothing.
                if (tvOrderObj.getTag() != null) {
                    objIntent.putExtra("choiceObject", tvOrderObj.getTag().toString());
                }
                objIntent.putExtra("title", "体检对象");
                startActivityForResult(objIntent, SELECT_OBJ_TYPES_REQUEST);
                break;
            case R.id.ll_grades_select:
                Intent gradesIntent = new Intent(context, TaskSelectRoomGrade.class);
                // The grade picker gets the displayed grade text, not the tag, as its current
                // selection.
                if (!TextUtils.isEmpty(tvGrades.getText().toString())) {
                    gradesIntent.putExtra("grade", tvGrades.getText().toString());
                }
                gradesIntent.putExtra("title", "授权年级");
                startActivityForResult(gradesIntent, SELECT_GRADES_REQUEST);
                break;
            case R.id.ll_employeeStatus:
                // The number and the TextView are passed to the base-class dialog; these rows
                // involve no activity result.
                showMultipleSelectDialog(7, tvEmployeeStatus);
                break;
            case R.id.ll_employeeType: {
                showMultipleSelectDialog(8, tvEmployeeType);
                break;
            }
            case R.id.ll_jobName: {
                Intent jobname = new Intent(context, PostSelectActivity.class);
                // type 1 with request 9901 is the job-name picker, and type 0 with 9900 is the
                // job-title picker. onActivityResult tells their results apart only by request
                // code.
                jobname.putExtra("type", 1);
                jobname.putExtra("multiple", true);
                startActivityForResult(jobname, 9901);
                break;
            }
            case R.id.ll_jobTitle: {
                Intent jobtitle = new Intent(context, PostSelectActivity.class);
                jobtitle.putExtra("type", 0);
                jobtitle.putExtra("multiple", true);
                startActivityForResult(jobtitle, 9900);
                break;
            }
            case R.id.ll_employeeTitle:
                showMultipleSelectDialog(29, tvEmployeeTitle);
                break;
            // Performs the same date checks as the item click, but starts the editor without an
            // item or pos, so its result is appended.
            case R.id.add_item_btn:
                if (tvStartDate.getText().toString().equals("")) {
                    showCustomToast("请设置开始时间");
                } else if (tvEndDate.getText().toString().equals("")) {
                    showCustomToast("请设置结束时间");
                } else if(tvOrderStartTime.getText().toString().equals("")) {
                    showCustomToast("请设置预约开始时间");
                } else if (DateTimePicker.compareDateByString(tvOrderStartTime.getText().toString().substring(0, 10), tvStartDate.getText().toString()) < 0) {
                    showCustomToast("开始时间不能早于预约开始时间");
                } else if (DateTimePicker.compareDateByString(tvStartDate.getText().toString(), tvEndDate.getText().toString()) < 0) {
                    showCustomToast("结束时间不能早于开始时间");
                } else {
                    Intent itemIntent = new Intent(context, AddCheckItemActivity.class);
                    itemIntent.putExtra("startDate", tvStartDate.getText().toString());
                    itemIntent.putExtra("endDate", tvEndDate.getText().toString());
                    startActivityForResult(itemIntent, ADD_CHECK_ITEM_REQUEST);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also checks the result code, so a cancelled picker changes nothing. The
        // accepted branches read data without a null check, so every accepted result must carry an
        // Intent.
        if (requestCode == SELECT_PEOPLE_ORG_REQUEST && resultCode == RESULT_OK) {
            // The selection is replaced rather than merged: orgIds is cleared and refilled from
            // the returned organisations, and a missing list leaves it empty.
            List<Organization> orgList = (List<Organization>) data.getSerializableExtra("selected");
            orgIds.clear();
            if (orgList != null) {
                for (Organization org : orgList)
                    orgIds.add(org.getId());
            }
            // cnt defaults to 0 when absent, and a count of 0 makes validate reject the form.
            selPeopleCnt = data.getIntExtra("cnt", 0);
            tvPeople.setText("已选择" + String.valueOf(selPeopleCnt) + "个人员");
        } else if (requestCode == ADD_CHECK_ITEM_REQUEST && resultCode == RESULT_OK) {
            boolean isUpdate = data.getBooleanExtra("update", false);
            PhysicalExam pe = (PhysicalExam) data.getSerializableExtra("examItem");
            // With update true and pos 2, index 2 is overwritten. With pos -1 or update false, the
            // item is added at the end.
            int pos = data.getIntExtra("pos", -1);
            if (pe != null) {
                if (isUpdate && pos != -1) {
                    physicalExamList.set(pos, pe);
                } else {
                    physicalExamList.add(pe);
                }
                itemAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == SELECT_OBJ_TYPES_REQUEST && resultCode == 1103) {
            String selectObject = data.getStringExtra("selectObject");
            String selectKeys = data.getStringExtra("selectKeys");
            if(!TextUtils.isEmpty(selectObject) && !TextUtils.isEmpty(selectKeys)) {
                if (selectKeys.equals("0")) {
                    tvOrderObj.setText("");
                } else if (selectKeys.contains(",")) {
                    tvOrderObj.setText(selectObject + "等");
                } else {
                    tvOrderObj.setText(selectObject);
                }
                tvOrderObj.setTag(selectKeys);
            }
        } else if (requestCode == SELECT_GRADES_REQUEST && resultCode == 1104) {
            String selectObject = data.getStringExtra("selectObject");
            String selectKeys = data.getStringExtra("selectKeys");
            if(!TextUtils.isEmpty(selectObject) && !TextUtils.isEmpty(selectKeys)) {
                tvGrades.setText(selectObject);
                // The no-limit choice blanks the label, so doSubmit sends "0". Otherwise the
                // returned names go into the text, and doSubmit sends that text as the grade.
                if (selectObject.equals("不限")) {
                    tvGrades.setText("");
                } else {
                    tvGrades.setText(selectObject);
                    tvGrades.setTag(selectKeys);
                }
            }
        } else if (requestCode == SELECT_SEX_REQUEST && resultCode == RESULT_OK) {
            // The picker's codes are shifted into this form's values: 0 becomes 1 with the male
            // icon, 1 becomes 2 with the female icon, and -1 becomes 0 with the no-restriction
            // text. The extra must be present and numeric, and any other number leaves sexValue
            // unchanged.
            String s = data.getExtras().get("KEY_SEXCODE").toString();
            int res = Integer.parseInt(s);
            if (res == 0) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setBackgroundResource(R.drawable.sexmale);
                tvNoSex.setVisibility(View.GONE);
                sexValue = 1;
            } else if (res == 1) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setBackgroundResource(R.drawable.sexfemale);
                tvNoSex.setVisibility(View.GONE);
                sexValue = 2;
            } else if (res == -1) {
                ivSex.setVisibility(View.GONE);
                tvNoSex.setVisibility(View.VISIBLE);
                sexValue = 0;
            }
          } else if (requestCode == 9900 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("postName");
            String code = data.getStringExtra("postCode");
            tvJobTitle.setText(name);
            tvJobTitle.setTag(code);
        } else if (requestCode == 9901 && resultCode == RESULT_OK) {
            String jobName = data.getStringExtra("postName");
            String jobCode = data.getStringExtra("postCode");
            tvJobName.setText(jobName);
            tvJobName.setTag(jobCode);
        }
    }

    /**
     * 表单数据验证
     */
    private void validate() {
        // The checks run in order and only the first failure is shown. The name is trimmed first,
        // so a name of only whitespace is rejected.
        if (TextUtils.isEmpty(etBodyCheckName.getText().toString().trim())) {
            showCustomToast("体检名称不能为空");
        } else if (tvStartDate.getText().toString().equals("")) {
            showCustomToast("请设置开始时间");
        } else if (tvEndDate.getText().toString().equals("")) {
            showCustomToast("请设置结束时间");
        } else if(tvOrderStartTime.getText().toString().equals("")) {
            showCustomToast("请设置预约开始时间");
        } else if (DateTimePicker.compareDateByString(tvOrderStartTime.getText().toString().substring(0, 10), tvStartDate.getText().toString()) < 0) {
            showCustomToast("开始时间不能早于预约开始时间");
        } else if (DateTimePicker.compareDateByString(tvStartDate.getText().toString(), tvEndDate.getText().toString()) < 0) {
            showCustomToast("结束时间不能早于开始时间");
        } else if (selPeopleCnt == 0) {
            showCustomToast("请选择授权人员");
        } else if (physicalExamList.size() == 0) {
            showCustomToast("请添加至少一个体检项目");
        } else if (checkDuplicateItems()) {
            showCustomToast("项目名称不能有重复");
        } else {
            doSubmit();
        }
    }

    /**
     * 提交表单数据
     */
    private void doSubmit() {
        // The button is disabled so a second submit cannot start while the request runs; the
        // finally block and onFailure re-enable it.
        submitTopBtn.setEnabled(false);
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        PhysicalExamVo vo = new PhysicalExamVo();
        Physical phy = new Physical();
        // An edit carries the loaded task's id and a new task is sent without one; both go to the
        // same create endpoint.
        if (physicalObj != null) {
            phy.setId(physicalObj.getId());
        }
        phy.setCollegeId(BodyCheckMainActivity.collegeId);
        phy.setProjectName(etBodyCheckName.getText().toString());
        phy.setStartDate(tvStartDate.getText().toString());
        phy.setEndDate(tvEndDate.getText().toString());
        phy.setOrderTime(tvOrderStartTime.getText().toString());
        // The live orgIds list is sent, not a copy.
        phy.setOrgList(orgIds);
        phy.setAuthorityStudentCount(selPeopleCnt);
        // sexValue is sent as a string: "0", "1" or "2".
        phy.setSex("" + sexValue);
        phy.setType(checkPeopleType);
        // Only the filters of the current people type are filled. A non-empty label signals that a
        // code is present, so a tag must be set whenever its TextView has text, or
        // getTag().toString() throws NullPointerException. Empty student filters are sent as "0",
        // empty employee filters as "".
        if (checkPeopleType == 0) {
            if (!TextUtils.isEmpty(tvOrderObj.getText().toString())) {
                phy.setChoiceObject(tvOrderObj.getTag().toString());
            } else {
                phy.setChoiceObject("0");
            }
            if (!TextUtils.isEmpty(tvGrades.getText().toString())) {
                // Unlike the other filters, the grade is sent from the displayed text, not from
                // the tag.
                phy.setGrade(tvGrades.getText().toString());
            } else {
                phy.setGrade("0");
            }
        } else {
            if (!TextUtils.isEmpty(tvEmployeeStatus.getText().toString())) {
                phy.setEmployeeStatus(tvEmployeeStatus.getTag().toString());
            } else {
                phy.setEmployeeStatus("");
            }
            if (!TextUtils.isEmpty(tvEmployeeType.getText().toString())) {
                phy.setEmployeeType(tvEmployeeType.getTag().toString());
            } else {
                phy.setEmployeeType("");
            }
            if (!TextUtils.isEmpty(tvJobName.getText().toString())) {
                phy.setJobNameCode(tvJobName.getTag().toString());
            } else {
                phy.setJobNameCode("");
            }
            if (!TextUtils.isEmpty(tvJobTitle.getText().toString())) {
                phy.setJobTitleCode(tvJobTitle.getTag().toString());
            } else {
                phy.setJobTitleCode("");
            }
            if (!TextUtils.isEmpty(tvEmployeeTitle.getText().toString())) {
                phy.setEmployeeTitle(tvEmployeeTitle.getTag().toString());
            } else {
                phy.setEmployeeTitle("");
            }
        }
        phy.setCreator(AppConstants.TOKENINFO.getUserId());
        vo.setPhysical(phy);
        vo.setPhysicalExams(physicalExamList);
        // The body is the PhysicalExamVo serialized by JSONBuilder as UTF-8, hence the JSON
        // content type. An encoding failure is only printed, and the request is still sent.
        params.setHeader("Content-Type","application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(vo), "utf-8"));
            Log.i("info",JSONBuilder.getBuilder().toJson(vo).toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        http.send(
            HttpRequest.HttpMethod.POST,
            "http://social.app.example:8080/api/app/physicalExam/createPhysicalExam",
            params,
            new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    // Replaces the progress text once the request actually starts.
                    setProcessMsg("提交信息");
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {

                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("info", "create body check **************************" + responseInfo.result);
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        int retCode = obj.getInt("code");
                        // The progress indicator closes before the branch, so both outcomes leave
                        // it dismissed.
                        stopProcess();
                        if (retCode == 200) {
                            showCustomToast("保存成功");
                            // When the caller set fromDetail, the static isRefresh flag on
                            // BodyCheckMgrDetailActivity is raised before this screen finishes.
                            boolean fromDetail = getIntent().getBooleanExtra("fromDetail", false);
                            if (fromDetail) {
                                BodyCheckMgrDetailActivity.isRefresh = true;
                            }
                            finish();
                        } else {
                            showCustomToast(obj.optInt("code") + " : " + obj.optString("message"));
                        }
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                    } finally {
                        // Runs for success, an error code and bad JSON alike; after a success the
                        // activity is already finishing.
                        submitTopBtn.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // A network failure leaves the form as it was, so the user can submit again
                    // once the button is re-enabled.
                    stopProcess();
                    showCustomToast("提交失败，请稍后重试..");
                    submitTopBtn.setEnabled(true);
                }
            });
    }

    /**
     * 体检项目适配器
     */
    class BodyCheckItemGridAdapter extends BaseAdapter {
        /**
         * Holds the activity's physicalExamList itself, so additions from onActivityResult and
         * removals from the delete button appear after notifyDataSetChanged.
         */
        private LayoutInflater inflater = null;
        private Context context;
        private List<PhysicalExam> list;

        public BodyCheckItemGridAdapter(Context context, List<PhysicalExam> list) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so ids cannot tell items apart; clicks and edits go by
            // position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = new ViewHolder();
            // New views are inflated with the count hidden and the delete button shown, and the
            // holder is stored as the view's tag; a recycled view reuses that holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.body_check_item_grid_item, parent, false);
                holder.itemIcon = (ImageView) convertView.findViewById(R.id.item_icon);
                holder.itemName = (TextView)convertView.findViewById(R.id.item_name);
                holder.itemCount = (TextView)convertView.findViewById(R.id.item_count);
                holder.itemCount.setVisibility(View.GONE);
                holder.delBtn = (ImageView)convertView.findViewById(R.id.item_delete_btn);
                holder.delBtn.setVisibility(View.VISIBLE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final PhysicalExam pe = list.get(position);
            holder.itemName.setText(pe.getExamName());
            holder.itemCount.setText("");
            // iconNum 1 to 3 map to distinct icons and 0 to the add-member image; any other value
            // falls back to the common check icon.
            switch (pe.getIconNum()) {
                case 0:
                    holder.itemIcon.setBackgroundResource(R.drawable.add_group_member_button);
                    break;
                case 1:
                    holder.itemIcon.setBackgroundResource(R.drawable.common_check);
                    break;
                case 2:
                    holder.itemIcon.setBackgroundResource(R.drawable.check_blood);
                    break;
                case 3:
                    holder.itemIcon.setBackgroundResource(R.drawable.x_ray);
                    break;
                default:
                    holder.itemIcon.setBackgroundResource(R.drawable.common_check);
                    break;
            }

            // The listener is attached again on every getView call, so it captures the
            // PhysicalExam now at this position, not the one a recycled view showed before.
            holder.delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog(BodyCheckItemGridAdapter.this.context, "提示", "是否删除该项？", 0);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the captured object from the shared list through
                            // List.remove, which matches by PhysicalExam's equals, then refreshes
                            // the grid and closes the dialog.
                            physicalExamList.remove(pe);
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                }
            });

            return convertView;
        }

        class ViewHolder {
            public ImageView itemIcon;
            public TextView itemName;
            public TextView itemCount;
            public ImageView delBtn;
        }
    }

    /**
     * 判断是否有相同的体检项名称
     *
     * @return true-有重复 false - 无重复
     */
    public boolean checkDuplicateItems() {
        boolean ret = false;
        // A list of fewer than two items cannot hold a repeat, so the method returns false at
        // once.
        if (physicalExamList.size() >= 2) {
            int count = 0;
            Set<String> set = new HashSet<>();
            for (PhysicalExam pe : physicalExamList) {
                // Empty names are skipped and never count as duplicates. For names A, B, A the
                // count is 3 and the set holds 2, so the result is true; for A, an empty name and
                // B, the count and set size are both 2, so the result is false.
                if (!TextUtils.isEmpty(pe.getExamName())) {
                    set.add(pe.getExamName());
                    ++count;
                }
            }
            if (count > set.size()) ret = true;
        }
        return ret;
    }
}
