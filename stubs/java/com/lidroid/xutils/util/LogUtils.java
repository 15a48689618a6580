// Stand-in for xUtils 2's LogUtils: info logging through android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "xUtils";

    private LogUtils() {
    }

    public static void i(String content) {
        Log.i(TAG, String.valueOf(content));
    }
}
