// Stand-in for AlertView: a dialog with a title, a message and one plain Button per entry.
// Positions given to OnItemClickListener: cancel -1, destructive 0.., others after the destructive ones.
// A press dismisses the dialog, then calls onItemClick(this alert view, position).
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        // Built as a plain Dialog with stock Buttons, whereas the library adds its own styled view
        // to the activity's content view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        if (title != null && title.length() > 0) {
            root.addView(text(context, title, 18, Color.BLACK));
        }
        if (msg != null && msg.length() > 0) {
            TextView message = text(context, msg, 15, Color.DKGRAY);
            message.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(message);
        }

        int count = (cancel != null ? 1 : 0) + (destructive != null ? destructive.length : 0)
                + (others != null ? others.length : 0);
        boolean row = style == Style.Alert && count <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Alert: cancel comes first; ActionSheet: cancel comes last
        if (cancel != null && style == Style.Alert) {
            addButton(buttons, row, cancel, CANCELPOSITION, Color.DKGRAY);
        }
        int position = 0;
        if (destructive != null) {
            for (String label : destructive) {
                addButton(buttons, row, label, position++, Color.RED);
            }
        }
        if (others != null) {
            for (String label : others) {
                addButton(buttons, row, label, position++, Color.BLUE);
            }
        }
        if (cancel != null && style != Style.Alert) {
            addButton(buttons, row, cancel, CANCELPOSITION, Color.DKGRAY);
        }
        root.addView(buttons);
        dialog.setContentView(root);
        if (style == Style.ActionSheet && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void addButton(LinearLayout parent, boolean row, String label, final int position, int color) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        parent.addView(button, row
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
