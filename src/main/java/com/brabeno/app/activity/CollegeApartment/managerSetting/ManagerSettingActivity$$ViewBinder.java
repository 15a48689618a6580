/*
 * Connects the activity's view fields to its inflated layout. bind finds each of five views by
 * resource id, casts it to the field's type and stores it on the target. For the back button and
 * the search area it also installs a click listener that forwards to the target's onClick. unbind
 * clears the same five fields, so it belongs after bind, once the views are no longer in use.
 */
package com.brabeno.app.activity.CollegeApartment.managerSetting;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class ManagerSettingActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.managerSetting.ManagerSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so each of these views must exist in the layout
    // the activity has set. The description text names the field and method for that error
    // message.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener filters out repeated clicks that arrive together, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'titleBottom'");
    target.titleBottom = (TextView) finder.castView(view, R.id.title_bottom, "field 'titleBottom'");
    view = finder.findRequiredView(source, R.id.right_search, "field 'rightSearch' and method 'onClick'");
    target.rightSearch = (LinearLayout) finder.castView(view, R.id.right_search, "field 'rightSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ExpandableListView) finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views themselves.
    target.leftButton = null;
    target.titleTxt = null;
    target.titleBottom = null;
    target.rightSearch = null;
    target.listView = null;
  }
}
