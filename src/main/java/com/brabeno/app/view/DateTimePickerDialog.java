/*
 * Shows a dialog of date and/or time pickers around one Calendar, which is seeded from a text
 * value and left holding the last confirmed choice. The constructor parses the seed, and
 * dateTimePicKDialog builds both pickers from the calendar but adds only the requested ones. On
 * confirm, readPickers copies picker values into the calendar and format renders the text. Because
 * the calendar is kept, a second dialog from the same object opens at the previous choice.
 */
package com.brabeno.app.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择框。初值是 "yyyy年MM月dd日 HH:mm" 格式的文字（解析不了时用现在）。
 * 点“确定”把选中的值按同样格式写进目标 TextView：只选日期时写 "yyyy年MM月dd日"。
 */
public class DateTimePickerDialog {

    public static final String DATE_PATTERN = "yyyy年MM月dd日";
    public static final String TIME_PATTERN = "HH:mm";

    private final Activity activity;
    private final Calendar calendar = Calendar.getInstance();
    private boolean showTimePicker = true;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;

    public DateTimePickerDialog(Activity activity, String initDateTime) {
        this.activity = activity;
        if (initDateTime != null) {
            try {
                // The full pattern is tried first; a date-only text fails here, and the retry
                // below parses it with the time set to 00:00. The parser is lenient by default, so
                // an out-of-range day rolls over instead of failing.
                calendar.setTime(new SimpleDateFormat(DATE_PATTERN + " " + TIME_PATTERN, Locale.CHINA).parse(initDateTime));
            } catch (ParseException e) {
                try {
                    calendar.setTime(new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(initDateTime));
                } catch (ParseException e1) {
                    // 用现在
                }
            }
        }
    }

    /** 是否显示时间（时:分）选择 */
    public void setShowTimePicker(boolean showTimePicker) {
        this.showTimePicker = showTimePicker;
    }

    /**
     * 弹出选择框。
     * @param inputDate 写入选中值的文字框
     * @param inputTime 不为 null 时时间单独写进它，inputDate 只写日期
     * @param showDate  是否选日期
     * @param showTime  是否选时间（还要 setShowTimePicker 没关）
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate, final TextView inputTime,
                                          final boolean showDate, boolean showTime) {
        // Time is picked only if both the call and setShowTimePicker allow it: showTime true after
        // setShowTimePicker(false) gives false.
        final boolean withTime = showTime && showTimePicker;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(activity);
        // Calendar.MONTH is zero-based, as DatePicker expects; the null listener means values are
        // read only on confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        if (showDate) {
            layout.addView(datePicker);
        }
        // Both pickers always exist, hidden or not; the flags passed to readPickers keep a hidden
        // picker from being read.
        timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        if (withTime) {
            layout.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(format(showDate, withTime))
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The calendar is updated before any text is written, so every format call
                        // below sees the new choice.
                        readPickers(showDate, withTime);
                        if (inputTime != null) {
                            // Separate fields get only their own part: showDate false with time on
                            // leaves inputDate untouched and writes HH:mm to inputTime.
                            if (showDate) inputDate.setText(format(true, false));
                            if (withTime) inputTime.setText(format(false, true));
                        } else {
                            // With neither flag set, format falls back to the date pattern, so the
                            // date is written even though none was picked.
                            inputDate.setText(format(showDate, withTime));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    private void readPickers(boolean date, boolean time) {
        if (date) {
            // Sets year, month and day only; hour and minute keep their values.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (time) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
    }

    private String format(boolean date, boolean time) {
        String pattern = date && time ? DATE_PATTERN + " " + TIME_PATTERN : (time ? TIME_PATTERN : DATE_PATTERN);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
