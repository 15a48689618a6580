/*
 * Connects each view field of HouseManageRoomAddActivity to its layout view and later releases
 * them. bind looks up fourteen ids in the source, fails at once when one is missing or has the
 * wrong type, and assigns the cast views to the target's package-private fields. unbind sets the
 * same fourteen fields back to null. The activity calls ButterKnife.bind(this) in onCreate, which
 * runs bind before any of these fields is read.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since it only
 * touches fields declared on HouseManageRoomAddActivity.
 */
public class HouseManageRoomAddActivity$$ViewBinder<T extends HouseManageRoomAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A single view variable is reused for every lookup. findRequiredView finds each id and throws
     * with the quoted field description when the id is absent. castView then converts the view to
     * the field's declared type and throws if the view is of another class.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
        target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
        view = finder.findRequiredView(source, R.id.room_space_type, "field 'roomSpaceType'");
        target.roomSpaceType = finder.castView(view, R.id.room_space_type, "field 'roomSpaceType'");
        view = finder.findRequiredView(source, R.id.room_longth, "field 'roomLongth'");
        target.roomLongth = finder.castView(view, R.id.room_longth, "field 'roomLongth'");
        view = finder.findRequiredView(source, R.id.room_width, "field 'roomWidth'");
        target.roomWidth = finder.castView(view, R.id.room_width, "field 'roomWidth'");
        view = finder.findRequiredView(source, R.id.room_area, "field 'roomArea'");
        target.roomArea = finder.castView(view, R.id.room_area, "field 'roomArea'");
        view = finder.findRequiredView(source, R.id.room_elec_num, "field 'roomElecNum'");
        target.roomElecNum = finder.castView(view, R.id.room_elec_num, "field 'roomElecNum'");
        view = finder.findRequiredView(source, R.id.room_water_num, "field 'roomWaterNum'");
        target.roomWaterNum = finder.castView(view, R.id.room_water_num, "field 'roomWaterNum'");
        view = finder.findRequiredView(source, R.id.room_elec_saomiao, "field 'roomElecSaomiao'");
        target.roomElecSaomiao = finder.castView(view, R.id.room_elec_saomiao, "field 'roomElecSaomiao'");
        view = finder.findRequiredView(source, R.id.room_water_saomiao, "field 'roomWaterSaomiao'");
        target.roomWaterSaomiao = finder.castView(view, R.id.room_water_saomiao, "field 'roomWaterSaomiao'");
        view = finder.findRequiredView(source, R.id.door_direction_name_value, "field 'doorDirectionNameValue'");
        target.doorDirectionNameValue = finder.castView(view, R.id.door_direction_name_value, "field 'doorDirectionNameValue'");
        view = finder.findRequiredView(source, R.id.window_direction_name_value, "field 'windowDirectionNameValue'");
        target.windowDirectionNameValue = finder.castView(view, R.id.window_direction_name_value, "field 'windowDirectionNameValue'");
    }

    /**
     * Clears every field that bind set, so the target no longer holds the views; the fields stay
     * null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.leftButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.roomNum = null;
        target.roomSpaceType = null;
        target.roomLongth = null;
        target.roomWidth = null;
        target.roomArea = null;
        target.roomElecNum = null;
        target.roomWaterNum = null;
        target.roomElecSaomiao = null;
        target.roomWaterSaomiao = null;
        target.doorDirectionNameValue = null;
        target.windowDirectionNameValue = null;
    }
}
