/*
 * Copies view references from the activity's layout into the fields of
 * HouseManagePremisesSettingFloorActivity, and clears them again. bind looks up each id in source
 * through the finder, casts the view to the field's declared type and stores it on target. unbind
 * sets the same fields back to null. The ids and fields listed in both methods have to stay in
 * step with the @Bind fields of the activity, or a field is left unset or is never cleared.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * T is bounded to the activity so the binder can write its package-private fields directly.
 * ButterKnife.bind(this) in the activity's onCreate is what runs bind, with the activity as both
 * target and source.
 */
public class HouseManagePremisesSettingFloorActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManagePremisesSettingFloorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field follows the same two steps. findRequiredView throws if the id is not in source, so
   * a layout without one of these views fails here at bind time rather than later as a null field.
   * castView then converts the view to the field's type, and the quoted field name is used in any
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the cast result is kept.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.premise_all_bed_num, "field 'premiseAllBedNum'");
    target.premiseAllBedNum = finder.castView(view, R.id.premise_all_bed_num, "field 'premiseAllBedNum'");
    view = finder.findRequiredView(source, R.id.premise_empty_bed_num, "field 'premiseEmptyBedNum'");
    target.premiseEmptyBedNum = finder.castView(view, R.id.premise_empty_bed_num, "field 'premiseEmptyBedNum'");
    view = finder.findRequiredView(source, R.id.premise_ruzhu_person_num, "field 'premiseRuzhuPersonNum'");
    target.premiseRuzhuPersonNum = finder.castView(view, R.id.premise_ruzhu_person_num, "field 'premiseRuzhuPersonNum'");
    view = finder.findRequiredView(source, R.id.premise_ruzhu_person_rate, "field 'premiseRuzhuPersonRate'");
    target.premiseRuzhuPersonRate = finder.castView(view, R.id.premise_ruzhu_person_rate, "field 'premiseRuzhuPersonRate'");
    // premise_room_list is cast to WarpGridView, the same grid type the activity uses for each
    // row's room types.
    view = finder.findRequiredView(source, R.id.premise_room_list, "field 'premiseRoomList'");
    target.premiseRoomList = finder.castView(view, R.id.premise_room_list, "field 'premiseRoomList'");
    view = finder.findRequiredView(source, R.id.premise_num, "field 'premiseNum'");
    target.premiseNum = finder.castView(view, R.id.premise_num, "field 'premiseNum'");
    view = finder.findRequiredView(source, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    target.premiseAllRoomCount = finder.castView(view, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    view = finder.findRequiredView(source, R.id.premise_build_time, "field 'premiseBuildTime'");
    target.premiseBuildTime = finder.castView(view, R.id.premise_build_time, "field 'premiseBuildTime'");
    view = finder.findRequiredView(source, R.id.premise_build_area, "field 'premiseBuildArea'");
    target.premiseBuildArea = finder.castView(view, R.id.premise_build_area, "field 'premiseBuildArea'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.address_name, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.premise_address, "field 'premiseAddress'");
    target.premiseAddress = finder.castView(view, R.id.premise_address, "field 'premiseAddress'");
    view = finder.findRequiredView(source, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    target.premiseAddressDetial = finder.castView(view, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    // premiseLocationIcon is cast to ImageButton, matching the declared field type; a different
    // view type in the layout would fail in castView.
    view = finder.findRequiredView(source, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    target.premiseLocationIcon = finder.castView(view, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    view = finder.findRequiredView(source, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
    target.premiseAddressLocationLayout = finder.castView(view, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
    view = finder.findRequiredView(source, R.id.premise_coordinate, "field 'premiseCoordinate'");
    target.premiseCoordinate = finder.castView(view, R.id.premise_coordinate, "field 'premiseCoordinate'");
    // This is the list that initViews gives a FloorListAdapter on each resume, so it must be bound
    // before onResume runs.
    view = finder.findRequiredView(source, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
    target.premiseHouseDetialLv = finder.castView(view, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
    // initViews hides this layout on every resume, but it still has to exist in the layout because
    // the lookup is required, not optional.
    view = finder.findRequiredView(source, R.id.house_manage_premises_hand_dis_room_layout, "field 'houseManagePremisesHandDisRoomLayout'");
    target.houseManagePremisesHandDisRoomLayout = finder.castView(view, R.id.house_manage_premises_hand_dis_room_layout, "field 'houseManagePremisesHandDisRoomLayout'");
  }

  /**
   * Clears the fields in the same order bind set them, so the target no longer holds the views. No
   * lookup is done here, so neither the finder nor the source is needed.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.premiseAllBedNum = null;
    target.premiseEmptyBedNum = null;
    target.premiseRuzhuPersonNum = null;
    target.premiseRuzhuPersonRate = null;
    target.premiseRoomList = null;
    target.premiseNum = null;
    target.premiseAllRoomCount = null;
    target.premiseBuildTime = null;
    target.premiseBuildArea = null;
    target.addressName = null;
    target.premiseAddress = null;
    target.premiseAddressDetial = null;
    target.premiseLocationIcon = null;
    target.premiseAddressLocationLayout = null;
    target.premiseCoordinate = null;
    target.premiseHouseDetialLv = null;
    target.houseManagePremisesHandDisRoomLayout = null;
  }
}
