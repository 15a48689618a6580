/*
 * Drives the launch screen APPStartActivity through its branches: the location prompts, the
 * first-launch guide, the welcome countdown, and auto-login with saved credentials that succeed,
 * fail, or log the user off. Each test first sets up the device (GPS provider, location
 * permission) and shared preferences, and only then builds the activity. Server replies arrive on
 * the main looper only while it runs, so the tests wait with StandIn.waitUntil for the next screen
 * to start. setUp calls StandIn.api() before each test so requests go through the proxy to the
 * local CampusApi.
 */
package com.brabeno.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APPStartActivityTest {

    private Application app;

    @Before
    public void setUp() {
        // Called before anything else so the http.proxyHost and http.proxyPort properties point at
        // the local CampusApi before the activity sends requests. It also clears the static
        // observer list and the tap guards that earlier tests left behind.
        StandIn.api();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the two conditions the launch screen checks: gps turns the shadow's GPS provider on or
     * off, and permission grants or denies ACCESS_FINE_LOCATION. With (false, false) the test
     * below gets the settings dialogs; with (true, true) the launch goes on to the next screen.
     */
    private void deviceReady(boolean gps, boolean permission) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Stores isFirst as "false" in appinfo so the launch counts as a repeat visit. A non-null
     * phone also saves the phone and password in userinfo, and the autoLogin tests rely on those.
     * commit() writes synchronously, so the values are in place before the activity is built.
     */
    private void returningUser(String phone, String password) {
        app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("isFirst", "false").commit();
        if (phone != null) {
            app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                    .putString("usernameStr", phone).putString("passwordStr", password).commit();
        }
    }

    /**
     * Runs the main looper, for 10 s at most, until the activity has started another screen, then
     * pops that Intent so a later call sees the next one.
     */
    private Intent nextStarted(APPStartActivity a) {
        StandIn.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void locationPrompts_leadToTheSettingsScreens() {
        deviceReady(false, false);
        // Under these conditions the launch shows a dialog at once. clickButton matches it by its
        // title text and presses the button labelled with the given text. The settings screens are
        // started for a result, so they are read with getNextStartedActivityForResult.
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "系统提示", "去设置");
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Handing the settings screen's cancelled result back lets the activity continue. The next
        // dialog is the one about location access, which is still denied, and its button opens the
        // app-details settings.
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "访问您的位置吗", "去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void firstLaunch_opensTheGuide_whichMarksItDoneAndLeadsToMain() {
        deviceReady(true, true);
        // With no isFirst stored, the launch opens IndexActivity and finishes itself.
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        Intent guide = nextStarted(a);
        assertEquals(IndexActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Building IndexActivity with the captured Intent runs its setup, which already stores
        // isFirst as "false". Tapping btn_enter then starts MainActivity; the test reads that
        // Intent without waiting.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, guide).setup().get();
        assertEquals("false", app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("isFirst", ""));
        index.findViewById(com.brabeno.app.R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeAd_showsWithItsCountdown_thenMain() {
        deviceReady(true, true);
        returningUser(null, null);
        // time_tv becomes visible only some time after setup, so the test waits for it; its text
        // ends with "S". MainActivity follows when the countdown ends.
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        TextView time = (TextView) a.findViewById(com.brabeno.app.R.id.time_tv);
        StandIn.waitUntil(() -> time.getVisibility() == View.VISIBLE);
        assertTrue(time.getText().toString().endsWith("S"));
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void autoLogin_withSavedPhoneAndPassword_signsInAndOpensMain() {
        deviceReady(true, true);
        returningUser("13800000001", "123456");
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", AppConstants.USERINFO.getId());
        assertEquals("token-1001", AppConstants.TOKENINFO.getTokenId());
    }

    @Test
    public void autoLogin_ofAnIncompleteUser_isLoggedOff() {
        // Seeded user 13800000003 is logged off after the login. TOKENINFO then has no token id
        // and every userinfo preference is gone, yet MainActivity still opens and indexCollegeId
        // is "251".
        deviceReady(true, true);
        returningUser("13800000003", "123456");
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertNull(AppConstants.TOKENINFO.getTokenId());
        assertTrue(app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals("251", AppConstants.indexCollegeId);
    }

    @Test
    public void autoLogin_withAChangedPassword_failsAndStillOpensMain() {
        deviceReady(true, true);
        // The saved password no longer matches the seeded one. The failure toast shows and
        // hasLogin is stored as false; reading it with a default of true means a missing key also
        // fails the check. MainActivity still opens.
        returningUser("13800000001", "654321");
        APPStartActivity a = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getBoolean("hasLogin", true));
    }
}
