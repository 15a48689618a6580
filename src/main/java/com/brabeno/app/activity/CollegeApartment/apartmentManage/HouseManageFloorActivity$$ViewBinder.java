/*
 * Wires each view field of a HouseManageFloorActivity to its view in the inflated layout, and
 * clears those fields again, through ButterKnife's ViewBinder contract. bind asks the Finder for
 * every id on the given source, fails if any required view is absent, and casts each view to the
 * type its field declares. unbind sets the same fields back to null. The two methods mirror each
 * other field for field, so a field added to one has to be added to the other, and bind has to run
 * before any code reads the fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

/**
 * Declared in the activity's own package because the bound fields have package-private access,
 * which Java only allows from the same package.
 */
public class HouseManageFloorActivity$$ViewBinder<T extends HouseManageFloorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the activity calls ButterKnife.bind(this) after setContentView, so every view
   * already exists under source. Each pair of lines does two things. findRequiredView fails with a
   * message naming the field when the id is absent from the layout. castView then converts the
   * view to the field's type and fails, again naming the field, if the layout holds a different
   * view class under that id. The description string only feeds those error messages. The lookups
   * are independent, so their order has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.right_text2, "field 'rightText2'");
    target.rightText2 = (TextView) finder.castView(view, R.id.right_text2, "field 'rightText2'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    target.manageFloorRuzhuRate = (TextView) finder.castView(view, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    view = finder.findRequiredView(source, R.id.manage_floor_switch, "field 'manageFloorSwitch'");
    target.manageFloorSwitch = (TextView) finder.castView(view, R.id.manage_floor_switch, "field 'manageFloorSwitch'");
    view = finder.findRequiredView(source, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    target.manageFloorRoomCount = (TextView) finder.castView(view, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_all_bed_count, "field 'manageFloorAllBedCount'");
    target.manageFloorAllBedCount = (TextView) finder.castView(view, R.id.manage_floor_all_bed_count, "field 'manageFloorAllBedCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    target.manageFloorRuzhuAndEmptyCount = (TextView) finder.castView(view, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    view = finder.findRequiredView(source, R.id.floor_left_listview, "field 'floorLeftListview'");
    target.floorLeftListview = (RecyclerView) finder.castView(view, R.id.floor_left_listview, "field 'floorLeftListview'");
    view = finder.findRequiredView(source, R.id.floor_right_listview, "field 'floorRightListview'");
    target.floorRightListview = (RecyclerView) finder.castView(view, R.id.floor_right_listview, "field 'floorRightListview'");
    view = finder.findRequiredView(source, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    target.floorShapeListLayout = (RelativeLayout) finder.castView(view, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    // Cast to the custom swipe-menu list class, so the layout has to declare that class, or a
    // subclass of it, under this id.
    view = finder.findRequiredView(source, R.id.floor_data_listview, "field 'floorDataListview'");
    target.floorDataListview = (XSwipeMenuListView_WrapScrollView) finder.castView(view, R.id.floor_data_listview, "field 'floorDataListview'");
    view = finder.findRequiredView(source, R.id.floor_list_layout, "field 'floorListLayout'");
    target.floorListLayout = (LinearLayout) finder.castView(view, R.id.floor_list_layout, "field 'floorListLayout'");
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    // The room-type grid is a custom view class. It is bound the same way as the plain widgets and
    // fails in the same way on a mismatch.
    target.floorRoomTypeList = (WarpGridView) finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    view = finder.findRequiredView(source, R.id.manage_floor_set_all, "field 'manageFloorSetAll'");
    target.manageFloorSetAll = (TextView) finder.castView(view, R.id.manage_floor_set_all, "field 'manageFloorSetAll'");
    view = finder.findRequiredView(source, R.id.manage_floor_set_all_tuji, "field 'manageFloorSetAllTuji'");
    target.manageFloorSetAllTuji = (TextView) finder.castView(view, R.id.manage_floor_set_all_tuji, "field 'manageFloorSetAllTuji'");
    view = finder.findRequiredView(source, R.id.shuidian_yilan, "field 'shuidianYilan'");
    target.shuidianYilan = (TextView) finder.castView(view, R.id.shuidian_yilan, "field 'shuidianYilan'");
    view = finder.findRequiredView(source, R.id.layout_yilan, "field 'layoutYilan'");
    target.layoutYilan = (TextView) finder.castView(view, R.id.layout_yilan, "field 'layoutYilan'");
    view = finder.findRequiredView(source, R.id.middle_direction, "field 'middleDirection'");
    target.middleDirection = (TextView) finder.castView(view, R.id.middle_direction, "field 'middleDirection'");
    // Both scroll views are bound here. The activity later links their scroll positions, so both
    // ids have to exist in the layout.
    view = finder.findRequiredView(source, R.id.left_scroll_view, "field 'leftScrollView'");
    target.leftScrollView = (NestedScrollView) finder.castView(view, R.id.left_scroll_view, "field 'leftScrollView'");
    view = finder.findRequiredView(source, R.id.right_scroll_view, "field 'rightScrollView'");
    target.rightScrollView = (NestedScrollView) finder.castView(view, R.id.right_scroll_view, "field 'rightScrollView'");
  }

  /**
   * Drops every reference set in bind so that the activity no longer holds its views once it is
   * unbound. The activity uses these fields without null checks, so a call on any of them after
   * this runs would hit a null reference.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.rightText2 = null;
    target.manageFloorRuzhuRate = null;
    target.manageFloorSwitch = null;
    target.manageFloorRoomCount = null;
    target.manageFloorAllBedCount = null;
    target.manageFloorRuzhuAndEmptyCount = null;
    target.floorLeftListview = null;
    target.floorRightListview = null;
    target.floorShapeListLayout = null;
    target.floorDataListview = null;
    target.floorListLayout = null;
    target.floorRoomTypeList = null;
    target.manageFloorSetAll = null;
    target.manageFloorSetAllTuji = null;
    target.shuidianYilan = null;
    target.layoutYilan = null;
    target.middleDirection = null;
    target.leftScrollView = null;
    target.rightScrollView = null;
  }
}
