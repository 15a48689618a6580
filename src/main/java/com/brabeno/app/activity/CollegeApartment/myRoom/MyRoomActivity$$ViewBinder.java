/*
 * Connects MyRoomActivity's view fields to the inflated layout and sends the clicks of four of
 * those views into the activity. bind resolves each id through the finder against source, casts
 * the view to the field's declared type and assigns it on the target. For left_button,
 * room_user_icon, room_user_name and room_use_query it also installs a listener that forwards to
 * target.onClick. unbind sets the same 24 fields back to null. The activity calls bind only after
 * setContentView, because every lookup here needs its id to already exist in the inflated layout.
 */
package com.brabeno.app.activity.CollegeApartment.myRoom;

import android.view.View;

import com.brabeno.app.R;

/**
 * T is bounded by MyRoomActivity so the binder can assign the activity's package-private fields
 * directly, which works only because both classes are in the same package.
 */
public class MyRoomActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.myRoom.MyRoomActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up as required, so a layout missing any of these ids makes
   * findRequiredView throw and the bind stops at that point. The quoted description then names the
   * field in the error message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found just
    // before it and must be set before the next lookup replaces that view.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    // castView fails with the same kind of named error if the view found is not of the field's
    // declared type, for example if left_button were not an ImageButton.
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener ignores further clicks that arrive before it re-enables itself, so a
    // fast double tap on the back button reaches onClick once instead of twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All four clickable views share the activity's single onClick, which tells them apart
          // by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.room_user_icon, "field 'roomUserIcon' and method 'onClick'");
    target.roomUserIcon = finder.castView(view, R.id.room_user_icon, "field 'roomUserIcon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.room_user_name, "field 'roomUserName' and method 'onClick'");
    target.roomUserName = finder.castView(view, R.id.room_user_name, "field 'roomUserName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // This view and every view bound after it are stored as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.room_user_phone, "field 'roomUserPhone'");
    target.roomUserPhone = finder.castView(view, R.id.room_user_phone, "field 'roomUserPhone'");
    view = finder.findRequiredView(source, R.id.room_user_address, "field 'roomUserAddress'");
    target.roomUserAddress = finder.castView(view, R.id.room_user_address, "field 'roomUserAddress'");
    view = finder.findRequiredView(source, R.id.room_use_water, "field 'roomUseWater'");
    target.roomUseWater = finder.castView(view, R.id.room_use_water, "field 'roomUseWater'");
    view = finder.findRequiredView(source, R.id.room_use_elctric, "field 'roomUseElctric'");
    target.roomUseElctric = finder.castView(view, R.id.room_use_elctric, "field 'roomUseElctric'");
    view = finder.findRequiredView(source, R.id.room_balance, "field 'roomBalance'");
    target.roomBalance = finder.castView(view, R.id.room_balance, "field 'roomBalance'");
    view = finder.findRequiredView(source, R.id.room_balance_ecltric, "field 'roomBalanceEcltric'");
    target.roomBalanceEcltric = finder.castView(view, R.id.room_balance_ecltric, "field 'roomBalanceEcltric'");
    view = finder.findRequiredView(source, R.id.room_use_query, "field 'roomUseQuery' and method 'onClick'");
    target.roomUseQuery = finder.castView(view, R.id.room_use_query, "field 'roomUseQuery'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.grid_view_user, "field 'gridViewUser'");
    target.gridViewUser = finder.castView(view, R.id.grid_view_user, "field 'gridViewUser'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'");
    target.goodsCount = finder.castView(view, R.id.goods_count, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.recycler_view_goods, "field 'recyclerViewGoods'");
    target.recyclerViewGoods = finder.castView(view, R.id.recycler_view_goods, "field 'recyclerViewGoods'");
    view = finder.findRequiredView(source, R.id.nenghao_layout, "field 'nenghaoLayout'");
    target.nenghaoLayout = finder.castView(view, R.id.nenghao_layout, "field 'nenghaoLayout'");
    view = finder.findRequiredView(source, R.id.mail_layout, "field 'mailLayout'");
    target.mailLayout = finder.castView(view, R.id.mail_layout, "field 'mailLayout'");
    view = finder.findRequiredView(source, R.id.assets_layout, "field 'assetsLayout'");
    target.assetsLayout = finder.castView(view, R.id.assets_layout, "field 'assetsLayout'");
    view = finder.findRequiredView(source, R.id.ruxue_layout, "field 'ruxueLayout'");
    target.ruxueLayout = finder.castView(view, R.id.ruxue_layout, "field 'ruxueLayout'");
    view = finder.findRequiredView(source, R.id.room_thing_layout, "field 'roomThingLayout'");
    target.roomThingLayout = finder.castView(view, R.id.room_thing_layout, "field 'roomThingLayout'");
    view = finder.findRequiredView(source, R.id.no_room_thing_layout, "field 'noRoomThingLayout'");
    target.noRoomThingLayout = finder.castView(view, R.id.no_room_thing_layout, "field 'noRoomThingLayout'");
    view = finder.findRequiredView(source, R.id.room_user_room_num, "field 'roomUserRoomNum'");
    target.roomUserRoomNum = finder.castView(view, R.id.room_user_room_num, "field 'roomUserRoomNum'");
    view = finder.findRequiredView(source, R.id.goods_total_money, "field 'goodsTotalMoney'");
    target.goodsTotalMoney = finder.castView(view, R.id.goods_total_money, "field 'goodsTotalMoney'");
    view = finder.findRequiredView(source, R.id.recycler_room_goods, "field 'recyclerRoomGoods'");
    target.recyclerRoomGoods = finder.castView(view, R.id.recycler_room_goods, "field 'recyclerRoomGoods'");
    view = finder.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout'");
    target.goodsLayout = finder.castView(view, R.id.goods_layout, "field 'goodsLayout'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views. Any
   * activity code that reads these fields after unbind finds null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.roomUserIcon = null;
    target.roomUserName = null;
    target.roomNum = null;
    target.roomUserPhone = null;
    target.roomUserAddress = null;
    target.roomUseWater = null;
    target.roomUseElctric = null;
    target.roomBalance = null;
    target.roomBalanceEcltric = null;
    target.roomUseQuery = null;
    target.gridViewUser = null;
    target.goodsCount = null;
    target.recyclerViewGoods = null;
    target.nenghaoLayout = null;
    target.mailLayout = null;
    target.assetsLayout = null;
    target.ruxueLayout = null;
    target.roomThingLayout = null;
    target.noRoomThingLayout = null;
    target.roomUserRoomNum = null;
    target.goodsTotalMoney = null;
    target.recyclerRoomGoods = null;
    target.goodsLayout = null;
  }
}
