/*
 * Connects SendAbnormalInfoActivity to its layout. bind looks up tv_title, send_btn and
 * abnormal_text and stores them in the target's fields, routing send_btn clicks through a
 * debouncing listener to onViewClicked; unbind clears the three fields again.
 */
package com.brabeno.app.activity.BodyCheck;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class SendAbnormalInfoActivity$$ViewBinder<T extends com.brabeno.app.activity.BodyCheck.SendAbnormalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.abnormal_text, "field 'abnormalText'");
    target.abnormalText = finder.castView(view, R.id.abnormal_text, "field 'abnormalText'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.sendBtn = null;
    target.abnormalText = null;
  }
}
