package com.brabeno.app.activity.CollegeApartment;

import android.view.View;

import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the apartment tests: sign in as the app's start does, and click through ButterKnife. */
public final class Apa {
    private Apa() {
    }

    /** Signs in a seeded user of college 251 (the start sets indexCollegeId from the global configuration). */
    public static void signIn(String phone) {
        StandIn.api();
        StandIn.signIn(phone);
        AppConstants.indexCollegeId = "251";
    }

    /** A tap: ButterKnife's debouncing is re-enabled by a post that a finished screen never runs. */
    public static void click(View v) {
        ShadowLooper.idleMainLooper();
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }
}
