/*
 * Attaches each view the activity needs from its inflated layout to the matching field, and later
 * releases those references. bind looks up every view by resource id through the Finder, casts it
 * to the field's declared type, and stores it on the target. unbind nulls the same seventeen
 * fields. The target's fields must be reachable from this package and typed to match the views in
 * the layout. bind must run after the content view is set, and every field bind assigns has a
 * matching line in unbind.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class MyHealthInfoActivity$$ViewBinder<T extends MyHealthInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; here it is the activity itself. One local view is
   * reused for each lookup and then cast into its typed field, so the field order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field
    // description names the field in that error. This makes a layout and field mismatch show up at
    // bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.photo_iv, "field 'photo_iv'");
    target.photo_iv = finder.castView(view, R.id.photo_iv, "field 'photo_iv'");
    view = finder.findRequiredView(source, R.id.userName_tv, "field 'userName_tv'");
    target.userName_tv = finder.castView(view, R.id.userName_tv, "field 'userName_tv'");
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sex_tv'");
    target.sex_tv = finder.castView(view, R.id.sex_tv, "field 'sex_tv'");
    view = finder.findRequiredView(source, R.id.nation_tv, "field 'nation_tv'");
    target.nation_tv = finder.castView(view, R.id.nation_tv, "field 'nation_tv'");
    view = finder.findRequiredView(source, R.id.age_tv, "field 'age_tv'");
    target.age_tv = finder.castView(view, R.id.age_tv, "field 'age_tv'");
    view = finder.findRequiredView(source, R.id.birthday_tv, "field 'birthday_tv'");
    target.birthday_tv = finder.castView(view, R.id.birthday_tv, "field 'birthday_tv'");
    view = finder.findRequiredView(source, R.id.native_tv, "field 'native_tv'");
    target.native_tv = finder.castView(view, R.id.native_tv, "field 'native_tv'");
    view = finder.findRequiredView(source, R.id.high_tv, "field 'high_tv'");
    target.high_tv = finder.castView(view, R.id.high_tv, "field 'high_tv'");
    view = finder.findRequiredView(source, R.id.weight_tv, "field 'weight_tv'");
    target.weight_tv = finder.castView(view, R.id.weight_tv, "field 'weight_tv'");
    view = finder.findRequiredView(source, R.id.weight_index_tv, "field 'weight_index_tv'");
    target.weight_index_tv = finder.castView(view, R.id.weight_index_tv, "field 'weight_index_tv'");
    view = finder.findRequiredView(source, R.id.weight_desc_tv, "field 'weight_desc_tv'");
    target.weight_desc_tv = finder.castView(view, R.id.weight_desc_tv, "field 'weight_desc_tv'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
    target.top_layout = finder.castView(view, R.id.top_layout, "field 'top_layout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears exactly the fields bind assigns, so the activity no longer holds the view tree. Each
   * field stays null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.photo_iv = null;
    target.userName_tv = null;
    target.sex_tv = null;
    target.nation_tv = null;
    target.age_tv = null;
    target.birthday_tv = null;
    target.native_tv = null;
    target.high_tv = null;
    target.weight_tv = null;
    target.weight_index_tv = null;
    target.weight_desc_tv = null;
    target.add = null;
    target.top_layout = null;
    target.listview = null;
  }
}
