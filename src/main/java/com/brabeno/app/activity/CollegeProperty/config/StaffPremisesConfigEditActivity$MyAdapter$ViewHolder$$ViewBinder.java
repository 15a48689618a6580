/*
 * Binds the leftList and rightList views of MyAdapter.ViewHolder by required id lookup, and nulls
 * both again in unbind.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StaffPremisesConfigEditActivity$MyAdapter$ViewHolder$$ViewBinder<T extends StaffPremisesConfigEditActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_list, "field 'leftList'");
    target.leftList = finder.castView(view, R.id.left_list, "field 'leftList'");
    view = finder.findRequiredView(source, R.id.right_list, "field 'rightList'");
    target.rightList = finder.castView(view, R.id.right_list, "field 'rightList'");
  }

  /**
   * Releases both list views set in bind.
   */
  @Override public void unbind(T target) {
    target.leftList = null;
    target.rightList = null;
  }
}
