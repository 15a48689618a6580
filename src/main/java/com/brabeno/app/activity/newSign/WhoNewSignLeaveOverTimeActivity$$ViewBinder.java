/*
 * Copies each view that the activity marks with @Bind out of the inflated layout into the matching
 * field, and clears those fields again. bind looks up each id through the Finder with
 * findRequiredView, which fails with the quoted field description when the layout has no view for
 * that id. It then casts the view to the field's declared type. unbind sets the same seventeen
 * fields back to null. The activity calls ButterKnife.bind(this) in onCreate, which leads here, so
 * both lists must match the @Bind fields exactly.
 */
package com.brabeno.app.activity.newSign;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class WhoNewSignLeaveOverTimeActivity$$ViewBinder<T extends com.brabeno.app.activity.newSign.WhoNewSignLeaveOverTimeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of statements finds and then casts one view. The description string only feeds the
   * error message, so a missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    // The id right_button goes into the field right_Button. The description names the field, not
    // the id, so renaming the field means editing this string too.
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_Button'");
    target.right_Button = finder.castView(view, R.id.right_button, "field 'right_Button'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'tv_creat_time'");
    target.tv_creat_time = finder.castView(view, R.id.tv_creat_time, "field 'tv_creat_time'");
    view = finder.findRequiredView(source, R.id.tv_leave_time_title, "field 'tv_leave_time_title'");
    target.tv_leave_time_title = finder.castView(view, R.id.tv_leave_time_title, "field 'tv_leave_time_title'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'tv_leave_time'");
    target.tv_leave_time = finder.castView(view, R.id.tv_leave_time, "field 'tv_leave_time'");
    view = finder.findRequiredView(source, R.id.tv_reason_title, "field 'tv_reason_title'");
    target.tv_reason_title = finder.castView(view, R.id.tv_reason_title, "field 'tv_reason_title'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'");
    target.tv_reason = finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
    view = finder.findRequiredView(source, R.id.tv_address_title, "field 'tv_address_title'");
    target.tv_address_title = finder.castView(view, R.id.tv_address_title, "field 'tv_address_title'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_timelong_title, "field 'tv_timelong_title'");
    target.tv_timelong_title = finder.castView(view, R.id.tv_timelong_title, "field 'tv_timelong_title'");
    view = finder.findRequiredView(source, R.id.tv_time_long, "field 'tv_time_long'");
    target.tv_time_long = finder.castView(view, R.id.tv_time_long, "field 'tv_time_long'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.bottom_layout = finder.castView(view, R.id.bottom_layout, "field 'bottom_layout'");
    // tv_unAgree and tv_agree get their click listeners later, in the activity's initView, not
    // here.
    view = finder.findRequiredView(source, R.id.tv_unAgree, "field 'tv_unAgree'");
    target.tv_unAgree = finder.castView(view, R.id.tv_unAgree, "field 'tv_unAgree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
  }

  /**
   * Only drops the references. Any access to these fields after this call throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_Button = null;
    target.tv_creat_time = null;
    target.tv_leave_time_title = null;
    target.tv_leave_time = null;
    target.tv_reason_title = null;
    target.tv_reason = null;
    target.tv_address_title = null;
    target.tv_address = null;
    target.tv_timelong_title = null;
    target.tv_time_long = null;
    target.tv_state = null;
    target.listview = null;
    target.bottom_layout = null;
    target.tv_unAgree = null;
    target.tv_agree = null;
  }
}
