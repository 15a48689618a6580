/*
 * Fills the ten view fields of one goods list row, covering its picture, texts, quantity controls,
 * price and stock, from the row view handed in by the holder's constructor. Unlike the activity
 * binder, it attaches no listeners, because the adapter sets click handling each time a row is
 * shown. unbind clears the same ten fields.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class SelectGoodsDetial$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectGoodsDetial.MyAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout missing any of these ten ids makes binding fail, and
   * the error names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.guige, "field 'guige'");
    target.guige = finder.castView(view, R.id.guige, "field 'guige'");
    view = finder.findRequiredView(source, R.id.item_guige, "field 'itemGuige'");
    target.itemGuige = finder.castView(view, R.id.item_guige, "field 'itemGuige'");
    view = finder.findRequiredView(source, R.id.item_bianji_jian, "field 'itemBianjiJian'");
    target.itemBianjiJian = finder.castView(view, R.id.item_bianji_jian, "field 'itemBianjiJian'");
    // The count view is cast to an EditText, and the adapter parses its text as the row's current
    // quantity on every plus or minus click.
    view = finder.findRequiredView(source, R.id.item_bianji_count, "field 'itemBianjiCount'");
    target.itemBianjiCount = finder.castView(view, R.id.item_bianji_count, "field 'itemBianjiCount'");
    view = finder.findRequiredView(source, R.id.item_bianji_add, "field 'itemBianjiAdd'");
    target.itemBianjiAdd = finder.castView(view, R.id.item_bianji_add, "field 'itemBianjiAdd'");
    view = finder.findRequiredView(source, R.id.item_bianji_layout, "field 'itemBianjiLayout'");
    target.itemBianjiLayout = finder.castView(view, R.id.item_bianji_layout, "field 'itemBianjiLayout'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_kucun, "field 'itemKucun'");
    target.itemKucun = finder.castView(view, R.id.item_kucun, "field 'itemKucun'");
  }

  /**
   * Clears all ten fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.itemImg = null;
    target.itemName = null;
    target.guige = null;
    target.itemGuige = null;
    target.itemBianjiJian = null;
    target.itemBianjiCount = null;
    target.itemBianjiAdd = null;
    target.itemBianjiLayout = null;
    target.itemPrice = null;
    target.itemKucun = null;
  }
}
