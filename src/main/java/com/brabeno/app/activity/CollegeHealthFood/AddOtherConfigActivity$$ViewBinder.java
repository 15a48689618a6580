/*
 * Binds the ten view fields of AddOtherConfigActivity to views found by id in the given source,
 * and clears them again on unbind; bind must run after the layout holding these ids is in place.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * Generic over subclasses of the activity, so the same binder fills the package-visible fields of
 * any of them.
 */
public class AddOtherConfigActivity$$ViewBinder<T extends AddOtherConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Each id is first looked up as a required view, which makes ButterKnife fail with the quoted
    // field description if the layout lacks it, then cast to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
    target.et_number = finder.castView(view, R.id.et_number, "field 'et_number'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_jcl, "field 'et_jcl'");
    target.et_jcl = finder.castView(view, R.id.et_jcl, "field 'et_jcl'");
    view = finder.findRequiredView(source, R.id.et_spyy, "field 'et_spyy'");
    target.et_spyy = finder.castView(view, R.id.et_spyy, "field 'et_spyy'");
    view = finder.findRequiredView(source, R.id.et_kg_prince, "field 'et_kg_prince'");
    target.et_kg_prince = finder.castView(view, R.id.et_kg_prince, "field 'et_kg_prince'");
    view = finder.findRequiredView(source, R.id.et_500g_prince, "field 'et_500g_prince'");
    target.et_500g_prince = finder.castView(view, R.id.et_500g_prince, "field 'et_500g_prince'");
    view = finder.findRequiredView(source, R.id.et_100g_prince, "field 'et_100g_prince'");
    target.et_100g_prince = finder.castView(view, R.id.et_100g_prince, "field 'et_100g_prince'");
  }

  /**
   * Sets every bound field back to null so the target keeps no references to its views after
   * unbinding; this list must match the fields assigned in bind.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_number = null;
    target.et_name = null;
    target.et_jcl = null;
    target.et_spyy = null;
    target.et_kg_prince = null;
    target.et_500g_prince = null;
    target.et_100g_prince = null;
  }
}
