/*
 * Binds the eight view fields of one floor row's holder from that row's view, and clears them on
 * unbind. The holder's constructor calls ButterKnife.bind(this, view), which reaches bind here
 * with the row as source. Each lookup therefore stays within that one row, even though every row
 * uses the same ids.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

@SuppressWarnings("all")
public class HouseThingPremisesFloorActivity$FloorListAdapter$FloorViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingPremisesFloorActivity.FloorListAdapter.FloorViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong class makes the finder throw with the quoted field name. A
   * row layout lacking, for example, checkbox or floor_room_type_list fails as soon as its holder
   * is built.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = finder.<TextView>castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.floor_room_num, "field 'floorRoomNum'");
    target.floorRoomNum = finder.<TextView>castView(view, R.id.floor_room_num, "field 'floorRoomNum'");
    view = finder.findRequiredView(source, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    target.floorRoomAllBed = finder.<TextView>castView(view, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    view = finder.findRequiredView(source, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    target.floorRoomEmptyBed = finder.<TextView>castView(view, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    view = finder.findRequiredView(source, R.id.floor_room_person, "field 'floorRoomPerson'");
    target.floorRoomPerson = finder.<TextView>castView(view, R.id.floor_room_person, "field 'floorRoomPerson'");
    view = finder.findRequiredView(source, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    target.floorRoomPersonRate = finder.<TextView>castView(view, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    // The adapter toggles this checkbox's visibility and checked state on every draw, so it must
    // exist in every row layout, even where it stays hidden.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.<CheckBox>castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = finder.<WarpGridView>castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
  }

  /**
   * Sets the same eight holder fields back to null.
   */
  @Override
  public void unbind(T target) {
    target.floorNum = null;
    target.floorRoomNum = null;
    target.floorRoomAllBed = null;
    target.floorRoomEmptyBed = null;
    target.floorRoomPerson = null;
    target.floorRoomPersonRate = null;
    target.checkbox = null;
    target.floorRoomTypeList = null;
  }
}
