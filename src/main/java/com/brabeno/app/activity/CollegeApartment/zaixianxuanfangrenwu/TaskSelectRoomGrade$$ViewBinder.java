/*
 * Copies six views from the inflated layout into the matching fields of a TaskSelectRoomGrade
 * target, looking each one up by its resource id. unbind clears those same fields again, so bind
 * and unbind act as a pair. The string passed with each lookup names the field in the error raised
 * when its view is missing.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class TaskSelectRoomGrade$$ViewBinder<T extends TaskSelectRoomGrade> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, and castView turns the
   * found View into the field's declared type. A layout that lacks any of these ids therefore
   * stops binding at that lookup.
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
    view = finder.findRequiredView(source, R.id.select_all_layout, "field 'selectAllLayout'");
    target.selectAllLayout = finder.castView(view, R.id.select_all_layout, "field 'selectAllLayout'");
  }

  /**
   * Nulling every bound field drops the target's references to the views, so none outlive the
   * unbind.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.rightText = null;
    target.selectAll = null;
    target.recyclerView = null;
    target.titleText = null;
    target.selectAllLayout = null;
  }
}
