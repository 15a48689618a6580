/*
 * Fills the three view fields of a list row holder from its layout and clears them again. bind
 * looks up each id in the source through ButterKnife's Finder and casts the view to the field's
 * type. unbind sets every field back to null.
 */
package com.brabeno.app.activity.CollegeApartment;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of CollegeApartmentNewActivity.MyAdapter.ViewHolder (written in the pattern of the generated ones). */
public class CollegeApartmentNewActivity$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.CollegeApartmentNewActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if an id is missing, so all three ids must
    // exist in the row layout.
    view = finder.findRequiredView(source, R.id.college_apartment_list_name, "field 'collegeApartmentListName'");
    target.collegeApartmentListName = finder.castView(view, R.id.college_apartment_list_name, "field 'collegeApartmentListName'");
    view = finder.findRequiredView(source, R.id.college_apartment_list_img, "field 'collegeApartmentListImg'");
    target.collegeApartmentListImg = finder.castView(view, R.id.college_apartment_list_img, "field 'collegeApartmentListImg'");
    view = finder.findRequiredView(source, R.id.college_apartment_list_point, "field 'collegeApartmentListPoint'");
    target.collegeApartmentListPoint = finder.castView(view, R.id.college_apartment_list_point, "field 'collegeApartmentListPoint'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder drop its view references after unbind.
    target.collegeApartmentListName = null;
    target.collegeApartmentListImg = null;
    target.collegeApartmentListPoint = null;
  }
}
