/*
 * Connects the health-record screen's six widgets to the fields of AddHealthInfoActivity and lets
 * them go again. bind finds each view by its id inside source and casts it to the field's type.
 * unbind sets the same six fields to null, so after it runs the activity's view fields are all
 * null.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

public class AddHealthInfoActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeHealthFood.AddHealthInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. A layout that lacks one of these ids, or holds a view of another type
   * there, fails at this point instead of leaving a null field, and the quoted text names the
   * field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = (TextView) finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'time_layout'");
    target.time_layout = (LinearLayout) finder.castView(view, R.id.time_layout, "field 'time_layout'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.health_info_list, "field 'listView_wrapScrollView'");
    target.listView_wrapScrollView = (XSwipeMenuListView_WrapScrollView) finder.castView(view, R.id.health_info_list, "field 'listView_wrapScrollView'");
  }

  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.time_layout = null;
    target.time_tv = null;
    target.listView_wrapScrollView = null;
  }
}
