/*
 * Binds CanSelectGoodsActivity's header buttons, title, list and list container to its fields.
 * Taps on the back button and the right-hand text go to the activity's onClick through debounced
 * listeners. bind runs from ButterKnife.bind in onCreate after setContentView, and unbind nulls
 * the same five fields.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class CanSelectGoodsActivity$$ViewBinder<T extends CanSelectGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing left_button id makes findRequiredView fail at bind time with this description in
    // the message.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // selectList and canSelectGoodsListLayout are only looked up and cast; the list's rows get
    // their own listeners in the activity's adapter.
    view = finder.findRequiredView(source, R.id.select_list, "field 'selectList'");
    target.selectList = finder.castView(view, R.id.select_list, "field 'selectList'");
    view = finder.findRequiredView(source, R.id.can_select_goods_list_layout, "field 'canSelectGoodsListLayout'");
    target.canSelectGoodsListLayout = finder.castView(view, R.id.can_select_goods_list_layout, "field 'canSelectGoodsListLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once the fields are cleared, any later use of selectList throws a NullPointerException.
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.selectList = null;
    target.canSelectGoodsListLayout = null;
  }
}
