/*
 * Fills five view fields of a floor room row holder from its layout (room no, number, area, bed
 * and use) and nulls them all on unbind. The fields are assigned directly, so they must be visible
 * to this package; because T only has to extend the holder class, subclasses are bound the same
 * way.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of HouseManageNewFloorActivity.RoomsAdapter.ViewHolder (written in the pattern of the generated ones). */
public class HouseManageNewFloorActivity$RoomsAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.view.HouseManageNewFloorActivity.RoomsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws an exception that names the field; castView casts the view to whatever
    // type the field declares.
    view = finder.findRequiredView(source, R.id.floor_item_room_no, "field 'floorItemRoomNo'");
    target.floorItemRoomNo = finder.castView(view, R.id.floor_item_room_no, "field 'floorItemRoomNo'");
    view = finder.findRequiredView(source, R.id.floor_item_room_number, "field 'floorItemRoomNumber'");
    target.floorItemRoomNumber = finder.castView(view, R.id.floor_item_room_number, "field 'floorItemRoomNumber'");
    view = finder.findRequiredView(source, R.id.floor_item_room_area, "field 'floorItemRoomArea'");
    target.floorItemRoomArea = finder.castView(view, R.id.floor_item_room_area, "field 'floorItemRoomArea'");
    view = finder.findRequiredView(source, R.id.floor_item_room_bed, "field 'floorItemRoomBed'");
    target.floorItemRoomBed = finder.castView(view, R.id.floor_item_room_bed, "field 'floorItemRoomBed'");
    view = finder.findRequiredView(source, R.id.floor_item_room_use, "field 'floorItemRoomUse'");
    target.floorItemRoomUse = finder.castView(view, R.id.floor_item_room_use, "field 'floorItemRoomUse'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared, so the holder no longer references the row's views.
    target.floorItemRoomNo = null;
    target.floorItemRoomNumber = null;
    target.floorItemRoomArea = null;
    target.floorItemRoomBed = null;
    target.floorItemRoomUse = null;
  }
}
