/*
 * Writes the string form of any object to the info log under the tag "Logs", so a null message
 * prints as "null".
 */
package com.brabeno.app.util;

import android.util.Log;

/**
 * 调试日志
 */
public class Logs {

    private static final String TAG = "Logs";

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
