/*
 * Base FragmentActivity offering a toast helper, one lazily created loading dialog, and a date
 * picker that delegates to DialogUtil.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.util.DialogUtil;
import com.brabeno.app.util.ToastUtil;

/**
 * 含 Fragment 的界面基类：提示、进度框、日期选择
 */
public class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;

    /**
     * Empty so that subclasses can register this activity as a click listener.
     */
    @Override
    public void onClick(View v) {
    }

    public void showCustomToast(String msg) {
        ToastUtil.showS(this, msg);
    }

    public void showProcess() {
        // Skipped while the activity is finishing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        // Created once and reused, so repeated calls never stack dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void stopProcess() {
        DialogUtil.dismiss(progressDialog);
    }

    /** 选日期，写入 "yyyy-MM-dd" */
    public void showDateSelecterNormal(TextView tv) {
        DialogUtil.showDatePicker(this, tv);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy() so the dialog does not outlive its window.
        stopProcess();
        super.onDestroy();
    }
}
