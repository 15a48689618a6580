/*
 * Binds the eight views of one floor row in the premises screen's floor list to a FloorViewHolder,
 * and can clear them again. The holder's constructor calls ButterKnife.bind(this, view) with the
 * inflated row. source is therefore that row view, and every id is looked up inside the row rather
 * than in the whole activity.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

/**
 * The holder's fields have package access, which lets this binder in the same package assign them
 * directly.
 */
public class HandHouseManagePremisesFloorActivity$FloorListAdapter$FloorViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.handDistributeRoom.HandHouseManagePremisesFloorActivity.FloorListAdapter.FloorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = (TextView) finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_num, "field 'floorRoomNum'");
    target.floorRoomNum = (TextView) finder.castView(view, R.id.floor_room_num, "field 'floorRoomNum'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    target.floorRoomAllBed = (TextView) finder.castView(view, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    target.floorRoomEmptyBed = (TextView) finder.castView(view, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_person, "field 'floorRoomPerson'");
    target.floorRoomPerson = (TextView) finder.castView(view, R.id.floor_room_person, "field 'floorRoomPerson'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    target.floorRoomPersonRate = (TextView) finder.castView(view, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    // The checkbox is required even though the list hides it while isSetBed is false, so every row
    // layout must contain it.
    view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = (View) finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = (WarpGridView) finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
  }

  /**
   * Nulls all eight fields; a holder used after this would find null in every view field.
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
