/*
 * Binds the detail screen's views into the fields of a FileDetailActivity. bind looks up each view
 * by its resource id in the source, casts it to the field's declared type and stores it. unbind
 * clears the same seventeen fields again, so the target no longer holds references to its views.
 */
package com.brabeno.app.activity.FileShare;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.ProgressButton;

public class FileDetailActivity$$ViewBinder<T extends com.brabeno.app.activity.FileShare.FileDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in a fixed order, one id at a time. The third argument of each call names the
   * field and is used only in the error ButterKnife reports when a view is missing or has the
   * wrong type. Every lookup is required, so a layout that lacks any of these ids fails here
   * rather than leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView returns a plain View; castView then checks it against the field's type,
    // here an ImageButton, before the assignment.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = (View) finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = (TextView) finder.castView(view, R.id.right_text, "field 'right_text'");
    view = (View) finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = (TextView) finder.castView(view, R.id.et_title, "field 'et_title'");
    view = (View) finder.findRequiredView(source, R.id.ll_name3, "field 'll_name3'");
    target.ll_name3 = (LinearLayout) finder.castView(view, R.id.ll_name3, "field 'll_name3'");
    view = (View) finder.findRequiredView(source, R.id.et_menu, "field 'et_menu'");
    target.et_menu = (TextView) finder.castView(view, R.id.et_menu, "field 'et_menu'");
    view = (View) finder.findRequiredView(source, R.id.et_type, "field 'et_type'");
    target.et_type = (TextView) finder.castView(view, R.id.et_type, "field 'et_type'");
    view = (View) finder.findRequiredView(source, R.id.ll_name31, "field 'll_name31'");
    target.ll_name31 = (LinearLayout) finder.castView(view, R.id.ll_name31, "field 'll_name31'");
    view = (View) finder.findRequiredView(source, R.id.et_file_name, "field 'et_file_name'");
    target.et_file_name = (TextView) finder.castView(view, R.id.et_file_name, "field 'et_file_name'");
    view = (View) finder.findRequiredView(source, R.id.et_key_words, "field 'et_key_words'");
    target.et_key_words = (TextView) finder.castView(view, R.id.et_key_words, "field 'et_key_words'");
    view = (View) finder.findRequiredView(source, R.id.et_page_count, "field 'et_page_count'");
    target.et_page_count = (TextView) finder.castView(view, R.id.et_page_count, "field 'et_page_count'");
    view = (View) finder.findRequiredView(source, R.id.et_size_count, "field 'et_size_count'");
    target.et_size_count = (TextView) finder.castView(view, R.id.et_size_count, "field 'et_size_count'");
    view = (View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (TextView) finder.castView(view, R.id.et_content, "field 'et_content'");
    view = (View) finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
    target.et_money = (TextView) finder.castView(view, R.id.et_money, "field 'et_money'");
    view = (View) finder.findRequiredView(source, R.id.et_my_account, "field 'et_my_account'");
    target.et_my_account = (TextView) finder.castView(view, R.id.et_my_account, "field 'et_my_account'");
    view = (View) finder.findRequiredView(source, R.id.down_load_count, "field 'down_load_count'");
    target.down_load_count = (TextView) finder.castView(view, R.id.down_load_count, "field 'down_load_count'");
    // The id and the field name differ here: the view with id anim_btn fills the field
    // tv_download, which is the ProgressButton.
    view = (View) finder.findRequiredView(source, R.id.anim_btn, "field 'tv_download'");
    target.tv_download = (ProgressButton) finder.castView(view, R.id.anim_btn, "field 'tv_download'");
  }

  /**
   * Clears the same fields that bind fills, so none of the views stays reachable from the target
   * through these fields.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_title = null;
    target.ll_name3 = null;
    target.et_menu = null;
    target.et_type = null;
    target.ll_name31 = null;
    target.et_file_name = null;
    target.et_key_words = null;
    target.et_page_count = null;
    target.et_size_count = null;
    target.et_content = null;
    target.et_money = null;
    target.et_my_account = null;
    target.down_load_count = null;
    target.tv_download = null;
  }
}
