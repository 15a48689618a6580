/*
 * Builds and shows dialogs. showDatePicker writes a chosen date into a TextView; dismiss closes a
 * dialog and swallows errors; showManagerDialog shows a layout resource. The three notice methods
 * share showButtons, which builds a title, content and a button row in code, dismisses on click
 * and then reports the 1-based button position. Each show method calls show itself and returns the
 * dialog.
 */
package com.brabeno.app.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeno.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 常用对话框
 */
public class DialogUtil {

    /** 对话框按钮点击：position 为按钮序号，2 为「不再提示」 */
    public interface DialogViewClickListener {
        void onClick(int position, View view);
    }

    /** 选日期，写入 "yyyy-MM-dd"（从 tv 已有的日期起选） */
    public static void showDatePicker(Context context, final TextView tv) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // Only text of at least 10 characters is parsed, using its first 10 as yyyy-MM-dd; shorter
        // or unparsable text leaves the picker on today.
        String s = tv.getText() == null ? "" : tv.getText().toString().trim();
        if (s.length() >= 10) {
            try {
                c.setTime(sdf.parse(s.substring(0, 10)));
            } catch (Exception ignored) {
            }
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar r = Calendar.getInstance();
                // Calendar months are 0-based both in the picker and in set, so the month passes
                // through unchanged; the time of day left in r is not printed by the date-only
                // format.
                r.set(year, month, day);
                tv.setText(sdf.format(r.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 关闭正在显示的对话框（进度框），出错只记下 */
    public static void dismiss(Dialog dialog) {
        try {
            // Any exception from dismiss is caught and printed, so a failed dismiss never reaches
            // the caller.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 以布局显示对话框，调用方从 getWindow().getDecorView() 取控件 */
    public static Dialog showManagerDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutRes);
        // Touching outside does not close this dialog; the caller closes it through its own views
        // or through dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** 须知（选房、换宿页都用它重新打开各自的须知）：[知道了(1)] [不再提示(2)] */
    public static Dialog showManagerDialogWithContext(Context context, String content, DialogViewClickListener listener) {
        return showButtons(context, "须知", content, listener, "知道了", "不再提示");
    }

    /** 换宿须知：[知道了(1)] [不再提示(2)] */
    public static Dialog showChangeRoomDialogWithContext(Context context, String content, DialogViewClickListener listener) {
        return showButtons(context, "换宿须知", content, listener, "知道了", "不再提示");
    }

    /** 供应商收款账号：[重新输入(1)] [使用已绑定账号(2)] */
    public static Dialog showGoodsAccountDialog(Context context, String phone, Object data, DialogViewClickListener listener) {
        return showButtons(context, "提示", "手机号" + phone + "已绑定收款账号，是否使用？", listener, "重新输入", "使用已绑定账号");
    }

    private static Dialog showButtons(Context context, String title, String content,
                                      final DialogViewClickListener listener, String... buttons) {
        // No cancel listener is set, so closing the dialog with the back key reports nothing to
        // the listener.
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(0xFF222222);
        root.addView(tvTitle);
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(0xFF444444);
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so that each click reports its own 1-based index: the
            // first button sends 1, the second sends 2.
            final int position = i + 1;
            Button b = new Button(context);
            b.setText(buttons[i]);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs; with a null listener, a click
                    // only closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(position, v);
                    }
                }
            });
            // Zero width with weight 1 gives every button an equal share of the row.
            row.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
