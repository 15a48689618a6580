/*
 * Binds the activity's seven view fields to views looked up by id in the source, and sends clicks
 * on four of them (back button, right text, cart icon, pay label) to the activity's one onClick
 * method. bind must run before any of these fields is read, and unbind clears the same fields
 * again. A required view that is missing fails the bind rather than leaving a null field.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

@SuppressWarnings("unchecked")
public class SelectRoomGoodsActivity$$ViewBinder<T extends SelectRoomGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error raised when no view with this id exists in
    // the source.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener swallows rapid repeat clicks, so a double tap does not start two
    // screens at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_car, "field 'goodsCar' and method 'onClick'");
    target.goodsCar = finder.castView(view, R.id.goods_car, "field 'goodsCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge, list and header layout are bound without listeners; row taps are handled inside
    // the activity's adapter instead.
    view = finder.findRequiredView(source, R.id.goods_point, "field 'goodsPoint'");
    target.goodsPoint = finder.castView(view, R.id.goods_point, "field 'goodsPoint'");
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.goods_pay, "field 'goodsPay' and method 'onClick'");
    target.goodsPay = finder.castView(view, R.id.goods_pay, "field 'goodsPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.rightText = null;
    target.goodsCar = null;
    target.goodsPoint = null;
    target.goodsList = null;
    target.topLayout = null;
    target.goodsPay = null;
  }
}
