/*
 * Wires the activity's view fields to the views found by id in the source, and releases them
 * again. bind looks up eight ids in turn, casts each view to its field's type and stores it on the
 * target. unbind sets the same eight fields back to null so the target stops holding the views.
 * bind has to run before the target reads any of these fields.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class FaceRecognitionPhotoActivity$$ViewBinder<T extends FaceRecognitionPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent from the layout, findRequiredView fails with a message naming the field,
    // so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_Button'");
    target.right_Button = finder.castView(view, R.id.right_button, "field 'right_Button'");
    view = finder.findRequiredView(source, R.id.li_layout1, "field 'li_layout1'");
    target.li_layout1 = finder.castView(view, R.id.li_layout1, "field 'li_layout1'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.li_layout2, "field 'li_layout2'");
    target.li_layout2 = finder.castView(view, R.id.li_layout2, "field 'li_layout2'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields that bind assigns, so any field added to bind also has to be
    // nulled here.
    target.leftButton = null;
    target.titleTxt = null;
    target.right_Button = null;
    target.li_layout1 = null;
    target.imageView = null;
    target.li_layout2 = null;
    target.imageView2 = null;
    target.time_tv = null;
  }
}
