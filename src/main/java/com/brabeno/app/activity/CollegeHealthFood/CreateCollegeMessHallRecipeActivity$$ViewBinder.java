/*
 * Connects the fifteen view fields of CreateCollegeMessHallRecipeActivity to its layout views by
 * id: bind finds each required view in source and casts it into the target field, and unbind
 * clears every one of those fields to null. The views cover the title bar, a scroll view, a photo
 * grid, the name and function inputs, and three pairs of an add label with its material list.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class CreateCollegeMessHallRecipeActivity$$ViewBinder<T extends CreateCollegeMessHallRecipeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // one of these ids.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // The field photo_gridview is filled from the news_add_photo_gridview id, so the two names
    // differ; the description string uses the field name.
    view = finder.findRequiredView(source, R.id.news_add_photo_gridview, "field 'photo_gridview'");
    target.photo_gridview = finder.castView(view, R.id.news_add_photo_gridview, "field 'photo_gridview'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    // The zhu, pei and tiao groups each bind an add label followed by its material list, in that
    // order.
    view = finder.findRequiredView(source, R.id.add_zhu_tv, "field 'add_zhu_tv'");
    target.add_zhu_tv = finder.castView(view, R.id.add_zhu_tv, "field 'add_zhu_tv'");
    view = finder.findRequiredView(source, R.id.zhu_material_list, "field 'zhu_material_list'");
    target.zhu_material_list = finder.castView(view, R.id.zhu_material_list, "field 'zhu_material_list'");
    view = finder.findRequiredView(source, R.id.add_pei_tv, "field 'add_pei_tv'");
    target.add_pei_tv = finder.castView(view, R.id.add_pei_tv, "field 'add_pei_tv'");
    view = finder.findRequiredView(source, R.id.pei_material_list, "field 'pei_material_list'");
    target.pei_material_list = finder.castView(view, R.id.pei_material_list, "field 'pei_material_list'");
    view = finder.findRequiredView(source, R.id.add_tiao_tv, "field 'add_tiao_tv'");
    target.add_tiao_tv = finder.castView(view, R.id.add_tiao_tv, "field 'add_tiao_tv'");
    view = finder.findRequiredView(source, R.id.tiao_material_list, "field 'tiao_material_list'");
    target.tiao_material_list = finder.castView(view, R.id.tiao_material_list, "field 'tiao_material_list'");
    view = finder.findRequiredView(source, R.id.kind_count_tv, "field 'kind_count_tv'");
    target.kind_count_tv = finder.castView(view, R.id.kind_count_tv, "field 'kind_count_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.et_function, "field 'et_function'");
    target.et_function = finder.castView(view, R.id.et_function, "field 'et_function'");
  }

  /**
   * Nulls exactly the fields bind set, dropping the target's references to those views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.scroll_view = null;
    target.photo_gridview = null;
    target.et_name = null;
    target.add_zhu_tv = null;
    target.zhu_material_list = null;
    target.add_pei_tv = null;
    target.pei_material_list = null;
    target.add_tiao_tv = null;
    target.tiao_material_list = null;
    target.kind_count_tv = null;
    target.content_tv = null;
    target.et_function = null;
  }
}
