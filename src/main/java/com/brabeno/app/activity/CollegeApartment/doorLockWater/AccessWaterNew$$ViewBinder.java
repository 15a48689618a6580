/*
 * Binds the layout views of an AccessWaterNew screen into its annotated fields and clears them
 * again. bind looks up each of eighteen ids in the given source, casts each view to its field's
 * declared type and stores it on the target, and unbind sets the same eighteen fields back to
 * null. The ids here must match the activity's @Bind fields one for one, since each field is
 * written directly by name.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The bound on T lets this binder serve AccessWaterNew or any subclass, and the fields it writes
 * must be reachable from this package, which the activity allows by declaring them without
 * private.
 */
public class AccessWaterNew$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.doorLockWater.AccessWaterNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each pair of lines fills one field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails with an exception carrying the quoted field description when the id
    // is absent from source, so a layout missing any of these ids stops binding at that field;
    // castView then converts the view to the field's type, e.g. left_button to ImageButton.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'mTitleBottom'");
    target.mTitleBottom = finder.castView(view, R.id.title_bottom, "field 'mTitleBottom'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.right_text, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.today_box, "field 'mTodayBox'");
    target.mTodayBox = finder.castView(view, R.id.today_box, "field 'mTodayBox'");
    view = finder.findRequiredView(source, R.id.week_box, "field 'mWeekBox'");
    target.mWeekBox = finder.castView(view, R.id.week_box, "field 'mWeekBox'");
    view = finder.findRequiredView(source, R.id.month_box, "field 'mMonthBox'");
    target.mMonthBox = finder.castView(view, R.id.month_box, "field 'mMonthBox'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
    target.mSearchBtn = finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit'");
    target.mSearchEdit = finder.castView(view, R.id.search_edit, "field 'mSearchEdit'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mSearchLayout = finder.castView(view, R.id.search_layout, "field 'mSearchLayout'");
    view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tv_tab_1'");
    target.tv_tab_1 = finder.castView(view, R.id.tv_tab_1, "field 'tv_tab_1'");
    view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tv_tab_2'");
    target.tv_tab_2 = finder.castView(view, R.id.tv_tab_2, "field 'tv_tab_2'");
    view = finder.findRequiredView(source, R.id.tv_tab_3, "field 'tv_tab_3'");
    target.tv_tab_3 = finder.castView(view, R.id.tv_tab_3, "field 'tv_tab_3'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
  }

  /**
   * Drops all eighteen view references so the target no longer holds the view tree; after this,
   * any read of these fields on the target sees null.
   */
  @Override
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleName = null;
    target.mTitleBottom = null;
    target.mRightText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTodayBox = null;
    target.mWeekBox = null;
    target.mMonthBox = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mSearchBtn = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.tv_tab_3 = null;
    target.radiogroup = null;
  }
}
