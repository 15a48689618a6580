/*
 * Shows one student's profile as read-only rows and, for users with the edit permission, opens an
 * edit screen for it. The profile arrives two ways: a bean nested in a BedList Intent extra is
 * shown at once, and a studentId extra starts a GET whose JSON body is parsed into an
 * OrganStudentBean. Both routes end in setViews, which fills the profile rows, records the bean in
 * oStudentBean and decides whether the edit text shows. After the edit screen returns RESULT_OK,
 * the record is fetched again and redrawn, provided a studentId was given.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.StudentBasicInforActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses context, judgePermission, transValue, dialTelephone, showProcess, stopProcess and
 * showCustomToast, none of which are declared here, so they come from NormalActivity's hierarchy.
 */
public class StudentDetialActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.stu_icon)
    CircleImageView stuIcon;
    @Bind(R.id.stu_name)
    TextView stuName;
    @Bind(R.id.stu_sex)
    TextView stuSex;
    @Bind(R.id.stu_minzu)
    TextView stuMinzu;
    @Bind(R.id.stu_birthy)
    TextView stuBirthy;
    @Bind(R.id.stu_zhengjian_type)
    TextView stuZhengjianType;
    @Bind(R.id.stu_zhengjian_number)
    TextView stuZhengjianNumber;
    @Bind(R.id.stu_phone)
    TextView stuPhone;
    @Bind(R.id.stu_country)
    TextView stuCountry;
    @Bind(R.id.stu_jiguan)
    TextView stuJiguan;
    @Bind(R.id.stu_is_marry)
    TextView stuIsMarry;
    @Bind(R.id.stu_zhengzhimianmao)
    TextView stuZhengzhimianmao;
    @Bind(R.id.stu_where_from)
    TextView stuWhereFrom;
    @Bind(R.id.stu_xuexing)
    TextView stuXuexing;
    @Bind(R.id.stu_shengao)
    TextView stuShengao;
    @Bind(R.id.stu_apartment_info)
    TextView stuApartmentInfo;
    @Bind(R.id.stu_type)
    TextView stuType;
    @Bind(R.id.stu_study_way)
    TextView stuStudyWay;
    @Bind(R.id.stu_come_in_college_time)
    TextView stuComeInCollegeTime;
    @Bind(R.id.stu_xuehao)
    TextView stuXuehao;
    @Bind(R.id.stu_yuanxi)
    TextView stuYuanxi;
    @Bind(R.id.stu_major)
    TextView stuMajor;
    @Bind(R.id.stu_grade_class)
    TextView stuGradeClass;
    @Bind(R.id.stu_xueli)
    TextView stuXueli;
    @Bind(R.id.stu_xuezhi)
    TextView stuXuezhi;
    @Bind(R.id.stu_xuewei)
    TextView stuXuewei;
    @Bind(R.id.stu_daoshi)
    TextView stuDaoshi;
    @Bind(R.id.stu_waiyu)
    TextView stuWaiyu;
    @Bind(R.id.stu_email)
    TextView stuEmail;
    @Bind(R.id.stu_youbian)
    TextView stuYoubian;
    @Bind(R.id.stu_address)
    TextView stuAddress;
    @Bind(R.id.stu_desc)
    TextView stuDesc;

    /**
     * Optional Intent extra; when it carries a nested OrganStudentBean, that bean is shown right
     * away without a network call.
     */
    private BedList bedListBean;
    /**
     * Optional Intent extra; when non-empty, it drives the fetch in onCreate and the reload after
     * editing.
     */
    private String studentId;
    /**
     * Last non-null bean passed to setViews and the one handed to the edit screen; it stays null
     * until setViews has run.
     */
    private OrganStudentBean oStudentBean;
    /**
     * Matched in onActivityResult to tell a return from the edit screen apart from other results.
     */
    private final int REQUEST_UPDATE_INFO = 1000;//更新信息的请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches it for every @Bind id.
        setContentView(R.layout.student_detial_layout);
        ButterKnife.bind(this);
        bedListBean = (BedList) getIntent().getSerializableExtra("bedListBean");
        studentId = getIntent().getStringExtra("studentId");
        // Each level of the chain is null-checked, so a bed with no student leaves the views at
        // their layout defaults.
        if (bedListBean != null && bedListBean.getBedStudent() != null && bedListBean.getBedStudent().getOrganStudentBean() != null) {
            setViews(bedListBean.getBedStudent().getOrganStudentBean());
        }
        // Runs after the setViews call above, so a bean that came only from the Intent ends up
        // with the edit text hidden; only a later setViews, from the fetched record, can show it
        // again.
        rightText.setVisibility(View.GONE);
        // When both extras are present, the Intent bean is shown first and then replaced by the
        // fetched record once the request succeeds.
        if (!TextUtils.isEmpty(studentId)) {
            getOrganStudentBean(studentId);
        }
    }

    /**
     * A null bean is ignored and leaves whatever was shown before. Most rows show a non-empty
     * value and become visible, or are hidden when it is empty; phone, birthday, sex and major
     * show a placeholder text instead, and an empty image URL skips loading and keeps the current
     * image.
     */
    private void setViews(final OrganStudentBean studentBean) {
        if (studentBean != null) {
            oStudentBean = studentBean;
            // The edit text is shown only when the user holds the apartment edit-student
            // permission; this is the one place in the file where it becomes visible.
            if (judgePermission(ResourceId.APARTMENT_EDIT_STUDENT_OPERATE)) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText("编辑");
            } else {
                rightText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getTelephone())) {
                // Shows the number underlined in a link colour through an HTML fragment; tapping
                // it dials the number of the bean captured in this call.
                stuPhone.setText(Html.fromHtml("<u><font color=#5599E5 >" + studentBean.getTelephone() + "</font></u>"));
                stuPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialTelephone(studentBean.getTelephone());
                    }
                });
            } else stuPhone.setText("未设置");
            if (!TextUtils.isEmpty(studentBean.getBirthday())) {
                stuBirthy.setText(studentBean.getBirthday());
            } else stuBirthy.setText("未设置");
            if (!TextUtils.isEmpty(studentBean.getImageUrl())) {
                ImageLoader.getInstance().displayImage(studentBean.getImageUrl(), stuIcon, App.getPortraitImageLoaderDisplayOpition());
            }
            if (!TextUtils.isEmpty(studentBean.getName())) {
                stuName.setText(studentBean.getName());
                stuName.setVisibility(View.VISIBLE);
            } else {
                stuName.setVisibility(View.GONE);
            }
            // Sex is a numeric string: "0" picks the first label, and any other number, such as
            // "1", picks the second.
            if (TextUtils.isEmpty(studentBean.getSex())) {
                stuSex.setText("未设置");
            } else if (Integer.valueOf(studentBean.getSex()) == 0) {
                stuSex.setText("男");
            } else stuSex.setText("女");
            if (!TextUtils.isEmpty(studentBean.getStudentNo())) {
                stuXuehao.setText(studentBean.getStudentNo());
                stuXuehao.setVisibility(View.VISIBLE);
            } else {
                stuXuehao.setVisibility(View.GONE);
            }
            if (studentBean.getOrganization() != null && !TextUtils.isEmpty(studentBean.getOrganization().getName())) {
                stuYuanxi.setText(studentBean.getOrganization().getName());
                stuYuanxi.setVisibility(View.VISIBLE);
            } else {
                stuYuanxi.setVisibility(View.GONE);
            }
            // The major name comes first, the program is the fallback, and the placeholder shows
            // only when both are empty.
            if (!TextUtils.isEmpty(studentBean.getMajorName())) {
                stuMajor.setText(studentBean.getMajorName());
            } else if (!TextUtils.isEmpty(studentBean.getProgram())) {
                stuMajor.setText(studentBean.getProgram());
            } else stuMajor.setText("未设置");
            // Grade and class names are joined without a separator, so grade "A" and class "B"
            // give "AB". If one is empty only the other is used, and the row hides when both are.
            String gradeClass = "";
            if (!TextUtils.isEmpty(studentBean.getGradeName())) {
                gradeClass += studentBean.getGradeName();
            }
            if (!TextUtils.isEmpty(studentBean.getClassRealName())) {
                gradeClass += studentBean.getClassRealName();
            }
            if (!TextUtils.isEmpty(gradeClass)) {
                stuGradeClass.setText(gradeClass);
                stuGradeClass.setVisibility(View.VISIBLE);
            } else {
                stuGradeClass.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getSourcePlace())) {
                stuWhereFrom.setText(studentBean.getSourcePlace());
                stuWhereFrom.setVisibility(View.VISIBLE);
            } else {
                stuWhereFrom.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getNativePlace())) {
                stuJiguan.setText(studentBean.getNativePlace());
                stuJiguan.setVisibility(View.VISIBLE);
            } else {
                stuJiguan.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getPeoples())) {
                // Unlike the plain rows, the stored value is not set directly here but handed
                // together with the view to transValue.
                transValue(2, stuMinzu, studentBean.getPeoples());
                stuMinzu.setVisibility(View.VISIBLE);
            } else {
                stuMinzu.setVisibility(View.GONE);
            }
            // Codes "0" and "1" map to two fixed labels; any other value is shown as stored.
            if (!TextUtils.isEmpty(studentBean.getIdentityType())) {
                if (studentBean.getIdentityType().equals("0")) {
                    stuZhengjianType.setText("身份证");
                } else if (studentBean.getIdentityType().equals("1")) {
                    stuZhengjianType.setText("学生证");
                } else {
                    stuZhengjianType.setText(studentBean.getIdentityType());
                }
                stuZhengjianType.setVisibility(View.VISIBLE);
            } else {
                stuZhengjianType.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getIdentityNo())) {
                stuZhengjianNumber.setText(studentBean.getIdentityNo());
                stuZhengjianNumber.setVisibility(View.VISIBLE);
            } else {
                stuZhengjianNumber.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getNation())) {
                stuCountry.setText(studentBean.getNation());
                stuCountry.setVisibility(View.VISIBLE);
            } else {
                stuCountry.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getMaritalStatus())) {
                transValue(13, stuIsMarry, studentBean.getMaritalStatus());
                stuIsMarry.setVisibility(View.VISIBLE);
            } else {
                stuIsMarry.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getPoliticalStatus())) {
                transValue(4, stuZhengzhimianmao, studentBean.getPoliticalStatus());
                stuZhengzhimianmao.setVisibility(View.VISIBLE);
            } else {
                stuZhengzhimianmao.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getHeight())) {
                // The unit is appended to the stored value, so "175" displays as "175cm".
                stuShengao.setText(studentBean.getHeight() + "cm");
                stuShengao.setVisibility(View.VISIBLE);
            } else {
                stuShengao.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getApartmentInfo())) {
                stuApartmentInfo.setText(studentBean.getApartmentInfo());
                stuApartmentInfo.setVisibility(View.VISIBLE);
            } else {
                stuApartmentInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getBloodType())) {
                // Here transValue gets two resource arrays, one named for items and one for codes,
                // rather than a single number key.
                transValue(R.array.blood_item, R.array.blood_code, stuXuexing, studentBean.getBloodType());
                stuXuexing.setVisibility(View.VISIBLE);
            } else {
                stuXuexing.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getBeginTime())) {
                stuComeInCollegeTime.setText(studentBean.getBeginTime());
                stuComeInCollegeTime.setVisibility(View.VISIBLE);
            } else {
                stuComeInCollegeTime.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getAcademicBackground())) {
                transValue(6, stuXueli, studentBean.getAcademicBackground());
                stuXueli.setVisibility(View.VISIBLE);
            } else {
                stuXueli.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getEduSystem())) {
                stuXuezhi.setText(studentBean.getEduSystem());
                stuXuezhi.setVisibility(View.VISIBLE);
            } else {
                stuXuezhi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getDegree())) {
                transValue(R.array.edu_degree_item, R.array.edu_degree_item_code, stuXuewei, studentBean.getDegree());
                stuXuewei.setVisibility(View.VISIBLE);
            } else {
                stuXuewei.setVisibility(View.GONE);
            }
            // Type and study mode have no empty check and never change visibility. The full-time
            // value is turned into a string by concatenation, so a number such as 1 is passed as
            // "1".
            transValue(R.array.student_type, R.array.student_type_code, stuType, studentBean.getType());
            transValue(R.array.study_way_item, R.array.study_way_code, stuStudyWay, "" + studentBean.getFullTime());
            if (!TextUtils.isEmpty(studentBean.getTutorName())) {
                stuDaoshi.setText(studentBean.getTutorName());
                stuDaoshi.setVisibility(View.VISIBLE);
            } else {
                stuDaoshi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getForeignLanguageLevel())) {
                stuWaiyu.setText(studentBean.getForeignLanguageLevel());
                stuWaiyu.setVisibility(View.VISIBLE);
            } else {
                stuWaiyu.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getEmail())) {
                stuEmail.setText(studentBean.getEmail());
                stuEmail.setVisibility(View.VISIBLE);
            } else {
                stuEmail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getPostalCode())) {
                stuYoubian.setText(studentBean.getPostalCode());
                stuYoubian.setVisibility(View.VISIBLE);
            } else {
                stuYoubian.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getAddress())) {
                stuAddress.setText(studentBean.getAddress());
                stuAddress.setVisibility(View.VISIBLE);
            } else {
                stuAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getRemark())) {
                stuDesc.setText(studentBean.getRemark());
                stuDesc.setVisibility(View.VISIBLE);
            } else {
                stuDesc.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.left_button, R.id.right_text})
    public void onClick(View view) {
        // Both ids reach this method through the binder's click listeners.
        switch (view.getId()) {
            case R.id.left_button:
                // Back closes this screen without setting a result.
                finish();
                break;
            case R.id.right_text:
                // Opens the edit screen with the current college id, the bean last shown and a
                // flag marking that it was opened from here; its result comes back under
                // REQUEST_UPDATE_INFO.
                Intent modifyIntent = new Intent(context, StudentBasicInforActivity.class);
                modifyIntent.putExtra("collegeId", AppConstants.indexCollegeId);
                modifyIntent.putExtra("OrganStudentBean", oStudentBean);
                modifyIntent.putExtra("fromApartment", true);
                startActivityForResult(modifyIntent, REQUEST_UPDATE_INFO);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE_INFO && resultCode == Activity.RESULT_OK) {//返回更新请求
            // A reload needs the studentId extra, so a screen opened only with a bed bean keeps
            // its old values after an edit.
            if (!TextUtils.isEmpty(studentId)) {
                getOrganStudentBean(studentId);
            }
        }
    }

    /**
     * Requests one student record by id for the current college, sending the stored token, and
     * passes the parsed body to setViews. The progress shown on entry is stopped on every outcome:
     * success, a non-200 code, a JSON error or a transport failure.
     */
    private void getOrganStudentBean(String stuId) {
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.TOKENINFO must already be set, because getTokenId is called on it directly.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("studentId", stuId);
        http.send(HttpRequest.HttpMethod.GET, "http://social.example:8080/api/app/orgMember/getStudent", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d("info", "get employee info" + responseInfo.result);
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    Log.d("info", "code" + String.valueOf(obj.optInt("code")));
                    // Success is judged by the code field inside the JSON rather than by the call
                    // having returned. Any other code is reported with the server's message, and
                    // the views keep their current values.
                    if (obj.optInt("code") == 200) {
                        // getJSONObject throws JSONException when body is missing or is not an
                        // object, and the catch below reports that like any other bad response.
                        JSONObject body = obj.getJSONObject("body");
                        OrganStudentBean mBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), OrganStudentBean.class);
                        stopProcess();
                        setViews(mBean);
                    } else {
                        stopProcess();
                        showCustomToast("获取数据失败:" + obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (JSONException e) {
                    // Also covers a response that is not JSON at all.
                    stopProcess();
                    e.printStackTrace();
                    showCustomToast("获取数据失败:" + e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Transport errors end up here, and the library's message is shown after the
                // progress closes.
                stopProcess();
                showCustomToast("获取数据失败：" + msg);
            }
        });
    }

}
