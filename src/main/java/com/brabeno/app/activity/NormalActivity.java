/*
 * Serves as the base of the app's screens and bundles shared helpers. It manages one reusable
 * progress dialog and toasts, and builds dialogs in code while keeping their buttons in public
 * fields. It also offers dictionary lookups against the local database, date and time pickers that
 * write formatted text into a TextView, and per-TextView countdowns, plus login and permission
 * checks. onCreate sets context, TAG, dm and dbHelper, which the helpers read, so subclasses call
 * super.onCreate before using them. onDestroy cancels every running countdown and dismisses the
 * progress dialog, and the network helpers read the session from AppConstants.
 */
package com.brabeno.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.model.ConfigDetail;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.DbHelper;
import com.brabeno.app.util.DialogUtil;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 所有界面的基类：进度框、提示、对话框、字典翻译、日期时间选择等
 */
public class NormalActivity extends Activity implements View.OnClickListener {

    /**
     * context is this activity itself, set in onCreate, and anonymous listeners in subclasses use
     * it in place of an outer this.
     */
    public Context context;
    /**
     * dialog, okButton and cancelButton point at the most recent dialog built by showWithButtons
     * and are overwritten by each new one.
     */
    public Dialog dialog;
    public Button okButton;
    public Button cancelButton;
    /**
     * TAG holds the runtime subclass's simple name, such as "LoginActivity" when that screen runs.
     */
    public String TAG;
    /**
     * dialogRoot reads dm for the dialog width, so a dialog built before onCreate would fail on
     * the null field.
     */
    public DisplayMetrics dm;
    public DbHelper dbHelper;

    /**
     * Created lazily by showProcess and reused by every later call, so each screen holds at most
     * one progress dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Default text, which setProcessMsg replaces for every later showProcess call.
     */
    private String processMsg = "加载中...";
    /**
     * Weak keys let a TextView that nothing else references drop out of the map, and each view
     * maps to at most one running timer.
     */
    private final Map<TextView, CountDownTimer> timers = new WeakHashMap<>();

    /** 对话框确定回调，参数为输入或显示的文字 */
    public static interface OnDialogClick {
        void onClick(String msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        TAG = getClass().getSimpleName();
        dm = getResources().getDisplayMetrics();
        dbHelper = DbHelper.getInstance(this);
    }

    /**
     * Timers are cancelled before super.onDestroy so no later tick writes to a view of the
     * destroyed screen, and the map is then emptied.
     */
    @Override
    protected void onDestroy() {
        for (CountDownTimer t : timers.values()) {
            t.cancel();
        }
        timers.clear();
        stopProcess();
        super.onDestroy();
    }

    /**
     * Empty default, so subclasses such as LoginActivity and MainActivity can call super.onClick
     * and then handle their own view ids.
     */
    @Override
    public void onClick(View v) {
    }

    // ======================== 进度框与提示 ========================

    public void showProcess() {
        // The no-argument form leaves the dialog cancelable with Back.
        showProcess(true);
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it reuses the one dialog, refreshes
     * its message and cancelable flag, and calls show() only when the dialog is not already
     * showing, so repeated calls during loading do not stack dialogs.
     */
    public void showProcess(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(processMsg);
        progressDialog.setCancelable(cancelable);
        // Touches outside the dialog do not cancel it even when cancelable is true, so only Back
        // can.
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Called from the network callbacks of subclasses and from onDestroy.
     */
    public void stopProcess() {
        DialogUtil.dismiss(progressDialog);
    }

    /**
     * Updates a dialog that already exists at once, and keeps the text for later shows.
     */
    public void setProcessMsg(String msg) {
        processMsg = msg;
        if (progressDialog != null) {
            progressDialog.setMessage(msg);
        }
    }

    public void showCustomToast(String msg) {
        ToastUtil.showS(this, msg);
    }

    /**
     * Rounds to the nearest pixel. At density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so the result is 5
     * px.
     */
    public int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ======================== 对话框 ========================

    /** 标题、内容与按钮的对话框外壳 */
    private LinearLayout dialogRoot(Context ctx, String title, String msg) {
        // Uses 16 dp padding on every side and a minimum width of 80% of dm.widthPixels, so a 1080
        // px wide screen gives 864 px. A null msg adds no message view, which is how
        // SimpleInputDialog leaves room for its EditText.
        int pad = dp2px(16);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth((int) (dm.widthPixels * 0.8));
        TextView tvTitle = new TextView(ctx);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(0xFF222222);
        root.addView(tvTitle);
        if (msg != null) {
            TextView tvMsg = new TextView(ctx);
            tvMsg.setText(msg);
            tvMsg.setTextColor(0xFF444444);
            tvMsg.setPadding(0, pad, 0, pad);
            root.addView(tvMsg);
        }
        return root;
    }

    /**
     * Zero width with weight 1 makes the buttons in a row share its width equally.
     */
    private Button addButton(LinearLayout row, String text) {
        Button b = new Button(row.getContext());
        b.setText(text);
        row.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    /**
     * Uses the app's dialog_style and ignores touches outside, though Back still cancels it as a
     * Dialog does by default.
     */
    private Dialog showDialogView(Context ctx, View view) {
        Dialog d = new Dialog(ctx, R.style.dialog_style);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(view);
        d.show();
        return d;
    }

    /** 加「取消」(withCancel 时)与「确定」后显示；按键先关闭对话框，「确定」再回调 ok（可为空） */
    private Dialog showWithButtons(Context ctx, LinearLayout root, boolean withCancel, final View.OnClickListener ok) {
        // Cancel is added before OK, so OK sits on the right when both are present. okButton and
        // cancelButton are reassigned here, but when withCancel is false cancelButton keeps the
        // button of an earlier dialog.
        LinearLayout row = new LinearLayout(ctx);
        if (withCancel) {
            cancelButton = addButton(row, "取消");
        }
        okButton = addButton(row, "确定");
        root.addView(row);
        final Dialog d = showDialogView(ctx, root);
        // The field can move on to a later dialog. The button listeners close the local d, so they
        // still close this dialog.
        dialog = d;
        if (withCancel) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens first, so a callback that opens a new dialog replaces the
                // shared fields only after this one is gone.
                d.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });
        return d;
    }

    /** 确定/取消对话框；调用方随后可改 okButton、cancelButton 的监听 */
    public void CustomDialog(Context ctx, String title, String msg, int type) {
        // Both buttons only dismiss the dialog until the caller gives okButton its own listener.
        // That has to happen after this call returns, because the fields are reassigned inside it.
        showWithButtons(ctx, dialogRoot(ctx, title, msg), true, null);
    }

    /** 只有「确定」的提示框，ok 可为空 */
    public void SimpleDialog(Context ctx, String title, String msg, final View.OnClickListener ok) {
        // No cancel button is added, and with ok null the single button only closes the dialog.
        showWithButtons(ctx, dialogRoot(ctx, title, msg), false, ok);
    }

    /** 确认对话框：确定时回调内容文字 */
    public Dialog SimpleSureDialog(Context ctx, String title, final String msg, final OnDialogClick onDialogClick) {
        // Confirming hands back the msg that was shown, not any user input, and Cancel calls
        // nothing.
        return showWithButtons(ctx, dialogRoot(ctx, title, msg), true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    onDialogClick.onClick(msg);
                }
            }
        });
    }

    public void SimpleInputDialog(Context ctx, String title, String hint, String text,
                                  OnDialogClick onDialogClick, int inputType) {
        // Passes maxLen 0, which means no length limit.
        SimpleInputDialog(ctx, title, hint, text, onDialogClick, inputType, 0);
    }

    /** 输入对话框：确定时回调输入的文字；inputType < 0 为默认，maxLen > 0 时限制长度 */
    public void SimpleInputDialog(Context ctx, String title, String hint, String text,
                                  final OnDialogClick onDialogClick, int inputType, int maxLen) {
        // Builds a title-only shell, adds the EditText and confirms through showWithButtons with a
        // cancel button.
        LinearLayout root = dialogRoot(ctx, title, null);
        final EditText editText = new EditText(ctx);
        editText.setHint(hint);
        // A negative inputType keeps EditText's default input type.
        if (inputType >= 0) {
            editText.setInputType(inputType);
        }
        if (maxLen > 0) {
            // The filter is set before the prefill, and TextView applies filters in setText too,
            // so a prefill longer than maxLen is cut just as typed or pasted text is.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
        if (text != null) {
            editText.setText(text);
        }
        root.addView(editText);
        showWithButtons(ctx, root, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    // Passes the text untrimmed, and PaymentMgrActivity trims it itself.
                    onDialogClick.onClick(editText.getText().toString());
                }
            }
        });
    }

    // ======================== 字典翻译 ========================

    /** 字典项（本地库 model = dicType），按 orderNum 排序 */
    private List<ConfigDetail> getDics(int dicType) {
        // dbHelper is normally set in onCreate, and this fetches it again when it is null.
        if (dbHelper == null) {
            dbHelper = DbHelper.getInstance(this);
        }
        // Selects rows whose model column equals dicType as text, ordered by orderNum. A null
        // result becomes an empty list so callers can loop without checks.
        List<ConfigDetail> list = dbHelper.searchByConditionEqualsOrderby(ConfigDetail.class,
                "model", String.valueOf(dicType), "orderNum", false);
        return list == null ? new ArrayList<ConfigDetail>() : list;
    }

    /** 字典代码 -> 名称，找不到返回空串 */
    public String transValue(int dicType, String code) {
        // A null or empty code returns "" before any database query.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        for (ConfigDetail d : getDics(dicType)) {
            // The code is trimmed and compared with each key's String.valueOf, so " 3" matches key
            // 3. The first match in orderNum order wins, and a matching entry whose value is null
            // gives "".
            if (code.trim().equals(String.valueOf(d.getKey()))) {
                return d.getValue() == null ? "" : d.getValue();
            }
        }
        return "";
    }

    /**
     * Writes the name, or "" when no entry matches, into tv.
     */
    public void transValue(int dicType, TextView tv, String code) {
        tv.setText(transValue(dicType, code));
    }

    /** 按 R.array 的名称/代码数组翻译，找不到返回空串 */
    public String transValue(int itemsArr, int codesArr, String code) {
        // Only null returns early, so an empty code is still compared against the codes array.
        if (code == null) {
            return "";
        }
        String[] items = getResources().getStringArray(itemsArr);
        String[] codes = getResources().getStringArray(codesArr);
        // items and codes are parallel arrays, and the loop stops at the shorter one. With codes
        // {"1","2"} and items {"A","B"}, "2" gives "B" and "3" gives "".
        for (int i = 0; i < codes.length && i < items.length; i++) {
            if (code.equals(codes[i])) {
                return items[i];
            }
        }
        return "";
    }

    public void transValue(int itemsArr, int codesArr, TextView tv, String code) {
        tv.setText(transValue(itemsArr, codesArr, code));
    }

    /** 由 "yyyy-MM-dd..." 生日计算周岁，无法计算返回 0 */
    public static int getAgeByBirthday(String birthday) {
        // Needs at least 10 characters, and only the first 10 are parsed as yyyy-MM-dd, so a
        // trailing time part is ignored.
        if (birthday == null || birthday.length() < 10) {
            return 0;
        }
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday.substring(0, 10));
            Calendar b = Calendar.getInstance();
            b.setTime(birth);
            Calendar now = Calendar.getInstance();
            // Age is the year difference, minus one while this year's birthday is still ahead.
            // Born in month 8 on day 20 with today being month 8 day 10, the day test subtracts
            // one. Calendar.MONTH is zero-based on both sides, so the comparison is unaffected.
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            // A birth date in the future would give a negative age, which is clamped to 0, and
            // parse errors also return 0.
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    // ======================== 选择对话框 ========================

    /** 单选：显示名称，tag 为代码 */
    public void showSelectDialog(final String[] names, final String[] codes, final TextView tv) {
        // names and codes must be the same length and in the same order. The picked code goes into
        // the tag and the name into the text.
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                tv.setTag(codes[which]);
                tv.setText(names[which]);
                d.dismiss();
            }
        }).show();
    }

    /** 字典单选（当前已选项不再列出） */
    public void showNoReSelectDialog(int dicType, TextView tv) {
        // Fills the choices from the dictionary in orderNum order and hands them to
        // showSelectDialog.
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        Object cur = tv.getTag();
        for (ConfigDetail d : getDics(dicType)) {
            // The tag is compared as text with each key. The currently tagged entry is left out,
            // so the dialog offers one entry fewer, and with no tag every entry is listed.
            if (cur != null && cur.toString().equals(String.valueOf(d.getKey()))) {
                continue;
            }
            names.add(d.getValue());
            codes.add(String.valueOf(d.getKey()));
        }
        showSelectDialog(names.toArray(new String[0]), codes.toArray(new String[0]), tv);
    }

    /** 字典多选：名称以「,」连接显示，tag 为代码以「,」连接 */
    public void showMultipleSelectDialog(int dicType, final TextView tv) {
        // Names and initial checks are built per dictionary entry, so names, checked and dics
        // share one index.
        final List<ConfigDetail> dics = getDics(dicType);
        final String[] names = new String[dics.size()];
        final boolean[] checked = new boolean[dics.size()];
        // The tag is read as a comma-separated key list, so tag "2,5" pre-checks the entries whose
        // keys are 2 and 5.
        List<String> cur = tv.getTag() == null ? new ArrayList<String>()
                : Arrays.asList(tv.getTag().toString().split(","));
        for (int i = 0; i < dics.size(); i++) {
            names[i] = dics.get(i).getValue();
            checked[i] = cur.contains(String.valueOf(dics.get(i).getKey()));
        }
        new AlertDialog.Builder(this)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        // Ticking only updates checked[]. tv changes only when OK is pressed, and
                        // Cancel leaves it as it was.
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        StringBuilder text = new StringBuilder();
                        StringBuilder keys = new StringBuilder();
                        // Builds text and tag in dictionary order. Checking the entries with keys
                        // 2 and 7, named A and C, gives text "A,C" and tag "2,7", while checking
                        // none gives "" for both.
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                if (text.length() > 0) {
                                    text.append(",");
                                    keys.append(",");
                                }
                                text.append(names[i]);
                                keys.append(dics.get(i).getKey());
                            }
                        }
                        tv.setText(text.toString());
                        tv.setTag(keys.toString());
                    }
                }).show();
    }

    // ======================== 日期时间选择 ========================

    private Calendar calendarOf(TextView tv, String pattern) {
        // Starts from the current time, so an empty or unparsable field opens the picker at now.
        Calendar c = Calendar.getInstance();
        String s = tv.getText() == null ? "" : tv.getText().toString().trim();
        // Uses the field only when its text is at least as long as the pattern, and parses just
        // the first pattern.length() characters. A 19-character date-time with seconds is cut to
        // 16 for "yyyy-MM-dd HH:mm". On a parse error the calendar stays at now.
        if (s.length() >= pattern.length()) {
            try {
                c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(s.substring(0, pattern.length())));
            } catch (Exception ignored) {
            }
        }
        return c;
    }

    /**
     * Formats in the CHINA locale, matching the parsing in calendarOf.
     */
    private static String format(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    /** 选日期，写入 "yyyy-MM-dd" */
    public void showDateSelecterNormal(TextView tv) {
        DialogUtil.showDatePicker(this, tv);
    }

    /** 先选日期再选时间，写入 "yyyy-MM-dd HH:mm"；afterNow 时不接受早于现在的时间 */
    private void showDateTimeSelecter(final TextView tv, final boolean afterNow) {
        // Both pickers open at the value already in tv, or at now.
        final Calendar c = calendarOf(tv, "yyyy-MM-dd HH:mm");
        DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                // The time picker opens inside the date callback, so cancelling the date picker
                // never shows it and tv keeps its text.
                new TimePickerDialog(NormalActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        Calendar r = Calendar.getInstance();
                        // month arrives zero-based from DatePickerDialog and Calendar.set expects
                        // the same, so no adjustment is needed. Seconds are set to 0.
                        r.set(year, month, day, hour, minute, 0);
                        // The date limit below cannot stop an earlier hour on today's date, so
                        // this check rejects such a time with a toast and leaves tv unchanged.
                        if (afterNow && r.getTimeInMillis() < System.currentTimeMillis()) {
                            showCustomToast("请选择当前时间之后的时间");
                            return;
                        }
                        tv.setText(format("yyyy-MM-dd HH:mm", r));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (afterNow) {
            // Sets the earliest selectable date to one second before now, so past days cannot be
            // chosen.
            dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        dateDialog.show();
    }

    public void showDateTimeSelecterNormal(TextView tv) {
        showDateTimeSelecter(tv, false);
    }

    /**
     * The future check compares the chosen minute with the clock at the moment the time is
     * confirmed.
     */
    public void showDateTimeSelecterAfterNow(TextView tv) {
        showDateTimeSelecter(tv, true);
    }

    /** 选今年及以前的年月，写入 "yyyy-MM" */
    public void showYearMonthSelecterBeforeThisYear(final TextView tv) {
        // Opens on the year and month already in tv, or the current ones.
        Calendar c = calendarOf(tv, "yyyy-MM");
        DatePickerDialog d = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar r = Calendar.getInstance();
                // Day is fixed at 1, so only year and month reach the text.
                r.set(year, month, 1);
                tv.setText(format("yyyy-MM", r));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        // The maximum is 31 December of the current year, so later months of this year can still
        // be chosen.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);
        d.getDatePicker().setMaxDate(end.getTimeInMillis());
        d.show();
    }

    /** 选时间，写入 "HH:mm" 后回调 callBack.onBack("HH:mm", null, 0) */
    @SuppressWarnings("unchecked")
    public void showTimeSelecter(final TextView tv, final CallBack callBack) {
        // Starts from the "HH:mm" already in tv, or the current time.
        Calendar c = calendarOf(tv, "HH:mm");
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Zero-padded, so 9:05 becomes "09:05", the form minutesOf and
                // compareHourMinString read.
                String text = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
                tv.setText(text);
                if (callBack != null) {
                    // Receivers get the text as the first argument and null and 0 for the others,
                    // and the raw CallBack use is why the unchecked warning is suppressed.
                    callBack.onBack(text, null, 0);
                }
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /** 比较 "HH:mm"：>0 表示 end 晚于 start，0 相同，<0 表示 end 早于 start */
    public int compareHourMinString(String start, String end) {
        // With start "08:30" and end "09:05" the minutes are 510 and 545, and signum(35) gives 1.
        return Integer.signum(minutesOf(end) - minutesOf(start));
    }

    /**
     * Text that does not parse, including text without a minutes part, counts as 0, the same as
     * "00:00", and no error is reported.
     */
    private static int minutesOf(String hm) {
        try {
            String[] p = hm.trim().split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 在 tv 中倒计时显示剩余时间（天 时 分 秒） */
    public void startTextVeiwTime(long millisLeft, final TextView tv) {
        // A new countdown on the same TextView first cancels the old one, so each view has at most
        // one running timer.
        CountDownTimer old = timers.remove(tv);
        if (old != null) {
            old.cancel();
        }
        // A zero or negative time shows all zeros and starts no timer.
        if (millisLeft <= 0) {
            tv.setText(leftText(0));
            return;
        }
        tv.setText(leftText(millisLeft));
        // Ticks every 1000 ms until millisLeft has passed.
        CountDownTimer timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long left) {
                tv.setText(leftText(left));
            }

            @Override
            public void onFinish() {
                // The finished timer removes itself, so the map holds only timers still running.
                tv.setText(leftText(0));
                timers.remove(tv);
            }
        };
        timers.put(tv, timer);
        timer.start();
    }

    /**
     * Counts in whole seconds and shows days only when there is at least one. 90061000 ms is 90061
     * s, which is 1 day with 3661 s left, shown as "1天01时01分01秒".
     */
    private static String leftText(long millis) {
        long s = millis / 1000;
        long days = s / 86400;
        return (days > 0 ? days + "天" : "") + String.format(Locale.CHINA, "%02d时%02d分%02d秒",
                s % 86400 / 3600, s % 3600 / 60, s % 60);
    }

    // ======================== 控件与字符串 ========================

    public String getNotNullString(String s) {
        // The literal text "null" is treated as empty too.
        return s == null || "null".equals(s) ? "" : s;
    }

    /**
     * A missing view or missing text yields "", so callers never get null.
     */
    public String getEtText(int viewId) {
        TextView tv = (TextView) findViewById(viewId);
        return tv == null || tv.getText() == null ? "" : tv.getText().toString();
    }

    /** Sets the text when there is one. */
    public void setText(TextView view, String text) {
        // A null view is ignored as well.
        if (view != null && text != null) view.setText(text);
    }

    public void setTextMsg(int viewId, String msg) {
        TextView tv = (TextView) findViewById(viewId);
        if (tv != null) {
            tv.setText(msg);
        }
    }

    public List<String> getStrRes(int arrayRes) {
        // Copies into an ArrayList, so the result can grow or shrink, which Arrays.asList alone
        // does not allow.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayRes)));
    }

    public List<Integer> getImgResIds(int arrayRes) {
        List<Integer> ids = new ArrayList<>();
        // Entries that are not resources give id 0. The TypedArray is recycled after reading, as
        // Android requires.
        TypedArray ta = getResources().obtainTypedArray(arrayRes);
        for (int i = 0; i < ta.length(); i++) {
            ids.add(ta.getResourceId(i, 0));
        }
        ta.recycle();
        return ids;
    }

    // ======================== 用户与权限 ========================

    /** 是否已登录 */
    public boolean checkUserState() {
        // Only TOKENINFO is checked, so USERINFO may still be null when this returns true.
        return AppConstants.TOKENINFO != null && !TextUtils.isEmpty(AppConstants.TOKENINFO.getTokenId());
    }

    /**
     * 当前用户在当前学校是否有该权限资源（同步请求 getUserPermission；在主线程调用时在子线程请求并等待）
     */
    public boolean judgePermission(final ResourceId resourceId) {
        // A null resource or no session returns false without a request.
        if (resourceId == null || !checkUserState()) {
            return false;
        }
        // Off the main thread the request runs directly and can block for as long as the
        // connection takes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return requestPermission(resourceId);
        }
        final boolean[] result = new boolean[1];
        // On the main thread the request runs on a new thread while this thread waits up to 15 s.
        // If it has not finished by then, result[0] is still false and that is returned.
        Thread t = new Thread() {
            @Override
            public void run() {
                result[0] = requestPermission(resourceId);
            }
        };
        t.start();
        try {
            t.join(15000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever result holds at that moment.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private boolean requestPermission(ResourceId resourceId) {
        HttpURLConnection conn = null;
        try {
            // The URL is built by hand with each value URL-encoded, and enc turns a null value
            // into an empty parameter.
            String url = Config.GET_USER_PERMISSION
                    + "?userId=" + enc(AppConstants.USERINFO.getId())
                    + "&tokenId=" + enc(AppConstants.TOKENINFO.getTokenId())
                    + "&collegeId=" + enc(AppConstants.indexCollegeId);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // An HTTP error status makes getInputStream throw, which the catch below turns into
            // false.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8.
            JSONObject obj = new JSONObject(out.toString("UTF-8"));
            if (obj.optInt("code") != 200) {
                return false;
            }
            // Permission is granted only when some body element has an "id" equal to
            // resourceId.getId(), so a missing or empty array means false.
            JSONArray body = obj.optJSONArray("body");
            for (int i = 0; body != null && i < body.length(); i++) {
                JSONObject r = body.optJSONObject(i);
                if (r != null && resourceId.getId().equals(r.optString("id"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including a null USERINFO, is logged and the method returns false.
            Logs.log("judgePermission " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return false;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    /** 检查是否为管理员，结果存入 AppConstants.isAdmin（1 是，0 否） */
    public void checkAdmin() {
        // Without a session no request is made and AppConstants.isAdmin keeps its current value.
        if (!checkUserState()) {
            return;
        }
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // Sends the user's own college from USERINFO, not the indexCollegeId the list screens use.
        params.addQueryStringParameter("collegeId", AppConstants.USERINFO.getCollegeId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.CHECK_ADMIN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        Object body = obj.opt("body");
                        // A body of true, "true" or "1" means admin, and anything else, including
                        // a missing body, sets 0. For codes other than 200 or on failure,
                        // AppConstants.isAdmin keeps its previous value. The answer arrives in a
                        // callback, so isAdmin is not yet updated when checkAdmin returns.
                        boolean admin = Boolean.TRUE.equals(body) || "true".equals(String.valueOf(body))
                                || "1".equals(String.valueOf(body));
                        AppConstants.isAdmin = admin ? 1 : 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Logs.log("checkAdmin " + msg);
            }
        });
    }

    /** 本地字典库：首次启动时由 DbHelper 从 raw/taixuedb 导入 */
    public void getDbUpdate() {
        // Only fetches the DbHelper instance again.
        dbHelper = DbHelper.getInstance(this);
    }

    // ======================== 系统功能 ========================

    public void dialTelephone(String phone) {
        // An empty number shows a toast instead of opening the dialer.
        if (TextUtils.isEmpty(phone)) {
            showCustomToast("电话号码为空");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission, and
        // the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public void sendSMS(String phone, String text) {
        // A null phone becomes an empty recipient, and the text goes in the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", text);
        startActivity(intent);
    }

    public void closeSoftKeyboard() {
        View v = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when no view has focus.
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
