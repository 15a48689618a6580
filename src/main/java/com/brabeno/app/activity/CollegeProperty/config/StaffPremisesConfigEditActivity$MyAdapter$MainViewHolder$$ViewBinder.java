/*
 * Binds the five row views of the main view holder in StaffPremisesConfigEditActivity.MyAdapter (a
 * checkbox, a floor number and three counts) by required id lookup plus cast. unbind nulls the
 * same five fields. A layout without one of these ids makes ButterKnife fail with the quoted field
 * description.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StaffPremisesConfigEditActivity$MyAdapter$MainViewHolder$$ViewBinder<T extends StaffPremisesConfigEditActivity.MyAdapter.MainViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup feeds straight into the cast for the same id, so the id and the description must
   * match the field being set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.fl_num, "field 'flNum'");
    target.flNum = finder.castView(view, R.id.fl_num, "field 'flNum'");
    view = finder.findRequiredView(source, R.id.room_count, "field 'roomCount'");
    target.roomCount = finder.castView(view, R.id.room_count, "field 'roomCount'");
    view = finder.findRequiredView(source, R.id.hostel_count, "field 'hostelCount'");
    target.hostelCount = finder.castView(view, R.id.hostel_count, "field 'hostelCount'");
    view = finder.findRequiredView(source, R.id.empty_count, "field 'emptyCount'");
    target.emptyCount = finder.castView(view, R.id.empty_count, "field 'emptyCount'");
  }

  /**
   * Must stay in step with bind; any field bound there and not cleared here keeps its view
   * referenced.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.flNum = null;
    target.roomCount = null;
    target.hostelCount = null;
    target.emptyCount = null;
  }
}
