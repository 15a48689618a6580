/*
 * Binds each view field of SelectRoomRequestThing to the view with the matching id inside source,
 * and routes the clickable views to the target's single onClick method, which tells them apart by
 * view id. bind must run only after the target's layout has been inflated into source, because
 * every lookup is required and fails for an absent id. unbind clears the same twenty fields. Five
 * views get listeners: left_button, reselect_room, request_pay and the two chongzhi state layouts.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * Generic over the target type, so the same binder also serves subclasses of
 * SelectRoomRequestThing, which inherit the bound fields.
 */
public class SelectRoomRequestThing$$ViewBinder<T extends SelectRoomRequestThing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the id is missing from source,
    // and names both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    // castView converts the found view to the field's declared type, here ImageButton. A layout
    // element of an incompatible type fails here rather than later.
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a double tap calls target.onClick only once. Target is final so the
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view local is reused for each lookup. Fields without a listener need only the find and
    // the cast.
    view = finder.findRequiredView(source, R.id.area_premise, "field 'areaPremise'");
    target.areaPremise = finder.castView(view, R.id.area_premise, "field 'areaPremise'");
    view = finder.findRequiredView(source, R.id.air_img, "field 'airImg'");
    target.airImg = finder.castView(view, R.id.air_img, "field 'airImg'");
    view = finder.findRequiredView(source, R.id.floor_num, "field 'floorNum'");
    target.floorNum = finder.castView(view, R.id.floor_num, "field 'floorNum'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.bed_num, "field 'bedNum'");
    target.bedNum = finder.castView(view, R.id.bed_num, "field 'bedNum'");
    view = finder.findRequiredView(source, R.id.current_bed_num, "field 'currentBedNum'");
    target.currentBedNum = finder.castView(view, R.id.current_bed_num, "field 'currentBedNum'");
    view = finder.findRequiredView(source, R.id.fee_danwei, "field 'feeDanwei'");
    target.feeDanwei = finder.castView(view, R.id.fee_danwei, "field 'feeDanwei'");
    view = finder.findRequiredView(source, R.id.chong_fee, "field 'chongFee'");
    target.chongFee = finder.castView(view, R.id.chong_fee, "field 'chongFee'");
    view = finder.findRequiredView(source, R.id.pay_fee, "field 'payFee'");
    target.payFee = finder.castView(view, R.id.pay_fee, "field 'payFee'");
    view = finder.findRequiredView(source, R.id.weixin_icon, "field 'weixinIcon'");
    target.weixinIcon = finder.castView(view, R.id.weixin_icon, "field 'weixinIcon'");
    view = finder.findRequiredView(source, R.id.chongzhi_weixin_state, "field 'chongzhiWeixinState'");
    target.chongzhiWeixinState = finder.castView(view, R.id.chongzhi_weixin_state, "field 'chongzhiWeixinState'");
    view = finder.findRequiredView(source, R.id.zhifubao_icon, "field 'zhifubaoIcon'");
    target.zhifubaoIcon = finder.castView(view, R.id.zhifubao_icon, "field 'zhifubaoIcon'");
    view = finder.findRequiredView(source, R.id.chongzhi_zhifubao_state, "field 'chongzhiZhifubaoState'");
    target.chongzhiZhifubaoState = finder.castView(view, R.id.chongzhi_zhifubao_state, "field 'chongzhiZhifubaoState'");
    // reselect_room, request_pay and both chongzhi layouts follow the same pattern as left_button.
    // All of them forward to the same onClick, so adding a clickable id here also needs a matching
    // case in the target's switch.
    view = finder.findRequiredView(source, R.id.reselect_room, "field 'reselectRoom' and method 'onClick'");
    target.reselectRoom = finder.castView(view, R.id.reselect_room, "field 'reselectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.request_pay, "field 'requestPay' and method 'onClick'");
    target.requestPay = finder.castView(view, R.id.request_pay, "field 'requestPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chongzhi_weixin_state_layout, "field 'chongzhiWeixinStateLayout' and method 'onClick'");
    target.chongzhiWeixinStateLayout = finder.castView(view, R.id.chongzhi_weixin_state_layout, "field 'chongzhiWeixinStateLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chongzhi_zhifubao_state_layout, "field 'chongzhiZhifubaoStateLayout' and method 'onClick'");
    target.chongzhiZhifubaoStateLayout = finder.castView(view, R.id.chongzhi_zhifubao_state_layout, "field 'chongzhiZhifubaoStateLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_room_layout, "field 'selectRoomLayout'");
    target.selectRoomLayout = finder.castView(view, R.id.select_room_layout, "field 'selectRoomLayout'");
    view = finder.findRequiredView(source, R.id.air_pay_layout, "field 'airPayLayout'");
    target.airPayLayout = finder.castView(view, R.id.air_pay_layout, "field 'airPayLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the target holds no references to views of a
   * layout it no longer uses.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.areaPremise = null;
    target.airImg = null;
    target.floorNum = null;
    target.roomNum = null;
    target.bedNum = null;
    target.currentBedNum = null;
    target.feeDanwei = null;
    target.chongFee = null;
    target.payFee = null;
    target.weixinIcon = null;
    target.chongzhiWeixinState = null;
    target.zhifubaoIcon = null;
    target.chongzhiZhifubaoState = null;
    target.reselectRoom = null;
    target.requestPay = null;
    target.chongzhiWeixinStateLayout = null;
    target.chongzhiZhifubaoStateLayout = null;
    target.selectRoomLayout = null;
    target.airPayLayout = null;
  }
}
