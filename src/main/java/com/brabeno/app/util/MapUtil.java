/*
 * Binds a Baidu MapView and draws a closed fence line from a list of coordinate objects. Each
 * object is serialised through JSONBuilder, latitude and longitude are read from the resulting
 * JSON, and items lacking either number are dropped. The surviving points form a red polyline, and
 * the camera animates to the first point at the zoom given at construction. Each draw clears every
 * overlay on the map first.
 */
package com.brabeno.app.util;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图工具：缩放级别、绘制电子围栏
 */
public class MapUtil {

    private final Context context;
    private final MapView mapView;
    private final BaiduMap baiduMap;
    private final int zoom;

    public MapUtil(Context context, MapView mapView, int zoom) {
        this(context, mapView, zoom, false);
    }

    /** showZoomControls 是否显示缩放按钮 */
    public MapUtil(Context context, MapView mapView, int zoom, boolean showZoomControls) {
        this.context = context;
        this.mapView = mapView;
        this.zoom = zoom;
        this.baiduMap = mapView.getMap();
        mapView.showZoomControls(showZoomControls);
    }

    /**
     * 以坐标点（含 latitude/longitude）画闭合的围栏，并把地图移到第一个点
     */
    public void drawPolygon(List<?> coordinates) {
        if (coordinates == null || coordinates.isEmpty()) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (Object c : coordinates) {
            LatLng p = toLatLng(c);
            if (p != null) {
                points.add(p);
            }
        }
        if (points.isEmpty()) {
            return;
        }
        // Repeating the first point closes the outline; for example, three valid points become
        // four, with the last equal to the first.
        points.add(points.get(0));
        baiduMap.clear();
        // One valid point becomes two after closing, so no line is drawn, but the old overlays are
        // already cleared and the map still recentres; two valid points make a there-and-back
        // line.
        if (points.size() > 2) {
            // The colour is ARGB with alpha AA over full red, so the line is partly see-through,
            // drawn six units wide.
            baiduMap.addOverlay(new PolylineOptions().color(0xAAFF0000).width(6).points(points));
        }
        MapStatus ms = new MapStatus.Builder().target(points.get(0)).zoom(zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    private static LatLng toLatLng(Object c) {
        if (c == null) {
            return null;
        }
        try {
            // Round-tripping through Gson lets any bean or map work, provided its serialised
            // fields carry the expected names.
            JsonElement el = new JsonParser().parse(JSONBuilder.getBuilder().toJson(c));
            if (!el.isJsonObject()) {
                return null;
            }
            JsonObject o = el.getAsJsonObject();
            // "latitude" is tried before "lat". A field that is present but cannot be read as a
            // number throws, and the catch turns that into null.
            Double lat = num(o, "latitude", "lat");
            Double lng = num(o, "longitude", "lng");
            return lat == null || lng == null ? null : new LatLng(lat, lng);
        } catch (Exception e) {
            return null;
        }
    }

    private static Double num(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && !o.get(n).isJsonNull()) {
                return o.get(n).getAsDouble();
            }
        }
        return null;
    }
}
