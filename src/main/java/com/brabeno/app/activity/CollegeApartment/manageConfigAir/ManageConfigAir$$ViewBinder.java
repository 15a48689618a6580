/*
 * Wires the views of the air-conditioning fee screen into the activity's fields once its layout is
 * inflated, and sends clicks on four of them to the activity's single onClick handler. bind finds
 * each view by id in the given source, casts it to the field's widget type and assigns it, and
 * unbind clears the same seven fields. bind must run after the layout exists, because every lookup
 * is required.
 */
package com.brabeno.app.activity.CollegeApartment.manageConfigAir;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class ManageConfigAir$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.manageConfigAir.ManageConfigAir> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent, so the layout must contain every one of these ids.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener drops further clicks on any debounced view until a re-enable posted
    // to the main thread runs, which damps rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener; the activity only reads or writes them.
    view = (View) finder.findRequiredView(source, R.id.air_fee_danwei, "field 'airFeeDanwei'");
    target.airFeeDanwei = (TextView) finder.castView(view, R.id.air_fee_danwei, "field 'airFeeDanwei'");
    view = (View) finder.findRequiredView(source, R.id.air_fee, "field 'airFee'");
    target.airFee = (EditText) finder.castView(view, R.id.air_fee, "field 'airFee'");
    view = (View) finder.findRequiredView(source, R.id.air_supply, "field 'airSupply'");
    target.airSupply = (EditText) finder.castView(view, R.id.air_supply, "field 'airSupply'");
    view = (View) finder.findRequiredView(source, R.id.air_alipay, "field 'airAlipay' and method 'onClick'");
    target.airAlipay = (TextView) finder.castView(view, R.id.air_alipay, "field 'airAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.air_mm_pay, "field 'airMmPay' and method 'onClick'");
    target.airMmPay = (TextView) finder.castView(view, R.id.air_mm_pay, "field 'airMmPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.leftButton = null;
    target.rightText = null;
    target.airFeeDanwei = null;
    target.airFee = null;
    target.airSupply = null;
    target.airAlipay = null;
    target.airMmPay = null;
  }
}
