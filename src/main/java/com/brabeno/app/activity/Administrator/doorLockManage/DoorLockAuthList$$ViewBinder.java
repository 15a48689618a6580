/*
 * Connects the DoorLockAuthList screen's header, tab strip and pager fields to views in an
 * inflated layout. bind looks up each id in source through the finder and stores the cast view on
 * the target. unbind later clears the same seven fields so the target no longer holds the views.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class DoorLockAuthList$$ViewBinder<T extends com.brabeno.app.activity.Administrator.doorLockManage.DoorLockAuthList> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so the layout
    // must contain all seven ids; castView converts each view to the field's declared type.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'mTitleBottom'");
    target.mTitleBottom = finder.castView(view, R.id.title_bottom, "field 'mTitleBottom'");
    view = finder.findRequiredView(source, R.id.title_name_layout, "field 'mTitleNameLayout'");
    target.mTitleNameLayout = finder.castView(view, R.id.title_name_layout, "field 'mTitleNameLayout'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
    target.mTitleCount = finder.castView(view, R.id.title_count, "field 'mTitleCount'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Nulls exactly the seven fields that bind assigned.
   */
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleName = null;
    target.mTitleBottom = null;
    target.mTitleNameLayout = null;
    target.mTitleCount = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
