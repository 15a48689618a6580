/*
 * Generated binder that connects the views of ManageChangeRoom's layout to the activity's fields
 * and sends six of their clicks to its onClick. bind runs once against the inflated source,
 * looking up, casting and assigning each view in turn. unbind clears the same nine fields.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class ManageChangeRoom$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.changeRoom.ManageChangeRoom> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which fails with the quoted description if the
   * id is absent from the source, so a layout missing any of these ids fails at bind time rather
   * than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each id. Its listener must be attached before view is
    // reassigned, or the click would go to the next view.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap runs onClick only once. Every listener here forwards the
    // clicked view so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // titleTxt, layoutName and changeRoomState are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.change_room_state, "field 'changeRoomState'");
    target.changeRoomState = finder.castView(view, R.id.change_room_state, "field 'changeRoomState'");
    // The toggle button is cast to ToggleButton by the target's field type, and its clicks also go
    // to onClick.
    view = finder.findRequiredView(source, R.id.change_room_state_switch, "field 'changeRoomStateSwitch' and method 'onClick'");
    target.changeRoomStateSwitch = finder.castView(view, R.id.change_room_state_switch, "field 'changeRoomStateSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.history_count, "field 'historyCount' and method 'onClick'");
    target.historyCount = finder.castView(view, R.id.history_count, "field 'historyCount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.approve_process_state, "field 'approveProcessState' and method 'onClick'");
    target.approveProcessState = finder.castView(view, R.id.approve_process_state, "field 'approveProcessState'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.manager_history_count, "field 'managerHistoryCount' and method 'onClick'");
    target.managerHistoryCount = finder.castView(view, R.id.manager_history_count, "field 'managerHistoryCount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.quick_change_room, "field 'quickChangeRoom' and method 'onClick'");
    target.quickChangeRoom = finder.castView(view, R.id.quick_change_room, "field 'quickChangeRoom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.layoutName = null;
    target.changeRoomState = null;
    target.changeRoomStateSwitch = null;
    target.historyCount = null;
    target.approveProcessState = null;
    target.managerHistoryCount = null;
    target.quickChangeRoom = null;
  }
}
