/*
 * Wires the views of a HandleBatchRetreatRoom screen to its fields and to its click handler. bind
 * looks up each required view by id in the source, casts it to the field's declared type and
 * stores it on the target. For five of them (close button, the stay-room and leave-school check
 * boxes, the leave-school time label and the commit button) it also attaches a debouncing click
 * listener that forwards to target.onViewClicked. unbind clears the same seventeen fields, so bind
 * must run before any field is read and unbind only once the views are no longer used.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * Generic over T so one binder can fill the package-visible fields of HandleBatchRetreatRoom or
 * any subclass of it.
 */
public class HandleBatchRetreatRoom$$ViewBinder<T extends HandleBatchRetreatRoom> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reference is reused for every lookup, so each listener must be attached right
    // after its cast, while view still points at that element.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the inflated
    // layout; the description string names the field and method the view serves, so the error says
    // which binding was missing.
    view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onViewClicked'");
    target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
    // cannot run onViewClicked twice in a row; all five clickable views share that one handler,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by the listener, so clicks always reach the
        // instance bound in this call.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.select_person_count, "field 'mSelectPersonCount'");
    target.mSelectPersonCount = finder.castView(view, R.id.select_person_count, "field 'mSelectPersonCount'");
    view = finder.findRequiredView(source, R.id.defect_goods, "field 'mDefectGoods'");
    target.mDefectGoods = finder.castView(view, R.id.defect_goods, "field 'mDefectGoods'");
    view = finder.findRequiredView(source, R.id.deposit_fee, "field 'mDepositFee'");
    target.mDepositFee = finder.castView(view, R.id.deposit_fee, "field 'mDepositFee'");
    view = finder.findRequiredView(source, R.id.deduct_fee, "field 'mDeductFee'");
    target.mDeductFee = finder.castView(view, R.id.deduct_fee, "field 'mDeductFee'");
    view = finder.findRequiredView(source, R.id.retreat_fee, "field 'mRetreatFee'");
    target.mRetreatFee = finder.castView(view, R.id.retreat_fee, "field 'mRetreatFee'");
    // The check box gets both the field and the shared click handler, which the activity uses to
    // keep it exclusive with the leave-school box.
    view = finder.findRequiredView(source, R.id.check_stay_room, "field 'mCheckStayRoom' and method 'onViewClicked'");
    target.mCheckStayRoom = finder.castView(view, R.id.check_stay_room, "field 'mCheckStayRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_leave_school, "field 'mCheckLeaveSchool' and method 'onViewClicked'");
    target.mCheckLeaveSchool = finder.castView(view, R.id.check_leave_school, "field 'mCheckLeaveSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leave_school_time, "field 'mLeaveSchoolTime' and method 'onViewClicked'");
    target.mLeaveSchoolTime = finder.castView(view, R.id.leave_school_time, "field 'mLeaveSchoolTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retreat_desc, "field 'mRetreatDesc'");
    target.mRetreatDesc = finder.castView(view, R.id.retreat_desc, "field 'mRetreatDesc'");
    view = finder.findRequiredView(source, R.id.operator, "field 'mOperator'");
    target.mOperator = finder.castView(view, R.id.operator, "field 'mOperator'");
    view = finder.findRequiredView(source, R.id.operator_phone, "field 'mOperatorPhone'");
    target.mOperatorPhone = finder.castView(view, R.id.operator_phone, "field 'mOperatorPhone'");
    view = finder.findRequiredView(source, R.id.commit_retreat, "field 'mCommitRetreat' and method 'onViewClicked'");
    target.mCommitRetreat = finder.castView(view, R.id.commit_retreat, "field 'mCommitRetreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons and their group are bound as plain fields with no listener here; the
    // activity attaches its own checked-change listener to the group.
    view = finder.findRequiredView(source, R.id.rb_not_return, "field 'rbNotReturn'");
    target.rbNotReturn = finder.castView(view, R.id.rb_not_return, "field 'rbNotReturn'");
    view = finder.findRequiredView(source, R.id.rb_returned, "field 'rbReturned'");
    target.rbReturned = finder.castView(view, R.id.rb_returned, "field 'rbReturned'");
    view = finder.findRequiredView(source, R.id.rg_if_return, "field 'rgIfReturn'");
    target.rgIfReturn = finder.castView(view, R.id.rg_if_return, "field 'rgIfReturn'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; click listeners set in bind stay attached to the
    // views themselves.
    target.mCloseButton = null;
    target.mTitleTxt = null;
    target.mSelectPersonCount = null;
    target.mDefectGoods = null;
    target.mDepositFee = null;
    target.mDeductFee = null;
    target.mRetreatFee = null;
    target.mCheckStayRoom = null;
    target.mCheckLeaveSchool = null;
    target.mLeaveSchoolTime = null;
    target.mRetreatDesc = null;
    target.mOperator = null;
    target.mOperatorPhone = null;
    target.mCommitRetreat = null;
    target.rbNotReturn = null;
    target.rbReturned = null;
    target.rgIfReturn = null;
  }
}
