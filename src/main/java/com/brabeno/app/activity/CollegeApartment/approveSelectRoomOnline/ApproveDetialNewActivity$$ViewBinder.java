/*
 * Connects an ApproveDetialNewActivity to its inflated layout. bind looks up 26 views by resource
 * id and casts each into the matching activity field. Eight of those views also get a click
 * listener that forwards to the activity's single onClick(View) handler. unbind sets the same
 * fields back to null. bind must run after the activity has set its content view, because every
 * lookup searches the hierarchy that is already inflated.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.view.View;

import com.brabeno.app.R;

public class ApproveDetialNewActivity$$ViewBinder<T extends ApproveDetialNewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Works through the fields in the order the activity declares them, and reuses the local view
   * for each lookup. A listener must therefore be attached before view is reassigned. source is
   * the object the finder searches for views.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // missing from the layout, so binding stops here instead of leaving a null field. castView
    // then checks that the view can be assigned to the field's type.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener lets only one click of a rapid burst through and then hands the view
    // to onClick, which switches on the view id. Every clickable view in this binder shares that
    // one handler.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound without a method, such as titleTxt, are only found and cast; they get no
    // listener.
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // userName gets a listener, but the activity's onClick has no case for its id, so taps on it
    // do nothing.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.user_age, "field 'userAge'");
    target.userAge = finder.castView(view, R.id.user_age, "field 'userAge'");
    view = finder.findRequiredView(source, R.id.user_num, "field 'userNum'");
    target.userNum = finder.castView(view, R.id.user_num, "field 'userNum'");
    view = finder.findRequiredView(source, R.id.user_nation, "field 'userNation'");
    target.userNation = finder.castView(view, R.id.user_nation, "field 'userNation'");
    view = finder.findRequiredView(source, R.id.user_place, "field 'userPlace'");
    target.userPlace = finder.castView(view, R.id.user_place, "field 'userPlace'");
    view = finder.findRequiredView(source, R.id.user_place_city, "field 'userPlaceCity'");
    target.userPlaceCity = finder.castView(view, R.id.user_place_city, "field 'userPlaceCity'");
    view = finder.findRequiredView(source, R.id.user_major_grade_class, "field 'userMajorGradeClass'");
    target.userMajorGradeClass = finder.castView(view, R.id.user_major_grade_class, "field 'userMajorGradeClass'");
    view = finder.findRequiredView(source, R.id.user_approve_state, "field 'userApproveState'");
    target.userApproveState = finder.castView(view, R.id.user_approve_state, "field 'userApproveState'");
    view = finder.findRequiredView(source, R.id.user_address, "field 'userAddress' and method 'onClick'");
    target.userAddress = finder.castView(view, R.id.user_address, "field 'userAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two list views are cast to the activity's list widget types, so a layout view of another
    // class fails at castView rather than at first use.
    view = finder.findRequiredView(source, R.id.approve_process_list, "field 'approveProcessList'");
    target.approveProcessList = finder.castView(view, R.id.approve_process_list, "field 'approveProcessList'");
    view = finder.findRequiredView(source, R.id.pay_time_name, "field 'payTimeName'");
    target.payTimeName = finder.castView(view, R.id.pay_time_name, "field 'payTimeName'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.all_fee, "field 'allFee'");
    target.allFee = finder.castView(view, R.id.all_fee, "field 'allFee'");
    view = finder.findRequiredView(source, R.id.all_fee_name, "field 'allFeeName'");
    target.allFeeName = finder.castView(view, R.id.all_fee_name, "field 'allFeeName'");
    view = finder.findRequiredView(source, R.id.woju_list, "field 'wojuList'");
    target.wojuList = finder.castView(view, R.id.woju_list, "field 'wojuList'");
    view = finder.findRequiredView(source, R.id.refuse_apply, "field 'refuseApply' and method 'onClick'");
    target.refuseApply = finder.castView(view, R.id.refuse_apply, "field 'refuseApply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // refuse_apply and agree_apply both go to onClick, which opens the reason dialog with code 2
    // or 1 respectively.
    view = finder.findRequiredView(source, R.id.agree_apply, "field 'agreeApply' and method 'onClick'");
    target.agreeApply = finder.castView(view, R.id.agree_apply, "field 'agreeApply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.apply_layout, "field 'applyLayout'");
    target.applyLayout = finder.castView(view, R.id.apply_layout, "field 'applyLayout'");
    // hadRefuseApply is made clickable as well, but like userName it has no case in onClick.
    view = finder.findRequiredView(source, R.id.had_refuse_apply, "field 'hadRefuseApply' and method 'onClick'");
    target.hadRefuseApply = finder.castView(view, R.id.had_refuse_apply, "field 'hadRefuseApply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.had_refuse_layout, "field 'hadRefuseLayout'");
    target.hadRefuseLayout = finder.castView(view, R.id.had_refuse_layout, "field 'hadRefuseLayout'");
    view = finder.findRequiredView(source, R.id.woju_layout, "field 'wojuLayout'");
    target.wojuLayout = finder.castView(view, R.id.woju_layout, "field 'wojuLayout'");
  }

  /**
   * Nulls every field set in bind, in the same order, so the activity no longer holds its views.
   * The click listeners stay on the views because nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.userIcon = null;
    target.userName = null;
    target.userSex = null;
    target.userAge = null;
    target.userNum = null;
    target.userNation = null;
    target.userPlace = null;
    target.userPlaceCity = null;
    target.userMajorGradeClass = null;
    target.userApproveState = null;
    target.userAddress = null;
    target.approveProcessList = null;
    target.payTimeName = null;
    target.payTime = null;
    target.allFee = null;
    target.allFeeName = null;
    target.wojuList = null;
    target.refuseApply = null;
    target.agreeApply = null;
    target.applyLayout = null;
    target.hadRefuseApply = null;
    target.hadRefuseLayout = null;
    target.wojuLayout = null;
  }
}
