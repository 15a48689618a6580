/*
 * Copies views out of the inflated layout into the activity's annotated fields, one resource id
 * per field, and clears the same fields again on unbind. ButterKnife.bind on the activity
 * dispatches here, so the layout must already be set; the activity's onCreate calls setContentView
 * first.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class CollegeMessHallRecipeListForPickActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeHealthFood.CollegeMessHallRecipeListForPickActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id in source and then casts it to the field's declared
   * type. findRequiredView throws, naming the quoted field, if the id is absent, so a layout
   * missing any of these thirteen ids cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.ele1_tv, "field 'ele1_tv'");
    target.ele1_tv = finder.castView(view, R.id.ele1_tv, "field 'ele1_tv'");
    view = finder.findRequiredView(source, R.id.ele2_tv, "field 'ele2_tv'");
    target.ele2_tv = finder.castView(view, R.id.ele2_tv, "field 'ele2_tv'");
    view = finder.findRequiredView(source, R.id.ele3_tv, "field 'ele3_tv'");
    target.ele3_tv = finder.castView(view, R.id.ele3_tv, "field 'ele3_tv'");
    view = finder.findRequiredView(source, R.id.ele4_tv, "field 'ele4_tv'");
    target.ele4_tv = finder.castView(view, R.id.ele4_tv, "field 'ele4_tv'");
    view = finder.findRequiredView(source, R.id.ele5_tv, "field 'ele5_tv'");
    target.ele5_tv = finder.castView(view, R.id.ele5_tv, "field 'ele5_tv'");
    view = finder.findRequiredView(source, R.id.ele6_tv, "field 'ele6_tv'");
    target.ele6_tv = finder.castView(view, R.id.ele6_tv, "field 'ele6_tv'");
    view = finder.findRequiredView(source, R.id.category_list, "field 'category_list'");
    target.category_list = finder.castView(view, R.id.category_list, "field 'category_list'");
    view = finder.findRequiredView(source, R.id.add_btn, "field 'add_btn'");
    target.add_btn = finder.castView(view, R.id.add_btn, "field 'add_btn'");
    // The field mIvSearch is filled from the et_search id. The quoted description carries the
    // field name, not the id, so error messages point at the field.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.et_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.foodtype_spinner, "field 'foodtype_spinner'");
    target.foodtype_spinner = finder.castView(view, R.id.foodtype_spinner, "field 'foodtype_spinner'");
  }

  /**
   * Nulls exactly the thirteen fields that bind set, so the activity drops its references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.ele1_tv = null;
    target.ele2_tv = null;
    target.ele3_tv = null;
    target.ele4_tv = null;
    target.ele5_tv = null;
    target.ele6_tv = null;
    target.category_list = null;
    target.add_btn = null;
    target.mIvSearch = null;
    target.foodtype_spinner = null;
  }
}
