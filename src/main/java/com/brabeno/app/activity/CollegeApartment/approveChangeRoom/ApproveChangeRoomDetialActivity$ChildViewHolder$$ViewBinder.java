/*
 * Binds the four item views of a ChildViewHolder: bind looks each id up through the Finder and
 * casts it to the field's type, and unbind clears the same four fields.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ApproveChangeRoomDetialActivity$ChildViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.approveChangeRoom.ApproveChangeRoomDetialActivity.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_position, "field 'itemPosition'");
    // castView fails with an error naming the quoted field if the view found is not of the field's
    // declared type.
    target.itemPosition = finder.castView(view, R.id.item_position, "field 'itemPosition'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_child_count, "field 'itemChildCount'");
    target.itemChildCount = finder.castView(view, R.id.item_child_count, "field 'itemChildCount'");
    view = finder.findRequiredView(source, R.id.item_fee, "field 'itemFee'");
    target.itemFee = finder.castView(view, R.id.item_fee, "field 'itemFee'");
  }

  @Override public void unbind(T target) {
    // After this the holder keeps no views, so its fields stay null until bind runs again.
    target.itemPosition = null;
    target.itemName = null;
    target.itemChildCount = null;
    target.itemFee = null;
  }
}
