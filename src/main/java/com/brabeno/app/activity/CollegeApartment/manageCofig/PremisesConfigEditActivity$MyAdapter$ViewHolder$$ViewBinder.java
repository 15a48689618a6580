/*
 * Binds the two list views of a MyAdapter holder, a left list and a right list, by id, and clears
 * them on unbind. Both are required, so a layout missing either id fails at bind time.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of PremisesConfigEditActivity.MyAdapter.ViewHolder (written in the pattern of the generated ones). */
public class PremisesConfigEditActivity$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.manageCofig.PremisesConfigEditActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_list, "field 'leftList'");
    target.leftList = finder.castView(view, R.id.left_list, "field 'leftList'");
    view = finder.findRequiredView(source, R.id.right_list, "field 'rightList'");
    target.rightList = finder.castView(view, R.id.right_list, "field 'rightList'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both lists releases the holder's references to the row's views.
    target.leftList = null;
    target.rightList = null;
  }
}
