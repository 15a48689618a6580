/*
 * Connects the activity's view fields to the widgets in its inflated layout and releases them
 * again. bind walks a fixed list of sixteen resource ids. For each one it finds the view under the
 * given source through the finder, casts it to the field's declared widget type and stores it on
 * the target. unbind sets the same sixteen fields back to null. bind must run after the layout has
 * been set, because each lookup needs the view to exist already.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

/**
 * The type bound limits T to the activity or its subclasses, so every field written here is known
 * to exist on the target and to be reachable from this package.
 */
public class HasAuthRoomFloorNextActivity$$ViewBinder<T extends HasAuthRoomFloorNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries each found view from the
    // lookup to the cast on the following line.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout. A
    // missing widget therefore fails here at bind time rather than as a later null dereference
    // inside the activity.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    // castView checks the found view against the field's type, so a layout that puts a different
    // widget under this id fails here, with the field named in the message.
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = (View) finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.txt_title_layout, "field 'txtTitleLayout'");
    target.txtTitleLayout = (LinearLayout) finder.castView(view, R.id.txt_title_layout, "field 'txtTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = (View) finder.findRequiredView(source, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
    target.houseManageTitleLayout = (RelativeLayout) finder.castView(view, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.floor_select_usefor_room, "field 'floorSelectUseforRoom'");
    target.floorSelectUseforRoom = (TextView) finder.castView(view, R.id.floor_select_usefor_room, "field 'floorSelectUseforRoom'");
    view = (View) finder.findRequiredView(source, R.id.floor_select_usefor_bed, "field 'floorSelectUseforBed'");
    target.floorSelectUseforBed = (TextView) finder.castView(view, R.id.floor_select_usefor_bed, "field 'floorSelectUseforBed'");
    view = (View) finder.findRequiredView(source, R.id.floor_select_all_bed_count, "field 'floorSelectAllBedCount'");
    target.floorSelectAllBedCount = (TextView) finder.castView(view, R.id.floor_select_all_bed_count, "field 'floorSelectAllBedCount'");
    view = (View) finder.findRequiredView(source, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    target.houseManageFloorHandDisLayout = (LinearLayout) finder.castView(view, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    view = (View) finder.findRequiredView(source, R.id.floor_left_listview, "field 'floorLeftListview'");
    target.floorLeftListview = (RecyclerView) finder.castView(view, R.id.floor_left_listview, "field 'floorLeftListview'");
    view = (View) finder.findRequiredView(source, R.id.floor_right_listview, "field 'floorRightListview'");
    target.floorRightListview = (RecyclerView) finder.castView(view, R.id.floor_right_listview, "field 'floorRightListview'");
    view = (View) finder.findRequiredView(source, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    target.floorShapeListLayout = (RelativeLayout) finder.castView(view, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    view = (View) finder.findRequiredView(source, R.id.floor_data_listview, "field 'floorDataListview'");
    // The data list is cast to the custom swipe-menu list type, so the layout must declare that
    // class or a subclass of it under this id.
    target.floorDataListview = (XSwipeMenuListView_WrapScrollView) finder.castView(view, R.id.floor_data_listview, "field 'floorDataListview'");
    view = (View) finder.findRequiredView(source, R.id.floor_list_layout, "field 'floorListLayout'");
    target.floorListLayout = (LinearLayout) finder.castView(view, R.id.floor_list_layout, "field 'floorListLayout'");
    view = (View) finder.findRequiredView(source, R.id.floor_switch, "field 'floorSwitch'");
    target.floorSwitch = (TextView) finder.castView(view, R.id.floor_switch, "field 'floorSwitch'");
    view = (View) finder.findRequiredView(source, R.id.middle_direction, "field 'middleDirection'");
    target.middleDirection = (TextView) finder.castView(view, R.id.middle_direction, "field 'middleDirection'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the views be released together with the layout; after this the
    // activity must not touch any of these fields until bind runs again.
    target.leftButton = null;
    target.titleTxt = null;
    target.txtTitleLayout = null;
    target.rightText = null;
    target.houseManageTitleLayout = null;
    target.floorSelectUseforRoom = null;
    target.floorSelectUseforBed = null;
    target.floorSelectAllBedCount = null;
    target.houseManageFloorHandDisLayout = null;
    target.floorLeftListview = null;
    target.floorRightListview = null;
    target.floorShapeListLayout = null;
    target.floorDataListview = null;
    target.floorListLayout = null;
    target.floorSwitch = null;
    target.middleDirection = null;
  }
}
