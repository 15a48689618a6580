/*
 * Binds the detail activity's 28 view fields to the views in its layout, and clears them again.
 * `bind` runs one step per field. It looks up the view by resource id in `source`, casts it to the
 * field's declared type and assigns it straight into the target. `unbind` sets the same fields
 * back to null. The text passed with each id, such as "field 'leftButton'", is the description
 * `ButterKnife.Finder` uses in its error message when a lookup or cast fails. Adding or removing a
 * `@Bind` field in the activity needs a matching step in both methods.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;
import com.brabeno.app.view.WarpGridView;

/**
 * `T` is bounded by the activity, so this binder accepts that activity or a subclass of it. It
 * writes into the fields directly, so those fields must stay non-private and the binder must stay
 * in the same package.
 */
public class HouseManageRoomDetialActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` is whatever was passed to `ButterKnife.bind`; for the activity's `bind(this)` call it
   * is the activity itself. Every lookup here is required, so a layout that lacks any of these ids
   * fails the whole bind at that step. The fields assigned before that step stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` returns the view for the id or fails, naming the description. `castView`
    // then checks the view against the field's type, so a layout that changes `left_button` from
    // an `ImageButton` fails here and not later at use.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = (View) finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
    target.roomDetialBasicTitle = (TextView) finder.castView(view, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
    target.roomDetialBasicIcon = (ImageView) finder.castView(view, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
    target.roomDetialBasicName = (TextView) finder.castView(view, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    target.roomDetialBasicCode = (TextView) finder.castView(view, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_num, "field 'roomDetialNum'");
    target.roomDetialNum = (TextView) finder.castView(view, R.id.room_detial_num, "field 'roomDetialNum'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_type, "field 'roomDetialType'");
    target.roomDetialType = (TextView) finder.castView(view, R.id.room_detial_type, "field 'roomDetialType'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
    target.roomDetialWAndH = (TextView) finder.castView(view, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_area, "field 'roomDetialArea'");
    target.roomDetialArea = (TextView) finder.castView(view, R.id.room_detial_area, "field 'roomDetialArea'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
    target.roomDetialElectricNum = (TextView) finder.castView(view, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
    target.roomDetialWaterNum = (TextView) finder.castView(view, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    target.roomDetialNenghaoQuery = (TextView) finder.castView(view, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
    view = (View) finder.findRequiredView(source, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
    target.floorAddRoomBedCount = (TextView) finder.castView(view, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
    // The bed grid is cast to the app's own `WarpGridView`. The layout element for this id must be
    // that class or a subclass of it.
    view = (View) finder.findRequiredView(source, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    target.floorAddRoomBedList = (WarpGridView) finder.castView(view, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    view = (View) finder.findRequiredView(source, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    target.floorAddRoomFixedAssets = (TextView) finder.castView(view, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
    view = (View) finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    target.floorAddRoomFixedAssetsTitle = (LinearLayout) finder.castView(view, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
    // The fixed-asset list must be a `NoScrollListView` in the layout. A plain `ListView` with
    // this id would fail the cast.
    view = (View) finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    target.floorAddRoomFixedAssetsList = (NoScrollListView) finder.castView(view, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = (View) finder.findRequiredView(source, R.id.room_use_for, "field 'roomUseFor'");
    target.roomUseFor = (TextView) finder.castView(view, R.id.room_use_for, "field 'roomUseFor'");
    view = (View) finder.findRequiredView(source, R.id.room_fee, "field 'roomFee'");
    target.roomFee = (TextView) finder.castView(view, R.id.room_fee, "field 'roomFee'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_tuji, "field 'roomDetialTuji'");
    target.roomDetialTuji = (TextView) finder.castView(view, R.id.room_detial_tuji, "field 'roomDetialTuji'");
    view = (View) finder.findRequiredView(source, R.id.room_door_direction, "field 'roomDoorDirection'");
    target.roomDoorDirection = (TextView) finder.castView(view, R.id.room_door_direction, "field 'roomDoorDirection'");
    view = (View) finder.findRequiredView(source, R.id.room_window_direction, "field 'roomWindowDirection'");
    target.roomWindowDirection = (TextView) finder.castView(view, R.id.room_window_direction, "field 'roomWindowDirection'");
    view = (View) finder.findRequiredView(source, R.id.room_detial_basic_kongtiao_icon, "field 'roomDetialBasicKongtiaoIcon'");
    target.roomDetialBasicKongtiaoIcon = (ImageView) finder.castView(view, R.id.room_detial_basic_kongtiao_icon, "field 'roomDetialBasicKongtiaoIcon'");
    view = (View) finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
    target.layoutChangePhone = (TextView) finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
    view = (View) finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
    target.layoutChangeTime = (TextView) finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
    // The last step binds the container that the activity shows or hides depending on whether an
    // update time exists. The text views inside it are bound separately above.
    view = (View) finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
    target.changeTimeLayout = (LinearLayout) finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
  }

  /**
   * Clears the same 28 fields that `bind` set, one for one, so the target stops holding view
   * references. The activity code shown never calls this method itself.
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
    target.roomDetialTuji = null;
    target.roomDoorDirection = null;
    target.roomWindowDirection = null;
    target.roomDetialBasicKongtiaoIcon = null;
    target.layoutChangePhone = null;
    target.layoutChangeTime = null;
    target.changeTimeLayout = null;
  }
}
