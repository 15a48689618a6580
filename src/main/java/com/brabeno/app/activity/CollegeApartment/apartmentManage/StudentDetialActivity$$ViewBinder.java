/*
 * Connects StudentDetialActivity's annotated fields to the views in its layout and sends taps on
 * left_button and right_text to its onClick. bind finds each id in the source, casts the view to
 * the field's type and stores it, adding a click forwarder to the two clickable ids. unbind sets
 * the same fields back to null. The activity reaches bind through ButterKnife.bind(this) in
 * onCreate, after setContentView, because the ids are looked up in the inflated content.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * Typed on the activity or any subclass of it, so the same bind and unbind reach the fields
 * declared in StudentDetialActivity whichever subclass is bound.
 */
public class StudentDetialActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.StudentDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the object the ids are searched in, here the activity whose content view is already
   * set. Each findRequiredView throws when its id is absent, so a layout missing any of these ids
   * stops binding at that point and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Held in a local only for the two ids that also take a click listener, because the listener
    // is attached to the found View after its cast field is stored.
    View view;
    // The quoted text names the field and the method and is used only in the error message when
    // the id cannot be found.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener suppresses repeated clicks that arrive before the next frame, so a
    // fast double tap does not call onClick twice. doClick passes the clicked view on, and the
    // activity's onClick tells the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on each field is looked up and cast in one expression with no listener; castView
    // throws if the found view is not of the field's declared type.
    target.titleTxt = finder.castView(finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'"), R.id.titleTxt, "field 'titleTxt'");
    target.tvTitle2 = finder.castView(finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'"), R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // Forwards the same way as the back button, so both clicks end up in the activity's single
    // onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast type comes from the field, so this one yields the CircleImageView that the portrait
    // is loaded into, while the remaining lookups yield TextViews.
    target.stuIcon = finder.castView(finder.findRequiredView(source, R.id.stu_icon, "field 'stuIcon'"), R.id.stu_icon, "field 'stuIcon'");
    target.stuName = finder.castView(finder.findRequiredView(source, R.id.stu_name, "field 'stuName'"), R.id.stu_name, "field 'stuName'");
    target.stuSex = finder.castView(finder.findRequiredView(source, R.id.stu_sex, "field 'stuSex'"), R.id.stu_sex, "field 'stuSex'");
    target.stuMinzu = finder.castView(finder.findRequiredView(source, R.id.stu_minzu, "field 'stuMinzu'"), R.id.stu_minzu, "field 'stuMinzu'");
    target.stuBirthy = finder.castView(finder.findRequiredView(source, R.id.stu_birthy, "field 'stuBirthy'"), R.id.stu_birthy, "field 'stuBirthy'");
    target.stuZhengjianType = finder.castView(finder.findRequiredView(source, R.id.stu_zhengjian_type, "field 'stuZhengjianType'"), R.id.stu_zhengjian_type, "field 'stuZhengjianType'");
    target.stuZhengjianNumber = finder.castView(finder.findRequiredView(source, R.id.stu_zhengjian_number, "field 'stuZhengjianNumber'"), R.id.stu_zhengjian_number, "field 'stuZhengjianNumber'");
    target.stuPhone = finder.castView(finder.findRequiredView(source, R.id.stu_phone, "field 'stuPhone'"), R.id.stu_phone, "field 'stuPhone'");
    target.stuCountry = finder.castView(finder.findRequiredView(source, R.id.stu_country, "field 'stuCountry'"), R.id.stu_country, "field 'stuCountry'");
    target.stuJiguan = finder.castView(finder.findRequiredView(source, R.id.stu_jiguan, "field 'stuJiguan'"), R.id.stu_jiguan, "field 'stuJiguan'");
    target.stuIsMarry = finder.castView(finder.findRequiredView(source, R.id.stu_is_marry, "field 'stuIsMarry'"), R.id.stu_is_marry, "field 'stuIsMarry'");
    target.stuZhengzhimianmao = finder.castView(finder.findRequiredView(source, R.id.stu_zhengzhimianmao, "field 'stuZhengzhimianmao'"), R.id.stu_zhengzhimianmao, "field 'stuZhengzhimianmao'");
    target.stuWhereFrom = finder.castView(finder.findRequiredView(source, R.id.stu_where_from, "field 'stuWhereFrom'"), R.id.stu_where_from, "field 'stuWhereFrom'");
    target.stuXuexing = finder.castView(finder.findRequiredView(source, R.id.stu_xuexing, "field 'stuXuexing'"), R.id.stu_xuexing, "field 'stuXuexing'");
    target.stuShengao = finder.castView(finder.findRequiredView(source, R.id.stu_shengao, "field 'stuShengao'"), R.id.stu_shengao, "field 'stuShengao'");
    target.stuApartmentInfo = finder.castView(finder.findRequiredView(source, R.id.stu_apartment_info, "field 'stuApartmentInfo'"), R.id.stu_apartment_info, "field 'stuApartmentInfo'");
    target.stuType = finder.castView(finder.findRequiredView(source, R.id.stu_type, "field 'stuType'"), R.id.stu_type, "field 'stuType'");
    target.stuStudyWay = finder.castView(finder.findRequiredView(source, R.id.stu_study_way, "field 'stuStudyWay'"), R.id.stu_study_way, "field 'stuStudyWay'");
    target.stuComeInCollegeTime = finder.castView(finder.findRequiredView(source, R.id.stu_come_in_college_time, "field 'stuComeInCollegeTime'"), R.id.stu_come_in_college_time, "field 'stuComeInCollegeTime'");
    target.stuXuehao = finder.castView(finder.findRequiredView(source, R.id.stu_xuehao, "field 'stuXuehao'"), R.id.stu_xuehao, "field 'stuXuehao'");
    target.stuYuanxi = finder.castView(finder.findRequiredView(source, R.id.stu_yuanxi, "field 'stuYuanxi'"), R.id.stu_yuanxi, "field 'stuYuanxi'");
    target.stuMajor = finder.castView(finder.findRequiredView(source, R.id.stu_major, "field 'stuMajor'"), R.id.stu_major, "field 'stuMajor'");
    target.stuGradeClass = finder.castView(finder.findRequiredView(source, R.id.stu_grade_class, "field 'stuGradeClass'"), R.id.stu_grade_class, "field 'stuGradeClass'");
    target.stuXueli = finder.castView(finder.findRequiredView(source, R.id.stu_xueli, "field 'stuXueli'"), R.id.stu_xueli, "field 'stuXueli'");
    target.stuXuezhi = finder.castView(finder.findRequiredView(source, R.id.stu_xuezhi, "field 'stuXuezhi'"), R.id.stu_xuezhi, "field 'stuXuezhi'");
    target.stuXuewei = finder.castView(finder.findRequiredView(source, R.id.stu_xuewei, "field 'stuXuewei'"), R.id.stu_xuewei, "field 'stuXuewei'");
    target.stuDaoshi = finder.castView(finder.findRequiredView(source, R.id.stu_daoshi, "field 'stuDaoshi'"), R.id.stu_daoshi, "field 'stuDaoshi'");
    target.stuWaiyu = finder.castView(finder.findRequiredView(source, R.id.stu_waiyu, "field 'stuWaiyu'"), R.id.stu_waiyu, "field 'stuWaiyu'");
    target.stuEmail = finder.castView(finder.findRequiredView(source, R.id.stu_email, "field 'stuEmail'"), R.id.stu_email, "field 'stuEmail'");
    target.stuYoubian = finder.castView(finder.findRequiredView(source, R.id.stu_youbian, "field 'stuYoubian'"), R.id.stu_youbian, "field 'stuYoubian'");
    target.stuAddress = finder.castView(finder.findRequiredView(source, R.id.stu_address, "field 'stuAddress'"), R.id.stu_address, "field 'stuAddress'");
    target.stuDesc = finder.castView(finder.findRequiredView(source, R.id.stu_desc, "field 'stuDesc'"), R.id.stu_desc, "field 'stuDesc'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so any view added to bind needs a
   * matching null here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.stuIcon = null;
    target.stuName = null;
    target.stuSex = null;
    target.stuMinzu = null;
    target.stuBirthy = null;
    target.stuZhengjianType = null;
    target.stuZhengjianNumber = null;
    target.stuPhone = null;
    target.stuCountry = null;
    target.stuJiguan = null;
    target.stuIsMarry = null;
    target.stuZhengzhimianmao = null;
    target.stuWhereFrom = null;
    target.stuXuexing = null;
    target.stuShengao = null;
    target.stuApartmentInfo = null;
    target.stuType = null;
    target.stuStudyWay = null;
    target.stuComeInCollegeTime = null;
    target.stuXuehao = null;
    target.stuYuanxi = null;
    target.stuMajor = null;
    target.stuGradeClass = null;
    target.stuXueli = null;
    target.stuXuezhi = null;
    target.stuXuewei = null;
    target.stuDaoshi = null;
    target.stuWaiyu = null;
    target.stuEmail = null;
    target.stuYoubian = null;
    target.stuAddress = null;
    target.stuDesc = null;
  }
}
