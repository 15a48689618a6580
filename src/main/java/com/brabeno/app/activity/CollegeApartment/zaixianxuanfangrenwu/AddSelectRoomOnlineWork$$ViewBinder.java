/*
 * Wires the add/edit room-task screen to its layout. bind looks up fourteen views by id inside
 * source, casts each one to the type of the matching field on target and stores it there. It also
 * attaches a click listener to nine of those views, and each listener forwards the click to
 * target.onClick. unbind clears the same fourteen fields so the activity no longer holds the view
 * objects. bind must run after the layout is inflated, because every lookup is required, and
 * before any code reads these fields.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * The type parameter lets one binder assign fields directly on the concrete activity, so those
 * fields must not be private.
 */
public class AddSelectRoomOnlineWork$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.AddSelectRoomOnlineWork> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; the listeners capture target rather than view, so
    // reassigning view does not change what they call.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a layout missing any of these ids stops the screen from opening.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap on a button reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.task_name, "field 'taskName'");
    target.taskName = finder.castView(view, R.id.task_name, "field 'taskName'");
    view = finder.findRequiredView(source, R.id.task_start_time, "field 'taskStartTime' and method 'onClick'");
    target.taskStartTime = finder.castView(view, R.id.task_start_time, "field 'taskStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_end_time, "field 'taskEndTime' and method 'onClick'");
    target.taskEndTime = finder.castView(view, R.id.task_end_time, "field 'taskEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_auth_student, "field 'taskAuthStudent' and method 'onClick'");
    target.taskAuthStudent = finder.castView(view, R.id.task_auth_student, "field 'taskAuthStudent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_look_woju, "field 'taskLookWoju' and method 'onClick'");
    target.taskLookWoju = finder.castView(view, R.id.task_look_woju, "field 'taskLookWoju'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_woju_switch, "field 'taskWojuSwitch' and method 'onClick'");
    target.taskWojuSwitch = finder.castView(view, R.id.task_woju_switch, "field 'taskWojuSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.open_select_room, "field 'openSelectRoom' and method 'onClick'");
    target.openSelectRoom = finder.castView(view, R.id.open_select_room, "field 'openSelectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The approval switch gets no listener; its checked state is set when an existing task is
    // shown and read when the task is saved or updated.
    view = finder.findRequiredView(source, R.id.task_shenpi_switch, "field 'taskShenpiSwitch'");
    target.taskShenpiSwitch = finder.castView(view, R.id.task_shenpi_switch, "field 'taskShenpiSwitch'");
    view = finder.findRequiredView(source, R.id.change_time, "field 'changeTime'");
    target.changeTime = finder.castView(view, R.id.change_time, "field 'changeTime'");
    view = finder.findRequiredView(source, R.id.task_select_room_obj, "field 'taskSelectRoomObj' and method 'onClick'");
    target.taskSelectRoomObj = finder.castView(view, R.id.task_select_room_obj, "field 'taskSelectRoomObj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.task_auth_grade, "field 'taskAuthGrade' and method 'onClick'");
    target.taskAuthGrade = finder.castView(view, R.id.task_auth_grade, "field 'taskAuthGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling exactly the fields that bind filled stops the activity from retaining views after
    // unbind; any later access to these fields sees null.
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.taskName = null;
    target.taskStartTime = null;
    target.taskEndTime = null;
    target.taskAuthStudent = null;
    target.taskLookWoju = null;
    target.taskWojuSwitch = null;
    target.openSelectRoom = null;
    target.taskShenpiSwitch = null;
    target.changeTime = null;
    target.taskSelectRoomObj = null;
    target.taskAuthGrade = null;
  }
}
