/*
 * Shows buildings on a map and in the list below it. Only buildings with a non-zero coordinate get
 * a marker and a row, and the map centers on the first of them. A tap opens that building's floor
 * screen with the caller's tag passed on as TAG. The MapView follows the activity lifecycle
 * through the resume, pause and destroy calls forwarded to it.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.houseThing.HouseThingPremisesFloorActivity;
import com.brabeno.app.model.Premises;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图找房：有坐标的楼宇标在地图上并列在下方，点一行打开该楼宇（带入 tag 作 TAG）
 */
public class HouseManageMapActivity extends PremisesListActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView must exist before super.onCreate, since anything the base setup calls on this
        // class, such as showItems, reads it.
        mapView = new MapView(this);
        // lvPick is read only after this call. The map then goes into the list's parent at child
        // index 1, 240 dp tall.
        super.onCreate(savedInstanceState);
        ((ViewGroup) lvPick.getParent()).addView(mapView, 1, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(240)));
    }

    @Override
    protected String title() {
        return "地图找房";
    }

    @Override
    protected void showItems(List<Premises> list) {
        List<Premises> located = new ArrayList<>();
        BaiduMap map = mapView.getMap();
        // Clearing removes the markers from any earlier call, so repeated loads do not stack
        // markers.
        map.clear();
        for (Premises p : list) {
            // A building at exactly 0,0 is treated as having no position and is left out of both
            // the map and the list.
            if (p.getLatitude() == 0 && p.getLongitude() == 0) continue;
            located.add(p);
            map.addOverlay(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_location)));
        }
        // The map zooms to 16 on the first located building; when none is located, the map keeps
        // its current view.
        if (!located.isEmpty()) {
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(located.get(0).getLatitude(), located.get(0).getLongitude())).zoom(16).build()));
        }
        // Only located buildings are passed on, so list positions match the filtered list rather
        // than the input.
        super.showItems(located);
    }

    @Override
    protected void open(Premises premises, Intent extras) {
        // The extra named tag is forwarded under the key TAG.
        startActivity(extras.setClass(this, HouseThingPremisesFloorActivity.class).putExtra("TAG", getIntent().getStringExtra("tag")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's own teardown, and resumed after
        // the activity resumes.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
