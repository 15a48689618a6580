/*
 * Finds each required view of the premises config edit screen by id and casts it into the matching
 * field of the target activity. Clicks on the back button and on the right text are sent to the
 * activity's onClick through a debouncing listener. unbind nulls the same seven fields that bind
 * filled.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.CustomeExpandableListView;

public class StaffPremisesConfigEditActivity$$ViewBinder<T extends StaffPremisesConfigEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, the finder raises an error whose message is built from the
    // description string naming the field and method.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.house_res_listview, "field 'houseResListview'");
    target.houseResListview = finder.castView(view, R.id.house_res_listview, "field 'houseResListview'");
    view = finder.findRequiredView(source, R.id.house_res_update_num, "field 'houseResUpdateNum'");
    target.houseResUpdateNum = finder.castView(view, R.id.house_res_update_num, "field 'houseResUpdateNum'");
    view = finder.findRequiredView(source, R.id.house_res_update, "field 'houseResUpdate'");
    target.houseResUpdate = finder.castView(view, R.id.house_res_update, "field 'houseResUpdate'");
  }

  /**
   * Clears every view reference bind set, so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.rightText = null;
    target.houseResListview = null;
    target.houseResUpdateNum = null;
    target.houseResUpdate = null;
  }
}
