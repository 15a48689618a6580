/*
 * Runs the app's launch under Robolectric as a single test. It prepares location state, can save a
 * returning user's sign-in, and starts APPStartActivity. It waits until that screen starts another
 * activity, builds that activity from the same intent, and prints the visible text of its view
 * tree. Output goes to standard out, and the method asserts nothing.
 */
package com.brabeno.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brabeno.app.activity.APPStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's run command (not one of the tests): starts the stand-in, launches the launcher APPStartActivity
 * under Robolectric with the proxy setting, follows it to the screen it leads to and prints what that shows.
 * -Dphone/-Dpassword: start as a returning user whose sign-in was saved before.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Calls StandIn.api() before any activity is built, so whatever it sets up is ready when
        // the launcher runs.
        StandIn.api();
        Application app = RuntimeEnvironment.getApplication();
        // the host's part: GPS on, location allowed
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String phone = System.getProperty("phone");
        if (phone != null) {
            // Only with -Dphone: sets the first-run flag to false and stores the credentials. A
            // missing password property is stored as an empty string.
            app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("isFirst", "false").commit();
            app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                    .putString("usernameStr", phone).putString("passwordStr", System.getProperty("password", "")).commit();
        }
        Activity screen = Robolectric.buildActivity(APPStartActivity.class).setup().get();
        System.out.println("== " + screen.getClass().getSimpleName());
        final Activity start = screen;
        // Blocks until the launcher starts its next screen. peek leaves the intent queued for
        // getNextStartedActivity to take next.
        StandIn.waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        // Class.forName throws if the class is missing, and asSubclass throws ClassCastException
        // if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The next screen is built from the launcher's own intent, so any extras it passed arrive
        // as they would in the app.
        screen = Robolectric.buildActivity(type, next).setup().get();
        StandIn.settle();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first and skips invisible or gone views with their subtrees. It
     * prints non-empty TextView text, and for adapter views it prints each adapter item's toString
     * instead of descending into row views.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // A null adapter prints nothing. Items come from the adapter, so rows not on screen
            // are printed too.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println("  - " + list.getAdapter().getItem(i));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
