/*
 * Looks up each of the nine views that DoorLockAuth declares and stores each one in the matching
 * field on the target, and unbind clears those same fields. bind must run before the activity
 * reads any of these fields. findRequiredView fails when an id is missing from the source, and the
 * quoted field name is the text used in that failure message.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class DoorLockAuth$$ViewBinder<T extends DoorLockAuth> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by its id in source and then casts it to the field's declared
   * type. A layout that lacks one of these ids, or holds the wrong view type for it, stops binding
   * at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
    target.mTitleCount = finder.castView(view, R.id.title_count, "field 'mTitleCount'");
    view = finder.findRequiredView(source, R.id.right_search, "field 'mRightSearch'");
    target.mRightSearch = finder.castView(view, R.id.right_search, "field 'mRightSearch'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_switch_list_type, "field 'btnSwitchListType'");
    target.btnSwitchListType = finder.castView(view, R.id.btn_switch_list_type, "field 'btnSwitchListType'");
    view = finder.findRequiredView(source, R.id.premises_title_tvs_lay, "field 'premisesTitleTvsLay'");
    target.premisesTitleTvsLay = finder.castView(view, R.id.premises_title_tvs_lay, "field 'premisesTitleTvsLay'");
    view = finder.findRequiredView(source, R.id.lock_title_tvs_lay, "field 'lockTitleTvsLay'");
    target.lockTitleTvsLay = finder.castView(view, R.id.lock_title_tvs_lay, "field 'lockTitleTvsLay'");
    view = finder.findRequiredView(source, R.id.lock_list_view, "field 'lockListView'");
    target.lockListView = finder.castView(view, R.id.lock_list_view, "field 'lockListView'");
  }

  /**
   * Nulls exactly the nine fields that bind assigns, so after unbind the target holds none of the
   * bound views.
   */
  @Override public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleName = null;
    target.mTitleCount = null;
    target.mRightSearch = null;
    target.mListView = null;
    target.btnSwitchListType = null;
    target.premisesTitleTvsLay = null;
    target.lockTitleTvsLay = null;
    target.lockListView = null;
  }
}
