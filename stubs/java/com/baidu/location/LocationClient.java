// Plain stand-in (not rebuilt) for the Baidu location SDK's LocationClient: start() answers a GPS fix on the main
// looper and, while started, one more every scan interval of the option (an interval under 1 s means one fix only);
// requestLocation() answers one more. The point is given by the system properties "campus.lat"/"campus.lng" (0/0 if unset).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;
    /** A fix now, then one every scan interval of the option in force, while started. */
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            int span = option == null ? 0 : option.getScanSpan();
            if (started && span >= 1000) {
                handler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix; 0 when asked, 1 when the client isn't started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
        return 0;
    }

    /** One fix to every listener, on the main looper, while started. */
    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation(property("campus.lat"), property("campus.lng"), BDLocation.TypeGpsLocation);
        for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    private static double property(String name) {
        try {
            return Double.parseDouble(System.getProperty(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
