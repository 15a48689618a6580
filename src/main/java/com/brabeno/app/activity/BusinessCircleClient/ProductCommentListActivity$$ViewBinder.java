/*
 * Binds the activity's view fields to views in its layout, and clears them again. bind finds each
 * required id in the source through the Finder, casts the view to the field's type and stores it
 * on the target. unbind nulls the same seventeen fields, so the activity stops holding the views.
 * bind must run before any code reads these fields; ProductCommentListActivity calls
 * ButterKnife.bind in onCreate right after setContentView.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

/**
 * T is bounded by ProductCommentListActivity so bind can assign that class's package-private
 * fields directly, since both classes are in the same package.
 */
public class ProductCommentListActivity$$ViewBinder<T extends ProductCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds the view and then casts it
    // into the field's declared type, such as ImageButton, RatingBar or TextView.
    View view;
    // The quoted field description names the field in the library's error when the id is missing
    // from the layout or the cast does not fit.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'");
    target.tv_title2 = finder.castView(view, R.id.tv_title2, "field 'tv_title2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.score_ave_tv, "field 'score_ave_tv'");
    target.score_ave_tv = finder.castView(view, R.id.score_ave_tv, "field 'score_ave_tv'");
    view = finder.findRequiredView(source, R.id.over_top_tv, "field 'over_top_tv'");
    target.over_top_tv = finder.castView(view, R.id.over_top_tv, "field 'over_top_tv'");
    view = finder.findRequiredView(source, R.id.star_rate1, "field 'star_rate1'");
    target.star_rate1 = finder.castView(view, R.id.star_rate1, "field 'star_rate1'");
    view = finder.findRequiredView(source, R.id.score_tv1, "field 'score_tv1'");
    target.score_tv1 = finder.castView(view, R.id.score_tv1, "field 'score_tv1'");
    view = finder.findRequiredView(source, R.id.star_rate2, "field 'star_rate2'");
    target.star_rate2 = finder.castView(view, R.id.star_rate2, "field 'star_rate2'");
    view = finder.findRequiredView(source, R.id.score_tv2, "field 'score_tv2'");
    target.score_tv2 = finder.castView(view, R.id.score_tv2, "field 'score_tv2'");
    view = finder.findRequiredView(source, R.id.star_rate4, "field 'star_rate4'");
    target.star_rate4 = finder.castView(view, R.id.star_rate4, "field 'star_rate4'");
    view = finder.findRequiredView(source, R.id.score_tv4, "field 'score_tv4'");
    target.score_tv4 = finder.castView(view, R.id.score_tv4, "field 'score_tv4'");
    view = finder.findRequiredView(source, R.id.star_rate3, "field 'star_rate3'");
    target.star_rate3 = finder.castView(view, R.id.star_rate3, "field 'star_rate3'");
    view = finder.findRequiredView(source, R.id.score_tv3, "field 'score_tv3'");
    target.score_tv3 = finder.castView(view, R.id.score_tv3, "field 'score_tv3'");
    view = finder.findRequiredView(source, R.id.tv_start_time2, "field 'tv_start_time2'");
    target.tv_start_time2 = finder.castView(view, R.id.tv_start_time2, "field 'tv_start_time2'");
    view = finder.findRequiredView(source, R.id.tv_end_time2, "field 'tv_end_time2'");
    target.tv_end_time2 = finder.castView(view, R.id.tv_end_time2, "field 'tv_end_time2'");
    // The list is bound as XSwipeMenuListView, so the view behind this id must be that widget or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.listview1, "field 'listview1'");
    target.listview1 = finder.castView(view, R.id.listview1, "field 'listview1'");
  }

  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tv_title2 = null;
    target.right_text = null;
    target.score_ave_tv = null;
    target.over_top_tv = null;
    target.star_rate1 = null;
    target.score_tv1 = null;
    target.star_rate2 = null;
    target.score_tv2 = null;
    target.star_rate4 = null;
    target.score_tv4 = null;
    target.star_rate3 = null;
    target.score_tv3 = null;
    target.tv_start_time2 = null;
    target.tv_end_time2 = null;
    target.listview1 = null;
  }
}
