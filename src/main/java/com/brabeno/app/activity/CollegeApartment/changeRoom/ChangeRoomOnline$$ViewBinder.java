/*
 * Connects each annotated view field of ChangeRoomOnline to the view with the matching id, and
 * forwards clicks on eight of those views to the target's single onClick(View). bind walks the ids
 * in one fixed sequence through the Finder. For each id it looks the view up in source, casts it
 * to the field's type and, for the clickable ones, attaches a debouncing listener before moving
 * on. unbind clears the same set of fields, so bind and unbind must stay in step with the fields
 * declared on the activity.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets any subclass of ChangeRoomOnline be the target, since every assignment goes
 * through fields declared on ChangeRoomOnline itself.
 */
public class ChangeRoomOnline$$ViewBinder<T extends ChangeRoomOnline> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener has to be attached right after
    // its own lookup, before the next findRequiredView overwrites the reference.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and
    // puts the quoted description in its message. A missing view therefore aborts bind and leaves
    // every later field unassigned.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    // castView converts the found view to the field's declared type, here ImageButton; a layout
    // element of another class fails the cast, and the description names the field in the error.
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener keeps its enabled flag in a static field. After one bound view
    // fires, clicks on any bound view are ignored until the flag is reset by a post back to the
    // main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same onClick, which tells them apart by view.getId(),
        // so adding a listener here without a matching case there has no visible effect.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views that only need a field reference get no listener; the lookup and cast
    // steps still fail hard if the id is missing or the type differs.
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.promise, "field 'promise'");
    target.promise = finder.castView(view, R.id.promise, "field 'promise'");
    view = finder.findRequiredView(source, R.id.floor, "field 'floor'");
    target.floor = finder.castView(view, R.id.floor, "field 'floor'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.bed_num, "field 'bedNum'");
    target.bedNum = finder.castView(view, R.id.bed_num, "field 'bedNum'");
    view = finder.findRequiredView(source, R.id.bed_up_down, "field 'bedUpDown'");
    target.bedUpDown = finder.castView(view, R.id.bed_up_down, "field 'bedUpDown'");
    view = finder.findRequiredView(source, R.id.normal_news_layout, "field 'normalNewsLayout'");
    target.normalNewsLayout = finder.castView(view, R.id.normal_news_layout, "field 'normalNewsLayout'");
    // The apply button is the only view in this middle block that both fills a field and receives
    // clicks.
    view = finder.findRequiredView(source, R.id.apply_change_room, "field 'applyChangeRoom' and method 'onClick'");
    target.applyChangeRoom = finder.castView(view, R.id.apply_change_room, "field 'applyChangeRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_state, "field 'changeState'");
    target.changeState = finder.castView(view, R.id.change_state, "field 'changeState'");
    view = finder.findRequiredView(source, R.id.refuse_reason, "field 'refuseReason'");
    target.refuseReason = finder.castView(view, R.id.refuse_reason, "field 'refuseReason'");
    view = finder.findRequiredView(source, R.id.refuse_select_layout, "field 'refuseSelectLayout'");
    target.refuseSelectLayout = finder.castView(view, R.id.refuse_select_layout, "field 'refuseSelectLayout'");
    view = finder.findRequiredView(source, R.id.change_area, "field 'changeArea'");
    target.changeArea = finder.castView(view, R.id.change_area, "field 'changeArea'");
    view = finder.findRequiredView(source, R.id.change_promise, "field 'changePromise'");
    target.changePromise = finder.castView(view, R.id.change_promise, "field 'changePromise'");
    view = finder.findRequiredView(source, R.id.change_floor, "field 'changeFloor'");
    target.changeFloor = finder.castView(view, R.id.change_floor, "field 'changeFloor'");
    view = finder.findRequiredView(source, R.id.change_room_num, "field 'changeRoomNum'");
    target.changeRoomNum = finder.castView(view, R.id.change_room_num, "field 'changeRoomNum'");
    view = finder.findRequiredView(source, R.id.change_bed_num, "field 'changeBedNum'");
    target.changeBedNum = finder.castView(view, R.id.change_bed_num, "field 'changeBedNum'");
    view = finder.findRequiredView(source, R.id.change_bed_up_down, "field 'changeBedUpDown'");
    target.changeBedUpDown = finder.castView(view, R.id.change_bed_up_down, "field 'changeBedUpDown'");
    view = finder.findRequiredView(source, R.id.air_fee, "field 'airFee'");
    target.airFee = finder.castView(view, R.id.air_fee, "field 'airFee'");
    view = finder.findRequiredView(source, R.id.air_state, "field 'airState'");
    target.airState = finder.castView(view, R.id.air_state, "field 'airState'");
    view = finder.findRequiredView(source, R.id.if_air_layout, "field 'ifAirLayout'");
    target.ifAirLayout = finder.castView(view, R.id.if_air_layout, "field 'ifAirLayout'");
    view = finder.findRequiredView(source, R.id.change_reason, "field 'changeReason'");
    target.changeReason = finder.castView(view, R.id.change_reason, "field 'changeReason'");
    // The withdraw, edit and reselect controls each get their own listener instance, but they
    // share the target's onClick like the header controls above.
    view = finder.findRequiredView(source, R.id.quxiao_my_huansu, "field 'quxiaoMyHuansu' and method 'onClick'");
    target.quxiaoMyHuansu = finder.castView(view, R.id.quxiao_my_huansu, "field 'quxiaoMyHuansu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_my_change, "field 'changeMyChange' and method 'onClick'");
    target.changeMyChange = finder.castView(view, R.id.change_my_change, "field 'changeMyChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_over_state_layout, "field 'selectOverStateLayout'");
    target.selectOverStateLayout = finder.castView(view, R.id.select_over_state_layout, "field 'selectOverStateLayout'");
    view = finder.findRequiredView(source, R.id.change_room_state_layout, "field 'changeRoomStateLayout'");
    target.changeRoomStateLayout = finder.castView(view, R.id.change_room_state_layout, "field 'changeRoomStateLayout'");
    view = finder.findRequiredView(source, R.id.agree_reason, "field 'agreeReason'");
    target.agreeReason = finder.castView(view, R.id.agree_reason, "field 'agreeReason'");
    view = finder.findRequiredView(source, R.id.change_my_select, "field 'changeMySelect' and method 'onClick'");
    target.changeMySelect = finder.castView(view, R.id.change_my_select, "field 'changeMySelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two layouts bound last, the approved-state block and the outer summary layout, are the
    // ones setViews toggles for status 2 and for the case with no application.
    view = finder.findRequiredView(source, R.id.change_room_agree_state_layout, "field 'changeRoomAgreeStateLayout'");
    target.changeRoomAgreeStateLayout = finder.castView(view, R.id.change_room_agree_state_layout, "field 'changeRoomAgreeStateLayout'");
    view = finder.findRequiredView(source, R.id.select_over_layout, "field 'selectOverLayout'");
    target.selectOverLayout = finder.castView(view, R.id.select_over_layout, "field 'selectOverLayout'");
  }

  /**
   * Sets each field bound in bind back to null, in the same order, so the activity drops its
   * references to the views; any code that touches these fields afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.rightText = null;
    target.userIcon = null;
    target.userName = null;
    target.area = null;
    target.promise = null;
    target.floor = null;
    target.roomNum = null;
    target.bedNum = null;
    target.bedUpDown = null;
    target.normalNewsLayout = null;
    target.applyChangeRoom = null;
    target.changeState = null;
    target.refuseReason = null;
    target.refuseSelectLayout = null;
    target.changeArea = null;
    target.changePromise = null;
    target.changeFloor = null;
    target.changeRoomNum = null;
    target.changeBedNum = null;
    target.changeBedUpDown = null;
    target.airFee = null;
    target.airState = null;
    target.ifAirLayout = null;
    target.changeReason = null;
    target.quxiaoMyHuansu = null;
    target.changeMyChange = null;
    target.selectOverStateLayout = null;
    target.changeRoomStateLayout = null;
    target.agreeReason = null;
    target.changeMySelect = null;
    target.changeRoomAgreeStateLayout = null;
    target.selectOverLayout = null;
  }
}
