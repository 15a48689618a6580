/*
 * Connects the add-food-material screen's fields to their layout views. bind looks up each view id
 * in the source, casts the view to the field's type and stores it on the target. unbind clears the
 * same eleven fields, so the target no longer refers to the views.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

public class AddFoodMaterialActivity$$ViewBinder<T extends AddFoodMaterialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: the quoted field text is what the finder reports if the id is
   * missing or the view has the wrong type. The shared view local holds each found view only until
   * it is cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // Field names need not match ids: the news_add_photo_gridview view fills photo_gridview, just
    // as category_list fills listView_wrapScrollView below.
    view = finder.findRequiredView(source, R.id.news_add_photo_gridview, "field 'photo_gridview'");
    target.photo_gridview = finder.castView(view, R.id.news_add_photo_gridview, "field 'photo_gridview'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.foodtype_spinner, "field 'foodtype_spinner'");
    target.foodtype_spinner = finder.castView(view, R.id.foodtype_spinner, "field 'foodtype_spinner'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
    target.et_number = finder.castView(view, R.id.et_number, "field 'et_number'");
    view = finder.findRequiredView(source, R.id.ll_name3, "field 'll_name3'");
    target.ll_name3 = finder.castView(view, R.id.ll_name3, "field 'll_name3'");
    view = finder.findRequiredView(source, R.id.category_list, "field 'listView_wrapScrollView'");
    target.listView_wrapScrollView = finder.castView(view, R.id.category_list, "field 'listView_wrapScrollView'");
    view = finder.findRequiredView(source, R.id.et_function, "field 'et_function'");
    target.et_function = finder.castView(view, R.id.et_function, "field 'et_function'");
  }

  /**
   * Sets to null exactly the fields that bind assigns, so a field added to bind must also be
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.scroll_view = null;
    target.photo_gridview = null;
    target.et_name = null;
    target.foodtype_spinner = null;
    target.et_number = null;
    target.ll_name3 = null;
    target.listView_wrapScrollView = null;
    target.et_function = null;
  }
}
