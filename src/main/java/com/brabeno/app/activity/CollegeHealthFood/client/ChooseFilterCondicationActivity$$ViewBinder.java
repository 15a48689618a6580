/*
 * Looks up each view that the activity's bound fields name in the given source and stores it in
 * that field, then clears those same fields on unbind. When the activity calls
 * ButterKnife.bind(this), the activity is both target and source. Both methods touch the same ten
 * fields, so a field added to the activity's bindings has to be added to both.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;

public class ChooseFilterCondicationActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeHealthFood.client.ChooseFilterCondicationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup reuses this one local. findRequiredView fails with the quoted field description
    // if the id is absent from the inflated layout. castView converts the view to the field's
    // declared type, so a widget of the wrong class in the layout also fails here, before the
    // activity uses it.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.yyys_layout, "field 'yyys_layout'");
    target.yyys_layout = finder.castView(view, R.id.yyys_layout, "field 'yyys_layout'");
    view = finder.findRequiredView(source, R.id.wss_layout, "field 'wss_layout'");
    target.wss_layout = finder.castView(view, R.id.wss_layout, "field 'wss_layout'");
    view = finder.findRequiredView(source, R.id.kwz_layout, "field 'kwz_layout'");
    target.kwz_layout = finder.castView(view, R.id.kwz_layout, "field 'kwz_layout'");
    view = finder.findRequiredView(source, R.id.yyys_grid, "field 'yyys_grid'");
    target.yyys_grid = finder.castView(view, R.id.yyys_grid, "field 'yyys_grid'");
    view = finder.findRequiredView(source, R.id.wss_grid, "field 'wss_grid'");
    target.wss_grid = finder.castView(view, R.id.wss_grid, "field 'wss_grid'");
    view = finder.findRequiredView(source, R.id.kwz_grid, "field 'kwz_grid'");
    target.kwz_grid = finder.castView(view, R.id.kwz_grid, "field 'kwz_grid'");
    view = finder.findRequiredView(source, R.id.news_add_publish_btn, "field 'news_add_publish_btn'");
    target.news_add_publish_btn = finder.castView(view, R.id.news_add_publish_btn, "field 'news_add_publish_btn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be collected with their window; the fields must not
    // be used after this until bind runs again.
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.yyys_layout = null;
    target.wss_layout = null;
    target.kwz_layout = null;
    target.yyys_grid = null;
    target.wss_grid = null;
    target.kwz_grid = null;
    target.news_add_publish_btn = null;
  }
}
