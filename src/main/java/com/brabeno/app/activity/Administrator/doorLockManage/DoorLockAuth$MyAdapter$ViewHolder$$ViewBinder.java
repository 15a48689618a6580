/*
 * Attaches the five views of a door-lock authorization row (number, name, install, student and
 * manager) to the fields of a DoorLockAuth.MyAdapter.ViewHolder, and detaches them again. bind
 * looks up each id under source with the ButterKnife finder, which fails with the quoted field
 * name if a view is missing, then casts the view to the field's type. unbind nulls the same fields
 * so the holder no longer references the views.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class DoorLockAuth$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.Administrator.doorLockManage.DoorLockAuth.MyAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_no, "field 'mItemNo'");
    target.mItemNo = finder.castView(view, R.id.item_no, "field 'mItemNo'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.item_install, "field 'mItemInstall'");
    target.mItemInstall = finder.castView(view, R.id.item_install, "field 'mItemInstall'");
    view = finder.findRequiredView(source, R.id.item_student, "field 'mItemStudent'");
    target.mItemStudent = finder.castView(view, R.id.item_student, "field 'mItemStudent'");
    view = finder.findRequiredView(source, R.id.item_manager, "field 'mItemManager'");
    target.mItemManager = finder.castView(view, R.id.item_manager, "field 'mItemManager'");
  }

  @Override public void unbind(T target) {
    target.mItemNo = null;
    target.mItemName = null;
    target.mItemInstall = null;
    target.mItemStudent = null;
    target.mItemManager = null;
  }
}
