/*
 * Attaches the six views of a door-lock settings row (number, name, install, open, close and auth)
 * to the fields of a DoorLockSet.MyAdapter.ViewHolder, and detaches them. bind finds each id under
 * source with findRequiredView, which reports the quoted field name if a view is absent, and
 * castView converts the view to the field's declared type. unbind sets those six fields back to
 * null so the holder drops its view references.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class DoorLockSet$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.Administrator.doorLockManage.DoorLockSet.MyAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_no, "field 'mItemNo'");
    target.mItemNo = finder.castView(view, R.id.item_no, "field 'mItemNo'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.item_install, "field 'mItemInstall'");
    target.mItemInstall = finder.castView(view, R.id.item_install, "field 'mItemInstall'");
    view = finder.findRequiredView(source, R.id.item_open, "field 'mItemOpen'");
    target.mItemOpen = finder.castView(view, R.id.item_open, "field 'mItemOpen'");
    view = finder.findRequiredView(source, R.id.item_close, "field 'mItemClose'");
    target.mItemClose = finder.castView(view, R.id.item_close, "field 'mItemClose'");
    view = finder.findRequiredView(source, R.id.item_auth, "field 'mItemAuth'");
    target.mItemAuth = finder.castView(view, R.id.item_auth, "field 'mItemAuth'");
  }

  @Override public void unbind(T target) {
    target.mItemNo = null;
    target.mItemName = null;
    target.mItemInstall = null;
    target.mItemOpen = null;
    target.mItemClose = null;
    target.mItemAuth = null;
  }
}
