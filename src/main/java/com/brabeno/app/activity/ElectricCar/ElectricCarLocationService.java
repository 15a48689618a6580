/*
 * Background service that reports a trip's position. A start with action "1" records the trip id
 * and creates the Baidu LocationClient once, then starts it or asks for a fix right away. The
 * client then reports fixes every 10 seconds, and each one is posted with the trip id. Action "2"
 * clears the trip id and stops the service, and onDestroy stops the client.
 */
package com.brabeno.app.activity.ElectricCar;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 出车定位上报：action "1"（taskId 为出车记录id）开始定位并上报车辆位置，action "2" 停止
 */
public class ElectricCarLocationService extends Service {
    /**
     * Becomes a scan span of 10 × 1000 = 10000 ms between fixes.
     */
    private static final int SCAN_SECONDS = 10;
    private LocationClient locationClient;
    private String taskId;

    /**
     * Fixes that arrive with no trip id are dropped. That happens after action "2", or when action
     * "1" carried no taskId extra.
     */
    private final BDLocationListener listener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && taskId != null) {
                uploadLocation(location.getLatitude(), location.getLongitude());
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action leaves the state unchanged.
        String action = intent == null ? null : intent.getAction();
        if ("1".equals(action)) {
            // A later "1" replaces the trip id, so following fixes are reported under the new
            // trip.
            taskId = intent.getStringExtra("taskId");
            // The client is built only once per service instance, so repeated starts do not
            // register the listener twice.
            if (locationClient == null) {
                locationClient = new LocationClient(this);
                locationClient.registerLocationListener(listener);
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setCoorType("bd09ll");
                option.setScanSpan(SCAN_SECONDS * 1000);
                option.setOpenGps(true);
                locationClient.setLocOption(option);
            }
            // If the client already runs, requestLocation asks for an extra fix without restarting
            // it.
            if (!locationClient.isStarted()) {
                locationClient.start();
            } else {
                locationClient.requestLocation();
            }
        } else if ("2".equals(action)) {
            // Cleared before stopSelf, so a fix that arrives before onDestroy is not uploaded.
            taskId = null;
            stopSelf();
        }
        // The service is not recreated after the system kills it, so reporting resumes only on a
        // new "1" start.
        return START_NOT_STICKY;
    }

    /** 上报出车记录的当前位置 */
    void uploadLocation(double latitude, double longitude) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("id", taskId);
        // Coordinates are sent as Java's decimal text of the double, in bd09ll as set on the
        // client option.
        params.addQueryStringParameter("latitude", latitude + "");
        params.addQueryStringParameter("longitude", longitude + "");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.CAR_BUS_UPDATE_LOCATION, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // stop is called only on a running client, so a service that never received "1" passes
        // over it.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
