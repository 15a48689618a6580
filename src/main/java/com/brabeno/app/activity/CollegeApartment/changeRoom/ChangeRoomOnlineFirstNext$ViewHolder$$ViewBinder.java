/*
 * Binds five views of a floor row into ChangeRoomOnlineFirstNext.ViewHolder: floorNum, bedCount,
 * roomCount, floorShowDataLayout and floorShowNoDataLayout. bind finds each required id in source
 * and casts it to the field's type. unbind sets the same five fields to null.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ChangeRoomOnlineFirstNext$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.changeRoom.ChangeRoomOnlineFirstNext.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent and names the field, so the layout must define
   * all five ids. Fields bound before the failing one stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.floor_show_no_data_layout, "field 'floorShowNoDataLayout'");
    target.floorShowNoDataLayout = finder.castView(view, R.id.floor_show_no_data_layout, "field 'floorShowNoDataLayout'");
    view = finder.findRequiredView(source, R.id.bed_count, "field 'bedCount'");
    target.bedCount = finder.castView(view, R.id.bed_count, "field 'bedCount'");
    view = finder.findRequiredView(source, R.id.room_count, "field 'roomCount'");
    target.roomCount = finder.castView(view, R.id.room_count, "field 'roomCount'");
    view = finder.findRequiredView(source, R.id.floor_show_data_layout, "field 'floorShowDataLayout'");
    target.floorShowDataLayout = finder.castView(view, R.id.floor_show_data_layout, "field 'floorShowDataLayout'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.floorNum = null;
    target.floorShowNoDataLayout = null;
    target.bedCount = null;
    target.roomCount = null;
    target.floorShowDataLayout = null;
  }
}
