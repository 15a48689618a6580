package com.brabeno.app.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.brabeno.app.App;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.NetworkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseTmpDebugTest {
    @Test
    public void debug() {
        ShadowLog.stream = System.out;
        StandIn.api();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("APP=" + app.getClass() + " inst=" + App.getInstance());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.out.println("gps=" + App.getInstance().isGpsOpen() + " net=" + NetworkState.hasInternet(app));
        app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("isFirst", "false").commit();
        app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("usernameStr", "13800000001").putString("passwordStr", "123456").commit();
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        try {
            StandIn.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            System.out.println("TIMEOUT");
        }
        System.out.println("NEXT=" + shadowOf(a).peekNextStartedActivity());
    }
}
