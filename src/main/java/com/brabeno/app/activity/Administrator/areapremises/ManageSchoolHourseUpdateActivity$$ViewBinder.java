/*
 * Connects each widget field of the building-edit activity to its view in the inflated layout, and
 * detaches those fields again. bind looks up every id through the finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * activity calls ButterKnife.bind from onCreate, so its fields hold views only after that call and
 * before unbind runs.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

// Generated code from Butter Knife. Do not modify!
public class ManageSchoolHourseUpdateActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.areapremises.ManageSchoolHourseUpdateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so an id missing from the layout stops binding
   * with an error. The quoted description names the affected field, and castView reuses it so a
   * type mismatch is reported against that same field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference holds each looked-up view only until it is cast and stored;
    // nothing else reads it.
    View view;
    // The title bar comes first: back button, title text and the right-hand text that the activity
    // turns into its save action.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // Form rows are bound as triples of label, input and enclosing row layout, in the order they
    // appear on screen. The name row here is the first of them.
    view = finder.findRequiredView(source, R.id.manage_sr_add_name_lable, "field 'manageSrAddNameLable'");
    target.manageSrAddNameLable = finder.castView(view, R.id.manage_sr_add_name_lable, "field 'manageSrAddNameLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_name, "field 'manageSrAddName'");
    target.manageSrAddName = finder.castView(view, R.id.manage_sr_add_name, "field 'manageSrAddName'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_name_layout, "field 'manageSrAddNameLayout'");
    target.manageSrAddNameLayout = finder.castView(view, R.id.manage_sr_add_name_layout, "field 'manageSrAddNameLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_paixuma_code_lable, "field 'manageSrAddPaixumaCodeLable'");
    target.manageSrAddPaixumaCodeLable = finder.castView(view, R.id.manage_sr_add_paixuma_code_lable, "field 'manageSrAddPaixumaCodeLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_paixuma_code, "field 'manageSrAddPaixumaCode'");
    target.manageSrAddPaixumaCode = finder.castView(view, R.id.manage_sr_add_paixuma_code, "field 'manageSrAddPaixumaCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_paixuma_code_layout, "field 'manageSrAddPaixumaCodeLayout'");
    target.manageSrAddPaixumaCodeLayout = finder.castView(view, R.id.manage_sr_add_paixuma_code_layout, "field 'manageSrAddPaixumaCodeLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_unit_code_lable, "field 'manageSrAddUnitCodeLable'");
    target.manageSrAddUnitCodeLable = finder.castView(view, R.id.manage_sr_add_unit_code_lable, "field 'manageSrAddUnitCodeLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_unit_code, "field 'manageSrAddUnitCode'");
    target.manageSrAddUnitCode = finder.castView(view, R.id.manage_sr_add_unit_code, "field 'manageSrAddUnitCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_unit_code_layout, "field 'manageSrAddUnitCodeLayout'");
    target.manageSrAddUnitCodeLayout = finder.castView(view, R.id.manage_sr_add_unit_code_layout, "field 'manageSrAddUnitCodeLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_build_time_lable, "field 'manageSrAddBuildTimeLable'");
    target.manageSrAddBuildTimeLable = finder.castView(view, R.id.manage_sr_add_build_time_lable, "field 'manageSrAddBuildTimeLable'");
    // This row's input id and field name leave out the "add" segment that its label and layout
    // carry, so renaming in the layout means matching this exact id.
    view = finder.findRequiredView(source, R.id.manage_sr_build_time_code, "field 'manageSrBuildTimeCode'");
    target.manageSrBuildTimeCode = finder.castView(view, R.id.manage_sr_build_time_code, "field 'manageSrBuildTimeCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_build_time_layout, "field 'manageSrAddBuildTimeLayout'");
    target.manageSrAddBuildTimeLayout = finder.castView(view, R.id.manage_sr_add_build_time_layout, "field 'manageSrAddBuildTimeLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_build_area_lable, "field 'manageSrAddBuildAreaLable'");
    target.manageSrAddBuildAreaLable = finder.castView(view, R.id.manage_sr_add_build_area_lable, "field 'manageSrAddBuildAreaLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_build_area_code, "field 'manageSrBuildAreaCode'");
    target.manageSrBuildAreaCode = finder.castView(view, R.id.manage_sr_build_area_code, "field 'manageSrBuildAreaCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_build_area_layout, "field 'manageSrAddBuildAreaLayout'");
    target.manageSrAddBuildAreaLayout = finder.castView(view, R.id.manage_sr_add_build_area_layout, "field 'manageSrAddBuildAreaLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_no_lable, "field 'manageSrAddFloorNoLable'");
    target.manageSrAddFloorNoLable = finder.castView(view, R.id.manage_sr_add_floor_no_lable, "field 'manageSrAddFloorNoLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_floor_no_code, "field 'manageSrFloorNoCode'");
    target.manageSrFloorNoCode = finder.castView(view, R.id.manage_sr_floor_no_code, "field 'manageSrFloorNoCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_no_layout, "field 'manageSrAddFloorNoLayout'");
    target.manageSrAddFloorNoLayout = finder.castView(view, R.id.manage_sr_add_floor_no_layout, "field 'manageSrAddFloorNoLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_room_no_lable, "field 'manageSrAddFloorRoomNoLable'");
    target.manageSrAddFloorRoomNoLable = finder.castView(view, R.id.manage_sr_add_floor_room_no_lable, "field 'manageSrAddFloorRoomNoLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_floor_room_no_code, "field 'manageSrFloorRoomNoCode'");
    target.manageSrFloorRoomNoCode = finder.castView(view, R.id.manage_sr_floor_room_no_code, "field 'manageSrFloorRoomNoCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_room_no_layout, "field 'manageSrAddFloorRoomNoLayout'");
    target.manageSrAddFloorRoomNoLayout = finder.castView(view, R.id.manage_sr_add_floor_room_no_layout, "field 'manageSrAddFloorRoomNoLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_room_area_lable, "field 'manageSrAddFloorRoomAreaLable'");
    target.manageSrAddFloorRoomAreaLable = finder.castView(view, R.id.manage_sr_add_floor_room_area_lable, "field 'manageSrAddFloorRoomAreaLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_floor_room_area_code, "field 'manageSrFloorRoomAreaCode'");
    target.manageSrFloorRoomAreaCode = finder.castView(view, R.id.manage_sr_floor_room_area_code, "field 'manageSrFloorRoomAreaCode'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_floor_room_area_layout, "field 'manageSrAddFloorRoomAreaLayout'");
    target.manageSrAddFloorRoomAreaLayout = finder.castView(view, R.id.manage_sr_add_floor_room_area_layout, "field 'manageSrAddFloorRoomAreaLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_address_lable, "field 'manageSrAddAddressLable'");
    target.manageSrAddAddressLable = finder.castView(view, R.id.manage_sr_add_address_lable, "field 'manageSrAddAddressLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_address, "field 'manageSrAddAddress'");
    target.manageSrAddAddress = finder.castView(view, R.id.manage_sr_add_address, "field 'manageSrAddAddress'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_address_layout, "field 'manageSrAddAddressLayout'");
    target.manageSrAddAddressLayout = finder.castView(view, R.id.manage_sr_add_address_layout, "field 'manageSrAddAddressLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_dzwl_lable, "field 'manageSrAddDzwlLable'");
    target.manageSrAddDzwlLable = finder.castView(view, R.id.manage_sr_add_dzwl_lable, "field 'manageSrAddDzwlLable'");
    // The activity uses this text view to show the address returned from the coordinate screen,
    // and clears it when the building has no fence points.
    view = finder.findRequiredView(source, R.id.manage_sr_add_dzwl_biaozhu, "field 'manageSrAddDzwlBiaozhu'");
    target.manageSrAddDzwlBiaozhu = finder.castView(view, R.id.manage_sr_add_dzwl_biaozhu, "field 'manageSrAddDzwlBiaozhu'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_dzwl_layout, "field 'manageSrAddDzwlLayout'");
    target.manageSrAddDzwlLayout = finder.castView(view, R.id.manage_sr_add_dzwl_layout, "field 'manageSrAddDzwlLayout'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_type_lable, "field 'manageSrAddTypeLable'");
    target.manageSrAddTypeLable = finder.castView(view, R.id.manage_sr_add_type_lable, "field 'manageSrAddTypeLable'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_type, "field 'manageSrAddType'");
    target.manageSrAddType = finder.castView(view, R.id.manage_sr_add_type, "field 'manageSrAddType'");
    view = finder.findRequiredView(source, R.id.manage_sr_add_type_layout, "field 'manageSrAddTypeLayout'");
    target.manageSrAddTypeLayout = finder.castView(view, R.id.manage_sr_add_type_layout, "field 'manageSrAddTypeLayout'");
    // The free-text description input is the last form field. The next binding is the container
    // that the activity fills with floor rows at runtime.
    view = finder.findRequiredView(source, R.id.manage_sr_add_manager_xinxi, "field 'manageSrAddManagerXinxi'");
    target.manageSrAddManagerXinxi = finder.castView(view, R.id.manage_sr_add_manager_xinxi, "field 'manageSrAddManagerXinxi'");
    view = finder.findRequiredView(source, R.id.premise_list_layout, "field 'premiseListLayout'");
    target.premiseListLayout = finder.castView(view, R.id.premise_list_layout, "field 'premiseListLayout'");
    view = finder.findRequiredView(source, R.id.manage_premise_footer_layout, "field 'managePremiseFooterLayout'");
    target.managePremiseFooterLayout = finder.castView(view, R.id.manage_premise_footer_layout, "field 'managePremiseFooterLayout'");
    // These two value views show the door direction and corridor direction. The activity registers
    // its own click listener on each to open a picker.
    view = finder.findRequiredView(source, R.id.direction_name_value, "field 'directionNameValue'");
    target.directionNameValue = finder.castView(view, R.id.direction_name_value, "field 'directionNameValue'");
    view = finder.findRequiredView(source, R.id.floor_direction_name_value, "field 'floorDirectionNameValue'");
    target.floorDirectionNameValue = finder.castView(view, R.id.floor_direction_name_value, "field 'floorDirectionNameValue'");
  }

  /**
   * Clears every field bound above, in the same order, so the activity keeps no view references
   * after unbinding. Any field added to bind needs a matching null assignment here.
   */
  @Override
  public void unbind(T target) {
    // After this point, touching any of these fields in the activity throws a NullPointerException
    // until bind runs again.
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.manageSrAddNameLable = null;
    target.manageSrAddName = null;
    target.manageSrAddNameLayout = null;
    target.manageSrAddPaixumaCodeLable = null;
    target.manageSrAddPaixumaCode = null;
    target.manageSrAddPaixumaCodeLayout = null;
    target.manageSrAddUnitCodeLable = null;
    target.manageSrAddUnitCode = null;
    target.manageSrAddUnitCodeLayout = null;
    target.manageSrAddBuildTimeLable = null;
    target.manageSrBuildTimeCode = null;
    target.manageSrAddBuildTimeLayout = null;
    target.manageSrAddBuildAreaLable = null;
    target.manageSrBuildAreaCode = null;
    target.manageSrAddBuildAreaLayout = null;
    target.manageSrAddFloorNoLable = null;
    target.manageSrFloorNoCode = null;
    target.manageSrAddFloorNoLayout = null;
    target.manageSrAddFloorRoomNoLable = null;
    target.manageSrFloorRoomNoCode = null;
    target.manageSrAddFloorRoomNoLayout = null;
    target.manageSrAddFloorRoomAreaLable = null;
    target.manageSrFloorRoomAreaCode = null;
    target.manageSrAddFloorRoomAreaLayout = null;
    target.manageSrAddAddressLable = null;
    target.manageSrAddAddress = null;
    target.manageSrAddAddressLayout = null;
    target.manageSrAddDzwlLable = null;
    target.manageSrAddDzwlBiaozhu = null;
    target.manageSrAddDzwlLayout = null;
    target.manageSrAddTypeLable = null;
    target.manageSrAddType = null;
    target.manageSrAddTypeLayout = null;
    target.manageSrAddManagerXinxi = null;
    target.premiseListLayout = null;
    target.managePremiseFooterLayout = null;
    target.directionNameValue = null;
    target.floorDirectionNameValue = null;
  }
}
