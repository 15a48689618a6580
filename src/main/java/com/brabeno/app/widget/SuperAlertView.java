package com.brabeno.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示框：标题、内容和一排按钮，与 AlertView 同样的参数。
 * 按钮位置：destructive 从 0 起，others 接在其后，cancel 为 -1；点按钮回调 onItemClick(this, 位置) 后关闭。
 */
public class SuperAlertView {

    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;

    public SuperAlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                          Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 16);
        root.setPadding(pad, pad, pad, pad / 2);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            root.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = new TextView(context);
            tvMsg.setText(msg);
            tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMsg.setTextColor(Color.DKGRAY);
            tvMsg.setGravity(Gravity.CENTER);
            tvMsg.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(tvMsg);
        }

        List<String> titles = new ArrayList<String>();
        List<Integer> positions = new ArrayList<Integer>();
        List<Integer> colors = new ArrayList<Integer>();
        int pos = 0;
        if (destructive != null) {
            for (String s : destructive) {
                titles.add(s);
                positions.add(pos++);
                colors.add(Color.parseColor("#FF3B30"));
            }
        }
        if (others != null) {
            for (String s : others) {
                titles.add(s);
                positions.add(pos++);
                colors.add(Color.parseColor("#007AFF"));
            }
        }
        if (!TextUtils.isEmpty(cancel)) {
            titles.add(cancel);
            positions.add(CANCELPOSITION);
            colors.add(Color.DKGRAY);
        }

        // Alert 两个按钮时左右并排，其余上下排
        LinearLayout buttons = new LinearLayout(context);
        boolean row = style == Style.Alert && titles.size() == 2;
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < titles.size(); i++) {
            final int position = positions.get(i);
            Button button = new Button(context);
            button.setText(titles.get(i));
            button.setTextColor(colors.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (SuperAlertView.this.onItemClickListener != null) {
                        SuperAlertView.this.onItemClickListener.onItemClick(SuperAlertView.this, position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = row
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttons.addView(button, lp);
        }
        root.addView(buttons);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == Style.ActionSheet) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
    }

    public SuperAlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
