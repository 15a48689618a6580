package com.brabeno.app.activity.Administrator.doorLockManage;

import android.os.Bundle;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * Lock authorizations of one building; the code here only opens it.
 */
public class DoorLockAuthDetial extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_plain_layout);
    }
}
