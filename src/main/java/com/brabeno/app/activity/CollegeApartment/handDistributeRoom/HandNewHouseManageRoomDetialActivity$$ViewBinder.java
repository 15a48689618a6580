/*
 * Binds and releases the view fields of the room bed detail activity. bind looks up each of the
 * eleven views by resource id and casts it into the matching field on the target. unbind sets the
 * same eleven fields back to null. ButterKnife calls bind after the layout exists and unbind when
 * the target is torn down, so bind must run before any field is read.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

/**
 * The type bound T lets this binder serve the activity or any subclass of it, and it writes to
 * package-visible fields of the target directly.
 */
public class HandNewHouseManageRoomDetialActivity$$ViewBinder<T extends HandNewHouseManageRoomDetialActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails when the id is absent from
        // the source, and castView fails when the view has the wrong type; in both cases the
        // quoted field description names the field in the error.
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone'");
        target.layoutChangePhone = (TextView) finder.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'");
        view = finder.findRequiredView(source, R.id.layout_change_time, "field 'layoutChangeTime'");
        target.layoutChangeTime = (TextView) finder.castView(view, R.id.layout_change_time, "field 'layoutChangeTime'");
        view = finder.findRequiredView(source, R.id.change_time_layout, "field 'changeTimeLayout'");
        target.changeTimeLayout = (LinearLayout) finder.castView(view, R.id.change_time_layout, "field 'changeTimeLayout'");
        view = finder.findRequiredView(source, R.id.room_type, "field 'roomType'");
        target.roomType = (TextView) finder.castView(view, R.id.room_type, "field 'roomType'");
        view = finder.findRequiredView(source, R.id.room_area, "field 'roomArea'");
        target.roomArea = (TextView) finder.castView(view, R.id.room_area, "field 'roomArea'");
        view = finder.findRequiredView(source, R.id.hand_room_detial_layout, "field 'handRoomDetialLayout'");
        target.handRoomDetialLayout = (LinearLayout) finder.castView(view, R.id.hand_room_detial_layout, "field 'handRoomDetialLayout'");
        view = finder.findRequiredView(source, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
        target.floorAddRoomBedCount = (TextView) finder.castView(view, R.id.floor_add_room_bed_count, "field 'floorAddRoomBedCount'");
        view = finder.findRequiredView(source, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
        target.floorAddRoomBedList = (WarpGridView) finder.castView(view, R.id.floor_add_room_bed_list, "field 'floorAddRoomBedList'");
    }


    /**
     * Nulls every field that bind set, in the same order, so the released activity holds no
     * references to its views.
     */
    @Override
    public void unbind(T target) {
        target.leftButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.layoutChangePhone = null;
        target.layoutChangeTime = null;
        target.changeTimeLayout = null;
        target.roomType = null;
        target.roomArea = null;
        target.handRoomDetialLayout = null;
        target.floorAddRoomBedCount = null;
        target.floorAddRoomBedList = null;
    }
}
