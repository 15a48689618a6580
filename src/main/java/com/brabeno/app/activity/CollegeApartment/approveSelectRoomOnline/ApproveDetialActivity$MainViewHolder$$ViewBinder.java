/*
 * Binds the time and fee views of ApproveDetialActivity's MainViewHolder through the Finder and
 * clears both in unbind.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ApproveDetialActivity$MainViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveDetialActivity.MainViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
    // castView throws with the quoted field name if the view under item_time is not of the type
    // itemTime is declared with.
    target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.item_fee, "field 'itemFee'");
    target.itemFee = finder.castView(view, R.id.item_fee, "field 'itemFee'");
  }

  @Override public void unbind(T target) {
    // Unbinding leaves both fields null until the next bind.
    target.itemTime = null;
    target.itemFee = null;
  }
}
