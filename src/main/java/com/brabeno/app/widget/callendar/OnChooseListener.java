package com.brabeno.app.widget.callendar;

/**
 * 日历上选中一天。month 从 1 起；date 为 "yyyy-MM-dd"。
 */
public interface OnChooseListener {
    void onDaySelecte(int day, int month, int year, String date);
}
