/*
 * Wires the RetreatRoomRecord screen's views into the activity. bind looks up each view in the
 * given source by resource id, casts it to the field's declared type and stores it on the target,
 * and forwards clicks on the close button and the right-side text to the activity. unbind later
 * nulls those same eleven fields. bind needs the layout to be set first, since every lookup is a
 * required one.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

public class RetreatRoomRecord$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.retreatRoom.RetreatRoomRecord> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method and is used in the error raised when the id is
    // not found in the source. The single view variable is reused for every lookup that follows.
    view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onViewClicked'");
    target.mCloseButton = (ImageButton) finder.castView(view, R.id.close_button, "field 'mCloseButton'");
    // Both clickable views route to the one onViewClicked handler, which tells them apart by view
    // id. The debouncing wrapper drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'mTitleTxt'");
    target.mTitleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.titleTxt_count, "field 'mTitleTxtCount'");
    target.mTitleTxtCount = (TextView) finder.castView(view, R.id.titleTxt_count, "field 'mTitleTxtCount'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'onViewClicked'");
    target.mRightText = (TextView) finder.castView(view, R.id.right_text, "field 'mRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1'");
    target.tvTab1 = (Button) finder.castView(view, R.id.tv_tab_1, "field 'tvTab1'");
    view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2'");
    target.tvTab2 = (Button) finder.castView(view, R.id.tv_tab_2, "field 'tvTab2'");
    // The tab strip and content frame use the platform ids android.R.id.tabs and
    // android.R.id.tabcontent, which TabHost setup looks for, rather than app ids.
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = (TabWidget) finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = (FrameLayout) finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, R.id.tabhost, "field 'tabHost'");
    target.tabHost = (TabHost) finder.castView(view, R.id.tabhost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = (XSwipeMenuListView) finder.castView(view, R.id.listView1, "field 'listView1'");
    view = finder.findRequiredView(source, R.id.listView2, "field 'listView2'");
    target.listView2 = (XSwipeMenuListView) finder.castView(view, R.id.listView2, "field 'listView2'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners attached in bind stay on the
    // views.
    target.mCloseButton = null;
    target.mTitleTxt = null;
    target.mTitleTxtCount = null;
    target.mRightText = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tabs = null;
    target.tabcontent = null;
    target.tabHost = null;
    target.listView1 = null;
    target.listView2 = null;
  }
}
