package com.brabeno.app.util;

/**
 * 日期比较：结果 <0 表示 b 早于 a，0 相同，>0 表示 b 晚于 a
 */
public class DateTimePicker {

    /** 比较 "yyyy-MM-dd" 日期 */
    public static int compareDateByString(String a, String b) {
        return Long.signum(TimeUtils.getMillSecondsByYMDStringDate(b) - TimeUtils.getMillSecondsByYMDStringDate(a));
    }

    /** 比较 "yyyy-MM-dd HH:mm[:ss]" 时间 */
    public static int compareDateTimeByString(String a, String b) {
        return Long.signum(TimeUtils.getMillSecondsByStringDate(b) - TimeUtils.getMillSecondsByStringDate(a));
    }
}
