/*
 * Attaches each widget field of the room-detail activity to the view with the matching id in its
 * layout, and later detaches them. bind runs once the activity's content view exists: for each
 * field it finds the view by id, casts it to the field's declared type and stores it on the
 * target. unbind sets each of those same fields back to null. Every field handled here must have a
 * matching view in the inflated layout, because each lookup is a required one.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * ButterKnife looks this class up by the activity's name plus the $$ViewBinder suffix and calls it
 * from ButterKnife.bind(this) in onCreate; the generic bound lets subclasses of the activity reuse
 * it.
 */
public class HandHouseManageRoomDetialActivity$$ViewBinder<T extends HandHouseManageRoomDetialActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object whose view tree is searched, here the activity itself; finder decides how
   * to search it, so the same calls work for an activity or a plain view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each lookup's value is read by the cast on the next
    // line and is not needed again.
    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the quoted text names
    // the field in that error so a missing id points straight at the field to check.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    // castView converts the found View to the field's type (here an ImageButton) and reports the
    // same field name if the types do not match.
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
    target.roomDetialBasicTitle = finder.castView(view, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
    target.roomDetialBasicIcon = finder.castView(view, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
    target.roomDetialBasicName = finder.castView(view, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    target.roomDetialBasicCode = finder.castView(view, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    view = finder.findRequiredView(source, R.id.room_detial_num, "field 'roomDetialNum'");
    target.roomDetialNum = finder.castView(view, R.id.room_detial_num, "field 'roomDetialNum'");
    view = finder.findRequiredView(source, R.id.room_detial_type, "field 'roomDetialType'");
    target.roomDetialType = finder.castView(view, R.id.room_detial_type, "field 'roomDetialType'");
    view = finder.findRequiredView(source, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
    target.roomDetialWAndH = finder.castView(view, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
    view = finder.findRequiredView(source, R.id.room_detial_area, "field 'roomDetialArea'");
    target.roomDetialArea = finder.castView(view, R.id.room_detial_area, "field 'roomDetialArea'");
    view = finder.findRequiredView(source, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
    target.roomDetialElectricNum = finder.castView(view, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
    view = finder.findRequiredView(source, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
    target.roomDetialWaterNum = finder.castView(view, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
    view = finder.findRequiredView(source, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    target.roomDetialNenghaoQuery = finder.castView(view, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    view = finder.findRequiredView(source, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
    target.floorAddRoomBedCount = finder.castView(view, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
    view = finder.findRequiredView(source, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    target.floorAddRoomBedList = finder.castView(view, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    target.floorAddRoomFixedAssets = finder.castView(view, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    target.floorAddRoomFixedAssetsTitle = finder.castView(view, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    target.floorAddRoomFixedAssetsList = finder.castView(view, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    // right_text is looked up in the same tree as the page body, so the title-bar save button must
    // be part of the layout the activity sets as its content view.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.room_use_for, "field 'roomUseFor'");
    target.roomUseFor = finder.castView(view, R.id.room_use_for, "field 'roomUseFor'");
    view = finder.findRequiredView(source, R.id.room_fee, "field 'roomFee'");
    target.roomFee = finder.castView(view, R.id.room_fee, "field 'roomFee'");
    // The basic-info and assets sections are bound even though the activity hides both in
    // initViews; the lookups still need the views to exist.
    view = finder.findRequiredView(source, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
    target.roomDetialBasicLayout = finder.castView(view, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
    view = finder.findRequiredView(source, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
    target.roomDetialAssetsLayout = finder.castView(view, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
    view = finder.findRequiredView(source, R.id.room_type, "field 'roomType'");
    target.roomType = finder.castView(view, R.id.room_type, "field 'roomType'");
    view = finder.findRequiredView(source, R.id.room_area, "field 'roomArea'");
    target.roomArea = finder.castView(view, R.id.room_area, "field 'roomArea'");
    // hand_room_detial_layout is the page's outer container, which initViews makes visible.
    view = finder.findRequiredView(source, R.id.hand_room_detial_layout, "field 'handRoomDetialLayout'");
    target.handRoomDetialLayout = finder.castView(view, R.id.hand_room_detial_layout, "field 'handRoomDetialLayout'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity stops referencing its
   * views; any code reading these fields after unbind will see null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.roomDetialBasicTitle = null;
    target.roomDetialBasicIcon = null;
    target.roomDetialBasicName = null;
    target.roomDetialBasicCode = null;
    target.roomDetialNum = null;
    target.roomDetialType = null;
    target.roomDetialWAndH = null;
    target.roomDetialArea = null;
    target.roomDetialElectricNum = null;
    target.roomDetialWaterNum = null;
    target.roomDetialNenghaoQuery = null;
    target.floorAddRoomBedCount = null;
    target.floorAddRoomBedList = null;
    target.floorAddRoomFixedAssets = null;
    target.floorAddRoomFixedAssetsTitle = null;
    target.floorAddRoomFixedAssetsList = null;
    target.rightText = null;
    target.roomUseFor = null;
    target.roomFee = null;
    target.roomDetialBasicLayout = null;
    target.roomDetialAssetsLayout = null;
    target.roomType = null;
    target.roomArea = null;
    target.handRoomDetialLayout = null;
  }
}
