/*
 * Butter Knife binder for ManageFloorRoomAddDeleteActivity. bind looks up ten views in the given
 * source by resource id and stores each, cast to its field's type, in the matching target field.
 * unbind sets those same ten fields back to null.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ManageFloorRoomAddDeleteActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.areapremises.ManageFloorRoomAddDeleteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local is reused for each lookup. Each find-and-cast pair is independent of the
        // others, so the order of the pairs does not matter.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
        target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
        target.manageFloorRoomCount = finder.castView(view, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
        view = finder.findRequiredView(source, R.id.manage_floor_count, "field 'manageFloorCount'");
        target.manageFloorCount = finder.castView(view, R.id.manage_floor_count, "field 'manageFloorCount'");
        // The two RecyclerViews hold the left and right room columns, which the activity later
        // fills and keeps scrolling together.
        view = finder.findRequiredView(source, R.id.floor_left_listview, "field 'floorLeftListview'");
        target.floorLeftListview = finder.castView(view, R.id.floor_left_listview, "field 'floorLeftListview'");
        view = finder.findRequiredView(source, R.id.floor_right_listview, "field 'floorRightListview'");
        target.floorRightListview = finder.castView(view, R.id.floor_right_listview, "field 'floorRightListview'");
        view = finder.findRequiredView(source, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
        target.floorShapeListLayout = finder.castView(view, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
        view = finder.findRequiredView(source, R.id.middle_direction, "field 'middleDirection'");
        target.middleDirection = finder.castView(view, R.id.middle_direction, "field 'middleDirection'");
    }

    @Override
    public void unbind(T target) {
        target.leftButton = null;
        target.rightButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.manageFloorRoomCount = null;
        target.manageFloorCount = null;
        target.floorLeftListview = null;
        target.floorRightListview = null;
        target.floorShapeListLayout = null;
        target.middleDirection = null;
    }
}
