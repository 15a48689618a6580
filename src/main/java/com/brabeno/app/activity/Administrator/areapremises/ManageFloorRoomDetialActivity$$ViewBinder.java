/*
 * Connects the views of the room detail screen to the fields of ManageFloorRoomDetialActivity, and
 * later disconnects them. bind looks up each of twenty-three view ids in the given source, casts
 * the found view to the type of the matching field and stores it on the target. unbind sets those
 * same fields back to null. bind must run before the activity touches any of these fields, because
 * until then they are null, and after unbind they are null again.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type bound T accepts the activity or any subclass of it, so the same binder also fills the
 * package-visible fields that a subclass inherits.
 */
public class ManageFloorRoomDetialActivity$$ViewBinder<T extends ManageFloorRoomDetialActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object that views are searched in, and finder decides how that lookup is done.
   * Each pair of lines first finds a view by id and then casts it. The quoted text names the field
   * in the error raised when the id is absent or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // This is a required lookup, so a layout without left_button stops binding with an error
    // instead of leaving leftButton null. Every later lookup follows the same rule, so the layout
    // must contain all of these ids.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
    target.roomDetialBasicTitle = finder.castView(view, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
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
    view = finder.findRequiredView(source, R.id.room_detial_balance, "field 'roomDetialBalance'");
    target.roomDetialBalance = finder.castView(view, R.id.room_detial_balance, "field 'roomDetialBalance'");
    view = finder.findRequiredView(source, R.id.room_detial_margin, "field 'roomDetialMargin'");
    target.roomDetialMargin = finder.castView(view, R.id.room_detial_margin, "field 'roomDetialMargin'");
    view = finder.findRequiredView(source, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    target.roomDetialNenghaoQuery = finder.castView(view, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    view = finder.findRequiredView(source, R.id.room_detial_fixed_assets, "field 'roomDetialFixedAssets'");
    target.roomDetialFixedAssets = finder.castView(view, R.id.room_detial_fixed_assets, "field 'roomDetialFixedAssets'");
    view = finder.findRequiredView(source, R.id.room_detial_list, "field 'roomDetialList'");
    target.roomDetialList = finder.castView(view, R.id.room_detial_list, "field 'roomDetialList'");
    view = finder.findRequiredView(source, R.id.room_detial_fixed_assets_layout, "field 'roomDetialFixedAssetsLayout'");
    target.roomDetialFixedAssetsLayout = finder.castView(view, R.id.room_detial_fixed_assets_layout, "field 'roomDetialFixedAssetsLayout'");
    view = finder.findRequiredView(source, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    target.roomDetialBasicCode = finder.castView(view, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    view = finder.findRequiredView(source, R.id.room_door_direction, "field 'roomDoorDirection'");
    target.roomDoorDirection = finder.castView(view, R.id.room_door_direction, "field 'roomDoorDirection'");
    view = finder.findRequiredView(source, R.id.room_window_direction, "field 'roomWindowDirection'");
    target.roomWindowDirection = finder.castView(view, R.id.room_window_direction, "field 'roomWindowDirection'");
    // This field is an ImageView, not a TextView like most others, so castView must produce an
    // ImageView here. If the layout widget does not match the field type, binding fails at this
    // point.
    view = finder.findRequiredView(source, R.id.room_detial_basic_kongtiao_icon, "field 'roomDetialBasicKongtiaoIcon'");
    target.roomDetialBasicKongtiaoIcon = finder.castView(view, R.id.room_detial_basic_kongtiao_icon, "field 'roomDetialBasicKongtiaoIcon'");
    view = finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
    target.layoutChangePhone = finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
    view = finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
    target.layoutChangeTime = finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
    view = finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
    target.changeTimeLayout = finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
  }

  /**
   * Clears exactly the fields that bind filled, so the target stops referring to the views of its
   * layout. Any use of these fields afterwards meets null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.roomDetialBasicTitle = null;
    target.roomDetialNum = null;
    target.roomDetialType = null;
    target.roomDetialWAndH = null;
    target.roomDetialArea = null;
    target.roomDetialElectricNum = null;
    target.roomDetialWaterNum = null;
    target.roomDetialBalance = null;
    target.roomDetialMargin = null;
    target.roomDetialNenghaoQuery = null;
    target.roomDetialFixedAssets = null;
    target.roomDetialList = null;
    target.roomDetialFixedAssetsLayout = null;
    target.roomDetialBasicCode = null;
    target.roomDoorDirection = null;
    target.roomWindowDirection = null;
    target.roomDetialBasicKongtiaoIcon = null;
    target.layoutChangePhone = null;
    target.layoutChangeTime = null;
    target.changeTimeLayout = null;
  }
}
