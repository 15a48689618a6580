/*
 * Copies views from an inflated AccessWater layout into the activity's nine widget fields, and
 * clears them again on unbind. bind looks up each view by resource ID through the supplied finder
 * and casts it to the field's declared type. unbind nulls the same nine fields, so the target
 * stops holding those views. bind must run before any code reads the fields.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AccessWater$$ViewBinder<T extends AccessWater> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is required. findRequiredView fails with an error naming the field's description
   * when the ID is absent from source, and castView fails the same way when the view has another
   * class. A layout missing any of these nine IDs therefore stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = (TextView) finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
    target.mTitleCount = (TextView) finder.castView(view, R.id.title_count, "field 'mTitleCount'");
    view = finder.findRequiredView(source, R.id.right_search, "field 'mRightSearch'");
    target.mRightSearch = (LinearLayout) finder.castView(view, R.id.right_search, "field 'mRightSearch'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (ExpandableListView) finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_switch_list_type, "field 'btnSwitchListType'");
    target.btnSwitchListType = (TextView) finder.castView(view, R.id.btn_switch_list_type, "field 'btnSwitchListType'");
    view = finder.findRequiredView(source, R.id.premises_title_tvs_lay, "field 'premisesTitleTvsLay'");
    target.premisesTitleTvsLay = (LinearLayout) finder.castView(view, R.id.premises_title_tvs_lay, "field 'premisesTitleTvsLay'");
    view = finder.findRequiredView(source, R.id.lock_title_tvs_lay, "field 'lockTitleTvsLay'");
    target.lockTitleTvsLay = (LinearLayout) finder.castView(view, R.id.lock_title_tvs_lay, "field 'lockTitleTvsLay'");
    view = finder.findRequiredView(source, R.id.lock_list_view, "field 'lockListView'");
    target.lockListView = (ListView) finder.castView(view, R.id.lock_list_view, "field 'lockListView'");
  }

  /**
   * Clears exactly the fields bind set, in the same order; after this, reading any of them from
   * the activity gives null.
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
