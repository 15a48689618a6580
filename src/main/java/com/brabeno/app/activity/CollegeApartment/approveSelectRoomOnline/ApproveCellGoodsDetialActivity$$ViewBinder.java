/*
 * Wires the detail activity's fields to the views in its layout and detaches them again. bind
 * looks up each view in the source by resource id, casts it to the field's declared type and
 * stores it on the target; unbind later nulls the same fields. Four views (the left button, the
 * right text, the goods image and the simple goods layout) also get a click listener that forwards
 * to the target's single onClick, which then decides what to do by view id. bind must run after
 * the layout is inflated, or the required lookups fail.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * T is bounded by the activity type so the fields and onClick can be assigned and called directly
 * without casts.
 */
public class ApproveCellGoodsDetialActivity$$ViewBinder<T extends ApproveCellGoodsDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails immediately and
   * names the field in the error text, rather than leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message and names both the field and the
    // click method bound to this id.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap on the back button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and most of the others are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'titleBottom'");
    target.titleBottom = finder.castView(view, R.id.title_bottom, "field 'titleBottom'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goodsNum'");
    target.goodsNum = finder.castView(view, R.id.goods_num, "field 'goodsNum'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.goods_cell, "field 'goodsCell'");
    target.goodsCell = finder.castView(view, R.id.goods_cell, "field 'goodsCell'");
    view = finder.findRequiredView(source, R.id.goods_ku_cun, "field 'goodsKuCun'");
    target.goodsKuCun = finder.castView(view, R.id.goods_ku_cun, "field 'goodsKuCun'");
    view = finder.findRequiredView(source, R.id.goods_guige, "field 'goodsGuige'");
    target.goodsGuige = finder.castView(view, R.id.goods_guige, "field 'goodsGuige'");
    // The goods image is bound as a field and also made clickable, and its clicks reach the same
    // onClick as the other clickable views.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg' and method 'onClick'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_img_count, "field 'goodsImgCount'");
    target.goodsImgCount = finder.castView(view, R.id.goods_img_count, "field 'goodsImgCount'");
    view = finder.findRequiredView(source, R.id.goods_detial_layout, "field 'goodsDetialLayout'");
    target.goodsDetialLayout = finder.castView(view, R.id.goods_detial_layout, "field 'goodsDetialLayout'");
    view = finder.findRequiredView(source, R.id.more_desc, "field 'moreDesc'");
    target.moreDesc = finder.castView(view, R.id.more_desc, "field 'moreDesc'");
    view = finder.findRequiredView(source, R.id.goods_desc_layout, "field 'goodsDescLayout'");
    target.goodsDescLayout = finder.castView(view, R.id.goods_desc_layout, "field 'goodsDescLayout'");
    view = finder.findRequiredView(source, R.id.goods_line, "field 'goodsLine'");
    target.goodsLine = finder.castView(view, R.id.goods_line, "field 'goodsLine'");
    view = finder.findRequiredView(source, R.id.buy_count, "field 'buyCount'");
    target.buyCount = finder.castView(view, R.id.buy_count, "field 'buyCount'");
    view = finder.findRequiredView(source, R.id.cell_count, "field 'cellCount'");
    target.cellCount = finder.castView(view, R.id.cell_count, "field 'cellCount'");
    view = finder.findRequiredView(source, R.id.get_money, "field 'getMoney'");
    target.getMoney = finder.castView(view, R.id.get_money, "field 'getMoney'");
    // The whole simple goods row is clickable, not only one of its children.
    view = finder.findRequiredView(source, R.id.goods_simple_layout, "field 'goodsSimpleLayout' and method 'onClick'");
    target.goodsSimpleLayout = finder.castView(view, R.id.goods_simple_layout, "field 'goodsSimpleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only stored here; its layout manager and adapter are set later by the
    // activity.
    view = finder.findRequiredView(source, R.id.buy_listview, "field 'buyListview'");
    target.buyListview = finder.castView(view, R.id.buy_listview, "field 'buyListview'");
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
    target.goodsGongyingshangName = finder.castView(view, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
  }

  /**
   * Clears every field assigned in bind, in the same order, so the target keeps no references to
   * the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleName = null;
    target.titleBottom = null;
    target.rightText = null;
    target.goodsNum = null;
    target.goodsPrice = null;
    target.goodsCell = null;
    target.goodsKuCun = null;
    target.goodsGuige = null;
    target.goodsImg = null;
    target.goodsImgCount = null;
    target.goodsDetialLayout = null;
    target.moreDesc = null;
    target.goodsDescLayout = null;
    target.goodsLine = null;
    target.buyCount = null;
    target.cellCount = null;
    target.getMoney = null;
    target.goodsSimpleLayout = null;
    target.buyListview = null;
    target.goodsGongyingshangName = null;
  }
}
