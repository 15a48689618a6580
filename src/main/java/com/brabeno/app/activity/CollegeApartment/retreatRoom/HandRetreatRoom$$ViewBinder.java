/*
 * Connects each annotated view field of the manual check-out screen to its widget in the inflated
 * layout, and later releases those references. bind runs one lookup-and-cast pair per field
 * against the given source and writes straight into the target's package-visible fields. unbind
 * sets the same 33 fields back to null. Both methods must stay in step with the field list of
 * HandRetreatRoom: a field added there without a matching pair here stays null.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * Generic over T so the binder also serves subclasses of HandRetreatRoom; it sits in the same
 * package because it assigns the target's package-private fields directly.
 */
public class HandRetreatRoom$$ViewBinder<T extends HandRetreatRoom> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind with the activity as both target and source, and the Finder
   * decides how ids are searched in the source. A lookup or cast that throws ends the method, so
   * every field after the failing one stays unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for each looked-up view before it is cast to the type of the field it
    // fills.
    View view;
    // findRequiredView throws when the id is absent from the source layout; the quoted field name
    // only feeds that error message, so it should match the field being bound.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    // castView infers its return type from the assigned field, here ImageButton, so a layout
    // widget of another class fails at bind time instead of later when the field is used.
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.bottom_title, "field 'mBottomTitle'");
    target.mBottomTitle = finder.castView(view, R.id.bottom_title, "field 'mBottomTitle'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'mUserIcon'");
    target.mUserIcon = finder.castView(view, R.id.user_icon, "field 'mUserIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.user_no, "field 'mUserNo'");
    target.mUserNo = finder.castView(view, R.id.user_no, "field 'mUserNo'");
    view = finder.findRequiredView(source, R.id.user_birth, "field 'mUserBirth'");
    target.mUserBirth = finder.castView(view, R.id.user_birth, "field 'mUserBirth'");
    view = finder.findRequiredView(source, R.id.user_grade, "field 'mUserGrade'");
    target.mUserGrade = finder.castView(view, R.id.user_grade, "field 'mUserGrade'");
    view = finder.findRequiredView(source, R.id.user_class, "field 'mUserClass'");
    target.mUserClass = finder.castView(view, R.id.user_class, "field 'mUserClass'");
    view = finder.findRequiredView(source, R.id.user_unit, "field 'mUserUnit'");
    target.mUserUnit = finder.castView(view, R.id.user_unit, "field 'mUserUnit'");
    view = finder.findRequiredView(source, R.id.user_major, "field 'mUserMajor'");
    target.mUserMajor = finder.castView(view, R.id.user_major, "field 'mUserMajor'");
    view = finder.findRequiredView(source, R.id.user_premise, "field 'mUserPremise'");
    target.mUserPremise = finder.castView(view, R.id.user_premise, "field 'mUserPremise'");
    view = finder.findRequiredView(source, R.id.user_floor, "field 'mUserFloor'");
    target.mUserFloor = finder.castView(view, R.id.user_floor, "field 'mUserFloor'");
    view = finder.findRequiredView(source, R.id.user_room_no, "field 'mUserRoomNo'");
    target.mUserRoomNo = finder.castView(view, R.id.user_room_no, "field 'mUserRoomNo'");
    view = finder.findRequiredView(source, R.id.user_bed, "field 'mUserBed'");
    target.mUserBed = finder.castView(view, R.id.user_bed, "field 'mUserBed'");
    view = finder.findRequiredView(source, R.id.user_place, "field 'mUserPlace'");
    target.mUserPlace = finder.castView(view, R.id.user_place, "field 'mUserPlace'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'mUserType'");
    target.mUserType = finder.castView(view, R.id.user_type, "field 'mUserType'");
    view = finder.findRequiredView(source, R.id.user_bed_fee, "field 'mUserBedFee'");
    target.mUserBedFee = finder.castView(view, R.id.user_bed_fee, "field 'mUserBedFee'");
    // The goods field and the three fee fields are EditTexts in the activity, so this cast checks
    // that the layout keeps them as editable widgets whose text can be read on commit.
    view = finder.findRequiredView(source, R.id.defect_goods, "field 'mDefectGoods'");
    target.mDefectGoods = finder.castView(view, R.id.defect_goods, "field 'mDefectGoods'");
    view = finder.findRequiredView(source, R.id.deposit_fee, "field 'mDepositFee'");
    target.mDepositFee = finder.castView(view, R.id.deposit_fee, "field 'mDepositFee'");
    view = finder.findRequiredView(source, R.id.deduct_fee, "field 'mDeductFee'");
    target.mDeductFee = finder.castView(view, R.id.deduct_fee, "field 'mDeductFee'");
    view = finder.findRequiredView(source, R.id.retreat_fee, "field 'mRetreatFee'");
    target.mRetreatFee = finder.castView(view, R.id.retreat_fee, "field 'mRetreatFee'");
    // Both destination boxes are cast to CheckBox, because the activity calls isChecked and
    // setChecked on them to keep only one of them ticked.
    view = finder.findRequiredView(source, R.id.check_stay_room, "field 'mCheckStayRoom'");
    target.mCheckStayRoom = finder.castView(view, R.id.check_stay_room, "field 'mCheckStayRoom'");
    view = finder.findRequiredView(source, R.id.check_leave_school, "field 'mCheckLeaveSchool'");
    target.mCheckLeaveSchool = finder.castView(view, R.id.check_leave_school, "field 'mCheckLeaveSchool'");
    view = finder.findRequiredView(source, R.id.leave_school_time, "field 'mLeaveSchoolTime'");
    target.mLeaveSchoolTime = finder.castView(view, R.id.leave_school_time, "field 'mLeaveSchoolTime'");
    view = finder.findRequiredView(source, R.id.retreat_desc, "field 'mRetreatDesc'");
    target.mRetreatDesc = finder.castView(view, R.id.retreat_desc, "field 'mRetreatDesc'");
    view = finder.findRequiredView(source, R.id.operator, "field 'mOperator'");
    target.mOperator = finder.castView(view, R.id.operator, "field 'mOperator'");
    view = finder.findRequiredView(source, R.id.operator_phone, "field 'mOperatorPhone'");
    target.mOperatorPhone = finder.castView(view, R.id.operator_phone, "field 'mOperatorPhone'");
    view = finder.findRequiredView(source, R.id.commit_retreat, "field 'mCommitRetreat'");
    target.mCommitRetreat = finder.castView(view, R.id.commit_retreat, "field 'mCommitRetreat'");
    // The two radio buttons and their group are bound last; the activity's checked-change listener
    // on the group receives the ids of these buttons when one is selected.
    view = finder.findRequiredView(source, R.id.rb_not_return, "field 'rbNotReturn'");
    target.rbNotReturn = finder.castView(view, R.id.rb_not_return, "field 'rbNotReturn'");
    view = finder.findRequiredView(source, R.id.rb_returned, "field 'rbReturned'");
    target.rbReturned = finder.castView(view, R.id.rb_returned, "field 'rbReturned'");
    view = finder.findRequiredView(source, R.id.rg_if_return, "field 'rgIfReturn'");
    target.rgIfReturn = finder.castView(view, R.id.rg_if_return, "field 'rgIfReturn'");
  }

  /**
   * Drops every reference bound above, in the same order, so the activity stops holding the
   * widgets; any later access to these fields in the activity sees null.
   */
  @Override
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleTxt = null;
    target.mBottomTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserNo = null;
    target.mUserBirth = null;
    target.mUserGrade = null;
    target.mUserClass = null;
    target.mUserUnit = null;
    target.mUserMajor = null;
    target.mUserPremise = null;
    target.mUserFloor = null;
    target.mUserRoomNo = null;
    target.mUserBed = null;
    target.mUserPlace = null;
    target.mUserType = null;
    target.mUserBedFee = null;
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
