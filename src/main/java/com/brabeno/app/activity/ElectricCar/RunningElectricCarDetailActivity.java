/*
 * Shows one running battery car from a record passed in the starting Intent: driver and car
 * details, distance, expected wait, the car's address, and a map of the car, its route stations
 * and the user. onCreate fills the views, starts a reverse geocode of the car position and fetches
 * the schedule's stations. Once the map has loaded, location tracking starts. Each accepted
 * location fix stores the user's coordinates and asks the server for a fresh car record. Every
 * redraw goes through showAllMarkers, which clears the map and re-adds stations, route, car and
 * user. The fields mDetail, stationList and latitude/longitude hold the state these callbacks
 * share.
 */
package com.brabeno.app.activity.ElectricCar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeBus.model.CarWayStation;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarRecord;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.MapUtil;
import com.brabeno.app.util.NetworkState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningElectricCarDetailActivity extends NormalActivity implements
    BaiduMap.OnMapLoadedCallback,OnGetGeoCoderResultListener{

    /**
     * Location interval in seconds; getLocationOption multiplies it by 1000, so 5 becomes a 5000
     * ms scan span.
     */
    private static int DEFAULT_WAIT_TIME = 5;

    @Bind(R.id.back)
    Button back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.ivDriverPic)
    ImageView ivDriverPic;
    @Bind(R.id.tvDriverName)
    TextView tvDriverName;
    @Bind(R.id.bus_pic)
    ImageView busPic;
    @Bind(R.id.bus_plate)
    TextView busPlate;
    @Bind(R.id.bus_model)
    TextView busModel;
    @Bind(R.id.bus_color)
    TextView busColor;
    @Bind(R.id.bus_seat)
    TextView busSeat;
    @Bind(R.id.locate_description)
    TextView locateDescription;
    /**
     * latitude and longitude hold the user's latest fix and stay 0.0 until one arrives, which
     * showAllMarkers uses to skip the user marker; carlatitude and carlongitude keep the car
     * position from the latest refresh.
     */
    double latitude, longitude,carlatitude,carlongitude;
    @Bind(R.id.car_distance)
    TextView carDistance;
    @Bind(R.id.car_wait_time)
    TextView carWaitTime;
    @Bind(R.id.mv_mapview)
    MapView mMapView;
    @Bind(R.id.map_layout)
    RelativeLayout mapLayout;
    /**
     * The record passed in the Intent under "car"; each successful refresh in updateLocation
     * replaces it, and the labels and car marker read from it.
     */
    private BatteryCarRecord mDetail;
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationListener();
    private String city = "";
    /**
     * Lets only the first accepted fix move the camera to the user, so later fixes do not pull the
     * view back while the map is being panned.
     */
    private boolean isFirstComeIn = true;
    private BaiduMap mBaiduMap;
    private MapUtil mapUtil;
    private MapStatus ms;
    private Marker pickMarker;
    private GeoCoder geoCoder;//地理编码

    /**
     * Filled by getStationsByScheduleId and redrawn, with the route, on every showAllMarkers call.
     */
    private List<CarWayStation> stationList = new ArrayList<>();
    /**
     * Created on the thread that builds the activity, so handleMessage adds markers there; it only
     * acts on messages whose obj is a MarkerOptions and ignores any other message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null
                    && msg.obj instanceof MarkerOptions) {
                MarkerOptions ooa = (MarkerOptions) msg.obj;
                // addOverlay returns an Overlay, which is a Marker because MarkerOptions were
                // given; the message's Bundle (station index "pos" and station "item") becomes the
                // marker's extra info.
                Marker mMarker = (Marker) mBaiduMap.addOverlay(ooa);
                mMarker.setExtraInfo(msg.getData());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_running_electric_car_detail);
        mDetail = (BatteryCarRecord) getIntent().getSerializableExtra("car");
        // Without a record nothing is bound or requested; the screen shows a toast and closes.
        if(mDetail != null){
            initViews();
            // The station request runs alongside map loading and location; whichever callback
            // finishes later redraws on top, because every redraw starts from a cleared map.
            getStationsByScheduleId();
        }else{
            showCustomToast("参数传递错误");
            finish();
        }

    }
    private void initViews(){
        // Binding has to come first, since mMapView and the labels used below are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        mBaiduMap = mMapView.getMap();
        // Location tracking is started from onMapLoaded, so the first camera move waits until the
        // map is ready.
        mBaiduMap.setOnMapLoadedCallback(this);

        //显示司机和车辆信息
        tvDriverName.setText(mDetail.getDriverName());
        String driverhead = mDetail.getDriverSmallImageUrl();
        if (!TextUtils.isEmpty(driverhead)) {
            ImageLoader.getInstance().displayImage(driverhead, ivDriverPic,
                    App.getImageLoaderDisplayOpition());
        } else {
            ivDriverPic.setImageResource(R.drawable.home_button_info_normal);

        }
        String url = "";
        // The try guards the chain get(0).getSmall().getUrl(); if any step fails, url stays empty
        // and the default picture is shown.
        if (mDetail.getImage() != null && mDetail.getImage().size() > 0) {
            try {
                url = mDetail.getImage().get(0).getSmall().getUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, busPic,
                    App.getImageLoaderDisplayOpition());
        } else {
            busPic.setImageResource(R.drawable.default_pic);

        }

        tvTitle.setText(mDetail.getCarNum());
        busPlate.setText("车牌号:" + mDetail.getCarNum());
        busModel.setText("类型:"+mDetail.getCarCategory());
        busColor.setText("颜色:"+mDetail.getColor());
        busSeat.setText("座位:" + mDetail.getSeatNum());
        // The distance is rounded half-up to one decimal, so 12.25 shows as 12.3 followed by the
        // metre unit.
        carDistance.setText("距离您:"+new BigDecimal(mDetail.getDistance()).setScale(1, RoundingMode.HALF_UP) + "米");
        carWaitTime.setText("预计"+mDetail.getMinutes()+"分钟到达");
        //根据车辆经纬度获取地址
        geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption op = new ReverseGeoCodeOption();
        LatLng latLng = new LatLng(mDetail.getLatitude(), mDetail.getLongitude());
        op.location(latLng);
        geoCoder.reverseGeoCode(op);
        geoCoder.setOnGetGeoCodeResultListener(this);


    }

    @OnClick({R.id.back, R.id.locate_description})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.locate_description:
                if(mDetail != null){
                    LatLng latLng = new LatLng(mDetail.getLatitude(), mDetail.getLongitude());
                    // The new status is kept in the shared ms field, which intiMapView also
                    // overwrites.
                    ms = new MapStatus.Builder().target(latLng).zoom(18).build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                }
                break;
        }
    }
    //地址编码，输入地址，返回经纬度
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        String address = geoCodeResult.getAddress();
        locateDescription.setText(address);
    }
    //根据经纬度获取地址名称
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
    /**
     * Refreshes the car record for the user's current position. It sends a GET with token, user,
     * college, record id and the user's coordinates. With code 200 and a parsable body, it
     * replaces mDetail, updates the distance and wait labels, looks up the car's new address and
     * redraws the map. Any other code shows a toast with the code and message. A JSON error or
     * HTTP failure shows a generic toast. When offline, only a toast is shown and no request is
     * sent.
     */
    private void updateLocation() {
        if(NetworkState.hasInternet(this)){
            HttpUtils http = HttpTools.getHttpUtils();
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId",AppConstants.indexCollegeId );//学校的id
            params.addQueryStringParameter("recordId",mDetail.getRecordId() );
            // The coordinates are sent as decimal strings; before the first fix they would be 0.0.
            params.addQueryStringParameter("longitude",longitude+"" );
            params.addQueryStringParameter("latitude",latitude+"" );
            http.send(HttpRequest.HttpMethod.GET,
                    "http://api.example:8080/api/app/schoolBatteryCar/getBatteryCarRecordByRecordId", params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            String result = responseInfo.result.toString();
                            try {
                                JSONObject object = new JSONObject(result);
                                if(object.optInt("code") == 200){
                                    JSONObject obj = object.getJSONObject("body");
                                    BatteryCarRecord carDetail = JSONBuilder.getBuilder().jsonToObject(obj.toString(), BatteryCarRecord.class);
                                    // stopProcess pairs with the showProcess call in onMapLoaded;
                                    // it is called on every response path.
                                    stopProcess();
                                    if(carDetail != null){
                                        mDetail = carDetail;
                                        carDistance.setText("距离您:"+new BigDecimal(mDetail.getDistance()).setScale(1, RoundingMode.HALF_UP) + "米");
                                        carWaitTime.setText("预计"+mDetail.getMinutes()+"分钟到达");
                                        carlatitude = carDetail.getLatitude();
                                        carlongitude = carDetail.getLongitude();
                                        // The old geocoder is destroyed before a new one is
                                        // assigned, so the field holds one live instance and
                                        // onDestroy releases the latest.
                                        if (geoCoder != null) {
                                            geoCoder.destroy();
                                        }
                                        geoCoder = GeoCoder.newInstance();
                                        ReverseGeoCodeOption op = new ReverseGeoCodeOption();
                                        LatLng latLng = new LatLng(mDetail.getLatitude(), mDetail.getLongitude());
                                        op.location(latLng);
                                        geoCoder.reverseGeoCode(op);
                                        // This listener handles only the reverse result and writes
                                        // the car's address into the label, replacing the
                                        // activity-level listener used at startup.
                                        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                            @Override
                                            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                                            }

                                            @Override
                                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                                                //返回具体地址信息详细内容，若需要省市区等各行政区划名称单独内容可以用此方法。
                                                reverseGeoCodeResult.getAddressDetail();
                                                //输入经纬度  返回地址
                                                String address = reverseGeoCodeResult.getAddress();
                                                locateDescription.setText(address);
                                            }
                                        });
                                        // Redraws stations, route, car and user so the car marker
                                        // moves to its refreshed position instead of being added
                                        // alongside the old one.
                                        showAllMarkers();
                                    }


                                }else{
                                    stopProcess();
                                    showCustomToast(object.optInt("code") +" "+object.optString("message"));
                                }

                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                                showCustomToast("获取数据失败,稍后请重试");
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            showCustomToast("获取数据失败,稍后请重试");
                        }
                    });

        }else{
            showCustomToast("网络未连接");

        }
    }
//在地图上标出当前位置
    private void addMyOverlay(double latitude,double longitude) {
        // Marks the user with the red location icon at z-index 9, fixed in place.
        LatLng latLng = new LatLng(latitude, longitude);
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.red_location);
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions ooA = new MarkerOptions().position(latLng).icon(bitmap)
                .zIndex(9).draggable(false);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(ooA);
    }
//在地图上标出车辆位置
    private void addCarOverlay(BatteryCarRecord carDetail) {
        // The car marker's icon is rendered from an inflated view showing the plate number, so the
        // plate text appears on the map.
        View infoView = createEleCarInfoWindow(carDetail);
        // 将Marker设置到地图上
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(infoView);
        LatLng point = new LatLng(carDetail.getLatitude(), carDetail.getLongitude());
        MarkerOptions ooA = new MarkerOptions().position(point)
                .icon(bitmapDescriptor).zIndex(9).draggable(false);
        mBaiduMap.addOverlay(ooA);
    }
    //绘制站点、车辆和当前位置
    private void showAllMarkers() {
        // The order matters: addOverlayByEleCarStations clears the map before anything is added,
        // so the car and user markers must be added after it. The station markers are posted and
        // land later, on top of the same cleared map.
        addOverlayByEleCarStations(stationList);
        addCarOverlay(mDetail);
        // A coordinate still at 0.0 means no fix has arrived, so the user marker is left out.
        if(latitude != 0.0 && longitude != 0.0){
            addMyOverlay(latitude,longitude);
        }
    }
    private View createEleCarInfoWindow(BatteryCarRecord carRecord ) {
        // Inflated with no parent; the view is used only to render a bitmap icon.
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.ele_car_info_layout, null);
        TextView carNum = (TextView) infoView.findViewById(R.id.tv_car_num);
        String name = carRecord.getCarNum();
        carNum.setText(name);
        return infoView;
    }
    //获取班次的站点
    private void getStationsByScheduleId() {
        // Loads the stations of the car's schedule. On code 200 with a non-empty list, it appends
        // them to stationList and redraws; an empty or null list leaves the map unchanged. Errors
        // and missing network show toasts as in updateLocation.
        if(NetworkState.hasInternet(this)){
            HttpUtils http = HttpTools.getHttpUtils();
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId",AppConstants.indexCollegeId );
            params.addQueryStringParameter("scheduleId",mDetail.getScheduleId() );
            http.send(HttpRequest.HttpMethod.GET,
                    "http://api.example:8080/api/app/schoolBatteryCar/getCarWayStationsByScheduleId", params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            stopProcess();
                            String result = responseInfo.result.toString();
                            try {
                                JSONObject object = new JSONObject(result);
                                if(object.optInt("code") == 200){
                                    JSONArray obj = object.getJSONArray("body");
                                    List<CarWayStation> stations = JSONBuilder.getBuilder().jsonToObjects(obj.toString(), CarWayStation.class);
                                    if(stations != null && stations.size() > 0){

                                        stationList.addAll(stations);

                                        showAllMarkers();
                                    }

                                }else{
                                    stopProcess();
                                    showCustomToast(object.optInt("code") +" "+object.optString("message"));
                                }

                            } catch (JSONException e) {
                                stopProcess();
                                e.printStackTrace();
                                showCustomToast("获取数据失败,稍后请重试");
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            stopProcess();
                            showCustomToast("获取数据失败,稍后请重试");
                        }
                    });

        }else{
            showCustomToast("网络未连接");

        }
    }

    /***
     * 绘制路线
     * @param points
     */
    protected void drawRoute(List<LatLng> points) {

        // Draws one polyline through the points in list order at width 10.
        OverlayOptions options = new PolylineOptions().color(0x805599E5).width(10)
                .points(points);
        mBaiduMap.addOverlay(options);
    }
    public void addOverlayByEleCarStations(final List<CarWayStation> staList) {
        // Removes every overlay, including car and user markers, so callers must re-add those
        // afterwards.
        mBaiduMap.clear();
        // Station markers are built inside a posted Runnable and handed back one per message, so
        // they are added after this method has returned and after the route line below.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < staList.size(); i++) {
                    CarWayStation station = staList.get(i);
                    station.getName();
                    View infoView = createStationInfoWindow(station);
                    // 将Marker设置到地图上
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(infoView);
                    LatLng point = new LatLng(station.getLatitude(), station.getLongitude());
                    MarkerOptions ooA = new MarkerOptions().position(point)
                            .icon(bitmapDescriptor).zIndex(9).draggable(false);
                    // The Bundle ties each marker to its list index and station object through the
                    // marker's extra info.
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", i);
                    bundle.putSerializable("item", station);
                    Message msg = handler.obtainMessage();
                    msg.setData(bundle);
                    msg.obj = ooA;
                    handler.sendMessage(msg);
                }
            }
        });
        //绘制路线
        if (staList != null && staList.size() > 0) {
            List<LatLng> points = new ArrayList<LatLng>();
            for (CarWayStation sta : staList) {
                LatLng co = new LatLng(sta.getLatitude(), sta.getLongitude());
                points.add(co);
            }
            drawRoute(points);
        }

    }
    private View createStationInfoWindow(CarWayStation station) {
        View infoView = LayoutInflater.from(context).inflate(
                R.layout.ele_car_station_map_info_layout1, null);
        TextView stationName = (TextView) infoView.findViewById(R.id.tv_station_name);
        String name = station.getName();
        stationName.setText(name);
        return infoView;
    }

    private void initLocation() {
        startGetCurrentLocation(DEFAULT_WAIT_TIME);
    }

    @Override
    public void onMapLoaded() {
        showProcess();
        initLocation();
    }

    private void intiMapView(double centerLat,double centerLon) {
        // Centers the camera on the given point at zoom level 18.
        ms = new MapStatus.Builder().target(new LatLng(centerLat, centerLon)).zoom(18).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }
    //开始定位
    public void startGetCurrentLocation(int second){
        // The client is created once and reused. Options are reapplied on each call. If the client
        // is already running, an immediate fix is requested instead of starting it again.
        if(mLocationClient == null){
            mLocationClient = new LocationClient(context);
        }
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.setLocOption(getLocationOption(second));
        if(!mLocationClient.isStarted()){
            mLocationClient.start();
        }else{
            mLocationClient.requestLocation();
        }
    }
    /**
     * 获取定位采集参数
     */
    private static LocationClientOption getLocationOption(int second) {
        // The coordinate type bd09ll returns positions in the same system the map draws in, so
        // fixes can be placed on the map without conversion.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度，默认值（gcj02）国测局加密经纬度坐标
        option.setScanSpan(second * 1000); // 设置发起定位请求的间隔时间
        option.setIsNeedAddress(true); // 可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true); // 可选，默认false,设置是否使用gps
        option.setPriority(1); // 设置定位优先级
        option.setLocationNotify(false); // 可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true); // 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe
        // 里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(false); // 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false); // 可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false); // 可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false); // 可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        return option;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the location updates that onPause stops, so tracking only runs while the screen
        // is in front.
        startGetCurrentLocation(DEFAULT_WAIT_TIME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mLocationClient.isStarted()){
            mLocationClient.stop();
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the location client, geocoder and map view before the superclass teardown, so
        // no callback reaches views after the activity is gone.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    private class MyLocationListener implements BDLocationListener {
        /**
         * Accepts only GPS or network fixes; other result types are ignored. Each accepted fix
         * stores the coordinates and city, creates the MapUtil once, centers the camera on the
         * first fix only, and then calls updateLocation. The car record is therefore refetched at
         * the rate fixes arrive, about every DEFAULT_WAIT_TIME seconds.
         */
        @Override
        public void onReceiveLocation(BDLocation retLocation) {
            if (retLocation != null
                    && (retLocation.getLocType() == BDLocation.TypeGpsLocation
                    || retLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                longitude = retLocation.getLongitude();
                latitude = retLocation.getLatitude();
                city = retLocation.getCity();
                if (mapUtil == null) {
                    mapUtil = new MapUtil(context, mMapView, 18,true);
                }

                if (isFirstComeIn == true) {
                    isFirstComeIn = false;
                    intiMapView(latitude, longitude);
                }
                //调取车辆位置信息
                updateLocation();//定位完成后查询当前距离和到达时间
            }
        }
    }

}
