package com.brabeno.app.activity.CollegeApartment;

import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

/** Shared step of the apartment tests: sign in as the app's start does. */
public final class ApartmentUser {
    private ApartmentUser() {
    }

    /** Signs in a seeded user of college 251 (the start sets indexCollegeId from the global configuration). */
    public static void signIn(String phone) {
        StandIn.signIn(phone);
        AppConstants.indexCollegeId = "251";
    }
}
