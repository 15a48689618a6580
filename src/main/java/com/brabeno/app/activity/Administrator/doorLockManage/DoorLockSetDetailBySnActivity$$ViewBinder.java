/*
 * Connects the door-lock detail screen's fields to views in its inflated layout. `bind` finds each
 * required view by id, casts it to the field's type and stores it on the target. The back button
 * and the add-lock view both send clicks to `target.onViewClicked` through a debouncing listener.
 * `unbind` clears the same fields so the target no longer holds the views.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;

public class DoorLockSetDetailBySnActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.doorLockManage.DoorLockSetDetailBySnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` reports an error instead of returning null when the id is missing from
    // the layout. The description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so rapid double taps run `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_name_layout, "field 'titleNameLayout'");
    target.titleNameLayout = finder.castView(view, R.id.title_name_layout, "field 'titleNameLayout'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'titleCount'");
    target.titleCount = finder.castView(view, R.id.title_count, "field 'titleCount'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvSn = finder.castView(view, R.id.tv_sn, "field 'tvSn'");
    view = finder.findRequiredView(source, R.id.tv_ip, "field 'tvIp'");
    target.tvIp = finder.castView(view, R.id.tv_ip, "field 'tvIp'");
    view = finder.findRequiredView(source, R.id.tv_gateway, "field 'tvGateway'");
    target.tvGateway = finder.castView(view, R.id.tv_gateway, "field 'tvGateway'");
    view = finder.findRequiredView(source, R.id.tv_mask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tv_mask, "field 'tvMask'");
    // Shares the back button's handler; `onViewClicked` tells the two views apart by their id.
    view = finder.findRequiredView(source, R.id.add_door_lock, "field 'mAddDoorLock' and method 'onViewClicked'");
    target.mAddDoorLock = finder.castView(view, R.id.add_door_lock, "field 'mAddDoorLock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lock_list_view, "field 'lockListView'");
    target.lockListView = finder.castView(view, R.id.lock_list_view, "field 'lockListView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in `bind`. The click listeners stay attached to the views
    // themselves.
    target.leftButton = null;
    target.titleName = null;
    target.titleNameLayout = null;
    target.titleCount = null;
    target.tvSn = null;
    target.tvIp = null;
    target.tvGateway = null;
    target.tvMask = null;
    target.mAddDoorLock = null;
    target.lockListView = null;
  }
}
