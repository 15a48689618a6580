/*
 * Binds the row views of a CanSelectGoodsActivity ViewHolder: bind finds each required id in the
 * row and assigns the cast view to the holder, and unbind clears those fields. bind has to run
 * before the holder's fields are read.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class CanSelectGoodsActivity$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.CanSelectGoodsActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, naming the quoted field in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_switch, "field 'itemSwitch'");
    target.itemSwitch = finder.castView(view, R.id.item_switch, "field 'itemSwitch'");
    view = finder.findRequiredView(source, R.id.item_id, "field 'itemId'");
    target.itemId = finder.castView(view, R.id.item_id, "field 'itemId'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_can_select_count, "field 'itemCanSelectCount'");
    target.itemCanSelectCount = finder.castView(view, R.id.item_can_select_count, "field 'itemCanSelectCount'");
    view = finder.findRequiredView(source, R.id.item_left, "field 'itemLeft'");
    target.itemLeft = finder.castView(view, R.id.item_left, "field 'itemLeft'");
    view = finder.findRequiredView(source, R.id.item_standard, "field 'itemStandard'");
    target.itemStandard = finder.castView(view, R.id.item_standard, "field 'itemStandard'");
  }

  /**
   * Nulls each field that bind filled, dropping the holder's hold on the row views.
   */
  @Override public void unbind(T target) {
    target.itemSwitch = null;
    target.itemId = null;
    target.itemName = null;
    target.itemCanSelectCount = null;
    target.itemLeft = null;
    target.itemStandard = null;
  }
}
