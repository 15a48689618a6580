/*
 * Binds the views of an ElectricCarAdminMgrActivity layout to its fields and routes taps to its
 * click handler. bind looks up each of fifteen views by resource id, casts it to the field's type
 * and stores it on the target. Twelve of those views also get a debouncing click listener that
 * forwards to target.onViewClicked. unbind clears the same fifteen fields, so bind must run after
 * the layout is set and before the fields are read.
 */
package com.brabeno.app.activity.ElectricCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * T is bounded by the activity class so the plain field writes below compile; those fields must
 * stay non-private and in this package for the assignments to work.
 */
public class ElectricCarAdminMgrActivity$$ViewBinder<T extends com.brabeno.app.activity.ElectricCar.ElectricCarAdminMgrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before view is reassigned to the next id.
    View view;
    // A required lookup fails with this description when the id is absent from source, so a layout
    // without R.id.back stops binding here rather than leaving back null.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against the field type, Button here, and reports a mismatch
    // using the given description.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a tap that comes while a previous tap is still being handled,
    // so a quick double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // topLayout, configLayout and driverFunctionLayout are bound as fields only; no listener is
    // set because their ids are not in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.config_layout, "field 'configLayout'");
    target.configLayout = finder.castView(view, R.id.config_layout, "field 'configLayout'");
    view = finder.findRequiredView(source, R.id.driver_function_layout, "field 'driverFunctionLayout'");
    target.driverFunctionLayout = finder.castView(view, R.id.driver_function_layout, "field 'driverFunctionLayout'");
    // From here on each menu row follows the back pattern: required lookup, cast to LinearLayout,
    // then a debouncing listener to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_car_files_set, "field 'llCarFilesSet' and method 'onViewClicked'");
    target.llCarFilesSet = finder.castView(view, R.id.ll_car_files_set, "field 'llCarFilesSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_driver_files_set, "field 'llDriverFilesSet' and method 'onViewClicked'");
    target.llDriverFilesSet = finder.castView(view, R.id.ll_driver_files_set, "field 'llDriverFilesSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stop_mgr, "field 'llStopMgr' and method 'onViewClicked'");
    target.llStopMgr = finder.castView(view, R.id.ll_stop_mgr, "field 'llStopMgr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car_route_mgr, "field 'llCarRouteMgr' and method 'onViewClicked'");
    target.llCarRouteMgr = finder.castView(view, R.id.ll_car_route_mgr, "field 'llCarRouteMgr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_mgr, "field 'llPayMgr' and method 'onViewClicked'");
    target.llPayMgr = finder.castView(view, R.id.ll_pay_mgr, "field 'llPayMgr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_income_mgr, "field 'llIncomeMgr' and method 'onViewClicked'");
    target.llIncomeMgr = finder.castView(view, R.id.ll_income_mgr, "field 'llIncomeMgr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_going_car, "field 'llGoingCar' and method 'onViewClicked'");
    target.llGoingCar = finder.castView(view, R.id.ll_going_car, "field 'llGoingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_driver_loc_params_set, "field 'llDriverLocParamsSet' and method 'onViewClicked'");
    target.llDriverLocParamsSet = finder.castView(view, R.id.ll_driver_loc_params_set, "field 'llDriverLocParamsSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ready_go, "field 'llReadyGo' and method 'onViewClicked'");
    target.llReadyGo = finder.castView(view, R.id.ll_ready_go, "field 'llReadyGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_income_flow, "field 'llIncomeFlow' and method 'onViewClicked'");
    target.llIncomeFlow = finder.castView(view, R.id.ll_income_flow, "field 'llIncomeFlow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener closes the set of twelve tappable ids, matching the ids listed in the
    // activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.ll_my_license, "field 'llMyLicense' and method 'onViewClicked'");
    target.llMyLicense = finder.castView(view, R.id.ll_my_license, "field 'llMyLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls each field that bind set, in the same order, so the activity drops its view
   * references; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.topLayout = null;
    target.configLayout = null;
    target.driverFunctionLayout = null;
    target.llCarFilesSet = null;
    target.llDriverFilesSet = null;
    target.llStopMgr = null;
    target.llCarRouteMgr = null;
    target.llPayMgr = null;
    target.llIncomeMgr = null;
    target.llGoingCar = null;
    target.llDriverLocParamsSet = null;
    target.llReadyGo = null;
    target.llIncomeFlow = null;
    target.llMyLicense = null;
  }
}
