/*
 * Binds the five views that TaskSelectRoomObject reads to its package-private fields by resource
 * id when ButterKnife.bind runs, and clears them again on unbind.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class TaskSelectRoomObject$$ViewBinder<T extends TaskSelectRoomObject> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source and cast to the type of its target field; findRequiredView fails,
   * naming the quoted field, if the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.select_all, "field 'selectAll'");
    target.selectAll = finder.castView(view, R.id.select_all, "field 'selectAll'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
  }

  /**
   * Nulls every bound field so the activity keeps no view references after unbinding; any later
   * use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.rightText = null;
    target.selectAll = null;
    target.recyclerView = null;
    target.titleText = null;
  }
}
