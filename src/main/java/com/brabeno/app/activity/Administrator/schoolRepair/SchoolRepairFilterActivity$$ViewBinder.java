/*
 * Connects each of the fifteen view fields of SchoolRepairFilterActivity to its view in the
 * inflated layout, and clears them again. bind looks up every id through the Finder and casts the
 * found view to the field's declared type. unbind nulls the same fields, so the activity stops
 * holding those views. Both methods must name the same fields: a field added to only one of them
 * either stays null after binding or keeps a stale view after unbinding.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type parameter accepts SchoolRepairFilterActivity or any subclass, since the fields are set
 * on the activity instance passed in.
 */
public class SchoolRepairFilterActivity$$ViewBinder<T extends SchoolRepairFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It is overwritten before each cast, so the order of
    // the pairs does not matter.
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null. The
    // quoted field name is only used in that failure message.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv'");
    target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv'");
    target.end_time_tv = finder.castView(view, R.id.end_time_tv, "field 'end_time_tv'");
    view = finder.findRequiredView(source, R.id.repair_unit_time_tv, "field 'repair_unit_time_tv'");
    target.repair_unit_time_tv = finder.castView(view, R.id.repair_unit_time_tv, "field 'repair_unit_time_tv'");
    view = finder.findRequiredView(source, R.id.repair_area_tv, "field 'repair_area_tv'");
    target.repair_area_tv = finder.castView(view, R.id.repair_area_tv, "field 'repair_area_tv'");
    view = finder.findRequiredView(source, R.id.repair_premises_tv, "field 'repair_premises_tv'");
    target.repair_premises_tv = finder.castView(view, R.id.repair_premises_tv, "field 'repair_premises_tv'");
    view = finder.findRequiredView(source, R.id.repair_project_tv, "field 'repair_project_tv'");
    target.repair_project_tv = finder.castView(view, R.id.repair_project_tv, "field 'repair_project_tv'");
    view = finder.findRequiredView(source, R.id.repair_project2_tv, "field 'repair_project2_tv'");
    target.repair_project2_tv = finder.castView(view, R.id.repair_project2_tv, "field 'repair_project2_tv'");
    view = finder.findRequiredView(source, R.id.repair_states_tv, "field 'repair_states_tv'");
    target.repair_states_tv = finder.castView(view, R.id.repair_states_tv, "field 'repair_states_tv'");
    view = finder.findRequiredView(source, R.id.repair_accept_tv, "field 'repair_accept_tv'");
    target.repair_accept_tv = finder.castView(view, R.id.repair_accept_tv, "field 'repair_accept_tv'");
    view = finder.findRequiredView(source, R.id.repair_maintainer_tv, "field 'repair_maintainer_tv'");
    target.repair_maintainer_tv = finder.castView(view, R.id.repair_maintainer_tv, "field 'repair_maintainer_tv'");
    // This is the one target that is a RelativeLayout rather than a TextView or ImageButton.
    // castView must match the field's declared type.
    view = finder.findRequiredView(source, R.id.review_states_lay, "field 'review_states_lay'");
    target.review_states_lay = finder.castView(view, R.id.review_states_lay, "field 'review_states_lay'");
    view = finder.findRequiredView(source, R.id.repair_review_states_tv, "field 'repair_review_states_tv'");
    target.repair_review_states_tv = finder.castView(view, R.id.repair_review_states_tv, "field 'repair_review_states_tv'");
  }

  /**
   * After this runs, any code on the activity that touches these fields would hit null. Calls must
   * therefore stop before unbinding.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.repair_unit_time_tv = null;
    target.repair_area_tv = null;
    target.repair_premises_tv = null;
    target.repair_project_tv = null;
    target.repair_project2_tv = null;
    target.repair_states_tv = null;
    target.repair_accept_tv = null;
    target.repair_maintainer_tv = null;
    target.review_states_lay = null;
    target.repair_review_states_tv = null;
  }
}
