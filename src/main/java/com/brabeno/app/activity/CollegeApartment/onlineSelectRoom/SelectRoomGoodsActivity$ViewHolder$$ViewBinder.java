/*
 * Connects a SelectRoomGoodsActivity.ViewHolder to its row: bind finds item_num, item_name and
 * item_count in source and casts each into the matching holder field, and unbind sets those same
 * three fields back to null.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class SelectRoomGoodsActivity$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomGoodsActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field text when the id is missing from source, so an
    // incomplete row layout fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_count, "field 'itemCount'");
    target.itemCount = finder.castView(view, R.id.item_count, "field 'itemCount'");
  }

  @Override public void unbind(T target) {
    target.itemNum = null;
    target.itemName = null;
    target.itemCount = null;
  }
}
