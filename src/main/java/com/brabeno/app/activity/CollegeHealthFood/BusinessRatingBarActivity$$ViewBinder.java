/*
 * Wires the seven views of the rating-standard screen into the fields of a
 * BusinessRatingBarActivity instance. bind looks up each id in source through the ButterKnife
 * finder, casts the view to the field's type and assigns it. unbind clears the same seven fields
 * so the target no longer holds those views. bind needs the layout holding these ids to be in
 * place first, which the activity ensures by calling ButterKnife.bind right after setContentView.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;

public class BusinessRatingBarActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeHealthFood.BusinessRatingBarActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error ButterKnife raises when the id is absent from
    // source; every lookup in this method is required.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = (TextView) finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.save1, "field 'save1'");
    target.save1 = (TextView) finder.castView(view, R.id.save1, "field 'save1'");
    view = finder.findRequiredView(source, R.id.listview1, "field 'listview1'");
    target.listview1 = (NoScrollListView) finder.castView(view, R.id.listview1, "field 'listview1'");
    view = finder.findRequiredView(source, R.id.save2, "field 'save2'");
    target.save2 = (TextView) finder.castView(view, R.id.save2, "field 'save2'");
    view = finder.findRequiredView(source, R.id.listview2, "field 'listview2'");
    target.listview2 = (NoScrollListView) finder.castView(view, R.id.listview2, "field 'listview2'");
  }

  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.save1 = null;
    target.listview1 = null;
    target.save2 = null;
    target.listview2 = null;
  }
}
