/*
 * Connects the activity's annotated view fields to the views in its layout and sends clicks from
 * five of those views to one handler. bind looks up each id with findRequiredView, casts the view
 * to the field's type with castView, and stores it in the field. unbind nulls the same ten fields.
 * bind must run before the activity reads any of these fields.
 */
package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class ReadyGraduateListActivity$$ViewBinder<T extends ReadyGraduateListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout that lacks one of these ids fails here instead of
    // leaving a null field. The description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener drops a click that follows too closely on an earlier one, so a
    // double tap on the back, record, select-all, retreat or next button reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.btn_see_record, "field 'btnSeeRecord' and method 'onViewClicked'");
    target.btnSeeRecord = finder.castView(view, R.id.btn_see_record, "field 'btnSeeRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.under_search_layout, "field 'underSearchLayout'");
    // underSearchLayout is declared as a plain View, so it is assigned without a castView step.
    target.underSearchLayout = view;
    view = finder.findRequiredView(source, R.id.student_list, "field 'studentListView'");
    target.studentListView = finder.castView(view, R.id.student_list, "field 'studentListView'");
    view = finder.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = finder.castView(view, R.id.btn_select_all, "field 'btnSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_retreat, "field 'btnRetreat' and method 'onViewClicked'");
    target.btnRetreat = finder.castView(view, R.id.btn_retreat, "field 'btnRetreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_retreat_next, "field 'btnRetreatNext' and method 'onViewClicked'");
    target.btnRetreatNext = finder.castView(view, R.id.btn_retreat_next, "field 'btnRetreatNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds its views. The click
   * listeners are not removed here and stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleName = null;
    target.btnSeeRecord = null;
    target.searchEdit = null;
    target.searchLayout = null;
    target.underSearchLayout = null;
    target.studentListView = null;
    target.btnSelectAll = null;
    target.btnRetreat = null;
    target.btnRetreatNext = null;
  }
}
