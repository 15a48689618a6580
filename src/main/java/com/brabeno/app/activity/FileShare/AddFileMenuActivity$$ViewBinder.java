/*
 * Copies six views from the menu-editing layout into the matching fields of an AddFileMenuActivity
 * and clears them again. For each field, bind finds the view by resource id in the source and
 * casts it to the field's declared type. unbind later sets the same six fields back to null.
 */
package com.brabeno.app.activity.FileShare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class AddFileMenuActivity$$ViewBinder<T extends AddFileMenuActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout lacking any of these ids makes binding fail; the
     * quoted field name is used only to describe that failure.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_sort, "field 'et_sort'");
        target.et_sort = finder.castView(view, R.id.et_sort, "field 'et_sort'");
        view = finder.findRequiredView(source, R.id.et_function, "field 'et_function'");
        target.et_function = finder.castView(view, R.id.et_function, "field 'et_function'");
    }

    /**
     * Drops the view references so the activity keeps none after unbinding.
     */
    @Override public void unbind(T target) {
        target.leftButton = null;
        target.titleTxt = null;
        target.right_text = null;
        target.et_name = null;
        target.et_sort = null;
        target.et_function = null;
    }
}
