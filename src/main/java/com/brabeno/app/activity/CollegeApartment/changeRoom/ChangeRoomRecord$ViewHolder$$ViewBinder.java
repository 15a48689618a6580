/*
 * Binds six row views into ChangeRoomRecord.ViewHolder: a number, a time, and an address and a fee
 * for both the before and the after side. bind looks up each required id in source and casts it to
 * the field's type. unbind sets the same six fields back to null.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ChangeRoomRecord$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.changeRoom.ChangeRoomRecord.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent and names the field, so the layout must define
   * all six ids. Binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_no, "field 'mItemNo'");
    target.mItemNo = finder.castView(view, R.id.item_no, "field 'mItemNo'");
    view = finder.findRequiredView(source, R.id.item_do_time, "field 'mItemDoTime'");
    target.mItemDoTime = finder.castView(view, R.id.item_do_time, "field 'mItemDoTime'");
    view = finder.findRequiredView(source, R.id.item_before_address, "field 'mItemBeforeAddress'");
    target.mItemBeforeAddress = finder.castView(view, R.id.item_before_address, "field 'mItemBeforeAddress'");
    view = finder.findRequiredView(source, R.id.item_before_fee, "field 'mItemBeforeFee'");
    target.mItemBeforeFee = finder.castView(view, R.id.item_before_fee, "field 'mItemBeforeFee'");
    view = finder.findRequiredView(source, R.id.item_after_address, "field 'mItemAfterAddress'");
    target.mItemAfterAddress = finder.castView(view, R.id.item_after_address, "field 'mItemAfterAddress'");
    view = finder.findRequiredView(source, R.id.item_after_fee, "field 'mItemAfterFee'");
    target.mItemAfterFee = finder.castView(view, R.id.item_after_fee, "field 'mItemAfterFee'");
  }

  /**
   * Clears the fields bind set so the holder does not keep the row's views.
   */
  @Override public void unbind(T target) {
    target.mItemNo = null;
    target.mItemDoTime = null;
    target.mItemBeforeAddress = null;
    target.mItemBeforeFee = null;
    target.mItemAfterAddress = null;
    target.mItemAfterFee = null;
  }
}
