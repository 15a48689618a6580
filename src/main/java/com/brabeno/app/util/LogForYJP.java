/*
 * Logs at info level, using "LogForYJP" as the tag when tag is null and the text "null" for a null
 * message.
 */
package com.brabeno.app.util;

import android.util.Log;

/**
 * 调试日志（带 tag）
 */
public class LogForYJP {

    public static void i(String tag, String msg) {
        Log.i(tag == null ? "LogForYJP" : tag, String.valueOf(msg));
    }
}
