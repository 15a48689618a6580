/*
 * Copies five views from the change-room floor screen's layout into its annotated fields and
 * clears them again. bind runs once the layout is set, and unbind undoes it by setting the same
 * fields to null.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;

/**
 * DESC: ButterKnife 布局文件 快速绑定控件
 */


public class ChangeRoomOnlineFirstNext$$ViewBinder <T extends ChangeRoomOnlineFirstNext>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by its id as a required view and cast to the field's declared type.
     * The quoted text names the field, so a missing or mistyped view can be reported.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.premises_name, "field 'premisesName'");
        target.premisesName = finder.castView(view, R.id.premises_name, "field 'premisesName'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.premises_door, "field 'premisesDoor'");
        target.premisesDoor = finder.castView(view, R.id.premises_door, "field 'premisesDoor'");
        view = finder.findRequiredView(source, R.id.floor_direction, "field 'floorDirection'");
        target.floorDirection = finder.castView(view, R.id.floor_direction, "field 'floorDirection'");
    }

    /**
     * Nulls the fields written in bind so the target stops holding references to the views.
     */
    @Override public void unbind(T target) {
        target.leftButton = null;
        target.premisesName = null;
        target.listView = null;
        target.premisesDoor = null;
        target.floorDirection = null;
    }
}
