// Plain stand-in (not rebuilt) for the JPush push service's JPushInterface: there is no push service, so no
// registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
