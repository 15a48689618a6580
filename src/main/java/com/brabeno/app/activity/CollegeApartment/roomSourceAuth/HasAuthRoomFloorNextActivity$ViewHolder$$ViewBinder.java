/*
 * Connects HasAuthRoomFloorNextActivity's ViewHolder to its row layout: bind looks up five views
 * by id in source and assigns them to floorNum, floorAllRooms, floorAllBeds, floorUseBeds and
 * floorUnuseBeds, and unbind clears the same five fields.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of HasAuthRoomFloorNextActivity.ViewHolder (written in the pattern of the generated ones). */
public class HasAuthRoomFloorNextActivity$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.roomSourceAuth.HasAuthRoomFloorNextActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, naming the field in its message,
    // so a layout missing any of these five ids cannot be bound.
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.floor_all_rooms, "field 'floorAllRooms'");
    target.floorAllRooms = finder.castView(view, R.id.floor_all_rooms, "field 'floorAllRooms'");
    view = finder.findRequiredView(source, R.id.floor_all_beds, "field 'floorAllBeds'");
    target.floorAllBeds = finder.castView(view, R.id.floor_all_beds, "field 'floorAllBeds'");
    view = finder.findRequiredView(source, R.id.floor_use_beds, "field 'floorUseBeds'");
    target.floorUseBeds = finder.castView(view, R.id.floor_use_beds, "field 'floorUseBeds'");
    view = finder.findRequiredView(source, R.id.floor_unuse_beds, "field 'floorUnuseBeds'");
    target.floorUnuseBeds = finder.castView(view, R.id.floor_unuse_beds, "field 'floorUnuseBeds'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views.
    target.floorNum = null;
    target.floorAllRooms = null;
    target.floorAllBeds = null;
    target.floorUseBeds = null;
    target.floorUnuseBeds = null;
  }
}
