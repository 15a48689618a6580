/*
 * Copies each view the layout supplies into the matching field of a SetDoorLockTime screen, and
 * later clears those fields. bind looks up all sixteen ids through the given finder and casts each
 * view to its field's declared type. unbind sets the same sixteen fields back to null. The two
 * methods must be kept in step whenever a field is added to or removed from the screen.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type bound lets the same binder serve SetDoorLockTime and any subclass of it, because each
 * assignment is made through T.
 */
public class SetDoorLockTime$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.doorLockWater.SetDoorLockTime> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup: each pair of lines finds the view in source by
    // id, then casts it to the field's type. The quoted text names the field in any error raised
    // for that id.
    View view;
    // findRequiredView fails rather than handing back null when the id is missing. A layout that
    // lacks any of these ids therefore stops binding at that point, and only the fields bound
    // before it are set.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    // castView takes its result type from the assignment, so here the view becomes the ImageButton
    // that mLeftButton declares.
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'mTitleBottom'");
    target.mTitleBottom = finder.castView(view, R.id.title_bottom, "field 'mTitleBottom'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view = finder.findRequiredView(source, R.id.start_time_end, "field 'mStartTimeEnd'");
    target.mStartTimeEnd = finder.castView(view, R.id.start_time_end, "field 'mStartTimeEnd'");
    view = finder.findRequiredView(source, R.id.end_time_end, "field 'mEndTimeEnd'");
    target.mEndTimeEnd = finder.castView(view, R.id.end_time_end, "field 'mEndTimeEnd'");
    // The three CardView containers are bound the same way as the text fields, even though the
    // activity never registers a click listener on them.
    view = finder.findRequiredView(source, R.id.set_in_out_layout, "field 'mSetInOutLayout'");
    target.mSetInOutLayout = finder.castView(view, R.id.set_in_out_layout, "field 'mSetInOutLayout'");
    view = finder.findRequiredView(source, R.id.nothing_start_time, "field 'mNothingStartTime'");
    target.mNothingStartTime = finder.castView(view, R.id.nothing_start_time, "field 'mNothingStartTime'");
    view = finder.findRequiredView(source, R.id.nothing_end_time, "field 'mNothingEndTime'");
    target.mNothingEndTime = finder.castView(view, R.id.nothing_end_time, "field 'mNothingEndTime'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'mNothingLayout'");
    target.mNothingLayout = finder.castView(view, R.id.nothing_layout, "field 'mNothingLayout'");
    view = finder.findRequiredView(source, R.id.tonight_time, "field 'mTonightTime'");
    target.mTonightTime = finder.castView(view, R.id.tonight_time, "field 'mTonightTime'");
    view = finder.findRequiredView(source, R.id.tonight_start_time, "field 'mTonightStartTime'");
    target.mTonightStartTime = finder.castView(view, R.id.tonight_start_time, "field 'mTonightStartTime'");
    view = finder.findRequiredView(source, R.id.tonight_end_time, "field 'mTonightEndTime'");
    target.mTonightEndTime = finder.castView(view, R.id.tonight_end_time, "field 'mTonightEndTime'");
    view = finder.findRequiredView(source, R.id.tonight_layout, "field 'mTonightLayout'");
    target.mTonightLayout = finder.castView(view, R.id.tonight_layout, "field 'mTonightLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the screen's references to its views after unbinding. Listeners
    // set elsewhere are not touched here.
    target.mLeftButton = null;
    target.mTitleTxt = null;
    target.mTitleBottom = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCommit = null;
    target.mStartTimeEnd = null;
    target.mEndTimeEnd = null;
    target.mSetInOutLayout = null;
    target.mNothingStartTime = null;
    target.mNothingEndTime = null;
    target.mNothingLayout = null;
    target.mTonightTime = null;
    target.mTonightStartTime = null;
    target.mTonightEndTime = null;
    target.mTonightLayout = null;
  }
}
