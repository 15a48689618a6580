/*
 * Attaches every view field of SelectRoomOnlineActivity to its layout view by resource id, and
 * gives the clickable ones a click listener. bind walks the fields in a fixed order, and for each
 * one finds the view in the source, casts it to the field's type and stores it on the target.
 * Clickable views also get a debounced listener that sends every click to the target's single
 * onClick method. unbind later sets those same fields back to null, so the activity holds no view
 * references after unbinding.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.TimeTextView;
import com.brabeno.app.widget.WrapScrollViewListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's ViewBinder contract for the activity type, and T also admits subclasses
 * of SelectRoomOnlineActivity. ButterKnife.bind(this) in the activity's onCreate looks up this
 * class to run bind.
 */
public class SelectRoomOnlineActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.SelectRoomOnlineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because each view is needed only until its field is set
    // and its listener is attached.
    View view;
    // The description names both the field and the method because both this field and the onClick
    // wiring need the view, and the text shows up in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debounced listener ignores further clicks that arrive before it re-enables itself on the
    // main thread, so a double tap on the back button calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its click to the same target method, and that method tells
        // them apart by view id.
        target.onClick(p0);
      }
    });
    // right_text is clickable, and onClick uses it to show the loaded notice again.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar and the name below share one branch in onClick, and either one opens the student
    // detail screen.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handling are only found and cast, and nothing is attached to them.
    view = finder.findRequiredView(source, R.id.yuanxi, "field 'yuanxi'");
    target.yuanxi = finder.castView(view, R.id.yuanxi, "field 'yuanxi'");
    view = finder.findRequiredView(source, R.id.major, "field 'major'");
    target.major = finder.castView(view, R.id.major, "field 'major'");
    view = finder.findRequiredView(source, R.id.grade_class, "field 'gradeClass'");
    target.gradeClass = finder.castView(view, R.id.grade_class, "field 'gradeClass'");
    view = finder.findRequiredView(source, R.id.daoshi, "field 'daoshi'");
    target.daoshi = finder.castView(view, R.id.daoshi, "field 'daoshi'");
    // castView checks the view against the field's declared type, here TimeTextView, and fails
    // with the given description on a mismatch.
    view = finder.findRequiredView(source, R.id.time_select, "field 'timeSelect'");
    target.timeSelect = finder.castView(view, R.id.time_select, "field 'timeSelect'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.select_tip, "field 'selectTip'");
    target.selectTip = finder.castView(view, R.id.select_tip, "field 'selectTip'");
    // select_room and no_select_room_select_room lead to the same onClick case, which starts room
    // selection.
    view = finder.findRequiredView(source, R.id.select_room, "field 'selectRoom' and method 'onClick'");
    target.selectRoom = finder.castView(view, R.id.select_room, "field 'selectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_good shares its onClick logic with no_select_room_add_goods.
    view = finder.findRequiredView(source, R.id.select_good, "field 'selectGood' and method 'onClick'");
    target.selectGood = finder.castView(view, R.id.select_good, "field 'selectGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_select_layout, "field 'noSelectLayout'");
    target.noSelectLayout = finder.castView(view, R.id.no_select_layout, "field 'noSelectLayout'");
    view = finder.findRequiredView(source, R.id.select_state, "field 'selectState'");
    target.selectState = finder.castView(view, R.id.select_state, "field 'selectState'");
    view = finder.findRequiredView(source, R.id.promise, "field 'promise'");
    target.promise = finder.castView(view, R.id.promise, "field 'promise'");
    view = finder.findRequiredView(source, R.id.floor, "field 'floor'");
    target.floor = finder.castView(view, R.id.floor, "field 'floor'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.bed_num, "field 'bedNum'");
    target.bedNum = finder.castView(view, R.id.bed_num, "field 'bedNum'");
    // change_my_select is clickable, and its handler passes the current student record on to the
    // selection screen.
    view = finder.findRequiredView(source, R.id.change_my_select, "field 'changeMySelect' and method 'onClick'");
    target.changeMySelect = finder.castView(view, R.id.change_my_select, "field 'changeMySelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fee_all, "field 'feeAll'");
    target.feeAll = finder.castView(view, R.id.fee_all, "field 'feeAll'");
    view = finder.findRequiredView(source, R.id.fee_state, "field 'feeState'");
    target.feeState = finder.castView(view, R.id.fee_state, "field 'feeState'");
    // goodsList and noSelectRoomGoodsList further down both get their adapters in the activity's
    // initViews, not here.
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
    // add_goods goes straight to the goods screen with no check on room status.
    view = finder.findRequiredView(source, R.id.add_goods, "field 'addGoods' and method 'onClick'");
    target.addGoods = finder.castView(view, R.id.add_goods, "field 'addGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_over_layout, "field 'selectOverLayout'");
    target.selectOverLayout = finder.castView(view, R.id.select_over_layout, "field 'selectOverLayout'");
    view = finder.findRequiredView(source, R.id.normal_news_layout, "field 'normalNewsLayout'");
    target.normalNewsLayout = finder.castView(view, R.id.normal_news_layout, "field 'normalNewsLayout'");
    view = finder.findRequiredView(source, R.id.refuse_reason, "field 'refuseReason'");
    target.refuseReason = finder.castView(view, R.id.refuse_reason, "field 'refuseReason'");
    view = finder.findRequiredView(source, R.id.refuse_news_layout, "field 'refuseNewsLayout'");
    target.refuseNewsLayout = finder.castView(view, R.id.refuse_news_layout, "field 'refuseNewsLayout'");
    view = finder.findRequiredView(source, R.id.once_time, "field 'onceTime'");
    target.onceTime = finder.castView(view, R.id.once_time, "field 'onceTime'");
    view = finder.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout'");
    target.goodsLayout = finder.castView(view, R.id.goods_layout, "field 'goodsLayout'");
    view = finder.findRequiredView(source, R.id.time_start, "field 'timeStart'");
    target.timeStart = finder.castView(view, R.id.time_start, "field 'timeStart'");
    view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout'");
    target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.bed_up_down, "field 'bedUpDown'");
    target.bedUpDown = finder.castView(view, R.id.bed_up_down, "field 'bedUpDown'");
    view = finder.findRequiredView(source, R.id.air_fee, "field 'airFee'");
    target.airFee = finder.castView(view, R.id.air_fee, "field 'airFee'");
    view = finder.findRequiredView(source, R.id.air_state, "field 'airState'");
    target.airState = finder.castView(view, R.id.air_state, "field 'airState'");
    view = finder.findRequiredView(source, R.id.if_air_layout, "field 'ifAirLayout'");
    target.ifAirLayout = finder.castView(view, R.id.if_air_layout, "field 'ifAirLayout'");
    view = finder.findRequiredView(source, R.id.no_select_icon, "field 'noSelectIcon'");
    target.noSelectIcon = finder.castView(view, R.id.no_select_icon, "field 'noSelectIcon'");
    view = finder.findRequiredView(source, R.id.no_start_icon, "field 'noStartIcon'");
    target.noStartIcon = finder.castView(view, R.id.no_start_icon, "field 'noStartIcon'");
    view = finder.findRequiredView(source, R.id.no_select_room_state, "field 'noSelectRoomState'");
    target.noSelectRoomState = finder.castView(view, R.id.no_select_room_state, "field 'noSelectRoomState'");
    view = finder.findRequiredView(source, R.id.no_select_room_fee_all, "field 'noSelectRoomFeeAll'");
    target.noSelectRoomFeeAll = finder.castView(view, R.id.no_select_room_fee_all, "field 'noSelectRoomFeeAll'");
    view = finder.findRequiredView(source, R.id.no_select_room_fee_state, "field 'noSelectRoomFeeState'");
    target.noSelectRoomFeeState = finder.castView(view, R.id.no_select_room_fee_state, "field 'noSelectRoomFeeState'");
    view = finder.findRequiredView(source, R.id.no_select_room_goods_layout, "field 'noSelectRoomGoodsLayout'");
    target.noSelectRoomGoodsLayout = finder.castView(view, R.id.no_select_room_goods_layout, "field 'noSelectRoomGoodsLayout'");
    view = finder.findRequiredView(source, R.id.no_select_room_goods_list, "field 'noSelectRoomGoodsList'");
    target.noSelectRoomGoodsList = finder.castView(view, R.id.no_select_room_goods_list, "field 'noSelectRoomGoodsList'");
    // Both clickable views in the "no room yet, goods booked" section are wired the same way as
    // their counterparts in the other sections.
    view = finder.findRequiredView(source, R.id.no_select_room_add_goods, "field 'noSelectRoomAddGoods' and method 'onClick'");
    target.noSelectRoomAddGoods = finder.castView(view, R.id.no_select_room_add_goods, "field 'noSelectRoomAddGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_select_room_select_room, "field 'noSelectRoomSelectRoom' and method 'onClick'");
    target.noSelectRoomSelectRoom = finder.castView(view, R.id.no_select_room_select_room, "field 'noSelectRoomSelectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding. The order here does not matter to the activity, as long as bind finishes
    // before initViews runs.
    view = finder.findRequiredView(source, R.id.no_select_room_layout, "field 'noSelectRoomLayout'");
    target.noSelectRoomLayout = finder.castView(view, R.id.no_select_room_layout, "field 'noSelectRoomLayout'");
  }

  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.rightText = null;
    target.userIcon = null;
    target.userName = null;
    target.yuanxi = null;
    target.major = null;
    target.gradeClass = null;
    target.daoshi = null;
    target.timeSelect = null;
    target.timeLayout = null;
    target.selectTip = null;
    target.selectRoom = null;
    target.selectGood = null;
    target.noSelectLayout = null;
    target.selectState = null;
    target.promise = null;
    target.floor = null;
    target.roomNum = null;
    target.bedNum = null;
    target.changeMySelect = null;
    target.feeAll = null;
    target.feeState = null;
    target.goodsList = null;
    target.addGoods = null;
    target.selectOverLayout = null;
    target.normalNewsLayout = null;
    target.refuseReason = null;
    target.refuseNewsLayout = null;
    target.onceTime = null;
    target.goodsLayout = null;
    target.timeStart = null;
    target.startLayout = null;
    target.area = null;
    target.bedUpDown = null;
    target.airFee = null;
    target.airState = null;
    target.ifAirLayout = null;
    target.noSelectIcon = null;
    target.noStartIcon = null;
    target.noSelectRoomState = null;
    target.noSelectRoomFeeAll = null;
    target.noSelectRoomFeeState = null;
    target.noSelectRoomGoodsLayout = null;
    target.noSelectRoomGoodsList = null;
    target.noSelectRoomAddGoods = null;
    target.noSelectRoomSelectRoom = null;
    target.noSelectRoomLayout = null;
  }
}
