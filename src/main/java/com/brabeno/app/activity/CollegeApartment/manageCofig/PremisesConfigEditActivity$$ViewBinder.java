/*
 * Binds the edit screen's views into the activity's fields. bind looks up each view by id in the
 * source, casts it into the matching field of the target, and for left_button and right_text adds
 * a click listener that passes the click to target.onClick. The save bar's click is not wired
 * here. unbind sets the same seven fields back to null, so bind must run before any of them are
 * used.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.CustomeExpandableListView;

public class PremisesConfigEditActivity$$ViewBinder<T extends PremisesConfigEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description if that id is absent from the
   * source. A layout without one of these seven views therefore stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener drops repeated clicks that arrive in quick succession. Surviving
    // clicks reach target.onClick with the clicked view, and onClick tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.txt_title_layout, "field 'txtTitleLayout'");
    target.txtTitleLayout = finder.castView(view, R.id.txt_title_layout, "field 'txtTitleLayout'");
    view = finder.findRequiredView(source, R.id.house_res_listview, "field 'houseResListview'");
    target.houseResListview = finder.castView(view, R.id.house_res_listview, "field 'houseResListview'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.house_res_update_num, "field 'houseResUpdateNum'");
    target.houseResUpdateNum = finder.castView(view, R.id.house_res_update_num, "field 'houseResUpdateNum'");
    view = finder.findRequiredView(source, R.id.house_res_update, "field 'houseResUpdate'");
    target.houseResUpdate = finder.castView(view, R.id.house_res_update, "field 'houseResUpdate'");
  }

  /**
   * Clears only the fields that bind set. Listeners already attached to the views are not removed.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.houseResListview = null;
    target.rightText = null;
    target.houseResUpdateNum = null;
    target.houseResUpdate = null;
  }
}
