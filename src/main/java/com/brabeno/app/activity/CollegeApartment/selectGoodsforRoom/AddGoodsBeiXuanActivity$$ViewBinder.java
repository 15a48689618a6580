/*
 * Binds the views of AddGoodsBeiXuanActivity's layout to its fields and wires six of them to the
 * activity's single onClick handler. bind must run after the layout is set, and unbind clears the
 * fields afterwards. Each view is looked up by id through the Finder, cast to the field's declared
 * type and stored on the target. Clickable views also get a debounced listener that forwards the
 * tapped view, so onClick tells them apart by view id.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.LineEditText;
import com.brabeno.app.view.PictureAndTextEditorView;
import com.brabeno.app.view.WarpGridView;

public class AddGoodsBeiXuanActivity$$ViewBinder<T extends AddGoodsBeiXuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is absent from the
    // layout, so a renamed or removed id breaks at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    // castView casts to the type of leftButton; if the layout holds a different widget class at
    // this id, the cast fails with the same description.
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener drops taps that arrive before the previous click has finished
    // dispatching, so a quick double tap reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_guige, "field 'goodsGuige' and method 'onClick'");
    target.goodsGuige = finder.castView(view, R.id.goods_guige, "field 'goodsGuige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'");
    target.goodsDesc = finder.castView(view, R.id.goods_desc, "field 'goodsDesc'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice' and method 'onClick'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gridView, goodsName, goodsDesc, titleTxt and contentEditText get no listener, so taps on
    // them never reach onClick.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.goods_ku_cun, "field 'goodsKuCun' and method 'onClick'");
    target.goodsKuCun = finder.castView(view, R.id.goods_ku_cun, "field 'goodsKuCun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_edit_text, "field 'contentEditText'");
    target.contentEditText = finder.castView(view, R.id.content_edit_text, "field 'contentEditText'");
    view = finder.findRequiredView(source, R.id.btn_addpic, "field 'btnAddpic' and method 'onClick'");
    target.btnAddpic = finder.castView(view, R.id.btn_addpic, "field 'btnAddpic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity stops referencing its views; the click listeners
    // stay on the views and still point at the target.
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
