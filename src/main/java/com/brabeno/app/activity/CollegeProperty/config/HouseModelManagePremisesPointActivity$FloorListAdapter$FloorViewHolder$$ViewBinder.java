/*
 * Connects a floor row's views to a FloorListAdapter.FloorViewHolder and releases them again. bind
 * finds each view by id in source, casts it to the field's type and assigns it. unbind sets all
 * six fields to null, so the holder stops referencing the views.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class HouseModelManagePremisesPointActivity$FloorListAdapter$FloorViewHolder$$ViewBinder<T extends HouseModelManagePremisesPointActivity.FloorListAdapter.FloorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the quoted field
    // name appears in that error.
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    // castView checks the found view against the field's declared type and names the field if the
    // cast fails. Every field below follows the same find-then-cast pair, so adding one needs both
    // a line here and a null in unbind.
    target.floorNum = finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.floor_room_num, "field 'floorRoomNum'");
    target.floorRoomNum = finder.castView(view, R.id.floor_room_num, "field 'floorRoomNum'");
    view = finder.findRequiredView(source, R.id.floor_room_empty_num, "field 'floorRoomEmptyNum'");
    target.floorRoomEmptyNum = finder.castView(view, R.id.floor_room_empty_num, "field 'floorRoomEmptyNum'");
    view = finder.findRequiredView(source, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    target.floorRoomPersonRate = finder.castView(view, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
  }

  @Override public void unbind(T target) {
    target.floorNum = null;
    target.floorRoomNum = null;
    target.floorRoomEmptyNum = null;
    target.floorRoomPersonRate = null;
    target.floorRoomTypeList = null;
    target.checkbox = null;
  }
}
