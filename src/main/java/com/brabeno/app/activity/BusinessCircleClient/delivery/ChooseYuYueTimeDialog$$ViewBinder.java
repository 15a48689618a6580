/*
 * Looks up the seven widgets of the delivery-time screen by resource id in the given source and
 * stores each one in the matching field of the target. The finder also casts each view to the
 * field's type. unbind sets those same seven fields back to null.
 */
package com.brabeno.app.activity.BusinessCircleClient.delivery;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class ChooseYuYueTimeDialog$$ViewBinder<T extends com.brabeno.app.activity.BusinessCircleClient.delivery.ChooseYuYueTimeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted field name
        // is used in that error message.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view = finder.findRequiredView(source, R.id.datepicker, "field 'datepicker'");
        target.datepicker = finder.castView(view, R.id.datepicker, "field 'datepicker'");
        view = finder.findRequiredView(source, R.id.time_listview, "field 'time_listview'");
        target.time_listview = finder.castView(view, R.id.time_listview, "field 'time_listview'");
        view = finder.findRequiredView(source, R.id.cash_tv, "field 'cash_tv'");
        target.cash_tv = finder.castView(view, R.id.cash_tv, "field 'cash_tv'");
        view = finder.findRequiredView(source, R.id.clean_tv, "field 'clean_tv'");
        target.clean_tv = finder.castView(view, R.id.clean_tv, "field 'clean_tv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field means the target no longer holds the views after unbinding.
        target.leftButton = null;
        target.titleTxt = null;
        target.right_text = null;
        target.datepicker = null;
        target.time_listview = null;
        target.cash_tv = null;
        target.clean_tv = null;
    }
}
