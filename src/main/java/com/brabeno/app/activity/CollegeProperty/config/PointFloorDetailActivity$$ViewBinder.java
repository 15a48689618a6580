/*
 * Connects a PointFloorDetailActivity to its inflated layout for ButterKnife. bind looks up each
 * view by resource id, casts it to the type of the matching field and stores it on the target.
 * Five views also get a click listener that forwards to the target's single onViewClicked method:
 * the back button, both right-hand title texts and the two set-all buttons. That method tells them
 * apart by view id. bind must run after the layout is set on the activity, because every lookup is
 * required. unbind undoes bind by clearing the same fields.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

/**
 * Generic over T so the same binder serves PointFloorDetailActivity and any subclass. It writes
 * the target's fields directly, which works because those fields are package-private in the
 * activity.
 */
public class PointFloorDetailActivity$$ViewBinder<T extends PointFloorDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view in turn. It is reassigned before every cast and
    // listener, so each listener attaches to the view that was just found.
    View view;
    // findRequiredView fails with an error that quotes the description text when the id is missing
    // from source. A layout that drops any of these ids therefore breaks bind instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener suppresses a repeat click that arrives in quick succession, then
    // passes the clicked view to onViewClicked. target is captured final, so the listener keeps
    // calling the instance that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener, for views the activity only writes text to or shows and
    // hides.
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text2, "field 'rightText2' and method 'onViewClicked'");
    target.rightText2 = finder.castView(view, R.id.right_text2, "field 'rightText2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four summary counters and the room-type grid, which setTopView fills from the floor's
    // rate data.
    view = finder.findRequiredView(source, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    target.manageFloorRoomCount = finder.castView(view, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_staff_room_count, "field 'manageFloorStaffRoomCount'");
    target.manageFloorStaffRoomCount = finder.castView(view, R.id.manage_floor_staff_room_count, "field 'manageFloorStaffRoomCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    target.manageFloorRuzhuAndEmptyCount = finder.castView(view, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    target.manageFloorRuzhuRate = finder.castView(view, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    view = finder.findRequiredView(source, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    target.houseManageFloorHandDisLayout = finder.castView(view, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    // The two room columns and their scroll containers, which the activity's sync listeners keep
    // in step. The middle text between them shows the floor position.
    view = finder.findRequiredView(source, R.id.floor_left_listview, "field 'floorLeftListview'");
    target.floorLeftListview = finder.castView(view, R.id.floor_left_listview, "field 'floorLeftListview'");
    view = finder.findRequiredView(source, R.id.left_scroll_view, "field 'leftScrollView'");
    target.leftScrollView = finder.castView(view, R.id.left_scroll_view, "field 'leftScrollView'");
    view = finder.findRequiredView(source, R.id.middle_direction, "field 'middleDirection'");
    target.middleDirection = finder.castView(view, R.id.middle_direction, "field 'middleDirection'");
    view = finder.findRequiredView(source, R.id.floor_right_listview, "field 'floorRightListview'");
    target.floorRightListview = finder.castView(view, R.id.floor_right_listview, "field 'floorRightListview'");
    view = finder.findRequiredView(source, R.id.right_scroll_view, "field 'rightScrollView'");
    target.rightScrollView = finder.castView(view, R.id.right_scroll_view, "field 'rightScrollView'");
    view = finder.findRequiredView(source, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    target.floorShapeListLayout = finder.castView(view, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    view = finder.findRequiredView(source, R.id.floor_data_listview, "field 'floorDataListview'");
    target.floorDataListview = finder.castView(view, R.id.floor_data_listview, "field 'floorDataListview'");
    view = finder.findRequiredView(source, R.id.floor_list_layout, "field 'floorListLayout'");
    target.floorListLayout = finder.castView(view, R.id.floor_list_layout, "field 'floorListLayout'");
    view = finder.findRequiredView(source, R.id.btn_lay, "field 'btnsLayout'");
    target.btnsLayout = finder.castView(view, R.id.btn_lay, "field 'btnsLayout'");
    // The set-all buttons use the same onViewClicked as the title actions. That method switches on
    // the view id, so any new clickable id also needs a case there.
    view = finder.findRequiredView(source, R.id.manage_house_model_set_all, "field 'manageHouseModelSetAll' and method 'onViewClicked'");
    target.manageHouseModelSetAll = finder.castView(view, R.id.manage_house_model_set_all, "field 'manageHouseModelSetAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_floor_set_all_tuji, "field 'manageHouseModelSetAllTuji' and method 'onViewClicked'");
    target.manageHouseModelSetAllTuji = finder.castView(view, R.id.manage_floor_set_all_tuji, "field 'manageHouseModelSetAllTuji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same 22 fields that bind assigned, so the activity keeps no view references after
   * unbinding. The click listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.rightText2 = null;
    target.manageFloorRoomCount = null;
    target.manageFloorStaffRoomCount = null;
    target.manageFloorRuzhuAndEmptyCount = null;
    target.manageFloorRuzhuRate = null;
    target.floorRoomTypeList = null;
    target.houseManageFloorHandDisLayout = null;
    target.floorLeftListview = null;
    target.leftScrollView = null;
    target.middleDirection = null;
    target.floorRightListview = null;
    target.rightScrollView = null;
    target.floorShapeListLayout = null;
    target.floorDataListview = null;
    target.floorListLayout = null;
    target.btnsLayout = null;
    target.manageHouseModelSetAll = null;
    target.manageHouseModelSetAllTuji = null;
  }
}
