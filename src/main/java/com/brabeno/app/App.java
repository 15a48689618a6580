/*
 * Sets up process-wide services when the app starts and offers shared helpers. onCreate stores the
 * static instance and fills the device id and model used as login header values. It then
 * initialises the shared ImageLoader once, using the general display options. The two
 * display-option getters build their options on first call and cache them in static fields, so
 * every caller gets the same object. Location goes through one lazily built LocationClient that
 * stops after each fix and passes it to whichever YDTLocationListener is set at that moment; a fix
 * that arrives while none is set is dropped.
 */
package com.brabeno.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用：图片加载、定位等全局初始化
 */
public class App extends Application {

    /** 打开系统定位设置的请求码 */
    public static final int REQUEST_SETTING_LOCATION_CODE = 1001;
    /** 打开应用权限设置的请求码 */
    public static final int REQUEST_SETTING_PERMISSION_CODE = 1002;

    /** 设备标识与型号（登录请求头） */
    public static String imei = "";
    /**
     * Set once when the class loads and set again in onCreate.
     */
    public static String model = Build.MODEL;

    /**
     * Null until onCreate runs; isPkgInstalled checks this before using it.
     */
    private static App instance;
    private static DisplayImageOptions imageOptions;
    private static DisplayImageOptions portraitOptions;

    private LocationClient locationClient;
    private YDTLocationListener ydtLocationListener;

    /** 定位结果回调 */
    public interface YDTLocationListener {
        void getLocation(BDLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ANDROID_ID serves as the device identifier; a null result is stored as an empty string,
        // so imei is never null.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        imei = androidId == null ? "" : androidId;
        model = Build.MODEL;
        // Init runs only if the loader is not yet initialised, so a repeated onCreate in the same
        // process keeps the existing configuration.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                    .defaultDisplayImageOptions(getImageLoaderDisplayOpition())
                    .build());
        }
    }

    public static App getInstance() {
        return instance;
    }

    /** 一般图片的显示选项 */
    public static DisplayImageOptions getImageLoaderDisplayOpition() {
        if (imageOptions == null) {
            // Built on first call, then reused; RGB_565 uses two bytes per pixel instead of the
            // four of ARGB_8888, which halves bitmap memory.
            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_pic)
                    .showImageForEmptyUri(R.drawable.img_error)
                    .showImageOnFail(R.drawable.img_error)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return imageOptions;
    }

    /** 头像的显示选项 */
    public static DisplayImageOptions getPortraitImageLoaderDisplayOpition() {
        if (portraitOptions == null) {
            // Uses the same caching settings as the general options, but the default head image
            // covers loading, empty and failed URIs alike.
            portraitOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_head)
                    .showImageForEmptyUri(R.drawable.default_head)
                    .showImageOnFail(R.drawable.default_head)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return portraitOptions;
    }

    public boolean checkSelfPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void setYDTLocationListener(YDTLocationListener listener) {
        this.ydtLocationListener = listener;
    }

    /** 定位一次，结果交给 YDTLocationListener */
    public void startGetCurrentLocation(Activity activity) {
        // Client, callback and options are set up only once; later calls reuse them and only start
        // or re-request.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping on the first result makes each start a single-shot fix; the next
                    // startGetCurrentLocation call starts the client again.
                    if (locationClient != null && locationClient.isStarted()) {
                        locationClient.stop();
                    }
                    // The listener is read when the fix arrives, so the most recently set listener
                    // receives it.
                    if (ydtLocationListener != null) {
                        ydtLocationListener.getLocation(location);
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();
            // High accuracy with GPS on, coordinate type "bd09ll", and address lookup so the
            // BDLocation carries address fields.
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            locationClient.setLocOption(option);
        }
        // A stopped client is started, which produces a fix; if it is still running,
        // requestLocation asks the running client for another fix.
        if (!locationClient.isStarted()) {
            locationClient.start();
        } else {
            locationClient.requestLocation();
        }
    }

    public boolean isGpsOpen() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Any exception while reading the label falls back to the app_name string resource.
            return context.getPackageManager().getApplicationLabel(info).toString();
        } catch (Exception e) {
            return context.getString(R.string.app_name);
        }
    }

    public static boolean isPkgInstalled(String pkg) {
        // Returns false before onCreate has set instance or when pkg is null.
        if (instance == null || pkg == null) {
            return false;
        }
        try {
            // Flag 0 asks for no extra package details; NameNotFoundException means the package is
            // not installed.
            instance.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
