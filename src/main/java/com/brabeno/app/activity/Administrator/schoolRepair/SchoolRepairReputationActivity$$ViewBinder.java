/*
 * Connects the fields of a SchoolRepairReputationActivity to the views in its layout. bind looks
 * up each view by its resource id in the given source and stores it in the matching field, and
 * unbind clears the same seventeen fields. Because every lookup is required, bind must run after
 * the layout has been set. The label passed with each lookup names the target field and is used in
 * the error raised when a view is missing or of the wrong type.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class SchoolRepairReputationActivity$$ViewBinder<T extends com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairReputationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines first finds the view for one id, then casts it to the field's declared type
   * and assigns it. The first id that cannot be found stops binding with an error naming that
   * field, leaving the fields bound so far set and the rest untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button and title text view bound here are the ones initTitle in the activity
    // configures.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.reputation_circle, "field 'reputationCircle'");
    target.reputationCircle = finder.castView(view, R.id.reputation_circle, "field 'reputationCircle'");
    view = finder.findRequiredView(source, R.id.reputation_name, "field 'reputationName'");
    target.reputationName = finder.castView(view, R.id.reputation_name, "field 'reputationName'");
    view = finder.findRequiredView(source, R.id.reputation_ratingBar, "field 'reputationRatingBar'");
    target.reputationRatingBar = finder.castView(view, R.id.reputation_ratingBar, "field 'reputationRatingBar'");
    view = finder.findRequiredView(source, R.id.reputation_user_layout, "field 'reputationUserLayout'");
    target.reputationUserLayout = finder.castView(view, R.id.reputation_user_layout, "field 'reputationUserLayout'");
    view = finder.findRequiredView(source, R.id.reputation_repair_content_num, "field 'reputationRepairContentNum'");
    target.reputationRepairContentNum = finder.castView(view, R.id.reputation_repair_content_num, "field 'reputationRepairContentNum'");
    view = finder.findRequiredView(source, R.id.reputation_repair_num, "field 'reputationRepairNum'");
    target.reputationRepairNum = finder.castView(view, R.id.reputation_repair_num, "field 'reputationRepairNum'");
    view = finder.findRequiredView(source, R.id.reputation_content_layout, "field 'reputationContentLayout'");
    target.reputationContentLayout = finder.castView(view, R.id.reputation_content_layout, "field 'reputationContentLayout'");
    // reputationLineLayout is declared as a plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.reputation_line_layout, "field 'reputationLineLayout'");
    target.reputationLineLayout = view;
    // Five text views, bound in order from rating 5 down to rating 1.
    view = finder.findRequiredView(source, R.id.reputation_rating_5, "field 'reputationRating5'");
    target.reputationRating5 = finder.castView(view, R.id.reputation_rating_5, "field 'reputationRating5'");
    view = finder.findRequiredView(source, R.id.reputation_rating_4, "field 'reputationRating4'");
    target.reputationRating4 = finder.castView(view, R.id.reputation_rating_4, "field 'reputationRating4'");
    view = finder.findRequiredView(source, R.id.reputation_rating_3, "field 'reputationRating3'");
    target.reputationRating3 = finder.castView(view, R.id.reputation_rating_3, "field 'reputationRating3'");
    view = finder.findRequiredView(source, R.id.reputation_rating_2, "field 'reputationRating2'");
    target.reputationRating2 = finder.castView(view, R.id.reputation_rating_2, "field 'reputationRating2'");
    view = finder.findRequiredView(source, R.id.reputation_rating_1, "field 'reputationRating1'");
    target.reputationRating1 = finder.castView(view, R.id.reputation_rating_1, "field 'reputationRating1'");
    // reputation_list is bound as a LinearLayout and reputation_see_user_repair as a TextView,
    // matching their declared field types.
    view = finder.findRequiredView(source, R.id.reputation_list, "field 'reputationList'");
    target.reputationList = finder.castView(view, R.id.reputation_list, "field 'reputationList'");
    view = finder.findRequiredView(source, R.id.reputation_see_user_repair, "field 'reputationSeeUserRepair'");
    target.reputationSeeUserRepair = finder.castView(view, R.id.reputation_see_user_repair, "field 'reputationSeeUserRepair'");
  }

  /**
   * Sets every bound field to null so the activity no longer holds references to its views; the
   * fields are unusable until bind runs again.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.reputationCircle = null;
    target.reputationName = null;
    target.reputationRatingBar = null;
    target.reputationUserLayout = null;
    target.reputationRepairContentNum = null;
    target.reputationRepairNum = null;
    target.reputationContentLayout = null;
    target.reputationLineLayout = null;
    target.reputationRating5 = null;
    target.reputationRating4 = null;
    target.reputationRating3 = null;
    target.reputationRating2 = null;
    target.reputationRating1 = null;
    target.reputationList = null;
    target.reputationSeeUserRepair = null;
  }
}
