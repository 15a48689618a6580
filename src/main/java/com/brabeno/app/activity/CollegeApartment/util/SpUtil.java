/*
 * Singleton wrapper over one private SharedPreferences file that stores boolean flags.
 */
package com.brabeno.app.activity.CollegeApartment.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 公寓模块的本地开关（如「不再提示」），默认为 true
 */
public class SpUtil {

    private static SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        // Uses the application context, so the singleton does not keep the first caller's Activity
        // alive.
        sp = context.getApplicationContext().getSharedPreferences("apartment_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread.
        sp.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as true.
        return sp.getBoolean(key, true);
    }
}
