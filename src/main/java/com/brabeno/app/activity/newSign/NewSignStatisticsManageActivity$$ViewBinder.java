/*
 * Binds each view field of NewSignStatisticsManageActivity by its layout id and clears those
 * fields again on unbind. The bind and unbind methods handle the same ten fields, so a field added
 * to one must be added to the other.
 */
package com.brabeno.app.activity.newSign;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

/**
 * ButterKnife looks up this class by its name, the activity's name plus "$$ViewBinder", when
 * ButterKnife.bind(this) runs in the activity; renaming either class breaks that lookup.
 */
public class NewSignStatisticsManageActivity$$ViewBinder<T extends com.brabeno.app.activity.newSign.NewSignStatisticsManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails with the quoted field description if the id is
   * absent from source. castView then converts it to the field's declared type, so the layout must
   * already be set when this runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'");
    target.tv_title2 = finder.castView(view, R.id.tv_title2, "field 'tv_title2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.listview1, "field 'listview1'");
    target.listview1 = finder.castView(view, R.id.listview1, "field 'listview1'");
    view = finder.findRequiredView(source, R.id.listview2, "field 'listview2'");
    target.listview2 = finder.castView(view, R.id.listview2, "field 'listview2'");
    view = finder.findRequiredView(source, R.id.listview3, "field 'listview3'");
    target.listview3 = finder.castView(view, R.id.listview3, "field 'listview3'");
    view = finder.findRequiredView(source, R.id.listview4, "field 'listview4'");
    target.listview4 = finder.castView(view, R.id.listview4, "field 'listview4'");
    view = finder.findRequiredView(source, R.id.tv_start_time2, "field 'tv_start_time2'");
    target.tv_start_time2 = finder.castView(view, R.id.tv_start_time2, "field 'tv_start_time2'");
    view = finder.findRequiredView(source, R.id.tv_end_time2, "field 'tv_end_time2'");
    target.tv_end_time2 = finder.castView(view, R.id.tv_end_time2, "field 'tv_end_time2'");
  }

  /**
   * Nulls every field set in bind, so the activity no longer holds views from a torn-down layout.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tv_title2 = null;
    target.right_text = null;
    target.listview1 = null;
    target.listview2 = null;
    target.listview3 = null;
    target.listview4 = null;
    target.tv_start_time2 = null;
    target.tv_end_time2 = null;
  }
}
