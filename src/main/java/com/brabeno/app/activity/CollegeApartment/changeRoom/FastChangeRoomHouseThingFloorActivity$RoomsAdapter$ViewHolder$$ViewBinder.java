/*
 * Binds the five views of one floor-room row into a RoomsAdapter ViewHolder: room number, the
 * value under floor_item_room_number, area, use and bed. bind looks each view up by its R.id in
 * the source, casts it to the field's type and stores it. unbind nulls the same five fields, so
 * the holder must be bound again before it is reused.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class FastChangeRoomHouseThingFloorActivity$RoomsAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.changeRoom.FastChangeRoomHouseThingFloorActivity.RoomsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up a required view, then casts it to the type of the matching
    // field. If any id is missing from the layout, binding stops at that line with an error naming
    // the field.
    view = finder.findRequiredView(source, R.id.floor_item_room_no, "field 'floorItemRoomNo'");
    target.floorItemRoomNo = finder.castView(view, R.id.floor_item_room_no, "field 'floorItemRoomNo'");
    view = finder.findRequiredView(source, R.id.floor_item_room_number, "field 'floorItemRoomNumber'");
    target.floorItemRoomNumber = finder.castView(view, R.id.floor_item_room_number, "field 'floorItemRoomNumber'");
    view = finder.findRequiredView(source, R.id.floor_item_room_area, "field 'floorItemRoomArea'");
    target.floorItemRoomArea = finder.castView(view, R.id.floor_item_room_area, "field 'floorItemRoomArea'");
    view = finder.findRequiredView(source, R.id.floor_item_room_use, "field 'floorItemRoomUse'");
    target.floorItemRoomUse = finder.castView(view, R.id.floor_item_room_use, "field 'floorItemRoomUse'");
    view = finder.findRequiredView(source, R.id.floor_item_room_bed, "field 'floorItemRoomBed'");
    target.floorItemRoomBed = finder.castView(view, R.id.floor_item_room_bed, "field 'floorItemRoomBed'");
  }

  /**
   * unbind nulls the same five fields that bind set, so no field keeps a stale view.
   */
  @Override public void unbind(T target) {
    target.floorItemRoomNo = null;
    target.floorItemRoomNumber = null;
    target.floorItemRoomArea = null;
    target.floorItemRoomUse = null;
    target.floorItemRoomBed = null;
  }
}
