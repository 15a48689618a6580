/*
 * Connects eleven views of one row to the fields of a WorkViewHolder and later lets them go. bind
 * looks up each view by its resource id in source, casts it to the field's declared type and
 * stores it on the holder. unbind sets the same eleven fields back to null. bind must run before
 * any holder field is read, and after unbind those fields are null again.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type bound lets one binder serve WorkViewHolder or any subclass of it, and the binder keeps
 * no state of its own between calls.
 */
public class ApproveSelectRoomActivity$WaitAdapter$WorkViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveSelectRoomActivity.WaitAdapter.WorkViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source and names the quoted field in its
   * message, so the row layout must define all eleven ids. castView then converts the view to the
   * field's type. Binding runs top to bottom, so a failure leaves the earlier fields set and the
   * later ones unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_approve_state, "field 'userApproveState'");
    target.userApproveState = finder.castView(view, R.id.user_approve_state, "field 'userApproveState'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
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
    view = finder.findRequiredView(source, R.id.user_address, "field 'userAddress'");
    target.userAddress = finder.castView(view, R.id.user_address, "field 'userAddress'");
  }

  /**
   * Clears every field that bind set, so the holder no longer keeps references to the row's views.
   */
  @Override public void unbind(T target) {
    target.userApproveState = null;
    target.userIcon = null;
    target.userName = null;
    target.userSex = null;
    target.userAge = null;
    target.userNum = null;
    target.userNation = null;
    target.userPlace = null;
    target.userPlaceCity = null;
    target.userMajorGradeClass = null;
    target.userAddress = null;
  }
}
