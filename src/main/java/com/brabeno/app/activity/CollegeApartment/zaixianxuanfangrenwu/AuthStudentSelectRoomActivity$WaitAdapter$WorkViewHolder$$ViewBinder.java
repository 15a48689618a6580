/*
 * Binds the itemMainName, itemChildCount and itemPersonCount fields of WorkViewHolder to their
 * views by id, and nulls them on unbind.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AuthStudentSelectRoomActivity$WaitAdapter$WorkViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.AuthStudentSelectRoomActivity.WaitAdapter.WorkViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming itemMainName, if the inflated row lacks item_main_name;
    // castView casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.item_main_name, "field 'itemMainName'");
    target.itemMainName = finder.castView(view, R.id.item_main_name, "field 'itemMainName'");
    view = finder.findRequiredView(source, R.id.item_child_count, "field 'itemChildCount'");
    target.itemChildCount = finder.castView(view, R.id.item_child_count, "field 'itemChildCount'");
    view = finder.findRequiredView(source, R.id.item_person_count, "field 'itemPersonCount'");
    target.itemPersonCount = finder.castView(view, R.id.item_person_count, "field 'itemPersonCount'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the row views held by the holder.
    target.itemMainName = null;
    target.itemChildCount = null;
    target.itemPersonCount = null;
  }
}
