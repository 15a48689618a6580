/*
 * Connects the four view fields of CollegeRecipeActivity to its layout: bind looks up each id in
 * source, failing if a view is missing, and casts it into the target's field, while unbind sets
 * the same four fields back to null.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class CollegeRecipeActivity$$ViewBinder<T extends CollegeRecipeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted description names the target field, so a missing or wrongly typed view is reported
   * by that name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_Button'");
    target.right_Button = finder.castView(view, R.id.right_button, "field 'right_Button'");
    view = finder.findRequiredView(source, R.id.category_list, "field 'category_list'");
    target.category_list = finder.castView(view, R.id.category_list, "field 'category_list'");
  }

  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_Button = null;
    target.category_list = null;
  }
}
