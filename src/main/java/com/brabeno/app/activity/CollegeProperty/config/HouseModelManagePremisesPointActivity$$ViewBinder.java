/*
 * Copies the activity's @Bind-annotated views out of an inflated layout into its fields, then
 * clears them again. ButterKnife.bind(this) in the activity's initViews reaches bind. For each of
 * the 27 ids, bind looks the view up in source through the finder, casts it to the type of the
 * matching field and assigns it on the target. unbind later sets the same fields back to null. Ids
 * and field types here must stay in step with both the activity's declarations and the inflated
 * layout, because every lookup is required and fails rather than leaving a field null.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.WrapScrollViewListView;

/**
 * The type parameter accepts any subclass of the activity, so a subclass is bound by this same
 * class and receives all of these fields.
 */
public class HouseModelManagePremisesPointActivity$$ViewBinder<T extends HouseModelManagePremisesPointActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in declaration order and each one is required, so one bad id aborts bind and
     * leaves every later field unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; a found view is only kept once it has
        // been cast and stored into its target field.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source. A missing view therefore shows up at bind time, not later as a
        // NullPointerException in showPremisesInfo or onClick.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        // castView checks the found view against ImageButton; if the layout declares another
        // widget for this id, binding fails here with the same description in the message.
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
        target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.premise_num, "field 'premiseNum'");
        target.premiseNum = (TextView) finder.castView(view, R.id.premise_num, "field 'premiseNum'");
        view = finder.findRequiredView(source, R.id.premise_type, "field 'premiseType'");
        target.premiseType = (TextView) finder.castView(view, R.id.premise_type, "field 'premiseType'");
        view = finder.findRequiredView(source, R.id.premise_build_time, "field 'premiseBuildTime'");
        target.premiseBuildTime = (TextView) finder.castView(view, R.id.premise_build_time, "field 'premiseBuildTime'");
        view = finder.findRequiredView(source, R.id.premise_build_area, "field 'premiseBuildArea'");
        target.premiseBuildArea = (TextView) finder.castView(view, R.id.premise_build_area, "field 'premiseBuildArea'");
        view = finder.findRequiredView(source, R.id.premise_floor_count, "field 'premiseFloorCount'");
        target.premiseFloorCount = (TextView) finder.castView(view, R.id.premise_floor_count, "field 'premiseFloorCount'");
        view = finder.findRequiredView(source, R.id.premise_floor_room_count, "field 'premiseFloorRoomCount'");
        target.premiseFloorRoomCount = (TextView) finder.castView(view, R.id.premise_floor_room_count, "field 'premiseFloorRoomCount'");
        view = finder.findRequiredView(source, R.id.premise_room_area, "field 'premiseRoomArea'");
        target.premiseRoomArea = (TextView) finder.castView(view, R.id.premise_room_area, "field 'premiseRoomArea'");
        view = finder.findRequiredView(source, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
        target.premiseAllRoomCount = (TextView) finder.castView(view, R.id.premise_all_room_count, "field 'premiseAllRoomCount'");
        view = finder.findRequiredView(source, R.id.premise_door_direction, "field 'premiseDoorDirection'");
        target.premiseDoorDirection = (TextView) finder.castView(view, R.id.premise_door_direction, "field 'premiseDoorDirection'");
        view = finder.findRequiredView(source, R.id.premise_floor_direction, "field 'premiseFloorDirection'");
        target.premiseFloorDirection = (TextView) finder.castView(view, R.id.premise_floor_direction, "field 'premiseFloorDirection'");
        view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
        target.addressName = (TextView) finder.castView(view, R.id.address_name, "field 'addressName'");
        view = finder.findRequiredView(source, R.id.premise_address, "field 'premiseAddress'");
        target.premiseAddress = (TextView) finder.castView(view, R.id.premise_address, "field 'premiseAddress'");
        view = finder.findRequiredView(source, R.id.premise_address_detial, "field 'premiseAddressDetial'");
        target.premiseAddressDetial = (TextView) finder.castView(view, R.id.premise_address_detial, "field 'premiseAddressDetial'");
        // The location icon and its row are cast to ImageButton and RelativeLayout, not TextView.
        // The activity attaches its click listener to the RelativeLayout row, so changing that
        // widget's type in the layout means changing the field type and this cast together.
        view = finder.findRequiredView(source, R.id.premise_location_icon, "field 'premiseLocationIcon'");
        target.premiseLocationIcon = (ImageButton) finder.castView(view, R.id.premise_location_icon, "field 'premiseLocationIcon'");
        view = finder.findRequiredView(source, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
        target.premiseAddressLocationLayout = (RelativeLayout) finder.castView(view, R.id.premise_address_location_layout, "field 'premiseAddressLocationLayout'");
        view = finder.findRequiredView(source, R.id.premise_coordinate, "field 'premiseCoordinate'");
        target.premiseCoordinate = (TextView) finder.castView(view, R.id.premise_coordinate, "field 'premiseCoordinate'");
        view = finder.findRequiredView(source, R.id.premise_desc, "field 'premiseDesc'");
        target.premiseDesc = (TextView) finder.castView(view, R.id.premise_desc, "field 'premiseDesc'");
        view = finder.findRequiredView(source, R.id.premises_entrance, "field 'premisesEntrance'");
        target.premisesEntrance = (TextView) finder.castView(view, R.id.premises_entrance, "field 'premisesEntrance'");
        view = finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
        target.layoutChangePhone = (TextView) finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
        view = finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
        target.layoutChangeTime = (TextView) finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
        view = finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
        target.changeTimeLayout = (LinearLayout) finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
        // The id remark_lay and the field name remarkLayout differ. The id drives the lookup; the
        // quoted name only appears in error text.
        view = finder.findRequiredView(source, R.id.remark_lay, "field 'remarkLayout'");
        target.remarkLayout = (LinearLayout) finder.castView(view, R.id.remark_lay, "field 'remarkLayout'");
        // The floor list is cast to WrapScrollViewListView, and the activity then gives it its
        // FloorListAdapter.
        view = finder.findRequiredView(source, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
        target.premiseHouseDetialLv = (WrapScrollViewListView) finder.castView(view, R.id.premise_house_detial_lv, "field 'premiseHouseDetialLv'");
    }

    /**
     * Every field assigned in bind is nulled here, so after unbinding the activity holds no
     * references to these views and any later access to them sees null.
     */
    @Override
    public void unbind(T target) {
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
        target.premisesEntrance = null;
        target.layoutChangePhone = null;
        target.layoutChangeTime = null;
        target.changeTimeLayout = null;
        target.remarkLayout = null;
        target.premiseHouseDetialLv = null;
    }
}
