/*
 * Connects the activity's widget fields to views in its layout: bind looks up each of nine view
 * IDs in the source, fails if any is absent, casts the view to the field's type and assigns it to
 * the target. unbind sets the same nine fields back to null so the activity no longer holds the
 * views.
 */
package com.brabeno.app.activity.Administrator.scoreRole;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class SetScoreUseRoleActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.scoreRole.SetScoreUseRoleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. The description string passed with each ID
    // names the field it fills and is used in the error raised when a required view is missing.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.radiobutton1, "field 'radiobutton1'");
    target.radiobutton1 = finder.castView(view, R.id.radiobutton1, "field 'radiobutton1'");
    view = finder.findRequiredView(source, R.id.et_percent, "field 'et_percent'");
    target.et_percent = finder.castView(view, R.id.et_percent, "field 'et_percent'");
    view = finder.findRequiredView(source, R.id.radiobutton2, "field 'radiobutton2'");
    target.radiobutton2 = finder.castView(view, R.id.radiobutton2, "field 'radiobutton2'");
    view = finder.findRequiredView(source, R.id.et_max_score, "field 'et_max_score'");
    target.et_max_score = finder.castView(view, R.id.et_max_score, "field 'et_max_score'");
    view = finder.findRequiredView(source, R.id.et_max_every_day, "field 'et_max_every_day'");
    target.et_max_every_day = finder.castView(view, R.id.et_max_every_day, "field 'et_max_every_day'");
  }

  /**
   * Mirrors bind: every field set there is nulled here, so adding a binding means adding a
   * matching line in both methods.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.radio_group = null;
    target.radiobutton1 = null;
    target.et_percent = null;
    target.radiobutton2 = null;
    target.et_max_score = null;
    target.et_max_every_day = null;
  }
}
