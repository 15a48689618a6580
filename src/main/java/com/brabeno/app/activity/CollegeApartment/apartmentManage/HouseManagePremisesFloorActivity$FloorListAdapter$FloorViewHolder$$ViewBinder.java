/*
 * Binds the eight row widgets of one floor list entry onto a FloorViewHolder and clears them
 * again. bind finds each view by id inside source, casts it to the holder field's type and assigns
 * it; unbind nulls the same eight fields. FloorViewHolder's constructor reaches this through
 * ButterKnife.bind(this, view), so source there is the inflated row.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

/**
 * Typed to the nested holder class, whose package-visible fields the assignments reach directly.
 */
public class HouseManagePremisesFloorActivity$FloorListAdapter$FloorViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManagePremisesFloorActivity.FloorListAdapter.FloorViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id in the row layout makes bind fail at that lookup, leaving the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.floor_room_num, "field 'floorRoomNum'");
    target.floorRoomNum = finder.castView(view, R.id.floor_room_num, "field 'floorRoomNum'");
    view = finder.findRequiredView(source, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    target.floorRoomAllBed = finder.castView(view, R.id.floor_room_all_bed, "field 'floorRoomAllBed'");
    view = finder.findRequiredView(source, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    target.floorRoomEmptyBed = finder.castView(view, R.id.floor_room_empty_bed, "field 'floorRoomEmptyBed'");
    view = finder.findRequiredView(source, R.id.floor_room_person, "field 'floorRoomPerson'");
    target.floorRoomPerson = finder.castView(view, R.id.floor_room_person, "field 'floorRoomPerson'");
    view = finder.findRequiredView(source, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    target.floorRoomPersonRate = finder.castView(view, R.id.floor_room_person_rate, "field 'floorRoomPersonRate'");
    // The checkbox must exist in every row layout, even though the adapter hides it except for
    // zero-person floors in selection mode.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // floor_room_type_list is bound as a WarpGridView; the adapter fills it with a RoomAdapter of
    // bed-type counts, or with an empty one.
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
  }

  /**
   * Nulls the holder's references in bind order and leaves the row views themselves as they are.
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
