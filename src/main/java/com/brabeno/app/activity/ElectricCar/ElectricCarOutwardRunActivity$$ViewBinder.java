/*
 * Connects the activity's layout views to its fields and attaches click handling, then clears
 * those fields again on unbind. bind looks up each id in source through the finder, casts the view
 * to the field's widget type and stores it on the target. The offline, see-all-records and go-out
 * views also get a listener that forwards to the target's single onViewClicked. unbind nulls the
 * same nineteen fields that bind filled, so the target stops holding its views.
 */
package com.brabeno.app.activity.ElectricCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;

/**
 * T is bounded by the activity type so the package-private fields and onViewClicked can be reached
 * directly on the target.
 */
public class ElectricCarOutwardRunActivity$$ViewBinder<T extends ElectricCarOutwardRunActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. Every lookup uses findRequiredView, so a layout without one of these ids
   * fails here and reports the quoted field description, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup; each cast below must use the same id as
    // the findRequiredView call just before it.
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = (RelativeLayout) finder.castView(view, R.id.top_layout, "field 'topLayout'");
    // The description names both the field and the method because this view receives a field
    // assignment and a click listener.
    view = finder.findRequiredView(source, R.id.btn_offline, "field 'btnOffline' and method 'onViewClicked'");
    target.btnOffline = (TextView) finder.castView(view, R.id.btn_offline, "field 'btnOffline'");
    // ButterKnife's debouncing listener drops a rapid repeat tap, so double taps on the offline
    // button do not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_carNum, "field 'tvCarNum'");
    target.tvCarNum = (TextView) finder.castView(view, R.id.tv_carNum, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_runned_time, "field 'tvRunnedTime'");
    target.tvRunnedTime = (TextView) finder.castView(view, R.id.tv_runned_time, "field 'tvRunnedTime'");
    view = finder.findRequiredView(source, R.id.tv_total_income, "field 'tvTotalIncome'");
    target.tvTotalIncome = (TextView) finder.castView(view, R.id.tv_total_income, "field 'tvTotalIncome'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = (ImageView) finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.payer_name, "field 'payerName'");
    target.payerName = (TextView) finder.castView(view, R.id.payer_name, "field 'payerName'");
    view = finder.findRequiredView(source, R.id.payer_tel, "field 'payerTel'");
    target.payerTel = (TextView) finder.castView(view, R.id.payer_tel, "field 'payerTel'");
    view = finder.findRequiredView(source, R.id.payer_type, "field 'payerType'");
    target.payerType = (TextView) finder.castView(view, R.id.payer_type, "field 'payerType'");
    view = finder.findRequiredView(source, R.id.payer_from, "field 'payerFrom'");
    target.payerFrom = (TextView) finder.castView(view, R.id.payer_from, "field 'payerFrom'");
    view = finder.findRequiredView(source, R.id.pay_seat_cnt, "field 'paySeatCnt'");
    target.paySeatCnt = (TextView) finder.castView(view, R.id.pay_seat_cnt, "field 'paySeatCnt'");
    view = finder.findRequiredView(source, R.id.payer_pay, "field 'payerPay'");
    target.payerPay = (TextView) finder.castView(view, R.id.payer_pay, "field 'payerPay'");
    view = finder.findRequiredView(source, R.id.payer_paytime, "field 'payerPaytime'");
    target.payerPaytime = (TextView) finder.castView(view, R.id.payer_paytime, "field 'payerPaytime'");
    view = finder.findRequiredView(source, R.id.pay_rec_list_view, "field 'payRecListView'");
    target.payRecListView = (ListView) finder.castView(view, R.id.pay_rec_list_view, "field 'payRecListView'");
    view = finder.findRequiredView(source, R.id.btn_see_all_rec, "field 'btnSeeAllRec' and method 'onViewClicked'");
    target.btnSeeAllRec = (TextView) finder.castView(view, R.id.btn_see_all_rec, "field 'btnSeeAllRec'");
    // Same forwarding as above, for the see-all-records button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mv_mapview, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.mv_mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.running_layout, "field 'runningLayout'");
    target.runningLayout = (LinearLayout) finder.castView(view, R.id.running_layout, "field 'runningLayout'");
    view = finder.findRequiredView(source, R.id.btn_go_out, "field 'btnGoOut' and method 'onViewClicked'");
    target.btnGoOut = (Button) finder.castView(view, R.id.btn_go_out, "field 'btnGoOut'");
    // Same forwarding again, for the go-out button that opens the outward-run dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.idle_layout, "field 'idleLayout'");
    target.idleLayout = (RelativeLayout) finder.castView(view, R.id.idle_layout, "field 'idleLayout'");
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.topLayout = null;
    target.btnOffline = null;
    target.tvCarNum = null;
    target.tvRunnedTime = null;
    target.tvTotalIncome = null;
    target.userIcon = null;
    target.payerName = null;
    target.payerTel = null;
    target.payerType = null;
    target.payerFrom = null;
    target.paySeatCnt = null;
    target.payerPay = null;
    target.payerPaytime = null;
    target.payRecListView = null;
    target.btnSeeAllRec = null;
    target.mMapView = null;
    target.runningLayout = null;
    target.btnGoOut = null;
    target.idleLayout = null;
  }
}
