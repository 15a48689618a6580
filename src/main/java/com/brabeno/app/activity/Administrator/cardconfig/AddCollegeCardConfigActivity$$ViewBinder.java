/*
 * Connects the eight view fields of AddCollegeCardConfigActivity to views in its layout and clears
 * them again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the view is missing. castView then converts the view to the field's declared
 * type. unbind sets the same eight fields back to null. Because the fields are written directly on
 * target, they cannot be private.
 */
package com.brabeno.app.activity.Administrator.cardconfig;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AddCollegeCardConfigActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.cardconfig.AddCollegeCardConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines handles one field, in the same order as the field declarations.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.ll_college, "field 'll_college'");
    target.ll_college = finder.castView(view, R.id.ll_college, "field 'll_college'");
    view = finder.findRequiredView(source, R.id.et_college, "field 'et_college'");
    target.et_college = finder.castView(view, R.id.et_college, "field 'et_college'");
    view = finder.findRequiredView(source, R.id.ll_window, "field 'll_window'");
    target.ll_window = finder.castView(view, R.id.ll_window, "field 'll_window'");
    view = finder.findRequiredView(source, R.id.et_windows, "field 'et_windows'");
    target.et_windows = finder.castView(view, R.id.et_windows, "field 'et_windows'");
  }

  /**
   * After this the target's view fields are null, so the activity must not touch them until they
   * are bound again.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_name = null;
    target.ll_college = null;
    target.et_college = null;
    target.ll_window = null;
    target.et_windows = null;
  }
}
