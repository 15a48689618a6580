/*
 * Binds the view fields of the item view holder in StaffPremisesConfigEditActivity.ItemAdapter
 * from an inflated row. bind looks up each required view id in the source and casts it to the
 * field's declared type. unbind sets the same seven fields back to null so the holder no longer
 * holds those views. Each quoted description names the field in ButterKnife's error when an id is
 * missing from the layout.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StaffPremisesConfigEditActivity$ItemAdapter$ViewHolder$$ViewBinder<T extends StaffPremisesConfigEditActivity.ItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every pair: it is looked up by id first, then cast and
   * assigned. A field added here must also be cleared in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'itemType'");
    target.itemType = finder.castView(view, R.id.item_type, "field 'itemType'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.item_normal_layout, "field 'itemNormalLayout'");
    target.itemNormalLayout = finder.castView(view, R.id.item_normal_layout, "field 'itemNormalLayout'");
    view = finder.findRequiredView(source, R.id.item_special_img, "field 'itemSpecialImg'");
    target.itemSpecialImg = finder.castView(view, R.id.item_special_img, "field 'itemSpecialImg'");
    view = finder.findRequiredView(source, R.id.item_special_name, "field 'itemSpecialName'");
    target.itemSpecialName = finder.castView(view, R.id.item_special_name, "field 'itemSpecialName'");
    view = finder.findRequiredView(source, R.id.item_special_layout, "field 'itemSpecialLayout'");
    target.itemSpecialLayout = finder.castView(view, R.id.item_special_layout, "field 'itemSpecialLayout'");
  }

  /**
   * Clears exactly the fields assigned in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.itemNum = null;
    target.itemType = null;
    target.checkBox = null;
    target.itemNormalLayout = null;
    target.itemSpecialImg = null;
    target.itemSpecialName = null;
    target.itemSpecialLayout = null;
  }
}
