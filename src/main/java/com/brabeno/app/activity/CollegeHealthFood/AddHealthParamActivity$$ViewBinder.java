/*
 * Connects the nine widgets of the body-parameter form to the fields of AddHealthParamActivity and
 * clears them again. bind finds each view by id inside source and casts it to the declared field
 * type, and unbind sets all nine fields back to null.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AddHealthParamActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeHealthFood.AddHealthParamActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks an id, or the view there has a different type,
   * binding fails at once with the quoted field name rather than leaving a field null. et_element
   * is cast to a TextView and et_element_right to an ImageView, so the layout must hold those
   * types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = (TextView) finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'");
    target.et_unit = (EditText) finder.castView(view, R.id.et_unit, "field 'et_unit'");
    view = finder.findRequiredView(source, R.id.et_low, "field 'et_low'");
    target.et_low = (EditText) finder.castView(view, R.id.et_low, "field 'et_low'");
    view = finder.findRequiredView(source, R.id.et_high, "field 'et_high'");
    target.et_high = (EditText) finder.castView(view, R.id.et_high, "field 'et_high'");
    view = finder.findRequiredView(source, R.id.et_element, "field 'et_element'");
    target.et_element = (TextView) finder.castView(view, R.id.et_element, "field 'et_element'");
    view = finder.findRequiredView(source, R.id.et_element_right, "field 'et_element_right'");
    target.et_element_right = (ImageView) finder.castView(view, R.id.et_element_right, "field 'et_element_right'");
    view = finder.findRequiredView(source, R.id.et_function, "field 'et_function'");
    target.et_function = (EditText) finder.castView(view, R.id.et_function, "field 'et_function'");
  }

  /**
   * Releases the same nine fields that bind set, so none of them keeps a reference to the views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_name = null;
    target.et_unit = null;
    target.et_low = null;
    target.et_high = null;
    target.et_element = null;
    target.et_element_right = null;
    target.et_function = null;
  }
}
