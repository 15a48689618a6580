/*
 * Wires the img12 and tv13 views of AppointMentDetailActivity so that a click on either calls the
 * activity's onClick with the clicked view, through a debouncing listener. No fields are bound, so
 * unbind has nothing to clear.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AppointMentDetailActivity$$ViewBinder<T extends AppointMentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img12, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv13, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
