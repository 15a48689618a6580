/*
 * Connects the room detail activity's view fields to the views of its inflated layout, and later
 * releases them. ButterKnife.bind in the activity finds this binder and calls bind. For each
 * field, bind looks up the required view by id through the Finder and casts it to the field's
 * declared type. unbind sets the same fields back to null. Both methods cover the same set of
 * fields, so a field added to bind should also be cleared in unbind.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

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
 * The bound T extends the activity, so this binder can also serve a subclass while writing to the
 * package-visible fields the subclass inherits.
 */
public class ApproveChangeRoomRoomDetialActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.approveChangeRoom.ApproveChangeRoomRoomDetialActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how views are searched for in source. Each lookup takes the view id plus
     * a field description, and that description appears in the error if the view is missing or has
     * another type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines first finds a view and then
        // casts it, so the description string in a pair must name the field that pair assigns.
        View view;
        // findRequiredView fails with an exception instead of returning null when the id is
        // absent. Every id listed here must therefore exist in the layout the activity sets before
        // binding.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
        target.roomDetialBasicTitle = (TextView) finder.castView(view, R.id.room_detial_basic_title, "field 'roomDetialBasicTitle'");
        view = finder.findRequiredView(source, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
        target.roomDetialBasicIcon = (ImageView) finder.castView(view, R.id.room_detial_basic_icon, "field 'roomDetialBasicIcon'");
        view = finder.findRequiredView(source, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
        target.roomDetialBasicName = (TextView) finder.castView(view, R.id.room_detial_basic_name, "field 'roomDetialBasicName'");
        view = finder.findRequiredView(source, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
        target.roomDetialBasicCode = (TextView) finder.castView(view, R.id.room_detial_basic_code, "field 'roomDetialBasicCode'");
        view = finder.findRequiredView(source, R.id.room_detial_num, "field 'roomDetialNum'");
        target.roomDetialNum = (TextView) finder.castView(view, R.id.room_detial_num, "field 'roomDetialNum'");
        view = finder.findRequiredView(source, R.id.room_detial_type, "field 'roomDetialType'");
        target.roomDetialType = (TextView) finder.castView(view, R.id.room_detial_type, "field 'roomDetialType'");
        view = finder.findRequiredView(source, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
        target.roomDetialWAndH = (TextView) finder.castView(view, R.id.room_detial_w_and_h, "field 'roomDetialWAndH'");
        view = finder.findRequiredView(source, R.id.room_detial_area, "field 'roomDetialArea'");
        target.roomDetialArea = (TextView) finder.castView(view, R.id.room_detial_area, "field 'roomDetialArea'");
        view = finder.findRequiredView(source, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
        target.roomDetialElectricNum = (TextView) finder.castView(view, R.id.room_detial_electric_num, "field 'roomDetialElectricNum'");
        view = finder.findRequiredView(source, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
        target.roomDetialWaterNum = (TextView) finder.castView(view, R.id.room_detial_water_num, "field 'roomDetialWaterNum'");
        view = finder.findRequiredView(source, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
        target.roomDetialNenghaoQuery = (TextView) finder.castView(view, R.id.room_detial_nenghao_query, "field 'roomDetialNenghaoQuery'");
        view = finder.findRequiredView(source, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
        target.floorAddRoomBedCount = (TextView) finder.castView(view, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
        // The bed grid is cast to the app's WarpGridView, so the element with this id must be that
        // class or a subclass, or castView fails.
        view = finder.findRequiredView(source, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
        target.floorAddRoomBedList = (WarpGridView) finder.castView(view, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
        view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
        target.floorAddRoomFixedAssets = (TextView) finder.castView(view, R.id.floor_add_room_fixed_assets, "field 'floorAddRoomFixedAssets'");
        view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
        target.floorAddRoomFixedAssetsTitle = (LinearLayout) finder.castView(view, R.id.floor_add_room_fixed_assets_title, "field 'floorAddRoomFixedAssetsTitle'");
        view = finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
        target.floorAddRoomFixedAssetsList = (ListView) finder.castView(view, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.room_use_for, "field 'roomUseFor'");
        target.roomUseFor = (TextView) finder.castView(view, R.id.room_use_for, "field 'roomUseFor'");
        view = finder.findRequiredView(source, R.id.room_fee, "field 'roomFee'");
        target.roomFee = (TextView) finder.castView(view, R.id.room_fee, "field 'roomFee'");
        view = finder.findRequiredView(source, R.id.tv_kongtiaofang, "field 'tvKongtiaofang'");
        target.tvKongtiaofang = (TextView) finder.castView(view, R.id.tv_kongtiaofang, "field 'tvKongtiaofang'");
        // The activity hides these two container layouts right after binding, so they must be
        // assigned here before initViews runs.
        view = finder.findRequiredView(source, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
        target.roomDetialBasicLayout = (LinearLayout) finder.castView(view, R.id.room_detial_basic_layout, "field 'roomDetialBasicLayout'");
        view = finder.findRequiredView(source, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
        target.roomDetialAssetsLayout = (LinearLayout) finder.castView(view, R.id.room_detial_assets_layout, "field 'roomDetialAssetsLayout'");
    }

    /**
     * Nulling the fields drops the activity's references to its views. Any field read after unbind
     * is null.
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
        target.tvKongtiaofang = null;
        target.roomDetialBasicLayout = null;
        target.roomDetialAssetsLayout = null;
    }
}
