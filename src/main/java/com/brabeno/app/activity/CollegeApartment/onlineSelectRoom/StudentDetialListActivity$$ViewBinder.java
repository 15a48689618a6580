/*
 * Connects the activity's fields to views in its inflated layout and releases them again. bind
 * looks up each view by resource ID through the finder, which fails with the quoted field name
 * when a view is missing. It then casts the view to the field's declared type. unbind nulls the
 * same five fields so the target no longer holds the views.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StudentDetialListActivity$$ViewBinder<T extends StudentDetialListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'titleBottom'");
    target.titleBottom = finder.castView(view, R.id.title_bottom, "field 'titleBottom'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a field added to bind but left out here would keep its view
    // reachable after unbinding.
    target.leftButton = null;
    target.titleTxt = null;
    target.titleBottom = null;
    target.listView = null;
    target.recyclerView = null;
  }
}
