/*
 * Walks the app from its launch screen to home and signs in from there, then checks that home
 * shows the signed-in user after it resumes. AppConstants holds the user and token in static
 * fields, so the tests reset them before starting. Each screen is built from the intent the
 * previous one started, and next() checks that the intent names the expected screen.
 */
package com.brabeno.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.Token;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The screen `from` started, asserted to be `screen`. */
    private static Intent next(Activity from, Class<?> screen) {
        // Checking the class here makes a wrong navigation fail at the step that caused it.
        Intent i = started(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps home's 登录, signs in there with this phone and password 123456, and waits for the sign-in screen to close. */
    private static LoginActivity signIn(ActivityController<MainActivity> home, String phone) {
        click(home.get().findViewById(R.id.btn_login));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(home.get(), LoginActivity.class)).setup().get();
        // The sign-in screen is marked as not the task root, as it is when launched over home.
        shadowOf(login).setIsTaskRoot(false);
        MiscKit.type(login, R.id.et_phone, phone);
        MiscKit.type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.btn_login));
        // The sign-in screen finishes itself on success, so waiting for that makes sure the
        // response was handled before home is checked.
        waitUntil(login::isFinishing);
        return login;
    }

    @Test
    public void newUser_signsInFromHome() {
        StandIn.api();
        // These static fields outlive a single test, so they are reset to empty objects to start
        // signed out.
        AppConstants.USERINFO = new User();
        AppConstants.TOKENINFO = new Token();
        Application app = RuntimeEnvironment.getApplication();
        // GPS is switched on and fine location is granted before the launch screen is built.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        APPStartActivity start = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, next(start, IndexActivity.class)).setup().get();
        click(index.findViewById(R.id.btn_enter));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next(index, MainActivity.class)).setup();
        assertEquals("未登录", text(home.get(), R.id.tv_user));

        LoginActivity login = signIn(home, "13800000001");
        // Closing the sign-in screen must not start another screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // The label is read after home is paused and resumed, which is where the signed-in name
        // appears.
        home.pause().resume();
        assertEquals("张三", text(home.get(), R.id.tv_user));
        assertEquals(View.GONE, home.get().findViewById(R.id.btn_login).getVisibility());
        assertTrue(app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getBoolean("hasLogin", false));
    }

    @Test
    public void userWithoutNickname_showsSignedInByPhone() {
        StandIn.api();
        AppConstants.USERINFO = new User();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        signIn(home, "13800000003");
        assertEquals("登录成功", toast());
        home.pause().resume();
        // This account has no nickname, so home labels the user with the phone number instead.
        assertEquals("13800000003", text(home.get(), R.id.tv_user));
        assertEquals(View.GONE, home.get().findViewById(R.id.btn_login).getVisibility());
    }
}
