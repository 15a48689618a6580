// Plain stand-in (not rebuilt) for umeng's DeviceConfig: only its static context field is used.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {

    public static Context context;
}
