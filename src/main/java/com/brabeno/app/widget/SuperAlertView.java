package com.brabeno.app.widget;

import android.content.Context;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

/**
 * 提示框：标题、内容和一排按钮，即 AlertView（同样的参数，用自己的 Style）。
 * 按钮位置：destructive 从 0 起，others 接在其后，cancel 为 -1；点按钮关闭后回调 onItemClick(this, 位置)。
 */
public class SuperAlertView extends AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    public SuperAlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                          Context context, Style style, OnItemClickListener onItemClickListener) {
        super(title, msg, cancel, destructive, others, context,
                style == null ? null : AlertView.Style.valueOf(style.name()), onItemClickListener);
    }

    @Override
    public SuperAlertView setCancelable(boolean isCancelable) {
        super.setCancelable(isCancelable);
        return this;
    }
}
