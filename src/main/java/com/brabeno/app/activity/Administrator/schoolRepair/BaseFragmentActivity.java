package com.brabeno.app.activity.Administrator.schoolRepair;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 含 Fragment 的界面基类：提示、进度框、日期选择
 */
public class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;

    @Override
    public void onClick(View v) {
    }

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProcess() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void stopProcess() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 选日期，写入 "yyyy-MM-dd" */
    public void showDateSelecterNormal(final TextView tv) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        String s = tv.getText() == null ? "" : tv.getText().toString().trim();
        if (s.length() >= 10) {
            try {
                c.setTime(sdf.parse(s.substring(0, 10)));
            } catch (Exception ignored) {
            }
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar r = Calendar.getInstance();
                r.set(year, month, day);
                tv.setText(sdf.format(r.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        stopProcess();
        super.onDestroy();
    }
}
