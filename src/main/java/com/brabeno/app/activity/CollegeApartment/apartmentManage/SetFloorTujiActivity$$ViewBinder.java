/*
 * Looks up five views of SetFloorTujiActivity by id and stores each, cast to its type, in the
 * target's field. Only the back button gets a listener, which calls the target's onClick with
 * debouncing so rapid repeat taps count once. unbind clears the same five fields.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

public class SetFloorTujiActivity$$ViewBinder<T extends SetFloorTujiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string goes into the exception that findRequiredView throws when the id
        // is not in the layout.
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the back button, the title, right text, grid and image layout are only assigned
        // and get no click listener.
        view = (View) finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
        target.gridView = (WarpGridView) finder.castView(view, R.id.grid_view, "field 'gridView'");
        view = (View) finder.findRequiredView(source, R.id.public_img_layout, "field 'publicImgLayout'");
        target.publicImgLayout = (LinearLayout) finder.castView(view, R.id.public_img_layout, "field 'publicImgLayout'");
    }

    @Override
    public void unbind(T target) {
        // These are the same five fields that bind sets, so the target keeps no views once
        // unbinding is done.
        target.leftButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.gridView = null;
        target.publicImgLayout = null;
    }
}
