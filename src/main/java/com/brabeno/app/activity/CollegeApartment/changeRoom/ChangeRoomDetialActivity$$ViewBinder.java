/*
 * Connects ChangeRoomDetialActivity's view fields to its inflated layout through ButterKnife. bind
 * looks up each field's view by resource id, casts it to the field's declared type and stores it
 * on the target. It must therefore run after the content view has been set. The back button,
 * avatar and name views also get click listeners that all forward to the target's single onClick,
 * which dispatches on the view id. unbind undoes the field assignments by nulling each reference.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T is the activity or a subclass, so bind can assign its package-visible fields
 * directly.
 */
public class ChangeRoomDetialActivity$$ViewBinder<T extends ChangeRoomDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of calls first finds the view and then casts
    // it; the description string goes into the error raised when the id is absent or the type does
    // not match.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton' and method 'onClick'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // task posted to the main thread has run, so a quick double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    // The avatar and name views forward in the same way, and onClick sends both ids to the same
    // student detail screen.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onClick'");
    target.mUserIcon = finder.castView(view, R.id.user_icon, "field 'mUserIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onClick'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only, with no listener. Their text is filled later
    // from the loaded detail.
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.user_age, "field 'mUserAge'");
    target.mUserAge = finder.castView(view, R.id.user_age, "field 'mUserAge'");
    view = finder.findRequiredView(source, R.id.user_num, "field 'mUserNum'");
    target.mUserNum = finder.castView(view, R.id.user_num, "field 'mUserNum'");
    view = finder.findRequiredView(source, R.id.user_nation, "field 'mUserNation'");
    target.mUserNation = finder.castView(view, R.id.user_nation, "field 'mUserNation'");
    view = finder.findRequiredView(source, R.id.user_place, "field 'mUserPlace'");
    target.mUserPlace = finder.castView(view, R.id.user_place, "field 'mUserPlace'");
    view = finder.findRequiredView(source, R.id.user_place_city, "field 'mUserPlaceCity'");
    target.mUserPlaceCity = finder.castView(view, R.id.user_place_city, "field 'mUserPlaceCity'");
    view = finder.findRequiredView(source, R.id.user_major_grade_class, "field 'mUserMajorGradeClass'");
    target.mUserMajorGradeClass = finder.castView(view, R.id.user_major_grade_class, "field 'mUserMajorGradeClass'");
    view = finder.findRequiredView(source, R.id.approve_process_state, "field 'mApproveProcessState'");
    target.mApproveProcessState = finder.castView(view, R.id.approve_process_state, "field 'mApproveProcessState'");
    view = finder.findRequiredView(source, R.id.after_money_tv, "field 'mAfterMoneyTv'");
    target.mAfterMoneyTv = finder.castView(view, R.id.after_money_tv, "field 'mAfterMoneyTv'");
    view = finder.findRequiredView(source, R.id.after_change_address, "field 'mAfterChangeAddress'");
    target.mAfterChangeAddress = finder.castView(view, R.id.after_change_address, "field 'mAfterChangeAddress'");
    view = finder.findRequiredView(source, R.id.before_money_tv, "field 'mBeforeMoneyTv'");
    target.mBeforeMoneyTv = finder.castView(view, R.id.before_money_tv, "field 'mBeforeMoneyTv'");
    view = finder.findRequiredView(source, R.id.before_change_address, "field 'mBeforeChangeAddress'");
    target.mBeforeChangeAddress = finder.castView(view, R.id.before_change_address, "field 'mBeforeChangeAddress'");
    // This view is a list widget rather than a TextView; the cast uses the field's type,
    // XSwipeMenuListView_WrapScrollView.
    view = finder.findRequiredView(source, R.id.approve_process_list, "field 'mApproveProcessList'");
    target.mApproveProcessList = finder.castView(view, R.id.approve_process_list, "field 'mApproveProcessList'");
    view = finder.findRequiredView(source, R.id.change_reason, "field 'mChangeReason'");
    target.mChangeReason = finder.castView(view, R.id.change_reason, "field 'mChangeReason'");
  }

  /**
   * Nulls all eighteen fields set in bind so the target no longer holds view references. The click
   * listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleTxt = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserAge = null;
    target.mUserNum = null;
    target.mUserNation = null;
    target.mUserPlace = null;
    target.mUserPlaceCity = null;
    target.mUserMajorGradeClass = null;
    target.mApproveProcessState = null;
    target.mAfterMoneyTv = null;
    target.mAfterChangeAddress = null;
    target.mBeforeMoneyTv = null;
    target.mBeforeChangeAddress = null;
    target.mApproveProcessList = null;
    target.mChangeReason = null;
  }
}
