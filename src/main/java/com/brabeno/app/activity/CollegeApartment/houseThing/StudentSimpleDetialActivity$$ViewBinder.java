/*
 * Connects the views of a StudentSimpleDetialActivity layout to that activity's fields, and later
 * disconnects them. bind looks up each of nineteen layout ids inside source through the
 * ButterKnife Finder and stores the cast view in the matching field of the target. unbind sets the
 * same nineteen fields back to null. bind has to run after the activity's content view exists,
 * because every lookup is required and fails on an absent id.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class StudentSimpleDetialActivity$$ViewBinder<T extends StudentSimpleDetialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object searched for views. The activity passes itself through
     * ButterKnife.bind(this), so each lookup resolves against its current content view. The quoted
     * descriptions name the field, so a failed lookup or cast reports which field was involved.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing, so every field
        // assigned here is non-null once bind returns. castView converts to the field's declared
        // type, so the view at each id must really be that type, here a TextView.
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.title_name, "field 'titleTxt'");
        // Not every field is a TextView. This id must be an ImageView, floor_room_user_call_phone
        // and floor_simple_phone_layout must be LinearLayouts, and left_button must be an
        // ImageButton, matching the declarations in the activity.
        view = finder.findRequiredView(source, R.id.floor_room_user_icon, "field 'floorRoomUserIcon'");
        target.floorRoomUserIcon = finder.castView(view, R.id.floor_room_user_icon, "field 'floorRoomUserIcon'");
        view = finder.findRequiredView(source, R.id.floor_room_user_jibie, "field 'floorRoomUserJibie'");
        target.floorRoomUserJibie = finder.castView(view, R.id.floor_room_user_jibie, "field 'floorRoomUserJibie'");
        view = finder.findRequiredView(source, R.id.floor_room_user_jiguan, "field 'floorRoomUserJiguan'");
        target.floorRoomUserJiguan = finder.castView(view, R.id.floor_room_user_jiguan, "field 'floorRoomUserJiguan'");
        view = finder.findRequiredView(source, R.id.floor_room_user_name, "field 'floorRoomUserName'");
        target.floorRoomUserName = finder.castView(view, R.id.floor_room_user_name, "field 'floorRoomUserName'");
        view = finder.findRequiredView(source, R.id.floor_room_user_sex, "field 'floorRoomUserSex'");
        target.floorRoomUserSex = finder.castView(view, R.id.floor_room_user_sex, "field 'floorRoomUserSex'");
        view = finder.findRequiredView(source, R.id.floor_room_user_fee_state, "field 'floorRoomUserFeeState'");
        target.floorRoomUserFeeState = finder.castView(view, R.id.floor_room_user_fee_state, "field 'floorRoomUserFeeState'");
        view = finder.findRequiredView(source, R.id.floor_room_user_college_no, "field 'floorRoomUserCollegeNo'");
        target.floorRoomUserCollegeNo = finder.castView(view, R.id.floor_room_user_college_no, "field 'floorRoomUserCollegeNo'");
        view = finder.findRequiredView(source, R.id.floor_room_user_birth, "field 'floorRoomUserBirth'");
        target.floorRoomUserBirth = finder.castView(view, R.id.floor_room_user_birth, "field 'floorRoomUserBirth'");
        view = finder.findRequiredView(source, R.id.floor_room_user_phone, "field 'floorRoomUserPhone'");
        target.floorRoomUserPhone = finder.castView(view, R.id.floor_room_user_phone, "field 'floorRoomUserPhone'");
        view = finder.findRequiredView(source, R.id.floor_room_user_call_phone, "field 'floorRoomUserCallPhone'");
        target.floorRoomUserCallPhone = finder.castView(view, R.id.floor_room_user_call_phone, "field 'floorRoomUserCallPhone'");
        view = finder.findRequiredView(source, R.id.floor_room_user_unit, "field 'floorRoomUserUnit'");
        target.floorRoomUserUnit = finder.castView(view, R.id.floor_room_user_unit, "field 'floorRoomUserUnit'");
        view = finder.findRequiredView(source, R.id.floor_room_user_major, "field 'floorRoomUserMajor'");
        target.floorRoomUserMajor = finder.castView(view, R.id.floor_room_user_major, "field 'floorRoomUserMajor'");
        view = finder.findRequiredView(source, R.id.floor_room_user_grade_class, "field 'floorRoomUserGradeClass'");
        target.floorRoomUserGradeClass = finder.castView(view, R.id.floor_room_user_grade_class, "field 'floorRoomUserGradeClass'");
        view = finder.findRequiredView(source, R.id.floor_room_user_from, "field 'floorRoomUserFrom'");
        target.floorRoomUserFrom = finder.castView(view, R.id.floor_room_user_from, "field 'floorRoomUserFrom'");
        view = finder.findRequiredView(source, R.id.floor_room_user_detial, "field 'floorRoomUserDetial'");
        target.floorRoomUserDetial = finder.castView(view, R.id.floor_room_user_detial, "field 'floorRoomUserDetial'");
        view = finder.findRequiredView(source, R.id.floor_room_user_more, "field 'floorRoomUserMore'");
        target.floorRoomUserMore = finder.castView(view, R.id.floor_room_user_more, "field 'floorRoomUserMore'");
        // The fields are assigned directly from this class, so the activity declares them without
        // private.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.floor_simple_phone_layout, "field 'floorSimplePhoneLayout'");
        target.floorSimplePhoneLayout = finder.castView(view, R.id.floor_simple_phone_layout, "field 'floorSimplePhoneLayout'");
    }

    /**
     * Releases each view reference taken in bind, so the target no longer holds onto views it
     * stopped using. Any activity code that reads these fields after this point sees null, so it
     * must not run once the target is unbound.
     */
    @Override public void unbind(T target) {
        target.titleTxt = null;
        target.floorRoomUserIcon = null;
        target.floorRoomUserJibie = null;
        target.floorRoomUserJiguan = null;
        target.floorRoomUserName = null;
        target.floorRoomUserSex = null;
        target.floorRoomUserFeeState = null;
        target.floorRoomUserCollegeNo = null;
        target.floorRoomUserBirth = null;
        target.floorRoomUserPhone = null;
        target.floorRoomUserCallPhone = null;
        target.floorRoomUserUnit = null;
        target.floorRoomUserMajor = null;
        target.floorRoomUserGradeClass = null;
        target.floorRoomUserFrom = null;
        target.floorRoomUserDetial = null;
        target.floorRoomUserMore = null;
        target.leftButton = null;
        target.floorSimplePhoneLayout = null;
    }
}
