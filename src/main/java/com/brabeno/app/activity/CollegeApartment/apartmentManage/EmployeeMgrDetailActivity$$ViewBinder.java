/*
 * Wires the employee detail screen's views into its activity for Butter Knife. bind looks up each
 * required view by resource id in the given source, casts it to the field's type, stores it on the
 * target, and attaches a click handler to the back button; unbind later clears those same fields.
 * bind must run after the layout holding all these ids has been inflated, because every lookup is
 * required and fails when its id is absent. The two methods share no state beyond the target's
 * fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binder serve EmployeeMgrDetailActivity or any subclass of it,
 * whose inherited annotated fields are filled the same way.
 */
public class EmployeeMgrDetailActivity$$ViewBinder<T extends EmployeeMgrDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides where views come from, so source may be an activity or a view; the description
   * strings feed the error message raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each assignment replaces the previous view, so the
    // listener below must be attached before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener drops repeated clicks that arrive before the main thread has
    // processed its posted reset, so a quick double tap on the back button calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the click is forwarded without
        // the view argument because onViewClicked takes none.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // castView targets the field's declared type, so the iv_icon view in the layout must be a
    // CircleImageView or the cast fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_minzu, "field 'tvMinzu'");
    target.tvMinzu = finder.castView(view, R.id.tv_minzu, "field 'tvMinzu'");
    view = finder.findRequiredView(source, R.id.tv_birthy, "field 'tvBirthy'");
    target.tvBirthy = finder.castView(view, R.id.tv_birthy, "field 'tvBirthy'");
    view = finder.findRequiredView(source, R.id.tv_employeeCode, "field 'tvEmployeeCode'");
    target.tvEmployeeCode = finder.castView(view, R.id.tv_employeeCode, "field 'tvEmployeeCode'");
    view = finder.findRequiredView(source, R.id.tv_beginTime, "field 'tvBeginTime'");
    target.tvBeginTime = finder.castView(view, R.id.tv_beginTime, "field 'tvBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_jobTitle, "field 'tvJobTitle'");
    target.tvJobTitle = finder.castView(view, R.id.tv_jobTitle, "field 'tvJobTitle'");
    view = finder.findRequiredView(source, R.id.tv_jobName, "field 'tvJobName'");
    target.tvJobName = finder.castView(view, R.id.tv_jobName, "field 'tvJobName'");
    view = finder.findRequiredView(source, R.id.tv_employeeTitle, "field 'tvEmployeeTitle'");
    target.tvEmployeeTitle = finder.castView(view, R.id.tv_employeeTitle, "field 'tvEmployeeTitle'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_employeeStatus, "field 'tvEmployeeStatus'");
    target.tvEmployeeStatus = finder.castView(view, R.id.tv_employeeStatus, "field 'tvEmployeeStatus'");
    view = finder.findRequiredView(source, R.id.tv_employeeType, "field 'tvEmployeeType'");
    target.tvEmployeeType = finder.castView(view, R.id.tv_employeeType, "field 'tvEmployeeType'");
    // Each lookup id must match the id on the activity's matching @Bind field; renaming one in the
    // layout means changing both places.
    view = finder.findRequiredView(source, R.id.tv_zhengjian_type, "field 'tvZhengjianType'");
    target.tvZhengjianType = finder.castView(view, R.id.tv_zhengjian_type, "field 'tvZhengjianType'");
    view = finder.findRequiredView(source, R.id.tv_zhengjian_number, "field 'tvZhengjianNumber'");
    target.tvZhengjianNumber = finder.castView(view, R.id.tv_zhengjian_number, "field 'tvZhengjianNumber'");
    view = finder.findRequiredView(source, R.id.tv_jiguan, "field 'tvJiguan'");
    target.tvJiguan = finder.castView(view, R.id.tv_jiguan, "field 'tvJiguan'");
    view = finder.findRequiredView(source, R.id.tv_is_marry, "field 'tvIsMarry'");
    target.tvIsMarry = finder.castView(view, R.id.tv_is_marry, "field 'tvIsMarry'");
    view = finder.findRequiredView(source, R.id.tv_zhengzhimianmao, "field 'tvZhengzhimianmao'");
    target.tvZhengzhimianmao = finder.castView(view, R.id.tv_zhengzhimianmao, "field 'tvZhengzhimianmao'");
    view = finder.findRequiredView(source, R.id.tv_xuexing, "field 'tvXuexing'");
    target.tvXuexing = finder.castView(view, R.id.tv_xuexing, "field 'tvXuexing'");
    view = finder.findRequiredView(source, R.id.tv_shengao, "field 'tvShengao'");
    target.tvShengao = finder.castView(view, R.id.tv_shengao, "field 'tvShengao'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_youbian, "field 'tvYoubian'");
    target.tvYoubian = finder.castView(view, R.id.tv_youbian, "field 'tvYoubian'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  /**
   * Unbind sets each field bound above back to null so the activity stops holding its views after
   * teardown; the click listener added in bind stays on the back-button view.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvMinzu = null;
    target.tvBirthy = null;
    target.tvEmployeeCode = null;
    target.tvBeginTime = null;
    target.tvJobTitle = null;
    target.tvJobName = null;
    target.tvEmployeeTitle = null;
    target.tvNation = null;
    target.tvPhone = null;
    target.tvEmployeeStatus = null;
    target.tvEmployeeType = null;
    target.tvZhengjianType = null;
    target.tvZhengjianNumber = null;
    target.tvJiguan = null;
    target.tvIsMarry = null;
    target.tvZhengzhimianmao = null;
    target.tvXuexing = null;
    target.tvShengao = null;
    target.tvEmail = null;
    target.tvYoubian = null;
    target.tvAddress = null;
    target.tvDesc = null;
  }
}
