/*
 * Binds the activity's four view fields by id. bind looks up each required view in source and
 * casts it to the field's type, failing with the quoted field name if that view is absent. unbind
 * sets the same four fields back to null.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

public class HealthFoodParamsConfigActivity$$ViewBinder<T extends HealthFoodParamsConfigActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind in the activity's onCreate runs this method, so the fields stay null until it
   * returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_Button'");
    target.right_Button = finder.castView(view, R.id.right_button, "field 'right_Button'");
    view = finder.findRequiredView(source, R.id.params_config_menu_list, "field 'params_config_menu_list'");
    target.params_config_menu_list = finder.castView(view, R.id.params_config_menu_list, "field 'params_config_menu_list'");
  }

  /**
   * This clears exactly the fields that bind sets, so a field added to one method must also be
   * added to the other.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_Button = null;
    target.params_config_menu_list = null;
  }
}
