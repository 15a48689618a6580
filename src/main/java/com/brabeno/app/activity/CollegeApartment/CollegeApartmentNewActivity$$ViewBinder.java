/*
 * Connects each view field of CollegeApartmentNewActivity to its view in the layout, and releases
 * them again. bind looks each view up in the given source and stores it in the target's field.
 * unbind sets the same eleven fields back to null, so both methods must list the same fields.
 */
package com.brabeno.app.activity.CollegeApartment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.WrapScrollViewGridView;

public class CollegeApartmentNewActivity$$ViewBinder<T extends CollegeApartmentNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView locates the view by id in source and fails if it
   * is absent, with the quoted field name used in the error. castView then converts the view to
   * the field's declared type. Every lookup is required, so the layout must contain all eleven ids
   * or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.college_apartment_mine, "field 'collegeApartmentMine'");
    target.collegeApartmentMine = finder.castView(view, R.id.college_apartment_mine, "field 'collegeApartmentMine'");
    view = finder.findRequiredView(source, R.id.college_apartment_mine_list, "field 'collegeApartmentMineList'");
    target.collegeApartmentMineList = finder.castView(view, R.id.college_apartment_mine_list, "field 'collegeApartmentMineList'");
    view = finder.findRequiredView(source, R.id.college_apartment_manage, "field 'collegeApartmentManage'");
    target.collegeApartmentManage = finder.castView(view, R.id.college_apartment_manage, "field 'collegeApartmentManage'");
    view = finder.findRequiredView(source, R.id.college_apartment_sushe_manage_list, "field 'collegeApartmentSusheManageList'");
    target.collegeApartmentSusheManageList = finder.castView(view, R.id.college_apartment_sushe_manage_list, "field 'collegeApartmentSusheManageList'");
    view = finder.findRequiredView(source, R.id.college_apartment_richang_manage_list, "field 'collegeApartmentRichangManageList'");
    target.collegeApartmentRichangManageList = finder.castView(view, R.id.college_apartment_richang_manage_list, "field 'collegeApartmentRichangManageList'");
    view = finder.findRequiredView(source, R.id.my_apartment_layout, "field 'myApartmentLayout'");
    target.myApartmentLayout = finder.castView(view, R.id.my_apartment_layout, "field 'myApartmentLayout'");
    view = finder.findRequiredView(source, R.id.apartment_manage_layout, "field 'apartmentManageLayout'");
    target.apartmentManageLayout = finder.castView(view, R.id.apartment_manage_layout, "field 'apartmentManageLayout'");
    view = finder.findRequiredView(source, R.id.apartment_manage_richang_layout, "field 'apartmentManageRichangLayout'");
    target.apartmentManageRichangLayout = finder.castView(view, R.id.apartment_manage_richang_layout, "field 'apartmentManageRichangLayout'");
  }

  /**
   * Clears the fields that bind assigned, so the activity no longer holds the views; they stay
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.collegeApartmentMine = null;
    target.collegeApartmentMineList = null;
    target.collegeApartmentManage = null;
    target.collegeApartmentSusheManageList = null;
    target.collegeApartmentRichangManageList = null;
    target.myApartmentLayout = null;
    target.apartmentManageLayout = null;
    target.apartmentManageRichangLayout = null;
  }
}
