/*
 * Binds the DoorLockManage screen's back button, two count labels and two clickable rows to the
 * target's fields. Clicks on the button and on both rows are routed to the target's onViewClicked.
 * bind reuses one local view variable, attaching each listener before the variable moves on to the
 * next id; unbind nulls the five fields.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class DoorLockManage$$ViewBinder<T extends com.brabeno.app.activity.Administrator.doorLockManage.DoorLockManage> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton' and method 'onViewClicked'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice; the anonymous listener captures the final target.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.door_lock_set_count, "field 'mDoorLockSetCount'");
    target.mDoorLockSetCount = finder.castView(view, R.id.door_lock_set_count, "field 'mDoorLockSetCount'");
    view = finder.findRequiredView(source, R.id.door_lock_set_layout, "field 'mDoorLockSetLayout' and method 'onViewClicked'");
    target.mDoorLockSetLayout = finder.castView(view, R.id.door_lock_set_layout, "field 'mDoorLockSetLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.door_lock_auth_count, "field 'mDoorLockAuthCount'");
    target.mDoorLockAuthCount = finder.castView(view, R.id.door_lock_auth_count, "field 'mDoorLockAuthCount'");
    view = finder.findRequiredView(source, R.id.door_lock_auth_layout, "field 'mDoorLockAuthLayout' and method 'onViewClicked'");
    target.mDoorLockAuthLayout = finder.castView(view, R.id.door_lock_auth_layout, "field 'mDoorLockAuthLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * The click listeners stay attached to the views; only the field references are cleared.
   */
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mDoorLockSetCount = null;
    target.mDoorLockSetLayout = null;
    target.mDoorLockAuthCount = null;
    target.mDoorLockAuthLayout = null;
  }
}
