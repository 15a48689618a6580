/*
 * Binds the views and click handlers of AddEditSelectGoodsActivity through ButterKnife. bind looks
 * up each view id in the source, casts it to the field's declared type and stores it on the
 * target. Clickable ids also get a DebouncingOnClickListener that forwards to the target's single
 * onClick(View), where the id decides what happens. unbind clears the same fields so the activity
 * stops holding the views.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.NoScrollListView;

public class AddEditSelectGoodsActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.AddEditSelectGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the target's layout is set, because findRequiredView fails with an error naming
   * the field or method whenever an id is missing from the inflated views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, so each listener must be attached right after its
    // own lookup and before view is reassigned.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back cannot open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    // right_text is the submit button, and its click is routed to onClick like every other
    // clickable id here.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_name_tip, "field 'goodsNameTip'");
    target.goodsNameTip = (TextView) finder.castView(view, R.id.goods_name_tip, "field 'goodsNameTip'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = (EditText) finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
    target.goodsGongyingshangName = (EditText) finder.castView(view, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'");
    target.goodsDesc = (TextView) finder.castView(view, R.id.goods_desc, "field 'goodsDesc'");
    // add_beixuan starts the flow that adds a new standard row to the list.
    view = finder.findRequiredView(source, R.id.add_beixuan, "field 'addBeixuan' and method 'onClick'");
    target.addBeixuan = (TextView) finder.castView(view, R.id.add_beixuan, "field 'addBeixuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_list_view, "field 'addListView'");
    target.addListView = (NoScrollListView) finder.castView(view, R.id.add_list_view, "field 'addListView'");
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_phone, "field 'goodsGongyingshangPhone'");
    target.goodsGongyingshangPhone = (EditText) finder.castView(view, R.id.goods_gongyingshang_phone, "field 'goodsGongyingshangPhone'");
    // bind_phone starts the phone lookup in the target's onClick, which reads
    // goodsGongyingshangPhone; that field is assigned just before this.
    view = finder.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onClick'");
    target.bindPhone = (TextView) finder.castView(view, R.id.bind_phone, "field 'bindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_weixin_count_name, "field 'goodsWeixinCountName'");
    target.goodsWeixinCountName = (TextView) finder.castView(view, R.id.goods_weixin_count_name, "field 'goodsWeixinCountName'");
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_weixin, "field 'goodsGongyingshangWeixin'");
    target.goodsGongyingshangWeixin = (LinearLayout) finder.castView(view, R.id.goods_gongyingshang_weixin, "field 'goodsGongyingshangWeixin'");
    view = finder.findRequiredView(source, R.id.goods_alipay_count_name, "field 'goodsAlipayCountName'");
    target.goodsAlipayCountName = (TextView) finder.castView(view, R.id.goods_alipay_count_name, "field 'goodsAlipayCountName'");
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_alipay, "field 'goodsGongyingshangAlipay'");
    target.goodsGongyingshangAlipay = (LinearLayout) finder.castView(view, R.id.goods_gongyingshang_alipay, "field 'goodsGongyingshangAlipay'");
    // These two layouts only receive click listeners and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.goods_gongyingshang_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_desc_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null exactly the fields that bind assigned. It leaves the listeners on the views,
   * which go away with the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.goodsNameTip = null;
    target.goodsName = null;
    target.goodsGongyingshangName = null;
    target.goodsDesc = null;
    target.addBeixuan = null;
    target.addListView = null;
    target.goodsGongyingshangPhone = null;
    target.bindPhone = null;
    target.goodsWeixinCountName = null;
    target.goodsGongyingshangWeixin = null;
    target.goodsAlipayCountName = null;
    target.goodsGongyingshangAlipay = null;
  }
}
