/*
 * Connects the detail screen's layout views to the fields of a RunningElectricCarDetailActivity
 * (or subclass) instance. bind looks up each view by resource id, casts it to the field's type and
 * stores it. Clicks on the back button and the location label go to the target's onViewClicked.
 * unbind nulls the same fields so the activity stops holding the views. bind has to run after the
 * layout is set, because every lookup is required.
 */
package com.brabeno.app.activity.ElectricCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;

public class RunningElectricCarDetailActivity$$ViewBinder<T extends RunningElectricCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; the string given to findRequiredView and castView names
    // the field, and where relevant the click method, so a missing or mistyped view is reported
    // against that member.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The back view is both stored in a field and given a click listener, which is why its lookup
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.ivDriverPic, "field 'ivDriverPic'");
    target.ivDriverPic = finder.castView(view, R.id.ivDriverPic, "field 'ivDriverPic'");
    view = finder.findRequiredView(source, R.id.tvDriverName, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tvDriverName, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.bus_pic, "field 'busPic'");
    target.busPic = finder.castView(view, R.id.bus_pic, "field 'busPic'");
    view = finder.findRequiredView(source, R.id.bus_plate, "field 'busPlate'");
    target.busPlate = finder.castView(view, R.id.bus_plate, "field 'busPlate'");
    view = finder.findRequiredView(source, R.id.bus_model, "field 'busModel'");
    target.busModel = finder.castView(view, R.id.bus_model, "field 'busModel'");
    view = finder.findRequiredView(source, R.id.bus_color, "field 'busColor'");
    target.busColor = finder.castView(view, R.id.bus_color, "field 'busColor'");
    view = finder.findRequiredView(source, R.id.bus_seat, "field 'busSeat'");
    target.busSeat = finder.castView(view, R.id.bus_seat, "field 'busSeat'");
    view = finder.findRequiredView(source, R.id.locate_description, "field 'locateDescription' and method 'onViewClicked'");
    target.locateDescription = finder.castView(view, R.id.locate_description, "field 'locateDescription'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_distance, "field 'carDistance'");
    target.carDistance = finder.castView(view, R.id.car_distance, "field 'carDistance'");
    view = finder.findRequiredView(source, R.id.car_wait_time, "field 'carWaitTime'");
    target.carWaitTime = finder.castView(view, R.id.car_wait_time, "field 'carWaitTime'");
    // The cast targets the map SDK's MapView type, so the layout element with this id must be that
    // class.
    view = finder.findRequiredView(source, R.id.mv_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mv_mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.map_layout, "field 'mapLayout'");
    target.mapLayout = finder.castView(view, R.id.map_layout, "field 'mapLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.topLayout = null;
    target.ivDriverPic = null;
    target.tvDriverName = null;
    target.busPic = null;
    target.busPlate = null;
    target.busModel = null;
    target.busColor = null;
    target.busSeat = null;
    target.locateDescription = null;
    target.carDistance = null;
    target.carWaitTime = null;
    target.mMapView = null;
    target.mapLayout = null;
  }
}
