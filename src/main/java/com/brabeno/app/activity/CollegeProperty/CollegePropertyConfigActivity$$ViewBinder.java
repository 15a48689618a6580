/*
 * Attaches the views of the property config screen's layout to the activity's fields and routes
 * their taps. bind looks up each of eight ids in source, casts the view to its field's type and
 * stores it on target. It gives five of those views a listener that forwards to
 * target.onViewClicked, so one method handles every tap. unbind nulls the same eight fields, so
 * the activity must not use them after unbind runs.
 */
package com.brabeno.app.activity.CollegeProperty;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class CollegePropertyConfigActivity$$ViewBinder<T extends CollegePropertyConfigActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field and method being bound; ButterKnife uses them in the
   * exception it throws when an id is missing from the layout or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.<Button>castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on any of these rows opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_house_model_dic, "field 'llHouseModelDic' and method 'onViewClicked'");
    target.llHouseModelDic = finder.<LinearLayout>castView(view, R.id.ll_house_model_dic, "field 'llHouseModelDic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three containers ending in _lay get no listener; the activity only shows or hides them
    // according to permissions.
    view = finder.findRequiredView(source, R.id.dic_config_lay, "field 'dicConfigLay'");
    target.dicConfigLay = finder.<LinearLayout>castView(view, R.id.dic_config_lay, "field 'dicConfigLay'");
    view = finder.findRequiredView(source, R.id.ll_house_source_config, "field 'llHouseSourceConfig' and method 'onViewClicked'");
    target.llHouseSourceConfig = finder.<LinearLayout>castView(view, R.id.ll_house_source_config, "field 'llHouseSourceConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_house_model_config, "field 'llHouseModelConfig' and method 'onViewClicked'");
    target.llHouseModelConfig = finder.<LinearLayout>castView(view, R.id.ll_house_model_config, "field 'llHouseModelConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.basic_config_lay, "field 'basicConfigLay'");
    target.basicConfigLay = finder.<LinearLayout>castView(view, R.id.basic_config_lay, "field 'basicConfigLay'");
    view = finder.findRequiredView(source, R.id.ll_property_charge_standard, "field 'llPropertyChargeStandard' and method 'onViewClicked'");
    target.llPropertyChargeStandard = finder.<LinearLayout>castView(view, R.id.ll_property_charge_standard, "field 'llPropertyChargeStandard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mgr_config_lay, "field 'mgrConfigLay'");
    target.mgrConfigLay = finder.<LinearLayout>castView(view, R.id.mgr_config_lay, "field 'mgrConfigLay'");
  }

  /**
   * Clears every field that bind set, and no others, so the destroyed activity no longer holds the
   * layout's views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.llHouseModelDic = null;
    target.dicConfigLay = null;
    target.llHouseSourceConfig = null;
    target.llHouseModelConfig = null;
    target.basicConfigLay = null;
    target.llPropertyChargeStandard = null;
    target.mgrConfigLay = null;
  }
}
