/*
 * Attaches the building-detail activity to its layout. bind looks up each view by id, casts it to
 * the field's type, stores it in the target's package-private field, and gives three of those
 * views click listeners that all call target.onViewClicked. unbind sets the same 28 fields back to
 * null. The class must stay in the activity's package to reach those fields.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * T is bounded by the activity type so bind and unbind can assign its fields directly without a
 * cast on the target.
 */
public class HouseModelManagePremisesSlabActivity$$ViewBinder<T extends HouseModelManagePremisesSlabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each view is cast into its field before the
    // variable is overwritten.
    View view;
    // A required view throws if the id is missing from the layout; the quoted text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap on the back button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views need no listener and are only cast and stored.
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    // This is the second of the three listeners, all routed to the same onViewClicked, which tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All premise_* text fields from here on are filled later by showPremisesInfo; a missing id in
    // the layout fails here, at bind time.
    view = finder.findRequiredView(source, R.id.premise_num, "field 'premiseNum'");
    target.premiseNum = finder.castView(view, R.id.premise_num, "field 'premiseNum'");
    view = finder.findRequiredView(source, R.id.premise_type, "field 'premiseType'");
    target.premiseType = finder.castView(view, R.id.premise_type, "field 'premiseType'");
    view = finder.findRequiredView(source, R.id.premise_build_time, "field 'premiseBuildTime'");
    target.premiseBuildTime = finder.castView(view, R.id.premise_build_time, "field 'premiseBuildTime'");
    view = finder.findRequiredView(source, R.id.premise_build_area, "field 'premiseBuildArea'");
    target.premiseBuildArea = finder.castView(view, R.id.premise_build_area, "field 'premiseBuildArea'");
    view = finder.findRequiredView(source, R.id.premise_floor_count, "field 'premiseFloorCount'");
    target.premiseFloorCount = finder.castView(view, R.id.premise_floor_count, "field 'premiseFloorCount'");
    view = finder.findRequiredView(source, R.id.premise_floor_room_count, "field 'premiseFloorRoomCount'");
    target.premiseFloorRoomCount = finder.castView(view, R.id.premise_floor_room_count, "field 'premiseFloorRoomCount'");
    view = finder.findRequiredView(source, R.id.premise_room_area, "field 'premiseRoomArea'");
    target.premiseRoomArea = finder.castView(view, R.id.premise_room_area, "field 'premiseRoomArea'");
    view = finder.findRequiredView(source, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    target.premiseAllRoomCount = finder.castView(view, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    view = finder.findRequiredView(source, R.id.premise_door_direction, "field 'premiseDoorDirection'");
    target.premiseDoorDirection = finder.castView(view, R.id.premise_door_direction, "field 'premiseDoorDirection'");
    view = finder.findRequiredView(source, R.id.premise_floor_direction, "field 'premiseFloorDirection'");
    target.premiseFloorDirection = finder.castView(view, R.id.premise_floor_direction, "field 'premiseFloorDirection'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.address_name, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.premise_address, "field 'premiseAddress'");
    target.premiseAddress = finder.castView(view, R.id.premise_address, "field 'premiseAddress'");
    view = finder.findRequiredView(source, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    target.premiseAddressDetial = finder.castView(view, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    // castView turns this view into the ImageButton type declared by the field; a view of a
    // different type in the layout fails the cast here.
    view = finder.findRequiredView(source, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    target.premiseLocationIcon = finder.castView(view, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    // The location row is the third clickable view; a tap there opens the boundary screen through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout' and method 'onViewClicked'");
    target.premiseAddressLocationLayout = finder.castView(view, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.premise_coordinate, "field 'premiseCoordinate'");
    target.premiseCoordinate = finder.castView(view, R.id.premise_coordinate, "field 'premiseCoordinate'");
    view = finder.findRequiredView(source, R.id.premise_desc, "field 'premiseDesc'");
    target.premiseDesc = finder.castView(view, R.id.premise_desc, "field 'premiseDesc'");
    // The remark and change-time containers are bound so the activity can switch their visibility.
    view = finder.findRequiredView(source, R.id.remark_lay, "field 'remarkLayout'");
    target.remarkLayout = finder.castView(view, R.id.remark_lay, "field 'remarkLayout'");
    view = finder.findRequiredView(source, R.id.premises_entrance, "field 'premisesEntrance'");
    target.premisesEntrance = finder.castView(view, R.id.premises_entrance, "field 'premisesEntrance'");
    view = finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
    target.layoutChangePhone = finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
    view = finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
    target.layoutChangeTime = finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
    // Both RecyclerViews are bound here; the activity gives them layout managers and adapters
    // after binding.
    view = finder.findRequiredView(source, R.id.unit_list_view, "field 'mUnitListView'");
    target.mUnitListView = finder.castView(view, R.id.unit_list_view, "field 'mUnitListView'");
    view = finder.findRequiredView(source, R.id.floor_list_view, "field 'mFloorListView'");
    target.mFloorListView = finder.castView(view, R.id.floor_list_view, "field 'mFloorListView'");
    view = finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
    target.changeTimeLayout = finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    // Nulling each reference lets the views be released while the activity object lives on.
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.premiseNum = null;
    target.premiseType = null;
    target.premiseBuildTime = null;
    target.premiseBuildArea = null;
    target.premiseFloorCount = null;
    target.premiseFloorRoomCount = null;
    target.premiseRoomArea = null;
    target.premiseAllRoomCount = null;
    target.premiseDoorDirection = null;
    target.premiseFloorDirection = null;
    target.addressName = null;
    target.premiseAddress = null;
    target.premiseAddressDetial = null;
    target.premiseLocationIcon = null;
    target.premiseAddressLocationLayout = null;
    target.premiseCoordinate = null;
    target.premiseDesc = null;
    target.remarkLayout = null;
    target.premisesEntrance = null;
    target.layoutChangePhone = null;
    target.layoutChangeTime = null;
    target.mUnitListView = null;
    target.mFloorListView = null;
    target.changeTimeLayout = null;
  }
}
