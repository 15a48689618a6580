/*
 * Connects the annotated view fields of SelectRoomOnlineWork to views found in its content layout,
 * and routes clicks on seven of them to the activity's single onClick method. bind looks up each
 * id in source, casts the view to the field's declared type and stores it on target; unbind sets
 * the same nineteen fields back to null. Every lookup is required, so bind may run only after a
 * layout holding all nineteen ids has been set, or it fails with an error quoting the field
 * description.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * T is bounded by SelectRoomOnlineWork, so target can reach its package-private view fields and
 * its public onClick without casts.
 */
public class SelectRoomOnlineWork$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomOnlineWork> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order, one per field; a failure on any id ends the method there,
   * leaving the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each listener below is attached right after its
    // field is set, while view still refers to that same widget.
    View view;
    // The description names both the field and the click method; it appears in the error raised
    // when the id is absent from source.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged; the activity's onClick tells the seven
        // buttons apart by switching on its id.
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
    // The TabHost is only stored here; its tabs are built later in the activity's initViews.
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.select_room_create_task_text, "field 'selectRoomCreateTaskText' and method 'onClick'");
    target.selectRoomCreateTaskText = finder.castView(view, R.id.select_room_create_task_text, "field 'selectRoomCreateTaskText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_room_create_task_layout, "field 'selectRoomCreateTaskLayout'");
    target.selectRoomCreateTaskLayout = finder.castView(view, R.id.select_room_create_task_layout, "field 'selectRoomCreateTaskLayout'");
    view = finder.findRequiredView(source, R.id.working_list, "field 'workingList'");
    target.workingList = finder.castView(view, R.id.working_list, "field 'workingList'");
    view = finder.findRequiredView(source, R.id.working_stop, "field 'workingStop' and method 'onClick'");
    target.workingStop = finder.castView(view, R.id.working_stop, "field 'workingStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.working_close, "field 'workingClose' and method 'onClick'");
    target.workingClose = finder.castView(view, R.id.working_close, "field 'workingClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.working_edit, "field 'workingEdit' and method 'onClick'");
    target.workingEdit = finder.castView(view, R.id.working_edit, "field 'workingEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.working_data_layout, "field 'workingDataLayout'");
    target.workingDataLayout = finder.castView(view, R.id.working_data_layout, "field 'workingDataLayout'");
    view = finder.findRequiredView(source, R.id.over_list, "field 'overList'");
    target.overList = finder.castView(view, R.id.over_list, "field 'overList'");
    view = finder.findRequiredView(source, R.id.three_state_layout, "field 'threeStateLayout'");
    target.threeStateLayout = finder.castView(view, R.id.three_state_layout, "field 'threeStateLayout'");
    view = finder.findRequiredView(source, R.id.working_start, "field 'workingStart' and method 'onClick'");
    target.workingStart = finder.castView(view, R.id.working_start, "field 'workingStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and field keep the spelling start_lauout and startLauout; both must match the layout
    // and the activity field exactly.
    view = finder.findRequiredView(source, R.id.start_lauout, "field 'startLauout'");
    target.startLauout = finder.castView(view, R.id.start_lauout, "field 'startLauout'");
    view = finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
    target.layoutChangePhone = finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
    view = finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
    target.layoutChangeTime = finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
    view = finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
    target.changeTimeLayout = finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
  }

  /**
   * Clears only the fields set by bind; the click listeners remain attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.rightText = null;
    target.tabHost = null;
    target.selectRoomCreateTaskText = null;
    target.selectRoomCreateTaskLayout = null;
    target.workingList = null;
    target.workingStop = null;
    target.workingClose = null;
    target.workingEdit = null;
    target.workingDataLayout = null;
    target.overList = null;
    target.threeStateLayout = null;
    target.workingStart = null;
    target.startLauout = null;
    target.layoutChangePhone = null;
    target.layoutChangeTime = null;
    target.changeTimeLayout = null;
  }
}
