/*
 * Binds the views of a GetCashActivity layout to its annotated fields, and clears them again. bind
 * looks up each id in the source with findRequiredView. castView then converts the view to the
 * field's declared type, and the quoted field description appears in ButterKnife's error if the
 * lookup or cast fails. unbind sets the same eleven fields back to null.
 */
package com.brabeno.app.activity.mycash;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class GetCashActivity$$ViewBinder<T extends com.brabeno.app.activity.mycash.GetCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single view variable: look up first, then cast and assign. A missing id
    // stops binding with an exception at that field, so the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.alipay_tv, "field 'alipay_tv'");
    target.alipay_tv = finder.castView(view, R.id.alipay_tv, "field 'alipay_tv'");
    view = finder.findRequiredView(source, R.id.alipay_tv2, "field 'alipay_tv2'");
    target.alipay_tv2 = finder.castView(view, R.id.alipay_tv2, "field 'alipay_tv2'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.yu_money_tv, "field 'yu_money_tv'");
    target.yu_money_tv = finder.castView(view, R.id.yu_money_tv, "field 'yu_money_tv'");
    // The layout id here is code while the field is code_et, so the description names the field
    // rather than the id.
    view = finder.findRequiredView(source, R.id.code, "field 'code_et'");
    target.code_et = finder.castView(view, R.id.code, "field 'code_et'");
    view = finder.findRequiredView(source, R.id.reset_pass, "field 'reset_pass'");
    target.reset_pass = finder.castView(view, R.id.reset_pass, "field 'reset_pass'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'");
    target.phone_tv = finder.castView(view, R.id.phone_tv, "field 'phone_tv'");
    view = finder.findRequiredView(source, R.id.cash_tv, "field 'cash_tv'");
    target.cash_tv = finder.castView(view, R.id.cash_tv, "field 'cash_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views. Until bind runs again, any
    // access to them yields null.
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.alipay_tv = null;
    target.alipay_tv2 = null;
    target.money_tv = null;
    target.yu_money_tv = null;
    target.code_et = null;
    target.reset_pass = null;
    target.phone_tv = null;
    target.cash_tv = null;
  }
}
