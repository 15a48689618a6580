/*
 * Connects a SpecialValueActivity to the views in its source: it finds each view by id, casts it
 * into the matching field and gives three views a click listener. The back button, right text and
 * select-all text all forward taps to the activity's single onClick. unbind clears every field it
 * set.
 */
package com.brabeno.app.activity.CollegeApartment.distributeRoom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class SpecialValueActivity$$ViewBinder<T extends SpecialValueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description text is what ButterKnife reports if no view with this id exists, so a
        // mismatched layout fails at bind time.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one and
        // passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_Txt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.title_Txt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The select-all text gets its own listener. onClick switches on the view id to tell it
        // apart from the other two.
        view = finder.findRequiredView(source, R.id.select_all_text, "field 'selectAllText' and method 'onClick'");
        target.selectAllText = finder.castView(view, R.id.select_all_text, "field 'selectAllText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
        target.houseManageTitleLayout = finder.castView(view, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
        // specialList has no listener here; the activity gives it a layout manager and an adapter
        // in initViews.
        view = finder.findRequiredView(source, R.id.special_list, "field 'specialList'");
        target.specialList = finder.castView(view, R.id.special_list, "field 'specialList'");
    }

    @Override
    public void unbind(T target) {
        // With the fields nulled, the activity must not read them until bind runs again.
        target.leftButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.selectAllText = null;
        target.houseManageTitleLayout = null;
        target.specialList = null;
    }
}
