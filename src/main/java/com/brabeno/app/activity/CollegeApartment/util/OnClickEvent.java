/*
 * Click listener base that filters taps against the uptime clock before forwarding them to
 * singleClick.
 */
package com.brabeno.app.activity.CollegeApartment.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连击的点击监听：500 毫秒内的再次点击被忽略，第一次总是放行
 */
public abstract class OnClickEvent implements View.OnClickListener {

    private long lastTime = -1;

    public abstract void singleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastTime;
        // Ignored taps still reset lastTime, so taps at 0, 400 and 800 ms let only the first one
        // through.
        if (lastTime >= 0 && diff > 0 && diff < 500) {
            lastTime = now;
            return;
        }
        lastTime = now;
        singleClick(v);
    }
}
