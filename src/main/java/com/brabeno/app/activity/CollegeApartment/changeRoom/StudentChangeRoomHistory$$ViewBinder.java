/*
 * Wires the views of the change-room history screen into its fields. The bind method looks up
 * thirteen views by resource id inside the given source and casts each to its field's type. The
 * unbind method sets the same thirteen fields back to null. The activity's ButterKnife.bind call
 * in onCreate leads here, so its fields are usable only after that call.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StudentChangeRoomHistory$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.changeRoom.StudentChangeRoomHistory> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept in the target.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.bottom_title, "field 'mBottomTitle'");
    target.mBottomTitle = finder.castView(view, R.id.bottom_title, "field 'mBottomTitle'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
    target.mTitleCount = finder.castView(view, R.id.title_count, "field 'mTitleCount'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.right_text, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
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
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Clears every field set in bind so the target stops referring to the view hierarchy; a field
   * added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleTxt = null;
    target.mBottomTitle = null;
    target.mTitleLayout = null;
    target.mTitleCount = null;
    target.mRightText = null;
    target.mTabLayout = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mSearchBtn = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.mRecyclerView = null;
  }
}
