/*
 * Binds the four TextViews of one AccessWater list row to a MyAdapter.ViewHolder and releases them
 * on unbind, so the inflated row layout must contain all four IDs.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AccessWater$MyAdapter$ViewHolder$$ViewBinder<T extends AccessWater.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, once per newly inflated row. A
   * row lacking any of these IDs, or holding a non-TextView under one, fails here rather than
   * later when the adapter sets text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_no, "field 'mItemNo'");
    target.mItemNo = (TextView) finder.castView(view, R.id.item_no, "field 'mItemNo'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName'");
    target.mItemName = (TextView) finder.castView(view, R.id.item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.item_install, "field 'mItemInstall'");
    target.mItemInstall = (TextView) finder.castView(view, R.id.item_install, "field 'mItemInstall'");
    view = finder.findRequiredView(source, R.id.item_student, "field 'mItemStudent'");
    target.mItemStudent = (TextView) finder.castView(view, R.id.item_student, "field 'mItemStudent'");
  }

  @Override public void unbind(T target) {
    target.mItemNo = null;
    target.mItemName = null;
    target.mItemInstall = null;
    target.mItemStudent = null;
  }
}
