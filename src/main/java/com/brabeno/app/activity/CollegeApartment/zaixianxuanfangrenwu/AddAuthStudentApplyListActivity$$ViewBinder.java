/*
 * Binds five views of the student list screen to the activity's fields. bind looks up each view by
 * resource id in the given source and casts it into the matching field. unbind sets those same
 * fields back to null.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AddAuthStudentApplyListActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.AddAuthStudentApplyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is absent, and the quoted field name appears
    // in that error; castView likewise reports a type mismatch against that name.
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

  /**
   * Clearing the fields drops the activity's references to views of a layout that is no longer
   * used.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.titleBottom = null;
    target.listView = null;
    target.recyclerView = null;
  }
}
