/*
 * Binds ApproveChangeRoom's eleven view fields to the layout by id and sends clicks on the back
 * button and the right-hand text to the activity's onClick. bind looks every id up in source, so
 * the content view must already be set. unbind nulls the same eleven fields.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class ApproveChangeRoom$$ViewBinder<T extends ApproveChangeRoom> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up once, cast to the field's type and stored on target. The string argument
   * only names the field in the error raised when the id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_approve_List, "field 'waitApproveList'");
    target.waitApproveList = finder.castView(view, R.id.wait_approve_List, "field 'waitApproveList'");
    view = finder.findRequiredView(source, R.id.over_list, "field 'overList'");
    target.overList = finder.castView(view, R.id.over_list, "field 'overList'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.wait_search_edit, "field 'waitSearchEdit'");
    target.waitSearchEdit = finder.castView(view, R.id.wait_search_edit, "field 'waitSearchEdit'");
    view = finder.findRequiredView(source, R.id.wait_search_layout, "field 'waitSearchLayout'");
    target.waitSearchLayout = finder.castView(view, R.id.wait_search_layout, "field 'waitSearchLayout'");
    view = finder.findRequiredView(source, R.id.over_search_edit, "field 'overSearchEdit'");
    target.overSearchEdit = finder.castView(view, R.id.over_search_edit, "field 'overSearchEdit'");
    view = finder.findRequiredView(source, R.id.over_search_layout, "field 'overSearchLayout'");
    target.overSearchLayout = finder.castView(view, R.id.over_search_layout, "field 'overSearchLayout'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds references to its views. The
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.rightText = null;
    target.waitApproveList = null;
    target.overList = null;
    target.tabHost = null;
    target.waitSearchEdit = null;
    target.waitSearchLayout = null;
    target.overSearchEdit = null;
    target.overSearchLayout = null;
  }
}
