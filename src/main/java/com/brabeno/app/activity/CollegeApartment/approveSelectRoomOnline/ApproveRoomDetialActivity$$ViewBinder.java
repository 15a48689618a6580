/*
 * Connects the room detail screen's fields to the views of its inflated layout, and later releases
 * them. bind walks a fixed list of view ids. For each id it asks the ButterKnife finder for the
 * view inside the given source, casts it to the declared type of the matching field on the target,
 * and stores it there. unbind sets each of those same fields back to null. bind must run after the
 * layout is in place, because every lookup is required and a missing id makes the finder throw
 * rather than leave the field null.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

/**
 * Typed on the activity, so one binder can fill the package-visible fields of that activity or of
 * any subclass of it.
 */
public class ApproveRoomDetialActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveRoomDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in the order written. The first missing or wrongly typed view aborts with an
   * exception, so every field after it stays unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each found view is held here only until it
    // is cast and stored on the target.
    View view;
    // The quoted text names the field being bound. It appears only in the error message raised
    // when the id is not found under source.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    // castView narrows to the field's type by inference. An id whose view is, for example, a
    // TextView where an ImageButton is expected fails here, with the same field description in the
    // message.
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
    // The bed list is bound as the custom WarpGridView, so the layout must use that class for this
    // id or the cast fails.
    view = finder.findRequiredView(source, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    target.floorAddRoomBedList = finder.castView(view, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    target.floorAddRoomFixedAssets = finder.castView(view, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    target.floorAddRoomFixedAssetsTitle = finder.castView(view, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    target.floorAddRoomFixedAssetsList = finder.castView(view, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.room_use_for, "field 'roomUseFor'");
    target.roomUseFor = finder.castView(view, R.id.room_use_for, "field 'roomUseFor'");
    view = finder.findRequiredView(source, R.id.room_fee, "field 'roomFee'");
    target.roomFee = finder.castView(view, R.id.room_fee, "field 'roomFee'");
    // The two section containers are bound last. The activity hides them in its own setup right
    // after binding returns.
    view = finder.findRequiredView(source, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
    target.roomDetialBasicLayout = finder.castView(view, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
    view = finder.findRequiredView(source, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
    target.roomDetialAssetsLayout = finder.castView(view, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
  }

  /**
   * Clears exactly the twenty-three fields that bind filled, dropping the activity's references to
   * its views. Any of these fields read after this point is null.
   */
  @Override
  public void unbind(T target) {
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
  }
}
