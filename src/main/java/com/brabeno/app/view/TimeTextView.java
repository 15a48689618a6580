package com.brabeno.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字：显示 前缀(startStr) + 剩余时间，剩余时间由 setTime 给出。
 */
public class TimeTextView extends TextView {

    private String startStr = "距离开始：";

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartStr(String startStr) {
        this.startStr = startStr == null ? "" : startStr;
    }

    /** 显示剩余 millis 毫秒，如 "距离开始：1天02时03分04秒" */
    public void setTime(long millis) {
        setText(startStr + format(millis));
    }

    /** 剩余时间的文字：x天xx时xx分xx秒（不足一天不显示天） */
    public static String format(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long s = millis / 1000;
        long day = s / 86400;
        long hour = s % 86400 / 3600;
        long min = s % 3600 / 60;
        long sec = s % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        sb.append(two(hour)).append("时").append(two(min)).append("分").append(two(sec)).append("秒");
        return sb.toString();
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
