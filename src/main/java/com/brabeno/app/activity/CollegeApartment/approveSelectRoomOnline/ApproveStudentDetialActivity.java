/*
 * Shows one student's profile as read-only text from an ApproveDetail passed in the launching
 * Intent under the key "approveDetail". onCreate inflates the layout, binds the view fields, reads
 * that extra and then calls setViews. setViews copies each OrganStudentBean property into its
 * TextView. An empty property usually hides the view, but phone and birthday show a placeholder
 * instead. Some coded values are turned into labels inline, and others are handed to the inherited
 * transValue helper.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Both header views route their taps to onClick, which the matching view binder sets up at bind
 * time.
 */
public class ApproveStudentDetialActivity extends NormalActivity {
    /**
     * These fields are package-private and left unassigned here. They are filled by
     * ButterKnife.bind in onCreate and stay null until that call.
     */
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
     * Read once in onCreate and never reassigned. It stays null when the Intent has no such extra
     * or holds a null value there.
     */
    private ApproveDetail approveDetail;

    /**
     * Gets taps from both bound ids, but only left_button has a case: it closes the screen.
     */
    @Override
    @OnClick({R.id.left_button, R.id.right_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
        }

    }

    /**
     * The order is required. The layout must be inflated before ButterKnife.bind can find the
     * views, and bind must finish before setViews writes to them, or the fields would still be
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_detial_layout);
        ButterKnife.bind(this);
        // The cast expects an ApproveDetail stored as a Serializable extra. Any other stored type
        // throws ClassCastException here.
        approveDetail = (ApproveDetail)getIntent().getSerializableExtra("approveDetail");
        setViews();
    }

    /**
     * Does nothing when approveDetail or its OrganStudentBean is null, and the layout's default
     * text then stays visible. It is called once from onCreate, so hidden views are never shown
     * again later.
     */
    private void setViews() {
        if(approveDetail!=null){
            OrganStudentBean organStudentBean = approveDetail.getOrganStudentBean();
            if(organStudentBean!=null){
                // Unlike most fields below, an empty phone or birthday shows a fixed placeholder
                // string rather than hiding the row.
                if(!TextUtils.isEmpty(organStudentBean.getTelephone())){
                    stuPhone.setText(organStudentBean.getTelephone());
                }else{
                    stuPhone.setText("未设置");
                }
                if(!TextUtils.isEmpty(organStudentBean.getBirthday())){
                    stuBirthy.setText(organStudentBean.getBirthday());
                }else{
                    stuBirthy.setText("未设置");
                }
                // With an empty URL no load starts, and the icon keeps whatever the layout gives
                // it.
                if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                    ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), stuIcon, App.getPortraitImageLoaderDisplayOpition());
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
                if(!TextUtils.isEmpty(organStudentBean.getName())){
                    stuName.setText(organStudentBean.getName());
                }else{
                    stuName.setVisibility(View.GONE);
                }

                // 0男 1女
                if(TextUtils.isEmpty(organStudentBean.getSex())){
                    stuSex.setVisibility(View.GONE);
                }else if(Integer.valueOf(organStudentBean.getSex())==0){
                    stuSex.setText("男");
                }else{
                    stuSex.setText("女");
                }
                if(!TextUtils.isEmpty(organStudentBean.getStudentNo())){
                stuXuehao .setText(organStudentBean.getStudentNo());
                }else{
                    stuXuehao.setVisibility(View.GONE);
                }
                // The organization object is checked for null before its name is read, so a
                // missing organization hides the row rather than throwing.
                if(organStudentBean.getOrganization()!=null&&!TextUtils.isEmpty(organStudentBean.getOrganization().getName())){
                    stuYuanxi.setText(organStudentBean.getOrganization().getName());
                }else{
                    stuYuanxi.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getProgram())){
                    stuMajor.setText(organStudentBean.getProgram());
                }else{
                    stuMajor.setVisibility(View.GONE);
                }

                // Joins grade and class names with no separator. Grade "G1" and class "C2" give
                // "G1C2", and class "C2" alone gives "C2". The row is hidden only when both are
                // empty.
                String gradeClass = "";
                if(!TextUtils.isEmpty(organStudentBean.getGradeName())){
                    gradeClass = organStudentBean.getGradeName();
                }
                if(!TextUtils.isEmpty(organStudentBean.getClassRealName())){
                    gradeClass = gradeClass+organStudentBean.getClassRealName();
                }
                if(!TextUtils.isEmpty(gradeClass)){
                    stuGradeClass.setText(gradeClass);
                }else{
                    stuGradeClass.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getSourcePlace())){
                    stuWhereFrom.setText(organStudentBean.getSourcePlace());
                }else{
                    stuWhereFrom.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getNativePlace())){
                    stuJiguan.setText(organStudentBean.getNativePlace());
                }else{
                    stuJiguan.setVisibility(View.GONE);
                }

                // Coded values like this one are passed to transValue with a numeric first
                // argument. transValue then fills the given view.
                if(!TextUtils.isEmpty(organStudentBean.getPeoples())){
                    transValue(2,stuMinzu,organStudentBean.getPeoples());
                }else{
                    stuMinzu.setVisibility(View.GONE);
                }

                // The identity type becomes a fixed label only for "0" and "1". Any other
                // non-empty value is shown as it is.
                if(!TextUtils.isEmpty(organStudentBean.getIdentityType())){
                    stuZhengjianType.setText(organStudentBean.getIdentityType());
                    if(organStudentBean.getIdentityType().equals("0")){
                        stuZhengjianType.setText("身份证");
                    }else if(organStudentBean.getIdentityType().equals("1")){
                        stuZhengjianType.setText("学生证");
                    }else{
                        stuZhengjianType.setText(organStudentBean.getIdentityType());
                    }
                }else{
                    stuZhengjianType.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getIdentityNo())){
                    stuZhengjianNumber.setText(organStudentBean.getIdentityNo());
                }else{
                    stuZhengjianNumber.setVisibility(View.GONE);
                }


                if(!TextUtils.isEmpty(organStudentBean.getNation())){
                    stuCountry.setText(organStudentBean.getNation());
                }else{
                    stuCountry.setVisibility(View.GONE);
                }


                if(!TextUtils.isEmpty(organStudentBean.getMaritalStatus())){
                    transValue(13,stuIsMarry,organStudentBean.getMaritalStatus());
                }else{
                    stuIsMarry.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getPoliticalStatus())){
                    transValue(4,stuZhengzhimianmao,organStudentBean.getPoliticalStatus());
                }else{
                    stuZhengzhimianmao.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(organStudentBean.getHeight())){
                    // The height is assumed to be a bare number, so "175" is shown as "175cm".
                    stuShengao.setText(organStudentBean.getHeight()+"cm");
                }else{
                    stuShengao.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getBloodType())){
                    // Blood type uses the transValue overload that takes an item array resource
                    // and a code array resource instead of a numeric argument.
                    transValue(R.array.blood_item,R.array.blood_code,stuXuexing,organStudentBean.getBloodType());
                }else{
                    stuXuexing.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(organStudentBean.getBeginTime())){
                    stuComeInCollegeTime.setText(organStudentBean.getBeginTime());
                }else{
                    stuComeInCollegeTime.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getAcademicBackground())){
                       transValue(6,stuXueli,organStudentBean.getAcademicBackground());
                }else{
                    stuXueli.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getEduSystem())){
                    stuXuezhi.setText(organStudentBean.getEduSystem());
                }else{
                    stuXuezhi.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(organStudentBean.getDegree())){
                    // Degree uses the same two-resource overload as blood type, with the
                    // edu_degree_item and edu_degree_item_code arrays.
                    transValue(R.array.edu_degree_item,R.array.edu_degree_item_code,stuXuewei,organStudentBean.getDegree());
                }else{
                    stuXuewei.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getTutorName())){
                    stuDaoshi.setText(organStudentBean.getTutorName());
                }else{
                    stuDaoshi.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getForeignLanguageLevel())){
                    stuWaiyu.setText(organStudentBean.getForeignLanguageLevel());
                }else{
                    stuWaiyu.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getEmail())){
                    stuEmail.setText(organStudentBean.getEmail());
                }else{
                    stuEmail.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getPostalCode())){
                    stuYoubian.setText(organStudentBean.getPostalCode());
                }else{
                    stuYoubian.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(organStudentBean.getAddress())){
                    stuAddress.setText(organStudentBean.getAddress());
                }else{
                    stuAddress.setVisibility(View.GONE);
                }
                // The remark is the last field handled. Any stu_ view not covered above keeps its
                // layout text.
                if(!TextUtils.isEmpty(organStudentBean.getRemark())){
                    stuDesc.setText(organStudentBean.getRemark());
                }else{
                    stuDesc.setVisibility(View.GONE);
                }

            }
        }
    }




}
