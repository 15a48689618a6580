/*
 * Blocks rapid repeated clicks using one process-wide timestamp shared by all callers, and sizes a
 * RatingBar to the height of its star drawable.
 */
package com.brabeno.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.RatingBar;

/**
 * 界面工具
 */
public class UIUtil {

    /**
     * -1 means no click has been seen yet.
     */
    private static long lastClickTime = -1;

    /**
     * 500 毫秒内的第二次点击视为连击；第一次点击总是放行
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        // The timestamp updates even on a blocked click, so taps every 400 ms stay blocked after
        // the first; uptimeMillis is used, and diff > 0 rejects equal readings.
        boolean fast = lastClickTime >= 0 && diff > 0 && diff < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * 评分条高度与星星图片一致
     */
    public static void setRatingBarHeight(Context context, RatingBar ratingBar, int drawableRes) {
        Drawable d = context.getResources().getDrawable(drawableRes);
        int h = d.getIntrinsicHeight();
        // A drawable with no intrinsic height, which returns -1, leaves the layout unchanged.
        if (h <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = ratingBar.getLayoutParams();
        if (lp != null) {
            lp.height = h;
            ratingBar.setLayoutParams(lp);
        }
    }
}
