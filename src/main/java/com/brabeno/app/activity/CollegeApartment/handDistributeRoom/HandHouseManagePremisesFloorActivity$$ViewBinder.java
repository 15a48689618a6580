/*
 * Connects each view field of the premises screen to the view with the matching id in a layout,
 * and later lets go of them. bind looks up every id in the given source, casts the found view to
 * the field's declared type and stores it in the target activity. unbind sets the same twenty-one
 * fields back to null. bind must run before the activity touches any of these fields; the activity
 * arranges this by calling ButterKnife.bind(this) right after setContentView in onCreate.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.WrapScrollViewListView;

/**
 * The type parameter lets one binder fill the activity or any subclass of it. It can assign the
 * fields directly because the activity declares them with package access and this class sits in
 * the same package.
 */
public class HandHouseManagePremisesFloorActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.handDistributeRoom.HandHouseManagePremisesFloorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view, then casts
    // it. A layout that lacks an id, or holds a view of another type under it, stops binding at
    // that field with an error naming the quoted field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = (View) finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = (View) finder.findRequiredView(source, R.id.premise_all_bed_num, "field 'premiseAllBedNum'");
    target.premiseAllBedNum = (TextView) finder.castView(view, R.id.premise_all_bed_num, "field 'premiseAllBedNum'");
    view = (View) finder.findRequiredView(source, R.id.premise_empty_bed_num, "field 'premiseEmptyBedNum'");
    target.premiseEmptyBedNum = (TextView) finder.castView(view, R.id.premise_empty_bed_num, "field 'premiseEmptyBedNum'");
    view = (View) finder.findRequiredView(source, R.id.premise_ruzhu_person_num, "field 'premiseRuzhuPersonNum'");
    target.premiseRuzhuPersonNum = (TextView) finder.castView(view, R.id.premise_ruzhu_person_num, "field 'premiseRuzhuPersonNum'");
    view = (View) finder.findRequiredView(source, R.id.premise_ruzhu_person_rate, "field 'premiseRuzhuPersonRate'");
    target.premiseRuzhuPersonRate = (TextView) finder.castView(view, R.id.premise_ruzhu_person_rate, "field 'premiseRuzhuPersonRate'");
    view = (View) finder.findRequiredView(source, R.id.premise_room_list, "field 'premiseRoomList'");
    // The view under this id must really be a WarpGridView, or the cast fails; the activity later
    // sets the bed-type adapter on it.
    target.premiseRoomList = (WarpGridView) finder.castView(view, R.id.premise_room_list, "field 'premiseRoomList'");
    view = (View) finder.findRequiredView(source, R.id.premise_num, "field 'premiseNum'");
    target.premiseNum = (TextView) finder.castView(view, R.id.premise_num, "field 'premiseNum'");
    view = (View) finder.findRequiredView(source, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    target.premiseAllRoomCount = (TextView) finder.castView(view, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
    view = (View) finder.findRequiredView(source, R.id.premise_build_time, "field 'premiseBuildTime'");
    target.premiseBuildTime = (TextView) finder.castView(view, R.id.premise_build_time, "field 'premiseBuildTime'");
    view = (View) finder.findRequiredView(source, R.id.premise_build_area, "field 'premiseBuildArea'");
    target.premiseBuildArea = (TextView) finder.castView(view, R.id.premise_build_area, "field 'premiseBuildArea'");
    view = (View) finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = (TextView) finder.castView(view, R.id.address_name, "field 'addressName'");
    view = (View) finder.findRequiredView(source, R.id.premise_address, "field 'premiseAddress'");
    target.premiseAddress = (TextView) finder.castView(view, R.id.premise_address, "field 'premiseAddress'");
    view = (View) finder.findRequiredView(source, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    target.premiseAddressDetial = (TextView) finder.castView(view, R.id.premise_address_detial, "field 'premiseAddressDetial'");
    view = (View) finder.findRequiredView(source, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    target.premiseLocationIcon = (ImageButton) finder.castView(view, R.id.premise_location_icon, "field 'premiseLocationIcon'");
    view = (View) finder.findRequiredView(source, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
    target.premiseAddressLocationLayout = (RelativeLayout) finder.castView(view, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
    view = (View) finder.findRequiredView(source, R.id.premise_coordinate, "field 'premiseCoordinate'");
    target.premiseCoordinate = (TextView) finder.castView(view, R.id.premise_coordinate, "field 'premiseCoordinate'");
    view = (View) finder.findRequiredView(source, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
    // The floor list must be a WrapScrollViewListView; the activity sets its FloorListAdapter on
    // this field in initViews.
    target.premiseHouseDetialLv = (WrapScrollViewListView) finder.castView(view, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
    view = (View) finder.findRequiredView(source, R.id.house_manage_premises_hand_dis_room_layout, "field 'houseManagePremisesHandDisRoomLayout'");
    target.houseManagePremisesHandDisRoomLayout = (LinearLayout) finder.castView(view, R.id.house_manage_premises_hand_dis_room_layout, "field 'houseManagePremisesHandDisRoomLayout'");
  }

  /**
   * Clears every field bind filled, so the target no longer holds views of the old layout. Any use
   * of these fields after this gets null until bind runs again.
   */
  @Override
  public void unbind(T target) {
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
