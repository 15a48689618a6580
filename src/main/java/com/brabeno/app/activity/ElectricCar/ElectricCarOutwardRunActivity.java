/*
 * Driver screen for running an electric car: it shows either the current outward run (car number,
 * a live elapsed-time counter, income, the latest payer and all payments) or an idle panel with a
 * go-out button. onCreate binds views and then walks the location setup: if GPS is off it offers
 * location settings, if permission is missing it offers the app settings page, and in the
 * remaining case goToNext registers for a fix that recentres the map. Every onResume asks the
 * server for the current run, and a returned car number switches the screen to the running layout.
 * Going out opens a dialog where a car and route are chosen; submitting starts the run, refreshes
 * the screen and starts a location service with the new record id. Ending the run stops that
 * service and closes the screen.
 */
package com.brabeno.app.activity.ElectricCar;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeBus.model.Car;
import com.brabeno.app.activity.CollegeBus.model.CarSchedule;
import com.brabeno.app.activity.CollegeBus.model.DrivingRecord;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarOut;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarPayRecord;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.MapUtil;
import com.brabeno.app.util.TimeUtils;
import com.brabeno.app.widget.SuperAlertView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.activities.PhotoActivity;

/**
 * Receives location fixes through getLocation once goToNext has registered this instance with App.
 */
public class ElectricCarOutwardRunActivity extends NormalActivity implements App.YDTLocationListener{

    /**
     * These fields are filled by ButterKnife in initViews and are unusable before that call.
     */
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.btn_offline)
    TextView btnOffline;
    @Bind(R.id.tv_carNum)
    TextView tvCarNum;
    @Bind(R.id.tv_runned_time)
    TextView tvRunnedTime;
    @Bind(R.id.tv_total_income)
    TextView tvTotalIncome;
    @Bind(R.id.user_icon)
    ImageView userIcon;
    @Bind(R.id.payer_name)
    TextView payerName;
    @Bind(R.id.payer_tel)
    TextView payerTel;
    @Bind(R.id.payer_type)
    TextView payerType;
    @Bind(R.id.payer_from)
    TextView payerFrom;
    @Bind(R.id.pay_seat_cnt)
    TextView paySeatCnt;
    @Bind(R.id.payer_pay)
    TextView payerPay;
    @Bind(R.id.payer_paytime)
    TextView payerPaytime;
    @Bind(R.id.pay_rec_list_view)
    ListView payRecListView;
    @Bind(R.id.btn_see_all_rec)
    TextView btnSeeAllRec;
    @Bind(R.id.mv_mapview)
    MapView mMapView;
    @Bind(R.id.running_layout)
    LinearLayout runningLayout;
    @Bind(R.id.btn_go_out)
    Button btnGoOut;
    @Bind(R.id.idle_layout)
    RelativeLayout idleLayout;

    /**
     * Request codes for the car and route pickers. onActivityResult tells these apart from the App
     * settings codes it also handles.
     */
    private final int SELECT_CAR_REQUEST = 300;
    private final int SELECT_ROUTE_REQUEST = 400;
    /**
     * Last fix received in getLocation. They stay 0.0 until a fix arrives, and doOutwardRun sends
     * whatever they hold at submit time.
     */
    double latitude;
    double longitude;

    private String city = "";
    private MapStatus ms;
    private BaiduMap mBaiduMap;
    private MapUtil mapUtil;
    private Marker pickMarker;

    /**
     * Last run parsed from the server. It is null until a successful response, and a non-null
     * value with a null car number still counts as idle.
     */
    private BatteryCarOut eleCarOut = null;

    /**
     * Point at the open go-out dialog's car and route views. They are set when the dialog opens
     * and nulled on cancel or successful submit. getMyEleCar and onActivityResult write the chosen
     * name as text and the id as tag into them.
     */
    private TextView textviewCar = null;
    private TextView textviewRoute = null;
    /**
     * Server-supplied start time that the one-second runnable measures the elapsed time from.
     */
    private String startTime = "";
    /**
     * Id of the current run. It stays empty until getOutwardRunData finds a running car, and both
     * the record list and the end-run request send it.
     */
    private String recordId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_outward_run);
        // Views must be bound before any dialog or location callback, because getLocation reaches
        // mMapView through the map status it builds.
        initViews();
        // Three-way choice: GPS off shows the GPS dialog first, GPS on without fine location
        // permission shows the permission dialog, and GPS on with permission starts locating
        // straight away.
        if (!App.getInstance().isGpsOpen()) {
            showOpenGpsDialog();
        } else {
            if (!App.getInstance().checkSelfPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showSettingLocationPermissionDialog();
            } else {
                goToNext();
            }
        }
    }

    /**
     * mBaiduMap is taken from the bound MapView here and later receives the camera animation in
     * intiMapView.
     */
    private void initViews() {
        ButterKnife.bind(this);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
    }

    /**
     * The run is reloaded on every resume. Returning from the pickers, the record list or the
     * settings screens therefore refreshes which panel is shown.
     */
    @Override
    protected void onResume() {
        getOutwardRunData();
        super.onResume();
    }

    /**
     * Position 0 continues without GPS but still checks the permission. Position 1 opens the
     * system location settings, and on return onActivityResult repeats the permission check under
     * REQUEST_SETTING_LOCATION_CODE.
     */
    private void showOpenGpsDialog(){
        new SuperAlertView("系统提示", "您还没有开启定位，乘客无法获取到您的车辆信息哦~赶快前往开启~",
                null, new String[]{"先不用", "去设置"},  null, context,
                SuperAlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        if (!App.getInstance().checkSelfPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showSettingLocationPermissionDialog();
                        } else {
                            goToNext();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, App.REQUEST_SETTING_LOCATION_CODE);
                        break;
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * Position 0 proceeds to locating even without the permission. Position 1 opens this app's
     * details page via a package: URI, and on return onActivityResult calls goToNext whether or
     * not the permission was granted.
     */
    private void showSettingLocationPermissionDialog() {
        new SuperAlertView("允许[" + App.getAppName(context) + "]访问您的位置吗？",
                "点击设置进入应用信息页面找到权限管理进入并设置位置信息为允许,若不允许，您将无法使用定位功能。",
                null, new String[]{"先不用", "去设置"},  null, context,
                SuperAlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        goToNext();
                        break;
                    case 1:
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivityForResult(intent, App.REQUEST_SETTING_PERMISSION_CODE);
                        break;
                }
            }
        }).setCancelable(false).show();
    }

    private void goToNext() {
        // The listener is registered before the request starts so the first fix is delivered to
        // getLocation.
        App.getInstance().setYDTLocationListener(this);
        App.getInstance().startGetCurrentLocation(this);
    }

    @Override
    public void getLocation(BDLocation location) {
        // Null fixes are ignored. A valid fix updates the coordinates sent with a go-out request
        // and recentres the map on that point.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            city = location.getCity();
            if (mapUtil == null) {
                // Created only on the first fix and then kept for later ones.
                mapUtil = new MapUtil(context, mMapView, 18, false);
            }
            intiMapView(location.getLatitude(), location.getLongitude());
        }
    }

    private void intiMapView(double centerLat, double centerLon) {
        // Builds a camera state centred on the fix at zoom 18 and animates to it rather than
        // jumping.
        ms = new MapStatus.Builder().target(new LatLng(centerLat, centerLon)).zoom(18).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * 添加定位图层
     */
    private void addOverlay(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // 准备 marker option 添加marker
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.red_location);// 设置图片的路径

        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(bitmap).zIndex(9).draggable(false);
        pickMarker = (Marker) (mBaiduMap.addOverlay(markerOptions));// 往地图上添加一个标记
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", true);
        pickMarker.setExtraInfo(bundle);
    }

    @OnClick({R.id.btn_offline, R.id.btn_see_all_rec, R.id.btn_go_out})
    public void onViewClicked(View view) {
        // Buttons are told apart by view id. The same method is reached from the @OnClick binding
        // and from the binder's listeners.
        switch (view.getId()) {
            case R.id.btn_offline:
                confirmOfflineDialog();
                break;
            case R.id.btn_see_all_rec:
                Intent recIntent = new Intent(context, ElectricCarPayRecordListActivity.class);
                // Passes the current run's id, which is an empty string if no running car has been
                // loaded yet.
                recIntent.putExtra("recordId", recordId);
                startActivity(recIntent);
                break;
            case R.id.btn_go_out:
                showSetOutwardDialog();
                break;
        }
    }

    /**
     * GET of the current run for this user, token and college. With code 200, a body with a car
     * number shows the running panel and a body without one shows the idle panel. Any other code
     * only toasts the code and message and leaves the panels as they were. A JSON error forces the
     * idle panel, and a network failure only toasts.
     */
    private void getOutwardRunData(){
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        http.send(HttpRequest.HttpMethod.GET,
                "http://server.example:8080/api/app/schoolcar/getBatteryCarOut", params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optInt("code") == 200){
                                JSONObject body = object.getJSONObject("body");
                                eleCarOut = JSONBuilder.getBuilder().jsonToObject(body.toString(), BatteryCarOut.class);
                                // The progress indicator is stopped before the panels change, in
                                // both the running and idle branches.
                                stopProcess();
                                if (eleCarOut != null && eleCarOut.getCarNum() != null) {
                                    // recordId is only replaced when a running car is found, so an
                                    // idle response keeps any earlier id.
                                    recordId = eleCarOut.getRecordId();
                                    btnOffline.setVisibility(View.VISIBLE);
                                    runningLayout.setVisibility(View.VISIBLE);
                                    idleLayout.setVisibility(View.GONE);
                                    showOutInfo(eleCarOut);
                                } else {
                                    runningLayout.setVisibility(View.GONE);
                                    idleLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                stopProcess();
                                showCustomToast("获取出车信息" + object.optInt("code") + " " + object.optString("message"));
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                            runningLayout.setVisibility(View.GONE);
                            idleLayout.setVisibility(View.VISIBLE);
                            showCustomToast("获取出车信息失败,稍后请重试");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取出车信息失败,稍后请重试");
                    }
                });
    }

    /**
     * Fills the running panel. The first payment record supplies the header details, and the full
     * list feeds the ListView below it.
     */
    private void showOutInfo(BatteryCarOut eleCarOut) {
        tvCarNum.setText(eleCarOut.getCarNum());
        String start = eleCarOut.getStartTime();
        // The timer only starts when a start time is present. Its first tick is one second later,
        // so the elapsed-time text stays as laid out until then.
        if (!TextUtils.isEmpty(start)){
            this.startTime = start;
            handler.postDelayed(runnable, 1000);
        }
        // Joins total income and record count into one label. For example, an income of 12.5 with
        // a count of 3 gives "12.5元/共3笔".
        tvTotalIncome.setText(eleCarOut.getTotalIncome() + "元/共"
                + eleCarOut.getTotalCount() + "笔");
        List<BatteryCarPayRecord> payList = eleCarOut.getBatteryCarPayRecords();
        if (payList != null && payList.size() > 0) {
            BatteryCarPayRecord firstItem = payList.get(0);
            final String imgUrl = firstItem.getImageUrl();
            // With an image URL the avatar loads asynchronously and opens full-screen on tap.
            // Without one it falls back to the default head and drops any listener left from an
            // earlier record.
            if (!TextUtils.isEmpty(imgUrl)){
                ImageLoader.getInstance().displayImage(imgUrl
                        , userIcon, App.getPortraitImageLoaderDisplayOpition());
                userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(imgUrl);
                        Intent pintent = new Intent(context, PhotoActivity.class);
                        pintent.putExtra("photo", uri);
                        startActivity(pintent);
                    }
                });
            } else {
                userIcon.setImageResource(R.drawable.default_head);
                userIcon.setOnClickListener(null);
            }
            // authType 1, 2 and 3 map to three fixed labels, and any other value blanks the field
            // so an old label does not remain.
            if (firstItem.getAuthType() == 1) {
                payerType.setText("学生");
            } else if (firstItem.getAuthType() == 2) {
                payerType.setText("教工");
            } else if (firstItem.getAuthType() == 3) {
                payerType.setText("校友");
            } else {
                payerType.setText("");
            }
            payerName.setText(firstItem.getName());
            payerTel.setText(firstItem.getPhone());
            payerFrom.setText(firstItem.getOrgName());
            paySeatCnt.setText(firstItem.getPayCount());
            payerPay.setText(firstItem.getTotalFee());
            payerPaytime.setText(firstItem.getPayTime());

            // A new adapter is built on each refresh, replacing the previous list contents.
            PayRecListAdapter adapter = new PayRecListAdapter(context, payList);
            payRecListView.setAdapter(adapter);
            payRecListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });

        }
    }

    /**
     * Looks up the driver's own car to prefill the dialog. The result is written only if the
     * dialog's car view is still referenced, and the car id goes into the tag that the submit
     * button reads back. Failures and non-200 codes are silent, which leaves the field for manual
     * selection.
     */
    private void getMyEleCar(){
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        http.send(HttpRequest.HttpMethod.GET,
                "http://server.example:8080/api/app/schoolBatteryCar/getBatteryCarByUserId", params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        String result = responseInfo.result.toString();
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optInt("code") == 200){
                                JSONObject body = object.getJSONObject("body");
                                Car mycar = JSONBuilder.getBuilder().jsonToObject(body.toString(), Car.class);
                                if (mycar != null){
                                    if (textviewCar != null){
                                        textviewCar.setText(mycar.getCarNum());
                                        textviewCar.setTag(mycar.getId());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    private void showSetOutwardDialog(){
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflated with a null parent because the view becomes the content of a standalone Dialog.
        View view = factory.inflate(R.layout.ele_car_set_outward_dialog_layout, null);

        TextView edittv = (TextView)view.findViewById(R.id.edit_title_text);

        final TextView tvcar = (TextView) view.findViewById(R.id.tv_car);
        final TextView tvroute = (TextView) view.findViewById(R.id.tv_route);
        // The fields are assigned before getMyEleCar runs so its asynchronous response and the
        // picker results have a target view.
        textviewCar = tvcar;
        textviewRoute = tvroute;
        getMyEleCar();
        tvcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are started with isSelect set and return a Serializable "selected"
                // object to onActivityResult.
                startActivityForResult(new Intent(context, ElectricCarFilesListActivity.class)
                        .putExtra("isSelect", true), SELECT_CAR_REQUEST);
            }
        });
        tvroute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ElectricCarRouteListActivity.class)
                        .putExtra("isSelect", true), SELECT_ROUTE_REQUEST);
            }
        });

        TextView cancelButton = (TextView) view.findViewById(R.id.cl_button);
        TextView goButton = (TextView) view.findViewById(R.id.go_button);
        // Stored in the dialog field so the successful submit in doOutwardRun can dismiss it.
        dialog = new Dialog(context, R.style.Theme_UMDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view references are cleared together with dismissing, so late picker or car
                // results no longer reach the closed dialog.
                textviewCar = null;
                textviewRoute = null;
                dialog.dismiss();
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation checks only that the displayed text is non-empty. The ids actually
                // sent come from the tags set alongside that text.
                String carnumstr = tvcar.getText().toString();
                String routename = tvroute.getText().toString();
                if (TextUtils.isEmpty(carnumstr)){
                    showCustomToast("请设置车辆");
                } else if (TextUtils.isEmpty(routename)){
                    showCustomToast("请设置行车路线");
                } else {
                    String carId = tvcar.getTag().toString();
                    String routeId = tvroute.getTag().toString();
                    doOutwardRun(carId, routeId);
                }
            }
        });
    }

    /**
     * PUT that starts a run with the chosen car and schedule plus the last known coordinates, all
     * sent as query parameters. A non-200 code toasts the server message and leaves the dialog
     * open for another try.
     */
    private void doOutwardRun(String carId, String scheduleId) {
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("carId", carId);
        params.addQueryStringParameter("scheduleId", scheduleId);
        params.addQueryStringParameter("latitude", latitude + "");
        params.addQueryStringParameter("longitude", longitude + "");
        params.setHeader("Content-Type","application/json");
        http.send(HttpRequest.HttpMethod.PUT,
                "http://server.example:8080/api/app/schoolcar/batteryCarOut",
                params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                setProcessMsg("提交信息");
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d("info", "ele car go outward **************************" + responseInfo.result);
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    int retCode = obj.getInt("code");
                    stopProcess();
                    if (retCode == 200) {
                        // On success the dialog references are cleared and the dialog is dismissed
                        // before the screen reloads.
                        textviewCar = null;
                        textviewRoute = null;
                        dialog.dismiss();
                        showCustomToast("提交成功");
                        // The reload is issued before the body is parsed, so it still happens if
                        // parsing the driving record throws.
                        getOutwardRunData();
                        JSONObject body = obj.getJSONObject("body");
                        DrivingRecord dr = JSONBuilder.getBuilder().jsonToObject(body.toString(), DrivingRecord.class);
                        if (dr != null){
                            // The new driving record's id becomes the location service's task id.
                            // Without a parsed record no service is started.
                            startService(context, dr.getId());
                        }
                    } else {
                        showCustomToast(obj.optInt("code") + " : " + obj.optString("message"));
                    }
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
                // stopProcess runs again after the try so the indicator also stops on paths that
                // return normally.
                stopProcess();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("提交失败，请稍后重试..");
            }
        });
    }

    /**
     * Picker results copy name and id into the dialog's views. Returning from location settings
     * repeats the permission check, and returning from the permission page continues to goToNext.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode must be RESULT_OK, so a picker left with back changes nothing.
        if (requestCode == SELECT_ROUTE_REQUEST && resultCode == RESULT_OK){
            CarSchedule route = (CarSchedule)data.getSerializableExtra("selected");
            if (route != null){
                textviewRoute.setText(route.getName());
                textviewRoute.setTag(route.getId());
            }
        } else if (requestCode == SELECT_CAR_REQUEST && resultCode == RESULT_OK){
            Car car = (Car)data.getSerializableExtra("selected");
            if (car != null){
                textviewCar.setText(car.getCarNum());
                textviewCar.setTag(car.getId());
            }
        } else if (requestCode == App.REQUEST_SETTING_LOCATION_CODE) {
            if (!App.getInstance().checkSelfPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showSettingLocationPermissionDialog();
            } else {
                goToNext();
            }
        } else if (requestCode == App.REQUEST_SETTING_PERMISSION_CODE) {
            goToNext();
        }
    }

    /**
     * Only position 1 ends the run. Position 0 simply closes the confirmation.
     */
    private void confirmOfflineDialog(){
        new SuperAlertView("提示",
                "是否确认结束运行，结束后，您的车辆将处于停运状态~",
                null, new String[]{"取消", "结束运行"},  null, context,
                SuperAlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 1:
                        doStopRunning(recordId);
                        break;
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * POST that ends the run identified by recordId. On code 200 it tells the location service to
     * stop and closes the screen, and otherwise it toasts the server's code and message.
     */
    private void doStopRunning(String recordId) {
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("recordId", recordId);
        params.setHeader("Content-Type","application/json");
        http.send(HttpRequest.HttpMethod.POST,
                "http://server.example:8080/api/app/schoolBatteryCar/arriveBatteryCar",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        setProcessMsg("提交信息");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.d("info", "stop ele car running **************************" + responseInfo.result);
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            int retCode = obj.getInt("code");
                            stopProcess();
                            if (retCode == 200) {
                                showCustomToast("操作成功");
                                // The stop command is sent before finish so the service stops
                                // tracking once the run is closed.
                                stopService(context);
                                finish();
                            } else {
                                showCustomToast(obj.optInt("code") + " : " + obj.optString("message"));
                            }
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                        stopProcess();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopProcess();
                        showCustomToast("提交失败，请稍后重试..");
                    }
                });
    }

    /**
     * Created while the activity is constructed on the main thread, so the runnable's view updates
     * run there too.
     */
    Handler handler = new Handler();
    // Refreshes the elapsed running time once per second
    Runnable runnable = new Runnable(){
        // Rewrites the elapsed time from startTime and reschedules itself one second later. The
        // loop only ends when onDestroy removes the callbacks.
        public void run() {
            tvRunnedTime.setText(TimeUtils.getWholeTimeStringFromNow(startTime));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed first so the runnable cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        // The MapView is forwarded the destroy event so the map releases its resources with the
        // activity.
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Sends action "1" with the record id as taskId to the location service. An empty id sends
     * nothing.
     */
    private void startService(Context context, String drId) {
        if (!TextUtils.isEmpty(drId)){
            Intent serviceIntent = new Intent(context, ElectricCarLocationService.class);
            serviceIntent.putExtra("taskId", drId);
            serviceIntent.setAction("1");
            startService(serviceIntent);
        }
    }

    /**
     * Sends action "2" to the same service through startService, delivering the stop as a new
     * command rather than stopping it directly.
     */
    private void stopService(Context context) {
        Intent serviceIntent = new Intent(context, ElectricCarLocationService.class);
        serviceIntent.setAction("2");
        startService(serviceIntent);
    }
}
