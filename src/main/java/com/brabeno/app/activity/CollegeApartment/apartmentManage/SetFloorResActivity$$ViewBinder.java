/*
 * Looks up the views of SetFloorResActivity by resource id and stores each one, cast to its type,
 * in the matching field of the target. Clicks on the back button, the right-hand text and the
 * add-resource text all go to the target's single onClick method. bind needs the layout to be in
 * place already so that the lookups find the views, and unbind clears the same fields afterwards.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;

/**
 * The type parameter lets the same binder fill the fields of SetFloorResActivity or of any
 * subclass of it.
 */
public class SetFloorResActivity$$ViewBinder<T extends SetFloorResActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, with this description in its message, when the id is not in the
        // layout, so a layout that drops this id fails at bind time instead of leaving a null
        // field.
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The count label and the list are only assigned and get no listener.
        view = (View) finder.findRequiredView(source, R.id.assets_count, "field 'assetsCount'");
        target.assetsCount = (TextView) finder.castView(view, R.id.assets_count, "field 'assetsCount'");
        view = (View) finder.findRequiredView(source, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
        target.floorAddRoomFixedAssetsList = (NoScrollListView) finder.castView(view, R.id.floor_add_room_fixed_assets_list, "field 'floorAddRoomFixedAssetsList'");
        view = (View) finder.findRequiredView(source, R.id.add_guding_res, "field 'addGudingRes' and method 'onClick'");
        target.addGudingRes = (TextView) finder.castView(view, R.id.add_guding_res, "field 'addGudingRes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each of the five fields set in bind is cleared here, so the target no longer holds the
        // views.
        target.leftButton = null;
        target.rightText = null;
        target.assetsCount = null;
        target.floorAddRoomFixedAssetsList = null;
        target.addGudingRes = null;
    }
}
