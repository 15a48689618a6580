/*
 * Looks up the back button and the map view of ShowApartmentSignActivity by id and stores them in
 * its fields without attaching any listener; unbind clears both fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;

public class ShowApartmentSignActivity$$ViewBinder<T extends ShowApartmentSignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // No listener is set here because the activity attaches its own handler to this button.
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = (View) finder.findRequiredView(source, R.id.mv_mapview, "field 'mvMapview'");
        target.mvMapview = (MapView) finder.castView(view, R.id.mv_mapview, "field 'mvMapview'");
    }

    @Override
    public void unbind(T target) {
        target.leftButton = null;
        target.mvMapview = null;
    }
}
