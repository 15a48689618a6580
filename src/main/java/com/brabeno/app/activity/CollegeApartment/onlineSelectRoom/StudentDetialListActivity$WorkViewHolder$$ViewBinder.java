/*
 * Fills the twelve widget fields of a list row holder from the row view passed as source, and
 * clears them on unbind. The holder's constructor calls ButterKnife.bind with itself and the row,
 * so each inflated row gets its own set of references. Every lookup is required, so a row layout
 * lacking any of these IDs fails at bind time with the field's name in the error. castView also
 * checks the found view against the field's type.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StudentDetialListActivity$WorkViewHolder$$ViewBinder<T extends StudentDetialListActivity.WorkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the field in the failure message; the cast means
    // user_icon must be a CircleImageView and every other ID a TextView.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_approve_state, "field 'userApproveState'");
    target.userApproveState = finder.castView(view, R.id.user_approve_state, "field 'userApproveState'");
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
    // This is the one field the recycler's holder has no counterpart for; only the list row holder
    // gets the selection-time view.
    view = finder.findRequiredView(source, R.id.user_select_room_time, "field 'userSelectRoomTime'");
    target.userSelectRoomTime = finder.castView(view, R.id.user_select_room_time, "field 'userSelectRoomTime'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, in the same order; a field bound above but not
    // nulled here would keep its view alive after unbinding.
    target.userIcon = null;
    target.userApproveState = null;
    target.userName = null;
    target.userSex = null;
    target.userAge = null;
    target.userNum = null;
    target.userNation = null;
    target.userPlace = null;
    target.userPlaceCity = null;
    target.userMajorGradeClass = null;
    target.userAddress = null;
    target.userSelectRoomTime = null;
  }
}
