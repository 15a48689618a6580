package com.brabeno.app.activity.mycash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 提现确认：显示提现金额、手续费、实际到账和账号，确认后返回 RESULT_OK
 */
public class GetCashDialogActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_cash_dialog_layout);
        ((TextView) findViewById(R.id.tv_txje)).setText("提现金额:" + getIntent().getStringExtra("txje") + "元");
        ((TextView) findViewById(R.id.tv_sxf)).setText("手续费:" + getIntent().getStringExtra("sxf") + "元");
        ((TextView) findViewById(R.id.tv_sjdz)).setText("实际到账:" + getIntent().getStringExtra("sjdz") + "元");
        ((TextView) findViewById(R.id.tv_account)).setText("支付宝账号:" + getIntent().getStringExtra("account"));
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_ok) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
