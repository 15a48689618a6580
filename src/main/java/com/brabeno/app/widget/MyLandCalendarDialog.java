package com.brabeno.app.widget;

import android.content.Context;

import com.brabeno.app.widget.callendar.OnChooseListener;

/**
 * 横屏用的月历选日期：与 MyCalendarDialog 相同，窗口更宽、格子更矮，横屏时也放得下。
 */
public class MyLandCalendarDialog extends MyCalendarDialog {

    public MyLandCalendarDialog(Context context, String date, OnChooseListener onChooseListener) {
        super(context, date, onChooseListener);
    }

    public MyLandCalendarDialog(Context context, String date, OnChooseListener onChooseListener,
                                OnResetListener onResetListener) {
        super(context, date, onChooseListener, onResetListener);
    }

    @Override
    protected int windowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
    }

    @Override
    protected int cellHeight() {
        return (int) (28 * getContext().getResources().getDisplayMetrics().density);
    }
}
