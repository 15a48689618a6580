/*
 * Binds a room row holder's itemName and itemNum fields to the item_name and item_num views. bind
 * looks up each id with findRequiredView, which throws with the quoted field text if the view is
 * missing. castView then casts the view to the field's type. unbind clears both fields so the
 * holder stops keeping the row's views.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of HandHouseManageFloorActivity.RoomAdapter.RoomViewHolder (written in the pattern of the generated ones). */
public class HandHouseManageFloorActivity$RoomAdapter$RoomViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.handDistributeRoom.HandHouseManageFloorActivity.RoomAdapter.RoomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
  }

  @Override
  public void unbind(T target) {
    target.itemName = null;
    target.itemNum = null;
  }
}
