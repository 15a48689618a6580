/*
 * Binds the views of the activity's layout to its fields and hands clicks on the back button and
 * the right-hand text to the activity's single onClick method. bind looks up each id in the given
 * source and casts it to the field's type. unbind clears those same fields, so the activity stops
 * holding views after unbinding.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

public class AuthStudentSelectRoomActivity$$ViewBinder<T extends AuthStudentSelectRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id absent from the source makes binding fail instead of leaving
   * a field null. The back button and the right-hand text get click listeners right after their
   * fields are set; the other six views only get fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener forwards the click to target.onClick only through doClick, so a
    // burst of rapid taps does not turn into repeated calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.txt_title_layout, "field 'txtTitleLayout'");
    target.txtTitleLayout = finder.castView(view, R.id.txt_title_layout, "field 'txtTitleLayout'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_approve_List, "field 'waitApproveList'");
    target.waitApproveList = finder.castView(view, R.id.wait_approve_List, "field 'waitApproveList'");
    view = finder.findRequiredView(source, R.id.over_list, "field 'overList'");
    target.overList = finder.castView(view, R.id.over_list, "field 'overList'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.over_search_layout, "field 'overSearchLayout'");
    target.overSearchLayout = finder.castView(view, R.id.over_search_layout, "field 'overSearchLayout'");
  }

  /**
   * Sets to null exactly the eight fields that bind assigned. It removes no click listeners.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.rightText = null;
    target.waitApproveList = null;
    target.overList = null;
    target.tabHost = null;
    target.overSearchLayout = null;
  }
}
