/*
 * Binds the eight views of an ItemAdapter row holder by resource id, and nulls them again on
 * unbind. In each row, a normal block holds the number, resident count and type texts, and a
 * special block holds an image and a name, with a checkbox alongside. Every lookup is required, so
 * a row layout lacking any of these ids fails at bind time instead of leaving a null field.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of PremisesConfigEditActivity.ItemAdapter.ViewHolder (written in the pattern of the generated ones). */
public class PremisesConfigEditActivity$ItemAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.manageCofig.PremisesConfigEditActivity.ItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds the view, then casts it to the declared field type. The quoted field name
    // only serves to label the error when the id is missing or the type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.item_normal_layout, "field 'itemNormalLayout'");
    target.itemNormalLayout = finder.castView(view, R.id.item_normal_layout, "field 'itemNormalLayout'");
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.item_ruzhu_count, "field 'itemRuzhuCount'");
    target.itemRuzhuCount = finder.castView(view, R.id.item_ruzhu_count, "field 'itemRuzhuCount'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'itemType'");
    target.itemType = finder.castView(view, R.id.item_type, "field 'itemType'");
    view = finder.findRequiredView(source, R.id.item_special_layout, "field 'itemSpecialLayout'");
    target.itemSpecialLayout = finder.castView(view, R.id.item_special_layout, "field 'itemSpecialLayout'");
    view = finder.findRequiredView(source, R.id.item_special_img, "field 'itemSpecialImg'");
    target.itemSpecialImg = finder.castView(view, R.id.item_special_img, "field 'itemSpecialImg'");
    view = finder.findRequiredView(source, R.id.item_special_name, "field 'itemSpecialName'");
    target.itemSpecialName = finder.castView(view, R.id.item_special_name, "field 'itemSpecialName'");
    // The id is the shared R.id.checkbox. The same id is also bound by the MainViewHolder binder,
    // so both row layouts must contain it.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the holder keeps no views after unbinding. A
    // field added to bind needs a matching line here.
    target.itemNormalLayout = null;
    target.itemNum = null;
    target.itemRuzhuCount = null;
    target.itemType = null;
    target.itemSpecialLayout = null;
    target.itemSpecialImg = null;
    target.itemSpecialName = null;
    target.checkBox = null;
  }
}
