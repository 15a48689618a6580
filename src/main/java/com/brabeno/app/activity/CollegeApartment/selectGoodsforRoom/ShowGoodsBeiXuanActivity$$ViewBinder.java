/*
 * Wires ShowGoodsBeiXuanActivity's view fields to its layout. bind looks up each id in source,
 * casts the view to the field's type and stores it on target. Six of the eleven views also get a
 * debouncing click listener that forwards to target's single onClick, which must then tell them
 * apart by view id. unbind reverses only the field assignments, so the fields are usable between
 * bind and unbind.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.PictureAndTextEditorView;
import com.brabeno.app.view.WarpGridView;

public class ShowGoodsBeiXuanActivity$$ViewBinder<T extends ShowGoodsBeiXuanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each lookup, so each listener attaches to the view that was just
   * cast. findRequiredView fails with the given description if an id is absent, so every id must
   * exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // Drops clicks that arrive before a pending one has run, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_guige, "field 'goodsGuige' and method 'onClick'");
    target.goodsGuige = finder.castView(view, R.id.goods_guige, "field 'goodsGuige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'");
    target.goodsDesc = finder.castView(view, R.id.goods_desc, "field 'goodsDesc'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice' and method 'onClick'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gridView gets no click listener here. Only the views whose description mentions method
    // 'onClick' are wired to it.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.goods_ku_cun, "field 'goodsKuCun' and method 'onClick'");
    target.goodsKuCun = finder.castView(view, R.id.goods_ku_cun, "field 'goodsKuCun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_edit_text, "field 'contentEditText'");
    target.contentEditText = finder.castView(view, R.id.content_edit_text, "field 'contentEditText'");
    view = finder.findRequiredView(source, R.id.btn_addpic, "field 'btnAddpic' and method 'onClick'");
    target.btnAddpic = finder.castView(view, R.id.btn_addpic, "field 'btnAddpic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eleven fields set in bind. The click listeners stay on the views and still reach
   * target through the captured reference.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.goodsName = null;
    target.goodsGuige = null;
    target.goodsDesc = null;
    target.goodsPrice = null;
    target.gridView = null;
    target.goodsKuCun = null;
    target.contentEditText = null;
    target.btnAddpic = null;
  }
}
