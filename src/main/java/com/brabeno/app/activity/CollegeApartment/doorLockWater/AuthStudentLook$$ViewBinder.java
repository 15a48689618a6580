/*
 * Connects the views of an AuthStudentLook screen to its fields: bind looks up each of nine views
 * by its resource id in the given source and stores it on the target, cast to the field's type.
 * unbind clears the same nine fields. bind must run before the target touches any of those fields,
 * and after unbind they are all null again.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.widget.SwitchGroup;

public class AuthStudentLook$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.doorLockWater.AuthStudentLook> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup, and each findRequiredView result is
        // passed straight to castView for the matching field.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // and the quoted field description is what its error message names.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = (TextView) finder.castView(view, R.id.title_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
        target.rightButton = (ImageButton) finder.castView(view, R.id.right_button, "field 'rightButton'");
        view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
        target.searchEdit = (EditText) finder.castView(view, R.id.search_edit, "field 'searchEdit'");
        view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
        target.searchLayout = (LinearLayout) finder.castView(view, R.id.search_layout, "field 'searchLayout'");
        view = finder.findRequiredView(source, R.id.under_search_layout, "field 'underSearchLayout'");
        // The field is declared as a plain View, so no cast is needed here.
        target.underSearchLayout = view;
        view = finder.findRequiredView(source, R.id.student_list, "field 'studentList'");
        target.studentList = (SwipeMenuRecyclerView) finder.castView(view, R.id.student_list, "field 'studentList'");
        view = finder.findRequiredView(source, R.id.switch_group, "field 'mSwitchGroup'");
        target.mSwitchGroup = (SwitchGroup) finder.castView(view, R.id.switch_group, "field 'mSwitchGroup'");
        view = finder.findRequiredView(source, R.id.swipe, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above drops the target's references to the views once it is
        // unbound.
        target.leftButton = null;
        target.titleName = null;
        target.rightButton = null;
        target.searchEdit = null;
        target.searchLayout = null;
        target.underSearchLayout = null;
        target.studentList = null;
        target.mSwitchGroup = null;
        target.swipeRefreshLayout = null;
    }
}
