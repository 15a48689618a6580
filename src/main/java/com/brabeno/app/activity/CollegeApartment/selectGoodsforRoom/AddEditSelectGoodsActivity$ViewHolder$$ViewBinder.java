/*
 * Binds the row views of an AddEditSelectGoodsActivity ViewHolder: bind looks up each required id
 * in the row and stores the cast view in the holder field of the same name, and unbind clears
 * those fields again. bind has to run on a row before the holder's fields are read.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * T is tied to the holder type, so each castView call returns the type of the field it fills.
 */
public class AddEditSelectGoodsActivity$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.AddEditSelectGoodsActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and the quoted field name goes into
   * that error message; the single view variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_guige, "field 'itemGuige'");
    target.itemGuige = finder.castView(view, R.id.item_guige, "field 'itemGuige'");
    view = finder.findRequiredView(source, R.id.item_kucun, "field 'itemKucun'");
    target.itemKucun = finder.castView(view, R.id.item_kucun, "field 'itemKucun'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_remark, "field 'itemRemark'");
    target.itemRemark = finder.castView(view, R.id.item_remark, "field 'itemRemark'");
    view = finder.findRequiredView(source, R.id.item_edit, "field 'itemEdit'");
    target.itemEdit = finder.castView(view, R.id.item_edit, "field 'itemEdit'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
    view = finder.findRequiredView(source, R.id.item_edit_layout, "field 'itemEditLayout'");
    target.itemEditLayout = finder.castView(view, R.id.item_edit_layout, "field 'itemEditLayout'");
  }

  /**
   * Sets every field bound above back to null so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemImg = null;
    target.itemName = null;
    target.itemGuige = null;
    target.itemKucun = null;
    target.itemPrice = null;
    target.itemRemark = null;
    target.itemEdit = null;
    target.itemDelete = null;
    target.itemEditLayout = null;
  }
}
