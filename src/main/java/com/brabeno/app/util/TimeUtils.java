/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat in the China locale
 * and the default time zone, creating a new formatter on each call. Parsing failures return 0
 * instead of throwing, and the elapsed-time helper treats 0 as having no start.
 */
package com.brabeno.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间字符串与毫秒互转
 */
public class TimeUtils {

    /**
     * The patterns are 19, 16 and 10 characters long, so a trimmed input can match at most one of
     * them.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd HH:mm" / "yyyy-MM-dd" -> 毫秒，无法解析返回 0 */
    public static long getMillSecondsByStringDate(String date) {
        if (date == null) {
            return 0;
        }
        String s = date.trim();
        for (String p : PATTERNS) {
            // An input whose length fits no pattern, for example 9 characters, returns 0 without
            // any parse attempt.
            if (s.length() != p.length()) {
                continue;
            }
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** "yyyy-MM-dd" -> 毫秒 */
    public static long getMillSecondsByYMDStringDate(String date) {
        try {
            // A null date throws inside trim, and the catch turns that into 0.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 毫秒 -> "yyyy-MM-dd HH:mm:ss" */
    public static String getTimeStringByMillSeconds(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** 毫秒 -> "yyyy-MM-dd" */
    public static String getTimeStringYMDByMillSeconds(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** 当前时间 "yyyy-MM-dd HH:mm" */
    public static String getTimeString() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    /** 今天 "yyyy-MM-dd" */
    public static String getDateString() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** 今天零点的毫秒 */
    public static long getCurrentTimeByYMD() {
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY is set rather than HOUR, so the result is midnight in the default zone
        // whatever the current AM/PM.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 从 start 到现在经过的时间 "HH:mm:ss" */
    public static String getWholeTimeStringFromNow(String start) {
        long begin = getMillSecondsByStringDate(start);
        // An unparseable start gives "00:00:00", and a start in the future is clamped to 0. For
        // example, 3725 seconds gives "01:02:05", and hours do not wrap, so 90000 seconds gives
        // "25:00:00".
        long secs = begin <= 0 ? 0 : Math.max(0, (System.currentTimeMillis() - begin) / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", secs / 3600, secs % 3600 / 60, secs % 60);
    }
}
