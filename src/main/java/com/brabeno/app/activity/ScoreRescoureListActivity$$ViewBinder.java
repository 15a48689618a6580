/*
 * Connects the score list activity's annotated view fields to the views in its layout and later
 * lets them go. bind looks up each view by resource id in the given source, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same fields back to null, so
 * the activity stops holding its views. bind has to run before any of these fields is read; the
 * activity calls it right after setting its content view.
 */
package com.brabeno.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

/**
 * The type bound is limited to the score list activity, so every field written here must stay
 * reachable from this package. Field names are used as they stand, even where a name differs from
 * its view id.
 */
public class ScoreRescoureListActivity$$ViewBinder<T extends ScoreRescoureListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not in the source, instead of leaving the field null.
   * The description string names the field in that error. castView converts the view to the
   * field's type, so a layout view of another type fails here at bind time rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    // The search box field is filled from the et_search id.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.et_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.tv_history_score, "field 'tv_history_score'");
    target.tv_history_score = finder.castView(view, R.id.tv_history_score, "field 'tv_history_score'");
    view = finder.findRequiredView(source, R.id.tv_surplus_score, "field 'tv_surplus_score'");
    target.tv_surplus_score = finder.castView(view, R.id.tv_surplus_score, "field 'tv_surplus_score'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tv_use_time'");
    target.tv_use_time = finder.castView(view, R.id.tv_use_time, "field 'tv_use_time'");
    view = finder.findRequiredView(source, R.id.tv_used_score, "field 'tv_used_score'");
    target.tv_used_score = finder.castView(view, R.id.tv_used_score, "field 'tv_used_score'");
    view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tv_tab_1'");
    target.tv_tab_1 = finder.castView(view, R.id.tv_tab_1, "field 'tv_tab_1'");
    view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tv_tab_2'");
    target.tv_tab_2 = finder.castView(view, R.id.tv_tab_2, "field 'tv_tab_2'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.title_bottom_layout, "field 'title_bottom_layout'");
    target.title_bottom_layout = finder.castView(view, R.id.title_bottom_layout, "field 'title_bottom_layout'");
    // Both list fields come from the score_from_list ids.
    view = finder.findRequiredView(source, R.id.score_from_list1, "field 'score_module_list1'");
    target.score_module_list1 = finder.castView(view, R.id.score_from_list1, "field 'score_module_list1'");
    view = finder.findRequiredView(source, R.id.score_from_list2, "field 'score_module_list2'");
    target.score_module_list2 = finder.castView(view, R.id.score_from_list2, "field 'score_module_list2'");
  }

  /**
   * Nulls the same fourteen fields that bind assigns. A field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.mIvSearch = null;
    target.tv_history_score = null;
    target.tv_surplus_score = null;
    target.tv_use_time = null;
    target.tv_used_score = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.radiogroup = null;
    target.title_bottom_layout = null;
    target.score_module_list1 = null;
    target.score_module_list2 = null;
  }
}
