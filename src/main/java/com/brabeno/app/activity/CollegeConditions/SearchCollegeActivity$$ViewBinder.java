/*
 * Connects SearchCollegeActivity's fields to views in its layout and routes their clicks. bind
 * looks up eight views by id and stores them in the target's fields. Six of them, the search-mode
 * rows, also get a click listener that forwards to target.onClick, so one handler serves all six
 * and must tell them apart by view id. unbind only clears the eight fields back to null.
 */
package com.brabeno.app.activity.CollegeConditions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class SearchCollegeActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeConditions.SearchCollegeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so every id
    // bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The description names the method as well, because this view also gets a click listener.
    view = finder.findRequiredView(source, R.id.llSearchByMajor, "field 'llSearchByMajor' and method 'onClick'");
    target.llSearchByMajor = finder.castView(view, R.id.llSearchByMajor, "field 'llSearchByMajor'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSearchByArea, "field 'llSearchByArea' and method 'onClick'");
    target.llSearchByArea = finder.castView(view, R.id.llSearchByArea, "field 'llSearchByArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCollegeRank, "field 'llCollegeRank' and method 'onClick'");
    target.llCollegeRank = finder.castView(view, R.id.llCollegeRank, "field 'llCollegeRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSearchBy985, "field 'llSearchBy985' and method 'onClick'");
    target.llSearchBy985 = finder.castView(view, R.id.llSearchBy985, "field 'llSearchBy985'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSearchBy211, "field 'llSearchBy211' and method 'onClick'");
    target.llSearchBy211 = finder.castView(view, R.id.llSearchBy211, "field 'llSearchBy211'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llIndependentCollege, "field 'llIndependentCollege' and method 'onClick'");
    target.llIndependentCollege = finder.castView(view, R.id.llIndependentCollege, "field 'llIndependentCollege'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views. After unbind the target's view fields are null
    // and must not be used.
    target.etSearch = null;
    target.listview = null;
    target.llSearchByMajor = null;
    target.llSearchByArea = null;
    target.llCollegeRank = null;
    target.llSearchBy985 = null;
    target.llSearchBy211 = null;
    target.llIndependentCollege = null;
  }
}
