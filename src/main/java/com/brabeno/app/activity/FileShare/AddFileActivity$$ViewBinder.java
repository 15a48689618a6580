/*
 * Generated ButterKnife binder that connects AddFileActivity's view fields to views in its
 * inflated layout. bind looks up each required view by resource id in the source and casts it to
 * the field's declared type before assigning it. unbind clears the same fields again. bind must
 * run after the layout is inflated, since every lookup is required and a missing id makes
 * ButterKnife throw.
 */
package com.brabeno.app.activity.FileShare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type bound T lets the same binder serve AddFileActivity or any subclass, since every field
 * it touches is declared there.
 */
public class AddFileActivity$$ViewBinder<T extends com.brabeno.app.activity.FileShare.AddFileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds the view for one id in source and casts it to the target field's
   * type. The quoted description appears only in the error ButterKnife raises when the id is
   * absent or the cast fails. The single local view is reused for every field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These lookups are required ones, so a layout without left_button fails here rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.ll_name30, "field 'll_name30'");
    target.ll_name30 = finder.castView(view, R.id.ll_name30, "field 'll_name30'");
    view = finder.findRequiredView(source, R.id.et_menu, "field 'et_menu'");
    target.et_menu = finder.castView(view, R.id.et_menu, "field 'et_menu'");
    view = finder.findRequiredView(source, R.id.ll_name3, "field 'll_name3'");
    target.ll_name3 = finder.castView(view, R.id.ll_name3, "field 'll_name3'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'et_type'");
    target.et_type = finder.castView(view, R.id.et_type, "field 'et_type'");
    view = finder.findRequiredView(source, R.id.ll_name31, "field 'll_name31'");
    target.ll_name31 = finder.castView(view, R.id.ll_name31, "field 'll_name31'");
    view = finder.findRequiredView(source, R.id.et_file_name, "field 'et_file_name'");
    target.et_file_name = finder.castView(view, R.id.et_file_name, "field 'et_file_name'");
    view = finder.findRequiredView(source, R.id.et_key_words, "field 'et_key_words'");
    target.et_key_words = finder.castView(view, R.id.et_key_words, "field 'et_key_words'");
    view = finder.findRequiredView(source, R.id.et_page_count, "field 'et_page_count'");
    target.et_page_count = finder.castView(view, R.id.et_page_count, "field 'et_page_count'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
    target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
    view = finder.findRequiredView(source, R.id.et_my_account, "field 'et_my_account'");
    target.et_my_account = finder.castView(view, R.id.et_my_account, "field 'et_my_account'");
  }

  /**
   * Every field assigned in bind is set back to null here, so the activity holds no view
   * references afterwards. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_title = null;
    target.ll_name30 = null;
    target.et_menu = null;
    target.ll_name3 = null;
    target.et_type = null;
    target.ll_name31 = null;
    target.et_file_name = null;
    target.et_key_words = null;
    target.et_page_count = null;
    target.et_content = null;
    target.et_money = null;
    target.et_my_account = null;
  }
}
