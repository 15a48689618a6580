/*
 * Binds a MyAdapter main row holder: the floor number, room, hostel and empty counts, and a
 * checkbox. The views are found by id in the row view and cast to the holder's field types. All
 * five lookups are required, so a layout without one of these ids fails when bound.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of PremisesConfigEditActivity.MyAdapter.MainViewHolder (written in the pattern of the generated ones). */
public class PremisesConfigEditActivity$MyAdapter$MainViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.manageCofig.PremisesConfigEditActivity.MyAdapter.MainViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup order does not matter, but each id must exist in the row layout passed as source.
    view = finder.findRequiredView(source, R.id.fl_num, "field 'flNum'");
    target.flNum = finder.castView(view, R.id.fl_num, "field 'flNum'");
    view = finder.findRequiredView(source, R.id.room_count, "field 'roomCount'");
    target.roomCount = finder.castView(view, R.id.room_count, "field 'roomCount'");
    view = finder.findRequiredView(source, R.id.hostel_count, "field 'hostelCount'");
    target.hostelCount = finder.castView(view, R.id.hostel_count, "field 'hostelCount'");
    view = finder.findRequiredView(source, R.id.empty_count, "field 'emptyCount'");
    target.emptyCount = finder.castView(view, R.id.empty_count, "field 'emptyCount'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so the holder drops every view reference.
    target.flNum = null;
    target.roomCount = null;
    target.hostelCount = null;
    target.emptyCount = null;
    target.checkBox = null;
  }
}
