/*
 * Wires each view-backed field of the repair review screen to its view in a layout, and clears
 * those fields again. bind runs once per binding: for every field it looks the view up by resource
 * id in the source, casts it to the field's declared type and stores it on the target activity.
 * unbind reverses this by setting the same twenty-six fields to null. The activity calls
 * ButterKnife.bind right after setContentView, so every id must already be present in the inflated
 * layout.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;

/**
 * The type parameter ties the binder to RepairReviewInfoActivity or a subclass, which lets it
 * write the activity's package-private fields directly from this package.
 */
public class RepairReviewInfoActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.schoolRepair.RepairReviewInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object the finder searches, here the activity itself; each quoted field
   * description is only used to name the field in the error raised when a required view is missing
   * or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; its value only matters between each find and the
    // cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_creator_time, "field 'tv_creator_time'");
    target.tv_creator_time = finder.castView(view, R.id.tv_creator_time, "field 'tv_creator_time'");
    view = finder.findRequiredView(source, R.id.tv_area_premises, "field 'tv_area_premises'");
    target.tv_area_premises = finder.castView(view, R.id.tv_area_premises, "field 'tv_area_premises'");
    view = finder.findRequiredView(source, R.id.tv_is_free, "field 'tv_is_free'");
    target.tv_is_free = finder.castView(view, R.id.tv_is_free, "field 'tv_is_free'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tv_price2'");
    target.tv_price2 = finder.castView(view, R.id.tv_price2, "field 'tv_price2'");
    view = finder.findRequiredView(source, R.id.tv_tv_material_price, "field 'tv_tv_material_price'");
    target.tv_tv_material_price = finder.castView(view, R.id.tv_tv_material_price, "field 'tv_tv_material_price'");
    // Both list fields are typed NoScrollListView, so the views under listView_material and
    // listView_person_hour must be that class or a subclass, not a plain ListView, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.listView_material, "field 'listView_material'");
    target.listView_material = finder.castView(view, R.id.listView_material, "field 'listView_material'");
    view = finder.findRequiredView(source, R.id.tv_tv_person_hour_price, "field 'tv_tv_person_hour_price'");
    target.tv_tv_person_hour_price = finder.castView(view, R.id.tv_tv_person_hour_price, "field 'tv_tv_person_hour_price'");
    view = finder.findRequiredView(source, R.id.listView_person_hour, "field 'listView_person_hour'");
    target.listView_person_hour = finder.castView(view, R.id.listView_person_hour, "field 'listView_person_hour'");
    view = finder.findRequiredView(source, R.id.tv_tv_manage_price, "field 'tv_tv_manage_price'");
    target.tv_tv_manage_price = finder.castView(view, R.id.tv_tv_manage_price, "field 'tv_tv_manage_price'");
    view = finder.findRequiredView(source, R.id.tv_to_repair_detail, "field 'tv_to_repair_detail'");
    target.tv_to_repair_detail = finder.castView(view, R.id.tv_to_repair_detail, "field 'tv_to_repair_detail'");
    // Both photo strips must be RecyclerView instances; the activity later fetches them again with
    // findViewById and attaches horizontal layout managers.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'recycler_view2'");
    target.recycler_view2 = finder.castView(view, R.id.recycler_view2, "field 'recycler_view2'");
    view = finder.findRequiredView(source, R.id.tv_title51, "field 'tv_title51'");
    target.tv_title51 = finder.castView(view, R.id.tv_title51, "field 'tv_title51'");
    // review_layout, unpass_layout and pass_layout are the three containers the activity shows or
    // hides according to the review status.
    view = finder.findRequiredView(source, R.id.review_layout, "field 'review_layout'");
    target.review_layout = finder.castView(view, R.id.review_layout, "field 'review_layout'");
    view = finder.findRequiredView(source, R.id.tv_unpass, "field 'tv_unpass'");
    target.tv_unpass = finder.castView(view, R.id.tv_unpass, "field 'tv_unpass'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tv_pass'");
    target.tv_pass = finder.castView(view, R.id.tv_pass, "field 'tv_pass'");
    view = finder.findRequiredView(source, R.id.unpass_layout, "field 'unpass_layout'");
    target.unpass_layout = finder.castView(view, R.id.unpass_layout, "field 'unpass_layout'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'");
    target.tv_reason = finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
    view = finder.findRequiredView(source, R.id.tv_op_person, "field 'tv_op_person'");
    target.tv_op_person = finder.castView(view, R.id.tv_op_person, "field 'tv_op_person'");
    view = finder.findRequiredView(source, R.id.pass_layout, "field 'pass_layout'");
    target.pass_layout = finder.castView(view, R.id.pass_layout, "field 'pass_layout'");
    view = finder.findRequiredView(source, R.id.tv_op_pass_person, "field 'tv_op_pass_person'");
    target.tv_op_pass_person = finder.castView(view, R.id.tv_op_pass_person, "field 'tv_op_pass_person'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so after unbinding the
   * activity keeps no reference to the view hierarchy and reading any of these fields yields null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.tv_number = null;
    target.tv_creator_time = null;
    target.tv_area_premises = null;
    target.tv_is_free = null;
    target.tv_price = null;
    target.tv_price2 = null;
    target.tv_tv_material_price = null;
    target.listView_material = null;
    target.tv_tv_person_hour_price = null;
    target.listView_person_hour = null;
    target.tv_tv_manage_price = null;
    target.tv_to_repair_detail = null;
    target.recycler_view = null;
    target.recycler_view2 = null;
    target.tv_title51 = null;
    target.review_layout = null;
    target.tv_unpass = null;
    target.tv_pass = null;
    target.unpass_layout = null;
    target.tv_reason = null;
    target.tv_op_person = null;
    target.pass_layout = null;
    target.tv_op_pass_person = null;
  }
}
